/*
 * Holds one return order as plain data: flat order, payment, address, refund and user fields on
 * the outer object, plus a list of Detail objects for the items. No method computes or checks
 * anything: each getter returns its field as stored and each setter overwrites it, so the state is
 * whatever the last caller wrote. Fields typed Object hold values whose type is left open, so
 * readers must test them before use. The inner Detail class repeats several refund and order
 * fields per item, sometimes with a different Java type than the outer field of the same name.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every field then holds
 * its Java default until a setter runs: null for String, Object and List fields, 0 or 0.0 for
 * numbers, and false for booleans.
 */
public class ReturnOrderBean {

    /**
     * Primitive fields such as this int can never be null. A read cannot tell a stored 0 from a
     * value that was never set, and the same holds for the double fields (0.0) and the boolean
     * fields (false) below.
     */
    private int IsSettlement;
    private double ORder_Freight;
    private double Order_CoushMoney;
    private String Order_ID;
    private int Order_State;
    private String Order_No;
    private String Address_FullAddress;
    private String Order_StoreId;
    /**
     * Typed Object, so it accepts any value, including null. getOrderStartDate hands it back as
     * Object, and a caller must check the runtime type before casting or it gets a
     * ClassCastException. The same applies to every other Object field in this class.
     */
    private Object OrderStartDate;
    private double Order_RebateInteger;
    private double Order_RebateMoney;
    private Object ExtractStoreId;
    private int Order_PayType;
    private String Order_PayNo;
    private String Address_Detail;
    private String Address_Mobile;
    /**
     * Creation time is kept as a String, not a date type, so no parsing or format check happens
     * here. Any comparison or sorting by time must parse it first, and an unset value reads as
     * null.
     */
    private String Order_CreateTime;
    private boolean Order_IsIntegerMoney;
    private boolean Order_HasNewGoods;
    private int Order_Seed;
    private int Order_Type;
    private String UserInfo_HeadImg;
    private String UserInfo_ID;
    private Object OrderEndDate;
    private String Address_City;
    private int Order_Number;
    private Object Order_DeliverGoodsUserInfoID;
    private double Order_Money;
    private Object Order_DeliverGoodsTime;
    private String UserInfo_ParentID;
    private double Order_Integer;
    private double Order_IntegerMoney;
    private double Order_IntegerMoneyRate;
    private String Address_Name;
    private String Address_Provice;
    private Object Order_RefundRemark;
    /**
     * The refund start date is a String, while the refund end date below is an Object. Code that
     * formats or compares the pair must handle the two types differently.
     */
    private String Order_RefundStartDate;
    private Object Order_RefundEndDate;
    private Object Order_RefundApproveText;
    private String Order_Remark;
    private Object Order_RefundImgs;
    private Object Order_WaybillCompany;
    private Object Order_WaybillNumber;
    private Object AgentPayUserId;
    private Object Order_ChooseNeetDot_ID;
    private Object Pay_ProofList;
    private int Order_CreateType;
    private String Address_ID;
    private String Address_Region;
    /**
     * The field has the same name as the inner class Detail. Java keeps field names and type names
     * apart, so List<Detail> here means the inner class. The field is null, not an empty list,
     * until setDetail runs.
     */
    private List<Detail> Detail;

