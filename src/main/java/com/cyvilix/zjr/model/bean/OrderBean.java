/*
 * Holds one order's data as a mutable bean: top-level order fields, a nested StoreInfoBean with
 * user and company profile fields, and two lists of DetailBean line items, Detail and
 * ReturnDetail. Each getter and setter shown reads or writes one field directly, with no checks,
 * copying or computed values, so a bean's state is exactly what callers last set. The nested
 * classes are static, so StoreInfoBean and DetailBean objects can be built and filled on their own
 * and then attached through setStoreInfo, setDetail or setReturnDetail. Unset fields keep Java
 * defaults: null for references, 0 for numbers, false for booleans.
 */
package com.cyvilix.zjr.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing in the class keeps fields consistent with each other: setting Detail does not update
 * Order_Money or Order_Number, so callers that change one must update the others themselves.
 */
public class OrderBean {

    /**
     * Identifier fields are plain strings; nothing checks format, emptiness or uniqueness, so both
     * an empty string and null are accepted and stay distinct.
     */
    private String Order_ID;
    private String Order_No;
    private String UserInfo_ID;
    /**
     * Declared as Object, so it can hold a value of any type, including null; code reading it must
     * check with instanceof before casting, or a ClassCastException follows. StoreInfoBean
     * declares its own UserInfo_ParentID as a String.
     */
    private Object UserInfo_ParentID;
    private String UserInfo_HeadImg;
    private String Order_PayNo;
    /**
     * Times are kept as the strings that were set, with no parsing or time-zone handling;
     * comparing two of them with compareTo compares text, which matches time order only when both
     * use the same fixed-width layout.
     */
    private String Order_CreateTime;
    private String Address_Name;
    private String Address_Mobile;
    private String Address_ID;
    private String Address_Provice;
    private String Address_City;
    private String Address_Region;
    private String Address_Detail;
    private String Address_FullAddress;
    /**
     * These int codes default to 0, so a fresh bean cannot tell an unset Order_PayType or
     * Order_State from one explicitly set to 0.
     */
    private int Order_PayType;
    private int Order_State;
    /**
     * Amounts are double, so decimal values are stored as binary approximations: 0.1 plus 0.2
     * gives 0.30000000000000004, and values shown or compared from these fields need rounding
     * first, for example to two places.
     */
    private double Order_Money;
    private double ORder_Freight;
    private int Order_Seed;
    private int Order_Type;
    /**
     * OrderStartDate is an Object while OrderEndDate below is a String, so the two ends of the
     * range are read differently: one needs a type check and cast, the other can be used as text
     * directly.
     */
    private Object OrderStartDate;
    private String OrderEndDate;
    private double Order_Integer;
    private String Order_Remark;
    private double Order_IntegerMoney;
    private double Order_IntegerMoneyRate;
    private int Order_Number;
    private String Order_WaybillCompany;
    private String Order_WaybillNumber;
    private Object Order_DeliverGoodsUserInfoID;
    private double Order_RebateMoney;
    private double Order_RebateInteger;
    /**
     * Boolean flags default to false; their getters use the is prefix, as in isOrder_HasNewGoods
     * and isOrder_IsIntegerMoney, rather than get.
     */
    private boolean Order_HasNewGoods;
    private String Order_DeliverGoodsTime;
    private int Order_CreateType;
    private String Order_StoreId;
    private String AgentPayUserId;
    /**
     * DetailBean also has an Order_RefundRemark; the order-level and item-level values are
     * separate fields, and setting one does not change the other.
     */
    private String Order_RefundRemark;
    private Object ExtractStoreId;
    private double Order_CoushMoney;
    private String Order_ChooseNeetDot_ID;
    private boolean Order_IsIntegerMoney;
    private int IsSettlement;
    /**
     * At order level the refund images are one String, while DetailBean keeps Order_RefundImgs as
     * a List<String>; any conversion between the two forms is left to callers.
     */
    private String Order_RefundImgs;
    private Object Pay_ProofList;
    private String Order_RefundStartDate;
    private Object Order_RefundEndDate;
    private Object Order_RefundApproveText;

