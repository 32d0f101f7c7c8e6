/*
 * Calls DataManager.login from the app component against the test server, once with the stored
 * password and once with a wrong one. It checks either the UserBean the chain emits or the
 * SysException it ends with.
 */
package com.cyvilix.zjr.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.EncodeUtils;
import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.exception.SysException;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.bean.UserBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subscribers.TestSubscriber;

/** The model layer as DaggerAppComponent builds it, against the backend stand-in. */
public class AccountApiTest extends AppTestCase {

    /**
     * Builds the login body with the password Base64-encoded and an empty device token, then
     * subscribes through RxSchedulersHelper.handleData. Every failure therefore reaches the test
     * as whatever error that transformer emits.
     */
    private TestSubscriber<UserBean> login(String phone, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("Pwd", EncodeUtils.base64Encode2String(pwd.getBytes()));
        map.put("Phone", phone);
        map.put("Device_Token", "");
        map.put("Device_Type", 1);
        DataManager dataManager = App.getAppComponent().getDataManager();
        TestSubscriber<UserBean> result = dataManager.login(map)
                .compose(RxSchedulersHelper.handleData())
                .test();
        // Blocks until the chain completes or fails, so the assertions below see its final values
        // and errors rather than an empty subscriber.
        result.awaitTerminalEvent();
        return result;
    }

    @Test
    public void loginWithTheStoredPasswordAnswersTheUser() {
        TestSubscriber<UserBean> result = login(BUYER, PASSWORD);
        result.assertNoErrors();
        UserBean user = result.values().get(0);
        assertEquals(BUYER, user.getUserInfo_Mobile());
        assertTrue(user.getTsl_Sig().length() > 0);
    }

    @Test
    public void wrongPasswordComesBackAsTheServersMessage() {
        TestSubscriber<UserBean> result = login(BUYER, "654321");
        result.assertError(SysException.class);
        // The message is compared verbatim, so any change to the server's wording breaks this
        // test.
        assertEquals("密码错误", result.errors().get(0).getMessage());
    }
}
