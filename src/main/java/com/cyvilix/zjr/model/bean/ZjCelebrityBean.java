/*
 * Holds one user's profile, account balances, level, company details and status flags as private
 * fields, each reached through a matching getter and setter with no checks. The sample block above
 * lists the keys these fields mirror. Primitive flags and amounts start at 0, 0.0 or false and
 * Strings start at null, so an unset value cannot be told from an explicit zero or false. The
 * follow flag IsGuanzhu has two accessor pairs that share one field.
 */
package com.cyvilix.zjr.model.bean;

public class ZjCelebrityBean {
    /**
     * UserInfo_ParentID : null
     * UserInfo_HeadImg : null
     * UserInfo_Sex : null
     * UserInfo_CreateTime : 2017-07-06T20:57:46.53
     * UserInfo_State : 1
     * UserInfo_RealName :
     * ContributionValue : 466.0
     * UserInfo_Money : 0.0
     * UserInfo_TotalMoney : 0.0
     * OpenID : null
     * UserInfo_Integer : 0.0
     * Level_ID : 7730b7c3-cd9e-4d20-a65d-a397dbc3e5c3
     * Level_Sort : 2
     * UserInfo_WxNumber : null
     * UserInfo_CouponId : null
     * UserInfo_IsProcess : false
     * UserType : 2
     * Level_Name : school
     * UserInfo_PayPwd : null
     * Device_Type : 1
     * UserInfo_RateMoney : 32.7
     * AddressInfo : 上海
     * UserTypeId : 5eee0070-23f5-4b49-a74a-76831aea7847
     * CompanyName : 。。。
     * CompanyAddress : 。。。。
     * CompanyDescribe : 。。。。。
     * IsAdmin : 0
     * AnnualTrialTime : 2017-07-19 17:48:31
     * CompanyDescribeContext : null
     * IsCelebrity : 0
     * IsGuanFang : 0
     * ForumId : null
     * IsPublic : 0
     * AcceptLive : 1
     * TypeName : 老师
     * YearOverdue : false
     */

    private String UserInfo_ID;
    /**
     * This and the other Object-typed fields are null in the sample; the getters return whatever
     * value was set, so callers must check the runtime type before casting.
     */
    private Object UserInfo_ParentID;
    /**
     * Typed String although the sample shows null for it, so callers should expect null here.
     */
    private String UserInfo_HeadImg;
    private String UserInfo_Pwd;
    private String UserInfo_Mobile;
    private Object UserInfo_Sex;
    private String UserInfo_CreateTime;
    private int UserInfo_State;//0禁用  1正常
    private String UserInfo_NickName;
    private String UserInfo_RealName;
    private double ContributionValue;
    private double UserInfo_Money;
    private double UserInfo_TotalMoney;
    private Object OpenID;
    private double UserInfo_Integer;//服务币
    private String Level_ID;
    private int Level_Sort;
    private Object UserInfo_WxNumber;
    private Object UserInfo_CouponId;
    private boolean UserInfo_IsProcess;
    /**
     * UserType and the separate IsCelebrity field are set independently; no method here updates
     * one from the other, so they can disagree.
     */
    private int UserType;//是否是名人 0 普通用户  1 名人 发布贴子  2 机构
    private String Level_Name;
    private Object UserInfo_PayPwd;
    private String Device_Token;
    /**
     * Held as text while the sample lists 1 without quotes, so it has to be compared as a String,
     * not an int.
     */
    private String Device_Type;
    private double UserInfo_RateMoney;
    private String AddressInfo;
    private String UserTypeId;//用户类型ID
    private String CompanyName;
    private String CompanyAddress;
    private String CompanyDescribe;
    private int IsAdmin; //是否是管理员  0   不是管理员（线下）    1 管理员（线上  超级管理员）
    /**
     * Stored as text and never parsed here. Its sample uses a space between date and time while
     * UserInfo_CreateTime uses a T, so a single fixed pattern will not read both.
     */
    private String AnnualTrialTime; //平台到期时间
    private Object CompanyDescribeContext;
    private int IsCelebrity;
    private int IsGuanFang;//是否是官方
    private Object ForumId;
    private int IsPublic;//是否对外显示  0对外不显示  1对外显示
    private int AcceptLive;//是否接受视频直播 0 不能 1可以
    private String TypeName;//用户类型名称  【注意：机构是团队用户类型  老师是个人】
    /**
     * Held apart from AnnualTrialTime; nothing in this class computes it from that time, so it
     * changes only through setYearOverdue.
     */
    private boolean YearOverdue;//判断是否平台到期
    /**
     * Read and written by both isGuanzhu/setGuanzhu and isIsGuanzhu/setIsGuanzhu, so a value set
     * through one pair is seen by the other.
     */
    private boolean IsGuanzhu;//是否关注了


