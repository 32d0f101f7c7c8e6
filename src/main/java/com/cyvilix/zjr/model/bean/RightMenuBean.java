/*
 * Holds one price range as two int bounds plus a selection flag; the flag starts false, so a newly
 * built entry is unselected until setSelect(true) is called.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 金币交易筛选菜单里的一个价格区间，isSelect 为当前是否选中。
 */
public class RightMenuBean {

    private int MinPrice;
    private int MaxPrice;
    private boolean isSelect;

    public int getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(int minPrice) {
        MinPrice = minPrice;
    }

    public int getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        MaxPrice = maxPrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
