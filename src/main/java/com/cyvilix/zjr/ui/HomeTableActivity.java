/*
 * Hosts the five-tab main screen: tapping a bottom tab swaps fragments in R.id.main_container, and
 * each fragment is created on first use, tagged with its tab index, and afterwards only hidden or
 * shown. startHomeTableView opens a chosen tab, initViewData applies it through initFirstTable,
 * and onClick runs the same changeFragment and selectedView pair, with mIndex and lastView holding
 * the current tab between calls. onCreate also fetches group pendencies and auto-accepts pending
 * invitations, while location callbacks only log.
 */
package com.cyvilix.zjr.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.TIMCallBack;
import com.tencent.TIMGroupPendencyGetType;
import com.tencent.TIMGroupPendencyHandledStatus;
import com.tencent.TIMGroupPendencyItem;
import com.tencent.qcloud.presentation.presenter.GroupManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.GroupManageMessageView;
import com.tencent.rtmp.TXLiveBase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.eventbus.ShowBannerEvent;
import com.cyvilix.zjr.ui.table.FindFragment;
import com.cyvilix.zjr.ui.table.HomeFragment;
import com.cyvilix.zjr.ui.table.HomeFragmentV2;
import com.cyvilix.zjr.ui.table.MineFragment;
import com.cyvilix.zjr.ui.table.PlacardFragment;
import com.cyvilix.zjr.ui.table.RoomFragmentV2;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.util.SoftHideKeyBoardUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeTableActivity extends BaseActivity implements GroupManageMessageView, AMapLocationListener {


    @Override
    protected void back() {
        exit();
    }

    /**
     * Opens the home screen on tab index, passed in the CHANGE_HOME_TABLE extra. NEW_TASK with
     * CLEAR_TASK removes every activity already in the task, so this becomes its only activity.
     * NEW_TASK also allows a non-Activity context.
     */
    public static void startHomeTableView(Context context, int index) {
        Intent intent = new Intent(context, HomeTableActivity.class);
        intent.putExtra(CHANGE_HOME_TABLE, index);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static final String CHANGE_HOME_TABLE = "change_home_table";

    /**
     * Tab currently marked selected; selectedView unmarks it before marking the next one.
     */
    private View lastView;

    @BindView(R.id.tv_table_home)
    TextView tvTableHome;
    @BindView(R.id.tv_table_live)
    TextView tvTableLive;
    @BindView(R.id.tv_table_chat_room)
    TextView tvTableChatRoom;
    @BindView(R.id.tv_table_find)
    TextView tvTableFind;
    @BindView(R.id.tv_table_mine)
    TextView tvTableMine;

    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Index, and fragment tag, of the visible tab; starts at 0, so the first changeFragment finds
     * no tag "0" to hide.
     */
    private int mIndex;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_table_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        // The presenter is handed this activity as its GroupManageMessageView, so results come
        // back through the onGetGroupManage callbacks below.
        GroupManagerPresenter presenter = new GroupManagerPresenter(this);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        presenter.getGroupManageMessage(10);
    }

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Requests one battery-saving location fix; this activity is the listener, so the result or
     * error arrives in onLocationChanged.
     */
    private void getLocationInfo() {
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Battery_Saving低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //启动定位
        mlocationClient.startLocation();
    }


    /**
     * Indexes outside 0..4 still show a fragment through changeFragment's default branch but leave
     * every tab unmarked, since this switch has no default.
     */
    private void initFirstTable(int index) {
        changeFragment(index);
        switch (index) {
            case 0:
                selectedView(tvTableHome);
                break;
            case 1:
                selectedView(tvTableLive);
                break;
            case 2:
                selectedView(tvTableChatRoom);
                break;
            case 3:
                selectedView(tvTableFind);
                break;
            case 4:
                selectedView(tvTableMine);
                break;
        }
    }

    @Override
    protected void initViewData() {
        initFirstTable(getIntent().getIntExtra(CHANGE_HOME_TABLE, 0));
        Log.d("liteavsdk","liteav sdk version is : " + TXLiveBase.getSDKVersionStr());
        // Hides the bottom tab bar while the soft keyboard is visible and restores it when the
        // keyboard closes; listeners are removed in onDestroy.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    llLayout.setVisibility(View.GONE);
                } else {
                    llLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Does everything in one transaction: hides the fragment tagged with the old mIndex, then
     * shows the fragment tagged index, or creates and adds it under that tag. Example: on tab 0,
     * the first tap on tab 2 hides "0" and adds a new PlacardFragment tagged "2". A later tap on
     * tab 0 hides "2" and shows the existing "0", so tabs keep their state.
     */
    private void changeFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment preFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(mIndex));
        if (preFragment != null) {
            transaction.hide(preFragment);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = HomeFragmentV2.newInstance();
                    break;
                case 1:
                    fragment = RoomFragmentV2.newInstance();
                    break;
                case 2:
                    fragment = PlacardFragment.newInstance();
                    break;
                case 3:
                    fragment = FindFragment.newInstance();
                    break;
                case 4:
                    fragment = MineFragment.newInstance();
                    break;
                default:
                    fragment = HomeFragment.newInstance();
                    break;
            }
        }
        if (fragment != null) {
            // Reselecting the current tab hides and then shows the same fragment in this
            // transaction, leaving it visible.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.main_container, fragment, String.valueOf(index));
            }
        }
        transaction.commit();
        mIndex = index;
    }

    @Override
    protected void onDestroy() {
        KeyboardUtils.removeAllKeyboardToggleListeners();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The chat room tab also posts a ShowBannerEvent on the default EventBus for its subscribers.
     */
    @OnClick({R.id.tv_table_home, R.id.tv_table_live, R.id.tv_table_chat_room, R.id.tv_table_find, R.id.tv_table_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_table_home:
                changeFragment(0);
                selectedView(tvTableHome);
                break;
            case R.id.tv_table_live:
                changeFragment(1);
                selectedView(tvTableLive);
                break;
            case R.id.tv_table_chat_room:
                changeFragment(2);
                selectedView(tvTableChatRoom);
                EventBus.getDefault().post(new ShowBannerEvent(1001, true));
                break;
            case R.id.tv_table_find:
                changeFragment(3);
                selectedView(tvTableFind);
                break;
            case R.id.tv_table_mine:
                changeFragment(4);
                selectedView(tvTableMine);
                break;
        }
    }

    /**
     * Unmarks lastView, then marks view and remembers it. Tapping the already selected tab first
     * unmarks it as lastView, so the check below finds it unselected and marks it again. The else
     * branch runs only for a view that is selected but not tracked in lastView.
     */
    private void selectedView(View view) {
        if (null != lastView) {
            lastView.setSelected(false);
        }
        if (!view.isSelected()) {
            view.setSelected(true);
            lastView = view;
        } else {
            view.setSelected(false);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onGetGroupManageMessage(List<TIMGroupPendencyItem> list) {

    }

    /**
     * Accepts only invitations from other users that are still unhandled; other items are ignored.
     * After the IM SDK confirms, the current user's id and the group id go to the addroomusergroup
     * endpoint, and both the reply and any accept error are ignored. UserManager.getUser() must
     * return a user here, because its id is read without a null check.
     */
    @Override
    public void onGetGroupManageLastMessage(TIMGroupPendencyItem message, long lastSeq) {
        if (message.getPendencyType() == TIMGroupPendencyGetType.INVITED_BY_OTHER &&
                message.getHandledStatus() == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
            message.accept("", new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess() {
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", UserManager.getUser().getUserInfo_ID());
                    map.put("chartRoomId", message.getGroupId());
                    OKHttpManager.get(AppConstants.CPS_URL + "api/live/addroomusergroup", map, new CommonCallBack() {
                        @Override
                        protected void onSuccess(Object result) {

                        }
                    });
                }
            });
        }
    }

    /**
     * Error code 0 means success, and only latitude, longitude, city and the full location are
     * logged. Any other code logs the code and error info, and a null location is ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                double lat = amapLocation.getLatitude();
                double lng = amapLocation.getLongitude();
                amapLocation.getProvince();
                //城市
                Log.i("HomeTab", lat + "--------" + lng + "--------" + amapLocation.getCity());
                Log.i("HomeTab", amapLocation.toString());

            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
