/*
 * Drives the app's account flows end to end under Robolectric: each test starts the app through
 * the shared base class, acts on views by id, then checks toasts, the activity reached, stored
 * preferences and the server's rows. Screens are passed in the order a user meets them: splash,
 * login or register, identity choice and payment, then the home tabs. A toast from a check made on
 * the screen is read right after the tap. A result that needs a server reply is waited for with
 * await or idleUntil first. Private helpers hold the repeated steps: reaching login, filling
 * forms, finding tab fragments and reading the newest payment row.
 */
package com.cyvilix.zjr.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PaidAlipay;
import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.CommonH5UrlWebView;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.SplashActivity;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment;
import com.cyvilix.zjr.ui.login.FindPwdActivity;
import com.cyvilix.zjr.ui.login.LoginActivity;
import com.cyvilix.zjr.ui.login.NotifyPwdActivity;
import com.cyvilix.zjr.ui.login.RealNameAuthenticationActivity;
import com.cyvilix.zjr.ui.login.RegisterActivity;
import com.cyvilix.zjr.ui.login.SelectClassifyActivity;
import com.cyvilix.zjr.ui.mine.SettingActivity;
import com.cyvilix.zjr.ui.table.HomeFragmentV2;
import com.cyvilix.zjr.ui.table.PlacardFragment;
import com.cyvilix.zjr.utils.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Jobs C1-C8: first launch, start, log in, register, reset, identity, change password, tabs. */
public class AccountJobsTest extends AppTestCase {

    /**
     * Three launches share one piece of state, the first-launch flag in preferences, which decides
     * whether the privacy popup appears.
     */
    @Test
    public void c1_firstLaunchPrivacyPopup() {
        // Decline closes the app; the popup comes back at the next launch.
        Activity splash = startApp();
        assertTrue(splash instanceof SplashActivity);
        tap(splash, R.id.no_use);
        // Declining only finishes the splash screen and leaves the flag set, so the next startApp
        // shows the popup again.
        assertTrue(splash.isFinishing());
        assertTrue(SPUtils.isFirstLaunch(RuntimeEnvironment.getApplication()));

        // A tap beside the popup does not close it; agree goes on to the login screen.
        splash = startApp();
        // The tap must land on the popup's own view, not a button, so the loop climbs parents from
        // the agree button until it reaches the enclosing CenterPopupView.
        View agree = splash.findViewById(R.id.i_agree);
        View popup = agree;
        while (!(popup instanceof CenterPopupView)) {
            popup = (View) popup.getParent();
        }
        tap(popup);
        // Finding the agree button again shows the outside tap left the popup open.
        assertNotNull(splash.findViewById(R.id.i_agree));
        tap(agree);
        await(LoginActivity.class);
        // Agreeing clears the flag, which is why the third startApp goes straight to
        // LoginActivity.
        assertFalse(SPUtils.isFirstLaunch(RuntimeEnvironment.getApplication()));

        // Later launches skip the popup.
        assertTrue(startApp() instanceof LoginActivity);
    }

