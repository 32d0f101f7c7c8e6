/*
 * Collects the holder's name, bank name and card number, checks that none is blank, and sends them
 * with the logged-in user's id through BankCradPresenter.addOrUpdateBankCard. Success comes back
 * in addS, which sets the result code and closes the screen; the other BankCradVP.View callbacks
 * are left empty here.
 */
package com.cyvilix.zjr.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BankBean;
import com.cyvilix.zjr.presener.user.BankCradPresenter;
import com.cyvilix.zjr.presener.user.vp.BankCradVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增银行卡: adds a bank card. Opened by CardManageActivity for request 102; a saved card answers
 * result 101, on which the card list reloads.
 */
public class AddCardActivity extends MvpActivity<BankCradPresenter> implements BankCradVP.View {
    /**
     * 102 is the request code that the caller's onActivityResult must match.
     */
    public static final int REQUEST_CODE = 102;
    /**
     * 101 is returned only from addS.
     */
    public static final int RESULT_CODE = 101;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;

    /**
     * An Activity is required rather than any Context, because startActivityForResult is what lets
     * the caller receive RESULT_CODE.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddCardActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("新增银行卡");
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Dispatch is by view id; only iv_back and tv_confirm are bound to this method.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The first empty field shows its hint.
                EditText[] fields = {etRealName, etBankName, etCardNumber};
                // Emptiness is tested on trimmed text, so a field of spaces is rejected too.
                for (EditText field : fields) {
                    if (TextUtils.isEmpty(field.getText().toString().trim())) {
                        ToastUtils.showToast(field.getHint().toString());
                        return;
                    }
                }
                Map<String, Object> map = new HashMap<>(4);
                // Requires a stored user, since its id is read here directly.
                map.put("UserId", UserManager.getUser().getUserInfo_ID());
                map.put("RealName", etRealName.getText().toString().trim());
                map.put("BankName", etBankName.getText().toString().trim());
                // Card numbers are kept as digits only, so "6222 0000" is sent as "62220000".
                map.put("CardNumber", etCardNumber.getText().toString().replace(" ", ""));
                mPresenter.addOrUpdateBankCard(map);
                break;
            default:
                break;
        }
    }

    @Override
    public void addS() {
        // Only the code is returned, with no data Intent, so the new card itself is not passed
        // back.
        setResult(RESULT_CODE);
        finish();
    }

    @Override
    public void showBankData(List<BankBean> bankBeans) {

    }

    @Override
    public void delS() {

    }

    @Override
    public void stateError() {

    }
}
