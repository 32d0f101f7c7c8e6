package com.cyvilix.zjr.eventbus;

/**
 * * 事件分发
 */

public class AddressEvent extends BaseEvent {
    /**
     * 订单选择地址
     */
    public static final int ORDER_SELECT_ADDRESS = 3001;
    /**
     * 添加地址成功
     */
    public static final int ADD_ADDRESS_SUCCESS = 3002;

}
