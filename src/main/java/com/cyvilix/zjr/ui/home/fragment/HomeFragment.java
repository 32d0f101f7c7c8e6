/*
 * Shows one tab of a paged list in a RecyclerView. newInstance packs id, type and title into the
 * arguments, and initViewData reads them back, attaches the adapter and posts a request for page
 * 1. Later pages arrive as HeadLinesLoadEvent on the EventBus, which loadMoreData turns into
 * loadData calls. Both request paths build the same URL from type, title, id, the current user's
 * ID, and a city and province read from SPUtils. Each successful response is appended to the
 * adapter. The fragment stays registered on the bus from initViewData until onDestroyView.
 */
package com.cyvilix.zjr.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseFragment;
import com.cyvilix.zjr.eventbus.HeadLinesLoadEvent;
import com.cyvilix.zjr.http.CallBack;
import com.cyvilix.zjr.http.HttpClient;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.home.adapter.HeandLinesAdapter;
import com.cyvilix.zjr.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment {

    /**
     * Set from the arguments in initViewData and read each time a request URL is built.
     */
    String id;
    /**
     * A value of 3 selects one path with no type parameter; any other value selects the other path
     * and is sent as the type query parameter.
     */
    int type;
    /**
     * Compared with 全部 to decide whether classid=id is added to the query.
     */
    String title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Created in initViewData; every page of results is appended to it.
     */
    private HeandLinesAdapter mHeandLinesAdapter;

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_forum;
    }

    /**
     * Arguments go through a Bundle, so they are restored if the fragment is recreated; the keys
     * must match those read in initViewData.
     */
    public static HomeFragment newInstance(String id, int type, String title) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", type);
        args.putString("title", title);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewData() {
        // Registering here and unregistering in onDestroyView means loadMoreData only receives
        // events while the view exists.
        EventBus.getDefault().register(this);
        // Relies on newInstance having set the arguments; a fragment built any other way has none,
        // and these reads throw.
        id = getArguments().getString("id");
        type = getArguments().getInt("type");
        title = getArguments().getString("title");

        mHeandLinesAdapter = new HeandLinesAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        rvList.setAdapter(mHeandLinesAdapter);

        // Paging goes in the POST body and the filters go in the query string; the first request
        // asks for page 1 with 10 items.
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", "1");
        map.put("PageCount", "10");

        String cityName = SPUtils.getString(getActivity(), "city");
        String provinceName = SPUtils.getString(getActivity(), "province");

        // Empty or missing stored values fall back to fixed names, so the query always carries a
        // city and a province.
        if (TextUtils.isEmpty(cityName))
            cityName = "武汉市";
        if (TextUtils.isEmpty(provinceName))
            provinceName = "湖北省";

        Log.i("HomeTab", cityName + "-------" + provinceName);

        // Example: type 3 with title 全部 uses the first path with only userId, city and province.
        // Type 1 with another title and id 7 uses the second path, starting with type=1&classid=7,
        // followed by the same three parameters.
        String reallyURL = null;
        if (type == 3) {
            // the "all" tab requests without a class filter
            if (!title.equals("全部")) {
                reallyURL = "http://admin.api-host.example/api/api/home/getenterpriseinformationlist" + "?classid=" + id
                        + "&" + "userId=" + UserManager.getUser().getUserInfo_ID()
                        + "&city=" + cityName
                        + "&" + "province=" + provinceName;
            } else {
                reallyURL = "http://admin.api-host.example/api/api/home/getenterpriseinformationlist" + "?"
                        + "userId=" + UserManager.getUser().getUserInfo_ID()
                        + "&city=" + cityName
                        + "&" + "province=" + provinceName;
            }
        } else {

            if (!title.equals("全部")) {
                reallyURL = "http://admin.api-host.example/api/api/home/getgeadlinesindex" + "?type=" + type + "&classid=" + id
                        + "&userId=" + UserManager.getUser().getUserInfo_ID()
                        + "&city=" + cityName
                        + "&" + "province=" + provinceName;
            } else {
                reallyURL = "http://admin.api-host.example/api/api/home/getgeadlinesindex" + "?type=" + type
                        + "&userId=" + UserManager.getUser().getUserInfo_ID()
                        + "&city=" + cityName
                        + "&" + "province=" + provinceName;
            }
        }
        // The result is added to what the adapter already holds rather than replacing it.
        HttpClient.post(getActivity(), reallyURL, map, new CallBack<List<HeandLinesBean>>() {
            @Override
            public void onSuccess(List<HeandLinesBean> result) {
                mHeandLinesAdapter.addMoreDataSet(result);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViewData, so events are not delivered to a fragment
        // without a view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the same URL as initViewData and differs only in the PageIndex it sends. Each page is
     * appended in the order its response arrives.
     */
    private void loadData(int page) {
        Map<String, Object> map = new HashMap<>();
        // The empty-string concatenation turns the int into the same string form used for page 1.
        map.put("PageIndex", "" + page);
        map.put("PageCount", "10");

        String cityName = SPUtils.getString(getActivity(), "city");
        String provinceName = SPUtils.getString(getActivity(), "province");

        if (TextUtils.isEmpty(cityName))
            cityName = "武汉市";
        if (TextUtils.isEmpty(provinceName))
            provinceName = "湖北省";

        Log.i("HomeTab", cityName + "-------" + provinceName);

        String reallyURL = null;
        if (type == 3) {
            if (!title.equals("全部")) {
                reallyURL = "http://admin.api-host.example/api/api/home/getenterpriseinformationlist" + "?" + "classid=" + id
                        + "&" + "userId=" + UserManager.getUser().getUserInfo_ID()
                        + "&city=" + cityName + "&" + "province=" + provinceName;
            } else {
                reallyURL = "http://admin.api-host.example/api/api/home/getenterpriseinformationlist" + "?"
                        + "userId=" + UserManager.getUser().getUserInfo_ID()
                        + "&city=" + cityName + "&" + "province=" + provinceName;
            }
        } else {

            if (!title.equals("全部")) {
                reallyURL = "http://admin.api-host.example/api/api/home/getgeadlinesindex" + "?type=" + type + "&classid=" + id
                        + "&userId=" + UserManager.getUser().getUserInfo_ID()
                        + "&city=" + cityName
                        + "&" + "province=" + provinceName;
            } else {
                reallyURL = "http://admin.api-host.example/api/api/home/getgeadlinesindex" + "?type=" + type
                        + "&userId=" + UserManager.getUser().getUserInfo_ID()
                        + "&city=" + cityName
                        + "&" + "province=" + provinceName;
            }
        }
        HttpClient.post(getActivity(), reallyURL, map, new CallBack<List<HeandLinesBean>>() {
            @Override
            public void onSuccess(List<HeandLinesBean> result) {
                mHeandLinesAdapter.addMoreDataSet(result);
            }
        });
    }

    /**
     * Only the category page shown, of the headline tab shown, loads the page asked for.
     */
    @Subscribe
    public void loadMoreData(HeadLinesLoadEvent headLinesLoadEvent) {
        // getParentFragment() is used without a null check, so this fragment must sit inside a
        // parent fragment when an event arrives.
        if (getUserVisibleHint() && getParentFragment().getUserVisibleHint()) {
            loadData(headLinesLoadEvent.getPage());
        }
    }

}
