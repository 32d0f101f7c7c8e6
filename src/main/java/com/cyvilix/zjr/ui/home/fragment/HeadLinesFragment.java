/*
 * Builds a tabbed headlines screen for one content type. On view setup it registers with EventBus,
 * asks the presenter for that type's banner images and fetches the type's category list over HTTP.
 * Each fetched category becomes a child HomeFragment page with a matching tab title, and the list
 * is also stored in a per-type slot of Constants. Pull-to-refresh resets the page index and
 * refetches the categories. Load-more only increments the index and broadcasts it as a
 * HeadLinesLoadEvent. A CollectionEvent naming this type reloads the categories, and showBanner
 * feeds presenter results into the auto-playing banner.
 */
package com.cyvilix.zjr.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.Constants;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.eventbus.CollectionEvent;
import com.cyvilix.zjr.eventbus.HeadLinesLoadEvent;
import com.cyvilix.zjr.http.CallBack;
import com.cyvilix.zjr.http.HttpClient;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.model.bean.HomeBean;
import com.cyvilix.zjr.presener.home.HomePresenter;
import com.cyvilix.zjr.presener.home.vp.HomeVP;
import com.cyvilix.zjr.ui.home.adapter.HeandLinesAdapter;
import com.cyvilix.zjr.ui.order.fragment.ShopOrderFragment;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.cyvilix.zjr.widget.MyViewPager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view and as the AMap location listener. Of the view callbacks, only
 * showBanner, stateError, loadMore and showHomeLines have bodies.
 */
