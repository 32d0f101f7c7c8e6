/*
 * One line of the live room's message list, created through its constructors and never changed
 * except through the setters.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 直播间弹幕列表的一行（本地数据）。type 0 为普通聊天（昵称:内容），1 为系统提示（昵称直接接内容）。
 * userId 是发言人的 IM 账号，有值时点击该行可关注对方。
 */
public class DanMuBean {

    private String msg;
    /**
     * A plain int; values other than 0 and 1 are not rejected here.
     */
    private int type;
    private String nickName;
    private String userId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Delegates with a null userId, so a line built this way carries no account to follow.
     */
    public DanMuBean(String msg, int type, String nickName) {
        this(msg, type, nickName, null);
    }

    public DanMuBean(String msg, int type, String nickName, String userId) {
        this.msg = msg;
        this.type = type;
        this.nickName = nickName;
        this.userId = userId;
    }
}
