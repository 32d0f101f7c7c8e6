/*
 * Holds one room record as private fields. Each field is read and replaced by a matching getter
 * and setter that do no checking or conversion. Until a setter runs, each field keeps its Java
 * default: null for the String and Object fields, 0 for the int fields and 0.0 for Price. Accessor
 * names copy the field names, underscores included, so the bean property for Pull_Http_Url is
 * reached through getPull_Http_Url and setPull_Http_Url.
 */
package com.cyvilix.zjr.model.bean;

public class RoomItem2Bean {

    /**
     * Id is a String and RoomId is an int, and they are stored separately. Nothing in this class
     * links the two or converts one into the other, so a caller that needs both must set both.
     */
    private String Id;
    private String Title;
    private String RoomDesc;
    private String RoomImage;
    private String ChartRoomId;
    /**
     * PushUrl, Pull_Http_Url, Pull_Rtmp_Url and RecordVideo_Url are independent fields. Setting
     * one never fills in or changes another, and any of them can be null while the others hold
     * values.
     */
    private String PushUrl;
    private String Pull_Http_Url;
    private String Pull_Rtmp_Url;
    private String RecordVideo_Url;
    /**
     * Room_Status is a raw int with no enum or range check, so the setter accepts any int. A
     * record that never had it set reads 0, which looks the same as an explicit 0.
     */
    private int Room_Status;
    /**
     * CreateDate is kept as unparsed text. Ordering or comparing records by date needs parsing
     * first, because comparing the strings themselves only gives the order of their characters.
     */
    private String CreateDate;
    private int CreateType;
    private int Type;
    private String UserId;
    private int RegionLimit;
    private String RegionAddress;
    /**
     * OnlineUserNumber and PraiseUserNumber are plain ints. Their setters accept negative values
     * and apply no upper bound.
     */
    private int OnlineUserNumber;
    private int PraiseUserNumber;
    private int RoomId;
    private String Reson;
    /**
     * Price is a binary double, so decimal amounts are not always exact; for example, 0.1 + 0.2
     * gives 0.30000000000000004. Totals built from it may need rounding before display or
     * comparison.
     */
    private double Price;
    private String OrderNo;
    private String Keyword;
    private String CompanyName;
    private String UserInfo_NickName;
    private String UserInfo_HeadImg;
    /**
     * AnnualTrialTime is typed Object, so the setter accepts any value or null. A caller must
     * check the runtime type before casting, or the cast throws ClassCastException.
     */
    private Object AnnualTrialTime;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getRoomDesc() {
        return RoomDesc;
    }

    public void setRoomDesc(String RoomDesc) {
        this.RoomDesc = RoomDesc;
    }

    public String getRoomImage() {
        return RoomImage;
    }

    public void setRoomImage(String RoomImage) {
        this.RoomImage = RoomImage;
    }

    public String getChartRoomId() {
        return ChartRoomId;
    }

    public void setChartRoomId(String ChartRoomId) {
        this.ChartRoomId = ChartRoomId;
    }

    public String getPushUrl() {
        return PushUrl;
    }

    public void setPushUrl(String PushUrl) {
        this.PushUrl = PushUrl;
    }

    public String getPull_Http_Url() {
        return Pull_Http_Url;
    }

    public void setPull_Http_Url(String Pull_Http_Url) {
        this.Pull_Http_Url = Pull_Http_Url;
    }

    public String getPull_Rtmp_Url() {
        return Pull_Rtmp_Url;
    }

    public void setPull_Rtmp_Url(String Pull_Rtmp_Url) {
        this.Pull_Rtmp_Url = Pull_Rtmp_Url;
    }

    public String getRecordVideo_Url() {
        return RecordVideo_Url;
    }

    public void setRecordVideo_Url(String RecordVideo_Url) {
        this.RecordVideo_Url = RecordVideo_Url;
    }

    public int getRoom_Status() {
        return Room_Status;
    }

    public void setRoom_Status(int Room_Status) {
        this.Room_Status = Room_Status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getCreateType() {
        return CreateType;
    }

    public void setCreateType(int CreateType) {
        this.CreateType = CreateType;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getRegionLimit() {
        return RegionLimit;
    }

    public void setRegionLimit(int RegionLimit) {
        this.RegionLimit = RegionLimit;
    }

    public String getRegionAddress() {
        return RegionAddress;
    }

    public void setRegionAddress(String RegionAddress) {
        this.RegionAddress = RegionAddress;
    }

    public int getOnlineUserNumber() {
        return OnlineUserNumber;
    }

    public void setOnlineUserNumber(int OnlineUserNumber) {
        this.OnlineUserNumber = OnlineUserNumber;
    }

    public int getPraiseUserNumber() {
        return PraiseUserNumber;
    }

    public void setPraiseUserNumber(int PraiseUserNumber) {
        this.PraiseUserNumber = PraiseUserNumber;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int RoomId) {
        this.RoomId = RoomId;
    }

    public String getReson() {
        return Reson;
    }

    public void setReson(String Reson) {
        this.Reson = Reson;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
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

    public void setUserInfo_NickName(String UserInfo_NickName) {
        this.UserInfo_NickName = UserInfo_NickName;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String UserInfo_HeadImg) {
        this.UserInfo_HeadImg = UserInfo_HeadImg;
    }

    public Object getAnnualTrialTime() {
        return AnnualTrialTime;
    }

    public void setAnnualTrialTime(Object AnnualTrialTime) {
        this.AnnualTrialTime = AnnualTrialTime;
    }
}
