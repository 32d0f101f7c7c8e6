/*
 * Shows the banners of the gold trading screen and steers its two listing tabs. The injected
 * GoldShopPresenter fetches the index, but showData uses only its banners. Each
 * GoldShopAllFragment reloads or pages its own list when a PageUpdateEvent on EventBus names its
 * page. A pull-to-refresh does both at once: it calls the presenter and posts the event for the
 * tab shown. The spinner ends in showData or stateError, while load-more is closed at once without
 * waiting for the tab.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.GoldShopListBean;
import com.cyvilix.zjr.presener.goldshop.GoldShopPresenter;
import com.cyvilix.zjr.presener.goldshop.vp.GoldShopVP;
import com.cyvilix.zjr.ui.goldshop.event.PageUpdateEvent;
import com.cyvilix.zjr.ui.goldshop.fragment.GoldShopAllFragment;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 金币交易: banners over two tabs of listings, 出售 (type 0) and 求购 (type 1), each a
 * GoldShopAllFragment. Pull-to-refresh and load-more act on the tab shown (PageUpdateEvent). The
 * title bar leads to search, publishing (a listing published makes the tabs reload) and the
 * user's own trade records.
 */
public class GoldShopActivity extends MvpActivity<GoldShopPresenter> implements GoldShopVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Its refresh spinner is closed only in showData (success) or stateError (failure), so a
     * getGoldIndex call that ends in neither leaves it spinning.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, GoldShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; the refresh listener and the first load
        // both call into it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gold_shop;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("金币交易");
        banner.setImageLoader(new GlideImageLoader());
        banner.isAutoPlay(true);
        // The banner turns to its next image every 1500 ms while auto-play is on.
        banner.setDelayTime(1500);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // The index of each tab is its page, which PageUpdateEvent names.
        fragmentList.add(GoldShopAllFragment.newInstance(0, 0));
        fragmentList.add(GoldShopAllFragment.newInstance(1, 1));
        titleList.add("出售");
        titleList.add("求购");
        // Tab order follows the list order, so viewPager.getCurrentItem() is the same number as
        // the page given to newInstance and to PageUpdateEvent.
        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragmentList, titleList);
        refresh.setOnRefreshListener(refreshLayout -> {
            // The shown tab's index goes to the presenter together with true for a refresh, for
            // example 1 when 求购 is open.
            mPresenter.getGoldIndex(viewPager.getCurrentItem(), true);
            // The presenter's answer only redraws the banners, so this event is what reloads the
            // listings of the tab shown.
            EventBus.getDefault().post(new PageUpdateEvent(viewPager.getCurrentItem(), true));
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            EventBus.getDefault().post(new PageUpdateEvent(viewPager.getCurrentItem(), false));
            // Load-more is marked finished at once, before the tab has loaded anything, so the
            // footer never waits on the tab's request.
            refreshLayout.finishLoadMore();
        });
        // The first load asks for page 0 as a refresh, whichever tab the pager shows later.
        mPresenter.getGoldIndex(0, true);
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_release, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                GoldShopSearchActivity.start(this);
                break;
            case R.id.tv_release:
                // The tabs reload afterwards only if the result comes back with request code 101
                // and result code 102 (see onActivityResult).
                ReleaseActivity.start(this);
                break;
            case R.id.tv_record:
                TransactionDetailsActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * The banners; the listings themselves are the tabs' own.
     */
    @Override
    public void showData(GoldShopListBean data) {
        // The spinner is stopped first, so it ends even when the data has no banners.
        refresh.finishRefresh(true);
        List<String> images = new ArrayList<>();
        // A null banner list leaves images empty, and an empty list hides the banner view instead
        // of showing a blank strip.
        if (data.getBanner() != null) {
            for (BannerBean bannerBean : data.getBanner()) {
                images.add(bannerBean.getBanner_Url());
            }
        }
        banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setImages(images);
        // start() is called after setImages so the banner takes up the new image list on every
        // refresh.
        banner.start();
    }

    @Override
    public void loadMore(List<GoldShopListBean.GoldListBean> data) {
    }

    /**
     * A listing was published (ReleaseActivity answers 102 to request 101): both tabs reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, a cancelled publish among them, changes nothing.
        if (requestCode == 101 && resultCode == 102) {
            // Both tabs reload because the new listing may be of either type, 出售 or 求购.
            EventBus.getDefault().post(new PageUpdateEvent(0, true));
            EventBus.getDefault().post(new PageUpdateEvent(1, true));
        }
    }

    @Override
    public void stateError() {
        // A failed load only stops the spinner as failed, and the banners from the last success
        // stay on screen.
        refresh.finishRefresh(false);
    }
}
