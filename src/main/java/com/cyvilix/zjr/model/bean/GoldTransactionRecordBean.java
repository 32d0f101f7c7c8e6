/*
 * Holds one flat record of ids, a type code, a gold count, a whole-number price, date strings,
 * status and pay-type codes, order numbers, and display fields for company, nickname, head image
 * and trial time. Accessors pass values through unchanged, with no checks and no derived values.
 * Until set, ints read 0 and strings read null.
 */
package com.cyvilix.zjr.model.bean;

public class GoldTransactionRecordBean {


    private String Id;
    private String UserId;
    private int Type;
    private int GoldNumber;
    /**
     * An int, unlike the double Price in GoldShopListBean.GoldListBean and
     * GoldDetailBean.GoldDetailBean1, so a fractional price cannot be held. Casting a double to
     * pass it drops the fraction: (int) 9.99 gives 9.
     */
    private int Price;
    private String CreateDate;
    private int Status;
    private String Pay_UserId;
    private String Order_No;
    /**
     * Kept apart from CreateDate; both are unparsed strings.
     */
    private String Order_CreateDate;
    private int StoreUserPayType;
    private int UserPayType;
    private String CreateOrderNo;
    private String CompanyName;
    private String UserInfo_NickName;
    private String UserInfo_HeadImg;
    /**
     * A String here. This class has no YearOverdue field, unlike GoldListBean.
     */
    private String AnnualTrialTime;

    public String getId() {
        return Id;
    }

    /**
     * The parameter shadows the field, so without this. the field would stay null.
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

    public int getPrice() {
        return Price;
    }

    /**
     * Accepts only an int, so any caller holding a double price has to convert it first.
     */
    public void setPrice(int Price) {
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
}