public class HeadLinesFragment extends MvpFragment<HomePresenter> implements HomeVP.View, AMapLocationListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private HeandLinesAdapter mHeandLinesAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    Unbinder unbinder;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    Banner banner2;
    /**
     * Content type taken from the arguments. The values 0 and 1, and any other value, select a
     * different banner name, category request and Constants slot.
     */
    private int type;

    /**
     * Stores type in the arguments bundle so that the framework keeps it when it recreates the
     * fragment; initViewData reads it back.
     */
    public static HeadLinesFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HeadLinesFragment fragment = new HeadLinesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_head_lines2;
    }

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 1-based page number sent with the category request. It is reset to 1 on refresh and
     * incremented on each load-more.
     */
    private int PageIndex=1;
    @Override
    protected void initViewData() {
         // Unregistered in onDestroyView, so the subscription lasts as long as this view.
         EventBus.getDefault().register(this);
        mHeandLinesAdapter = new HeandLinesAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mHeandLinesAdapter);
        // Read before the banner branch below. For example, type 1 requests the second banner name
        // and later stores its categories in topList2.
        type = getArguments().getInt("type");
        if (type==0){
            mPresenter.getBanner("头条");
        }else if (type==1){
            mPresenter.getBanner("问答");
        }else {
            mPresenter.getBanner("企业商情");
        }

        // Configures the banner only. The images arrive later in showBanner, which calls start()
        // after setting them.
        banner.setBannerStyle(0);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        // Turns off item animations and keeps up to 20 off-screen holders cached for reuse.
        rvList.setItemAnimator(null);
        rvList.setItemViewCacheSize(20);
        // This field list is separate from the local list built in the category callback; only the
        // local list is handed to the ViewPager.
        fragments.clear();
        fragments.add(ShopOrderFragment.newInstance("0"));
        // Initial category load, sent with PageIndex 1.
        getheadlinesclass(type);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests no data here. It bumps PageIndex, for example from 1 to 2,
                // and posts the new value for HeadLinesLoadEvent subscribers.
                PageIndex++;
                HeadLinesLoadEvent collectionEvent=new HeadLinesLoadEvent(PageIndex);
                EventBus.getDefault().post(collectionEvent);
                // Closes the footer after 1000 ms whether or not anything was loaded.
                refresh.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging before refetching the categories, so the request carries PageIndex
                // 1 again.
                PageIndex = 1;
                getheadlinesclass(type);
                refresh.finishRefresh(1000);
            }
        });
    }
    /**
     * The Integer cast only runs after the event type matches, so other CollectionEvents may carry
     * any kind of data.
     */
    @Subscribe
    public void editCollectionEvent(CollectionEvent event) {
        // 5000004: the tab of the given type reloads its headline categories
        if (5000004 == event.getEventType() && type == (Integer) event.getData()) {
            getheadlinesclass((Integer) event.getData());
        }
    }
    /**
     * Sends PageIndex and a fixed PageCount of 10 as form parameters, with the type in the query
     * string. On success it rebuilds every tab from the returned categories. The parameter shadows
     * the field, so the callback uses the value passed in.
     */
    private void getheadlinesclass(int type) {
        Map<String, String> params = new HashMap<>();
        params.put("PageIndex", PageIndex + "");
        params.put("PageCount", "10");
        HttpClient.post(getActivity(), "http://admin.app.example/api/api/home/getheadlinesclass?type="+type, params, new CallBack<List<HeandLinesBean.ContextBean>>() {
            @Override
            public void onSuccess(List<HeandLinesBean.ContextBean> topList) {
                // Inserts a title-only entry at index 0 of the returned list itself, so that list
                // must be mutable. For example, 3 returned categories produce 4 tabs, and the
                // first tab is this entry.
                HeandLinesBean.ContextBean contextBean=new HeandLinesBean.ContextBean();
                contextBean.setTitle("全部");
                topList.add(0,contextBean);
                // The list is stored with the prepended entry included, in the slot that matches
                // the type.
                if (type==0){
                    Constants.topList=topList;
                }else if (type==1){
                    Constants.topList2=topList;
                }else {
                    Constants.topList3=topList;
                }
                List<String> titles = new ArrayList<>();
                List<Fragment> fragments=new ArrayList<>();
                // Titles and pages are added in the same order, so tab i always shows page i.
                for (int i=0;i<topList.size();i++){
                    titles.add(topList.get(i).getTitle());
                    fragments.add(HomeFragment.newInstance(topList.get(i).getId(),type,topList.get(i).getTitle()));
                }
                // Installs the new pages through the child fragment manager, so this fragment owns
                // them, and pairs them with the titles on the indicator.
                ViewPagerUtil.initViewPageHome(getActivity(), getChildFragmentManager(), magicIndicator, viewPager,fragments,titles,1);
            }


        });
    }
    /**
     * Sets up a single low-power AMap fix with this fragment as the listener. The result arrives
     * in onLocationChanged.
     */
    private void getLocationInfo() {
        //初始化client
        mlocationClient=new AMapLocationClient(getActivity());
        mLocationOption=new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // Battery_Saving为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //启动定位
        mlocationClient.startLocation();
    }
    @Override
    protected void initInject() {
        // Asks the fragment component to inject this instance; HeadLinesFragment_MembersInjector
        // supplies mPresenter.
        getFragmentComponent().inject(this);
    }

    /**
     * Ends both the refresh and the load-more indicators as failed, because either one may be
     * active when the error is reported.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    public void loadMore(List<HeandLinesBean> datasBeans) {
        // Closes whichever header or footer is open before appending the page.
        refresh.closeHeaderOrFooter();
        mHeandLinesAdapter.addMoreDataSet(datasBeans);
    }

    @Override
    public void showHomeLines(List<HeandLinesBean> list) {
        refresh.finishRefresh(true);
        list.size();
    }

    @Override
    public void getheadlinesclass(List<HeandLinesBean.ContextBean> topList) {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showHome(HomeBean bean) {

    }

    /**
     * Collects one image URL per banner bean, keeping their order. start() runs after setImages so
     * the banner plays the new list.
     */
    @Override
    public void showBanner(List<BannerBean>  bannerBeans) {
        List<String> img=new ArrayList<>();
        for (BannerBean bannerBean : bannerBeans) {
            img.add(bannerBean.getBanner_Url());
        }
        banner.setImages(img);
        banner.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initViewData. The unbinder is released only when it is
        // non-null.
        EventBus.getDefault().unregister(this);
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * A null location is ignored. Error code 0 logs the coordinates, city and full location; any
     * other code logs the error code and error info.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    String province=amapLocation.getProvince();
                    Log.i("HomeTab",latitude+"--------"+longitude+"--------"+amapLocation.getCity());
                    Log.i("HomeTab",amapLocation.toString());
                }else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError","location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
    }
}