    /**
     * The protocol text must carry exactly one clickable span; clicking it opens the agreement
     * page, whose loaded URL is read from the WebView shadow.
     */
    @Test
    public void c1_agreementLinkOpensThePageAndStartGoesOnAfterIt() {
        Activity splash = startApp();
        TextView protocol = splash.findViewById(R.id.protocol);
        Spanned text = (Spanned) protocol.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(protocol);
        CommonH5UrlWebView page = await(CommonH5UrlWebView.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://www.app.example/Registration",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // While the page is open the popup has left the splash, yet first launch is still
        // recorded; the flag clears only once the page's result reaches the splash.
        assertNull(splash.findViewById(R.id.i_agree));
        assertTrue(SPUtils.isFirstLaunch(RuntimeEnvironment.getApplication()));

        // Closing the page hands its result back to the splash screen (the system's part), which goes on.
        tap(page, R.id.iv_back);
        assertTrue(page.isFinishing());
        // Without this hand-back the splash would never see the page's result and would not move
        // on to login.
        handBack(splash, page);
        await(LoginActivity.class);
        assertFalse(SPUtils.isFirstLaunch(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void c2_startAlreadyLoggedIn() {
        // signIn stores a user before launch, so startApp needs no login and the IM login user
        // must equal that stored id.
        String id = signIn(STORE).getUserInfo_ID();
        startApp();
        HomeTableActivity home = await(HomeTableActivity.class);
        assertEquals(id, TIMManager.getInstance().getLoginUser());
        // Home tabs are fragments tagged by their index as a string; "0" is the home tab.
        assertTrue(fragment(home, "0") instanceof HomeFragmentV2);
        assertTrue(home.findViewById(R.id.tv_table_home).isSelected());
    }

    /** A stored user still without identity, or without IM signature, is sent to log in. */
    @Test
    public void c2_storedUserWithoutIdentityOrSignatureLogsInAgain() {
        // NEW_USER has no identity and BUYER is given an empty IM signature; either one sends the
        // launch back to login.
        signIn(NEW_USER);
        assertTrue(startApp() instanceof LoginActivity);
        signIn(BUYER);
        UserManager.saveUserSig("");
        assertTrue(startApp() instanceof LoginActivity);
        // With an empty signature the IM client is never logged in.
        assertNull(TIMManager.getInstance().getLoginUser());
    }

    /**
     * Clearing the flag first skips the privacy popup, so the launch lands on LoginActivity.
     */
    private LoginActivity loginScreen() {
        SPUtils.setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        startApp();
        return await(LoginActivity.class);
    }

    /**
     * Fills phone and password and taps confirm without waiting; each caller then waits for its
     * own result.
     */
    private static void logIn(Activity login, String phone, String pwd) {
        type(login, R.id.et_phone_number, phone);
        type(login, R.id.et_pwd, pwd);
        tap(login, R.id.tv_confirm);
    }

    @Test
    public void c3_logIn() {
        LoginActivity login = loginScreen();
        tap(login, R.id.tv_confirm);
        // Empty phone and empty password are caught on the screen, so the toast is read at once;
        // the wrong password needs the server's answer, hence idleUntil.
        assertEquals("请输入手机号码", toast());
        type(login, R.id.et_phone_number, BUYER);
        tap(login, R.id.tv_confirm);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_pwd, "654321");
        tap(login, R.id.tv_confirm);
        idleUntil("server message", () -> "密码错误".equals(toast()));
        type(login, R.id.et_pwd, PASSWORD);
        tap(login, R.id.tv_confirm);
        await(HomeTableActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(BUYER, UserManager.getUser().getUserInfo_Mobile());
        assertEquals(UserManager.getUser().getUserInfo_ID(), TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void c4_register() {
        tap(loginScreen(), R.id.tv_register);
        RegisterActivity register = await(RegisterActivity.class);
        type(register, R.id.et_phone_number, BUYER);
        tap(register, R.id.tv_get_code);
        idleUntil("registered check", () -> "该手机号已注册".equals(toast()));
        // An already registered number gets no code: the server records none for it.
        assertNull(server.smsCode(BUYER));

        String phone = "13900000009";
        type(register, R.id.et_phone_number, phone);
        tap(register, R.id.tv_get_code);
        idleUntil("code sent", () -> "发送验证码成功".equals(toast()));
        String code = server.smsCode(phone);
        assertNotNull(code);
        tap(register, R.id.tv_confirm);
        assertEquals("请输入验证码", toast());
        // Types a code sure to differ from the real one: a real "000000" gets "111111", any other
        // code gets "000000".
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_pwd, "abc123");
        type(register, R.id.et_pwd2, "abc124");
        tap(register, R.id.tv_confirm);
        // The password mismatch is caught on the screen before any request, so the code check
        // comes only after the passwords match.
        assertEquals("两次输入的密码不一致", toast());
        type(register, R.id.et_pwd2, "abc123");
        tap(register, R.id.tv_confirm);
        idleUntil("wrong code", () -> "验证码错误".equals(toast()));
        type(register, R.id.et_code, code);
        tap(register, R.id.tv_confirm);
        // A new account has no identity yet: it goes on to choose one.
        await(SelectClassifyActivity.class);
        assertEquals(phone, UserManager.getUser().getUserInfo_Mobile());
        Map<String, Object> user = server.rows("users").stream()
                .filter(u -> phone.equals(u.get("UserInfo_Mobile"))).findFirst().orElse(null);
        assertNotNull(user);
        // The server stores the new user with UserType -1, matching the redirect to the identity
        // list.
        assertEquals(-1, ((Number) user.get("UserType")).intValue());
    }

    @Test
    public void c5_resetForgottenPassword() {
        tap(loginScreen(), R.id.tv_find_pwd);
        FindPwdActivity find = await(FindPwdActivity.class);
        type(find, R.id.et_phone_number, BUYER);
        tap(find, R.id.tv_get_code);
        idleUntil("code sent", () -> "发送验证码成功".equals(toast()));
        type(find, R.id.et_pwd, "654321");
        tap(find, R.id.tv_confirm);
        assertEquals("请输入验证码", toast());
        // The code is read from the server's record for BUYER, as the user would read the message.
        type(find, R.id.et_code, server.smsCode(BUYER));
        tap(find, R.id.tv_confirm);
        // The server's message shows through utilcode's own toast view; the screen closes.
        idleUntil("reset", find::isFinishing);

        // settle returns the activity left once the reset screen closes, here the login screen.
        LoginActivity login = (LoginActivity) settle();
        logIn(login, BUYER, PASSWORD);
        idleUntil("old password refused", () -> "密码错误".equals(toast()));
        logIn(login, BUYER, "654321");
        await(HomeTableActivity.class);
    }

    @Test
    public void c6_chooseIdentityAndPay() {
        logIn(loginScreen(), NEW_USER, PASSWORD);
        SelectClassifyActivity select = await(SelectClassifyActivity.class);
        RecyclerView types = select.findViewById(R.id.rv_list);
        // row is zero-based: position 2 is the third of the three identity types.
        View row = row(types, 2);
        assertEquals(3, types.getAdapter().getItemCount());
        tap(select, R.id.tv_confirm);
        // Confirming with nothing selected keeps the same activity in front.
        assertSame(select, settle());
        tap(row.findViewById(R.id.rl_select));
        assertEquals("商家会员", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());
        tap(select, R.id.tv_confirm);
        RealNameAuthenticationActivity auth = await(RealNameAuthenticationActivity.class);
        // The button text shows the price of the chosen identity, 299.0 for the third row.
        assertEquals("确认支付¥ 299.0", ((TextView) auth.findViewById(R.id.tv_confirm)).getText().toString());
        tap(auth, R.id.tv_confirm);
        assertEquals("请输入用户姓名", toast());
        fillAuth(auth);
        // The payment stand-in answers unpaid: the user is sent back to log in, still without identity.
        tap(auth, R.id.tv_confirm);
        LoginActivity login = await(LoginActivity.class);
        assertEquals("支付已取消", toast());
        // The unpaid attempt still leaves a payment row, with Status 0.
        assertEquals(0, ((Number) lastPayment().get("Status")).intValue());
        logIn(login, NEW_USER, PASSWORD);

        // Paid (set by the test: the app's answer, then the server's notice): the identity is granted.
        auth = identityForm(1);
        // Only the next payment answers paid.
        PaidAlipay.payNext();
        tap(auth, R.id.tv_confirm);
        login = await(LoginActivity.class);
        assertEquals("支付成功", toast());
        // One authentication row per attempt, so two after the unpaid and paid tries.
        assertEquals(2, server.rows("authentications").size());
        // The app's success alone does not grant the identity; marking the payment paid by its
        // Pay_No does, after which login reaches home with the company name typed in fillAuth.
        assertTrue(server.markPaid((String) lastPayment().get("Pay_No")));
        logIn(login, NEW_USER, PASSWORD);
        await(HomeTableActivity.class);
        assertEquals("企业会员", UserManager.getUser().getTypeName());
        assertEquals("赵氏茶庄", UserManager.getUser().getCompanyName());
    }

    /** WeChat is chosen: the server prepares a WeChat payment, which can't start here (no WeChat app). */
    @Test
    public void c6_weChatPayWithoutWeChatReturnsToLogin() {
        logIn(loginScreen(), NEW_USER, PASSWORD);
        RealNameAuthenticationActivity auth = identityForm(0);
        // Choosing rl_wx changes the payment kind the server prepares.
        tap(auth, R.id.rl_wx);
        tap(auth, R.id.tv_confirm);
        await(LoginActivity.class);
        assertEquals("请先安装微信", toast());
        // The row records PayType 1 and Money 99.0, the price of row 0.
        assertEquals(1, ((Number) lastPayment().get("PayType")).intValue());
        assertEquals(99.0, ((Number) lastPayment().get("Money")).doubleValue(), 0);
    }

    /** On the identity list: picks a row, confirms and fills the verification form. */
    private RealNameAuthenticationActivity identityForm(int position) {
        // Waits for the identity list; position is zero-based, as in row().
        SelectClassifyActivity select = await(SelectClassifyActivity.class);
        tap(row(select.findViewById(R.id.rv_list), position).findViewById(R.id.rl_select));
        tap(select, R.id.tv_confirm);
        RealNameAuthenticationActivity auth = await(RealNameAuthenticationActivity.class);
        fillAuth(auth);
        return auth;
    }

    @Test
    public void c7_changePasswordChecks() {
        signIn(BUYER);
        HomeTableActivity home = (HomeTableActivity) startApp();
        tap(tab(home, 4).getView().findViewById(R.id.iv_setting));
        SettingActivity settings = await(SettingActivity.class);
        tap(settings, R.id.tv_pwd);
        NotifyPwdActivity change = await(NotifyPwdActivity.class);
        tap(change, R.id.ll_commit);
        assertEquals("请输入原密码", toast());
        type(change, R.id.et_old_pwd, PASSWORD);
        tap(change, R.id.ll_commit);
        assertEquals("请输入新密码", toast());
        type(change, R.id.et_new_pwd, "654321");
        tap(change, R.id.ll_commit);
        assertEquals("请再次输入新密码", toast());
        // The screen stays open until all three fields are filled, and closes after the last
        // commit.
        assertFalse(change.isFinishing());
        type(change, R.id.et_new_pwd2, "654321");
        tap(change, R.id.ll_commit);
        assertTrue(change.isFinishing());
    }

    @Test
    public void c8_fiveTabsOpenOnTheirData() {
        // The user's id is kept to count follow rows on the server later.
        String me = signIn(BUYER).getUserInfo_ID();
        HomeTableActivity home = (HomeTableActivity) startApp();
        awaitTexts(fragment(home, "0"), "2024年耕地地力保护补贴发放通知", "本周武汉白沙洲粮油批发价格行情",
                "水稻育秧期间遇到低温怎么办？", "长期供应东北五常大米，欢迎批发");

        // Opening tab 1 hides the home fragment and deselects its tab label.
        awaitTexts(tab(home, 1), "武汉粮油交流群", "湖北农资采购群");
        assertFalse(fragment(home, "0").isVisible());
        assertFalse(home.findViewById(R.id.tv_table_home).isSelected());

        PlacardFragment hall = (PlacardFragment) tab(home, 2);
        awaitTexts(hall, "聊天大厅");
        // The chat hall embeds a ChatFragment in fl_chat, and its identify argument is "chathall".
        Fragment chat = hall.getChildFragmentManager().findFragmentById(R.id.fl_chat);
        assertTrue(chat instanceof ChatFragment);
        assertEquals("chathall", chat.getArguments().getString("identify"));
        assertEquals(View.VISIBLE, hall.getView().findViewById(R.id.banner).getVisibility());

        // awaitTexts returns every text of the tab, so the whole list of section names is compared
        // in order.
        assertEquals(Arrays.asList("社区论坛", "采购平台", "金币交易", "视频直播", "妆家名人"),
                awaitTexts(tab(home, 3), "妆家名人"));

        Fragment mine = tab(home, 4);
        // Follows are rows whose UserId is the user and fans rows whose PassiveUserId is the user;
        // both must be above zero, so the counts shown as "n\n关注" and "n\n粉丝" come from data, not
        // an empty default.
        long follows = server.rows("follows").stream().filter(f -> me.equals(f.get("UserId"))).count();
        long fans = server.rows("follows").stream().filter(f -> me.equals(f.get("PassiveUserId"))).count();
        assertTrue(follows > 0 && fans > 0);
        awaitTexts(mine, "李晓明", "个人会员", follows + "\n关注", fans + "\n粉丝");
        assertTrue(home.findViewById(R.id.tv_table_mine).isSelected());
    }

    private static Fragment fragment(HomeTableActivity home, String tag) {
        // Looks the fragment up by tag and fails with the tag in the message when it is absent.
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("tab " + tag, f);
        return f;
    }

    /** Idles until the tab is shown with these texts among its visible ones; answers all its texts. */
    private static List<String> awaitTexts(Fragment tab, String... expected) {
        // Waits until the tab is visible and its texts contain every expected one; the list
        // returned may hold more texts than were asked for.
        idleUntil(Arrays.toString(expected), () -> tab.isVisible() && texts(tab.getView()).containsAll(Arrays.asList(expected)));
        return texts(tab.getView());
    }

    private static void fillAuth(Activity auth) {
        // These values come back in the checks: the company name is later read from the stored
        // user.
        type(auth, R.id.et_name, "赵六");
        type(auth, R.id.et_company_name, "赵氏茶庄");
        type(auth, R.id.et_address, "武汉市江岸区沿江大道1号");
        type(auth, R.id.et_desc, "茶叶零售");
    }

    private static Map<String, Object> lastPayment() {
        // The last row of the payments table is the newest one; with no rows, get(-1) throws.
        List<Map<String, Object>> pays = server.rows("payments");
        return pays.get(pays.size() - 1);
    }
}
