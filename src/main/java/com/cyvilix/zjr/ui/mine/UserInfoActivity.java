/*
 * Shows and edits the signed-in user's profile. initViewData asks mPresenter for the user whose id
 * comes from UserManager, and showUser then fills the labels, the edit fields, both switches and
 * the overdue label. Saving the name and company description, changing the avatar and flipping
 * either switch all go through updateUserPresenter; the avatar first goes through imagePresenter
 * to upload the picked image, and updateImgS then hands the returned id to updateUserPresenter.
 * Both extra presenters are attached in initInject and detached in onDestroy, so their callbacks
 * only reach this screen while it is alive.
 */
package com.cyvilix.zjr.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.UpdateUserVP;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.ImageUtil;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.RoundedImageView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three presenter view interfaces plus the switch listener, so one instance receives
 * the load, update and upload results as well as the toggle events.
 */
public class UserInfoActivity extends MvpActivity<UserPresenter> implements UserVP.View, UpdateUserVP.View, ImageVP.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.fl_img)
    FrameLayout flImg;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_vip_grade)
    TextView tvVipGrade;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_fabulous)
    TextView tvFabulous;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.sb_is_show)
    Switch sbIsShow;
    @BindView(R.id.sb_is_yapq)
    Switch sbIsYapq;
    @BindView(R.id.et_com_desc)
    EditText etCDesc;

    @Inject
    UpdateUserPresenter updateUserPresenter;
    @Inject
    ImagePresenter imagePresenter;


    /**
     * Puts no extras in the intent; the screen looks up the user itself through UserManager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViewData() {
        // The load is asynchronous, so the switches get their listeners below before showUser sets
        // their state; onCheckedChanged filters out those programmatic changes.
        mPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID(), false);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("基本信息");
        tvMenu.setText("完成");
        tvMenu.setVisibility(View.VISIBLE);
        sbIsYapq.setOnCheckedChangeListener(this);
        sbIsShow.setOnCheckedChangeListener(this);
    }

    /**
     * R.id.et_desc only has a click handler and no bound field; every other id here also belongs
     * to a field.
     */
    @OnClick({R.id.et_desc, R.id.riv_img, R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_img:
                // The picker result comes back through onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                ImageUtil.img(this);
                break;
            case R.id.et_desc:
                EditUserInfoActivity.start(this);
                break;
            case R.id.tv_menu:
                //完成
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showToast(etName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etCDesc.getText().toString())) {
                    ToastUtils.showToast(etCDesc.getHint().toString());
                    return;
                }
                // Both values are sent in a single call; rexitS is the callback that closes the
                // screen.
                updateUserPresenter.updateUserNick(etName.getText().toString(), etCDesc.getText().toString());
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showUser(UserBean userBean) {
        // The nickname fills both the header label and the editable name field, so an unsaved edit
        // is overwritten whenever showUser runs again.
        tvUserName.setText(userBean.getUserInfo_NickName());
        GlideuUtil.loadImageView(this, userBean.getUserInfo_HeadImg(), rivImg);
        tvAddress.setText(userBean.getCompanyAddress());
        tvTime.setText(userBean.getUserInfo_CreateTime() + "加入");
        // The follow, fans and like counts all go through StringUtil.wanString before display
        // rather than being shown as raw numbers.
        tvFollow.setText(StringUtil.wanString(userBean.getWguanzhu()));
        tvFans.setText(StringUtil.wanString(userBean.getGuanzhuw()));
        tvFabulous.setText(StringUtil.wanString(userBean.getDianzhan()));
        etName.setText(userBean.getUserInfo_NickName());
        tvPhone.setText(userBean.getUserInfo_Mobile());
        tvShopName.setText(userBean.getCompanyName());
        tvVipGrade.setText(userBean.getLevel_Name());
        etCDesc.setText(userBean.getCompanyDescribe());


        // Only 0 counts as off; any other value, for example 2, turns the switch on. These
        // setChecked calls fire onCheckedChanged, but isPressed is false there, so nothing is sent
        // back.
        if (userBean.getAcceptLive() == 0) {
            sbIsYapq.setChecked(false);
        } else {
            sbIsYapq.setChecked(true);
        }

        if (userBean.getIsPublic() == 0) {
            sbIsShow.setChecked(false);
        } else {
            sbIsShow.setChecked(true);
        }

        if (userBean.isYearOverdue()) {
            ivLabel.setVisibility(View.VISIBLE);
        } else {
            ivLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public void showUserDialog(UserBean userBean) {

    }

    @Override
    public void stateError() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any other request code are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 图片选择结果回调
                    LocalMedia localMedia = selectList.get(0);
                    String path = localMedia.getCutPath();
                    GlideuUtil.loadImageView(this, path, rivImg);
                    imagePresenter.updateImg(path);
                    break;
            }
        }
    }

    @Override
    protected void initInject() {
        // Injection must run before attachView, because the presenter fields are empty until the
        // component fills them.
        getActivityComponent().inject(this);
        if (updateUserPresenter != null) {
            updateUserPresenter.attachView(this);
        }
        if (imagePresenter != null) {
            imagePresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so that late upload or update results do not call back
        // into a destroyed activity.
        if (updateUserPresenter != null) {
            updateUserPresenter.datachView();
        }
        if (imagePresenter != null) {
            imagePresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    public void rexitS() {
        finish();
        UserInfoEvent userInfoEvent = new UserInfoEvent();
        userInfoEvent.setEventType(1001);
        EventBus.getDefault().post(userInfoEvent);
    }

    @Override
    public void updateImgS(List<String> imgIdArray) {
        if (imgIdArray != null) {
            String imgId = imgIdArray.get(0);
            updateUserPresenter.updateHeadImage(imgId);
        }
    }

    @Override
    public void showRoomInfo(RoomItem1Bean roomItem1Bean) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.sb_is_show:
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        updateUserPresenter.updateuserpublicinfo(1);
                    } else {
                        updateUserPresenter.updateuserpublicinfo(0);
                    }
                }
                break;
            case R.id.sb_is_yapq:
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        updateUserPresenter.updateuseracceptlive(1);
                    } else {
                        updateUserPresenter.updateuseracceptlive(0);
                    }
                }
                break;
        }
    }
}
