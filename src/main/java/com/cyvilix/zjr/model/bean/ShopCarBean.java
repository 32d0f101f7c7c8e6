/*
 * Models the cart as a two-level tree: each ShopCarBean is a store holding a list of GoodsBean
 * lines, and both levels carry their own isSelect flag. The two flags are independent fields, so
 * whoever changes them must keep a store's tick consistent with its lines' ticks. Prices are
 * doubles and quantity is an int, and no total is computed here, so any sum is left to the caller.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * 购物车里的一个店铺（api/buycar/getcarlist 按店铺分组）及其商品。isSelect 为界面上的勾选状态。
 */
public class ShopCarBean {

    private String StoreId;
    private String StoreName;
    /**
     * Lines of this store; null until set, so guard before iterating.
     */
    private List<GoodsBean> Goods;
    /**
     * Store-level tick, false by default; it is not recalculated when the lines' own flags change.
     */
    private boolean isSelect;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public List<GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        Goods = goods;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * 购物车的一行：购物车 ID、数量、商品，以及所选规格（GoodsPrice_ID 即规格值 ID）的名称和单价，
     * 运费按商品计。
     */
    public static class GoodsBean {

        private String BuyCar_ID;
        /**
         * Quantity of this cart line as an int, 0 until set.
         */
        private int BuyCar_Num;
        private String Goods_ID;
        private String Goods_Name;
        private String Goods_ImaPath;
        private String GoodsPrice_ID;
        private String SpecAttr_Name;
        /**
         * Unit price of the chosen spec as a double; e.g. 12.5 times a quantity of 2 gives 25.0,
         * but binary doubles can leave tiny fractions, so round sums before showing them.
         */
        private double GoodsPrice_Price;
        private double DeliveryMoney;
        /**
         * Line-level tick, separate from the store's isSelect and also false by default.
         */
        private boolean isSelect;

        public String getBuyCar_ID() {
            return BuyCar_ID;
        }

        public void setBuyCar_ID(String buyCar_ID) {
            BuyCar_ID = buyCar_ID;
        }

        public int getBuyCar_Num() {
            return BuyCar_Num;
        }

        public void setBuyCar_Num(int buyCar_Num) {
            BuyCar_Num = buyCar_Num;
        }

        public String getGoods_ID() {
            return Goods_ID;
        }

        public void setGoods_ID(String goods_ID) {
            Goods_ID = goods_ID;
        }

        public String getGoods_Name() {
            return Goods_Name;
        }

        public void setGoods_Name(String goods_Name) {
            Goods_Name = goods_Name;
        }

        public String getGoods_ImaPath() {
            return Goods_ImaPath;
        }

        public void setGoods_ImaPath(String goods_ImaPath) {
            Goods_ImaPath = goods_ImaPath;
        }

        public String getGoodsPrice_ID() {
            return GoodsPrice_ID;
        }

        public void setGoodsPrice_ID(String goodsPrice_ID) {
            GoodsPrice_ID = goodsPrice_ID;
        }

        public String getSpecAttr_Name() {
            return SpecAttr_Name;
        }

        public void setSpecAttr_Name(String specAttr_Name) {
            SpecAttr_Name = specAttr_Name;
        }

        public double getGoodsPrice_Price() {
            return GoodsPrice_Price;
        }

        public void setGoodsPrice_Price(double goodsPrice_Price) {
            GoodsPrice_Price = goodsPrice_Price;
        }

        public double getDeliveryMoney() {
            return DeliveryMoney;
        }

        public void setDeliveryMoney(double deliveryMoney) {
            DeliveryMoney = deliveryMoney;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
