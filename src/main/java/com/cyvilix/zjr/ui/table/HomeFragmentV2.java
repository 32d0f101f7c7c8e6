/*
 * Hosts the home screen's six tabbed pages: a bar of six titles drives a pager of six child
 * fragments, one AMap location request fills the city label and stores city and province in
 * preferences, and a button opens the publish screen in a mode picked by the last tapped title.
 * initViewData fills the title list, starts location and then wires pager and navigator, which
 * read that list. The fields index and goTouTiao carry the current page and publish mode to the
 * search and publish click handlers. onDestroyView releases the location client before views are
 * unbound.
 */
package com.cyvilix.zjr.ui.table;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.AreaListBean;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.home.ReleaseTouTiaoPresenter;
import com.cyvilix.zjr.presener.home.vp.ReleaseTouTiaoVP;
import com.cyvilix.zjr.ui.home.activity.HeadLinesSearchActivity;
import com.cyvilix.zjr.ui.home.activity.ReleaseTouTiaoActivity;
import com.cyvilix.zjr.ui.home.fragment.ForumFragment;
import com.cyvilix.zjr.ui.home.fragment.HeadLinesFragment;
import com.cyvilix.zjr.ui.home.fragment.PurchaseFragment;
import com.cyvilix.zjr.ui.mine.ForumActivity;
import com.cyvilix.zjr.ui.room.RoomListActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;
import com.cyvilix.zjr.utils.SPUtils;
import com.cyvilix.zjr.widget.ColorTransitionPagerTitleViewV2;
import com.cyvilix.zjr.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeFragmentV2 extends MvpFragment<ReleaseTouTiaoPresenter> implements ReleaseTouTiaoVP.View,AMapLocationListener {

    @BindView(R.id.tv_search_cit)
    TextView tvSearchCit;
    @BindView(R.id.v_xian)
    View vXian;
    Unbinder unbinder;
    @BindView(R.id.iv_send_tt)
    ImageView ivSendTt;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Latches true on the first successful fix, after which onLocationChanged ignores every later
     * callback, errors included.
     */
    private boolean flag=false;
    @Inject
    ReleaseTouTiaoPresenter releaseTouTiaoPresenter;
    /**
     * Replaced on each getLocationInfo call, and stopped, destroyed and nulled in onDestroyView.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption=null;
    /**
     * Tab titles; title i labels page i of the pager built in initFragment, so both lists must
     * keep the same order and length (six).
     */
    private List<String> list;
    /**
     * Position of the page currently shown. A value of 3 makes the search bar open the room list
     * instead of headline search.
     */
    private int index;
    /**
     * 去发布头条，问答
     */
    private int goTouTiao;

    /**
     * The arguments Bundle is empty, so the fragment reads no launch parameters.
     */
    public static HomeFragmentV2 newInstance() {
        Bundle args = new Bundle();
        HomeFragmentV2 fragment = new HomeFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_home_v2;
    }

    /**初始化控件*/
    @Override
    protected void initViewData() {
        // Filled before initFragment because the navigator adapter reads its size and entries.
        list = new ArrayList<>();
        list.add("头条");
        list.add("问答");
        list.add("企业商情");
        list.add("直播");
        list.add("论坛");
        list.add("采购");
        //请求权限
        new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
            if (aBoolean) {
                //已授权，获取定位
                getLocationInfo();
            }
            else {
                ToastUtils.showShort("未开启定位权限");
            }
        });
       // Runs whatever the permission result is; if the grant callback also calls getLocationInfo,
       // the later call destroys the earlier client and starts a new one, so only one client stays
       // live.
       getLocationInfo();
      initFragment();//初始化fragment

      // goTouTiao is read at click time and changes only on title taps, not on swipes, so after a
      // swipe the button keeps the last tapped mode. Example: tapping title 2 sets goTouTiao to 2,
      // which matches neither 0 nor 1, so a click opens WENDA2.
      tv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              if (goTouTiao==0){
                  ReleaseTouTiaoActivity.start(getContext(), ReleaseTouTiaoActivity.RELEASE.TOUTIAO);
              }else if (goTouTiao==1){
                  ReleaseTouTiaoActivity.start(getContext(), ReleaseTouTiaoActivity.RELEASE.WENDA);
              }else {
                  ReleaseTouTiaoActivity.start(getContext(), ReleaseTouTiaoActivity.RELEASE.WENDA2);
              }
          }
      });


    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    /**
     * Releases any previous client, then builds a new client and option set, registers this
     * fragment as listener and starts a low-power single-shot request; the result arrives in
     * onLocationChanged.
     */
    private void getLocationInfo() {
        // 初始化定位
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //单次定位时取最新的定位结果
        mLocationOption.setOnceLocationLatest(true);
        //启动定位
        mlocationClient.startLocation();
        // Also asks the presenter for the area list with "0", once per call of this method.
        releaseTouTiaoPresenter.getarealist("0");

    }
