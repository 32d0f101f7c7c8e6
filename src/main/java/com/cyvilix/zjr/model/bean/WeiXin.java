/*
 * Carries the outcome of one WeChat authorization as plain fields: a type code, the auth code,
 * openId and unionid; type is an int that defaults to 0, and the strings default to null.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 微信授权结果，经 EventBus 发给绑定微信 / 微信提现页面。type 1 为绑定；授权失败时 openId 为空，code 为授权码。
 */
public class WeiXin {

    private int type;
    private String code;
    private String openId;
    private String unionid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
