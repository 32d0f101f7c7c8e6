/*
 * Holds a return or refund request for one order: order and user ids, a type code, a remark, and
 * lists of item references and attachment strings. Each field is read and replaced through its own
 * getter and setter with no validation.
 */
package com.cyvilix.zjr.model.bean.parame;

import java.util.List;

/**
 * 退货参数
 */

public class ReturnOrder {
    /**
     * Order_ID :订单ID
     * UserId :用户ID
     * Type :退申请单类型 1 退货单，2 退款单
     * OrderItemList :[商品id号索引]
     * Order_RefundImgs :退货附件
     */

    private String Order_ID;
    private String UserId;
    /**
     * If Type is never set it is 0, which is neither the return code nor the refund code.
     */
    private int Type;
    private String Order_RefundRemark;
    /**
     * Both lists are stored by reference and may be null or empty; nothing here checks them.
     */
    private List<String> OrderItemList;
    private List<String> Order_RefundImgs;


    public String getOrder_ID() {
        return Order_ID;
    }

    public void setOrder_ID(String order_ID) {
        Order_ID = order_ID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrder_RefundRemark() {
        return Order_RefundRemark;
    }

    public void setOrder_RefundRemark(String order_RefundRemark) {
        Order_RefundRemark = order_RefundRemark;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public List<String> getOrderItemList() {
        return OrderItemList;
    }

    public void setOrderItemList(List<String> orderItemList) {
        OrderItemList = orderItemList;
    }

    public List<String> getOrder_RefundImgs() {
        return Order_RefundImgs;
    }

    public void setOrder_RefundImgs(List<String> order_RefundImgs) {
        Order_RefundImgs = order_RefundImgs;
    }
}
