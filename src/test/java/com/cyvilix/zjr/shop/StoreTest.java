/*
 * Drives the stores list and two store pages through the UI against the seeded server: the shop
 * home opens the list, the second store is unfollowed and liked, then the first store's coupon
 * dialog is used to take a coupon. After each tap the test waits with idleUntil for the screen
 * text to change, then reads the server's rows (follows, praises, usercoupons) to check that the
 * change reached the backend. visit is the shared step: it taps a list row, then waits for the
 * store page and its name before handing the page back.
 */
package com.cyvilix.zjr.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.ui.shop.MerchantListActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;
import com.cyvilix.zjr.widget.CouponDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** S8: the stores list, a store page, follow, like and the store's coupons. */
public class StoreTest extends ShopTestCase {

    /**
     * Waiting until tv_name shows the expected name means the store's data is on the page before
     * the caller checks follow state or fan counts, which a check made right after await could
     * miss.
     */
    private MerchantHomepageActivity visit(RecyclerView stores, int i, String name) {
        tap(row(stores, i));
        MerchantHomepageActivity page = await(MerchantHomepageActivity.class);
        idleUntil(name, () -> text(page, R.id.tv_name).equals(name));
        return page;
    }

    @Test
    public void s8_storesListStorePageFollowLikeAndCoupons() {
        ShopActivity shop = openShop(BUYER);
        tap(shop, R.id.tv_more2);
        MerchantListActivity list = await(MerchantListActivity.class);
        RecyclerView stores = awaitRows(list.findViewById(R.id.recyclerView), 2);
        // Row 0 is the grain store and row 1 the farm; the two visits below pick stores by these
        // indexes, so the list order matters.
        assertEquals("武汉张记粮油有限公司", text(row(stores, 0), R.id.tv_name));

        // The farm: the buyer follows it, it does not follow back; nobody has liked it yet.
        MerchantHomepageActivity farm = visit(stores, 1, "宜昌荆楚生态农场");
        assertEquals("已关注", text(farm, R.id.tv_btn_follow));
        assertEquals("粉丝 1", text(farm, R.id.tv_fans));
        assertEquals(2, ((RecyclerView) farm.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        tap(farm, R.id.tv_btn_follow);
        idleUntil("unfollowed", () -> text(farm, R.id.tv_btn_follow).equals("关注"));
        assertEquals("粉丝 0", text(farm, R.id.tv_fans));
        // The seed follow row 504 is gone, so the unfollow reached the server as well as the
        // label.
        assertNull(find("follows", "Follow_ID", "504"));
        tap(farm, R.id.tv_fabulous);
        idleUntil("liked", () -> text(farm, R.id.tv_fabulous).equals("获赞 1"));
        // A praise row must link user 10002, the buyer, to object 10005, the farm just liked.
        assertTrue(server.rows("praises").stream().anyMatch(p -> "10005".equals(p.get("PassiveObjectId"))
                && "10002".equals(p.get("UserId"))));
        // The farm page is closed so the next store page opened from the list is the one awaited.
        farm.finish();

        // The grain store: following each other; take its coupon not yet taken.
        MerchantHomepageActivity grain = visit(stores, 0, "武汉张记粮油有限公司");
        assertEquals("相互关注", text(grain, R.id.tv_btn_follow));
        tap(grain, R.id.tv_coupon);
        // getLatestDialog can be null or another dialog until the coupon dialog appears, so the
        // test waits for its type before using it.
        idleUntil("coupon dialog", () -> ShadowDialog.getLatestDialog() instanceof CouponDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView coupons = awaitRows(dialog.findViewById(R.id.rv_list), 2);
        assertEquals("已领取", text(row(coupons, 0), R.id.tv_receive));
        assertEquals("领取", text(row(coupons, 1), R.id.tv_receive));
        // Row 1 is the coupon not yet taken (c02); tapping it should flip its label and add a
        // usercoupons row for the buyer.
        tap(row(coupons, 1));
        idleUntil("taken", () -> "已领取".equals(text(row(coupons, 1), R.id.tv_receive)));
        assertTrue(server.rows("usercoupons").stream().anyMatch(c -> "c02".equals(c.get("CouponId"))
                && "10002".equals(c.get("UserId"))));
    }
}
