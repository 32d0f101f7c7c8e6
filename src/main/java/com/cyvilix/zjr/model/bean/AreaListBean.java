/*
 * Pairs a region's ID with its name; the same IDs are the ones AddressBean stores for province,
 * city and district.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 地区（省、市、区县）。api/address/getarealist?parentId= 返回某一级下的子地区，parentId 为 "0" 时是省份。
 */
public class AreaListBean {

    private String AreaId;
    private String AreaName;

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }
}
