/*
 * Holds one user record in mutable fields with pass-through accessors, two of those fields
 * annotated with fastjson key names, and lets Android move it between components as a Parcelable.
 * writeToParcel writes a fixed subset of the fields into a Parcel in a set order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * two methods share nothing but the field list, so their sequences must stay aligned by position
 * and type. Fields outside that subset, which include every Object-typed field and
 * CompanyDescribeContext, come back null after a round trip.
 */
package com.cyvilix.zjr.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class UserBean implements Parcelable {

    /**
     * Fields are declared in several places across the class; their position in the source has no
     * effect, and only the order used in writeToParcel and the Parcel constructor matters for
     * transfer.
     */
    private String UserInfo_ID;
    private String UserInfo_ParentID;
    /**
     * The annotation sets the JSON key fastjson uses for this field to exactly this spelling, so
     * renaming the Java field does not change the serialized key.
     */
    @JSONField(name = "UserInfo_HeadImg")
    private String UserInfo_HeadImg;
    private String UserInfo_Pwd;
    private String UserInfo_Mobile;
    /**
     * Typed as Object, so it holds whatever value is assigned without conversion; it is not
     * written to the Parcel, so a parcelled copy has it null.
     */
    private Object UserInfo_Sex;
    private String UserInfo_CreateTime;
    private int UserInfo_State;
    /**
     * Same key pinning as the head image field: fastjson reads and writes this field under exactly
     * UserInfo_NickName.
     */
    @JSONField(name = "UserInfo_NickName")
    private String UserInfo_NickName;
    /**
     * Stored as a double, so decimal fractions such as 0.1 are held only approximately;
     * writeDouble and readDouble carry the same bits, so a Parcel round trip does not change the
     * value.
     */
    private double UserInfo_TotalMoney;
    private String UserInfo_RealName;
    private double UserInfo_Money;
    private String OpenID;
    private double UserInfo_Integer;
    private String Level_ID;
    private int Level_Sort;
    private int UserInfo_ChilCount;
    private boolean UserInfo_IsProcess;
    private int UserType;
    private String Level_Name;
    private double UserInfo_RateMoney;
    /**
     * A long, unlike the int counters around it, and parcelled with writeLong and readLong so
     * values past the int range keep all 64 bits.
     */
    private long ContributionValue;
    private String AddressInfo;
    private int Wguanzhu;
    private int Guanzhuw;
    private int Dianzhan;
    private int Youhuijuan;
    private String UserInfo_CouponId;

    public String getUserInfo_CouponId() {
        return UserInfo_CouponId;
    }

    public void setUserInfo_CouponId(String userInfo_CouponId) {
        UserInfo_CouponId = userInfo_CouponId;
    }

    /**
     * Getter and setter appear before the field they touch; Java resolves field names across the
     * whole class body, so this ordering is legal and changes nothing.
     */
    public int getUserTaskCount() {
        return UserTaskCount;
    }

    public void setUserTaskCount(int userTaskCount) {
        UserTaskCount = userTaskCount;
    }

    private int UserTaskCount;  //完成任务数量

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    private String TypeName; //身份类型

    public int getAcceptLive() {
        return AcceptLive;
    }

    public void setAcceptLive(int acceptLive) {
        AcceptLive = acceptLive;
    }

    private int AcceptLive;
    private String Tsl_Sig;
    private int IsCelebrity;

    public int getIsCelebrity() {
        return IsCelebrity;
    }

    public void setIsCelebrity(int isCelebrity) {
        IsCelebrity = isCelebrity;
    }

    public int getIsGuanFang() {
        return IsGuanFang;
    }

    public void setIsGuanFang(int isGuanFang) {
        IsGuanFang = isGuanFang;
    }

    public int getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(int isPublic) {
        IsPublic = isPublic;
    }

    public int getIsAdmin() {
        return IsAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        IsAdmin = isAdmin;
    }

    private int IsGuanFang;

    private String ForumId;

    private int IsPublic;
    private int IsAdmin;

    public String getForumId() {
        return ForumId;
    }

    public void setForumId(String forumId) {
        ForumId = forumId;
    }

    public long getContributionValue() {
        return ContributionValue;
    }

    public void setContributionValue(long contributionValue) {
        ContributionValue = contributionValue;
    }

    public String getTsl_Sig() {
        return Tsl_Sig;
    }

    public void setTsl_Sig(String tsl_Sig) {
        Tsl_Sig = tsl_Sig;
    }

    /**
     * Returns the stored int unchanged, with no conversion to a boolean; the matching setter is
     * setGuanzhu.
     */
    public int isGuanzhu() {
        return IsGuanzhu;
    }

    public void setGuanzhu(int guanzhu) {
        IsGuanzhu = guanzhu;
    }

    private int IsGuanzhu;

    /**
     * Leaves every field at its Java default, null for references, 0 or 0.0 for numbers and false
     * for booleans, until a setter or parser fills it. It is required here because declaring the
     * Parcel constructor removes Java's implicit no-argument constructor.
     */
    public UserBean(){

    }

    public String getUserInfo_ID() {
        return UserInfo_ID;
    }

    public void setUserInfo_ID(String userInfo_ID) {
        UserInfo_ID = userInfo_ID;
    }

    public String getUserInfo_ParentID() {
        return UserInfo_ParentID;
    }

    public void setUserInfo_ParentID(String userInfo_ParentID) {
        UserInfo_ParentID = userInfo_ParentID;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String userInfo_HeadImg) {
        UserInfo_HeadImg = userInfo_HeadImg;
    }

    public String getUserInfo_Pwd() {
        return UserInfo_Pwd;
    }

    public void setUserInfo_Pwd(String userInfo_Pwd) {
        UserInfo_Pwd = userInfo_Pwd;
    }

    public String getUserInfo_Mobile() {
        return UserInfo_Mobile;
    }

    public void setUserInfo_Mobile(String userInfo_Mobile) {
        UserInfo_Mobile = userInfo_Mobile;
    }

    public Object getUserInfo_Sex() {
        return UserInfo_Sex;
    }

    public void setUserInfo_Sex(Object userInfo_Sex) {
        UserInfo_Sex = userInfo_Sex;
    }

    public String getUserInfo_CreateTime() {
        return UserInfo_CreateTime;
    }

    public void setUserInfo_CreateTime(String userInfo_CreateTime) {
        UserInfo_CreateTime = userInfo_CreateTime;
    }

    public int getUserInfo_State() {
        return UserInfo_State;
    }

    public void setUserInfo_State(int userInfo_State) {
        UserInfo_State = userInfo_State;
    }

    public String getUserInfo_NickName() {
        return UserInfo_NickName;
    }

    public void setUserInfo_NickName(String userInfo_NickName) {
        UserInfo_NickName = userInfo_NickName;
    }
    /**
     * Not included in writeToParcel, so unlike CompanyDescribe this value is lost when the object
     * passes through a Parcel.
     */
    private String CompanyDescribeContext;

    public String getCompanyDescribeContext() {
        return CompanyDescribeContext;
    }

    public void setCompanyDescribeContext(String companyDescribeContext) {
        CompanyDescribeContext = companyDescribeContext;
    }

    public String getUserInfo_RealName() {
        return UserInfo_RealName;
    }

    public void setUserInfo_RealName(String userInfo_RealName) {
        UserInfo_RealName = userInfo_RealName;
    }

    public double getUserInfo_Money() {
        return UserInfo_Money;
    }

    public void setUserInfo_Money(double userInfo_Money) {
        UserInfo_Money = userInfo_Money;
    }

    public double getUserInfo_TotalMoney() {
        return UserInfo_TotalMoney;
    }

    public void setUserInfo_TotalMoney(double userInfo_TotalMoney) {
        UserInfo_TotalMoney = userInfo_TotalMoney;
    }

    public String getOpenID() {
        return OpenID;
    }

    public void setOpenID(String openID) {
        OpenID = openID;
    }

    public double getUserInfo_Integer() {
        return UserInfo_Integer;
    }

    public void setUserInfo_Integer(double userInfo_Integer) {
        UserInfo_Integer = userInfo_Integer;
    }

    public String getLevel_ID() {
        return Level_ID;
    }

    public void setLevel_ID(String level_ID) {
        Level_ID = level_ID;
    }

    public int getLevel_Sort() {
        return Level_Sort;
    }

    public void setLevel_Sort(int level_Sort) {
        Level_Sort = level_Sort;
    }

    public Object getUserInfo_WxNumber() {
        return UserInfo_WxNumber;
    }

    public void setUserInfo_WxNumber(Object userInfo_WxNumber) {
        UserInfo_WxNumber = userInfo_WxNumber;
    }

    public int getUserInfo_ChilCount() {
        return UserInfo_ChilCount;
    }

    public void setUserInfo_ChilCount(int userInfo_ChilCount) {
        UserInfo_ChilCount = userInfo_ChilCount;
    }

    public boolean isUserInfo_IsProcess() {
        return UserInfo_IsProcess;
    }

    public void setUserInfo_IsProcess(boolean userInfo_IsProcess) {
        UserInfo_IsProcess = userInfo_IsProcess;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getLevel_Name() {
        return Level_Name;
    }

    public void setLevel_Name(String level_Name) {
        Level_Name = level_Name;
    }

    public Object getUserInfo_PayPwd() {
        return UserInfo_PayPwd;
    }

    public void setUserInfo_PayPwd(Object userInfo_PayPwd) {
        UserInfo_PayPwd = userInfo_PayPwd;
    }

    public Object getDevice_Token() {
        return Device_Token;
    }

    public void setDevice_Token(Object device_Token) {
        Device_Token = device_Token;
    }

    public Object getDevice_Type() {
        return Device_Type;
    }

    public void setDevice_Type(Object device_Type) {
        Device_Type = device_Type;
    }

    public double getUserInfo_RateMoney() {
        return UserInfo_RateMoney;
    }

    public void setUserInfo_RateMoney(double userInfo_RateMoney) {
        UserInfo_RateMoney = userInfo_RateMoney;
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

    /**
     * These four Object fields, and AnnualTrialTime below, accept values of any type and are not
     * parcelled, so an object rebuilt from a Parcel holds null in each.
     */
    private Object UserInfo_WxNumber;
    private Object UserInfo_PayPwd;
    private Object Device_Token;
    private Object Device_Type;
    private String UserTypeId;
    private String CompanyName;
    private String CompanyAddress;
    private String CompanyDescribe;
    private Object AnnualTrialTime;
    /**
     * Parcelled as a byte with the same 1/0 encoding as UserInfo_IsProcess.
     */
    private boolean YearOverdue;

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

    public int getYouhuijuan() {
        return Youhuijuan;
    }

    public void setYouhuijuan(int youhuijuan) {
        Youhuijuan = youhuijuan;
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor, so the
     * CONTENTS_FILE_DESCRIPTOR flag is never needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores no field names, so the constructor below must read the same types in the
     * same order as written here; flags is ignored. Adding a field means inserting a matching
     * write here and read there at the same position, otherwise every later read is shifted and
     * yields wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also accepts null, and readString returns null for it, so null text fields
        // survive a round trip.
        dest.writeString(this.UserInfo_ID);
        dest.writeString(this.UserInfo_ParentID);
        dest.writeString(this.UserInfo_HeadImg);
        dest.writeString(this.UserInfo_Pwd);
        dest.writeString(this.UserInfo_Mobile);
        dest.writeString(this.UserInfo_CreateTime);
        dest.writeInt(this.UserInfo_State);
        dest.writeString(this.UserInfo_NickName);
        dest.writeString(this.UserInfo_RealName);
        dest.writeDouble(this.UserInfo_Money);
        dest.writeDouble(this.UserInfo_TotalMoney);
        dest.writeString(this.OpenID);
        dest.writeDouble(this.UserInfo_Integer);
        dest.writeString(this.Level_ID);
        dest.writeInt(this.Level_Sort);
        dest.writeInt(this.UserInfo_ChilCount);
        // Booleans are encoded as one byte: true becomes 1 and false 0, and the constructor maps
        // any nonzero byte back to true.
        dest.writeByte(this.UserInfo_IsProcess ? (byte) 1 : (byte) 0);
        // Written as 8 bytes; reading it with readInt on the other side would consume only part of
        // it and misalign every value after it.
        dest.writeLong(this.ContributionValue);
        dest.writeInt(this.UserType);
        dest.writeString(this.Level_Name);
        dest.writeDouble(this.UserInfo_RateMoney);
        dest.writeString(this.AddressInfo);
        dest.writeString(this.UserTypeId);
        dest.writeString(this.ForumId);
        dest.writeString(this.CompanyName);
        dest.writeString(this.CompanyAddress);
        dest.writeString(this.CompanyDescribe);
        dest.writeByte(this.YearOverdue ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Wguanzhu);
        dest.writeInt(this.Guanzhuw);
        dest.writeInt(this.Dianzhan);
        dest.writeInt(this.Youhuijuan);
        dest.writeInt(this.IsGuanzhu);
        dest.writeString(this.Tsl_Sig);
        dest.writeInt(this.IsCelebrity);
        dest.writeInt(this.IsGuanFang);
        dest.writeInt(this.IsPublic);
        dest.writeInt(this.IsAdmin);
        dest.writeInt(this.AcceptLive);
        dest.writeString(this.TypeName);
        dest.writeInt(this.UserTaskCount);
        // Last value written; the constructor's final read takes this same string, so appending
        // new fields after it in both methods keeps earlier positions unchanged.
        dest.writeString(this.UserInfo_CouponId);
    }

    /**
     * Rebuilds an instance by reading values in exactly writeToParcel's order. Being protected, it
     * is reached from unrelated classes outside the package only through CREATOR; fields never
     * written, such as the Object ones and CompanyDescribeContext, stay null.
     */
    protected UserBean(Parcel in) {
        this.UserInfo_ID = in.readString();
        this.UserInfo_ParentID = in.readString();
        this.UserInfo_HeadImg = in.readString();
        this.UserInfo_Pwd = in.readString();
        this.UserInfo_Mobile = in.readString();
        this.UserInfo_CreateTime = in.readString();
        this.UserInfo_State = in.readInt();
        this.UserInfo_NickName = in.readString();
        this.UserInfo_RealName = in.readString();
        this.UserInfo_Money = in.readDouble();
        this.UserInfo_TotalMoney = in.readDouble();
        this.OpenID = in.readString();
        this.UserInfo_Integer = in.readDouble();
        this.Level_ID = in.readString();
        this.Level_Sort = in.readInt();
        this.UserInfo_ChilCount = in.readInt();
        this.UserInfo_IsProcess = in.readByte() != 0;
        // Must stay a readLong to consume the 8 bytes written by writeLong for ContributionValue.
        this.ContributionValue = in.readLong();
        this.UserType = in.readInt();
        this.Level_Name = in.readString();
        this.UserInfo_RateMoney = in.readDouble();
        this.AddressInfo = in.readString();
        this.UserTypeId = in.readString();
        this.ForumId = in.readString();
        this.CompanyName = in.readString();
        this.CompanyAddress = in.readString();
        this.CompanyDescribe = in.readString();
        this.YearOverdue = in.readByte() != 0;
        this.Wguanzhu = in.readInt();
        this.Guanzhuw = in.readInt();
        this.Dianzhan = in.readInt();
        this.Youhuijuan = in.readInt();
        this.IsGuanzhu = in.readInt();
        this.Tsl_Sig = in.readString();
        this.IsCelebrity = in.readInt();
        this.IsGuanFang = in.readInt();
        this.IsPublic = in.readInt();
        this.IsAdmin = in.readInt();
        this.AcceptLive = in.readInt();
        this.TypeName = in.readString();
        this.UserTaskCount = in.readInt();
        this.UserInfo_CouponId = in.readString();
    }

    /**
     * Android looks up this field by name when unmarshalling a UserBean, so it must keep the name
     * CREATOR and stay public static final.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Allocates an array of the requested size with every slot null, for Parcel calls that
            // read arrays of UserBean.
            return new UserBean[size];
        }
    };
}
