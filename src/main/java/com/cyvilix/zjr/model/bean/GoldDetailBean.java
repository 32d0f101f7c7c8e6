/*
 * Holds one user's profile record as plain mutable state. Each private field is read and written
 * only through its public accessor pair, with no validation, conversion or cross-field logic, so a
 * getter returns exactly what its setter last received. The static nested GoldDetailBean1 is a
 * second flat record, attached through the GoldDetail field. No constructor sets anything, so
 * until a setter runs, numbers read 0 or 0.0, booleans read false and every String, Object or
 * nested reference reads null. No call order is required.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 功能：个人信息查詢數據模型<br>
 */

public class GoldDetailBean {

    /**
     * Level_Name, Level_ID and Level_Sort are stored independently, and setting one never updates
     * the others. A caller that changes the level must set each of the three it relies on.
     */
    private String Level_Name;
    /**
     * UserInfo_TotalMoney and UserInfo_Money are separate doubles, and neither is derived from the
     * other. As binary floating point they cannot hold every decimal amount exactly: 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double UserInfo_TotalMoney;
    private String UserInfo_CreateTime;
    private double UserInfo_Money;
    private String UserInfo_NickName;
    private String UserInfo_Pwd;
    private String UserInfo_HeadImg;
    /**
     * The Object-typed fields (OpenID, UserInfo_PayPwd, Device_Token, UserInfo_Sex,
     * UserInfo_WxNumber, Device_Type, AnnualTrialTime, UserInfo_ParentID) accept a value of any
     * type, or null. A reader must check the runtime type before casting, or a ClassCastException
     * follows.
     */
    private Object OpenID;
    private String UserInfo_Mobile;
    private String Level_ID;
    private Object UserInfo_PayPwd;
    private Object Device_Token;
    private Object UserInfo_Sex;
    private Object UserInfo_WxNumber;
    private String UserInfo_ID;
    /**
     * Reads 0 until set, so an unset state cannot be told apart from an explicit
     * setUserInfo_State(0).
     */
    private int UserInfo_State;
    private boolean UserInfo_IsProcess;
    /**
     * UserType is an int and UserTypeId is a String, and the two are kept apart with no syncing.
     * Changing one leaves the other as it was.
     */
    private int UserType;
    /**
     * Declared double rather than int, so a fractional value such as 2.5 is kept rather than cut
     * down to 2.
     */
    private double UserInfo_Integer;
    private int UserInfo_ChilCount;
    /**
     * An int rather than a boolean, so it can carry any number. It is read through both isGuanzhu
     * and isIsGuanzhu, and written through both setGuanzhu and setIsGuanzhu.
     */
    private int IsGuanzhu;
    /**
     * Independent of IsGuanzhu despite the similar name; neither setter touches the other field.
     */
    private int IsGuanFang;
    private int Level_Sort;
    private Object Device_Type;
    private double UserInfo_RateMoney;
    private String AddressInfo;
    private Object AnnualTrialTime;
    private String CompanyAddress;
    private String CompanyDescribe;
    private String CompanyName;
    private String TypeName;
    private String UserTypeId;
    private Object UserInfo_ParentID;
    private String UserInfo_RealName;
    /**
     * Guanzhuw, Wguanzhu and Dianzhan are plain ints with no bounds, so negative values are stored
     * as given.
     */
    private int Guanzhuw;
    private int Wguanzhu;
    private int Dianzhan;
    /**
     * Reads false until setYearOverdue is called.
     */
    private boolean YearOverdue;
    /**
     * Null until setGoldDetail runs, so a caller must check for null before reading any field of
     * the nested record.
     */
    private GoldDetailBean1 GoldDetail;
    /**
     * Returns an int despite the is- prefix, and reads the same field as isIsGuanzhu, so the two
     * always return the same value.
     */
    public int isGuanzhu() {
        return IsGuanzhu;
    }

    /**
     * Both this setter and setIsGuanzhu assign IsGuanzhu, so the last call wins. For example,
     * setGuanzhu(1) followed by setIsGuanzhu(0) leaves 0.
     */
    public void setGuanzhu(int isGuanzhu) {
        IsGuanzhu = isGuanzhu;
    }

    public int getIsGuanFang() {
        return IsGuanFang;
    }

