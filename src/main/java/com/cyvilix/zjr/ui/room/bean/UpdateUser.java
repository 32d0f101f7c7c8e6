/*
 * Turns a user update (nickname, user id and manage flag) into a JSON string with fastjson. The
 * static helper fills a fresh instance through the setters, and the getters decide the keys
 * nickName, userId and isManage.
 */
package com.cyvilix.zjr.ui.room.bean;

import com.alibaba.fastjson.JSON;

public class UpdateUser {
    private String nickName;
    private String userId;
    private String isManage;

    /**
     * isManage stays a String and is written exactly as passed, not as a boolean.
     */
    public static String getUpdateUser(String nickName,String userId ,String isManage){
        UpdateUser bean = new UpdateUser();
        bean.setNickName(nickName);
        bean.setUserId(userId);
        bean.setIsManage(isManage);
        return JSON.toJSONString(bean);
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsManage(String isManage) {
        this.isManage = isManage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getIsManage() {
        return isManage;
    }
}