    /**
     * These counters start at 0 and change only through their setters; nothing here keeps them in
     * step with IsGuanzhu.
     */
    private int Wguanzhu;//我关注的人数？
    private int Guanzhuw;//关注我的人数？
    private int Dianzhan;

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

    /**
     * An unset value reads 0, the same as the non-admin code in the field's comment.
     */
    public int getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        IsAdmin = isAdmin;
    }

    /**
     * Shares its field with isIsGuanzhu, so renaming or splitting the field changes what both
     * pairs return.
     */
    public boolean isGuanzhu() {
        return IsGuanzhu;
    }

    public void setGuanzhu(boolean guanzhu) {
        IsGuanzhu = guanzhu;
    }

    public String getUserInfo_ID() {
        return UserInfo_ID;
    }

    public void setUserInfo_ID(String UserInfo_ID) {
        this.UserInfo_ID = UserInfo_ID;
    }

    public Object getUserInfo_ParentID() {
        return UserInfo_ParentID;
    }

    public void setUserInfo_ParentID(Object UserInfo_ParentID) {
        this.UserInfo_ParentID = UserInfo_ParentID;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String UserInfo_HeadImg) {
        this.UserInfo_HeadImg = UserInfo_HeadImg;
    }

    public String getUserInfo_Pwd() {
        return UserInfo_Pwd;
    }

    public void setUserInfo_Pwd(String UserInfo_Pwd) {
        this.UserInfo_Pwd = UserInfo_Pwd;
    }

    public String getUserInfo_Mobile() {
        return UserInfo_Mobile;
    }

    public void setUserInfo_Mobile(String UserInfo_Mobile) {
        this.UserInfo_Mobile = UserInfo_Mobile;
    }

    public Object getUserInfo_Sex() {
        return UserInfo_Sex;
    }

    public void setUserInfo_Sex(Object UserInfo_Sex) {
        this.UserInfo_Sex = UserInfo_Sex;
    }

    public String getUserInfo_CreateTime() {
        return UserInfo_CreateTime;
    }

    public void setUserInfo_CreateTime(String UserInfo_CreateTime) {
        this.UserInfo_CreateTime = UserInfo_CreateTime;
    }

    /**
     * Returns 0 when never set, which the field's comment treats as disabled, so a bean built
     * without this value reads as a disabled account.
     */
    public int getUserInfo_State() {
        return UserInfo_State;
    }

    public void setUserInfo_State(int UserInfo_State) {
        this.UserInfo_State = UserInfo_State;
    }

    public String getUserInfo_NickName() {
        return UserInfo_NickName;
    }

    public void setUserInfo_NickName(String UserInfo_NickName) {
        this.UserInfo_NickName = UserInfo_NickName;
    }

    public String getUserInfo_RealName() {
        return UserInfo_RealName;
    }

    public void setUserInfo_RealName(String UserInfo_RealName) {
        this.UserInfo_RealName = UserInfo_RealName;
    }


    /**
     * Held as a double; the sample shows 466.0.
     */
    public double getContributionValue() {
        return ContributionValue;
    }

    public void setContributionValue(double contributionValue) {
        ContributionValue = contributionValue;
    }

    public double getUserInfo_Money() {
        return UserInfo_Money;
    }

    public void setUserInfo_Money(double UserInfo_Money) {
        this.UserInfo_Money = UserInfo_Money;
    }

    public double getUserInfo_TotalMoney() {
        return UserInfo_TotalMoney;
    }

    public void setUserInfo_TotalMoney(double UserInfo_TotalMoney) {
        this.UserInfo_TotalMoney = UserInfo_TotalMoney;
    }

    public Object getOpenID() {
        return OpenID;
    }

    public void setOpenID(Object OpenID) {
        this.OpenID = OpenID;
    }

    /**
     * Kept apart from UserInfo_Money and UserInfo_RateMoney; no method here converts between these
     * amounts.
     */
    public double getUserInfo_Integer() {
        return UserInfo_Integer;
    }

    public void setUserInfo_Integer(double UserInfo_Integer) {
        this.UserInfo_Integer = UserInfo_Integer;
    }

    public String getLevel_ID() {
        return Level_ID;
    }

    public void setLevel_ID(String Level_ID) {
        this.Level_ID = Level_ID;
    }

    public int getLevel_Sort() {
        return Level_Sort;
    }

    public void setLevel_Sort(int Level_Sort) {
        this.Level_Sort = Level_Sort;
    }

    public Object getUserInfo_WxNumber() {
        return UserInfo_WxNumber;
    }

    public void setUserInfo_WxNumber(Object UserInfo_WxNumber) {
        this.UserInfo_WxNumber = UserInfo_WxNumber;
    }

    public Object getUserInfo_CouponId() {
        return UserInfo_CouponId;
    }

    public void setUserInfo_CouponId(Object UserInfo_CouponId) {
        this.UserInfo_CouponId = UserInfo_CouponId;
    }

    /**
     * Boolean getters here use the is prefix, so this one is isUserInfo_IsProcess, not
     * getUserInfo_IsProcess.
     */
    public boolean isUserInfo_IsProcess() {
        return UserInfo_IsProcess;
    }

    public void setUserInfo_IsProcess(boolean UserInfo_IsProcess) {
        this.UserInfo_IsProcess = UserInfo_IsProcess;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public String getLevel_Name() {
        return Level_Name;
    }

    public void setLevel_Name(String Level_Name) {
        this.Level_Name = Level_Name;
    }

    public Object getUserInfo_PayPwd() {
        return UserInfo_PayPwd;
    }

    public void setUserInfo_PayPwd(Object UserInfo_PayPwd) {
        this.UserInfo_PayPwd = UserInfo_PayPwd;
    }

    /**
     * Device_Token has no sample value and Device_Type is text; both are null until set.
     */
    public String getDevice_Token() {
        return Device_Token;
    }

    public void setDevice_Token(String Device_Token) {
        this.Device_Token = Device_Token;
    }

    public String getDevice_Type() {
        return Device_Type;
    }

    public void setDevice_Type(String Device_Type) {
        this.Device_Type = Device_Type;
    }

    public double getUserInfo_RateMoney() {
        return UserInfo_RateMoney;
    }

    public void setUserInfo_RateMoney(double UserInfo_RateMoney) {
        this.UserInfo_RateMoney = UserInfo_RateMoney;
    }

    public String getAddressInfo() {
        return AddressInfo;
    }

    public void setAddressInfo(String AddressInfo) {
        this.AddressInfo = AddressInfo;
    }

    public String getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(String UserTypeId) {
        this.UserTypeId = UserTypeId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCompanyAddress() {
        return CompanyAddress;
    }

    public void setCompanyAddress(String CompanyAddress) {
        this.CompanyAddress = CompanyAddress;
    }

    public String getCompanyDescribe() {
        return CompanyDescribe;
    }

    public void setCompanyDescribe(String CompanyDescribe) {
        this.CompanyDescribe = CompanyDescribe;
    }

    /**
     * Returns the raw text as stored; callers that compare it with a clock must parse it first.
     */
    public String getAnnualTrialTime() {
        return AnnualTrialTime;
    }

    public void setAnnualTrialTime(String AnnualTrialTime) {
        this.AnnualTrialTime = AnnualTrialTime;
    }

    public Object getCompanyDescribeContext() {
        return CompanyDescribeContext;
    }

    public void setCompanyDescribeContext(Object CompanyDescribeContext) {
        this.CompanyDescribeContext = CompanyDescribeContext;
    }

    /**
     * Returns 0 when never set; like UserType, it is a separate int with no link to that field.
     */
    public int getIsCelebrity() {
        return IsCelebrity;
    }

    public void setIsCelebrity(int IsCelebrity) {
        this.IsCelebrity = IsCelebrity;
    }

    public int getIsGuanFang() {
        return IsGuanFang;
    }

    public void setIsGuanFang(int IsGuanFang) {
        this.IsGuanFang = IsGuanFang;
    }

    public Object getForumId() {
        return ForumId;
    }

    public void setForumId(Object ForumId) {
        this.ForumId = ForumId;
    }

    /**
     * An unset value reads 0, which the field's comment defines as hidden from outside, so
     * visibility must be set explicitly to show a user.
     */
    public int getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(int IsPublic) {
        this.IsPublic = IsPublic;
    }

    /**
     * Likewise reads 0 when unset, which is the code the field's comment gives for not accepting.
     */
    public int getAcceptLive() {
        return AcceptLive;
    }

    public void setAcceptLive(int AcceptLive) {
        this.AcceptLive = AcceptLive;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    /**
     * Returns only the stored flag; it does not look at AnnualTrialTime.
     */
    public boolean isYearOverdue() {
        return YearOverdue;
    }

    public void setYearOverdue(boolean YearOverdue) {
        this.YearOverdue = YearOverdue;
    }

    /**
     * Second getter for IsGuanzhu, returning the same value as isGuanzhu.
     */
    public boolean isIsGuanzhu() {
        return IsGuanzhu;
    }

    /**
     * Writes the same field as setGuanzhu; of two such calls, the later one wins.
     */
    public void setIsGuanzhu(boolean isGuanzhu) {
        IsGuanzhu = isGuanzhu;
    }
}
