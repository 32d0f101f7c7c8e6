package com.cyvilix.zjr.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.login.LoginActivity;
import com.cyvilix.zjr.ui.mine.SettingActivity;
import com.cyvilix.zjr.ui.table.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** Jobs M1–M11, each from the app's start. */
public class MineJobsTest extends MineTestCase {

    @Test
    public void m1_mineTabEntriesAndLogout() {
        MineFragment mine = openMine(STORE);
        assertEquals("张记粮油", text(mine.getView(), R.id.tv_user_name));
        Map<String, String> entries = new LinkedHashMap<>();
        entries.put("我的订单", "MyOrderActivity");
        entries.put("我的财富", "MyWealthActivity");
        entries.put("现金余额", "CashBalanceActivity");
        entries.put("购买金币", "ShopGoldActivity");
        entries.put("银行卡", "CardManageActivity");
        entries.put("站内消息", "InstationActivity");
        entries.put("广播消息", "BroadcastActivity");
        entries.put("通知公告", "NoticeListActivity");
        entries.put("群聊邀请", "JoinGroupActivity");
        entries.put("我的任务", "TaskActivity");
        entries.put("我的优惠券", "MyCouponActivity");
        entries.put("我的收藏", "MyCollectionActivity");
        entries.put("我的发布", "HeadLinesSearchActivity");
        entries.put("我的帖子", "MyPostActivity");
        entries.put("本地动态", "LocalDynamicActivity");
        entries.put("购物车", "ShopCarActivity");
        entries.put("收货地址", "AddressManageActivity");
        entries.put("店铺订单", "ShopOrderActivity");
        entries.put("商品管理", "GoodsManageActivity");
        entries.put("我的直播间", "EstablishRoomActivity");
        entries.put("官方认证", "OfficiaAuthenticationActivity");
        entries.put("广告投放", "AdvertListActivity");
        entries.put("头条广告", "ReleaseHeandLinesAdvertActivity");
        for (Map.Entry<String, String> e : entries.entrySet()) {
            Activity screen = openMenu(mine, e.getKey());
            assertEquals(e.getKey(), e.getValue(), screen.getClass().getSimpleName());
            screen.finish();
            settle();
        }
        Activity setting = openMenu(mine, "设置");
        assertScreen(SettingActivity.class, setting);
        assertEquals("13800000001", text(setting, R.id.tv_phone));
        tap(setting, R.id.tv_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_pos));
        assertScreen(LoginActivity.class, settle());
        assertNull(UserManager.getUser());
        assertTrue(setting.isFinishing());
    }
}