    /**
     * Null until setStoreInfo is called; the bean keeps the reference it was given, so later
     * changes made through that same StoreInfoBean object show up here too.
     */
    private StoreInfoBean StoreInfo;
    /**
     * ReturnDetail and Detail are two independent lists of the same item type; neither is
     * initialised, so both start as null and callers must null-check before iterating or calling
     * size().
     */
    private List<DetailBean> ReturnDetail;

    private List<DetailBean> Detail;

    /**
     * Returns the stored list itself, not a copy: adding or removing items through the result
     * changes this order's ReturnDetail.
     */
    public List<DetailBean> getReturnDetail() {
        return ReturnDetail;
    }

    /**
     * Keeps the caller's list reference, so the list is shared with the caller afterwards; passing
     * null clears the field.
     */
    public void setReturnDetail(List<DetailBean> returnDetail) {
        ReturnDetail = returnDetail;
    }

    public String getOrder_ID() {
        return Order_ID;
    }

    public void setOrder_ID(String order_ID) {
        Order_ID = order_ID;
    }

    public String getOrder_No() {
        return Order_No;
    }

    public void setOrder_No(String order_No) {
        Order_No = order_No;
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

    public String getOrder_PayNo() {
        return Order_PayNo;
    }

    public void setOrder_PayNo(String order_PayNo) {
        Order_PayNo = order_PayNo;
    }

    public String getOrder_CreateTime() {
        return Order_CreateTime;
    }

    public void setOrder_CreateTime(String order_CreateTime) {
        Order_CreateTime = order_CreateTime;
    }

    public String getAddress_Name() {
        return Address_Name;
    }

    public void setAddress_Name(String address_Name) {
        Address_Name = address_Name;
    }

    public String getAddress_Mobile() {
        return Address_Mobile;
    }

    public void setAddress_Mobile(String address_Mobile) {
        Address_Mobile = address_Mobile;
    }

    public String getAddress_ID() {
        return Address_ID;
    }

    public void setAddress_ID(String address_ID) {
        Address_ID = address_ID;
    }

    public String getAddress_Provice() {
        return Address_Provice;
    }

    public void setAddress_Provice(String address_Provice) {
        Address_Provice = address_Provice;
    }

    public String getAddress_City() {
        return Address_City;
    }

    public void setAddress_City(String address_City) {
        Address_City = address_City;
    }

    public String getAddress_Region() {
        return Address_Region;
    }

    public void setAddress_Region(String address_Region) {
        Address_Region = address_Region;
    }

    public String getAddress_Detail() {
        return Address_Detail;
    }

    public void setAddress_Detail(String address_Detail) {
        Address_Detail = address_Detail;
    }

    public String getAddress_FullAddress() {
        return Address_FullAddress;
    }

    public void setAddress_FullAddress(String address_FullAddress) {
        Address_FullAddress = address_FullAddress;
    }

    public int getOrder_PayType() {
        return Order_PayType;
    }

    public void setOrder_PayType(int order_PayType) {
        Order_PayType = order_PayType;
    }

    /**
     * Returns 0 for an order whose state was never set.
     */
    public int getOrder_State() {
        return Order_State;
    }

    public void setOrder_State(int order_State) {
        Order_State = order_State;
    }

    public double getOrder_Money() {
        return Order_Money;
    }

    public void setOrder_Money(double order_Money) {
        Order_Money = order_Money;
    }

    public double getORder_Freight() {
        return ORder_Freight;
    }

    /**
     * The parameter has the same name as the field, so this. is required: without it the
     * assignment would copy the parameter onto itself and the field would keep its old value.
     */
    public void setORder_Freight(double ORder_Freight) {
        this.ORder_Freight = ORder_Freight;
    }

    public int getOrder_Seed() {
        return Order_Seed;
    }

    public void setOrder_Seed(int order_Seed) {
        Order_Seed = order_Seed;
    }

    public int getOrder_Type() {
        return Order_Type;
    }

    public void setOrder_Type(int order_Type) {
        Order_Type = order_Type;
    }

    /**
     * Returns whatever object was last set, or null; its runtime type is not fixed by this class.
     */
    public Object getOrderStartDate() {
        return OrderStartDate;
    }

    public void setOrderStartDate(Object orderStartDate) {
        OrderStartDate = orderStartDate;
    }

    public String getOrderEndDate() {
        return OrderEndDate;
    }

    public void setOrderEndDate(String orderEndDate) {
        OrderEndDate = orderEndDate;
    }

    public double getOrder_Integer() {
        return Order_Integer;
    }

    public void setOrder_Integer(double order_Integer) {
        Order_Integer = order_Integer;
    }

    public String getOrder_Remark() {
        return Order_Remark;
    }

    public void setOrder_Remark(String order_Remark) {
        Order_Remark = order_Remark;
    }

    public double getOrder_IntegerMoney() {
        return Order_IntegerMoney;
    }

    public void setOrder_IntegerMoney(double order_IntegerMoney) {
        Order_IntegerMoney = order_IntegerMoney;
    }

    public double getOrder_IntegerMoneyRate() {
        return Order_IntegerMoneyRate;
    }

    public void setOrder_IntegerMoneyRate(double order_IntegerMoneyRate) {
        Order_IntegerMoneyRate = order_IntegerMoneyRate;
    }

    public int getOrder_Number() {
        return Order_Number;
    }

    public void setOrder_Number(int order_Number) {
        Order_Number = order_Number;
    }

    public Object getOrder_WaybillCompany() {
        return Order_WaybillCompany;
    }

    public void setOrder_WaybillCompany(String order_WaybillCompany) {
        Order_WaybillCompany = order_WaybillCompany;
    }

    public String getOrder_WaybillNumber() {
        return Order_WaybillNumber;
    }

    public void setOrder_WaybillNumber(String order_WaybillNumber) {
        Order_WaybillNumber = order_WaybillNumber;
    }

    public Object getOrder_DeliverGoodsUserInfoID() {
        return Order_DeliverGoodsUserInfoID;
    }

    public void setOrder_DeliverGoodsUserInfoID(Object order_DeliverGoodsUserInfoID) {
        Order_DeliverGoodsUserInfoID = order_DeliverGoodsUserInfoID;
    }

    public double getOrder_RebateMoney() {
        return Order_RebateMoney;
    }

    public void setOrder_RebateMoney(double order_RebateMoney) {
        Order_RebateMoney = order_RebateMoney;
    }

    public double getOrder_RebateInteger() {
        return Order_RebateInteger;
    }

    public void setOrder_RebateInteger(double order_RebateInteger) {
        Order_RebateInteger = order_RebateInteger;
    }

    /**
     * Returns false both for a bean where the flag was never set and for one where it was set to
     * false.
     */
    public boolean isOrder_HasNewGoods() {
        return Order_HasNewGoods;
    }

    public void setOrder_HasNewGoods(boolean order_HasNewGoods) {
        Order_HasNewGoods = order_HasNewGoods;
    }

    public String getOrder_DeliverGoodsTime() {
        return Order_DeliverGoodsTime;
    }

    public void setOrder_DeliverGoodsTime(String order_DeliverGoodsTime) {
        Order_DeliverGoodsTime = order_DeliverGoodsTime;
    }

    public int getOrder_CreateType() {
        return Order_CreateType;
    }

    public void setOrder_CreateType(int order_CreateType) {
        Order_CreateType = order_CreateType;
    }

    public String getOrder_StoreId() {
        return Order_StoreId;
    }

    public void setOrder_StoreId(String order_StoreId) {
        Order_StoreId = order_StoreId;
    }

    public String getAgentPayUserId() {
        return AgentPayUserId;
    }

    public void setAgentPayUserId(String agentPayUserId) {
        AgentPayUserId = agentPayUserId;
    }

    public String getOrder_RefundRemark() {
        return Order_RefundRemark;
    }

    public void setOrder_RefundRemark(String order_RefundRemark) {
        Order_RefundRemark = order_RefundRemark;
    }

    public Object getExtractStoreId() {
        return ExtractStoreId;
    }

    public void setExtractStoreId(Object extractStoreId) {
        ExtractStoreId = extractStoreId;
    }

    public double getOrder_CoushMoney() {
        return Order_CoushMoney;
    }

    public void setOrder_CoushMoney(double order_CoushMoney) {
        Order_CoushMoney = order_CoushMoney;
    }

    public String getOrder_ChooseNeetDot_ID() {
        return Order_ChooseNeetDot_ID;
    }

    public void setOrder_ChooseNeetDot_ID(String order_ChooseNeetDot_ID) {
        Order_ChooseNeetDot_ID = order_ChooseNeetDot_ID;
    }

    public boolean isOrder_IsIntegerMoney() {
        return Order_IsIntegerMoney;
    }

    public void setOrder_IsIntegerMoney(boolean order_IsIntegerMoney) {
        Order_IsIntegerMoney = order_IsIntegerMoney;
    }

    public String getOrder_RefundImgs() {
        return Order_RefundImgs;
    }

    public void setOrder_RefundImgs(String order_RefundImgs) {
        Order_RefundImgs = order_RefundImgs;
    }

    public Object getPay_ProofList() {
        return Pay_ProofList;
    }

    public void setPay_ProofList(Object pay_ProofList) {
        Pay_ProofList = pay_ProofList;
    }

    public Object getOrder_RefundStartDate() {
        return Order_RefundStartDate;
    }

    public void setOrder_RefundStartDate(String order_RefundStartDate) {
        Order_RefundStartDate = order_RefundStartDate;
    }

    public Object getOrder_RefundEndDate() {
        return Order_RefundEndDate;
    }

    public void setOrder_RefundEndDate(Object order_RefundEndDate) {
        Order_RefundEndDate = order_RefundEndDate;
    }

    public Object getOrder_RefundApproveText() {
        return Order_RefundApproveText;
    }

    public void setOrder_RefundApproveText(Object order_RefundApproveText) {
        Order_RefundApproveText = order_RefundApproveText;
    }

    /**
     * Returns null when no store was attached.
     */
    public StoreInfoBean getStoreInfo() {
        return StoreInfo;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        StoreInfo = storeInfo;
    }

    /**
     * Returns the live Detail list or null; sorting or filtering the result in place changes the
     * order's own item list.
     */
    public List<DetailBean> getDetail() {
        return Detail;
    }

    /**
     * Replaces only the Detail reference; ReturnDetail is left untouched, so the two lists can be
     * set in any order.
     */
    public void setDetail(List<DetailBean> detail) {
        Detail = detail;
    }

    /**
     * Static nested class: it holds no reference to an enclosing OrderBean, so it can be created
     * with new OrderBean.StoreInfoBean() and filled before being attached with setStoreInfo. As in
     * the outer class, each accessor only reads or writes one field, and unset fields keep Java
     * defaults.
     */
    public static class StoreInfoBean {
        private String UserInfo_ID;
        private String UserInfo_ParentID;
        private String UserInfo_HeadImg;
        private String UserInfo_Pwd;
        private String UserInfo_Mobile;
        /**
         * Object-typed profile fields accept any value or null; readers need an instanceof check
         * before casting.
         */
        private Object UserInfo_Sex;
        private Object UserInfo_CreateTime;
        private String UserInfo_NickName;
        private String UserInfo_RealName;
        /**
         * Money and score values are double and read as 0.0 when never set.
         */
        private double ContributionValue;
        private double UserInfo_Money;
        private double UserInfo_TotalMoney;
        private Object OpenID;
        private double UserInfo_Integer;
        private String Level_ID;
        private int Level_Sort;
        private Object UserInfo_WxNumber;
        private Object UserInfo_CouponId;
        private boolean UserInfo_IsProcess;
        private int UserType;
        private Object UserInfo_PayPwd;
        private String Device_Token;
        private String Device_Type;
        private double UserInfo_RateMoney;
        private String AddressInfo;
        private String UserTypeId;
        private String CompanyName;
        private String CompanyAddress;
        private String CompanyDescribe;
        private Object CompanyDescribeContext;
        private Object AnnualTrialTime;
        /**
         * These int flags default to 0; what any non-zero value means is decided by the code that
         * sets and reads them, not here.
         */
        private int IsCelebrity;
        private int IsGuanFang;
        private Object ForumId;
        private int IsPublic;
        private int AcceptLive;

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

        public Object getUserInfo_CreateTime() {
            return UserInfo_CreateTime;
        }

        public void setUserInfo_CreateTime(Object userInfo_CreateTime) {
            UserInfo_CreateTime = userInfo_CreateTime;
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

        public double getContributionValue() {
            return ContributionValue;
        }

        public void setContributionValue(double contributionValue) {
            ContributionValue = contributionValue;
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

        public Object getUserInfo_CouponId() {
            return UserInfo_CouponId;
        }

        public void setUserInfo_CouponId(Object userInfo_CouponId) {
            UserInfo_CouponId = userInfo_CouponId;
        }

        /**
         * Boolean getter with the is prefix; a flag that was never set reads as false.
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

        public Object getUserInfo_PayPwd() {
            return UserInfo_PayPwd;
        }

        public void setUserInfo_PayPwd(Object userInfo_PayPwd) {
            UserInfo_PayPwd = userInfo_PayPwd;
        }

        public String getDevice_Token() {
            return Device_Token;
        }

        public void setDevice_Token(String device_Token) {
            Device_Token = device_Token;
        }

        public String getDevice_Type() {
            return Device_Type;
        }

        public void setDevice_Type(String device_Type) {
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

        public Object getCompanyDescribeContext() {
            return CompanyDescribeContext;
        }

        public void setCompanyDescribeContext(Object companyDescribeContext) {
            CompanyDescribeContext = companyDescribeContext;
        }

        public Object getAnnualTrialTime() {
            return AnnualTrialTime;
        }

        public void setAnnualTrialTime(Object annualTrialTime) {
            AnnualTrialTime = annualTrialTime;
        }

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

        public Object getForumId() {
            return ForumId;
        }

        public void setForumId(Object forumId) {
            ForumId = forumId;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int isPublic) {
            IsPublic = isPublic;
        }

        public int getAcceptLive() {
            return AcceptLive;
        }

        public void setAcceptLive(int acceptLive) {
            AcceptLive = acceptLive;
        }
    }

    /**
     * Static nested class describing one order line. Besides its capitalised data fields it has
     * lowercase fields isSelect, comment, list and selectList. Only list and selectList are
     * initialised, each to a new empty ArrayList, so they are non-null on a new item, while every
     * other reference field starts null.
     */
    public static class DetailBean {
        private String Id;
        private String OrderItem_ID;
        private String Order_ID;
        private String Product_ID;
        private String Product_Name;
        private String Product_ImgPath;
        /**
         * Prices, money, points and discount are separate doubles. Nothing here checks that
         * OrderItem_Money equals Product_Price times OrderItem_Number: 2 items at 9.5 need not be
         * stored as 19.0.
         */
        private double Product_Price;
        private String DotProduct_ID;
        private String Spec_ID;
        private String Spec_Name;
        private String SpecAttr_ID;
        private String SpecAttr_Name;
        private double SpecAttr_Price;
        private double SpecAttr_Integer;
        /**
         * Quantity as an int, 0 for a new item.
         */
        private int OrderItem_Number;
        private double OrderItem_Money;
        private double OrderItem_Integer;
        private double OrderItem_Discount;
        private int OrderItem_Type;
        private String OrderItem_UseCode;
        private String RebateConfig_ID;
        private double Bond;
        /**
         * Held as text, unlike the double amounts above; turning it into a number with
         * Double.parseDouble throws NumberFormatException for non-numeric text and
         * NullPointerException when it is null.
         */
        private String Return_Money;
        private int Status;
        private String Order_RefundRemark;
        private String Order_StoreOrAgent;
        private String Order_RefundEndDate;
        private String Order_RefundApproveText;
        private int Type;
        private String Order_CreateTime;
        /**
         * Refund images as a list of strings; this field starts null, unlike list and selectList
         * below.
         */
        private List<String> Order_RefundImgs;
        /**
         * Its getter is isSelect() and its setter setSelect(boolean); both names are taken from
         * the field without adding another is prefix.
         */
        private boolean isSelect;
        private String comment;
        /**
         * The 3 is only the ArrayList's initial capacity, not a limit: the list starts empty (size
         * 0) and grows by itself when a fourth element is added.
         */
        private List<String> list = new ArrayList<>(3);
        /**
         * Same starting state as list: empty, non-null, with room for 3 elements before the
         * backing array grows.
         */
        private List<String> selectList = new ArrayList<>(3);

        /**
         * Returns the live list, so adding to the result changes this item's selection directly.
         */
        public List<String> getSelectList() {
            return selectList;
        }

        /**
         * Replaces the list reference; passing null makes getSelectList return null afterwards
         * instead of the empty list set at construction.
         */
        public void setSelectList(List<String> selectList) {
            this.selectList = selectList;
        }

        /**
         * One of two setters for OrderItem_Integer; this one takes a double. Java picks the
         * overload by argument type: setOrderItem_Integer(5) calls the int version,
         * setOrderItem_Integer(2.5) calls this one, and both store a double, 5.0 or 2.5.
         */
        public void setOrderItem_Integer(double orderItem_Integer) {
            OrderItem_Integer = orderItem_Integer;
        }

        /**
         * Paired with the int overload of setOrderItem_Discount further down: an int argument such
         * as 3 goes there and is stored as 3.0, while a double such as 0.85 comes here.
         */
        public void setOrderItem_Discount(double orderItem_Discount) {
            OrderItem_Discount = orderItem_Discount;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getReturn_Money() {
            return Return_Money;
        }

        public void setReturn_Money(String return_Money) {
            Return_Money = return_Money;
        }

        public String getOrder_RefundRemark() {
            return Order_RefundRemark;
        }

        public void setOrder_RefundRemark(String order_RefundRemark) {
            Order_RefundRemark = order_RefundRemark;
        }

        public List<String> getOrder_RefundImgs() {
            return Order_RefundImgs;
        }

        public void setOrder_RefundImgs(List<String> order_RefundImgs) {
            Order_RefundImgs = order_RefundImgs;
        }

        public String getOrder_RefundEndDate() {
            return Order_RefundEndDate;
        }

        public void setOrder_RefundEndDate(String order_RefundEndDate) {
            Order_RefundEndDate = order_RefundEndDate;
        }

        public String getOrder_RefundApproveText() {
            return Order_RefundApproveText;
        }

        public void setOrder_RefundApproveText(String order_RefundApproveText) {
            Order_RefundApproveText = order_RefundApproveText;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getOrder_CreateTime() {
            return Order_CreateTime;
        }

        public void setOrder_CreateTime(String order_CreateTime) {
            Order_CreateTime = order_CreateTime;
        }

        /**
         * Returns the live list field and follows the same sharing rules as getSelectList.
         */
        public List<String> getList() {
            return list;
        }

        /**
         * Replacing list does not affect selectList; the two are separate ArrayList objects from
         * construction.
         */
        public void setList(List<String> list) {
            this.list = list;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * Declared after several methods, which Java allows anywhere in the class body; as an int
         * it starts at 0 on every new item.
         */
        private int IsReturn;

        public int getIsReturn() {
            return IsReturn;
        }

        public void setIsReturn(int isReturn) {
            IsReturn = isReturn;
        }

        /**
         * False until setSelect(true) is called.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getOrderItem_ID() {
            return OrderItem_ID;
        }

        public void setOrderItem_ID(String orderItem_ID) {
            OrderItem_ID = orderItem_ID;
        }

        public String getProduct_ID() {
            return Product_ID;
        }

        public void setProduct_ID(String product_ID) {
            Product_ID = product_ID;
        }

        public String getProduct_Name() {
            return Product_Name;
        }

        public void setProduct_Name(String product_Name) {
            Product_Name = product_Name;
        }

        public String getProduct_ImgPath() {
            return Product_ImgPath;
        }

        public void setProduct_ImgPath(String product_ImgPath) {
            Product_ImgPath = product_ImgPath;
        }

        public double getProduct_Price() {
            return Product_Price;
        }

        public void setProduct_Price(double product_Price) {
            Product_Price = product_Price;
        }

        public int getOrderItem_Number() {
            return OrderItem_Number;
        }

        public void setOrderItem_Number(int orderItem_Number) {
            OrderItem_Number = orderItem_Number;
        }

        public double getOrderItem_Money() {
            return OrderItem_Money;
        }

        public void setOrderItem_Money(double orderItem_Money) {
            OrderItem_Money = orderItem_Money;
        }

        /**
         * An item's Order_ID is independent of the enclosing order's Order_ID; nothing copies or
         * checks it when items are attached through setDetail or setReturnDetail.
         */
        public String getOrder_ID() {
            return Order_ID;
        }

        public void setOrder_ID(String order_ID) {
            Order_ID = order_ID;
        }

        public String getDotProduct_ID() {
            return DotProduct_ID;
        }

        public void setDotProduct_ID(String dotProduct_ID) {
            DotProduct_ID = dotProduct_ID;
        }

        public String getSpec_ID() {
            return Spec_ID;
        }

        public void setSpec_ID(String spec_ID) {
            Spec_ID = spec_ID;
        }

        public String getSpec_Name() {
            return Spec_Name;
        }

        public void setSpec_Name(String spec_Name) {
            Spec_Name = spec_Name;
        }

        public String getSpecAttr_ID() {
            return SpecAttr_ID;
        }

        public void setSpecAttr_ID(String specAttr_ID) {
            SpecAttr_ID = specAttr_ID;
        }

        public String getSpecAttr_Name() {
            return SpecAttr_Name;
        }

        public void setSpecAttr_Name(String specAttr_Name) {
            SpecAttr_Name = specAttr_Name;
        }

        public double getSpecAttr_Price() {
            return SpecAttr_Price;
        }

        public void setSpecAttr_Price(double specAttr_Price) {
            SpecAttr_Price = specAttr_Price;
        }

        public double getSpecAttr_Integer() {
            return SpecAttr_Integer;
        }

        public void setSpecAttr_Integer(double specAttr_Integer) {
            SpecAttr_Integer = specAttr_Integer;
        }

        public double getOrderItem_Integer() {
            return OrderItem_Integer;
        }

        /**
         * int overload of the OrderItem_Integer setter; the int is widened to double on
         * assignment, so 7 is stored as 7.0 and getOrderItem_Integer returns 7.0.
         */
        public void setOrderItem_Integer(int orderItem_Integer) {
            OrderItem_Integer = orderItem_Integer;
        }

        public double getOrderItem_Discount() {
            return OrderItem_Discount;
        }

        /**
         * int overload of the discount setter; the argument is widened to double, so 8 is stored
         * as 8.0. A fractional discount can only be set through the double overload.
         */
        public void setOrderItem_Discount(int orderItem_Discount) {
            OrderItem_Discount = orderItem_Discount;
        }

        public int getOrderItem_Type() {
            return OrderItem_Type;
        }

        public void setOrderItem_Type(int orderItem_Type) {
            OrderItem_Type = orderItem_Type;
        }

        public String getOrderItem_UseCode() {
            return OrderItem_UseCode;
        }

        public void setOrderItem_UseCode(String orderItem_UseCode) {
            OrderItem_UseCode = orderItem_UseCode;
        }

        public String getRebateConfig_ID() {
            return RebateConfig_ID;
        }

        public void setRebateConfig_ID(String rebateConfig_ID) {
            RebateConfig_ID = rebateConfig_ID;
        }

        /**
         * Returns 0.0 when never set.
         */
        public double getBond() {
            return Bond;
        }

        public void setBond(double bond) {
            Bond = bond;
        }

        public String getOrder_StoreOrAgent() {
            return Order_StoreOrAgent;
        }

        public void setOrder_StoreOrAgent(String order_StoreOrAgent) {
            Order_StoreOrAgent = order_StoreOrAgent;
        }
    }
}
