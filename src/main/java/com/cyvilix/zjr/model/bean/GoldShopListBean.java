/*
 * Pairs a list of BannerBean elements with a list of GoldListBean entries in one holder. Each list
 * is stored and returned by reference and stays null until its setter runs. Each GoldListBean is a
 * flat record of ids, a gold count, a price, date strings, status and pay-type codes, order
 * numbers, and display fields for company, trial time, nickname, head image and an overdue flag.
 * No logic links any of the fields.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class GoldShopListBean {


    /**
     * Banner and GoldList start as null, not empty, so iterating either one before it is set
     * throws a NullPointerException.
     */
    private List<BannerBean> Banner;
    private List<GoldListBean> GoldList;

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * contents.
     */
    public List<BannerBean> getBanner() {
        return Banner;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setBanner(List<BannerBean> banner) {
        Banner = banner;
    }

    /**
     * Returns the stored list directly, null if setGoldList has not been called.
     */
    public List<GoldListBean> getGoldList() {
        return GoldList;
    }

    /**
     * Passing null clears the list back to its initial state.
     */
    public void setGoldList(List<GoldListBean> goldList) {
        GoldList = goldList;
    }

    /**
     * Static, so it is created without an outer GoldShopListBean. Its first thirteen fields match
     * GoldDetailBean.GoldDetailBean1; CompanyName, AnnualTrialTime, UserInfo_NickName,
     * UserInfo_HeadImg and YearOverdue are extra.
     */
    public static class GoldListBean {

        private String Id;
        private String UserId;
        private int Type;
        private int GoldNumber;
        /**
         * A double here, unlike the int Price in GoldTransactionRecordBean, so fractional prices
         * are kept.
         */
        private double Price;
        private String CreateDate;
        private int Status;
        private String Pay_UserId;
        private String Order_No;
        private String CreateOrderNo;
        private String Order_CreateDate;
        private int StoreUserPayType;
        private int UserPayType;
        private String CompanyName;
        /**
         * Kept as a String here but as an Object in GoldDetailBean, so values cannot be moved
         * between the two without a conversion.
         */
        private String AnnualTrialTime;
        private String UserInfo_NickName;
        private String UserInfo_HeadImg;
        /**
         * False until setYearOverdue is called.
         */
        private boolean YearOverdue;

        public String getId() {
            return Id;
        }

        /**
         * this. is needed because the parameter shares the field's name.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getGoldNumber() {
            return GoldNumber;
        }

        public void setGoldNumber(int GoldNumber) {
            this.GoldNumber = GoldNumber;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getPay_UserId() {
            return Pay_UserId;
        }

        public void setPay_UserId(String Pay_UserId) {
            this.Pay_UserId = Pay_UserId;
        }

        public String getOrder_No() {
            return Order_No;
        }

        public void setOrder_No(String Order_No) {
            this.Order_No = Order_No;
        }

        public String getOrder_CreateDate() {
            return Order_CreateDate;
        }

        public void setOrder_CreateDate(String Order_CreateDate) {
            this.Order_CreateDate = Order_CreateDate;
        }

        public int getStoreUserPayType() {
            return StoreUserPayType;
        }

        public void setStoreUserPayType(int StoreUserPayType) {
            this.StoreUserPayType = StoreUserPayType;
        }

        public int getUserPayType() {
            return UserPayType;
        }

        public void setUserPayType(int UserPayType) {
            this.UserPayType = UserPayType;
        }

        public String getCreateOrderNo() {
            return CreateOrderNo;
        }

        public void setCreateOrderNo(String CreateOrderNo) {
            this.CreateOrderNo = CreateOrderNo;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getUserInfo_NickName() {
            return UserInfo_NickName;
        }

        /**
         * The parameter is lowercase and does not shadow the field, so the plain assignment
         * already targets the field.
         */
        public void setUserInfo_NickName(String userInfo_NickName) {
            UserInfo_NickName = userInfo_NickName;
        }

        public String getUserInfo_HeadImg() {
            return UserInfo_HeadImg;
        }

        public void setUserInfo_HeadImg(String userInfo_HeadImg) {
            UserInfo_HeadImg = userInfo_HeadImg;
        }
        public String getAnnualTrialTime() {
            return AnnualTrialTime;
        }

        public void setAnnualTrialTime(String annualTrialTime) {
            AnnualTrialTime = annualTrialTime;
        }
        public boolean isYearOverdue() {
            return YearOverdue;
        }

        public void setYearOverdue(boolean yearOverdue) {
            YearOverdue = yearOverdue;
        }
    }
}
