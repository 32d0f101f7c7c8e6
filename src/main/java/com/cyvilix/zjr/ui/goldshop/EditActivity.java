/*
 * Lets the user choose whether to sell or buy gold coins, enter a coin count and a price, and
 * check that both fields are filled. Two TextWatchers reformat their EditTexts as the user types:
 * each stores the cleaned number in count or price and writes it back with a unit. A picker dialog
 * sets type and relabels the form. The confirm button runs inputVerification, which toasts the
 * hint of the first empty field it finds.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EditActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_forum_user)
    TextView tvEditType;
    @BindView(R.id.et_forum_pass)
    EditText etForumPass;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    /**
     * 0 for sell and 1 for buy, set only by selectHandle; stays 0 until the picker is used.
     */
    private int type;
    /**
     * Last accepted digits from the coin field, without the " 个" suffix; null until a positive
     * count is typed.
     */
    private String count;
    /**
     * Last accepted price text, without the "¥ " prefix; null until a positive price is typed.
     */
    private String price;


    /**
     * Passes no extras; all form state starts from the layout and the field defaults.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("编辑");
        tvTitle.setVisibility(View.VISIBLE);
        etForumPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // Only a positive integer is stored in count and shown with the " 个" suffix. Zero
                // or a negative value shows a toast, and empty text is ignored.
                // The field shows " 个" after the digits, so that is dropped before parsing.
                String text = editable.toString().replaceAll("\\D", "");
                // Because only digits remain, parseInt fails only when the number is too large for
                // an int, such as "9999999999"; that goes to the catch and shows the same toast.
                try {
                    if (!TextUtils.isEmpty(text) &&
                            Integer.parseInt(text) > 0) {
                        count = text;
                        // The listener is removed while the text is rewritten; otherwise setText
                        // would call afterTextChanged again for its own edit.
                        etForumPass.removeTextChangedListener(this);
                        etForumPass.setText(count + " 个");
                        // The cursor goes after the digits and before " 个": typing "12" gives "12
                        // 个" with the cursor at index 2.
                        etForumPass.setSelection(count.length());
                        etForumPass.addTextChangedListener(this);

                    } else if (!TextUtils.isEmpty(text) && Integer.valueOf(text) <= 0){
                        ToastUtils.showToast("请输入正确金币数");
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showToast("请输入正确金币数");
                }

            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps digits and dots, so a field already showing "¥ 12.5" is reduced back to
                // "12.5" before the check.
                String text = editable.toString().replaceAll("[^0-9.]", "");
                // A lone decimal point is not a number yet.
                if (".".equals(text)) {
                    return;
                }
                // A positive price is stored and shown with the "¥ " prefix, so "9.9" becomes "¥
                // 9.9"; zero such as "0" or "0.0" only shows a toast.
                if (!TextUtils.isEmpty(text) &&
                        Double.parseDouble(text) > 0) {
                    price = text;
                    etPrice.removeTextChangedListener(this);
                    etPrice.setText("¥ " + price);
                    // Unlike the coin field, the cursor goes to the very end, after the number.
                    etPrice.setSelection(etPrice.length());
                    etPrice.addTextChangedListener(this);

                }else if (!TextUtils.isEmpty(text) && Double.valueOf(text) <= 0){
                    ToastUtils.showToast("请输入正确价格");
                }
            }
        });
    }

    /**
     * 发布输入信息校验
     */
    private boolean inputVerification() {

        // The check uses the raw field text, which still holds the " 个" or "¥ " decoration once a
        // number was accepted.
        if (TextUtils.isEmpty(etForumPass.getText().toString().trim())) {
            ToastUtils.showToast(etForumPass.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            ToastUtils.showToast(etPrice.getHint().toString());
            return false;
        }
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit;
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
                inputVerification();
                break;
        }
    }

    //金币发布类型选择
    private void showReleaseType() {
        // Item order matters: index 0 is sell and index 1 is buy, the same values selectHandle
        // tests.
        List<String> options1Items = new ArrayList<>();
        options1Items.add("出售");
        options1Items.add("求购");

        // The picker opens on the first option and cannot be dismissed by tapping outside it; the
        // chosen index goes to selectHandle.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectHandle(options1);
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("发布类型")
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * 选择处理
     */
    private void selectHandle(int type){
        // The index is stored even if it is neither 0 nor 1, in which case the labels are left
        // unchanged.
        this.type = type;
        if (type == 0) { //出售
            tvEditType.setText("出售");
            tvTitle2.setText("出售金币:");
            tvTitle3.setText("出售价格:");
        } else if (type == 1) { //求购
            tvEditType.setText("求购");
            tvTitle2.setText("求购金币:");
            tvTitle3.setText("求购价格:");
        }
    }

}
