package com.cyvilix.zjr.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PaidAlipay;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.goldshop.ScreenTestCase;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopActivity;
import com.cyvilix.zjr.ui.mine.CardManageActivity;
import com.cyvilix.zjr.ui.mine.CashBalanceActivity;
import com.cyvilix.zjr.ui.mine.ConvertGoldActivity;
import com.cyvilix.zjr.ui.mine.MyWealthActivity;
import com.cyvilix.zjr.ui.mine.RechargeActivity;
import com.cyvilix.zjr.ui.mine.ShopGoldActivity;
import com.cyvilix.zjr.ui.mine.WithdrawCashActivity;
import com.cyvilix.zjr.ui.mine.WithdrawCashRecordActivity;
import com.cyvilix.zjr.ui.mine.fragment.CashFragment;
import com.cyvilix.zjr.ui.mine.fragment.CradWithdrawCashFragment;
import com.cyvilix.zjr.ui.mine.fragment.WxWithdrawCashFragment;
import com.cyvilix.zjr.ui.mine.fragment.ZfbWithdrawCashFragment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Jobs W1–W4: the wallet from the mine tab, against the backend stand-in. */
public class WalletJobsTest extends ScreenTestCase {

    /**
     * Null until the first openFromMine call. JUnit makes a new instance for each test method, so
     * each test signs in once.
     */
    private HomeTableActivity home;

    /** Mine tab, then the menu entry with this title. */
    private <T extends Activity> T openFromMine(String phone, String entry, Class<T> screen) {
        // The phone is used only on the first call. Later calls reuse this home, so screens opened
        // earlier stay open beneath and can still be checked, as w2 does with the cash screen
        // after recharge closes.
        if (home == null) {
            home = home(phone);
        }
        mineEntry(home, entry);
        return await(screen);
    }

