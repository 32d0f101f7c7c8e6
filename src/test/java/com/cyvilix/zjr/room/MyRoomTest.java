package com.cyvilix.zjr.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.room.activity.AddShopActivity;
import com.cyvilix.zjr.ui.room.activity.EstablishRoomActivity;
import com.cyvilix.zjr.ui.room.activity.ShopSettingActivity;
import com.cyvilix.zjr.ui.room.live.LiveZBActivity;

import org.junit.Test;

import java.util.Map;

/** Job L2: create my video room, wait for review, then pay its price in gold to open it. */
public class MyRoomTest extends RoomTestCase {

    private EstablishRoomActivity openMyRoom(HomeTableActivity home) {
        mineEntry(home, "我的直播间");
        return await(EstablishRoomActivity.class);
    }

    @Test
    public void l2_createMyRoomThenPayToOpenIt() {
        HomeTableActivity home = home(BUYER);
        EstablishRoomActivity form = openMyRoom(home);
        // No room yet: the form opens on its own, without a failure shown.
        assertEquals(null, toast());
        tap(form, R.id.tv_confirm);
        assertEquals("请输入房间名称", toast());
        type(form, R.id.tv_room_name, "晓明农资小课堂");
        type(form, R.id.rt_room_desc, "种子化肥选购答疑");
        type(form, R.id.rt_room_hot, "种子,化肥");
        tap(form, R.id.tv_confirm);
        assertEquals("请上传直播封面", toast());
        tap(form, R.id.iv_room_img);
        pickPictures(form, 1);
        idleUntil("cover uploaded", () -> dialog() == null);
        // Neither 即时 nor 预约 chosen yet: a start time is asked for; 即时 goes ahead.
        tap(form, R.id.tv_confirm);
        assertEquals("请选择开始时间", toast());
        tap(form, R.id.tv_open_bo);
        tap(form, R.id.tv_confirm);
        idleUntil("under review", () -> "待审核".equals(text(form, R.id.tv_confirm)));
        assertEquals("您的直播间正在审核中..", toast());
        Map<String, Object> room = server.state().find("rooms", "UserId", "10002");
        assertEquals(0, ((Number) room.get("Room_Status")).intValue());
        assertTrue(String.valueOf(room.get("RoomImage")).contains("upload/"));

        // Approved by the platform: the room now asks for its price in gold.
        room.put("Room_Status", 1);
        tap(form, R.id.iv_back);
        EstablishRoomActivity pay = openMyRoom(home);
        assertEquals("去支付", text(pay, R.id.tv_confirm));
        tap(pay, R.id.tv_confirm);
        confirm("支付100金币");
        await(LiveZBActivity.class);
        assertEquals("支付成功", toast());
        // Paid and opened at once: the host screen starts the push and the room is live.
        idleUntil("live", () -> ((Number) server.state().find("rooms", "UserId", "10002").get("Room_Status")).intValue() == 3);
        assertEquals(0.0, ((Number) server.state().find("users", "UserInfo_ID", "10002").get("UserInfo_RateMoney")).doubleValue(), 0.001);
    }

    /** Opening a room costs its price in gold; with too little the server's refusal is shown and the room stays closed. */
    @Test
    public void payingWithTooLittleGoldIsRefused() {
        server.state().find("rooms", "RoomId", 1007).put("Room_Status", 1);
        server.state().find("users", "UserInfo_ID", "10003").put("UserInfo_RateMoney", 50.0);
        EstablishRoomActivity pay = openMyRoom(home("13800000003"));
        tap(pay, R.id.tv_confirm);
        confirm("支付60金币");
        idleUntil("refused", () -> "金币余额不足".equals(toast()));
        assertEquals(1, ((Number) server.state().find("rooms", "RoomId", 1007).get("Room_Status")).intValue());
        assertTrue(!pay.isFinishing());
    }

    /** Job L3: my room's goods, put on the shelf and added. */
    @Test
    public void l3_myRoomGoods() {
        EstablishRoomActivity room = openMyRoom(home(STORE));
        assertEquals("去直播", text(room, R.id.tv_confirm));
        tap(room, R.id.tv_goods_ma);
        ShopSettingActivity goods = await(ShopSettingActivity.class);
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        idleUntil("room goods", () -> count(list) == 2);
        android.view.View honey = rowWith(list, "直播特惠：野生蜂蜜1kg");
        assertEquals("已下架", text(honey, R.id.tv_state));
        tap(honey.findViewById(R.id.tv_item2));
        confirm("确定要上架吗?");
        idleUntil("on the shelf", () -> "已上架".equals(text(rowWith(list, "直播特惠：野生蜂蜜1kg"), R.id.tv_state)));

        tap(goods, R.id.tv_menu);
        AddShopActivity add = await(AddShopActivity.class);
        type(add, R.id.et_title, "直播特惠：香菇干货250g");
        type(add, R.id.et_desc, "房县花菇，肉厚味香");
        tap(add, R.id.tv_menu);
        assertEquals("请输入商品主图", toast());
        tap(add, R.id.iv_upload_img);
        pickPictures(add, 1);
        type(add, R.id.et_price, "29.9");
        type(add, R.id.et_stock, "0");
        idleUntil("image uploaded, then the stock checked", () -> {
            tap(add, R.id.tv_menu);
            return "库存不能为0".equals(toast());
        });
        type(add, R.id.et_stock, "3000000000");
        tap(add, R.id.tv_menu);
        assertEquals("请输入库存数量", toast());
        type(add, R.id.et_stock, "80");
        tap(add, R.id.tv_menu);
        idleUntil("added", add::isFinishing);
        handBack(goods, add);
        idleUntil("listed", () -> count(list) == 3);
        assertEquals(1, server.rows("goods").stream().filter(g -> "直播特惠：香菇干货250g".equals(g.get("Goods_Name"))
                && "10001".equals(String.valueOf(g.get("StoreId")))).count());
    }
}
