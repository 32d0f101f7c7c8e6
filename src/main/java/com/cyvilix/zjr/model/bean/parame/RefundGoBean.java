/*
 * Gathers the order lines, order id, order status and pay type needed to start a refund, as a
 * mutable bean. The four-argument constructor sets all of these at once and keeps the given detail
 * list by reference. The empty constructor leaves the ints at 0 and the references null until
 * setters run.
 */
package com.cyvilix.zjr.model.bean.parame;

import com.cyvilix.zjr.model.bean.OrderBean;

import java.util.List;

public class RefundGoBean {

    private List<OrderBean.DetailBean> detailBeans;
    private String orderId;
    private String price;
    /**
     * Status and pay type are plain ints stored as given, with no range check.
     */
    private int orderStatu;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    private int payType;

    public int getOrderStatu() {
        return orderStatu;
    }

    public void setOrderStatu(int orderStatu) {
        this.orderStatu = orderStatu;
    }





    public RefundGoBean() {
    }

    public RefundGoBean(List<OrderBean.DetailBean> detailBeans, String orderId, int orderStatu,
                        int payType
    ) {
        this.detailBeans = detailBeans;
        this.orderId = orderId;
        this.orderStatu = orderStatu;
        this.payType = payType;

    }


    public List<OrderBean.DetailBean> getDetailBeans() {
        return detailBeans;
    }

    public void setDetailBeans(List<OrderBean.DetailBean> detailBeans) {
        this.detailBeans = detailBeans;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
