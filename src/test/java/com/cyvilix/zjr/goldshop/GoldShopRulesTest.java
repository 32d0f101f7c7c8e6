/*
 * Checks the limits of the gold market as the buyer, who holds 100 coins. Selling into a request
 * larger than that is refused by the server, while a smaller one settles at once with no payment
 * step. A purchase abandoned on the pay screen can be paid later from the trade records.
 * Publishing is checked first on the form, for count and price, and then by the server, for the
 * gold held; a count too large for an int is turned back on the form.
 */
package com.cyvilix.zjr.goldshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PaidAlipay;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.goldshop.GoldPayActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopActivity;
import com.cyvilix.zjr.ui.goldshop.ReleaseActivity;
import com.cyvilix.zjr.ui.goldshop.TransactionDetailsActivity;

import org.junit.Test;

/** The rules the gold market jobs rest on: what a trade needs, what publishing checks. */
public class GoldShopRulesTest extends ScreenTestCase {

    @Test
    public void sellingIntoABuyRequestNeedsTheGoldAndSettlesAtOnce() {
        GoldShopActivity shop = openGoldShop(BUYER);
        RecyclerView buy = listings(shop, 1);
        // 2000 coins asked, 100 held: the server's reason is shown and nothing moves
        tap(row(buy, 1).findViewById(R.id.iv_pay));
        idleUntil("refused", () -> "金币余额不足".equals(toast()));
        // The refused sale leaves request 8003 at status 0.
        assertEquals(0, status("8003"));

        // 50 coins: sold there and then, no payment on this side
        tap(row(buy, 0).findViewById(R.id.iv_pay));
        idleUntil("the request leaves the market", () -> count(buy) == 1);
        // No pay screen opens: the shop stays the screen settle() reports, and listing 8006 goes
        // to status 2. The seller's gold falls to 100 − 50 = 50, and both users' other balances
        // are checked as they stand after the trade.
        assertEquals(shop, settle());
        assertEquals(2, status("8006"));
        assertEquals(50, balance("10002", "UserInfo_RateMoney"), 0.001);
        assertEquals(245, balance("10002", "UserInfo_Money"), 0.001);
        assertEquals(310, balance("10003", "UserInfo_RateMoney"), 0.001);
    }

    @Test
    public void anOrderLeftUnpaidIsPaidFromTheRecords() {
        GoldShopActivity shop = openGoldShop(BUYER);
        tap(row(listings(shop, 0), 1).findViewById(R.id.iv_pay));
        GoldPayActivity first = await(GoldPayActivity.class);
        tap(first, R.id.tv_pay);
        idleUntil("unpaid answer", () -> "支付已取消".equals(toast()));
        tap(first, R.id.common_title_back);
        // Backing out of the unpaid pay screen closes it, but the purchase stays open.
        assertTrue(first.isFinishing());

        tap(shop, R.id.tv_record);
        TransactionDetailsActivity records = await(TransactionDetailsActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        idleUntil("records", () -> count(list) == 3);
        // The abandoned purchase of listing 8001, the 1000-coin sell offer, shows as 交易中. Its
        // button reopens payment with the same Order_No.
        assertEquals("交易中", text(row(list, 1), R.id.iv_pay));
        tap(row(list, 1).findViewById(R.id.tv_lower_frame));
        GoldPayActivity pay = await(GoldPayActivity.class);
        String orderNo = (String) rowOf("goldlistings", "Id", "8001").get("Order_No");
        assertEquals(orderNo, pay.getIntent().getStringExtra("goldId"));
        PaidAlipay.payNext();
        tap(pay, R.id.tv_pay);
        idleUntil("paid", pay::isFinishing);
        assertTrue(server.markPaid(orderNo));
        // Once settled, the buyer holds 100 + 1000 = 1100 coins, and seller 10001's cash reads
        // 1950.
        assertEquals(1100, balance("10002", "UserInfo_RateMoney"), 0.001);
        assertEquals(1950, balance("10001", "UserInfo_Money"), 0.001);
    }

    @Test
    public void publishingChecksCountAndPriceThenTheGoldHeld() {
        tap(openGoldShop(BUYER), R.id.tv_release);
        ReleaseActivity release = await(ReleaseActivity.class);
        // Each tap stops at the first failed check, in this order: a 0 count, a missing price, a 0
        // sale price, then a 0 request price.
        type(release, R.id.et_forum_pass, "0");
        tap(release, R.id.tv_confirm_release);
        assertEquals("金币数量不能0", toast());
        type(release, R.id.et_forum_pass, "500");
        tap(release, R.id.tv_confirm_release);
        assertEquals("请输入价格", toast());
        type(release, R.id.et_price, "0");
        tap(release, R.id.tv_confirm_release);
        assertEquals("出售价格不能0", toast());
        tap(release, R.id.et_forum_user);
        pick("求购");
        tap(release, R.id.tv_confirm_release);
        // The 0 price survives the switch to 求购, so the same check reports it with the request's
        // wording.
        assertEquals("求购价格不能0", toast());

        // selling 500 coins with 100 held: the server refuses, the form stays
        tap(release, R.id.et_forum_user);
        pick("出售");
        type(release, R.id.et_price, "450");
        tap(release, R.id.tv_confirm_release);
        idleUntil("refused", () -> "金币余额不足".equals(toast()));
        assertFalse(release.isFinishing());
        // No goldlistings row with price 450 exists, so nothing was stored before the refusal.
        assertNull(server.state().find("goldlistings", "Price", 450L));
    }

    @Test
    public void aCountTooLargeToHoldIsAskedForAgain() {
        tap(openGoldShop(BUYER), R.id.tv_release);
        ReleaseActivity release = await(ReleaseActivity.class);
        // 3000000000 lies above Integer.MAX_VALUE, 2147483647. The form answers with the same
        // prompt as for an empty count and stays open.
        type(release, R.id.et_forum_pass, "3000000000");
        type(release, R.id.et_price, "450");
        tap(release, R.id.tv_confirm_release);
        assertEquals("请输入金币数量", toast());
        assertFalse(release.isFinishing());
    }
}
