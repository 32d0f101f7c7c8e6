/*
 * Lets the user submit a request for official verification with uploaded pictures and a chosen
 * payment type, then starts payment for what the server returns. On start it asks mPresenter for
 * any existing record, and showOfficialident switches the screen by that record's status between
 * the editable picker grid (rvList1) and a read-only grid of stored images (rvList2). Pictures
 * picked in onActivityResult are added to the picker's list and uploaded one by one through
 * imagePresenter, whose updateImgS callback gathers the returned URLs into images. The confirm
 * button sends those URLs with payType through setParem, and userauthenticationS passes the
 * server's result to PayUtils.
 */
package com.cyvilix.zjr.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.MultiItemTypeAdapter;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.OfficialidentBean;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.presener.user.AuthPresenter;
import com.cyvilix.zjr.presener.user.vp.AuthVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.adapter.AuthImageAdapter;
import com.cyvilix.zjr.ui.order.adapter.ImageAdapter;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.UploadImgVideoUtils;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.pay.PayUtils;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements both view interfaces so mPresenter and the injected imagePresenter can each call back
 * into this screen.
 */
public class OfficiaAuthenticationActivity extends MvpActivity<AuthPresenter> implements AuthVP.View,ImageVP.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_select)
    ImageView ivWxSelect;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_zfb_select)
    ImageView ivZfbSelect;
    @BindView(R.id.rl_zfb)
    RelativeLayout rlZfb;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rv_list1)
    RecyclerView rvList1;
    @BindView(R.id.rv_list2)
    RecyclerView rvList2;
    @BindView(R.id.rv_list3)
    RecyclerView rvList3;
    private AuthImageAdapter authImageAdapter;
    private AuthImageAdapter authImageAdapter1;
    private AuthImageAdapter authImageAdapter2;

    private PayUtils payUtils;

    /**
     * Filled by injection in initInject, attached there and detached again in onDestroy.
     */
    @Inject
    ImagePresenter imagePresenter;

    /**
     * Starts the screen with no extras; all data is fetched from the server in initViewData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OfficiaAuthenticationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Either 0 or 1 once selectPay has run; 1 marks the rlWx row and 0 marks the rlZfb row, and 0
     * is the default chosen in initViewData.
     */
    private int payType;
    /**
     * Field rather than local, so entries from an earlier submit stay in the map on later submits;
     * CouponNo is removed when the coupon field is empty.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Stays null until showOfficialident runs; setParem treats null the same as a record that
     * needs new pictures.
     */
    private OfficialidentBean officialidentBean;

    public UploadImgVideoUtils mUploadImgVideoUtils;
    public List<LocalMedia> mMediaList;

    /**
     * Taken from mUploadImgVideoUtils in initViewData so onActivityResult can edit the picker's
     * items and refresh its adapter.
     */
    public List<LocalMedia> mLocalMediaDatas;
    //添加的占位图
    public LocalMedia placeObject;
    public ImageAdapter imageAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_officia_authen;
    }

    private MultiItemTypeAdapter<LocalMedia> localMediaMultiItemTypeAdapter;

    /**
     * The upload helper must be set up before its list, placeholder and adapter are read back,
     * since those reads come after initRv.
     */
    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("官方认证");
        payUtils= new PayUtils();
        mPresenter.getOfficialident();
        mUploadImgVideoUtils = UploadImgVideoUtils.init(this);
        mUploadImgVideoUtils.setSign(true);
        mUploadImgVideoUtils.setMaxImg(3);
        mUploadImgVideoUtils.initRv(rvList1);
        mLocalMediaDatas = mUploadImgVideoUtils.getLocalMediaDatas();
        placeObject = mUploadImgVideoUtils.getPlaceObject();
        localMediaMultiItemTypeAdapter = mUploadImgVideoUtils.getLocalMediaMultiItemTypeAdapter();
        imageAdapter = new ImageAdapter(this, 1);
        // Three-column grid for the images already stored on the server, filled by
        // showOfficialident.
        rvList2.setLayoutManager(new GridLayoutManager(this, 3));
        rvList2.setAdapter(imageAdapter);
        selectPay(0);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Injection has to run before attaching, otherwise imagePresenter would still be null.
        if (imagePresenter != null) imagePresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        if (imagePresenter != null) imagePresenter.datachView();
        if (mUploadImgVideoUtils != null) mUploadImgVideoUtils.cleanResource();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.rl_wx, R.id.rl_zfb, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_wx:
                selectPay(1);
                break;
            case R.id.rl_zfb:
                selectPay(0);
                break;
            case R.id.tv_confirm:
                setParem();
                break;
        }
    }

    /**
     * UserId is always put. With status 0 the whole block is skipped and the request goes out with
     * the current payType. With status 1 the confirm label stops the request. With no record or
     * status 3, at least one uploaded URL is needed first.
     */
    private void setParem() {
        map.put("UserId", UserManager.getUser().getUserInfo_ID());
        if (officialidentBean == null || officialidentBean.getStatus() != 0) {
            // This label is set by showOfficialident for status 1, so the text stands in for that
            // status.
            if (tvConfirm.getText().toString().equals("待审核")) {
                ToastUtils.showToast("审核中..");
                return;
            }
            // images only fills as uploads finish in updateImgS, so zero here means no upload has
            // returned yet.
            if (images.size()==0){
                ToastUtils.showToast("请上传门店图片或企业营业执照");
                return;
            }
            // Both lists go out as JSON array strings, for example ["u1","u2"].
            map.put("License", JSON.toJSONString(license));
            map.put("Images", JSON.toJSONString(images));
            map.put("PayType", payType);
            if (!TextUtils.isEmpty(etText.getText().toString())) {
                map.put("CouponNo", etText.getText().toString());
            } else {
                map.remove("CouponNo");
            }
        }
        // payType is sent both as its own string argument and inside the map.
        mPresenter.submitofficialident(payType + "", map);
    }

    /**
     * Values other than 0 and 1 change payType but leave both icons as they are.
     */
    private void selectPay(int type) {
        payType = type;
        if (type == 1) {
            ivWxSelect.setImageResource(R.drawable.ic_select);
            ivZfbSelect.setImageResource(R.drawable.ic_no_select);
        } else if (type == 0) {
            ivWxSelect.setImageResource(R.drawable.ic_no_select);
            ivZfbSelect.setImageResource(R.drawable.ic_select);
        }
    }

    /**
     * Any RESULT_OK result, whatever its requestCode, is read as a picture-selector result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            mMediaList = PictureSelector.obtainMultipleResult(data);
            if (mMediaList.size() > 0) {
                for (LocalMedia mLocalMedia : mMediaList) {
                    // A video in the batch removes the add placeholder, so nothing more can be
                    // added after it.
                    if (mLocalMedia.getMimeType() == PictureMimeType.ofVideo()) {
                        mLocalMediaDatas.remove(placeObject);
                    }
                }
                // When the first picked item has mime type 2, the whole batch goes at the start of
                // the list.
                if (mMediaList.get(0).getMimeType() == 2) {
                    mLocalMediaDatas.addAll(0, mMediaList);
                } else {
                    // insert before the first placeholder item, or at the start if there is none
                    int index = 0;
                    // For example, with [a, b, placeholder] the loop stops at index 2, so new
                    // pictures land before the placeholder.
                    for (int i = 0; i < mLocalMediaDatas.size(); i++) {
                        if (mLocalMediaDatas.get(i).getMimeType() == -2) {
                            index = i;
                            break;
                        }
                    }
                    mLocalMediaDatas.addAll(index, mMediaList);
                }
                // With the maximum of 3: one picture plus the placeholder is 2 items, and picking
                // 2 more makes 4, so the placeholder is dropped and three pictures remain.
                if (mUploadImgVideoUtils.getLocalMediaDatas().size() > mUploadImgVideoUtils.getMaxImg()) {
                    mLocalMediaDatas.remove(placeObject);//不能大于指定的上传数量
                }
                localMediaMultiItemTypeAdapter.notifyDataSetChanged();
                // The dialog stays up until updateImgS has a URL for every picture picked so far.
                isShowDialog(true);
                // Each picture is uploaded separately from its compressed path, and each reply
                // arrives through updateImgS.
                for (LocalMedia mLocalMedia : mMediaList) {
                    imagePresenter.updateImg(mLocalMedia.getCompressPath());
                }
            }
        }
    }

    /**
     * A resubmission after a failed review (status 3) ends with a toast and no payment. Otherwise
     * the result is read by pay type: for 0 it must already be a String, and for 1 it is
     * serialized to JSON.
     */
    @Override
    public void userauthenticationS(BaseBean baseBean) {

        if (officialidentBean != null && officialidentBean.getStatus() == 3) {
            ToastUtils.showToast("提交成功");
            return;
        }
        String playInfo = "";
        if (payType == 0) {
            playInfo = (String) baseBean.getResult();
        } else if (payType == 1) {
            playInfo = JSON.toJSONString(baseBean.getResult());
        }

        payUtils.playPay(this, payType, playInfo, new OKHttpManager.ObjectCallback() {
            @Override
            public void onSuccess(String msg) {
                ToastUtils.showToast(msg);
                finish();
                ToastUtils.showToast("认证成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Errors reported by the presenters cause no change on this screen.
     */
    @Override
    public void stateError() {

    }

    /**
     * Status 1 (under review) and 0 (awaiting payment) both lock the coupon field and show the
     * stored images. Status 0 also puts the formatted price on the button. Status 3 shows the
     * picker again. Any other status leaves the layout as it was.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showOfficialident(OfficialidentBean officialident) {
        officialidentBean = officialident;

        if (officialident.getStatus() == 1) {
            tvConfirm.setText("待审核");
            rvList1.setVisibility(View.GONE);
            rvList2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(officialident.getCouponNo()))etText.setText(officialident.getCouponNo());
            etText.setFocusable(false);
            etText.setClickable(false);
            if (officialident.getImages()!=null&&officialident.getImages().size()>0)imageAdapter.addFirstDataSet(officialident.getImages());
        } else if (officialident.getStatus() == 3) {
            tvConfirm.setText("审核失败,重新提交");
            rvList1.setVisibility(View.VISIBLE);
            rvList2.setVisibility(View.GONE);
        } else if (officialident.getStatus() == 0) {
            if (!TextUtils.isEmpty(officialident.getCouponNo()))etText.setText(officialident.getCouponNo());
            etText.setFocusable(false);
            etText.setClickable(false);
            tvConfirm.setText("去支付￥" + StringUtil.mString(officialident.getPrice()));
            rvList1.setVisibility(View.GONE);
            rvList2.setVisibility(View.VISIBLE);
            if (officialident.getImages()!=null&&officialident.getImages().size()>0)imageAdapter.addFirstDataSet(officialident.getImages());
        }
    }

    /**
     * Gathers every URL returned by updateImgS during the activity's life.
     */
    private List<String> images = new ArrayList<>();
    private List<String> license = new ArrayList<>();

    @Override
    public void updateImgS(List<String> url) {
        images.addAll(url);
        if (mMediaList!=null&&images.size()>=mLocalMediaDatas.size()-(mLocalMediaDatas.contains(placeObject)?1:0))isShowDialog(false);
    }
}
