/*
 * Walks each job on the mine tab from sign-in to the server's stored rows. Each test signs in a
 * fixture user with openMine, moves through screens by tapping views, and waits with idleUntil
 * wherever the answer comes back later. It then checks both the text on screen and the rows the
 * server kept, read through userRow, server.state() and server.rows. Inside a test the order of
 * steps matters: later screens read what earlier saves wrote, such as the reopened introduction in
 * m2 or the new phone in settings in m3.
 */
package com.cyvilix.zjr.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.alipay.sdk.app.PaidAlipay;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity;
import com.cyvilix.zjr.ui.login.LoginActivity;
import com.cyvilix.zjr.ui.mine.AddAddressActivity;
import com.cyvilix.zjr.ui.mine.AddCardActivity;
import com.cyvilix.zjr.ui.mine.AddressManageActivity;
import com.cyvilix.zjr.ui.mine.BindWXActivity;
import com.cyvilix.zjr.ui.mine.BroadcastActivity;
import com.cyvilix.zjr.ui.mine.CardManageActivity;
import com.cyvilix.zjr.ui.mine.EditUserInfoActivity;
import com.cyvilix.zjr.ui.mine.InstationActivity;
import com.cyvilix.zjr.ui.mine.JoinGroupActivity;
import com.cyvilix.zjr.ui.mine.MyCollectionActivity;
import com.cyvilix.zjr.ui.mine.MyCouponActivity;
import com.cyvilix.zjr.ui.mine.NoticeListActivity;
import com.cyvilix.zjr.ui.mine.OfficiaAuthenticationActivity;
import com.cyvilix.zjr.ui.mine.ReleaseNoticeActivity;
import com.cyvilix.zjr.ui.mine.SettingActivity;
import com.cyvilix.zjr.ui.mine.TaskActivity;
import com.cyvilix.zjr.ui.mine.UpdatePhoneActivity;
import com.cyvilix.zjr.ui.mine.UserInfoActivity;
import com.cyvilix.zjr.ui.mine.UserListInfoActivity;
import com.cyvilix.zjr.ui.mine.fragment.CollectionFragment;
import com.cyvilix.zjr.ui.mine.fragment.CouponFragment;
import com.cyvilix.zjr.ui.mine.fragment.CradWithdrawCashFragment;
import com.cyvilix.zjr.ui.table.MineFragment;
import com.scrat.app.richtext.RichEditText;
import com.tencent.ImService;
import com.tencent.TIMConversationType;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Jobs M1–M11, each from the app's start. */
public class MineJobsTest extends MineTestCase {

