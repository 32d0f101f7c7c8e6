/*
 * Holds an account's balances and a list of purchase records, each record a RecordListBean with
 * its own identifiers, amounts and state codes. All state sits in private fields reached through
 * getters and setters with no checks or conversions, so values come back exactly as set. Count is
 * a separate int, and nothing ties it to the size of RecordList.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class WealthBean {

    /**
     * Balances are doubles that start at 0.0, so an unset balance and a true zero read the same.
     */
    private double UserInfo_Money;//账户余额

    public double getUserInfo_Money() {
        return UserInfo_Money;
    }

    public void setUserInfo_Money(double userInfo_Money) {
        UserInfo_Money = userInfo_Money;
    }

    /**
     * Count : 0
     */

    private double UserInfo_Integer;//账户服务币余额

    public double getUserInfo_Integer() {
        return UserInfo_Integer;
    }

    public void setUserInfo_Integer(double userInfo_Integer) {
        UserInfo_Integer = userInfo_Integer;
    }

    private double UserInfo_RateMoney;//折算余额用于购买

    public double getUserInfo_RateMoney() {
        return UserInfo_RateMoney;
    }

    public void setUserInfo_RateMoney(double userInfo_RateMoney) {
        UserInfo_RateMoney = userInfo_RateMoney;
    }

    private double ContributionValue;//投币个数

    public double getContributionValue() {
        return ContributionValue;
    }

    public void setContributionValue(double contributionValue) {
        ContributionValue = contributionValue;
    }

    /**
     * Starts at 0 and changes only through setCount; it is not recomputed when RecordList changes,
     * so a three-item list can sit beside a Count of 0.
     */
    private int Count;
    /**
     * BuyRecord_ID : 43FBD5DB-9D5A-4D27-A825-EEC15C8658DA
     * BuyRecord_CreateTime : 2017-07-19T14:01:38.867
     * Level_ID : 1CCD12DE-F681-4C8D-9A3A-2469564528C6
     * Type : 1
     * Level_Name : 蝴蝶蓝测试
     * Level_Money : 0.01
     * BuyRecord_State : 0
     * Order_No : null
     * PayType : 2
     */

    private List<RecordListBean> RecordList;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    /**
     * Returns the stored list itself, which is null until setRecordList is called, so callers
     * should check for null, and any change they make to the list shows through this bean.
     */
    public List<RecordListBean> getRecordList() {
        return RecordList;
    }

    public void setRecordList(List<RecordListBean> RecordList) {
        this.RecordList = RecordList;
    }

    /**
     * One purchase record, whose keys the sample above lists. Times are held as text and never
     * parsed here, and state and payment codes are plain ints whose meanings this class does not
     * define.
     */
    public static class RecordListBean {
        private String BuyRecord_ID;


        private String BuyRecord_CreateTime;
        private String UserInfo_ID;
        private String Level_ID;
        private int Type;
        private String Level_Name;
        private double Level_Money;
        private int BuyRecord_State;
        /**
         * Typed Object, as the sample shows null for it; the getter returns whatever was set, so a
         * caller must check the runtime type before casting.
         */
        private Object Order_No;
        private int PayType;
        /**
         * Inside this class the field name Integer obscures the java.lang.Integer type in
         * expressions, so new code here must spell out java.lang.Integer to call its static
         * methods.
         */
        private double Integer;
        private double Return_Integer;

        public String getBuyRecord_ID() {
            return BuyRecord_ID;
        }

        public void setBuyRecord_ID(String BuyRecord_ID) {
            this.BuyRecord_ID = BuyRecord_ID;
        }

        public String getBuyRecord_CreateTime() {
            return BuyRecord_CreateTime;
        }

        public void setBuyRecord_CreateTime(String BuyRecord_CreateTime) {
            this.BuyRecord_CreateTime = BuyRecord_CreateTime;
        }

        public String getUserInfo_ID() {
            return UserInfo_ID;
        }

        public void setUserInfo_ID(String UserInfo_ID) {
            this.UserInfo_ID = UserInfo_ID;
        }

        public String getLevel_ID() {
            return Level_ID;
        }

        public void setLevel_ID(String Level_ID) {
            this.Level_ID = Level_ID;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getLevel_Name() {
            return Level_Name;
        }

        public void setLevel_Name(String Level_Name) {
            this.Level_Name = Level_Name;
        }

        public double getLevel_Money() {
            return Level_Money;
        }

        public void setLevel_Money(double Level_Money) {
            this.Level_Money = Level_Money;
        }

        public int getBuyRecord_State() {
            return BuyRecord_State;
        }

        public void setBuyRecord_State(int BuyRecord_State) {
            this.BuyRecord_State = BuyRecord_State;
        }

        public Object getOrder_No() {
            return Order_No;
        }

        public void setOrder_No(Object Order_No) {
            this.Order_No = Order_No;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public double getInteger() {
            return Integer;
        }

        public void setInteger(double integer) {
            Integer = integer;
        }

        public double getReturn_Integer() {
            return Return_Integer;
        }

        public void setReturn_Integer(double return_Integer) {
            Return_Integer = return_Integer;
        }
    }
}
