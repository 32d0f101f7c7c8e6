/*
 * Form for posting a gold-coin listing of type 0 or 1. The type is picked from a two-item picker,
 * and the count (etForumPass) and price (etPrice) are entered as integers. Confirm validates the
 * input and then calls ReleasePresenter.releaseGoldInfo. On success, releaseS starts
 * GoldPayActivity for type 1, returns result code 102 to a caller that used request 101, and
 * finishes.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.goldshop.ReleasePresenter;
import com.cyvilix.zjr.presener.goldshop.vp.PayVP;
import com.cyvilix.zjr.presener.goldshop.vp.ReleaseVP;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseActivity extends MvpActivity<ReleasePresenter> implements ReleaseVP.View, PayVP.View {

    /**
     * Defaults to 0, matching the picker's preselected first option. Only selectHandle changes it.
     */
    private int releaseType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Bound to et_forum_user. Tapping it opens the type picker instead of accepting typed input.
     */
    @BindView(R.id.et_forum_user)
    TextView tvReleaseType;
    @BindView(R.id.et_forum_pass)
    EditText etForumPass;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    private String price;
    private String mCount;

    /**
     * Request code 101 lets the caller see the 102 result set in releaseS.
     */
    public static void start(Activity context) {
        context.startActivityForResult(new Intent(context, ReleaseActivity.class), 101);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("发布");
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Emptiness and integer format are checked before parsing. Input such as "1.5" or "3000000000"
     * is rejected with the field's hint.
     */
    private boolean inputVerification() {
        // An empty count shows the field's own hint as the message.
        if (TextUtils.isEmpty(etForumPass.getText().toString().trim())) {
            ToastUtils.showToast(etForumPass.getHint().toString());
            return false;
        }

        if (!isValidInt(etForumPass)) {
            return false;
        }

        // Rejects zero and negative counts, so "0" or "-5" stop here.
        if (Integer.parseInt(etForumPass.getText().toString().trim()) <= 0) {
            ToastUtils.showToast("金币数量不能0");
            return false;
        }

        if (Integer.parseInt(etForumPass.getText().toString().trim()) <= 0) {
            if (releaseType == 0) {
                ToastUtils.showToast("出售金币不能0");
            } else {
                ToastUtils.showToast("求购金币不能0");
            }
            return false;
        }

        if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            ToastUtils.showToast(etPrice.getHint().toString());
            return false;
        }

        if (!isValidInt(etPrice)) {
            return false;
        }

        // A non-positive price is rejected, with a message chosen by releaseType.
        if (Integer.parseInt(etPrice.getText().toString().trim()) <= 0) {
            if (releaseType == 0) {
                ToastUtils.showToast("出售价格不能0");
            } else {
                ToastUtils.showToast("求购价格不能0");
            }
            return false;
        }

        return true;
    }

    /**
     * Parses the trimmed text, so " 7 " is accepted. On NumberFormatException it shows the field's
     * hint and returns false.
     */
    private boolean isValidInt(EditText et) {
        try {
            Integer.parseInt(et.getText().toString().trim());
            return true;
        } catch (NumberFormatException e) {
            ToastUtils.showToast(et.getHint().toString());
            return false;
        }
    }

    @OnClick({R.id.iv_back, R.id.et_forum_user, R.id.tv_confirm_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.et_forum_user:
                showReleaseType();
                break;

            case R.id.tv_confirm_release:
                // Both fields passed validation, so the parseInt calls here get text already known
                // to parse.
                if (inputVerification())
                    mPresenter.releaseGoldInfo(releaseType, Integer.parseInt(etForumPass.getText().toString().trim()), Integer.parseInt(etPrice.getText().toString().trim()));
                break;
        }
    }

    /**
     * Index 0 in the list is type 0 and index 1 is type 1. The chosen index goes to selectHandle.
     * Tapping outside does not close the picker.
     */
    private void showReleaseType() {
        List<String> list = new ArrayList<>();
        list.add("出售");
        list.add("求购");

        OptionsPickerView<String> timePickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectHandle(options1);
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("发布类型")
                .setSelectOptions(0)
                .setOutSideCancelable(false) //点击背的地是否能关闭
                .build();

        timePickerView.setPicker(list);
        timePickerView.show();
    }

    /**
     * Stores the index and relabels the type field and both captions to match it.
     */
    private void selectHandle(int options1) {
        releaseType = options1;
        if (releaseType == 0) {
            tvReleaseType.setText("出售");
            tvTitle2.setText("出售金币:");
            tvTitle3.setText("出售价格:");
        } else if (releaseType == 1) {
            tvReleaseType.setText("求购");
            tvTitle2.setText("求购金币:");
            tvTitle3.setText("求购价格:");
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void stateError() {
    }

    @Override
    public void releaseS(BaseBean bean) {
        // Only type 1 continues to payment, passing the result as a String and the price re-parsed
        // from the field, so "050" is sent as "50".
        if (releaseType == 1) {
            GoldPayActivity.start(this, (String) bean.getResult(), Integer.parseInt(etPrice.getText().toString().trim()) + "", 1);
        }
        // Code 102 is returned for both types. GoldPayActivity has already been started before
        // this screen finishes.
        setResult(102);

        finish();
    }

    @Override
    public void payS(BaseBean bean) {

    }

    @Override
    public void submitS(String string) {

    }
}