/**
 * 初始化Fragment      */
    private void initFragment() {
        // Page order must match the titles in list: the third page is HeadLinesFragment with 3 and
        // the fourth is RoomFragment, which the search handler relies on through index 3.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HeadLinesFragment.newInstance(0));
        fragments.add(HeadLinesFragment.newInstance(1));
        fragments.add(HeadLinesFragment.newInstance(3));
        fragments.add(RoomFragment.newInstance());
        fragments.add(ForumFragment.newInstance());
        fragments.add(PurchaseFragment.newInstance());
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With six pages, a limit of 10 keeps every page alive once created, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setCurrentItem(0);
        // The navigator asks the adapter below for one title view per entry in list and for one
        // shared underline.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.75f);
        commonNavigator.setAdjustMode(false);//不平分
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ColorTransitionPagerTitleViewV2 simplePagerTitleView = new ColorTransitionPagerTitleViewV2(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(),R.color.tv_5A5A5A));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(),R.color.tv_9F733A));
                simplePagerTitleView.setText(list.get(i));
                simplePagerTitleView.setTextSize(14);//设置字体大小
                // Titles 4 and 5 open ForumActivity and ShopActivity instead of moving the pager,
                // so tapping them leaves the page and goTouTiao unchanged. Titles 0 to 2 set
                // goTouTiao and the button text before switching; title 3 only switches the page.
                simplePagerTitleView.setOnClickListener(v -> {
                    if (i==4){
                        ForumActivity.start(v.getContext());
                    }else if (i==5){
                        ShopActivity.start(getContext());
                    }else {
                        if (i==0){
                            goTouTiao=0;
                            tv.setText("发起头条");
                        }else if (i==1){
                            goTouTiao=1;
                            tv.setText("我要提问");
                        }else if (i==2){
                            goTouTiao=2;
                            tv.setText("发起商情");
                        }
                        viewPager.setCurrentItem(i);
                    }

                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //这行设置下划线的高度,我这边是2
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                //这行设置下划线宽,我这边是12
                indicator.setLineWidth(UIUtil.dip2px(context, 12));
                //下划线不加圆角
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                //加速插值器
                indicator.setStartInterpolator(new AccelerateInterpolator());
                //减速插值器
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(getContext(), R.color.tv_EFCE86));
                return indicator;
            }
        });
        // Selecting position 0 before binding highlights the first title from the start; bind then
        // forwards pager scroll and selection events to the indicator.
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.onPageSelected(0);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Tracks the current page for the search handler; fires for swipes and for setCurrentItem
        // calls alike.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index = position;
            }
        });
    }

    /**
     * Page 3 is RoomFragment, so searching there opens the room list; every other page opens
     * headline search.
     */
    @OnClick(R.id.tv_search_cit)
    public void onViewClicked() {
        if (index==3){
            RoomListActivity.start(getContext(), 4);
        }else {
            HeadLinesSearchActivity.start(getContext());

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The client is released before the views are unbound, so no location request keeps
        // running past the view.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**定位结果回调函数*/
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only a result with error code 0 sets flag and is used; a failed result is logged and
        // leaves flag false, so a later result can still be taken.
        if (amapLocation != null&&!flag) {
            if (amapLocation.getErrorCode() == 0) {
                flag=true;
                //可在其中解析amapLocation获取相应内容。
                double latitude = amapLocation.getLatitude();//获取纬度
                double longitude = amapLocation.getLongitude();//获取经度
                String province = amapLocation.getProvince();//省信息
                String city = amapLocation.getCity();//城市信息
                // tvLocation is null once the view has been unbound, so a late callback only
                // stores the values.
                if (tvLocation != null) {
                    tvLocation.setText(city);
                }
                SPUtils.put(getActivity(),"city", city);
                SPUtils.put(getActivity(),"province", province);
                Log.i("HomeTab", latitude + "--------" + longitude + "--------" + city);
                Log.i("HomeTab", amapLocation.toString());
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
    @Override
    public void updateImage(String str) {

    }

    @Override
    public void updateImgS(List<String> imgs, LocalMedia media) {

    }

    @Override
    public void getarealist(List<AreaListBean> area) {

    }

    @Override
    public void submitS(BaseBean baseBean) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void setCityName(String cityName) {

    }
}