    /** The page of a ViewPager screen, shown. */
    private static <T extends Fragment> View page(Activity a, Class<T> type, int index, int tab) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // index picks which instance of type to return when several tabs share a class, and tab is
        // the pager position. For example, the four wealth tabs are all CashFragment, with index
        // equal to tab, while the WeChat withdraw page is index 0 of its class at tab 1.
        return fragment(a, type, index).getView();
    }

    /** Waits for the stand-in, without letting the app's main thread run meanwhile. */
    private static void awaitServer(String what, BooleanSupplier done) throws InterruptedException {
        // The deadline is 15 seconds and the loop polls every 10 ms, so it makes at most about
        // 1500 checks. Sleeping the test thread leaves the app's queued main-thread work unrun.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    @Test
    public void w1_balancesAndRecordsOfEachKind() {
        MyWealthActivity wealth = openFromMine(BUYER, "我的财富", MyWealthActivity.class);
        // Columns: tab title, balance, button text, record count, first record's title, first
        // record's amount. There is one row per tab in pager order: gold, cash, points,
        // contribution.
        String[][] expected = {
                {"金币余额：", "100", "金币交易", "2", "赠送礼物：金话筒", "-10"},
                {"现金余额：", "200", "充值", "2", "提现到支付宝", "-50"},
                {"积分余额：", "800", "兑换", "1", "每日签到", "+10"},
                {"贡献值余额：", "150", "兑换", "1", "每日签到", "+2"}};
        for (int tab = 0; tab < 4; tab++) {
            String[] e = expected[tab];
            View page = page(wealth, CashFragment.class, tab, tab);
            // The title is checked first as the sign that the tab's data has arrived. Only then
            // are balance, button and rows read.
            idleUntil("balance of tab " + tab, () -> text(page, R.id.tv_title).equals(e[0]));
            assertEquals(e[1], text(page, R.id.tv_count));
            assertEquals(e[2], text(page, R.id.tv_exchange));
            RecyclerView list = page.findViewById(R.id.rv_list);
            awaitRows(list, Integer.parseInt(e[3]));
            assertEquals(e[4], text(row(list, 0), R.id.tv_title));
            assertEquals(e[5], text(row(list, 0), R.id.tv_money));
        }
        // the gold tab's button leads to the gold market
        tap(page(wealth, CashFragment.class, 0, 0).findViewById(R.id.tv_exchange));
        // The gold tab's 金币交易 button must land on the gold market.
        await(GoldShopActivity.class);

        // 现金余额: the cash records, filtered by a day picked
        CashBalanceActivity cash = openFromMine(BUYER, "现金余额", CashBalanceActivity.class);
        RecyclerView list = cash.findViewById(R.id.recyclerView);
        idleUntil("cash records", () -> count(list) == 2);
        // The cash screen shows the balance as a decimal, 200.0, where the wealth tab showed 200.
        assertEquals("200.0", text(cash, R.id.tv_yue));
        assertEquals("共有2条记录", text(cash, R.id.tv_count));
        tap(cash, R.id.tv_day);
        // The picked day is five days before today. Only the Alipay withdrawal falls on it, so the
        // count drops from 2 to 1.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -5);
        pickDate(day);
        idleUntil("records of that day", () -> text(cash, R.id.tv_count).equals("共有1条记录"));
        assertEquals("提现到支付宝", text(row(list, 0), R.id.tv_title));
    }

    @Test
    public void w2_rechargeOnThePaymentStandIn() throws InterruptedException {
        CashBalanceActivity cash = openFromMine(BUYER, "现金余额", CashBalanceActivity.class);
        tap(cash, R.id.tv_menu);
        RechargeActivity recharge = await(RechargeActivity.class);
        View root = recharge.getWindow().getDecorView();
        // With the field empty the app refuses with one message. With "0" it refuses with another.
        tap(recharge, R.id.tv_confirm);
        assertEquals("请输入充值金额", toast());

        type(root, R.id.et_recharge, "0");
        tap(recharge, R.id.tv_confirm);
        assertEquals("充值数必须大于0", toast());

        // unpaid: the balance stays
        type(root, R.id.et_recharge, "50");
        tap(recharge, R.id.tv_confirm);
        idleUntil("unpaid answer", () -> "支付已取消".equals(toast()));
        assertEquals(200, balance("10002", "UserInfo_Money"), 0.001);
        Map<String, Object> unpaid = rowOf("payments", "Kind", "recharge");
        assertEquals(0, unpaid.get("Status"));

        // paid: the payment is settled (the payer's notice reaches the server before the app hears)
        PaidAlipay.payNext();
        // performClick followed by awaitServer, with no idle call in between, leaves the app's
        // main thread unrun until the second payment row exists and is marked paid.
        recharge.findViewById(R.id.tv_confirm).performClick();
        awaitServer("payment", () -> server.rows("payments").size() == 2);
        // get(1) is the second payment row, the one just made. markPaid must report that it found
        // and settled it.
        assertTrue(server.markPaid(String.valueOf(server.rows("payments").get(1).get("Pay_No"))));
        idleUntil("paid", recharge::isFinishing);
        assertEquals("支付成功", toast());
        // 200 + 50 = 250 on the server.
        assertEquals(250, balance("10002", "UserInfo_Money"), 0.001);
        idleUntil("new balance", () -> text(cash, R.id.tv_yue).equals("250.0"));
        // Two seed records plus the recharge make 3, newest first, so row 0 is the +50.
        idleUntil("recharge record", () -> text(cash, R.id.tv_count).equals("共有3条记录"));
        assertEquals("+50", text(row(cash.findViewById(R.id.recyclerView), 0), R.id.tv_money));
    }

    @Test
    public void w3_withdrawToAlipayWeChatAndCardThenRecords() {
        CashBalanceActivity cash = openFromMine(BUYER, "现金余额", CashBalanceActivity.class);
        tap(cash, R.id.tv_tixian);
        WithdrawCashActivity withdraw = await(WithdrawCashActivity.class);

        // WeChat needs a bound account
        View wx = page(withdraw, WxWithdrawCashFragment.class, 0, 1);
        type(wx, R.id.et_rel_name, "李晓明");
        type(wx, R.id.et_zfb_money, "30");
        tap(wx.findViewById(R.id.tv_commit));
        assertEquals("未绑定微信账号，请绑定微信账号才可提现", toast());
        // the account gets bound, as BindWXActivity does after a WeChat sign-in
        App.getAppComponent().getDataManager().bindweChat("10002", "wx-open-10002", "wx-union-10002", 1).blockingFirst();

        // Alipay: more than the balance is refused here, then 50 goes out
        View zfb = page(withdraw, ZfbWithdrawCashFragment.class, 0, 0);
        assertEquals("余额：200.0元", text(zfb, R.id.tv_yue));
        type(zfb, R.id.et_zfb_account, "lxm@example.com");
        type(zfb, R.id.et_zfb_name, "李晓明");
        type(zfb, R.id.et_zfb_money, "300");
        tap(zfb.findViewById(R.id.tv_commit));
        // 300 exceeds the balance of 200, so it is refused on the screen and no withdrawal row is
        // sent; the later count of 3 confirms this.
        assertEquals("余额不足", toast());
        type(zfb, R.id.et_zfb_money, "50");
        tap(zfb.findViewById(R.id.tv_commit));
        idleUntil("withdrawn to Alipay", withdraw::isFinishing);
        // 200 − 50 = 150.
        assertEquals(150, balance("10002", "UserInfo_Money"), 0.001);
        // After a withdrawal the app stores the user afresh (now with the WeChat account bound), which the
        // WeChat page checks.
        quiet();

        // WeChat, now bound
        tap(cash, R.id.tv_tixian);
        WithdrawCashActivity again = await(WithdrawCashActivity.class);
        View wx2 = page(again, WxWithdrawCashFragment.class, 0, 1);
        type(wx2, R.id.et_rel_name, "李晓明");
        type(wx2, R.id.et_zfb_money, "30");
        tap(wx2.findViewById(R.id.tv_commit));
        idleUntil("withdrawn to WeChat", again::isFinishing);
        // 150 − 30 = 120, so the second WeChat try passes now that the stored user has the account
        // bound.
        assertEquals(120, balance("10002", "UserInfo_Money"), 0.001);

        // bank card: chosen from my cards; its number is what is sent
        tap(cash, R.id.tv_tixian);
        WithdrawCashActivity third = await(WithdrawCashActivity.class);
        View card = page(third, CradWithdrawCashFragment.class, 0, 2);
        type(card, R.id.et_zfb_money, "20");
        tap(card.findViewById(R.id.tv_commit));
        assertEquals("请选择银行卡", toast());
        tap(card.findViewById(R.id.tv_card_more));
        CardManageActivity cards = await(CardManageActivity.class);
        RecyclerView cardList = cards.findViewById(R.id.recyclerView);
        idleUntil("my cards", () -> count(cardList) == 1);
        tap(row(cardList, 0));
        assertEquals("6228 4800 1234 5678 901", text(card, R.id.tv_card_account));
        tap(card.findViewById(R.id.tv_commit));
        idleUntil("withdrawn to the card", third::isFinishing);
        // 120 − 20 = 100.
        assertEquals(100, balance("10002", "UserInfo_Money"), 0.001);
        List<Map<String, Object>> sent = server.rows("withdrawals");
        // One row per successful withdrawal, in order: Alipay, WeChat, card. Index 2 is the
        // card's.
        assertEquals(3, sent.size());
        assertEquals("6228480012345678901", sent.get(2).get("BankNumber"));

        // today's withdrawals
        tap(cash, R.id.tv_tixian);
        tap(await(WithdrawCashActivity.class), R.id.rl_right_title);
        WithdrawCashRecordActivity records = await(WithdrawCashRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        idleUntil("withdrawal records", () -> count(list) == 3);
        assertEquals("共有3条记录", text(records, R.id.tv_count));
        // The records list is newest first, so the card's −20 is row 0.
        assertEquals("-20", text(row(list, 0), R.id.tv_money));
    }

    /** Withdrawing to WeChat unbound: WeChat's answer binds the account, then the withdrawal is submitted. */
    @Test
    public void w3_withdrawToWeChatBindsThroughWeChat() throws Exception {
        installWeChat();
        CashBalanceActivity cash = openFromMine(BUYER, "现金余额", CashBalanceActivity.class);
        tap(cash, R.id.tv_tixian);
        WithdrawCashActivity withdraw = await(WithdrawCashActivity.class);
        View wx = page(withdraw, WxWithdrawCashFragment.class, 0, 1);
        type(wx, R.id.et_rel_name, "李晓明");
        type(wx, R.id.et_zfb_money, "30");
        tap(wx.findViewById(R.id.tv_commit));
        assertEquals("未绑定微信账号，请绑定微信账号才可提现", toast());
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = "code-of-10002";
        assertEquals(withdraw, weChatAnswers(granted));
        // The test waits on the server's user row, not the screen. The bind only shows there, as
        // an OpenID beginning with o.
        idleUntil("WeChat bound", () -> String.valueOf(rowOf("users", "UserInfo_ID", "10002").get("OpenID")).startsWith("o"));
        quiet();

        tap(wx.findViewById(R.id.tv_commit));
        idleUntil("withdrawn to WeChat", withdraw::isFinishing);
        // 200 − 30 = 170. The withdrawal row must carry the OpenID that the WeChat answer bound.
        assertEquals(170, balance("10002", "UserInfo_Money"), 0.001);
        assertEquals(rowOf("users", "UserInfo_ID", "10002").get("OpenID"), server.rows("withdrawals").get(0).get("OpenId"));
    }

    @Test
    public void w4_convertPointsAndContributionAndBuyGold() {
        MyWealthActivity wealth = openFromMine(BUYER, "我的财富", MyWealthActivity.class);
        View points = page(wealth, CashFragment.class, 2, 2);
        idleUntil("points", () -> text(points, R.id.tv_exchange).equals("兑换"));
        tap(points.findViewById(R.id.tv_exchange));
        ConvertGoldActivity convert = await(ConvertGoldActivity.class);
        // 800 points at 10 points a coin. 20 coins cost 200 points, leaving 600, and gold goes
        // from 100 to 120.
        idleUntil("points and rate", () -> text(convert, R.id.tv_moeny).equals("800")
                && text(convert, R.id.tv_ratio).equals("说明：10个积分余额购买1个金币"));
        tap(convert, R.id.tv_confirm);
        assertEquals("请输入兑换的金币数量", toast());
        type(convert, R.id.et_shop_gold, "20");
        tap(convert, R.id.tv_confirm);
        idleUntil("converted", () -> text(convert, R.id.tv_moeny).equals("600"));
        assertEquals("兑换成功", toast());
        assertEquals(120, balance("10002", "UserInfo_RateMoney"), 0.001);
        // the wealth tab heard of it
        idleUntil("points tab", () -> text(points, R.id.tv_count).equals("600"));

        // contribution, 5 a coin: more than there is comes back as the server's message
        View contribution = page(wealth, CashFragment.class, 3, 3);
        idleUntil("contribution", () -> text(contribution, R.id.tv_exchange).equals("兑换"));
        tap(contribution.findViewById(R.id.tv_exchange));
        ConvertGoldActivity byContribution = await(ConvertGoldActivity.class);
        idleUntil("balance", () -> text(byContribution, R.id.tv_moeny).equals("150"));
        // 100 coins at 5 contribution a coin would cost 500, more than the 150 held, and the
        // refusal comes from the server. 10 coins cost 50, leaving 100, and gold goes from 120 to
        // 130.
        type(byContribution, R.id.et_shop_gold, "100");
        tap(byContribution, R.id.tv_confirm);
        idleUntil("refused", () -> "贡献值余额不足".equals(toast()));
        type(byContribution, R.id.et_shop_gold, "10");
        tap(byContribution, R.id.tv_confirm);
        idleUntil("converted", () -> text(byContribution, R.id.tv_moeny).equals("100"));
        assertEquals(130, balance("10002", "UserInfo_RateMoney"), 0.001);

        // buy gold with cash, 1 yuan a coin
        ShopGoldActivity shop = openFromMine(BUYER, "购买金币", ShopGoldActivity.class);
        // 200 cash at 1 yuan a coin. 30 coins leave 170, and gold goes from 130 to 160.
        idleUntil("cash and rate", () -> text(shop, R.id.tv_moeny).equals("200")
                && text(shop, R.id.tv_ratio).equals("说明：1元现金余额购买1个金币"));
        type(shop, R.id.et_shop_gold, "30");
        tap(shop, R.id.tv_confirm);
        idleUntil("bought", () -> text(shop, R.id.tv_moeny).equals("170"));
        assertEquals(160, balance("10002", "UserInfo_RateMoney"), 0.001);
    }

    @Test
    public void alipayWithdrawalChecksItsFieldsInOrderAndSendsNothingTillRight() {
        // The fields are checked in order: account, name, then amount. An amount of "." gets the
        // same message as an empty one.
        CashBalanceActivity cash = openFromMine(BUYER, "现金余额", CashBalanceActivity.class);
        tap(cash, R.id.tv_tixian);
        View zfb = page(await(WithdrawCashActivity.class), ZfbWithdrawCashFragment.class, 0, 0);
        tap(zfb.findViewById(R.id.tv_commit));
        assertEquals("请输入支付宝账号", toast());
        type(zfb, R.id.et_zfb_account, "lxm@example.com");
        tap(zfb.findViewById(R.id.tv_commit));
        assertEquals("请输入真实姓名", toast());
        type(zfb, R.id.et_zfb_name, "李晓明");
        tap(zfb.findViewById(R.id.tv_commit));
        assertEquals("请输入提现金额", toast());
        type(zfb, R.id.et_zfb_money, "0");
        tap(zfb.findViewById(R.id.tv_commit));
        assertEquals("提现金额需要大于0", toast());
        type(zfb, R.id.et_zfb_money, ".");
        tap(zfb.findViewById(R.id.tv_commit));
        assertEquals("请输入提现金额", toast());
        // 全部 fills the whole balance, 200.0, into the amount field without submitting it. No
        // withdrawal row exists, because every earlier try was refused on the screen.
        tap(zfb.findViewById(R.id.tv_all));
        assertEquals("200.0", ((EditText) zfb.findViewById(R.id.et_zfb_money)).getText().toString());
        assertTrue(server.rows("withdrawals").isEmpty());
    }
}
