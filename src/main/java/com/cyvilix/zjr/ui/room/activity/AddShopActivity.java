/*
 * Collects a new goods item's name, description, main image, price and stock, and submits them
 * through the injected LiveGoodsPresneter. Tapping the upload view opens a chooser through
 * ImageUtil. The chosen file comes back in onActivityResult, where it is previewed and handed to
 * ImagePresenter for upload. The uploaded path returned in updateImgS goes into the shared param
 * map, and verificationParam fills the same map from the fields, so the upload must finish before
 * the form can pass validation. On createS the activity sets a result code and closes.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.presener.live.LiveGoodsPresneter;
import com.cyvilix.zjr.presener.live.vp.LiveGoodsVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.ImageUtil;
import com.cyvilix.zjr.utils.util.SoftHideKeyBoardUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddShopActivity extends MvpActivity<LiveGoodsPresneter> implements LiveGoodsVP.View, ImageVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_stock)
    EditText etStock;
    @Inject
    ImagePresenter imagePresenter;
    /**
     * Request body shared by updateImgS, which stores the uploaded image path, and
     * verificationParam, which adds the text fields and fixed values; it is created in
     * initViewData, so neither may run before that.
     */
    private Map<String, Object> param;

    /**
     * Opens the screen for a result with request code 101, so the caller's onActivityResult can
     * receive the 104 that createS sets.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, AddShopActivity.class);
        context.startActivityForResult(intent, 101);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_shop;
    }

    @Override
    public void stateError() {

    }

    @Override
    protected void initViewData() {
        tvTitle.setText("添加商品");
        tvMenu.setText("完成");
        tvMenu.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        param = new HashMap<>();
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_upload_img, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_upload_img:
            ImageUtil.img(this);
                break;
            case R.id.tv_menu:
                if (verificationParam()) {
                    // Submits only after every check passes; on failure verificationParam has
                    // already shown a toast.
                    mPresenter.createRoomGoods(param);
                }
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast, using the
     * field's hint as the message for empty inputs. Values that passed before a failure stay in
     * param and are overwritten on the next attempt. Returns true only when all values are present
     * and stock parses as a positive int: stock "0" or "abc" fails, while "5" passes.
     */
    private boolean verificationParam() {

        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            ToastUtils.showToast(etTitle.getHint().toString());
            return false;
        }
        param.put("Goods_Name", etTitle.getText().toString());


        if (TextUtils.isEmpty(etDesc.getText().toString())) {
            ToastUtils.showToast(etDesc.getHint().toString());
            return false;
        }
        param.put("Goods_Describe", etDesc.getText().toString());

        // The image path is not read from a view; it exists only after updateImgS has stored the
        // upload result.
        if (TextUtils.isEmpty((String) param.get("Goods_ImaPath"))) {
            ToastUtils.showToast("请输入商品主图");
            return false;
        }

        if (TextUtils.isEmpty(etPrice.getText().toString())) {
            ToastUtils.showToast(etPrice.getHint().toString());
            return false;
        }
        param.put("Goods_Price", etPrice.getText().toString());

        if (TextUtils.isEmpty(etStock.getText().toString())) {
            ToastUtils.showToast(etStock.getHint().toString());
            return false;
        }
        int stock;
        try {
            stock = Integer.parseInt(etStock.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(etStock.getHint().toString());
            return false;
        }
        if (stock<=0) {
            ToastUtils.showToast("库存不能为0");
            return false;
        }
        // Stock is sent as the entered text, not as the parsed int.
        param.put("Stock", etStock.getText().toString());


        // A fixed shop type and the current user's id as store id are added on every successful
        // check.
        param.put("Goods_ShopType", 1);
        param.put("StoreId", UserManager.getUser().getUserInfo_ID());

        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Attached right after injection so the presenter's callbacks, such as updateImgS, reach
        // this activity.
        if (imagePresenter != null) {
            imagePresenter.attachView(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used; its cropped path is previewed and
                    // uploaded, and the counter is set to one of one.
                    String path = selectList.get(0).getCutPath();
                    GlideuUtil.loadImageView(this, path, ivUploadImg);
                    imagePresenter.updateImg(path);
                    tvImgCount.setText("(1/1)");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (imagePresenter != null) {
            // Pairs with attachView in initInject and runs before the activity is torn down.
            imagePresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    public void updateImgS(List<String> paths) {
        // Keeps only the first returned path; this is the value that verificationParam requires
        // before it allows a submit.
        param.put("Goods_ImaPath", paths.get(0));
    }

    @Override
    public void createS() {
        // Hands result code 104 back to the caller before closing.
        setResult(104);
        finish();
    }


}
