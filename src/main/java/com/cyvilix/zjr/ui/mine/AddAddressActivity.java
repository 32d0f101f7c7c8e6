/*
 * Screen for entering a new delivery address or editing an existing one. Opening it with an
 * AddressBean starts edit mode: initViewData copies the bean's fields into the form, keeps its
 * region ids and puts its Address_ID into the shared params map. At the same time initCity loads
 * the province, city and district tree from an asset on a background thread, and the region picker
 * opens only after that load has finished. The confirm menu checks the form, fills params and
 * hands it to the presenter; when the presenter calls updateList, the screen closes.
 */
package com.cyvilix.zjr.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.AddressBean;
import com.cyvilix.zjr.presener.user.AddressPresenter;
import com.cyvilix.zjr.presener.user.vp.AddressVp;
import com.cyvilix.zjr.ui.UserManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//添加收货地址/编辑地址
public class AddAddressActivity extends MvpActivity<AddressPresenter> implements AddressVp.View{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_isDefault)
    TextView tvDefault;
    /**
     * Request fields shared by every submit, so values stay between attempts; in edit mode it also
     * carries Address_ID, set in initViewData.
     */
    private Map<String,Object> params = new HashMap<>();
    /**
     * Region tree from city.json, null until the loader thread finishes. It is volatile because
     * that thread writes it and the UI thread reads it in showLocation.
     */
    private volatile ArrayList<Province> list;
    /**
     * Area ids of the chosen province, city and district, sent as Address_Provice, Address_City
     * and Address_Region.
     */
    private String item1Id;
    private String item2Id;
    private String item3Id;
    /**
     * Whether the address is the default; it is sent as "1" or "0" and shown by the tick icon on
     * tvDefault.
     */
    private boolean isDefault;

    /**
     * Opens the screen in add mode, with no address extra.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, AddAddressActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_address;
    }

    /**
     * Opens the screen in edit mode; the bean travels as a Parcelable extra under "addressBean",
     * the key initViewData reads.
     */
    public static void start(Context mContext, AddressBean addressBean) {
        Intent intent = new Intent(mContext, AddAddressActivity.class);
        intent.putExtra("addressBean",addressBean);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.tv_menu,R.id.tv_item1,R.id.iv_back,R.id.tv_isDefault})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_menu:
                //提交
                params.put("Address_IsDefault",isDefault ? "1":"0");
                params.put("UserInfo_ID", UserManager.getUser().getUserInfo_ID());
                // Checks run in the order name, phone, region, detail; the first one that fails
                // shows a toast and returns without calling the presenter.
                if (TextUtils.isEmpty(etName.getText().toString())){
                    ToastUtils.showShort("收货人不能为空");
                    return;
                } else {
                    params.put("Address_Name",etName.getText().toString());
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())){
                    ToastUtils.showShort("手机号不能为空");
                    return;
                } else {
                    params.put("Address_Mobile",etPhone.getText().toString());
                }
                if (TextUtils.isEmpty(item1Id)&TextUtils.isEmpty(item2Id)&TextUtils.isEmpty(item3Id)){
                    ToastUtils.showShort("请选择城市");
                    return;
                } else {
                    params.put("Address_Region", item3Id);
                    params.put("Address_City", item2Id);
                    params.put("Address_Provice", item1Id);
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())){
                    ToastUtils.showShort("详细地址不能为空");
                    return;
                } else {
                    // The menu is disabled for 500 ms, so a second tap in that time is ignored; a
                    // timer turns it back on, not the response.
                    tvMenu.setEnabled(false);
                    params.put("Address_Detail",etAddress.getText().toString());
                    tvMenu.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvMenu.setEnabled(true);
                        }
                    },500);
                    mPresenter.addAddress(params);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_item1:
                showLocation();
                break;
            case R.id.tv_isDefault:
                // Toggles the flag and swaps the right-hand icon to match.
                if (!isDefault){
                    isDefault = true;
                    // setCompoundDrawables draws a drawable with its current bounds, so they are
                    // set to its minimum size first or the icon would not appear.
                    Drawable drawableRight = getResources().getDrawable(R.drawable.ic_select);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    tvDefault.setCompoundDrawables(null, null, drawableRight,null );
                } else {
                    isDefault = false;
                    Drawable drawableRight = getResources().getDrawable(R.drawable.ic_no_select);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    tvDefault.setCompoundDrawables(null, null, drawableRight,null );
                }
                break;
        }
    }

    /**
     * Shows the three-level region picker; while the asset is still loading, or if it failed to
     * load, list is null and the tap does nothing.
     */
    @SuppressLint("SetTextI18n")
    private void showLocation() {

        if (list != null){
            final AddressPicker picker = new AddressPicker(this,list);
            picker.setShadowVisible(true);
            picker.setTextSizeAutoFit(false);
            // The wheels start on these fixed names each time, not on the current choice.
            picker.setSelectedItem("北京","北京","东城区");
            // On confirm the three names are shown separated by spaces, and the three area ids
            // replace any earlier ones, including those copied from an edited address.
            picker.setOnAddressPickListener((Province province, City city, County county) -> {
                tvItem1.setText(province.getAreaName()+" "+
                        city.getAreaName()+" "+county.getAreaName());
                item1Id = province.getAreaId();
                item2Id= city.getAreaId();
                item3Id = county.getAreaId();
            });
            picker.show();
        }

    }

    /**
     * Sets the add-mode title and menu, starts the region load, then switches to edit mode if an
     * address extra is present.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void initViewData() {
        tvTitle.setText("新增收货地址");
        ivBack.setVisibility(View.VISIBLE);
        tvMenu.setText("完成");
        tvMenu.setVisibility(View.VISIBLE);
        // The load runs in the background, so the picker may not be ready right after the screen
        // opens.
        initCity();
        if (getIntent().getParcelableExtra("addressBean") != null){
            AddressBean addressBean = getIntent().getParcelableExtra("addressBean");
            etName.setText(addressBean.getAddress_Name());
            etPhone.setText(addressBean.getAddress_Mobile());
            etAddress.setText(addressBean.getAddress_Detail());
            // The names are joined here with no separator, unlike the space-separated text the
            // picker writes.
            tvItem1.setText(addressBean.getProviceName()+addressBean.getCityName()+addressBean.getRegionName());
            item1Id = addressBean.getAddress_Provice();
            item2Id = addressBean.getAddress_City();
            item3Id = addressBean.getAddress_Region();
            // Only edit mode puts Address_ID into params; add mode sends the same addAddress call
            // without it.
            params.put("Address_ID",addressBean.getAddress_ID());
            tvTitle.setText("编辑收货地址");
            // Only the value 1 counts as default; any other value shows the unselected icon.
            if (addressBean.getAddress_IsDefault() == 1){
                isDefault = true;
                Drawable drawableRight = getResources().getDrawable(R.drawable.ic_select);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvDefault.setCompoundDrawables(null, null, drawableRight,null );
            } else {
                isDefault = false;
                Drawable drawableRight = getResources().getDrawable(R.drawable.ic_no_select);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tvDefault.setCompoundDrawables(null, null, drawableRight,null );
            }

        }
    }

    /**
     * Skips the load when list is already set; otherwise it reads and parses the asset on a new
     * thread.
     */
    private void initCity() {
        if ( list == null){
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    InputStreamReader inputReader = null;
                    BufferedReader bufReader = null;
                    try {
                        // Reads the asset as UTF-8 and appends its lines with no separators; JSON
                        // treats line breaks as whitespace, so the parse is not affected.
                        inputReader = new InputStreamReader( getAssets()
                                .open("city.json"),"UTF-8");
                        bufReader = new BufferedReader(inputReader);
                        String line;
                        StringBuilder Result = new StringBuilder();
                        while((line = bufReader.readLine())!=null)
                            Result.append(line);
                        bufReader.close();
                        inputReader.close();
                        // Parses into a local list and assigns the field only at the end, so the
                        // UI thread never sees a half-filled list.
                        ArrayList<Province> parsed = new ArrayList<>();
                        parsed.addAll(JSON.parseArray(Result.toString(), Province.class));
                        list = parsed;
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (bufReader != null){
                            try {
                                bufReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                        if (inputReader != null){
                            try {
                                inputReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                    }



                }
            }.start();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Presenter callback; the screen simply closes.
     */
    @Override
    public void updateList() {
        finish();
    }

    @Override
    public void stateError() {

    }

    @Override
    public void showAddress(List<AddressBean> addressBeanList) {

    }

    /**
     * Hides the soft keyboard before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }
}