    @Test
    public void m1_mineTabEntriesAndLogout() {
        // STORE signs in the account whose row is 10001, the one m2 edits through
        // userRow("10001"); its menu includes the store entries.
        MineFragment mine = openMine(STORE);
        assertEquals("张记粮油", text(mine.getView(), R.id.tv_user_name));
        // Each value is the simple class name of the screen its title must open, compared as text
        // because most of those classes are not imported here; the LinkedHashMap keeps the loop in
        // this fixed order.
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
            // For each entry: open it, wait until the settled top screen has the expected simple
            // name, then finish it and settle, so the next openMenu starts again from the tab.
            openMenu(e.getKey());
            // 我的直播间 asks the server for the room first.
            idleUntil(e.getValue(), () -> e.getValue().equals(settle().getClass().getSimpleName()));
            top().finish();
            settle();
        }
        // Settings is kept out of the map because it stays open for the phone check and the logout
        // below.
        Activity setting = openMenu("设置");
        assertScreen(SettingActivity.class, setting);
        assertEquals("13800000001", text(setting, R.id.tv_phone));
        // Screens opened above had the mine tab reload the user, and each answer stores the user: they come
        // before the logout. (On a phone the logout's new task closes the tab and drops its requests;
        // Robolectric keeps it open.)
        quiet();
        // The tap alone does not log out: confirm must answer the dialog with exactly this
        // question before LoginActivity is on top, the stored user is null and settings is
        // finishing.
        tap(setting, R.id.tv_logout);
        confirm("确定要退出登录吗？");
        assertScreen(LoginActivity.class, settle());
        assertNull(UserManager.getUser());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void m2_viewAndEditProfile() {
        MineFragment mine = openMine(STORE);
        // The avatar on the tab opens the profile, whose fields fill only after the profile answer
        // arrives, hence the wait on et_name.
        tap(mine.getView().findViewById(R.id.riv_img));
        Activity info = settle();
        assertScreen(UserInfoActivity.class, info);
        idleUntil("profile", () -> text(info, R.id.et_name).equals("张记粮油"));
        assertEquals("13800000001", text(info, R.id.tv_phone));

        // The empty name is refused with a toast read right after the tap, with no wait.
        type(info, R.id.et_name, "");
        tap(info, R.id.tv_menu);
        assertEquals("请输入昵称", toast());

        tap(info, R.id.riv_img);
        pickPictures(info, 1);
        // The change is proven by the stored head image no longer being the seed path
        // images/avatar_10001.png.
        idleUntil("avatar saved", () -> !"images/avatar_10001.png".equals(userRow("10001").get("UserInfo_HeadImg")));

        // Flipping the switch alone sets IsPublic to 0 on the server, without pressing the save
        // menu.
        press(info.findViewById(R.id.sb_is_show));
        idleUntil("not public", () -> Integer.valueOf(0).equals(userRow("10001").get("IsPublic")));

        // The introduction is saved as HTML, so Html.fromHtml strips the markup before the
        // contains check.
        Activity edit = open(info, R.id.et_desc);
        assertScreen(EditUserInfoActivity.class, edit);
        type(edit, R.id.rich_text, "百年老店，专营东北大米");
        tap(edit, R.id.tv_menu);
        idleUntil("introduction saved", edit::isFinishing);
        assertTrue(Html.fromHtml(String.valueOf(userRow("10001").get("CompanyDescribeContext"))).toString().contains("百年老店"));
        // The mine tab reloads and stores the user on the change; the editor then opens on the saved text.
        idleUntil("stored user", () -> Html.fromHtml(String.valueOf(UserManager.getUser().getCompanyDescribeContext()))
                .toString().contains("百年老店"));
        Activity reopened = open(info, R.id.et_desc);
        assertTrue(((RichEditText) reopened.findViewById(R.id.rich_text)).getText().toString().contains("百年老店"));
        reopened.finish();

        // Name and company text are saved together by one menu tap; CompanyDescribe is compared as
        // plain text, unlike the HTML introduction.
        type(info, R.id.et_name, "张记粮油总店");
        type(info, R.id.et_com_desc, "粮油批发");
        tap(info, R.id.tv_menu);
        idleUntil("profile saved", info::isFinishing);
        assertEquals("粮油批发", userRow("10001").get("CompanyDescribe"));
        // The tab only shows the new name after the saved profile reaches it, so this waits rather
        // than asserts.
        idleUntil("mine tab shows the new name", () -> text(mine.getView(), R.id.tv_user_name).equals("张记粮油总店"));
    }

    @Test
    public void m3_changePhoneAndBindWeChat() {
        // BUYER is the account with row 10002, which has phone 13800000002 before the change.
        openMine(BUYER);
        Activity setting = openMenu("设置");
        Activity phone = open(setting, R.id.rl_phone);
        assertScreen(UpdatePhoneActivity.class, phone);
        // The label holds two spaces after the colon; the match is exact.
        assertEquals("已绑定手机:  13800000002", text(phone, R.id.tv_old_phone));
        // With no password typed, the toast comes at once; the wrong password 654321 is refused by
        // the server, so that message is waited for.
        tap(phone, R.id.tv_menu);
        assertEquals("请输入登录密码", toast());
        type(phone, R.id.et_code, "654321");
        type(phone, R.id.et_new_phone, "13900000002");
        tap(phone, R.id.tv_menu);
        idleUntil("server message", () -> "密码错误".equals(toast()));
        type(phone, R.id.et_code, PASSWORD);
        tap(phone, R.id.tv_menu);
        idleUntil("phone changed", phone::isFinishing);
        assertEquals("13900000002", userRow("10002").get("UserInfo_Mobile"));
        // Settings is closed and opened again so the new phone is read by a fresh screen.
        setting.finish();
        Activity again = openMenu("设置");
        idleUntil("new phone shown", () -> text(again, R.id.tv_phone).equals("13900000002"));

        // WeChat (not installed here) answers the sign-in request with nothing: the account stays unbound.
        Activity wx = open(again, R.id.rl_wx);
        assertScreen(BindWXActivity.class, wx);
        settle();
        assertEquals("", userRow("10002").get("OpenID"));
        assertEquals("未绑定", text(again, R.id.tv_wx));
    }

