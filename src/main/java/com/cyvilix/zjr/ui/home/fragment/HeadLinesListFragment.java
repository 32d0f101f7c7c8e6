/*
 * Shows one paged list of headline items for a content type, optionally limited to the user's own
 * items with per-item delete. Type 3 fetches enterprise items directly over HTTP, with user, city
 * and province in the query string. Other types call the presenter's homeIndexv2, and
 * showHomeLines and loadMore put its results into the adapter. A refresh sends results to
 * addFirstDataSet and load-more sends them to addMoreDataSet. A HeadLinesSearchEvent with a
 * matching index sets the keyword and reloads the list. A successful delete posts a
 * CollectionEvent so that HeadLinesFragment of the same type reloads its categories.
 */
package com.cyvilix.zjr.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.eventbus.CollectionEvent;
import com.cyvilix.zjr.eventbus.HeadLinesSearchEvent;
import com.cyvilix.zjr.http.CallBack;
import com.cyvilix.zjr.http.HttpClient;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.model.bean.HomeBean;
import com.cyvilix.zjr.presener.home.HomePresenter;
import com.cyvilix.zjr.presener.home.vp.HomeVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.home.adapter.HeandLinesAdapter;
import com.cyvilix.zjr.utils.SPUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HeadLinesListFragment extends MvpFragment<HomePresenter> implements HomeVP.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HeandLinesAdapter mHeandLinesAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    private int type;
    /**
     * When true, the adapter is put into own-items mode and a delete listener is attached.
     */
    private boolean isMy;
    /**
     * Search keyword. While it is empty, no KeyWord parameter is sent.
     */
    private String keyWord = "";
    /**
     * Next page for the type-3 request. Refresh sets it back to 1 and each successful type-3
     * response advances it.
     */
    private int page = 1;

    public static HeadLinesListFragment newInstance(int type, boolean isMy) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isMy", isMy);
        HeadLinesListFragment fragment = new HeadLinesListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_shop_search;
    }

    /**
     * Sent as PageCount with every request built in req.
     */
    private int pageSize = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription runs from onCreate to onDestroy, which is longer than the view's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initViewData() {
        type = getArguments().getInt("type");
        isMy = getArguments().getBoolean("isMy");
        mHeandLinesAdapter = new HeandLinesAdapter(getContext());
        mHeandLinesAdapter.setMy(isMy);
        // The delete callback is attached only in own-items mode.
        if (isMy) {
            mHeandLinesAdapter.setOnDeleteHeandLinesClickListener(new HeandLinesAdapter.OnDeleteHeandLinesClickListener() {
                @Override
                public void onDelete(String id, int position) {
                    heandLinesDelete(id,position);
                }
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mHeandLinesAdapter);
        // The first load goes through the refresh path, so page starts at 1 and results go to
        // addFirstDataSet.
        req(true);

        refresh.setOnLoadMoreListener(refreshLayout -> {
            req(false);
        });

        refresh.setOnRefreshListener(refreshLayout -> {
            req(true);
        });
    }

    /**
     * Shows a confirmation dialog. Cancel does nothing; confirm deletes the item through an
     * endpoint chosen by type.
     */
    private void heandLinesDelete(String id,int position) {
        new AlertDialog(getContext()).builder()
                .setTitle("提示").setMsg("确定要删除吗？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setPositiveButton("确认", new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Type 3 deletes through the enterprise endpoint and every other type
                        // through the headline endpoint. Both handle the response in the same way.
                        if (type==3){
                            Map<String, String> params = new HashMap<>();
                            params.put("id", id);
                            OKHttpManager.get(AppConstants.CPS_URL + "api/app/deleteenterpriseinformation", params, new CommonCallBack<BaseBean>() {
                                @Override
                                protected void onSuccess(BaseBean bean) {
                                    // Status 1 means success, and the item is removed at the
                                    // position captured when delete was tapped. That position must
                                    // still point to the same item when the response arrives. For
                                    // example, deleting the only item leaves size 0, and the empty
                                    // stub is shown.
                                    if (bean.getStatus() == 1) {
                                        mHeandLinesAdapter.getDataSource().remove(position);
                                        mHeandLinesAdapter.notifyDataSetChanged();
                                        // 5000004: tells HeadLinesFragment to reload its categories
                                        EventBus.getDefault().post(new CollectionEvent().setEventType(5000004).setData(type));
                                        if (mHeandLinesAdapter.getDataSource().size() == 0)
                                            showEmpty(true, vsEmpty);
                                    } else {
                                        // On failure, a toast appears only when the server sent a
                                        // non-empty message.
                                        if (!TextUtils.isEmpty(bean.getMessage())) ToastUtils.showToast(bean.getMessage());
                                    }
                                }
                            });
                        }else {
                            Map<String, String> params = new HashMap<>();
                            params.put("id", id);
                            OKHttpManager.get(AppConstants.CPS_URL + "api/app/deleteheadlines", params, new CommonCallBack<BaseBean>() {
                                @Override
                                protected void onSuccess(BaseBean bean) {
                                    if (bean.getStatus() == 1) {
                                        mHeandLinesAdapter.getDataSource().remove(position);
                                        mHeandLinesAdapter.notifyDataSetChanged();
                                        EventBus.getDefault().post(new CollectionEvent().setEventType(5000004).setData(type));
                                        if (mHeandLinesAdapter.getDataSource().size() == 0)
                                            showEmpty(true, vsEmpty);
                                    } else {
                                        if (!TextUtils.isEmpty(bean.getMessage())) ToastUtils.showToast(bean.getMessage());
                                    }
                                }
                            });
                        }
                    }
                }).show();

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * isR true means refresh: page goes back to 1 and results go to addFirstDataSet. false asks
     * for the next page and appends it.
     */
    private void req(boolean isR) {
        if (isR)
            page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("PageIndex", page + "");
        params.put("PageCount", pageSize + "");
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("KeyWord", keyWord);
        }
        // City and province come from SPUtils and fall back to fixed defaults when empty, so the
        // type-3 query always carries both.
        String city=SPUtils.getString(getActivity(),"city");
        String province=SPUtils.getString(getActivity(),"province");
        if (TextUtils.isEmpty(city)){
            city="武汉市";
        }
        if (TextUtils.isEmpty(province)){
            province="湖北省";
        }
        if (type == 3) {
            // Paging and the keyword go in the form params; user id, city, province and Type=1 go
            // in the query string.
            HttpClient.post(getActivity(), "http://admin.app.example/api/api/home/getenterpriseinformationlist?userId="+UserManager.getUser().getUserInfo_ID()+"&city="+city+"&province="+province+"&Type=1", params, new CallBack<List<HeandLinesBean>>() {
                @Override
                public void onSuccess(List<HeandLinesBean> list) {
                    // Refresh path: the empty stub is shown or hidden depending on whether this
                    // first page is empty, then the list goes to the adapter.
                    if (isR) {
                        refresh.finishRefresh(true);
                        if (list.size() == 0) {
                            showEmpty(true, vsEmpty);
                        } else {
                            showEmpty(false, vsEmpty);
                        }
                        mHeandLinesAdapter.addFirstDataSet(list);
                    } else {
                        refresh.finishLoadMore(true);
                        mHeandLinesAdapter.addMoreDataSet(list);
                    }
                    // Advances after every success, even for an empty page. For example, a refresh
                    // loads page 1 and leaves page at 2 for the next load-more.
                    page++;
                }
            });
        } else {
            // Every type except 3 hands the keyword, the own-items flag and the refresh flag to
            // the presenter; the params and page built above play no part here.
            mPresenter.homeIndexv2(type, keyWord, isMy, isR);
            String url = "http://admin.app.example/api/api/home/getheadlinesorwdbylist?type="+type+"&userId="+UserManager.getUser().getUserInfo_ID();
        }
    }

    @Subscribe
    public void updateData(HeadLinesSearchEvent event) {
        // Search events carry an index. Only the list whose type equals that index takes the
        // keyword and reloads from page 1.
        if (event.getIndex()==type){
            keyWord = event.getKeyWord();
            req(true);
        }
    }

    @Override
    public void stateError() {
        // Ends both indicators as failed, because a presenter error can follow either a refresh or
        // a load-more.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    public void loadMore(List<HeandLinesBean> datasBeans) {
        // Appends presenter results after a load-more and closes the footer as successful.
        refresh.finishLoadMore(true);
        mHeandLinesAdapter.addMoreDataSet(datasBeans);
    }

    @Override
    public void showHomeLines(List<HeandLinesBean> list) {
        // Refresh result from the presenter: toggles the empty stub by list size, then passes the
        // list to addFirstDataSet.
        refresh.finishRefresh(true);
        if (list.size() == 0) {
            showEmpty(true, vsEmpty);
        } else {
            showEmpty(false, vsEmpty);
        }
        mHeandLinesAdapter.addFirstDataSet(list);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void getheadlinesclass(List<HeandLinesBean.ContextBean> topList) {

    }

    @Override
    public void showHome(HomeBean bean) {


    }

    @Override
    public void showBanner(List<BannerBean> bannerBeans) {

    }
}
