/*
 * Holds, with no logic of its own, a flat record whose fields carry UserInfo_, Level_, Company and
 * Device_ prefixes, along with IsAdmin, Unionid, IsLiaoJie and a nested BlogBean reached through
 * Blog. Each private field has a getter that returns it and a setter that assigns the passed
 * value, so nothing is checked, converted or copied. The double fields of DynamicDetailsBean are
 * int here, so copying them into this class needs an explicit cast. Several String fields there
 * are Object here, so copying those the other way needs a cast to String. Until set, references
 * read as null, ints as 0 and booleans as false.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class DynamicDetailsBean2 {

    /**
     * String fields store exactly what is passed, null and empty included; no setter here trims or
     * validates.
     */
    private String UserInfo_ID;
    /**
     * Typed Object like the other Object fields below, so a reader must check with instanceof
     * before casting, or a mismatched cast throws ClassCastException.
     */
    private Object UserInfo_ParentID;
    private String UserInfo_HeadImg;
    private String UserInfo_Pwd;
    private String UserInfo_Mobile;
    private Object UserInfo_Sex;
    /**
     * Raw text; nothing in this class parses it, so ordering by time requires the caller to parse
     * it first.
     */
    private String UserInfo_CreateTime;
    /**
     * Reads 0 until setUserInfo_State runs, which looks the same as an explicit 0.
     */
    private int UserInfo_State;
    private String UserInfo_NickName;
    private String UserInfo_RealName;
    /**
     * ContributionValue, UserInfo_Money, UserInfo_TotalMoney, UserInfo_Integer and
     * UserInfo_RateMoney are int, so no fraction can be stored: a double must be cast first, and
     * (int) 12.9 stores 12 because the cast truncates toward zero.
     */
    private int ContributionValue;
    /**
     * Adding to an int amount past 2147483647 wraps to a negative value under Java int arithmetic.
     */
    private int UserInfo_Money;
    private int UserInfo_TotalMoney;
    private Object OpenID;
    private int UserInfo_Integer;
    private String Level_ID;
    private int Level_Sort;
    private Object UserInfo_WxNumber;
    private Object UserInfo_CouponId;
    /**
     * Read through isUserInfo_IsProcess, following the is prefix used for boolean getters here.
     */
    private boolean UserInfo_IsProcess;
    private int UserType;
    private String Level_Name;
    private Object UserInfo_PayPwd;
    /**
     * Device_Token and Device_Type are Object, so their getters' results need a cast or toString()
     * before use as text, and a null value makes toString() throw NullPointerException, so check
     * first. The same holds for UserTypeId, CompanyName, CompanyAddress and TypeName.
     */
    private Object Device_Token;
    private Object Device_Type;
    private int UserInfo_RateMoney;
    private String AddressInfo;
    private Object UserTypeId;
    private Object CompanyName;
    private Object CompanyAddress;
    private String CompanyDescribe;
    private Object AnnualTrialTime;
    private Object CompanyDescribeContext;
    /**
     * IsCelebrity, IsGuanFang, IsPublic, AcceptLive and IsAdmin are int, not boolean; their
     * setters store any int as given, with 0 as the default.
     */
    private int IsCelebrity;
    private int IsGuanFang;
    private Object ForumId;
    private int IsPublic;
    private int AcceptLive;
    private Object TypeName;
    private int IsAdmin;
    /**
     * Object like OpenID, and null until setUnionid is called.
     */
    private Object Unionid;
    /**
     * Holds DynamicDetailsBean2.BlogBean, a separate type from the BlogBean nested in
     * DynamicDetailsBean, so a blog from one class cannot be passed to the other's setBlog. It is
     * null until set, so getBlog().getCity() on a fresh instance throws NullPointerException.
     */
    private BlogBean Blog;
    private boolean YearOverdue;
    /**
     * IsGuanzhu, IsDianzan, IsShoucang and IsLiaoJie are read through getters that put is before
     * the whole field name, such as isIsGuanzhu; all default to false.
     */
    private boolean IsGuanzhu;
    /**
     * An int declared among the boolean fields, read through getDianzhan and written through
     * setDianzhan.
     */
    private int Dianzhan;
    private boolean IsDianzan;
    private boolean IsShoucang;
    private int PingLun;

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

    public int getContributionValue() {
        return ContributionValue;
    }

    public void setContributionValue(int ContributionValue) {
        this.ContributionValue = ContributionValue;
    }

    public int getUserInfo_Money() {
        return UserInfo_Money;
    }

    public void setUserInfo_Money(int UserInfo_Money) {
        this.UserInfo_Money = UserInfo_Money;
    }

    public int getUserInfo_TotalMoney() {
        return UserInfo_TotalMoney;
    }

    public void setUserInfo_TotalMoney(int UserInfo_TotalMoney) {
        this.UserInfo_TotalMoney = UserInfo_TotalMoney;
    }

    public Object getOpenID() {
        return OpenID;
    }

    public void setOpenID(Object OpenID) {
        this.OpenID = OpenID;
    }

    public int getUserInfo_Integer() {
        return UserInfo_Integer;
    }

    public void setUserInfo_Integer(int UserInfo_Integer) {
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

    public Object getDevice_Token() {
        return Device_Token;
    }

    public void setDevice_Token(Object Device_Token) {
        this.Device_Token = Device_Token;
    }

    public Object getDevice_Type() {
        return Device_Type;
    }

    public void setDevice_Type(Object Device_Type) {
        this.Device_Type = Device_Type;
    }

    public int getUserInfo_RateMoney() {
        return UserInfo_RateMoney;
    }

    public void setUserInfo_RateMoney(int UserInfo_RateMoney) {
        this.UserInfo_RateMoney = UserInfo_RateMoney;
    }

    public String getAddressInfo() {
        return AddressInfo;
    }

    public void setAddressInfo(String AddressInfo) {
        this.AddressInfo = AddressInfo;
    }

    public Object getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(Object UserTypeId) {
        this.UserTypeId = UserTypeId;
    }

    public Object getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(Object CompanyName) {
        this.CompanyName = CompanyName;
    }

    public Object getCompanyAddress() {
        return CompanyAddress;
    }

    public void setCompanyAddress(Object CompanyAddress) {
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

    public Object getTypeName() {
        return TypeName;
    }

    public void setTypeName(Object TypeName) {
        this.TypeName = TypeName;
    }

    public int getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(int IsAdmin) {
        this.IsAdmin = IsAdmin;
    }

    public Object getUnionid() {
        return Unionid;
    }

    public void setUnionid(Object Unionid) {
        this.Unionid = Unionid;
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

    public int getDianzhan() {
        return Dianzhan;
    }

    public void setDianzhan(int Dianzhan) {
        this.Dianzhan = Dianzhan;
    }
    /**
     * Declared among the methods rather than with the other fields. Placement does not change when
     * Java initialises it, so it is false before any setter runs, like the other booleans. Unlike
     * the public field of the same name in DynamicDetailsBean, this one is private and reached
     * only through its accessors.
     */
    private boolean IsLiaoJie;

    public boolean isIsLiaoJie() {
        return IsLiaoJie;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * IsLiaoJie on the left names the field and no this. prefix is needed.
     */
    public void setIsLiaoJie(boolean isLiaoJie) {
        IsLiaoJie = isLiaoJie;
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
     * Static nested class holding the same fields as the BlogBean in DynamicDetailsBean plus
     * CompanyId, Sort, ClassId, ClassName, Province and City, with DescText typed Object instead
     * of String; it needs no outer instance to be created.
     */
    public static class BlogBean {

        private String Id;
        private String Title;
        private String UserId;
        /**
         * Object-typed, so a caller wanting text must check instanceof String before casting.
         */
        private Object DescText;
        /**
         * An int, so a count past 2147483647 wraps to -2147483648.
         */
        private int BrowsCount;
        private String CreateDate;
        /**
         * Written by setContext and read by getContext, with no transformation between the two.
         */
        private String Context;
        private int Type;
        private int ShowType;
        private String VideoUrl;
        private int Status;
        /**
         * Object-typed like DescText; null until setCompanyId is called.
         */
        private Object CompanyId;
        /**
         * Only stored here; this class does no sorting by it, and it reads 0 until set.
         */
        private int Sort;
        private String ClassId;
        private String ClassName;
        /**
         * Province and City are independent strings; nothing here checks that one matches the
         * other.
         */
        private String Province;
        private String City;
        /**
         * setImage keeps the caller's list reference and getImage hands the same reference back,
         * so edits through either side change the bean's list; it is null until set.
         */
        private List<String> Image;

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

        public Object getDescText() {
            return DescText;
        }

        public void setDescText(Object DescText) {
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

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getContext() {
            return Context;
        }

        public void setContext(String Context) {
            this.Context = Context;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getShowType() {
            return ShowType;
        }

        public void setShowType(int ShowType) {
            this.ShowType = ShowType;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public Object getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(Object CompanyId) {
            this.CompanyId = CompanyId;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String ClassId) {
            this.ClassId = ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public List<String> getImage() {
            return Image;
        }

        /**
         * Passing null clears the stored list, after which getImage returns null rather than an
         * empty list.
         */
        public void setImage(List<String> Image) {
            this.Image = Image;
        }
    }
}
