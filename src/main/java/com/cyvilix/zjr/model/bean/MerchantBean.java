/*
 * Holds a merchant's id, avatar, name, address and a list of type strings. Only Java's default
 * constructor exists, so every field starts null and is filled only through its setter.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class MerchantBean {

    private String StoreUserId;                     //        商家id
    private String UserInfo_HeadImg;                //        商家头像
    private String Name;                            //        公司名
    private String Address;                         //        公司地址
    /**
     * TypeList has no trailing note like the fields above; it is a list of plain Strings and stays
     * null until setTypeList runs.
     */
    private List<String> TypeList;
    public String getStoreUserId() {
        return StoreUserId;
    }

    public void setStoreUserId(String storeUserId) {
        StoreUserId = storeUserId;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String userInfo_HeadImg) {
        UserInfo_HeadImg = userInfo_HeadImg;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public List<String> getTypeList() {
        return TypeList;
    }

    public void setTypeList(List<String> typeList) {
        TypeList = typeList;
    }

}