    /** 绑定微信 from settings, answered by WeChat: cancelled, nothing is bound; with a code, the account is bound. */
    @Test
    public void m3_bindWeChatAnsweredByWeChat() throws Exception {
        // Unlike m3_changePhoneAndBindWeChat, WeChat is installed here, so weChatAnswers can
        // deliver a response.
        installWeChat();
        openMine(BUYER);
        Activity setting = openMenu("设置");
        Activity bind = open(setting, R.id.rl_wx);
        assertScreen(BindWXActivity.class, bind);
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The returned activity must be bind itself, so the cancelled answer has to land on the
        // screen that asked.
        assertEquals(bind, weChatAnswers(cancelled));
        assertEquals("微信授权失败", toast());
        assertEquals("", userRow("10002").get("OpenID"));
        bind.onBackPressed();
        returnTo(setting);

        Activity again = open(setting, R.id.rl_wx);
        SendAuth.Resp granted = new SendAuth.Resp();
        // The server turns this code into an OpenID starting with o and a Unionid starting with u,
        // which is all the asserts below rely on.
        granted.code = "code-of-10002";
        assertEquals(again, weChatAnswers(granted));
        idleUntil("WeChat bound", () -> String.valueOf(userRow("10002").get("OpenID")).startsWith("o"));
        assertTrue(String.valueOf(userRow("10002").get("Unionid")).startsWith("u"));
        again.onBackPressed();
        returnTo(setting);
        idleUntil("settings shows it", () -> "已绑定".equals(text(setting, R.id.tv_wx)));
    }

    @Test
    public void m4_officialVerificationWithPayment() {
        // This number signs in user 10003, the UserId of the verification request found later.
        openMine("13800000003");
        Activity auth = openMenu("官方认证");
        assertScreen(OfficiaAuthenticationActivity.class, auth);
        // With no pictures, confirm is refused at once.
        tap(auth, R.id.tv_confirm);
        assertEquals("请上传门店图片或企业营业执照", toast());
        // Each pass taps row n of the picture list and picks one picture; after two picks the
        // adapter holds 3 items, one more than the pictures, while the stored request keeps 2
        // images.
        RecyclerView pictures = auth.findViewById(R.id.rv_list1);
        for (int n = 0; n < 2; n++) {
            tap(row(pictures, n));
            pickPictures(auth, 1);
        }
        // Uploads finish before confirm, so the request carries both images.
        awaitUploads();
        assertEquals(3, pictures.getAdapter().getItemCount());
        tap(auth, R.id.tv_confirm);
        // Without payNext the payment answers as cancelled, yet the request is already stored with
        // Status 0 and both images.
        idleUntil("Alipay answers unpaid", () -> "支付已取消".equals(toast()));
        Map<String, Object> ident = server.state().find("officialidents", "UserId", "10003");
        assertEquals(0, ident.get("Status"));
        assertEquals(2, ((List<?>) ident.get("Images")).size());
        auth.finish();

        // Back later: the request waits for payment, which goes straight to paying.
        Activity again = openMenu("官方认证");
        // The second visit shows the unpaid request's price on the button, and that tap goes
        // straight to paying.
        idleUntil("unpaid request shown", () -> text(again, R.id.tv_confirm).equals("去支付￥198"));
        // payNext comes before the tap; with it, the same tap ends with the screen finishing and
        // 认证成功, where the first try ended in 支付已取消.
        PaidAlipay.payNext();
        tap(again, R.id.tv_confirm);
        idleUntil("paid", again::isFinishing);
        assertEquals("认证成功", toast());
        // The request is marked paid on the server by its Id before the third visit, which then
        // shows 待审核; tapping that only toasts 审核中...
        assertTrue(server.markPaid(String.valueOf(ident.get("Id"))));
        Activity third = openMenu("官方认证");
        idleUntil("under review", () -> text(third, R.id.tv_confirm).equals("待审核"));
        tap(third, R.id.tv_confirm);
        assertEquals("审核中..", toast());
    }

