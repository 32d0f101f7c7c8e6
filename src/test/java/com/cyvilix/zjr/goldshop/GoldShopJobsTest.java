/*
 * Walks the gold market as the buyer, user 10002 in the server rows, through six jobs: reading the
 * sell and buy tabs, searching, opening a listing, buying, publishing, and managing one's own
 * trades. Each test starts from openGoldShop. It checks both the screens and the server's
 * goldlistings, payments, follows and users rows through status and balance. The Alipay class
 * answers unpaid unless PaidAlipay.payNext is called first. Gold and money move only after
 * server.markPaid settles the order; a paid answer alone only closes the pay screen.
 */
package com.cyvilix.zjr.goldshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PaidAlipay;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.goldshop.GoldPayActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopDetailsActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopSearchActivity;
import com.cyvilix.zjr.ui.goldshop.ReleaseActivity;
import com.cyvilix.zjr.ui.goldshop.TransactionDetailsActivity;

import org.junit.Test;

import java.util.Map;

/** Jobs G1–G6: the gold market from the Find tab, against the backend stand-in. */
public class GoldShopJobsTest extends ScreenTestCase {

    @Test
    public void g1_browseSellListingsAndBuyRequests() {
        GoldShopActivity shop = openGoldShop(BUYER);
        assertEquals("金币交易", text(shop, R.id.tv_title));
        // The banner is not visible at once; it turns visible only after the screen has idled, so
        // the test waits for it.
        idleUntil("banner", () -> shop.findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        RecyclerView sell = listings(shop, 0);
        assertEquals(2, count(sell));
        assertEquals("王芳", text(row(sell, 0), R.id.tv_name));
        assertEquals("出售金币:500", text(row(sell, 0), R.id.tv_desc));
        assertEquals("480", text(row(sell, 0), R.id.tv_money));
        assertEquals("我要买", text(row(sell, 0), R.id.iv_pay));
        assertEquals("出售金币:1000", text(row(sell, 1), R.id.tv_desc));

        // 求购: open requests only (a request whose deposit is unpaid is not on the market)
        RecyclerView buy = listings(shop, 1);
        // The buyer's own 300-coin request, listing 8004, is still unpaid in g6, so it is left out
        // here. Only the 50 and 2000 requests show.
        assertEquals(2, count(buy));
        assertEquals("求购金币:50", text(row(buy, 0), R.id.tv_desc));
        assertEquals("我要卖", text(row(buy, 0), R.id.iv_pay));
        assertEquals("求购金币:2000", text(row(buy, 1), R.id.tv_desc));
    }

    @Test
    public void g2_searchListings() {
        tap(openGoldShop(BUYER), R.id.tv_search);
        GoldShopSearchActivity search = await(GoldShopSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // With an empty keyword the search screen lists all four open listings across both kinds:
        // the two sell offers and the two buy requests of g1.
        idleUntil("every open listing", () -> count(list) == 4);

        EditText keyword = search.findViewById(R.id.et_search_text);
        // The keyword carries spaces on both sides and still matches the poster's name, giving her
        // buy request first and her sell offer second.
        search(keyword, " 王芳 ");
        idleUntil("王芳's listings", () -> count(list) == 2);
        assertEquals("求购金币:50", text(row(list, 0), R.id.tv_desc));
        assertEquals("出售金币:500", text(row(list, 1), R.id.tv_desc));

        search(keyword, "没有这个人");
        // No match hides the list itself and shows the empty text, rather than leaving an empty
        // list on screen.
        idleUntil("no match", () -> list.getVisibility() == View.GONE);
        assertEquals("暂无数据", text(search, R.id.tv_empty));

        // a row opens the listing
        search(keyword, "");
        // Clearing the keyword brings all four rows back and makes the list visible again. Row 3
        // is then the 1000-coin sell offer, as the detail's count confirms.
        idleUntil("every listing again", () -> count(list) == 4 && list.getVisibility() == View.VISIBLE);
        tap(row(list, 3));
        GoldShopDetailsActivity details = await(GoldShopDetailsActivity.class);
        idleUntil("detail", () -> text(details, R.id.tv_count).equals("1000"));
    }

    @Test
    public void g3_openListingFollowAndMessagePoster() {
        GoldShopActivity shop = openGoldShop(BUYER);
        tap(row(listings(shop, 0), 0));
        GoldShopDetailsActivity details = await(GoldShopDetailsActivity.class);
        idleUntil("detail", () -> text(details, R.id.tv_count).equals("500"));
        assertEquals("王芳-企业会员", text(details, R.id.tv_user_name));
        assertEquals("湖北省武汉市-武汉市武昌区中南路66号", text(details, R.id.tv_address));
        assertEquals("出售金币:", text(details, R.id.tv_title1));
        assertEquals("480", text(details, R.id.tv_price));
        assertEquals("关注", text(details, R.id.tv_follow));
        assertEquals("0", text(details, R.id.tv_fans_count));

        // Following writes exactly one follows row, with the buyer 10002 as UserId and the poster
        // 10003 as PassiveUserId. The fans count on screen goes from 0 to 1.
        tap(details, R.id.tv_follow);
        idleUntil("followed", () -> text(details, R.id.tv_follow).equals("已关注"));
        assertEquals("1", text(details, R.id.tv_fans_count));
        assertEquals(1, server.state().filter("follows",
                f -> "10002".equals(f.get("UserId")) && "10003".equals(f.get("PassiveUserId"))).size());

        tap(details, R.id.tv_private_letter);
        ChatActivity chat = await(ChatActivity.class);
        // The chat is keyed by the poster's user id, passed as the identify extra.
        assertEquals("10003", chat.getIntent().getStringExtra("identify"));
    }

    @Test
    public void g4_buyGoldFromListingAndPay() {
        GoldShopActivity shop = openGoldShop(BUYER);
        tap(row(listings(shop, 0), 0).findViewById(R.id.iv_pay));
        GoldPayActivity pay = await(GoldPayActivity.class);
        // Tapping 我要买 alone puts listing 8002 in status 1 before anything is paid. The pay screen
        // receives that listing's Order_No as goldId.
        assertEquals(1, status("8002"));
        String orderNo = (String) rowOf("goldlistings", "Id", "8002").get("Order_No");
        assertEquals(orderNo, pay.getIntent().getStringExtra("goldId"));
        assertEquals("480", text(pay, R.id.tv_price));

        // the Alipay stand-in answers unpaid: the page stays, nothing is settled
        tap(pay, R.id.tv_pay);
        idleUntil("unpaid answer", () -> "支付已取消".equals(toast()));
        assertFalse(pay.isFinishing());
        // A payments row for the order already exists after the unpaid answer: its Status is 0 and
        // its Money is the listing price, 480, stored as a double.
        Map<String, Object> payment = rowOf("payments", "ObjectNo", orderNo);
        assertEquals(0, payment.get("Status"));
        assertEquals(480.0, payment.get("Money"));
        // WeChat is not installed here
        tap(pay, R.id.rl_wx);
        tap(pay, R.id.tv_pay);
        idleUntil("no WeChat", () -> "请先安装微信".equals(toast()));

        // paid: the page closes; the gold and the money move once the payment is settled
        tap(pay, R.id.rl_zfb);
        PaidAlipay.payNext();
        tap(pay, R.id.tv_pay);
        idleUntil("paid", pay::isFinishing);
        // After markPaid, listing 8002 is at status 2. The buyer's gold is 600, the 100 held plus
        // the 500 bought, and the seller's cash reads 1080.
        assertTrue(server.markPaid(orderNo));
        assertEquals(2, status("8002"));
        assertEquals(600, balance("10002", "UserInfo_RateMoney"), 0.001);
        assertEquals(1080, balance("10003", "UserInfo_Money"), 0.001);
    }

    @Test
    public void g5_publishSellListingAndPaidBuyRequest() {
        GoldShopActivity shop = openGoldShop(BUYER);
        tap(shop, R.id.tv_release);
        ReleaseActivity release = await(ReleaseActivity.class);
        tap(release, R.id.tv_confirm_release);
        // An empty form is stopped on the device with a prompt for the count, before any request
        // is sent.
        assertEquals("请输入金币数量", toast());

        type(release, R.id.et_forum_pass, "20");
        type(release, R.id.et_price, "18");
        tap(release, R.id.tv_confirm_release);
        idleUntil("published", release::isFinishing);
        // The new listing is found by its price, 18, which the server stores as a long.
        Map<String, Object> sell = server.state().find("goldlistings", "Price", 18L);
        // Type 0 marks a sell offer, against the Type 1 of the later request. The 20 coins put on
        // sale come off the buyer's 100, leaving the 80 checked below.
        assertEquals(0, sell.get("Type"));
        assertEquals(0, sell.get("Status"));
        assertEquals(80, balance("10002", "UserInfo_RateMoney"), 0.001); // the gold on sale is held

        // a buy request is paid up front, on GoldPayActivity with the publish order number
        tap(shop, R.id.tv_release);
        ReleaseActivity request = await(ReleaseActivity.class);
        tap(request, R.id.et_forum_user);
        // Choosing 求购 in the type picker relabels the price field for a request.
        pick("求购");
        assertEquals("求购价格:", text(request, R.id.tv_title3));
        type(request, R.id.et_forum_pass, "30");
        type(request, R.id.et_price, "28");
        tap(request, R.id.tv_confirm_release);
        GoldPayActivity pay = await(GoldPayActivity.class);
        Map<String, Object> buy = server.state().find("goldlistings", "Price", 28L);
        assertEquals(1, buy.get("Type"));
        // A request's pay screen gets the listing's CreateOrderNo, whereas a purchase in g4 passes
        // its Order_No.
        assertEquals(buy.get("CreateOrderNo"), pay.getIntent().getStringExtra("goldId"));
        tap(pay, R.id.tv_pay);
        idleUntil("unpaid answer", () -> "支付已取消".equals(toast()));
        // After the unpaid answer the request sits at status -1, which keeps it off the market
        // listings.
        assertEquals(-1, buy.get("Status"));
    }

    @Test
    public void g6_tradeRecordsTakeDownAndPay() {
        GoldShopActivity shop = openGoldShop(BUYER);
        tap(shop, R.id.tv_record);
        TransactionDetailsActivity records = await(TransactionDetailsActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The buyer's records hold two rows here: its unpaid 300-coin request and a sold trade.
        idleUntil("records", () -> count(list) == 2);
        assertEquals("求购金币：300", text(row(list, 0), R.id.tv_desc));
        assertEquals("待支付", text(row(list, 0), R.id.iv_pay));
        assertEquals("已售出", text(row(list, 1), R.id.iv_pay));
        // A sold trade offers no action: its tv_lower_frame is hidden.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_lower_frame).getVisibility());

        // pay the deposit of the buy request
        tap(row(list, 0).findViewById(R.id.tv_lower_frame));
        GoldPayActivity pay = await(GoldPayActivity.class);
        // For a request the goldId is its order number, G8004, the same one markPaid then settles.
        assertEquals("G8004", pay.getIntent().getStringExtra("goldId"));
        PaidAlipay.payNext();
        tap(pay, R.id.tv_pay);
        idleUntil("paid", pay::isFinishing);
        assertTrue(server.markPaid("G8004"));
        // The records do not reload by themselves after paying; a pull-down refreshes them so the
        // row shows 待交易.
        pullDown(records.getWindow().getDecorView());
        idleUntil("open request", () -> text(row(list, 0), R.id.iv_pay).equals("待交易"));

        // take it down: the deposit comes back to the cash balance
        tap(row(list, 0).findViewById(R.id.tv_lower_frame));
        // Taking down asks for confirmation first. Afterwards listing 8004 is at status 4 and the
        // buyer's cash reads 490.
        confirm("确定要下架吗?");
        idleUntil("taken down", () -> text(row(list, 0), R.id.iv_pay).equals("已取消"));
        assertEquals(4, status("8004"));
        assertEquals(490, balance("10002", "UserInfo_Money"), 0.001);
    }
}
