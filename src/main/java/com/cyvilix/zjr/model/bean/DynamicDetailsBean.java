/*
 * Holds, with no logic of its own, a flat record whose fields carry UserInfo_, Level_, Company and
 * Device_ prefixes, plus a nested BlogBean reached through the Blog field. Each private field has
 * a getter that returns it and a setter that assigns the passed value, so nothing is checked,
 * converted or copied on the way in or out. IsLiaoJie is a public field that is used directly. No
 * call order is needed between setters: until set, a reference field reads as null, an int or
 * double as zero and a boolean as false.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class DynamicDetailsBean {

    /**
     * String fields keep exactly the text they are given, null and empty included; no setter in
     * this class trims, validates or rejects a value.
     */
    private String UserInfo_ID;
    /**
     * Typed Object, so it can hold a String, a boxed number or null; a reader must test with
     * instanceof before casting, or a mismatched cast throws ClassCastException. The same holds
     * for every other Object field below.
     */
    private Object UserInfo_ParentID;
    private String UserInfo_HeadImg;
    private String UserInfo_Pwd;
    private String UserInfo_Mobile;
    private Object UserInfo_Sex;
    /**
     * Kept as raw text; this class never parses it, so sorting or comparing times needs the caller
     * to parse the string first.
     */
    private String UserInfo_CreateTime;
    /**
     * Defaults to 0 until setUserInfo_State is called, so a record whose state was never set reads
     * the same as one set to 0.
     */
    private int UserInfo_State;
    private String UserInfo_NickName;
    private String UserInfo_RealName;
    /**
     * ContributionValue, UserInfo_Money, UserInfo_TotalMoney, UserInfo_Integer and
     * UserInfo_RateMoney are double, so sums of them are binary floating point: 0.1 + 0.2 yields
     * 0.30000000000000004, not 0.3.
     */
    private double ContributionValue;
    private double UserInfo_Money;
    private double UserInfo_TotalMoney;
    private Object OpenID;
    /**
     * Typed double, so getUserInfo_Integer returns a double; a caller casting it to int truncates
     * toward zero, turning 7.9 into 7 and -7.9 into -7.
     */
    private double UserInfo_Integer;
    private String Level_ID;
    private int Level_Sort;
    private Object UserInfo_WxNumber;
    private Object UserInfo_CouponId;
    /**
     * Boolean getters in this class take the is prefix, so this field is read through
     * isUserInfo_IsProcess.
     */
    private boolean UserInfo_IsProcess;
    private int UserType;
    private String Level_Name;
    private Object UserInfo_PayPwd;
    private String Device_Token;
    private String Device_Type;
    private double UserInfo_RateMoney;
    private String AddressInfo;
    private String UserTypeId;
    private String CompanyName;
    private String CompanyAddress;
    private String CompanyDescribe;
    private Object AnnualTrialTime;
    private Object CompanyDescribeContext;
    /**
     * IsCelebrity, IsGuanFang, IsPublic and AcceptLive are int rather than boolean, and their
     * setters store any int as given, negatives included, with 0 as the default.
     */
    private int IsCelebrity;
    private int IsGuanFang;
    private Object ForumId;
    private int IsPublic;
    private int AcceptLive;
    private String TypeName;
    /**
     * Holds a DynamicDetailsBean.BlogBean, a separate type from the BlogBean nested in
     * DynamicDetailsBean2 despite the shared simple name, so the two cannot be assigned to each
     * other. It is null until setBlog runs, so getBlog().getTitle() on a fresh instance throws
     * NullPointerException.
     */
    private BlogBean Blog;
    private boolean YearOverdue;
    /**
     * IsGuanzhu, IsDianzan and IsShoucang default to false and are read through getters that put
     * is in front of the whole field name, giving isIsGuanzhu, isIsDianzan and isIsShoucang.
     */
    private boolean IsGuanzhu;
    private boolean IsDianzan;
    private boolean IsShoucang;
    private int PingLun;
    /**
     * Its getDianzhan and setDianzhan sit at the top of the accessor list, ahead of the accessors
     * for fields declared before it.
     */
    private int Dianzhan;
    /**
     * The only non-private field of the outer class and the only one with no getter or setter, so
     * callers read and assign it directly on the instance.
     */
    public boolean IsLiaoJie;
    public int getDianzhan() {
        return Dianzhan;
    }

    public void setDianzhan(int dianzhan) {
        Dianzhan = dianzhan;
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

    public double getContributionValue() {
        return ContributionValue;
    }

    public void setContributionValue(double ContributionValue) {
        this.ContributionValue = ContributionValue;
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

    public Object getAnnualTrialTime() {
        return AnnualTrialTime;
    }

    public void setAnnualTrialTime(Object AnnualTrialTime) {
        this.AnnualTrialTime = AnnualTrialTime;
    }

    public Object getCompanyDescribeContext() {
        return CompanyDescribeContext;
    }

    public void setCompanyDescribeContext(Object CompanyDescribeContext) {
        this.CompanyDescribeContext = CompanyDescribeContext;
    }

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

    public int getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(int IsPublic) {
        this.IsPublic = IsPublic;
    }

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

    public BlogBean getBlog() {
        return Blog;
    }

    public void setBlog(BlogBean Blog) {
        this.Blog = Blog;
    }

    public boolean isYearOverdue() {
        return YearOverdue;
    }

    public void setYearOverdue(boolean YearOverdue) {
        this.YearOverdue = YearOverdue;
    }

    public boolean isIsGuanzhu() {
        return IsGuanzhu;
    }

    public void setIsGuanzhu(boolean IsGuanzhu) {
        this.IsGuanzhu = IsGuanzhu;
    }

    public boolean isIsDianzan() {
        return IsDianzan;
    }

    public void setIsDianzan(boolean IsDianzan) {
        this.IsDianzan = IsDianzan;
    }

    public boolean isIsShoucang() {
        return IsShoucang;
    }

    public void setIsShoucang(boolean IsShoucang) {
        this.IsShoucang = IsShoucang;
    }

    public int isPingLun() {
        return PingLun;
    }

    public void setPingLun(int PingLun) {
        this.PingLun = PingLun;
    }

    /**
     * Static nested class: it is created with new DynamicDetailsBean.BlogBean() without any outer
     * instance and keeps no reference to one, so a BlogBean can be built and filled before it is
     * handed to setBlog.
     */
    public static class BlogBean {

        private String Id;
        private String Title;
        private String UserId;
        private String DescText;
        /**
         * An int, so incrementing BrowsCount past 2147483647 wraps to -2147483648 under Java int
         * arithmetic.
         */
        private int BrowsCount;
        /**
         * Like UserInfo_CreateTime, kept as text with no parsing or format check.
         */
        private String CreateDate;
        private String Context;
        private int Type;
        private int ShowType;
        private String VideoUrl;
        private int Status;
        /**
         * setImage stores the caller's list reference itself and getImage returns that same
         * reference, so adding to the list through either side changes what the bean holds; it is
         * null until set.
         */
        private List<String> Image;

        public String getContext() {
            return Context;
        }

        /**
         * The only method in BlogBean that writes Context, which getContext then returns.
         */
        public void setContent(String content) {
            Context = content;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getShowType() {
            return ShowType;
        }

        public void setShowType(int showType) {
            ShowType = showType;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            VideoUrl = videoUrl;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public List<String> getImage() {
            return Image;
        }

        public void setImage(List<String> Image) {
            this.Image = Image;
        }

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

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getDescText() {
            return DescText;
        }

        public void setDescText(String DescText) {
            this.DescText = DescText;
        }

        public int getBrowsCount() {
            return BrowsCount;
        }

        public void setBrowsCount(int BrowsCount) {
            this.BrowsCount = BrowsCount;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        /**
         * Stores the passed text unchanged; null is accepted, and getCreateDate then returns null.
         */
        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }
    }
}
