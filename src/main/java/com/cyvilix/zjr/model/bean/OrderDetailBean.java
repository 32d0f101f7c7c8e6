/*
 * Extends the order data with two display strings, the buyer's nickname and the store name; both
 * stay null when the response leaves them out, and everything else comes from OrderBean.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 订单详情（api/home/orderdetail?orderId=）：订单本身（Detail 为各商品行），另带买家昵称和店铺名，
 * 供商家看买家、买家联系店铺。
 */
public class OrderDetailBean extends OrderBean {

    private String UserInfo_NickName;
    private String StoreName;

    public String getUserInfo_NickName() {
        return UserInfo_NickName;
    }

    public void setUserInfo_NickName(String userInfo_NickName) {
        UserInfo_NickName = userInfo_NickName;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }
}
