/*
 * Gathers a merchant's account, profile, company, level and balance fields, along with the
 * merchant's banners and goods, into one bean of plain accessors. Values are stored exactly as
 * given: nothing is validated, converted or derived, and the booleans YearOverdue and
 * UserInfo_IsProcess are separate fields, not results computed from dates or states. Several
 * fields are typed Object, so their content type is decided only by whoever sets them, and callers
 * must check or cast before use.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class MerchantInfoBean {

    /**
     * AddressInfo and CompanyAddress are separate Strings with separate accessors; setting one
     * leaves the other unchanged.
     */
    private String AddressInfo;
    /**
     * Typed Object, unlike the String AnnualTrialTime in LocalDynamicBean and MyDynamicListBean,
     * so a value cannot move between these beans without a check and a cast.
     */
    private Object AnnualTrialTime;
    private String CompanyAddress;
    private String CompanyDescribe;
    private String CompanyName;
    /**
     * Device_Token and Device_Type are Object too; they default to null and their getters return
     * Object.
     */
    private Object Device_Token;
    private Object Device_Type;
    /**
     * IsGuanFang is an int here but a String in LocalDynamicBean and MyDynamicListBean, so copying
     * it between them needs a conversion such as Integer.parseInt on the String form.
     */
    private int IsGuanFang;
    /**
     * Its accessors are isGuanzhu and setGuanzhu, not getIsGuanzhu and setIsGuanzhu, and the
     * getter returns this int.
     */
    private int IsGuanzhu;
    private String Level_ID;
    private String Level_Name;
    private int Level_Sort;
    private Object OpenID;
    private String TypeName;
    private int UserInfo_ChilCount;
    private String UserInfo_CreateTime;
    private String UserInfo_HeadImg;
    private String UserInfo_ID;
    /**
     * UserInfo_Integer is stored as a double, as are UserInfo_Money, UserInfo_TotalMoney and
     * UserInfo_RateMoney.
     */
    private double UserInfo_Integer;
    private boolean UserInfo_IsProcess;
    private String UserInfo_Mobile;
    /**
     * Double arithmetic on these amounts can round; for example 0.1 + 0.2 gives
     * 0.30000000000000004, so sums of stored values may not match exact figures.
     */
    private double UserInfo_Money;
    private String UserInfo_NickName;
    private Object UserInfo_ParentID;
    /**
     * UserInfo_PayPwd is Object while UserInfo_Pwd is a String, so the two are read through
     * different types.
     */
    private Object UserInfo_PayPwd;
    private String UserInfo_Pwd;
    private double UserInfo_RateMoney;
    private String UserInfo_RealName;
    private Object UserInfo_Sex;
    private int UserInfo_State;
    private double UserInfo_TotalMoney;
    private Object UserInfo_WxNumber;
    private int UserType;
    private String UserTypeId;
    /**
     * YearOverdue is its own boolean, false by default, and is not derived from AnnualTrialTime,
     * so the two agree only if the caller sets both.
     */
    private boolean YearOverdue;
    /**
     * Wguanzhu, Guanzhuw and Dianzhan are plain ints that read 0 until their setters run.
     */
    private int Wguanzhu;
    private int Guanzhuw;
    private int Dianzhan;
    /**
     * Banner and Goods stay null until set, and their getters return the stored lists themselves,
     * not copies.
     */
    private List<BannerBean> Banner;
    private List<GoodsBean> Goods;

    public String getLevel_Name() {
        return Level_Name;
    }

    public void setLevel_Name(String levelName) {
        Level_Name = levelName;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public int getIsGuanFang() {
        return IsGuanFang;
    }

    public void setIsGuanFang(int isGuanFang) {
        IsGuanFang = isGuanFang;
    }

    /**
     * Named in the boolean style but returns an int, so callers compare the result with a number
     * instead of using it as a condition.
     */
    public int isGuanzhu() {
        return IsGuanzhu;
    }

    /**
     * Writes the IsGuanzhu field and is the only setter for it.
     */
    public void setGuanzhu(int guanzhu) {
        IsGuanzhu = guanzhu;
    }

    public String getUserInfo_ID() {
        return UserInfo_ID;
    }

    public void setUserInfo_ID(String userInfoID) {
        UserInfo_ID = userInfoID;
    }

    /**
     * Returns the Object stored by setUserInfo_ParentID, or null if nothing was set.
     */
    public Object getUserInfo_ParentID() {
        return UserInfo_ParentID;
    }

    public void setUserInfo_ParentID(Object userInfoParentID) {
        UserInfo_ParentID = userInfoParentID;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String userInfoHeadImg) {
        UserInfo_HeadImg = userInfoHeadImg;
    }

    public String getUserInfo_Pwd() {
        return UserInfo_Pwd;
    }

    public void setUserInfo_Pwd(String userInfoPwd) {
        UserInfo_Pwd = userInfoPwd;
    }

    public String getUserInfo_Mobile() {
        return UserInfo_Mobile;
    }

    public void setUserInfo_Mobile(String userInfoMobile) {
        UserInfo_Mobile = userInfoMobile;
    }

    public Object getUserInfo_Sex() {
        return UserInfo_Sex;
    }

    public void setUserInfo_Sex(Object userInfoSex) {
        UserInfo_Sex = userInfoSex;
    }

    public String getUserInfo_CreateTime() {
        return UserInfo_CreateTime;
    }

    public void setUserInfo_CreateTime(String userInfoCreateTime) {
        UserInfo_CreateTime = userInfoCreateTime;
    }

    public int getUserInfo_State() {
        return UserInfo_State;
    }

    public void setUserInfo_State(int userInfoState) {
        UserInfo_State = userInfoState;
    }

    public String getUserInfo_NickName() {
        return UserInfo_NickName;
    }

    public void setUserInfo_NickName(String userInfoNickName) {
        UserInfo_NickName = userInfoNickName;
    }

    public String getUserInfo_RealName() {
        return UserInfo_RealName;
    }

    public void setUserInfo_RealName(String userInfoRealName) {
        UserInfo_RealName = userInfoRealName;
    }

    public double getUserInfo_Money() {
        return UserInfo_Money;
    }

    public void setUserInfo_Money(double userInfoMoney) {
        UserInfo_Money = userInfoMoney;
    }

    public double getUserInfo_TotalMoney() {
        return UserInfo_TotalMoney;
    }

    public void setUserInfo_TotalMoney(double userInfoTotalMoney) {
        UserInfo_TotalMoney = userInfoTotalMoney;
    }

    public Object getOpenID() {
        return OpenID;
    }

    public void setOpenID(Object openID) {
        OpenID = openID;
    }

    public double getUserInfo_Integer() {
        return UserInfo_Integer;
    }

    public void setUserInfo_Integer(double userInfoInteger) {
        UserInfo_Integer = userInfoInteger;
    }

    public String getLevel_ID() {
        return Level_ID;
    }

    public void setLevel_ID(String levelID) {
        Level_ID = levelID;
    }

    public int getLevel_Sort() {
        return Level_Sort;
    }

    public void setLevel_Sort(int levelSort) {
        Level_Sort = levelSort;
    }

    public Object getUserInfo_WxNumber() {
        return UserInfo_WxNumber;
    }

    public void setUserInfo_WxNumber(Object userInfoWxNumber) {
        UserInfo_WxNumber = userInfoWxNumber;
    }

    public int getUserInfo_ChilCount() {
        return UserInfo_ChilCount;
    }

    public void setUserInfo_ChilCount(int userInfoChilCount) {
        UserInfo_ChilCount = userInfoChilCount;
    }

    /**
     * Returns false until setUserInfo_IsProcess(true) is called; nothing else in the class changes
     * this flag.
     */
    public boolean isUserInfo_IsProcess() {
        return UserInfo_IsProcess;
    }

    public void setUserInfo_IsProcess(boolean userInfoIsProcess) {
        UserInfo_IsProcess = userInfoIsProcess;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public Object getUserInfo_PayPwd() {
        return UserInfo_PayPwd;
    }

    public void setUserInfo_PayPwd(Object userInfoPayPwd) {
        UserInfo_PayPwd = userInfoPayPwd;
    }

    public Object getDevice_Token() {
        return Device_Token;
    }

    public void setDevice_Token(Object deviceToken) {
        Device_Token = deviceToken;
    }

    public Object getDevice_Type() {
        return Device_Type;
    }

    public void setDevice_Type(Object deviceType) {
        Device_Type = deviceType;
    }

    public double getUserInfo_RateMoney() {
        return UserInfo_RateMoney;
    }

    public void setUserInfo_RateMoney(double userInfoRateMoney) {
        UserInfo_RateMoney = userInfoRateMoney;
    }

    public String getAddressInfo() {
        return AddressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        AddressInfo = addressInfo;
    }

    public String getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        UserTypeId = userTypeId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyAddress() {
        return CompanyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        CompanyAddress = companyAddress;
    }

    public String getCompanyDescribe() {
        return CompanyDescribe;
    }

    public void setCompanyDescribe(String companyDescribe) {
        CompanyDescribe = companyDescribe;
    }

    public Object getAnnualTrialTime() {
        return AnnualTrialTime;
    }

    public void setAnnualTrialTime(Object annualTrialTime) {
        AnnualTrialTime = annualTrialTime;
    }

    public boolean isYearOverdue() {
        return YearOverdue;
    }

    public void setYearOverdue(boolean yearOverdue) {
        YearOverdue = yearOverdue;
    }

    public int getWguanzhu() {
        return Wguanzhu;
    }

    public void setWguanzhu(int wguanzhu) {
        Wguanzhu = wguanzhu;
    }

    public int getGuanzhuw() {
        return Guanzhuw;
    }

    public void setGuanzhuw(int guanzhuw) {
        Guanzhuw = guanzhuw;
    }

    public int getDianzhan() {
        return Dianzhan;
    }

    public void setDianzhan(int dianzhan) {
        Dianzhan = dianzhan;
    }

    public List<BannerBean> getBanner() {
        return Banner;
    }

    public void setBanner(List<BannerBean> banner) {
        Banner = banner;
    }

    public List<GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        Goods = goods;
    }

}
