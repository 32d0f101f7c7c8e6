/*
 * Static store for the logged-in user plus per-room and lobby records, each saved as a fastjson
 * string through SPUtils. The user is cached in sUser: loaded on the first getUser, replaced by
 * saveUser and cleared by clearUser, so every change should go through these to stay in step with
 * storage.
 */
package com.cyvilix.zjr.ui;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.model.bean.DaTingBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.ui.chat.bean.YinYanBean;
import com.cyvilix.zjr.ui.chat.util.UpdateIMUserUtils;
import com.cyvilix.zjr.ui.login.LoginActivity;
import com.cyvilix.zjr.ui.room.bean.TiChuBean;
import com.cyvilix.zjr.utils.SPUtils;

/**
 * 用户管理器
 *
 */
public class UserManager {


    /**
     * In-memory copy of the stored user; null until it is loaded and after clearUser.
     */
    private static UserBean sUser;

    public static UserBean getUser() {
        if (sUser == null) {
            String user = SPUtils.getString(App.getContext(), "user_json");
            // Empty or missing JSON leaves the cache null, so getUser returns null and tries
            // storage again on the next call.
            if (!TextUtils.isEmpty(user)) {
                sUser = JSON.parseObject(user, UserBean.class);
            }
        }
        return sUser;
    }

    /**
     * Key is the room id prefixed with "t" (getYinYan uses "y"): room 42 maps to "t42" and "y42".
     * Returns null when nothing is stored.
     */
    public static TiChuBean getTiChu(String roomId) {
        String string = SPUtils.getString(App.getContext(), "t" + roomId);
        if (!TextUtils.isEmpty(string)) {
            return JSON.parseObject(string, TiChuBean.class);
        }
        return null;
    }

    public static YinYanBean getYinYan(String roomId) {
        String string = SPUtils.getString(App.getContext(), "y" + roomId);
        if (!TextUtils.isEmpty(string)) {
            return JSON.parseObject(string, YinYanBean.class);
        }
        return null;
    }

    /**
     * Never returns null; a missing signature comes back empty.
     */
    public static String getUserSig() {
        String sig = SPUtils.getString(App.getContext(), "user_sig");
        if (!TextUtils.isEmpty(sig)) {
            return sig;
        }
        return "";
    }

    public static void saveUserSig(String userSig) {
        SPUtils.put(App.getContext(), "user_sig", userSig);
    }

    /**
     * 退出登录清理
     */
    public static void clearUser() {
        // Writes empty strings rather than removing the entries; getUser and getUserSig treat
        // empty values as absent.
        SPUtils.put(App.getContext(), "user_json", "");
        SPUtils.put(App.getContext(), "user_sig", "");
        sUser = null;
    }

    public static void saveUser(UserBean user) {
        SPUtils.put(App.getContext(), "user_json", JSON.toJSONString(user));
        UpdateIMUserUtils.getInstance().updateUser(user);
        sUser = user;
    }

    /**
     * Requires a stored user, since getUser() is dereferenced without a null check. True only when
     * the user type and official flag are both 1.
     */
    public static boolean isShop() {
        return getUser().getUserType() == 1 & getUser().getIsGuanFang() == 1;
    }

    public static void savePlacard(DaTingBean daTingBean) {
        SPUtils.put(App.getContext(), "placard", JSON.toJSONString(daTingBean));
    }

    public static DaTingBean getPlacard() {
        String placardJSON = SPUtils.getString(App.getContext(), "placard");
        if (!TextUtils.isEmpty(placardJSON)) {
            return JSON.parseObject(placardJSON, DaTingBean.class);
        }
        return null;
    }

    public static boolean isLogin() {
        return getUser() != null;
    }

    /**
     * Unlike isLogin, this checks the LastLoginId entry, and it opens LoginActivity when that
     * entry is empty.
     */
    public static boolean getIsLogin(Context context) {
        if (TextUtils.isEmpty(SPUtils.getString(context, "LastLoginId"))) {
            LoginActivity.start(context);
            return false;
        }
        return true;
    }

    /**
     * Kept in the utilcode library's default SPUtils instance, not the app's SPUtils used above.
     */
    public static boolean getIsDebug() {
        return com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("isDebug");
    }

    public static void setIsDebug(boolean isDebug) {
        com.blankj.utilcode.util.SPUtils.getInstance().put("isDebug", isDebug);
    }

}
