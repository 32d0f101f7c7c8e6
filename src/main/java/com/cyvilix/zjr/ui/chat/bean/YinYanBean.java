/*
 * Holds a nickname, a user id and two long times; getYinYanBean fills everything except eTime,
 * which stays 0 until seteTime is called.
 */
package com.cyvilix.zjr.ui.chat.bean;

public class YinYanBean {
    private String nickUser;

    /**
     * Set from the startTime argument of getYinYanBean.
     */
    private long s;

    private String userId;
    private long eTime;
    public static YinYanBean getYinYanBean(String nickUser,String userId,long startTime){
        YinYanBean yinYanBean=new YinYanBean();
        yinYanBean.setNickUser(nickUser);
        yinYanBean.setS(startTime);
        yinYanBean.setUserId(userId);
        return yinYanBean;
    }

    public long geteTime() {
        return eTime;
    }

    public void seteTime(long eTime) {
        this.eTime = eTime;
    }

    public String getNickUser() {
        return nickUser;
    }

    public void setNickUser(String nickUser) {
        this.nickUser = nickUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getS() {
        return s;
    }

    public void setS(long s) {
        this.s = s;
    }
}