    public String getOrder_ID() {
        return Order_ID;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix makes the assignment reach
     * the field. Without it, the parameter would simply be assigned to itself and the bean would
     * not change. Every outer setter follows this pattern.
     */
    public void setOrder_ID(String Order_ID) {
        this.Order_ID = Order_ID;
    }

    public String getOrder_No() {
        return Order_No;
    }

    public void setOrder_No(String Order_No) {
        this.Order_No = Order_No;
    }

    public String getUserInfo_ID() {
        return UserInfo_ID;
    }

    public void setUserInfo_ID(String UserInfo_ID) {
        this.UserInfo_ID = UserInfo_ID;
    }

    public String getUserInfo_ParentID() {
        return UserInfo_ParentID;
    }

    public void setUserInfo_ParentID(String UserInfo_ParentID) {
        this.UserInfo_ParentID = UserInfo_ParentID;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String UserInfo_HeadImg) {
        this.UserInfo_HeadImg = UserInfo_HeadImg;
    }

    /**
     * Returns the pay number exactly as set. Nothing relates it to Order_PayType, so a caller that
     * needs both to agree must set both.
     */
    public String getOrder_PayNo() {
        return Order_PayNo;
    }

    public void setOrder_PayNo(String Order_PayNo) {
        this.Order_PayNo = Order_PayNo;
    }

    public String getOrder_CreateTime() {
        return Order_CreateTime;
    }

    public void setOrder_CreateTime(String Order_CreateTime) {
        this.Order_CreateTime = Order_CreateTime;
    }

    public String getAddress_Name() {
        return Address_Name;
    }

    public void setAddress_Name(String Address_Name) {
        this.Address_Name = Address_Name;
    }

    public String getAddress_Mobile() {
        return Address_Mobile;
    }

    public void setAddress_Mobile(String Address_Mobile) {
        this.Address_Mobile = Address_Mobile;
    }

    public String getAddress_ID() {
        return Address_ID;
    }

    public void setAddress_ID(String Address_ID) {
        this.Address_ID = Address_ID;
    }

    public String getAddress_Provice() {
        return Address_Provice;
    }

    public void setAddress_Provice(String Address_Provice) {
        this.Address_Provice = Address_Provice;
    }

    public String getAddress_City() {
        return Address_City;
    }

    public void setAddress_City(String Address_City) {
        this.Address_City = Address_City;
    }

    public String getAddress_Region() {
        return Address_Region;
    }

    public void setAddress_Region(String Address_Region) {
        this.Address_Region = Address_Region;
    }

    public String getAddress_Detail() {
        return Address_Detail;
    }

    public void setAddress_Detail(String Address_Detail) {
        this.Address_Detail = Address_Detail;
    }

    /**
     * Returns the full address as its own stored String. It is not rebuilt from Address_Provice,
     * Address_City, Address_Region and Address_Detail, so changing those parts leaves this value
     * unchanged.
     */
    public String getAddress_FullAddress() {
        return Address_FullAddress;
    }

    public void setAddress_FullAddress(String Address_FullAddress) {
        this.Address_FullAddress = Address_FullAddress;
    }

    public String getOrder_Remark() {
        return Order_Remark;
    }

    public void setOrder_Remark(String Order_Remark) {
        this.Order_Remark = Order_Remark;
    }

    public String getOrder_StoreId() {
        return Order_StoreId;
    }

    public void setOrder_StoreId(String Order_StoreId) {
        this.Order_StoreId = Order_StoreId;
    }

    public String getOrder_RefundStartDate() {
        return Order_RefundStartDate;
    }

    public void setOrder_RefundStartDate(String Order_RefundStartDate) {
        this.Order_RefundStartDate = Order_RefundStartDate;
    }

    /**
     * Returns the raw int code. No mapping to named values exists here, so callers compare the
     * number themselves, and 0 is also the value when nothing was set.
     */
    public int getOrder_PayType() {
        return Order_PayType;
    }

    public void setOrder_PayType(int Order_PayType) {
        this.Order_PayType = Order_PayType;
    }

    /**
     * Returns the state code unchanged. No method here moves the state along or limits which
     * values it may take.
     */
    public int getOrder_State() {
        return Order_State;
    }

    public void setOrder_State(int Order_State) {
        this.Order_State = Order_State;
    }

    /**
     * Returns the stored amount as a double. No total is derived here from freight, rebate or
     * integer amounts, so each of those must be set on its own.
     */
    public double getOrder_Money() {
        return Order_Money;
    }

    public void setOrder_Money(double Order_Money) {
        this.Order_Money = Order_Money;
    }

    public double getORder_Freight() {
        return ORder_Freight;
    }

    public void setORder_Freight(double ORder_Freight) {
        this.ORder_Freight = ORder_Freight;
    }

    public int getOrder_Seed() {
        return Order_Seed;
    }

    public void setOrder_Seed(int Order_Seed) {
        this.Order_Seed = Order_Seed;
    }

    public int getOrder_Type() {
        return Order_Type;
    }

    public void setOrder_Type(int Order_Type) {
        this.Order_Type = Order_Type;
    }

    /**
     * Returns the stored Object unchanged, which may be null or of any type. Callers decide how to
     * read it.
     */
    public Object getOrderStartDate() {
        return OrderStartDate;
    }

    public void setOrderStartDate(Object OrderStartDate) {
        this.OrderStartDate = OrderStartDate;
    }

    /**
     * Returns an Object. The item-level Detail also declares its refund end date as Object, so
     * values can pass between the two levels without casting.
     */
    public Object getOrder_RefundEndDate() {
        return Order_RefundEndDate;
    }

    public void setOrder_RefundEndDate(Object Order_RefundEndDate) {
        this.Order_RefundEndDate = Order_RefundEndDate;
    }

    public Object getOrder_RefundApproveText() {
        return Order_RefundApproveText;
    }

    public void setOrder_RefundApproveText(Object Order_RefundApproveText) {
        this.Order_RefundApproveText = Order_RefundApproveText;
    }

    public Object getOrderEndDate() {
        return OrderEndDate;
    }

    public void setOrderEndDate(Object OrderEndDate) {
        this.OrderEndDate = OrderEndDate;
    }

    public Object getOrder_WaybillCompany() {
        return Order_WaybillCompany;
    }

    public void setOrder_WaybillCompany(Object Order_WaybillCompany) {
        this.Order_WaybillCompany = Order_WaybillCompany;
    }

    public Object getOrder_WaybillNumber() {
        return Order_WaybillNumber;
    }

    public void setOrder_WaybillNumber(Object Order_WaybillNumber) {
        this.Order_WaybillNumber = Order_WaybillNumber;
    }

    public Object getOrder_DeliverGoodsUserInfoID() {
        return Order_DeliverGoodsUserInfoID;
    }

    public void setOrder_DeliverGoodsUserInfoID(Object Order_DeliverGoodsUserInfoID) {
        this.Order_DeliverGoodsUserInfoID = Order_DeliverGoodsUserInfoID;
    }

    public Object getOrder_DeliverGoodsTime() {
        return Order_DeliverGoodsTime;
    }

    public void setOrder_DeliverGoodsTime(Object Order_DeliverGoodsTime) {
        this.Order_DeliverGoodsTime = Order_DeliverGoodsTime;
    }

    public Object getAgentPayUserId() {
        return AgentPayUserId;
    }

    public void setAgentPayUserId(Object AgentPayUserId) {
        this.AgentPayUserId = AgentPayUserId;
    }

    public Object getOrder_RefundRemark() {
        return Order_RefundRemark;
    }

    public void setOrder_RefundRemark(Object Order_RefundRemark) {
        this.Order_RefundRemark = Order_RefundRemark;
    }

    public Object getExtractStoreId() {
        return ExtractStoreId;
    }

    public void setExtractStoreId(Object ExtractStoreId) {
        this.ExtractStoreId = ExtractStoreId;
    }

    public Object getOrder_ChooseNeetDot_ID() {
        return Order_ChooseNeetDot_ID;
    }

    public void setOrder_ChooseNeetDot_ID(Object Order_ChooseNeetDot_ID) {
        this.Order_ChooseNeetDot_ID = Order_ChooseNeetDot_ID;
    }

    public Object getOrder_RefundImgs() {
        return Order_RefundImgs;
    }

    public void setOrder_RefundImgs(Object Order_RefundImgs) {
        this.Order_RefundImgs = Order_RefundImgs;
    }

    /**
     * Returns an Object. Even though the name suggests a list, nothing here guarantees a List
     * instance, so a caller must check with instanceof before iterating.
     */
    public Object getPay_ProofList() {
        return Pay_ProofList;
    }

    public void setPay_ProofList(Object Pay_ProofList) {
        this.Pay_ProofList = Pay_ProofList;
    }

    /**
     * Order_Integer, Order_IntegerMoney and Order_IntegerMoneyRate are separate doubles. No method
     * derives one from the others, so a caller that changes one must update any it expects to
     * match.
     */
    public double getOrder_Integer() {
        return Order_Integer;
    }

    public void setOrder_Integer(double Order_Integer) {
        this.Order_Integer = Order_Integer;
    }

    public double getOrder_IntegerMoney() {
        return Order_IntegerMoney;
    }

    public void setOrder_IntegerMoney(double Order_IntegerMoney) {
        this.Order_IntegerMoney = Order_IntegerMoney;
    }

    public double getOrder_IntegerMoneyRate() {
        return Order_IntegerMoneyRate;
    }

    public void setOrder_IntegerMoneyRate(double Order_IntegerMoneyRate) {
        this.Order_IntegerMoneyRate = Order_IntegerMoneyRate;
    }

    public double getOrder_RebateMoney() {
        return Order_RebateMoney;
    }

    public void setOrder_RebateMoney(double Order_RebateMoney) {
        this.Order_RebateMoney = Order_RebateMoney;
    }

    public double getOrder_RebateInteger() {
        return Order_RebateInteger;
    }

    public void setOrder_RebateInteger(double Order_RebateInteger) {
        this.Order_RebateInteger = Order_RebateInteger;
    }

    public double getOrder_CoushMoney() {
        return Order_CoushMoney;
    }

    public void setOrder_CoushMoney(double Order_CoushMoney) {
        this.Order_CoushMoney = Order_CoushMoney;
    }

    /**
     * Boolean getters use the is prefix. An unset value reads false.
     */
    public boolean isOrder_HasNewGoods() {
        return Order_HasNewGoods;
    }

    public void setOrder_HasNewGoods(boolean Order_HasNewGoods) {
        this.Order_HasNewGoods = Order_HasNewGoods;
    }

    public boolean isOrder_IsIntegerMoney() {
        return Order_IsIntegerMoney;
    }

    public void setOrder_IsIntegerMoney(boolean Order_IsIntegerMoney) {
        this.Order_IsIntegerMoney = Order_IsIntegerMoney;
    }

    public int getOrder_Number() {
        return Order_Number;
    }

    public void setOrder_Number(int Order_Number) {
        this.Order_Number = Order_Number;
    }

    public int getOrder_CreateType() {
        return Order_CreateType;
    }

    public void setOrder_CreateType(int Order_CreateType) {
        this.Order_CreateType = Order_CreateType;
    }

    /**
     * Returns the int as stored. It is not a boolean, so callers test its numeric value.
     */
    public int getIsSettlement() {
        return IsSettlement;
    }

    public void setIsSettlement(int IsSettlement) {
        this.IsSettlement = IsSettlement;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through the result
     * changes this bean's items. The result is null when nothing was set, so iterate only after a
     * null check.
     */
    public List<Detail> getDetail() {
        return Detail;
    }

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * show through getDetail, and passing null clears the items.
     */
    public void setDetail(List<Detail> Detail) {
        this.Detail = Detail;
    }

    /**
     * This is a non-static inner class, so every Detail is tied to an enclosing ReturnOrderBean
     * instance and must be created through one, as in bean.new Detail(). It cannot be built on its
     * own from static code.
     */
    public class Detail {

        private String Product_Name;

        private String Product_ImgPath;

        private String SpecAttr_Name;

        private String Spec_Name;

        private double SpecAttr_Price;

        /**
         * These item-level identifiers are plain Strings. Nothing checks that Order_ID here equals
         * the enclosing bean's Order_ID, so whoever fills them keeps them consistent.
         */
        private String OrderNo;
        private String Id;
        private String Order_ID;
        private String OrderItem_ID;
        private int Status;
        private int OrderItem_Number;

        private String Order_StoreOrAgent;

        /**
         * Return amount for this item as a double. Nothing sums the items' amounts into any outer
         * field.
         */
        private double Return_Money;

        /**
         * Here Order_RefundImgs and Order_RefundRemark are Strings, while the outer class declares
         * the same names as Object. Moving a value between the two levels needs a type check or
         * conversion.
         */
        private String Order_RefundImgs;
        private String Order_RefundRemark;
        private String Order_RefundStartDate;
        private String Order_CreateTime;

        /**
         * Order_RefundEndDate and Order_RefundApproveText stay Object at item level, matching the
         * outer class, unlike the two refund fields above.
         */
        private Object Order_RefundEndDate;
        private int Type;
        private Object Order_RefundApproveText;


        public double getSpecAttr_Price() {
            return SpecAttr_Price;
        }

        /**
         * The parameter name starts lower-case, so it differs from the field. The bare assignment
         * therefore reaches SpecAttr_Price without this., and each setter in Detail works the same
         * way.
         */
        public void setSpecAttr_Price(double specAttr_Price) {
            SpecAttr_Price = specAttr_Price;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getOrder_ID() {
            return Order_ID;
        }

        public void setOrder_ID(String order_ID) {
            Order_ID = order_ID;
        }

        public String getOrderItem_ID() {
            return OrderItem_ID;
        }

        public void setOrderItem_ID(String orderItem_ID) {
            OrderItem_ID = orderItem_ID;
        }

        /**
         * Returns 0.0 when never set, which reads the same as a real zero refund.
         */
        public double getReturn_Money() {
            return Return_Money;
        }

        public void setReturn_Money(double return_Money) {
            Return_Money = return_Money;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public String getOrder_RefundRemark() {
            return Order_RefundRemark;
        }

        public void setOrder_RefundRemark(String order_RefundRemark) {
            Order_RefundRemark = order_RefundRemark;
        }

        public String getOrder_RefundStartDate() {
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
         * Returns the int type code as stored. It is independent of Status, and both default to 0.
         */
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

        public String getProduct_Name() {
            return Product_Name;
        }

        public void setProduct_Name(String product_Name) {
            Product_Name = product_Name;
        }

        public String getSpec_Name() {
            return Spec_Name;
        }

        public void setSpec_Name(String spec_Name) {
            Spec_Name = spec_Name;
        }

        public String getSpecAttr_Name() {
            return SpecAttr_Name;
        }

        public void setSpecAttr_Name(String specAttr_Name) {
            SpecAttr_Name = specAttr_Name;
        }

        public String getOrder_StoreOrAgent() {
            return Order_StoreOrAgent;
        }

        public void setOrder_StoreOrAgent(String order_StoreOrAgent) {
            Order_StoreOrAgent = order_StoreOrAgent;
        }

        public String getProduct_ImgPath() {
            return Product_ImgPath;
        }

        public void setProduct_ImgPath(String product_ImgPath) {
            Product_ImgPath = product_ImgPath;
        }

        public String getOrder_CreateTime() {
            return Order_CreateTime;
        }

        public void setOrder_CreateTime(String order_CreateTime) {
            Order_CreateTime = order_CreateTime;
        }

        /**
         * Returns the item count as an int, 0 when unset. Nothing checks that it is positive.
         */
        public int getOrderItem_Number() {
            return OrderItem_Number;
        }

        public void setOrderItem_Number(int orderItem_Number) {
            OrderItem_Number = orderItem_Number;
        }

        public String getOrder_RefundImgs() {
            return Order_RefundImgs;
        }

        public void setOrder_RefundImgs(String order_RefundImgs) {
            Order_RefundImgs = order_RefundImgs;
        }
    }
}
