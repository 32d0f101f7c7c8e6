/*
 * Bundles what an order submission needs: address, user, phone, a type code and three lists of
 * small key-value beans for goods prices, remarks and coupons. It can be built empty and filled
 * through setters, or filled at once by the seven-argument constructor. Each nested bean takes its
 * key and value only through a two-argument constructor, since none declares a no-argument one.
 */
package com.cyvilix.zjr.model.bean.parame;

import java.util.List;

public class OrderParameter {
    /**
     * AddressId : 地址Id
     */



    private String AddressId;
    private String UserId;
    private String Phone;
    private int Type;
    private List<GoodsPriceListBean> GoodsPriceList;
    private List<RemarksListBean> RemarksList;
    /**
     * CouponList has no getter or setter here, so the full constructor is the only way this class
     * sets it.
     */
    private List<CouponListBean> CouponList;

    public OrderParameter() {
    }

    /**
     * Stores each list argument by reference, so later changes to a caller's list show through
     * this object, and null lists are kept as null.
     */
    public OrderParameter(String addressId, String userId, String phone, int type,
                          List<GoodsPriceListBean> goodsPriceList, List<RemarksListBean> remarksList,
                          List<CouponListBean> couponList) {
        AddressId = addressId;
        UserId = userId;
        Phone = phone;
        Type = type;
        GoodsPriceList = goodsPriceList;
        RemarksList = remarksList;
        CouponList = couponList;
    }

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String addressId) {
        AddressId = addressId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public List<GoodsPriceListBean> getGoodsPriceList() {
        return GoodsPriceList;
    }

    public void setGoodsPriceList(List<GoodsPriceListBean> goodsPriceList) {
        GoodsPriceList = goodsPriceList;
    }

    public List<RemarksListBean> getRemarksList() {
        return RemarksList;
    }

    public void setRemarksList(List<RemarksListBean> remarksList) {
        RemarksList = remarksList;
    }

    /**
     * Pairs a string key with an int value; it is the only one of the three nested beans whose
     * value is numeric.
     */
    public static class GoodsPriceListBean {
        public GoodsPriceListBean(String key, int value) {
            Key = key;
            Value = value;
        }

        private String Key;
        private int Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public int getValue() {
            return Value;
        }

        public void setValue(int value) {
            Value = value;
        }
    }

    /**
     * Both key and value are strings and are stored as given, including null.
     */
    public static class RemarksListBean {


        public RemarksListBean(String key, String value) {
            Key = key;
            Value = value;
        }

        private String Key;
        private String Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
    /**
     * The value is a String even though it is described as a quantity, so a count such as 2 is
     * passed as the text "2".
     */
    public static class CouponListBean {
        /**
         * Key :券ID
         * Value : 数量

         */


        public CouponListBean(String key, String value) {
            Key = key;
            Value = value;
        }

        private String Key;
        private String Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}
