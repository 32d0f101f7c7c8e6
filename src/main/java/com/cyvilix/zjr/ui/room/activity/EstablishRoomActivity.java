/*
 * Drives a form for creating a live room, or for showing and acting on one passed in as JSON.
 * initViewData decodes the optional room, and initData fills the form and sets the confirm label
 * from the room status. Clicks and pickers fill a shared parameter map (cover path, title,
 * description, keyword, start time, region address), which createLiveRoom checks and hands to
 * RoomPresenter. The presenter calls back showData after a cover upload and createS after
 * creation; createS fetches the room, and showRoomInfo stores it and reruns initData. Rooms in
 * status 1 are paid for through PayOpenLivePresenter, whose payS callback may open the live screen
 * and then closes this one.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.presener.live.PayOpenLivePresenter;
import com.cyvilix.zjr.presener.live.RoomPresenter;
import com.cyvilix.zjr.presener.live.vp.PayOpenLiveVP;
import com.cyvilix.zjr.presener.live.vp.RoomVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.room.live.LiveZBActivity;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.ImageUtil;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.AlertDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EstablishRoomActivity extends MvpActivity<RoomPresenter> implements RoomVP.View, PayOpenLiveVP.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_all_title)
    LinearLayout llAllTitle;
    @BindView(R.id.iv_room_img)
    ImageView ivRoomImg;
    @BindView(R.id.tv_room_name)
    EditText tvRoomName;
    @BindView(R.id.rt_room_desc)
    EditText rtRoomDesc;
    @BindView(R.id.rt_room_hot)
    EditText etRoomHot;
    @BindView(R.id.tv_open_bo)
    TextView tvOpenBo;
    @BindView(R.id.iv_yu_select)
    ImageView ivYuSelect;
    @BindView(R.id.tv_yuyue_time)
    TextView tvYuyueTime;
    @BindView(R.id.tv_local_look)
    TextView tvLocalLook;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_room_desc)
    TextView tvRoomDesc;
    @BindView(R.id.tv_goods_ma)
    TextView tvGoodsMs;
    @BindView(R.id.ll_goods_ma)
    LinearLayout llGoodsMa;

    /**
     * True means the room starts at once (CreateType 0); false means it is scheduled, and
     * createLiveRoom then needs startTime.
     */
    private boolean isOpen;
    /**
     * Sent as RegionLimit 1 when true and 0 when false.
     */
    private boolean isLocalLook;
    private RoomItem1Bean roomItem1Bean;
    /**
     * Request parameters kept for the life of the screen: RoomImage is stored early (from a loaded
     * room or an upload), and the other keys are added on each createLiveRoom call, so keys from
     * earlier attempts stay.
     */
    private Map<String, Object> map;
    /**
     * Formatted price shown in the payment dialog; set only for status-1 rooms.
     */
    private String price;
    private String address = "";
    /**
     * Built by showTimeDialog as "year-month-day hh:mm:00"; year, month and day are not
     * zero-padded, while hour and minute are.
     */
    private String startTime;
    private boolean isTextImage;

    @Inject
    PayOpenLivePresenter payOpenLivePresenter;

    /**
     * The room goes in the "roomItem1Bean" extra as JSON. FLAG_ACTIVITY_NEW_TASK lets a context
     * that is not an Activity start the screen.
     */
    public static void start(Context context, RoomItem1Bean roomItem1Bean){
        Intent intent = new Intent(context,EstablishRoomActivity.class);
        intent.putExtra("roomItem1Bean", JSON.toJSONString(roomItem1Bean));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * No extra is set, so roomItem1Bean stays null and the form opens empty for a new room.
     */
    public static void  start(Context context){
        Intent intent = new Intent(context,EstablishRoomActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_establish_room;
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("创建房间");

        // The room is parsed only when the extra is present; otherwise initData leaves the form as
        // it is.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("roomItem1Bean"))){
            roomItem1Bean = JSON.parseObject(getIntent().getStringExtra("roomItem1Bean"),RoomItem1Bean.class);
        }
        // The map must exist before initData, which may put RoomImage into it.
        map = new HashMap<>();
        initData();
        ivBack.setVisibility(View.VISIBLE);
        // Must run before any showAddressPicker call, because the picker is built from list.
        initCity();
        // Runs after initData, so the address row starts hidden even for a loaded room with a
        // region limit; only switching local look on shows it.
        llAddress.setVisibility(View.GONE);
    }

    @Override
    public void stateError() {

    }

    /**
     * Does nothing when no room is held. Otherwise the status picks the confirm label and may lock
     * the form, and the fields, cover, timing choice and region are filled from the room. It runs
     * again from showRoomInfo after a room is created.
     */
    public void initData(){
        if(roomItem1Bean != null){
            if(roomItem1Bean.getRoom_Status() == 0){//0为审核中 1为去支付
                ToastUtils.showToast("您的直播间正在审核中..");
                tvConfirm.setText("待审核");
                // A touch listener that returns true takes every touch, so the field can't be
                // focused or edited while the room is under review.
                tvRoomName.setOnTouchListener((view, motionEvent) -> {
                    return true;
                });
                rtRoomDesc.setOnTouchListener((view, motionEvent) -> {
                    return true;
                });
                ivRoomImg.setEnabled(false);
                tvOpenBo.setEnabled(false);
                tvLocalLook.setEnabled(false);
            }else if(roomItem1Bean.getRoom_Status() == -1){
                ToastUtils.showToast("您的直播间审核未通过..");
            }else if(roomItem1Bean.getRoom_Status() == 1){
                tvConfirm.setText("去支付");
                // Kept for the payment dialog text shown by the confirm button.
                price = StringUtil.mString(roomItem1Bean.getPrice());
            }else if(roomItem1Bean.getRoom_Status() == 2){
                tvConfirm.setText("去直播");
            }else if(roomItem1Bean.getRoom_Status() == 3){
                tvConfirm.setText("去直播");
            }else if(roomItem1Bean.getRoom_Status() == 4){
            }
            tvRoomName.setText(roomItem1Bean.getTitle());
            rtRoomDesc.setText(roomItem1Bean.getRoomDesc());
            etRoomHot.setText(roomItem1Bean.getKeyword());
            if(!TextUtils.isEmpty(roomItem1Bean.getRoomImage()) && roomItem1Bean.getRoomImage().contains(AppConstants.ZJR_IMG_URL)){//存在图片
                // The URL is split on the image base URL, and the part after it is stored as a
                // relative path with a leading slash, e.g. base + "x.jpg" gives "/x.jpg". This
                // lets createLiveRoom pass its cover check without a new upload.
                String[] imgUrl = roomItem1Bean.getRoomImage().split(AppConstants.ZJR_IMG_URL);
                map.put("RoomImage","/"+ imgUrl[1]);
                GlideuUtil.loadImageView(this,roomItem1Bean.getRoomImage(),ivRoomImg);
            }
            // CreateType 0 selects the instant option and clears the scheduled icon; any other
            // value does the reverse. startTime is not filled from the room.
            if(roomItem1Bean.getCreateType() == 0){//0为即时
                isOpen = true;
                Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_select);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tvOpenBo.setCompoundDrawables(null,null,drawableLeft,null);
                ivYuSelect.setImageResource(R.drawable.ic_no_select);
            }else{
                isOpen = false;
                ivYuSelect.setImageResource(R.drawable.ic_select);
                Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_no_select);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tvOpenBo.setCompoundDrawables(null,null,drawableLeft,null);
            }
            // RegionLimit 1 takes the room's region as address; otherwise address is cleared.
            if(roomItem1Bean.getRegionLimit() == 1){//开启区域模式
                isLocalLook = true;
                Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_select);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tvLocalLook.setCompoundDrawables(null,null,drawableLeft,null);
                address = roomItem1Bean.getRegionAddress();
            }else{
                isLocalLook = false;
                Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_no_select);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tvLocalLook.setCompoundDrawables(null,null,drawableLeft,null);
                llAddress.setVisibility(View.GONE);
                address = "";

            }
        }


    }

    @OnClick({R.id.iv_back, R.id.iv_room_img, R.id.tv_open_bo, R.id.iv_yu_select, R.id.tv_local_look, R.id.tv_p, R.id.tv_c, R.id.tv_a, R.id.tv_confirm,R.id.tv_goods_ma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the shop settings screen; nothing is read back here.
            case R.id.tv_goods_ma:
                ShopSettingActivity.start(this);
                break;
            case R.id.iv_room_img:
                ImageUtil.img(this);
                break;
            // Selects instant start. startTime is left in place but is only checked when isOpen is
            // false.
            case R.id.tv_open_bo:
                isOpen = true;
                Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_select);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tvOpenBo.setCompoundDrawables(null,null,drawableLeft,null);
                ivYuSelect.setImageResource(R.drawable.ic_no_select);
                break;
            case R.id.iv_yu_select:
                // Opens the date picker, which leads to the time picker. The flag switches to
                // scheduled at once, even if the user cancels, so createLiveRoom will then ask for
                // a start time.
                showDatePickerDialog(this,Calendar.getInstance());
                isOpen = false;
                ivYuSelect.setImageResource(R.drawable.ic_select);
                Drawable drawableLeft2 = getResources().getDrawable(R.drawable.ic_no_select);
                drawableLeft2.setBounds(0, 0, drawableLeft2.getMinimumWidth(), drawableLeft2.getMinimumHeight());
                tvOpenBo.setCompoundDrawables(null,null,drawableLeft2,null);
                break;
            case R.id.tv_local_look:
                // Toggles the region limit. Turning it off hides the address row but leaves
                // address unchanged; turning it on shows the row and opens the picker.
                if(isLocalLook){
                    isLocalLook = false;
                    Drawable drawableLeft1 = getResources().getDrawable(R.drawable.ic_no_select);
                    drawableLeft1.setBounds(0, 0, drawableLeft1.getMinimumWidth(), drawableLeft1.getMinimumHeight());
                    tvLocalLook.setCompoundDrawables(null,null,drawableLeft1,null);
                    llAddress.setVisibility(View.GONE);
                }else{
                    isLocalLook = true;
                    Drawable drawableLeft1 = getResources().getDrawable(R.drawable.ic_select);
                    drawableLeft1.setBounds(0, 0, drawableLeft1.getMinimumWidth(), drawableLeft1.getMinimumHeight());
                    tvLocalLook.setCompoundDrawables(null,null,drawableLeft1,null);
                    llAddress.setVisibility(View.VISIBLE);
                    showAddressPicker();
                }
                break;
            case R.id.tv_p:
            case R.id.tv_c:
            case R.id.tv_a:
                showAddressPicker();
                break;
            // With no room, a new one is created. Otherwise status 1 asks for payment, 2 and 3
            // open the live screen, 0 shows the review toast, and any other status such as -1 or 4
            // submits the form again.
            case R.id.tv_confirm:
               if(roomItem1Bean == null){
                   createLiveRoom();
               }else{
                   if(roomItem1Bean.getRoom_Status() == 1){
                       new AlertDialog(this).builder()
                               .setTitle("提示").setMsg("支付"+price+"金币")
                               .setPositiveButton("支付", new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       // The result arrives through the payS callback.
                                       payOpenLivePresenter.payOpenLiveRoom();
                                   }
                               }).setNegativeButton("取消", new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                           }
                       }).show();
                   }else if(roomItem1Bean.getRoom_Status() == 2 ||roomItem1Bean.getRoom_Status() == 3){
                       // Rooms of Type 1 do not open the live screen from here.
                       if(roomItem1Bean.getType() == 1){
                           return;
                       }
                       if(roomItem1Bean == null )
                           return;
                       // The room id is turned into a String by concatenation.
                       LiveZBActivity.start(EstablishRoomActivity.this,roomItem1Bean.getRoomId()+"",roomItem1Bean.getUserId());
                   }else if(roomItem1Bean.getRoom_Status() == 0){
                       ToastUtils.showToast("直播间正在审核中..");
                   }else{
                       createLiveRoom();
                   }
               }
                break;
        }
    }

    /**
     * Type, RegionLimit and CreateType are set first. Checks then run in this order: title, cover,
     * description, keyword, and start time when scheduled. The first empty one shows its field
     * hint or a message and stops. Because the map is reused, a CreateDate from an earlier
     * scheduled attempt stays after switching to instant.
     */
    public void createLiveRoom(){
        map.put("UserId", UserManager.getUser().getUserInfo_ID());
        map.put("Type",0);
        map.put("RegionLimit",isLocalLook ? 1:0);
        map.put("CreateType",isOpen ? 0:1);
        if(TextUtils.isEmpty(tvRoomName.getText().toString())){
            ToastUtils.showToast(tvRoomName.getHint().toString());
            return;
        }else{
            map.put("Title",tvRoomName.getText().toString());
            // RoomImage is put by showData after an upload or by initData for a loaded room; both
            // store Strings, so the cast holds.
            if(TextUtils.isEmpty((String) map.get("RoomImage"))){
                ToastUtils.showToast("请上传直播封面");
                return;
            }
            if(TextUtils.isEmpty(rtRoomDesc.getText().toString())){
                ToastUtils.showToast(rtRoomDesc.getHint().toString());
                return;
            }else{
                map.put("RoomDesc",rtRoomDesc.getText().toString());
                if(TextUtils.isEmpty(etRoomHot.getText().toString())){
                    // An empty keyword shows its hint and submits nothing, because the submit sits
                    // in the else branch.
                    ToastUtils.showToast(etRoomHot.getHint().toString());
                }else{
                    map.put("Keyword",etRoomHot.getText().toString());
                    if(!isOpen){
                        if(TextUtils.isEmpty(startTime)){
                            ToastUtils.showToast("请选择开始时间");
                            return;
                        }else{
                            map.put("CreateDate", startTime);
                        }

                    }
                    // Always sent; it is empty when no region was ever picked.
                    map.put("Address", address);
                    mPresenter.createLiveRoom(map);
                }
            }
        }
    }
    /**
     * Only a successful image pick is handled. The cropped path of the first item is shown at once
     * as a preview while uploadImg runs, and the uploaded path comes back through showData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch(requestCode){
                case PictureConfig.CHOOSE_REQUEST: //照片选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String img = selectList.get(0).getCutPath();
                    GlideuUtil.loadImageView(this,img,ivRoomImg);
                    mPresenter.uploadImg(img);
                    break;
            }

        }

    }

    /**
     * Provinces read from assets/city.json. initCity adds a "不限" entry at the head of each city
     * list and each county list.
     */
    private ArrayList<Province> list;
    /**
     * Reads the whole asset line by line into one string and parses it as a Province array. The
     * readers are closed in the try block and again in finally.
     */
    private void initCity() {
        StringBuilder stringBuilder = new StringBuilder();
        String json;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open("city.json"), "UTF-8");
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(inputStreamReader);
                while ((json = bufferedReader.readLine()) != null) {
                    stringBuilder.append(json);
                }
                bufferedReader.close();
                inputStreamReader.close();
                list = new ArrayList<>();
                list.addAll(JSON.parseArray(stringBuilder.toString(), Province.class));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }catch (IOException e){
            e.printStackTrace();
        }

        // Each province gets a "不限" city with a blank id and an empty county list at index 0. The
        // inner loop then adds a "不限" county at index 0 of every city, the new one included, so
        // the placeholder city ends up with that single county.
        for(Province province:list){
            City city = new City();
            city.setCounties(new ArrayList<County>());
            city.setProvinceId(province.getAreaId());
            city.setAreaName("不限");
            city.setAreaId(" ");
            province.getCities().add(0,city);
            for(City cityd:province.getCities()){
                County county = new County();
                county.setCityId(cityd.getAreaId());
                county.setAreaName("不限");
                county.setAreaId(" ");
                cityd.getCounties().add(0,county);
            }
        }
    }

    /**
     * Opens the picker preset to "北京市" with "不限" city and county. "不限" levels are dropped from
     * address: county "不限" and city "不限" give the province only; county "不限" alone gives "province
     * city"; otherwise all three names are joined with spaces. The placeholder city has only the
     * "不限" county, so a "不限" city never comes with a real county.
     */
    private void showAddressPicker() {
        AddressPicker picker = new AddressPicker(this, list);
        picker.setShadowVisible(true);
        picker.setTextSizeAutoFit(false);
        picker.setSelectedItem("北京市","不限","不限");
        picker.setOnAddressPickListener((province, city, county) -> {
            tvP.setText(province.getAreaName());
            tvC.setText(city.getAreaName());
            tvA.setText(county.getAreaName());
            if(tvA.getText().toString().equals("不限")){
                if(tvC.getText().toString().equals("不限")){
                    address = province.getAreaName();
                }
                else {
                    address = province.getAreaName() + " " + city.getAreaName();
                }
            }else{
                address = province.getAreaName() + " " + city.getAreaName()+" "+county.getAreaName();
            }

        });
        picker.show();
    }

    /**
     * The component fills both presenters through the members injector. The payment presenter is
     * attached here and detached in onDestroy.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        if(payOpenLivePresenter != null)
            payOpenLivePresenter.attachView(this);
    }

    @Override
    public void showData(String img) {
        map.put("RoomImage",img);
    }

    @Override
    public void createS() {
        mPresenter.getLiveRoomInfo();
    }

    @Override
    public void showRoomInfo(RoomItem1Bean roomItem1Bean) {
        this.roomItem1Bean = roomItem1Bean;
        initData();
    }


    /**
     * The earliest date allowed is the current time, so past days can't be chosen. The DatePicker
     * month is 0-based, so 1 is added before it goes to showTimeDialog.
     */
    public void showDatePickerDialog(Activity activity, Calendar calendar){
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, monthOfYear, dayOfMonth) -> showTimeDialog(year, monthOfYear + 1, dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * The time picker opens at 00:00 in 24-hour mode. Hour and minute get a leading zero below 10,
     * so 9:05 becomes "09:05" in both the label and startTime.
     */
    private void showTimeDialog(int year,int month,int day) {
        TimePickerDialog timePickerDialog = new TimePickerDialog (this,  (view, hourOfDay, minute) ->{
                    //时间选择器
                    String hours = hourOfDay+"";
                    String mins = minute+"";
                    if(hourOfDay<10) hours = "0"+hourOfDay;
                    if(minute<10) mins = "0"+minute;
                    tvYuyueTime.setText(year+"年"+month+"月"+day+"日  "+hours+" : "+mins);
                    startTime = year+ "-" +month+ "-" +day+ " "+hours+ ":" +mins+ ":00";
                }
                ,0,0,true);
        timePickerDialog.show();
    }


    /**
     * For an instant room of Type 0 the live screen opens. For a scheduled room a success toast is
     * shown. The screen then closes in every case, even with no room held.
     */
    @Override
    public void payS() {
        ToastUtils.showToast("支付成功");
       if(roomItem1Bean != null){
           if(roomItem1Bean.getCreateType() == 0){//即时
               if(roomItem1Bean.getType() == 0){
                   LiveZBActivity.start(EstablishRoomActivity.this,roomItem1Bean.getRoomId()+"",roomItem1Bean.getUserId());
               }
           }else{
               ToastUtils.showToast("预约成功");
               finish();
           }
       }
       finish();
    }

    @Override
    protected void onDestroy() {
        if(payOpenLivePresenter != null){
            payOpenLivePresenter.datachView();
        }
        super.onDestroy();
    }
}
