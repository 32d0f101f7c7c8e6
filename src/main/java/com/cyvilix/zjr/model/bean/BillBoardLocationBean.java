/*
 * One advert placement: its name and its daily price as text, which has to be parsed before
 * multiplying by a number of days.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 广告位（api/home/getbillboardlocation 的字典项）。ItemName 为位置名称，ItemValue 为每天的金币单价（数字字符串）。
 */
public class BillBoardLocationBean {

    private String ItemName;
    private String ItemValue;

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getItemValue() {
        return ItemValue;
    }

    public void setItemValue(String itemValue) {
        ItemValue = itemValue;
    }
}