    @Test
    public void m5_addresses() {
        openMine(BUYER);
        Activity manage = openMenu("收货地址");
        assertScreen(AddressManageActivity.class, manage);
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        // The buyer starts with two addresses, the first row being the default.
        awaitRows(list, 2);
        assertEquals("默认地址", text(row(list, 0), R.id.tv_default));

        Activity add = open(manage, R.id.tv_menu);
        assertScreen(AddAddressActivity.class, add);
        // Saving the empty form stores nothing: the buyer still has exactly two addresses on the
        // server.
        tap(add, R.id.tv_menu);
        assertEquals(2, server.rows("addresses").stream().filter(a -> "10002".equals(a.get("UserInfo_ID"))).count());
        type(add, R.id.et_name, "李晓明");
        type(add, R.id.et_phone, "13800000002");
        type(add, R.id.et_address, "夷陵大道1号");
        // The tap sits inside the condition, so it is repeated on each check until a dialog is
        // showing.
        idleUntil("area picker", () -> {
            tap(add, R.id.tv_item1);
            return dialog() != null;
        });
        pick("湖北省", "宜昌市", "西陵区");
        assertEquals("湖北省 宜昌市 西陵区", text(add, R.id.tv_item1));
        tap(add, R.id.tv_menu);
        idleUntil("saved", add::isFinishing);
        returnTo(manage);
        awaitRows(list, 3);
        Map<String, Object> added = server.state().find("addresses", "Address_Detail", "夷陵大道1号");
        // The picked city and district are stored as codes 420500 and 420502.
        assertEquals("420500", added.get("Address_City"));
        assertEquals("420502", added.get("Address_Region"));

        // Editing keeps the province, city and district the address had.
        int wuchang = position(list, "中南路66号3栋201");
        Activity edit = open(row(list, wuchang).findViewById(R.id.tv_edit));
        type(edit, R.id.et_address, "中南路88号");
        tap(edit, R.id.tv_menu);
        idleUntil("edited", edit::isFinishing);
        Map<String, Object> edited = server.state().find("addresses", "Address_ID", "4402");
        assertEquals("中南路88号", edited.get("Address_Detail"));
        assertEquals(List.of("420000", "420100", "420106"),
                List.of(edited.get("Address_Provice"), edited.get("Address_City"), edited.get("Address_Region")));
        returnTo(manage);
        // The default stays in row 0, so the edited address can be row 1 or 2.
        idleUntil("edited address listed", () -> text(row(list, 1), R.id.tv_address).endsWith("中南路88号")
                || text(row(list, 2), R.id.tv_address).endsWith("中南路88号"));

        // Making it the default moves it to row 0 with the 默认地址 label.
        tap(row(list, position(list, "中南路88号")).findViewById(R.id.tv_default));
        idleUntil("new default first", () -> text(row(list, 0), R.id.tv_address).endsWith("中南路88号"));
        assertEquals("默认地址", text(row(list, 0), R.id.tv_default));

        // Deleting the added address takes the list and the server back to two.
        tap(row(list, position(list, "夷陵大道1号")).findViewById(R.id.tv_delete));
        confirm("确定要删除吗？");
        awaitRows(list, 2);
        assertNull(server.state().find("addresses", "Address_Detail", "夷陵大道1号"));
    }