    public void setIsGuanFang(int isGuanFang) {
        IsGuanFang = isGuanFang;
    }



    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getUserInfo_ID() {
        return UserInfo_ID;
    }

    public void setUserInfo_ID(String userInfo_ID) {
        UserInfo_ID = userInfo_ID;
    }

    public Object getUserInfo_ParentID() {
        return UserInfo_ParentID;
    }

    public void setUserInfo_ParentID(Object userInfo_ParentID) {
        UserInfo_ParentID = userInfo_ParentID;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String userInfo_HeadImg) {
        UserInfo_HeadImg = userInfo_HeadImg;
    }

    /**
     * Stores and returns the value exactly as given, with no transformation in either direction.
     */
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

    /**
     * The result is an Object, so a caller has to test its type before using it as a number or a
     * string.
     */
    public Object getUserInfo_Sex() {
        return UserInfo_Sex;
    }

    public void setUserInfo_Sex(Object userInfo_Sex) {
        UserInfo_Sex = userInfo_Sex;
    }

    /**
     * Kept as a String with no parsing, so its format is whatever the setter received, and
     * ordering by it compares text rather than time.
     */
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

    public String getUserInfo_RealName() {
        return UserInfo_RealName;
    }

    public void setUserInfo_RealName(String userInfo_RealName) {
        UserInfo_RealName = userInfo_RealName;
    }

    /**
     * Returns the stored double with no rounding applied.
     */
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

    public Object getOpenID() {
        return OpenID;
    }

    public void setOpenID(Object openID) {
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

    /**
     * Reads false until setUserInfo_IsProcess(true) is called.
     */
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

    /**
     * An independent double; nothing in this class derives it from UserInfo_Money or
     * UserInfo_TotalMoney.
     */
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

    /**
     * Typed Object here, whereas GoldShopListBean.GoldListBean and GoldTransactionRecordBean keep
     * AnnualTrialTime as a String.
     */
    public Object getAnnualTrialTime() {
        return AnnualTrialTime;
    }

    public void setAnnualTrialTime(Object annualTrialTime) {
        AnnualTrialTime = annualTrialTime;
    }

    /**
     * Returns the stored instance itself rather than a copy, so changes made through the result
     * are visible through this bean.
     */
    public GoldDetailBean1 getGoldDetail() {
        return GoldDetail;
    }

    public void setGoldDetail(GoldDetailBean1 goldDetail) {
        GoldDetail = goldDetail;
    }
    /**
     * False until set, matching the default of the primitive boolean field.
     */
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
    /**
     * Reads the same IsGuanzhu field that isGuanzhu returns.
     */
    public int isIsGuanzhu() {
        return IsGuanzhu;
    }

    /**
     * Overwrites whatever setGuanzhu last wrote, since both target IsGuanzhu.
     */
    public void setIsGuanzhu(int isGuanzhu) {
        IsGuanzhu = isGuanzhu;
    }

    /**
     * Being static, it can be created without an enclosing GoldDetailBean and holds no reference
     * to one. Its thirteen fields match, in name and type, the first thirteen of
     * GoldShopListBean.GoldListBean.
     */
    public static class GoldDetailBean1 {

        private String Id;
        private String UserId;
        /**
         * Type, Status, StoreUserPayType and UserPayType are bare ints with no named constants
         * here, so this class defines no meaning for any particular number.
         */
        private int Type;
        /**
         * GoldNumber and Price are stored independently, and no relation between them is enforced
         * or computed.
         */
        private int GoldNumber;
        private double Price;
        /**
         * CreateDate and Order_CreateDate are separate unparsed strings; setting one leaves the
         * other null.
         */
        private String CreateDate;
        private int Status;
        private String Pay_UserId;
        /**
         * Order_No and CreateOrderNo are two separate strings with no link kept between them.
         */
        private String Order_No;
        private String CreateOrderNo;
        private String Order_CreateDate;
        private int StoreUserPayType;
        private int UserPayType;

        public String getId() {
            return Id;
        }

        /**
         * The parameter shadows the field, so this. is required. Without it, the assignment would
         * copy the parameter onto itself and leave the field null.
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

        public String getCreateOrderNo() {
            return CreateOrderNo;
        }

        public void setCreateOrderNo(String CreateOrderNo) {
            this.CreateOrderNo = CreateOrderNo;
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
    }
}
