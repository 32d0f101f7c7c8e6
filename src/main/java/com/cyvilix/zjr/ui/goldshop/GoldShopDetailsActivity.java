/*
 * Shows one gold listing and the profile of the user who posted it, fetched by the listing's id.
 * start() puts the id into the intent, and initViewData reads it back and asks the presenter for
 * the detail together with the current user's id. The presenter answers through showData, which
 * keeps the bean in a field and fills every view from it. The follow and message clicks read that
 * stored bean, so they do nothing until showData has run. followS requests the same detail again,
 * so the follow label is redrawn from fresh data.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.TIMConversationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.GoldDetailBean;
import com.cyvilix.zjr.presener.goldshop.GoldDetailPresenter;
import com.cyvilix.zjr.presener.goldshop.vp.GoldDetailVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.RoundedImageView;

import java.text.SimpleDateFormat;

public class GoldShopDetailsActivity extends MvpActivity<GoldDetailPresenter> implements GoldDetailVP.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.fl_img)
    FrameLayout flImg;
    @BindView(R.id.iv_label1)
    TextView ivLabel1;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_private_letter)
    TextView tvPrivateLetter;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_3_time)
    TextView tv3Time;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;


    /**
     * The extra key "goldId" must match the key initViewData reads; a mismatch would send a null
     * id to the presenter.
     */
    public static void start(Context context, String goldId) {
        Intent intent = new Intent(context, GoldShopDetailsActivity.class);
        intent.putExtra("goldId", goldId);
        context.startActivity(intent);
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("求购详情");
        tvTitle.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.ic_shape_menu);
        rlRight.setVisibility(View.VISIBLE);

        // The id is kept in a field rather than only passed on, because followS repeats the
        // request with the same id later.
        goldId = getIntent().getStringExtra("goldId");
        mPresenter.getGoldDetail(goldId, UserManager.getUser().getUserInfo_ID());
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_gold_shop_details;
    }

    @OnClick({R.id.iv_back, R.id.tv_follow, R.id.tv_private_letter, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_follow:
                // goldDetailBean is set only in showData, so a tap before the first response is
                // ignored instead of throwing.
                if (goldDetailBean != null) {
                    // Sends the current user's id and the poster's id; the page's follow label
                    // changes only after the detail is reloaded.
                    mPresenter.followstoreuser(UserManager.getUser().getUserInfo_ID(), goldDetailBean.getUserInfo_ID());
                }
                break;
            case R.id.tv_private_letter:
                if (goldDetailBean != null) {
                    // Opens a one-to-one (C2C) conversation with the poster, using their id and
                    // nickname from the loaded bean.
                    ChatActivity.start(this, goldDetailBean.getUserInfo_ID(), goldDetailBean.getUserInfo_NickName(), TIMConversationType.C2C);
                }
                break;
            case R.id.rl_right:
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void stateError() {
    }

    /**
     * Last bean delivered to showData; null until the first response arrives.
     */
    private GoldDetailBean goldDetailBean;

    private String goldId;

    @Override
    public void showData(GoldDetailBean goldDetailBean) {
        this.goldDetailBean = goldDetailBean;
        // Appending "" turns each count into text. A bare int passed to setText would be looked up
        // as a string resource id.
        tvFansCount.setText(goldDetailBean.getGuanzhuw() + "");
        tvFollowCount.setText(goldDetailBean.getWguanzhu() + "");
        tvZanCount.setText(goldDetailBean.getDianzhan() + "");
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here from
        // its minimum size; without them the icon would not appear. The icon goes to the right of
        // the name only when getIsGuanFang is nonzero.
        Drawable nav_up = getResources().getDrawable(R.drawable.ic_dav);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        if (goldDetailBean.getIsGuanFang() == 0) {
            tvUserName.setCompoundDrawables(null, null, null, null);
        } else {
            tvUserName.setCompoundDrawablePadding(5);
            tvUserName.setCompoundDrawables(null, null, nav_up, null);
        }
        // Name line is the nickname and the type name joined by "-", for example "Ann" and "Gold"
        // give "Ann-Gold".
        tvUserName.setText(goldDetailBean.getUserInfo_NickName() + "-" + goldDetailBean.getTypeName());
        tvDesc.setText(goldDetailBean.getCompanyDescribe());
        // The first two space-separated parts of AddressInfo are joined with no separator (without
        // a second part only the first is shown), then "-" and the company address. For example,
        // "A B" and "C" give "AB-C".
        String[] addressParts = goldDetailBean.getAddressInfo().split(" ");
        tvAddress.setText(addressParts[0] + (addressParts.length > 1 ? addressParts[1] : "") + "-" + goldDetailBean.getCompanyAddress());
        // The creation time string is parsed with TimeUtils' default pattern, then reformatted as
        // year-month-day with a "joined" suffix.
        tvTime.setText(TimeUtils.millis2String(TimeUtils.string2Millis(goldDetailBean.getUserInfo_CreateTime()), new SimpleDateFormat("yyyy-MM-dd")) + " 加入");
        ivLabel1.setText(goldDetailBean.getLevel_Name());
        GlideuUtil.loadImageView(this, goldDetailBean.getUserInfo_HeadImg(), rivImg);
        // The label image is visible only while isYearOverdue is true, and hidden otherwise, so it
        // takes no space.
        if (goldDetailBean.isYearOverdue()) {
            ivLabel.setVisibility(View.VISIBLE);
        } else {
            ivLabel.setVisibility(View.GONE);
        }
        // Type 0 selects the selling captions for the three rows; every other value selects the
        // buying captions.
        if (goldDetailBean.getGoldDetail().getType() == 0) {
            tvTitle1.setText("出售金币:");
            tvTitle2.setText("出售价格:");
            tvTitle3.setText("出售时间:");
        } else {
            tvTitle1.setText("求购金币:");
            tvTitle2.setText("求购价格:");
            tvTitle3.setText("求购时间:");
        }
        // The price goes through StringUtil.mString for display, while the gold count is shown as
        // plain text.
        tvPrice.setText(StringUtil.mString(goldDetailBean.getGoldDetail().getPrice()));
        tvCount.setText(goldDetailBean.getGoldDetail().getGoldNumber() + "");

        // 1 shows "followed" and 2 "mutual follow", both in white; 0 shows "follow" in the other
        // colour. Any other value leaves the text and colour as they were.
        if (goldDetailBean.isIsGuanzhu() == 1) {
            tvFollow.setText("已关注");
            tvFollow.setTextColor(getResources().getColor(R.color.white));
        } else if (goldDetailBean.isIsGuanzhu() == 0) {
            tvFollow.setText("关注");
            tvFollow.setTextColor(getResources().getColor(R.color.tv_9F733A));
        } else if (goldDetailBean.isIsGuanzhu() == 2) {
            tvFollow.setText("互相关注");
            tvFollow.setTextColor(getResources().getColor(R.color.white));
        }

        // The selected state is true for every nonzero value, including values outside 0–2.
        tvFollow.setSelected(goldDetailBean.isIsGuanzhu() != 0);

    }

    @Override
    public void followS() {
        // Repeats the initial request with the stored id. The reply comes back through showData,
        // which redraws all views, the follow label among them.
        mPresenter.getGoldDetail(goldId, UserManager.getUser().getUserInfo_ID());
    }
}
