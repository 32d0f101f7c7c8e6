/*
 * Models one company's coupon group: a company name plus a list of CouponListBean entries, each
 * carrying a coupon's status, identifiers, amounts, dates and a received flag. Values enter only
 * through setters and leave through getters, with lists and strings held by reference and nothing
 * validated or converted.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class CouponBean {
    /**
     * Written by setCompanyName through the implicit this, because the parameter name differs from
     * the field in case.
     */
    private String CompanyName;
    /**
     * Null until setCouponList is called; the getter hands back this same list, so any changes
     * made to it are shared.
     */
    private List<CouponListBean> CouponList;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public List<CouponListBean> getCouponList() {
        return CouponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        CouponList = couponList;
    }

    /**
     * One coupon entry; as a static nested class it can be created without an outer CouponBean.
     */
    public static class CouponListBean {
        /**
         * Primitive int, so an entry whose status was never set reads as 0.
         */
        private int Status;
        private String Id;
        private String Name;
        /**
         * CouponValue, Condition_value, Value and Condition are separate doubles with no link kept
         * between them; binary doubles cannot hold most decimal fractions exactly, so 0.1 + 0.2
         * evaluates to 0.30000000000000004 and sums or comparisons of these amounts can be off by
         * a tiny margin.
         */
        private double CouponValue;
        private double Condition_value;
        private String Condition_desc;
        /**
         * StartDate and EndDate are raw strings; compareTo orders them character by character,
         * which matches time order only when both use the same fixed-width layout.
         */
        private String StartDate;
        private String EndDate;
        private int Sort;
        private String UserId;
        private int Type;
        private String CreateFromUserId;
        private String Code;
        private String CouponId;
        private double Value;
        private double Condition;
        private String StoreUserId;
        /**
         * The accessors are isReceive and setReceive, so bean introspection reports a property
         * named "receive" while the field itself is named IsReceive.
         */
        private boolean IsReceive;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public double getCouponValue() {
            return CouponValue;
        }

        public void setCouponValue(double CouponValue) {
            this.CouponValue = CouponValue;
        }

        public double getCondition_value() {
            return Condition_value;
        }

        public void setCondition_value(double Condition_value) {
            this.Condition_value = Condition_value;
        }

        public String getCondition_desc() {
            return Condition_desc;
        }

        public void setCondition_desc(String Condition_desc) {
            this.Condition_desc = Condition_desc;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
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

        public String getCreateFromUserId() {
            return CreateFromUserId;
        }

        public void setCreateFromUserId(String CreateFromUserId) {
            this.CreateFromUserId = CreateFromUserId;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getCouponId() {
            return CouponId;
        }

        public void setCouponId(String CouponId) {
            this.CouponId = CouponId;
        }

        public double getValue() {
            return Value;
        }

        public void setValue(double Value) {
            this.Value = Value;
        }

        public double getCondition() {
            return Condition;
        }

        public void setCondition(double Condition) {
            this.Condition = Condition;
        }

        public String getStoreUserId() {
            return StoreUserId;
        }

        public void setStoreUserId(String StoreUserId) {
            this.StoreUserId = StoreUserId;
        }

        public boolean isReceive() {
            return IsReceive;
        }

        public void setReceive(boolean receive) {
            IsReceive = receive;
        }
    }
}
