package com.cyvilix.zjr.eventbus;

/**
 * * 事件分发
 */

public class UserInfoEvent extends BaseEvent {

    /**
     * 用户信息更新
     */
    public static final int UPDATE_USER_INFO = 1001;

    /**
     * 退出登录
     */
    public static final int LOGIN_OUT = 1002;


    /**
     * 选择银行卡
     */
    public static final int SELECT_CARD = 1004;

}
