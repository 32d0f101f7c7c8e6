/*
 * Describes the spec picker data as a tree: the goods header comes first, then the groups, and
 * each group holds selectable values that carry their own price, stock and selection flag.
 * Reaching a price means walking Items, then that group's SpecItems, down to the selected value.
 * The groups themselves carry no price.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * 商品规格（api/home/getgoodsspecattr?goodsId=）。GoodsInfo 为商品信息；Items 为规格组（如“规格”），
 * 每组的 SpecItems 为可选的规格值，每个规格值有自己的单价和库存。选中的规格值 ID 就是下单、加购物车用的价格 ID
 * （与订单明细的 Spec_ID / SpecAttr_ID 对应）。
 */
public class SpecBean {

    private GoodsInfoBean GoodsInfo;
    /**
     * Spec groups, null until set; iterate each group's SpecItems to reach the prices.
     */
    private List<ItemsBean> Items;

    public GoodsInfoBean getGoodsInfo() {
        return GoodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        GoodsInfo = goodsInfo;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> items) {
        Items = items;
    }

    /**
     * 弹窗上方显示的商品信息，同 GoodsBean。
     */
    public static class GoodsInfoBean extends GoodsBean {
    }

    /**
     * 一个规格组。
     */
    public static class ItemsBean {

        /**
         * Group id and name as text; the group itself has no price, only its values do.
         */
        private String Spec_ID;
        private String Spec_Name;
        private List<SpecItemsBean> SpecItems;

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

        public List<SpecItemsBean> getSpecItems() {
            return SpecItems;
        }

        public void setSpecItems(List<SpecItemsBean> specItems) {
            SpecItems = specItems;
        }

        /**
         * 一个规格值；isSelect 为弹窗里的选中状态。
         */
        public static class SpecItemsBean {

            private String SpecAttr_ID;
            private String SpecAttr_Name;
            /**
             * Unit price of this value as a double, 0.0 until set.
             */
            private double SpecAttr_Price;
            /**
             * Stock of this value as an int, 0 until set; a 0 here cannot be told apart from an
             * unset field.
             */
            private int SpecAttr_Stock;
            /**
             * Selection flag, false by default; nothing here clears the other values' flags when
             * one is set, so keeping a single choice per group is up to the caller.
             */
            private boolean isSelect;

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

            public int getSpecAttr_Stock() {
                return SpecAttr_Stock;
            }

            public void setSpecAttr_Stock(int specAttr_Stock) {
                SpecAttr_Stock = specAttr_Stock;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
