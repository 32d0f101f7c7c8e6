/*
 * Holds a nickname, a manage flag stored as a string and an integer type; the static helpers build
 * an instance and serialize it directly to a JSON string with fastjson.
 */
package com.cyvilix.zjr.ui.chat.bean;

import com.alibaba.fastjson.JSON;

public class UserGoBean {
    private String nickName;
    private String isManage;
    private int type;

    public UserGoBean(String nickName, String isManage) {
        this.nickName = nickName;
        this.isManage = isManage;
    }

    public UserGoBean() {
    }

    /**
     * fastjson serializes through the getters, so the JSON keys are the property names nickName,
     * isManage and type.
     */
    public static String getUserGoBean(String nickName,String isManage,int type){
        UserGoBean userGoBean=new UserGoBean();
        userGoBean.setNickName(nickName);
        userGoBean.setIsManage(isManage);
        userGoBean.setType(type);
        return JSON.toJSONString(userGoBean);
    }
    /**
     * Leaves type at its default of 0, so the resulting JSON still carries type 0.
     */
    public static String getUserGoBean(String nickName,String isManage){
        UserGoBean userGoBean=new UserGoBean();
        userGoBean.setNickName(nickName);
        userGoBean.setIsManage(isManage);
        return JSON.toJSONString(userGoBean);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIsManage() {
        return isManage;
    }

    public void setIsManage(String isManage) {
        this.isManage = isManage;
    }
}
