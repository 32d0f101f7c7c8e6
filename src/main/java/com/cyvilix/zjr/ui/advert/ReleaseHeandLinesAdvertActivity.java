/*
 * Activity form for placing a paid advert: the user uploads one image, enters a title, link and
 * amount, and picks a placement, a region and one or more user types. Image picks pass through
 * onActivityResult to imagePresenter, whose updateImgS stores the returned path in advertUrl. The
 * main presenter's getUserType fills the user-type dialog through showUserType. showPayDialog
 * checks the inputs before opening the pay dialog, whose pay button calls pay(); the reply in
 * submitS goes to PayUtils, and the activity closes when payment succeeds.
 */
package com.cyvilix.zjr.ui.advert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.model.bean.parame.SubmiBillboardParam;
import com.cyvilix.zjr.presener.advert.HeandLinesAdvertPresenter;
import com.cyvilix.zjr.presener.advert.vp.HeandLinesAdvertVP;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.pay.PayUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.ImageUtil;
import com.cyvilix.zjr.widget.PayDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReleaseHeandLinesAdvertActivity extends MvpActivity<HeandLinesAdvertPresenter> implements HeandLinesAdvertVP.View, ImageVP.View {


    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_sehnfen)
    TextView tvShenFen;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_weiz)
    TextView tvWeiz;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_img_add)
    ImageView ivImgAdd;
    @BindView(R.id.et_url)
    EditText etUrl;
    /**
     * Built by showUserType once user types arrive; until then it is null and the identity button
     * does nothing.
     */
    private AlertDialog.Builder builder;
    /**
     * Province tree parsed from city.json, with a "不限" entry put first at each level by initCity;
     * AddressPicker reads it.
     */
    private ArrayList<Province> list;

    /**
     * Plain launcher; the intent carries no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ReleaseHeandLinesAdvertActivity.class);
        mContext.startActivity(intent);
    }

    @Inject
    ImagePresenter imagePresenter;

    /**
     * Server-relative path of the uploaded image; null or empty means no image, which
     * showPayDialog rejects.
     */
    private String advertUrl;

    @Override
    protected void initViewData() {
        // Runs first so the region list exists before the region picker can be opened.
        initCity();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("投放广告");
        etMoney.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; any other action returns false so default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideKeyBoard(ReleaseHeandLinesAdvertActivity.this, v);
                    if (userTypeBean != null) {
                        // A price of zero or less shows 0 instead of dividing by it. Otherwise the
                        // count is the amount divided by the price, truncated: 100 at a price of
                        // 30 gives 3.33, shown as 3. With userTypeBean null nothing is shown, but
                        // the action is still consumed.
                        if (userTypeBean.getAdvertPrice() <= 0) {
                            tvCount.setText(String.valueOf(0));
                        } else if (!TextUtils.isEmpty(etMoney.getText().toString()) && Double.parseDouble(etMoney.getText().toString()) > 0) {
                            tvCount.setText(String.valueOf((int) (Double.parseDouble(etMoney.getText().toString()) / userTypeBean.getAdvertPrice())));
                        } else {
                            ToastUtils.showToast("金额不能小于0");
                        }
                    }
                    return true;
                }
                return false;
            }
        });


        // The reply arrives in showUserType, which sets userTypeBean and builds the identity
        // dialog.
        mPresenter.getUserType();


    }

    @OnClick({R.id.iv_back, R.id.tv_address, R.id.tv_weiz, R.id.tv_sehnfen, R.id.iv_delete, R.id.iv_img_add, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                showAddressPicker();
                break;
            case R.id.tv_weiz:
                showWeiZ();
                break;
            case R.id.tv_sehnfen:
                showUserPicker();
                break;
            case R.id.iv_delete:
                // Clearing advertUrl makes showPayDialog refuse to continue until a new image is
                // uploaded.
                advertUrl = "";
                ivImg.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_img_add:
                // The picked image comes back through onActivityResult.
                ImageUtil.imgAdvert(this);
                break;
            case R.id.tv_pay:
                showPayDialog();
                break;
            default:
                break;
        }
    }

    private void showUserPicker() {
        if (builder != null) {
            builder.show();
        }
    }

    /**
     * Checks run in form order and stop at the first failure with a single toast; empty text
     * fields show their own hint.
     */
    private void showPayDialog() {
        if (TextUtils.isEmpty(advertUrl)) {
            ToastUtils.showToast("请上传广告图片");
            return;
        }
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            ToastUtils.showToast(etTitle.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(etUrl.getText().toString())) {
            ToastUtils.showToast(etUrl.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            ToastUtils.showToast(etMoney.getHint().toString());
            return;
        }
        // pay() parses the amount as an int.
        try {
            Integer.parseInt(etMoney.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(etMoney.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(tvWeiz.getText().toString())) {
            ToastUtils.showToast("请选择投放位置");
            return;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtils.showToast("请选择投放区域");
            return;
        }
        // userType is null until the confirm button is first pressed and "" when it was pressed
        // with nothing checked; both stop here.
        if (TextUtils.isEmpty(userType)) {
            ToastUtils.showToast("请选择针对的身份");
            return;
        }

        // The Ali listener selects row 1 and sets payType 0, the WX listener selects row 0 and
        // sets payType 1; submitS branches on that value.
        payDialog = new PayDialog.Builder(ReleaseHeandLinesAdvertActivity.this)
                .setAliListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payDialog.select(1);
                        payType = 0;
                    }
                })
                .setWXListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payDialog.select(0);
                        payType = 1;
                    }
                }).setPayListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pay();
                    }
                })
                .build();
        payDialog.show();
        // Pre-selects row 1, the row the Ali listener selects, but leaves payType as it is, which
        // is 0 on first opening.
        payDialog.select(1);
    }

    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Gathers the checked form into one request; the presenter's reply arrives in submitS, which
     * reads payType again.
     */
    private void pay() {
        SubmiBillboardParam param = new SubmiBillboardParam();
        // The category is sent as the placement label shown in tvWeiz.
        param.setCategory(tvWeiz.getText().toString());
        param.setImage(advertUrl);
        param.setLocation(tvAddress.getText().toString());
        param.setLinkUrl(etUrl.getText().toString());
        param.setTitle(etTitle.getText().toString());
        param.setUserId(UserManager.getUser().getUserInfo_ID());
        // A JSON array string of the checked user-type ids, built in showUserType.
        param.setUserTypeId(userType);
        param.setPrice(Integer.parseInt(etMoney.getText().toString()));
        mPresenter.submitoutsidebillboard(param, payType);
    }

    /**
     * Offers two fixed placement labels; the chosen label is written into tvWeiz and later sent as
     * the category.
     */
    private void showWeiZ() {
        List<String> list = new ArrayList<>();
        list.add("问答");
        list.add("头条");
        OptionPicker picker = new OptionPicker(this, list);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {

            @Override
            public void onOptionPicked(int index, String item) {
                tvWeiz.setText(item);
            }
        });
        picker.setDividerVisible(false);
        picker.setOffset(2);
        picker.show();
    }

    /**
     * Reads the whole asset into one string and parses it into provinces. It then adds a "不限" city
     * at the front of each province and a "不限" county at the front of each city, both with a
     * single-space area id.
     */
    private void initCity() {
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            inputReader = new InputStreamReader(this.getAssets().open("city.json"), "UTF-8");
            bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder result = new StringBuilder();
            while ((line = bufReader.readLine()) != null)
                result.append(line);
            bufReader.close();
            inputReader.close();

            list = new ArrayList<>();
            list.addAll(JSON.parseArray(result.toString(), Province.class));

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //加入不限
        for (Province province : list) {
            City chWorth = new City();
            chWorth.setCounties(new ArrayList<>());
            chWorth.setProvinceId(province.getAreaId());
            chWorth.setAreaName("不限");
            chWorth.setAreaId(" ");
            province.getCities().add(0, chWorth);
            // This loop also reaches the "不限" city added just above, so that city gets a "不限"
            // county too.
            for (City city : province.getCities()) {
                County chBig = new County();
                chBig.setCityId(city.getAreaId());
                chBig.setAreaName("不限");
                chBig.setAreaId(" ");
                city.getCounties().add(0, chBig);
            }
        }
    }

    private void showAddressPicker() {
        AddressPicker picker = new AddressPicker(this, list);
        picker.setShadowVisible(true);
        picker.setTextSizeAutoFit(false);
        picker.setHideCounty(false);
        // Opens on 北京市 with both lower levels on "不限", which relies on the entries added by
        // initCity.
        picker.setSelectedItem("北京市", "不限", "不限");
        picker.setOnAddressPickListener((province, city, county) -> {
            String address;
            // "不限" levels are left out of the text. A province with city and county both "不限"
            // gives the province name alone; a city with county "不限" gives "province city";
            // otherwise all three names are joined by spaces.
            if (county.getAreaName().equals("不限")) {
                if (city.getAreaName().equals("不限")) {
                    address = province.getAreaName();
                } else {
                    address = province.getAreaName() + " " + city.getAreaName();
                }
            } else {
                address = province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName();
            }

            tvAddress.setText(address);
        });
        picker.show();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_release_heand_lines_advert;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            // Only the first item's cropped path is uploaded, and the result arrives in
            // updateImgS.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path = selectList.get(0).getCutPath();
                imagePresenter.updateImg(path);
            }
        }
    }

    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.ll_all_title)
    LinearLayout llAllTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    @BindView(R.id.et_money)
    EditText etMoney;

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @Override
    public void stateError() {

    }

    @Override
    public void submitS(BaseBean obj) {
        // payType 0 expects the result to be a String and passes it as is, 1 serializes the result
        // object to JSON, and any other value passes an empty string.
        int pay = payType;
        String orderStr = "";
        if (pay == 0) {
            orderStr = (String)obj.getResult();
        } else if (pay == 1) {
            orderStr = JSON.toJSONString(obj.getResult());
        }
        // Success closes the form; failure only shows the message and leaves the form filled so
        // the user can try again.
        payUtils.playPay(ReleaseHeandLinesAdvertActivity.this, pay, orderStr, new OKHttpManager.ObjectCallback() {
            @Override
            public void onSuccess(String jsonData) {
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });

    }

    /**
     * The entry whose id matches the logged-in user's type; its advert price drives the count
     * shown in tvCount.
     */
    private UserTypeBean userTypeBean;
    /**
     * JSON array of the chosen user-type ids, or "" if none was chosen.
     */
    private String userType;

    @Override
    public void showUserType(List<UserTypeBean> obj) {
        // checkedItems starts all false and is updated by the item listener, so the confirm button
        // reads the final choice.
        final boolean[] checkedItems = new boolean[obj.size()];
        final String[] items = new String[obj.size()];
        for (int i = 0; i < obj.size(); i++) {

            // If several entries match, the last one wins.
            if (obj.get(i).getUserTypeId().equals(UserManager.getUser().getUserTypeId())) {
                userTypeBean = obj.get(i);
            }
            items[i] = obj.get(i).getTypeName();
            checkedItems[i] = false;
        }

        builder = new AlertDialog.Builder(this);

        builder.setTitle("请选择多个选项");

        builder.setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                checkedItems[which] = isChecked;
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String s = "";
                List<String> list = new ArrayList<>();
                for (int i = 0; i < items.length; i++) {
                    if (checkedItems[i]) {
                        // Each name gets a leading space: checking "A" and "C" gives " A C", and
                        // userType becomes a two-id JSON array.
                        s = s + " " + items[i];
                        list.add(obj.get(i).getUserTypeId());
                    }
                }
                userType = list.isEmpty() ? "" : JSON.toJSONString(list);
                tvShenFen.setText(s);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initInject() {
        // Injection must come first so that imagePresenter exists before it is attached; onDestroy
        // detaches it.
        getActivityComponent().inject(this);
        if (imagePresenter != null) {
            imagePresenter.attachView(this);
        }
    }

    /**
     * Created together with the activity rather than injected.
     */
    private PayUtils payUtils = new PayUtils();


    @Override
    public void updateImgS(List<String> list) {
        // Only the first returned path is used. It is prefixed with AppConstants.ZJR_IMG_URL for
        // display but stored without the prefix in advertUrl for submission.
        GlideuUtil.loadImageView(this, AppConstants.ZJR_IMG_URL + list.get(0), ivImg);
        ivImg.setVisibility(View.VISIBLE);
        advertUrl = list.get(0);
        ivDelete.setVisibility(View.VISIBLE);

    }

    /**
     * Set by the pay dialog's buttons and read in submitS; 0 and 1 are the only values those
     * buttons set.
     */
    private int payType;
    private PayDialog payDialog;

    @Override
    protected void onDestroy() {
        if (imagePresenter != null) {
            // Pairs with the attachView call in initInject and runs before super.onDestroy.
            imagePresenter.datachView();
        }
        super.onDestroy();
    }
}
