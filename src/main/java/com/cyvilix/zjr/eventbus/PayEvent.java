package com.cyvilix.zjr.eventbus;

/**
 * * 事件分发
 */

public class PayEvent extends BaseEvent {

    /**
     * 支付成功
     */
    public static final int PAY_SUCCESS = 9001;

    /**
     * 升级VIP成功
     */
    public static final int PAY_VIP_SUCCESS = 9002;

}
