package com.cyvilix.zjr.ui.chat.util;

import com.alibaba.fastjson.JSON;
import com.tencent.TIMCallBack;
import com.tencent.TIMFriendshipManager;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.ui.chat.bean.MyUserBean;
import com.cyvilix.zjr.utils.util.LogUtil;

/**
 * Copies the signed-in user to the IM profile, so chat partners see the app's name card. The
 * nickname goes in as the IM nickname; the face URL field carries a MyUserBean JSON (avatar,
 * nickname, company, identity, yearly member) that Message and ChatFragment read back.
 */
public class UpdateIMUserUtils {
    private static final UpdateIMUserUtils INSTANCE = new UpdateIMUserUtils();

    private UpdateIMUserUtils() {
    }

    public static UpdateIMUserUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Both calls need the IM login; made before it they fail and are only logged, and the next
     * save after login writes the profile.
     */
    public void updateUser(UserBean user) {
        if (user == null) {
            return;
        }
        TIMCallBack callBack = new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.d("update IM profile failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
            }
        };
        String nickName = user.getUserInfo_NickName() == null ? "" : user.getUserInfo_NickName();
        TIMFriendshipManager.getInstance().setNickName(nickName, callBack);
        MyUserBean myUserBean = new MyUserBean();
        myUserBean.setFaceURL(user.getUserInfo_HeadImg());
        myUserBean.setNickName(nickName);
        myUserBean.setCompanyName(user.getCompanyName() == null ? "" : user.getCompanyName());
        myUserBean.setTypeName(user.getTypeName());
        myUserBean.setYearOverdue(user.isYearOverdue() ? "1" : "0");
        TIMFriendshipManager.getInstance().setFaceUrl(JSON.toJSONString(myUserBean), callBack);
    }
}
