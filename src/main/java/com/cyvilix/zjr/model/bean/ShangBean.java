/*
 * Pairs a double Money amount with a list of nested UserTypeBean entries. Each entry carries a
 * type id, a name, a sort value, a role id and several int prices and flags. Both classes are
 * plain holders: setters replace values without checks, and the list getter returns the same
 * instance that was set.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class ShangBean {

    /**
     * Money is a double while the prices in UserTypeBean are ints. Mixed arithmetic promotes to
     * double, so 10.5 + 3 gives 13.5, and decimal amounts can carry rounding error.
     */
    private double Money;
    private List<UserTypeBean> UserType;

    public double getMoney() {
        return Money;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public List<UserTypeBean> getUserType() {
        return UserType;
    }

    public void setUserType(List<UserTypeBean> UserType) {
        this.UserType = UserType;
    }

    /**
     * Because the class is static, it can be created as new ShangBean.UserTypeBean() without a
     * ShangBean instance. It holds no reference to any enclosing object.
     */
    public static class UserTypeBean {

        private String UserTypeId;
        private String TypeName;
        /**
         * Sort is only stored. Nothing here orders the UserType list by it, so callers get entries
         * in whatever order the list was set.
         */
        private int Sort;
        /**
         * Price, LivePrice, ImageTextLivePrice and AdvertPrice are ints. They cannot hold
         * fractions, accept negatives and start at 0.
         */
        private int Price;
        private int Upgrade;
        /**
         * IsOrg and Upgrade are ints rather than booleans, so callers must compare them against
         * numbers.
         */
        private int IsOrg;
        private int LivePrice;
        private int ImageTextLivePrice;
        private String RoleId;
        private int AdvertPrice;

        public String getUserTypeId() {
            return UserTypeId;
        }

        public void setUserTypeId(String userTypeId) {
            UserTypeId = userTypeId;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public int getUpgrade() {
            return Upgrade;
        }

        public void setUpgrade(int Upgrade) {
            this.Upgrade = Upgrade;
        }

        public int getIsOrg() {
            return IsOrg;
        }

        public void setIsOrg(int IsOrg) {
            this.IsOrg = IsOrg;
        }

        public int getLivePrice() {
            return LivePrice;
        }

        public void setLivePrice(int LivePrice) {
            this.LivePrice = LivePrice;
        }

        public int getImageTextLivePrice() {
            return ImageTextLivePrice;
        }

        public void setImageTextLivePrice(int ImageTextLivePrice) {
            this.ImageTextLivePrice = ImageTextLivePrice;
        }

        public String getRoleId() {
            return RoleId;
        }

        public void setRoleId(String RoleId) {
            this.RoleId = RoleId;
        }

        public int getAdvertPrice() {
            return AdvertPrice;
        }

        public void setAdvertPrice(int AdvertPrice) {
            this.AdvertPrice = AdvertPrice;
        }
    }
}
