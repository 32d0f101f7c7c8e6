/*
 * Form for publishing an advert: the user picks a placement, enters a number of days, writes a
 * description, uploads one image and then pays. Tapping the placement asks AdvertPresenter for
 * locations, which arrive in showBillBoardLocation and open a picker that records the chosen
 * index. Pressing done on the days field multiplies that placement's itemValue by the days to show
 * a price. The image is chosen through ImageUtil, its cropped path is uploaded by ImagePresenter,
 * and the returned path is kept in advertUrl. Paying validates the inputs, fills AdvertParam and
 * submits it; submitS returns RESULT_CODE so the list screen reloads.
 */
package com.cyvilix.zjr.ui.advert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BillBoardListBean;
import com.cyvilix.zjr.model.bean.BillBoardLocationBean;
import com.cyvilix.zjr.model.bean.parame.AdvertParam;
import com.cyvilix.zjr.presener.advert.AdvertPresenter;
import com.cyvilix.zjr.presener.advert.vp.AdvertVP;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.ImageUtil;
import com.cyvilix.zjr.utils.util.SoftHideKeyBoardUtil;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发布广告
 */
public class ReleaseAdvertActivity extends MvpActivity<AdvertPresenter> implements AdvertVP.View, ImageVP.View {
    /**
     * AdvertListActivity.onActivityResult checks this together with REQUEST_CODE_PUBLIC.
     */
    public static final int RESULT_CODE = 102;
    @Inject
    ImagePresenter imagePresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_weiz)
    TextView tvWeiz;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_show_gold)
    TextView tvShowGold;
    @BindView(R.id.tv_show_gold_time)
    TextView tvShowGoldTime;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_img_add)
    ImageView ivImgAdd;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Position last chosen in the picker; it indexes billBoardLocationBeans for the price
     * calculation.
     */
    private int index;
    private List<BillBoardLocationBean> billBoardLocationBeans;
    private AdvertParam advertParam;
    /**
     * Path returned by the image upload. Empty or null means no image, which fails validation.
     */
    private String advertUrl;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ReleaseAdvertActivity.class);
        // Launched for a result so the list screen can reload once an advert is submitted.
        activity.startActivityForResult(intent, AdvertListActivity.REQUEST_CODE_PUBLIC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected void onDestroy() {
        if (imagePresenter != null) {
            // The image presenter is attached by hand in initInject, so it is detached here before
            // super.onDestroy.
            imagePresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        if (imagePresenter != null) {
            // Attached right after injection so that upload results reach updateImgS; the null
            // check covers a component that left the field unset.
            imagePresenter.attachView(this);
        }
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("投放广告");
        ivBack.setVisibility(View.VISIBLE);
        advertParam = new AdvertParam();
        etTime.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideKeyBoard(ReleaseAdvertActivity.this, v);
                    // The placement text is set only by the picker, so non-empty text means
                    // billBoardLocationBeans and index already hold the chosen placement.
                    if (!TextUtils.isEmpty(tvWeiz.getText().toString())) {
                        tvShowGoldTime.setText(etTime.getText().toString());
                        // 天数为空时不计算金额
                        if (!TextUtils.isEmpty(etTime.getText().toString())) {
                            try {
                                // Price is itemValue times days: for example, an itemValue of
                                // "5.5" and 3 days gives 16.5, which StringUtil.mString then
                                // formats. A non-numeric value in either parse lands in the catch.
                                tvShowGold.setText(StringUtil.mString(Double.parseDouble(billBoardLocationBeans.get(index).getItemValue()) * Integer.parseInt(etTime.getText().toString())));
                            } catch (NumberFormatException e) {
                                ToastUtils.showToast(etTime.getHint().toString());
                            }
                        }
                    } else {
                        ToastUtils.showToast("请先选择位置");
                    }
                    // Returning true consumes the done action; any other action falls through to
                    // the default handling.
                    return true;
                }
                return false;
            }

        });


    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_release_advert;
    }

    @OnClick({R.id.iv_back, R.id.tv_weiz, R.id.tv_pay, R.id.iv_delete, R.id.iv_img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                if (inputVerification()) {
                    advertParam.setBanner_Url(advertUrl);
                    advertParam.setCategory(tvWeiz.getText().toString());
                    // inputVerification has already confirmed that the days text parses as a
                    // non-zero integer, so this parse cannot throw.
                    advertParam.setDayNumber(Integer.parseInt(etTime.getText().toString()));
                    advertParam.setUserId(UserManager.getUser().getUserInfo_ID());
                    advertParam.setDescriable(etDesc.getText().toString());
                    // submitS closes the screen with RESULT_CODE.
                    mPresenter.submitbannerbillboard(advertParam);
                }
                break;
            case R.id.tv_weiz:
                mPresenter.getBillBoardLocation();
                break;
            //选择图片
            case R.id.iv_img_add:
                ImageUtil.imgAdvert(this);
                break;
            //删除图片
            case R.id.iv_delete:
                ivImg.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                // Clearing the path makes inputVerification reject payment until a new image is
                // uploaded.
                advertUrl = "";
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order: image, description, placement, days present, days numeric and
     * days non-zero. The first failure shows a toast, mostly the field's hint, and returns false.
     */
    private boolean inputVerification() {
        if (TextUtils.isEmpty(advertUrl)) {
            ToastUtils.showToast("请上传图片广告");
            return false;
        }
        if (TextUtils.isEmpty(etDesc.getText().toString())) {
            ToastUtils.showToast(etDesc.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(tvWeiz.getText().toString())) {
            ToastUtils.showToast(tvWeiz.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(etTime.getText().toString())) {
            ToastUtils.showToast(etTime.getHint().toString());
            return false;
        }
        int days;
        try {
            days = Integer.parseInt(etTime.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(etTime.getHint().toString());
            return false;
        }
        // Zero parses as a valid integer, so it needs a check of its own.
        if (days == 0) {
            ToastUtils.showToast("投放天数不能为0");
            return false;
        }
        return true;
    }

    @Override
    public void stateError() {

    }

    @Override
    public void showBillBoardList(List<BillBoardListBean> billBoardListBeans) {

    }

    @Override
    public void showBillBoardLocation(List<BillBoardLocationBean> billBoardListBeans) {
        // The list is kept so that the done handler can read the chosen placement's itemValue by
        // index.
        this.billBoardLocationBeans = billBoardListBeans;
        showVideoPicker(billBoardListBeans);

    }

    private void showVideoPicker(List<BillBoardLocationBean> billBoardLocationBeans) {

        List<String> data = new ArrayList<>();
        for (BillBoardLocationBean billBoardLocationBean : billBoardLocationBeans) {
            data.add(billBoardLocationBean.getItemName());
        }
        // Picker entries follow the list order, so the picked position maps straight back into
        // billBoardLocationBeans.
        OptionPicker picker = new OptionPicker(this, data);
        picker.setDividerVisible(false);
        picker.setOffset(2);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                index = position;
                tvWeiz.setText(option);
            }
        });
        picker.show();
    }

    @Override
    public void updateImgS(List<String> paths) {
        // Only the first returned path is used. The image base URL is prefixed for display, while
        // advertUrl keeps the bare path that is submitted.
        GlideuUtil.loadImageView(this, AppConstants.ZJR_IMG_URL + paths.get(0), ivImg);
        ivImg.setVisibility(View.VISIBLE);
        advertUrl = paths.get(0);
        ivDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void submitS() {
        // AdvertListActivity reloads only when it sees this code.
        setResult(RESULT_CODE);
        finish();

    }

    @Override
    public void deleteS() {

    }

    @Override
    public void loadMoreBillBoardList(List<BillBoardListBean> billBoardListBeans) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only the image chooser request is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    // Uses the cropped file of the first selected item; the finished upload
                    // arrives in updateImgS.
                    String path = selectList1.get(0).getCutPath();
                    imagePresenter.updateImg(path);
                    break;
            }
        }
    }
}
