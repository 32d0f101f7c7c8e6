/*
 * Shows the profile screen for one user passed in through the launching Intent: header fields, a
 * web page with the user's description, and a paged list of that user's posts. initViewData reads
 * the UserBean extra first, so every later handler relies on zjCelebrityBean being set. It then
 * asks CelebrityInfoPresenter for posts, which come back through showStoreBlog (first page) and
 * loadMoreStoreBlog (later pages). Follow taps go through FollowPresenter, attached in initInject
 * and detached in onDestroy, and its result arrives in followS. A like tap goes through the
 * presenter, and submitpraiseSuccess refetches the like count over HTTP.
 */
package com.cyvilix.zjr.ui.celebrity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.TIMConversationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.calebrity.CelebrityInfoPresenter;
import com.cyvilix.zjr.presener.calebrity.vp.CelebrityInfoVP;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.vp.FollowVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.chat.bean.Message;
import com.cyvilix.zjr.ui.enterprise.adapter.LocalDynamicAdapter;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class CelebrityInfoActivity extends MvpActivity<CelebrityInfoPresenter> implements CelebrityInfoVP.View, FollowVP.View {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_private_letter)
    TextView tvPrivateLetter;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_fabulous)
    TextView tvFabulous;
    @BindView(R.id.tv_btn_follow)
    TextView tvBtnFollow;
    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.fl_title_bar)
    FrameLayout flTitleBar;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.iv_label1)
    TextView ivLabel1;
    @BindView(R.id.tv_shops)
    TextView tvShops;
    @BindView(R.id.v_shop)
    View vShop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Inject
    FollowPresenter followPresenter;
    /**
     * Profile being shown, read from the Intent in initViewData. followS changes it in place, so
     * its follow state and fan count stay in step with the follow button and fan label.
     */
    private UserBean zjCelebrityBean;
    /**
     * Post list adapter, created in initViewData before the first search so the search callbacks
     * always have it.
     */
    private LocalDynamicAdapter localDynamicAdapter;

    /**
     * Puts the bean in as a Parcelable extra and the title as a string, under the same keys
     * initViewData reads back. A key mismatch would leave the screen with a null bean or title.
     */
    public static void start(Context context, UserBean zjCelebrityBean, String title) {
        Intent starter = new Intent(context, CelebrityInfoActivity.class);
        starter.putExtra("zjCelebrityBean", zjCelebrityBean);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void initViewData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvTitle.setVisibility(View.VISIBLE);
        tvInfo.setText("简介");
        // Must come before initWeb, because initWeb builds its page URL from this bean's user ID.
        zjCelebrityBean = getIntent().getParcelableExtra("zjCelebrityBean");
        initWeb();
        tvDesc.setText(zjCelebrityBean.getCompanyAddress());
        tvUserName.setText(zjCelebrityBean.getUserInfo_NickName() + "-" + zjCelebrityBean.getTypeName());

        try {
            // Joins the first two space-separated parts of the address with no gap, then adds the
            // company name. For example, "A B C" with company "X" gives "AB-X". An address with
            // fewer than two parts throws and falls back to the whole address.
            tvAddress.setText(zjCelebrityBean.getAddressInfo().split(" ")[0] + zjCelebrityBean.getAddressInfo().split(" ")[1] + "-" + zjCelebrityBean.getCompanyName());
        } catch (ArrayIndexOutOfBoundsException e) {
            tvAddress.setText(zjCelebrityBean.getAddressInfo()+ "-" + zjCelebrityBean.getCompanyName());
        }

        tvTime.setText(zjCelebrityBean.getUserInfo_CreateTime());
        tvFollow.setText(StringUtil.wanString(zjCelebrityBean.getWguanzhu()));
        tvFans.setText(StringUtil.wanString(zjCelebrityBean.getGuanzhuw()));
        tvFabulous.setText(StringUtil.wanString(zjCelebrityBean.getDianzhan()));
        // Replaces the raw create time set just above. The time is parsed with TimeUtils' default
        // pattern, reformatted to date only, and given a suffix.
        tvTime.setText(TimeUtils.millis2String(TimeUtils.string2Millis(zjCelebrityBean.getUserInfo_CreateTime()),
                new SimpleDateFormat("yyyy-MM-dd")) + " 加入");
        ivLabel1.setText(zjCelebrityBean.getLevel_Name());
        localDynamicAdapter = new LocalDynamicAdapter(this);
        rvList.setAdapter(localDynamicAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off, so new first pages come only from initViewData and the dynamic
        // tab; load-more stays active.
        refresh.setEnableRefresh(false);
        // true is the same argument the refresh listener uses, while the load-more listener passes
        // false.
        mPresenter.searchStoreBlog(true, zjCelebrityBean.getUserInfo_ID());
        if (zjCelebrityBean.isYearOverdue()) {
            ivLabel.setVisibility(View.VISIBLE);
        } else {
            ivLabel.setVisibility(View.GONE);
        }


        Drawable drawable = getResources().getDrawable(R.drawable.ic_dav);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only an official flag of 1 puts the icon after the name; any other value clears all
        // compound drawables.
        if (zjCelebrityBean.getIsGuanFang() == 1) {
            tvUserName.setCompoundDrawablePadding(5);
            tvUserName.setCompoundDrawables(null, null, drawable, null);

        } else {
            tvUserName.setCompoundDrawables(null, null, null, null);
        }

        // The shop entry and its divider appear only when both the user type and the official flag
        // equal 1.
        if (zjCelebrityBean.getUserType() == 1 & zjCelebrityBean.getIsGuanFang() == 1) {
            tvShops.setVisibility(View.VISIBLE);
            vShop.setVisibility(View.VISIBLE);
        } else {
            tvShops.setVisibility(View.GONE);
            vShop.setVisibility(View.GONE);
        }

        //关注  0:未关注 1：关注 2:互相关注
        if (zjCelebrityBean.isGuanzhu() == 1) {
            tvBtnFollow.setText("已关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.white));
        } else if (zjCelebrityBean.isGuanzhu() == 0) {
            tvBtnFollow.setText("关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.tv_9F733A));
        } else if (zjCelebrityBean.isGuanzhu() == 2) {
            tvBtnFollow.setText("相互关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.tv_9F733A));
        }

        // Selected only in state 1, so the mutual state 2 keeps the unselected look, matching its
        // non-white text colour.
        tvBtnFollow.setSelected(zjCelebrityBean.isGuanzhu() == 1);


        GlideuUtil.loadImageView(this, zjCelebrityBean.getUserInfo_HeadImg(), rivImg);
        // Opens on the info tab, with the web view shown and the post list hidden, the same state
        // a tap on tv_info gives.
        wvContent.setVisibility(View.VISIBLE);
        refresh.setVisibility(View.GONE);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.searchStoreBlog(true, zjCelebrityBean.getUserInfo_ID());
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.searchStoreBlog(false, zjCelebrityBean.getUserInfo_ID());
            }
        });


    }

    /**
     * Configures the WebView and loads this user's description page; needs zjCelebrityBean already
     * set.
     */
    private void initWeb() {
        // 启用支持javascript
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setSupportZoom(true); // 支持缩放
        wvContent.getSettings().setBuiltInZoomControls(false); // 设置出现缩放工具
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setFixedFontFamily("monospace");
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WebSettings.ZoomDensity mDensity = WebSettings.ZoomDensity.MEDIUM;
        // High density gives FAR and low density gives CLOSE. Medium density and any other
        // density, such as xhdpi, keep the MEDIUM default.
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                mDensity = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                mDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                mDensity = WebSettings.ZoomDensity.CLOSE;
                break;
        }

        wvContent.getSettings().setDefaultZoom(mDensity); // 设置默认缩放级别


        // The URL is the SHOP_DESC constant with the user ID appended directly, with no separator
        // added here.
        wvContent.loadUrl(AppConstants.SHOP_DESC + zjCelebrityBean.getUserInfo_ID());
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the loading dialog for each page start; onPageFinished below dismisses it.
                loading("加载中..");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Cancels only while the dialog is showing, so a finish with no dialog up does
                // nothing.
                if (loadingDialog.isShowing())
                    loadingDialog.cancel();
            }
        });

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_celebrity_info;
    }


    /**
     * One handler for all tappable views, dispatched by view ID.
     */
    @OnClick({R.id.iv_back, R.id.tv_info, R.id.tv_dynamic, R.id.tv_btn_follow, R.id.tv_fabulous, R.id.tv_private_letter,R.id.tv_shops})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shops:
                // The chat and shop buttons check the bean for null; the like and dynamic cases
                // use it directly.
                if (zjCelebrityBean !=null){
                    MerchantHomepageActivity.start(this,zjCelebrityBean.getUserInfo_ID());
                }
                break;
            case R.id.tv_private_letter:
                if (zjCelebrityBean != null) {
                    ChatActivity.start(this, zjCelebrityBean.getUserInfo_ID(), zjCelebrityBean.getUserInfo_NickName(), TIMConversationType.C2C);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabulous:
                // Like request with keys in sorted order (TreeMap): the current user, the liked
                // user and Type 1. The visible count is not changed here; submitpraiseSuccess
                // updates it.
                TreeMap<String, Object> map1 = new TreeMap<>();
                map1.put("UserId", UserManager.getUser().getUserInfo_ID());
                map1.put("PassiveObjectId", zjCelebrityBean.getUserInfo_ID());
                map1.put("Type", 1);
                mPresenter.submitpraise(map1);

                break;
            case R.id.tv_btn_follow:
                if (zjCelebrityBean != null)
                    followPresenter.followstoreuser(UserManager.getUser().getUserInfo_ID(), zjCelebrityBean.getUserInfo_ID());
                break;
            case R.id.tv_info:
                wvContent.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
                tvInfo.setTextColor(getResources().getColor(R.color.tv_9F733A));
                tvDynamic.setTextColor(getResources().getColor(R.color.tv_5A5A5A));
                break;
            case R.id.tv_dynamic:
                // Requests the first page again each time this tab is opened, then swaps the web
                // view for the list and swaps the tab colours.
                mPresenter.searchStoreBlog(true, zjCelebrityBean.getUserInfo_ID());
                wvContent.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);
                tvInfo.setTextColor(getResources().getColor(R.color.tv_5A5A5A));
                tvDynamic.setTextColor(getResources().getColor(R.color.tv_9F733A));
                break;
        }
    }

    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    public void showStoreBlog(List<LocalDynamicBean> localDynamicBean) {
        refresh.finishRefresh(true);
        if (localDynamicBean.size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无数据", R.drawable.ic_order_empty, vsEmpty);
            rvList.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            rvList.setVisibility(View.VISIBLE);
        }
        localDynamicAdapter.addFirstDataSet(localDynamicBean);

    }

    @Override
    public void loadMoreStoreBlog(List<LocalDynamicBean> localDynamicBean) {
        refresh.finishLoadMore(true);
        localDynamicAdapter.addMoreDataSet(localDynamicBean);
    }

    @Override
    public void submitpraiseSuccess() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("userId", zjCelebrityBean.getUserInfo_ID());
        OKHttpManager.get(AppConstants.CPS_URL + "api/user/getuserinfo", params, new CommonCallBack<BaseBean<UserBean>>() {
            @Override
            protected void onSuccess(BaseBean<UserBean> userBeanBaseBean) {
                if (userBeanBaseBean.getStatus() == 1) {
                    tvFabulous.setText(StringUtil.mString(userBeanBaseBean.getResult().getDianzhan()));
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        if (followPresenter != null)
            followPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        if (followPresenter != null)
            followPresenter.datachView();
        super.onDestroy();
    }

    @Override
    public void followS(int isFollow) {
        zjCelebrityBean.setGuanzhu(isFollow);
        //关注 0:未关注 1：关注 2:互相关注
        if (zjCelebrityBean.isGuanzhu() == 0) {
            tvBtnFollow.setText("关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.tv_9F733A));
        } else if (zjCelebrityBean.isGuanzhu() == 1) {
            tvBtnFollow.setText("已关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.white));
        } else if (zjCelebrityBean.isGuanzhu() == 2) {
            tvBtnFollow.setText("相互关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.tv_9F733A));
        }
        if (zjCelebrityBean.isGuanzhu() == 0) {
            zjCelebrityBean.setGuanzhuw(zjCelebrityBean.getGuanzhuw() - 1);
        } else {
            zjCelebrityBean.setGuanzhuw(zjCelebrityBean.getGuanzhuw() + 1);

        }
        tvFans.setText(StringUtil.wanString(zjCelebrityBean.getGuanzhuw()));
        tvBtnFollow.setSelected(zjCelebrityBean.isGuanzhu() == 1);

    }

    @Override
    public void isFollow(UserBean userBean) {

    }

    @Override
    public void isFollow(UserBean userBean, Message message) {

    }
}
