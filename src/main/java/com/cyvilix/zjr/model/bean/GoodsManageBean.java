/*
 * Extends GoodsBean with the listing time as server text, so these items fit anywhere a GoodsBean
 * is expected.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 店铺商品管理列表项（api/storemanager/getgoodslist）：商品本身加上架时间。
 */
public class GoodsManageBean extends GoodsBean {

    private String GoUpDateTime;

    public String getGoUpDateTime() {
        return GoUpDateTime;
    }

    public void setGoUpDateTime(String goUpDateTime) {
        GoUpDateTime = goUpDateTime;
    }
}