    /** The row of the address list whose address ends with detail. */
    private static int position(RecyclerView list, String detail) {
        // Scans rows in adapter order and returns the first whose shown address ends with detail;
        // endsWith is used because the shown text carries more than the detail.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), R.id.tv_address).endsWith(detail)) {
                return i;
            }
        }
        // A missing address fails the test instead of returning an index.
        throw new AssertionError("no address " + detail);
    }

    @Test
    public void m6_bankCards() {
        openMine(BUYER);
        Activity cards = openMenu("银行卡");
        assertScreen(CardManageActivity.class, cards);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        awaitRows(list, 1);
        // The card number is shown in groups of four digits.
        assertEquals("6228 4800 1234 5678 901", text(row(list, 0), R.id.tv_brand_num));

        Activity add = open(cards, R.id.tv_menu);
        assertScreen(AddCardActivity.class, add);
        type(add, R.id.et_real_name, "李晓明");
        tap(add, R.id.tv_confirm);
        assertEquals("请输入开户银行", toast());
        type(add, R.id.et_bank_name, "中国建设银行");
        // Typed with spaces, the number is stored as 6217000011112222 and shown in groups again on
        // the withdraw page.
        type(add, R.id.et_card_number, "6217 0000 1111 2222");
        tap(add, R.id.tv_confirm);
        idleUntil("card saved", add::isFinishing);
        handBack(cards, add);
        awaitRows(list, 2);
        assertEquals("中国建设银行", text(row(list, 1), R.id.tv_brand_name));
        assertEquals("6217000011112222", server.state().find("bankcards", "BankName", "中国建设银行").get("CardNumber"));

        // Unbinding row 0 removes the seeded card, so the one left, and the one offered when
        // withdrawing, is the new card.
        tap(row(list, 0).findViewById(R.id.tv_unbind));
        confirm("确定要删除吗？");
        awaitRows(list, 1);
        cards.finish();

        // Withdrawing to a card picks one from the same list.
        Activity balance = openMenu("现金余额");
        Activity withdraw = open(balance, R.id.tv_tixian);
        ViewPager pages = withdraw.findViewById(R.id.viewPager);
        // Page 2 of the withdraw pager holds the card withdrawal; its fragment is found by type
        // among the manager's fragments.
        pages.setCurrentItem(2);
        settle();
        CradWithdrawCashFragment toCard = (CradWithdrawCashFragment) ((FragmentActivity) withdraw)
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CradWithdrawCashFragment).findFirst().get();
        Activity select = open(toCard.getView().findViewById(R.id.tv_card_more));
        assertScreen(CardManageActivity.class, select);
        RecyclerView choices = select.findViewById(R.id.recyclerView);
        awaitRows(choices, 1);
        // Picking a card finishes the list at once and fills the bank name and the grouped number
        // on the withdraw page.
        tap(row(choices, 0));
        assertTrue(select.isFinishing());
        assertEquals("中国建设银行", text(toCard.getView(), R.id.tv_card));
        assertEquals("6217 0000 1111 2222", text(toCard.getView(), R.id.tv_card_account));
    }

    @Test
    public void m7_couponsAndCollections() {
        openMine(BUYER);
        Activity coupons = openMenu("我的优惠券");
        assertScreen(MyCouponActivity.class, coupons);
        // Page 0 lists the buyer's coupons and page 1 the offers; each page's list is read from
        // its own CouponFragment.
        RecyclerView mineList = tab(coupons, CouponFragment.class, 0).getView().findViewById(R.id.recyclerView);
        awaitRows(mineList, 2);
        assertEquals("Q2024030100011", text(row(mineList, 0), R.id.tv_type));
        assertEquals("已使用", text(row(mineList, 1), R.id.tv_time));
        // A long press copies the coupon code to the clipboard.
        row(mineList, 0).performLongClick();
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) coupons.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Q2024030100011", clip.getPrimaryClip().getItemAt(0).getText().toString());
        ((ViewPager) coupons.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        RecyclerView offers = tab(coupons, CouponFragment.class, 1).getView().findViewById(R.id.recyclerView);
        awaitRows(offers, 2);
        assertEquals("武汉张记粮油有限公司", text(row(offers, 0), R.id.tv_title));
        coupons.finish();

        // One goods and one post collection are added to the buyer's existing ones, giving 2 rows
        // on each tab. Removing one goods and all posts leaves 2 − 1 + 2 − 2 = 1 row for 10002.
        collect("0", "4003");
        collect("1", "2008");
        Activity collections = openMenu("我的收藏");
        assertScreen(MyCollectionActivity.class, collections);
        Fragment goodsTab = tab(collections, CollectionFragment.class, 0);
        RecyclerView goods = goodsTab.getView().findViewById(R.id.recyclerView);
        awaitRows(goods, 2);
        // The menu switches the goods tab to edit mode; delete with nothing selected only toasts
        // 请选择.
        tap(collections, R.id.tv_menu);
        assertEquals(View.VISIBLE, goodsTab.getView().findViewById(R.id.ll_edit).getVisibility());
        tap(goodsTab.getView().findViewById(R.id.tv_delete));
        assertEquals("请选择", toast());
        String removed = text(row(goods, 0), R.id.tv_goods_name);
        tap(row(goods, 0).findViewById(R.id.iv_select));
        tap(goodsTab.getView().findViewById(R.id.tv_delete));
        awaitRows(goods, 1);
        assertTrue(!text(row(goods, 0), R.id.tv_goods_name).equals(removed));

        ((ViewPager) collections.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        Fragment postsTab = tab(collections, CollectionFragment.class, 1);
        RecyclerView posts = postsTab.getView().findViewById(R.id.recyclerView);
        awaitRows(posts, 2);
        tap(postsTab.getView().findViewById(R.id.tv_all_select));
        tap(postsTab.getView().findViewById(R.id.tv_delete));
        awaitRows(posts, 0);
        assertEquals(1, server.rows("collections").stream().filter(c -> "10002".equals(c.get("UserId"))).count());
    }

    /** The buyer collected this goods (type 0) or post (type 1) earlier. */
    private void collect(String type, String objectId) {
        // Inserts one collections row keyed on Id for buyer 10002; the type string is stored as an
        // Integer.
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("CollectionType", Integer.valueOf(type));
        c.put("ObjectId", objectId);
        c.put("UserId", "10002");
        c.put("CreateDate", "2024-01-01 10:00:00");
        server.state().insert("collections", "Id", c);
    }

    @Test
    public void m8_followFansAndLikes() {
        MineFragment mine = openMine(STORE);
        // The store starts with 2 fans, and the fan list order is not fixed, so 王芳's row is found
        // by name; the other fan already follows back.
        assertEquals("2\n粉丝", text(mine.getView(), R.id.tv_fans));
        Activity fans = open(mine.getView().findViewById(R.id.tv_fans));
        assertScreen(UserListInfoActivity.class, fans);
        assertEquals("我的粉丝", text(fans, R.id.tv_title));
        RecyclerView fanList = fans.findViewById(R.id.recyclerView);
        awaitRows(fanList, 2);
        int wang = text(row(fanList, 0), R.id.tv_name).equals("王芳") ? 0 : 1;
        assertEquals("相互关注", text(row(fanList, 1 - wang), R.id.tv_btn_follow));
        assertEquals("关注", text(row(fanList, wang), R.id.tv_btn_follow));
        tap(row(fanList, wang).findViewById(R.id.tv_btn_follow));
        idleUntil("followed back", () -> text(row(fanList, wang), R.id.tv_btn_follow).equals("相互关注"));
        tap(row(fanList, wang).findViewById(R.id.riv_img));
        Activity profile = await(CelebrityInfoActivity.class);
        profile.finish();
        fans.finish();

        Activity follows = open(mine.getView().findViewById(R.id.tv_follow));
        assertEquals("我的关注", text(follows, R.id.tv_title));
        RecyclerView followList = follows.findViewById(R.id.recyclerView);
        awaitRows(followList, 2);
        assertEquals("取消关注", text(row(followList, 0), R.id.tv_btn_follow));
        String dropped = text(row(followList, 0), R.id.tv_name);
        // Unfollowing removes the row at once from 我的关注, leaving the other one.
        tap(row(followList, 0).findViewById(R.id.tv_btn_follow));
        awaitRows(followList, 1);
        assertTrue(!text(row(followList, 0), R.id.tv_name).equals(dropped));
        follows.finish();

        Activity likes = open(mine.getView().findViewById(R.id.tv_fabulous));
        assertEquals("给我的赞", text(likes, R.id.tv_title));
        RecyclerView likeList = likes.findViewById(R.id.recyclerView);
        awaitRows(likeList, 2);
        assertEquals("王芳", text(row(likeList, 0), R.id.tv_name));
        assertEquals("相互关注", text(row(likeList, 1), R.id.tv_btn_follow));
    }

    @Test
    public void aLikersAvatarOpensTheLikersProfile() {
        MineFragment mine = openMine(STORE);
        Activity likes = open(mine.getView().findViewById(R.id.tv_fabulous));
        RecyclerView likeList = likes.findViewById(R.id.recyclerView);
        awaitRows(likeList, 2);
        assertEquals("王芳", text(row(likeList, 0), R.id.tv_name));
        tap(row(likeList, 0).findViewById(R.id.riv_img));
        Activity profile = await(CelebrityInfoActivity.class);
        // The liker's profile title starts with the liker's name and a dash.
        assertTrue(text(profile, R.id.tv_user_name).startsWith("王芳-"));
    }

    @Test
    public void m9_dailyTasksAndSignIn() {
        MineFragment mine = openMine(BUYER);
        // The buyer starts with 100 gold and 800 points; signing in adds 1 and 10, giving 101 and
        // 810, and the streak goes from 2 to 3 days.
        assertEquals("100\n金币", text(mine.getView(), R.id.tv_gold));
        assertEquals("800\n积分", text(mine.getView(), R.id.tv_integer));
        Activity tasks = openMenu("我的任务");
        assertScreen(TaskActivity.class, tasks);
        idleUntil("sign info", () -> text(tasks, R.id.tv_sign_in_day).equals("本周已累积连续签到2天"));
        assertEquals("今日签到", text(tasks, R.id.tv_sign));
        assertEquals("今日签到将获得:贡献值+2、积分+10、金币+1", text(tasks, R.id.tv_sign_info));
        RecyclerView list = tasks.findViewById(R.id.rv_list);
        awaitRows(list, 3);
        assertEquals("每日签到", text(row(list, 0), R.id.tv_title));
        assertEquals("贡献值+2、积分+10、金币+1", text(row(list, 0), R.id.tv_info));
        assertEquals("贡献值+5、积分+20、金币+5", text(row(list, 1), R.id.tv_info));

        tap(tasks, R.id.tv_sign);
        idleUntil("signed", () -> text(tasks, R.id.tv_sign).equals("已签到"));
        assertEquals("本周已累积连续签到3天", text(tasks, R.id.tv_sign_in_day));
        idleUntil("rewards on the mine tab", () -> text(mine.getView(), R.id.tv_gold).equals("101\n金币"));
        assertEquals("810\n积分", text(mine.getView(), R.id.tv_integer));
        // 152 is the stored contribution after the sign-in's +2.
        assertEquals(152.0, ((Number) userRow("10002").get("ContributionValue")).doubleValue(), 0);

        // A second sign-in the same day is refused with a message from the server.
        tap(tasks, R.id.tv_sign);
        idleUntil("second sign-in refused", () -> "今日已签到".equals(toast()));
    }

    @Test
    public void m10_messagesAndNotices() {
        openMine(BUYER);
        // Three messages to 10002 form two conversations: one from 10001 and two from 10005, so
        // 10005's row has 2 unread and shows 要十箱, the last text.
        for (String[] m : new String[][]{{"10001", "新米到货了"}, {"10005", "脐橙还有吗？"}, {"10005", "要十箱"}}) {
            say(m[0], TIMConversationType.C2C, "10002", m[1]);
        }
        Activity instation = openMenu("站内消息");
        assertScreen(InstationActivity.class, instation);
        RecyclerView chats = instation.findViewById(R.id.recyclerView);
        awaitRows(chats, 2);
        // Conversation order is not fixed, so the farm's row is found by name.
        int farm = text(row(chats, 0), R.id.tv_name).equals("荆楚农场") ? 0 : 1;
        assertEquals("2", text(row(chats, farm), R.id.tv_msgNum));
        assertEquals("要十箱", text(row(chats, farm), R.id.tv_desc));
        assertEquals("张记粮油", text(row(chats, 1 - farm), R.id.tv_name));
        Activity chat = open(row(chats, farm));
        assertEquals("ChatActivity", chat.getClass().getSimpleName());
        chat.finish();
        instation.finish();

        Activity broadcast = openMenu("广播消息");
        assertScreen(BroadcastActivity.class, broadcast);
        RecyclerView notices = broadcast.findViewById(R.id.recyclerView);
        awaitRows(notices, 3);
        assertEquals("张记粮油", text(row(notices, 0), R.id.tv_name));
        assertEquals("系统消息", text(row(notices, 1), R.id.tv_name));
        // Only the invitation from 张记粮油 has an accept button; the system row hides it.
        assertEquals(View.GONE, row(notices, 1).findViewById(R.id.tv_tongyi).getVisibility());
        Activity room = open(row(notices, 0).findViewById(R.id.tv_tongyi));
        assertEquals("LiveUserActivity", room.getClass().getSimpleName());
        // Accepting opens the room and records a task of Type 1 for the inviter 10001 on the
        // server.
        idleUntil("inviter's task counted", () -> server.rows("usertasks").stream()
                .anyMatch(t -> "10001".equals(t.get("UserId")) && Integer.valueOf(1).equals(t.get("Type"))));
        room.finish();
        broadcast.finish();

        Activity board = openMenu("通知公告");
        assertScreen(NoticeListActivity.class, board);
        awaitRows(board.findViewById(R.id.recyclerView), 3);
        assertScreen(ReleaseNoticeActivity.class, open(board, R.id.tv_menu));
    }

    @Test
    public void m11_joinGroupByInvitation() {
        openMine("13800000003");
        // Two invitations to 10003, from 10001 and 10005; the list order is not fixed, so the row
        // for room1005 is found by its name.
        ImService.invite("room1004", "10001", "10003");
        ImService.invite("room1005", "10005", "10003");
        Activity join = openMenu("群聊邀请");
        assertScreen(JoinGroupActivity.class, join);
        RecyclerView rooms = join.findViewById(R.id.recyclerView);
        awaitRows(rooms, 2);
        int farm = text(row(rooms, 0), R.id.tv_room_name).equals("湖北农资采购群") ? 0 : 1;
        Activity room = open(row(rooms, farm).findViewById(R.id.tv_go_room));
        assertEquals("TextImageEstablishActivity", room.getClass().getSimpleName());
        // Joining removes that invitation from the list at once, leaving 武汉粮油交流群, and adds 10003
        // to room1005 on the server.
        assertEquals("加入成功", toast());
        assertEquals(1, rooms.getAdapter().getItemCount());
        assertEquals("武汉粮油交流群", text(row(rooms, 0), R.id.tv_room_name));
        idleUntil("member on the server", () -> server.rows("roomgroups").stream()
                .anyMatch(m -> "room1005".equals(m.get("ChartRoomId")) && "10003".equals(m.get("UserId"))));
        room.finish();
        join.finish();
        // The invitation answered is gone the next time.
        Activity again = openMenu("群聊邀请");
        awaitRows(again.findViewById(R.id.recyclerView), 1);
    }

    @Test
    public void m12_checkForNewVersion() {
        openMine(BUYER);
        Activity setting = openMenu("设置");
        assertEquals("V1.0", text(setting, R.id.tv_version));
        tap(setting, R.id.rl_version);
        // With the server's version equal to the app's V1.0, the check only toasts.
        idleUntil("same version", () -> "已是最新版本".equals(toast()));

        // A newer version: its text is shown, 确定 downloads it into Downloads; not signed as the app, it is refused and removed.
        server.state().putConfig("AppVersion", "1.1");
        tap(setting, R.id.rl_version);
        Dialog notify = dialogWith("修复已知问题，优化直播体验");
        tap(notify.findViewById(R.id.tv_commit));
        idleUntil("download checked", () -> "安装包校验失败,请重试".equals(toast()));
        // After the check fails, no apk is left in Downloads.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "zhuangjiaren.apk").exists());
    }
}
