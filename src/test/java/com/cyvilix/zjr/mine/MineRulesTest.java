/*
 * Checks the rules the mine jobs rest on: which menu entries a buyer sees and the unread badge,
 * each phone-change check in turn, and a rejected verification sent again without a new payment.
 */
package com.cyvilix.zjr.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.MineMenuBean;
import com.cyvilix.zjr.ui.table.MineFragment;
import com.tencent.TIMConversationType;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Rules and error paths the mine jobs rest on. */
public class MineRulesTest extends MineTestCase {

    @Test
    public void mineMenuShowsSellerEntriesOnlyToStoresAndCountsUnreadMessages() {
        // The message is sent before the tab opens, so the badge already counts 1.
        say("10001", TIMConversationType.C2C, "10002", "在吗");
        MineFragment mine = openMine(BUYER);
        RecyclerView menu = mine.getView().findViewById(R.id.rv_menu);
        @SuppressWarnings("unchecked")
        List<MineMenuBean> items = ((BaseAdapter<MineMenuBean>) menu.getAdapter()).getDataSource();
        assertFalse(items.stream().anyMatch(m -> m.getTitle().equals("店铺订单") || m.getTitle().equals("商品管理")));
        for (int i = 0; i < items.size(); i++) {
            View badge = row(menu, i).findViewById(R.id.tv_count);
            if (items.get(i).getTitle().equals("站内消息")) {
                assertEquals(View.VISIBLE, badge.getVisibility());
                assertEquals("1", text(row(menu, i), R.id.tv_count));
            } else {
                // Every other badge is hidden; the title is the assert message so a failure names
                // the entry.
                assertEquals(items.get(i).getTitle(), View.GONE, badge.getVisibility());
            }
        }
    }

    @Test
    public void newPhoneMustBeValidAndFree() {
        openMine(BUYER);
        Activity phone = open(openMenu("设置"), R.id.rl_phone);
        // The checks come in order: a missing new phone, then a 10-digit number, both refused at
        // once, then STORE's number, refused by the server.
        type(phone, R.id.et_code, PASSWORD);
        tap(phone, R.id.tv_menu);
        assertEquals("请输入新手机号", toast());
        type(phone, R.id.et_new_phone, "1380000000");
        tap(phone, R.id.tv_menu);
        assertEquals("请输入正确手机号", toast());
        type(phone, R.id.et_new_phone, STORE);
        tap(phone, R.id.tv_menu);
        idleUntil("server message", () -> "该手机号已注册".equals(toast()));
        assertFalse(phone.isFinishing());
        // After the refusal the screen stays open and the buyer's stored phone is unchanged.
        assertEquals(BUYER, userRow("10002").get("UserInfo_Mobile"));
    }

    @Test
    public void rejectedVerificationIsSentAgainWithoutPaying() {
        Map<String, Object> rejected = new java.util.LinkedHashMap<>();
        rejected.put("UserId", "10003");
        rejected.put("Price", 198.0);
        // A request with Status 3 is seeded as rejected; after the new picture is sent again, its
        // Status is 1.
        rejected.put("Status", 3);
        rejected.put("Images", List.of("images/shop_old.png"));
        rejected.put("ApproveText", "营业执照不清晰");
        server.state().insert("officialidents", "Id", rejected);
        openMine("13800000003");
        Activity auth = openMenu("官方认证");
        idleUntil("rejected request", () -> text(auth, R.id.tv_confirm).equals("审核失败,重新提交"));
        tap(row(auth.findViewById(R.id.rv_list1), 0));
        pickPictures(auth, 1);
        awaitUploads();
        tap(auth, R.id.tv_confirm);
        idleUntil("sent again", () -> "提交成功".equals(toast()));
        assertEquals(1, server.state().find("officialidents", "UserId", "10003").get("Status"));
        // No payment of kind officialident exists, and the screen stays open, unlike the paid path
        // in MineJobsTest.m4.
        assertTrue(server.rows("payments").stream().noneMatch(p -> "officialident".equals(p.get("Kind"))));
        assertFalse(auth.isFinishing());
    }
}
