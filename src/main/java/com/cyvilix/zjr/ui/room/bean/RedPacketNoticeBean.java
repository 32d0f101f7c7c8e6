/*
 * Builds a JSON notice string that holds a nickname and, if given, a red packet payload. Each
 * static helper fills a fresh instance through its setters and serializes it with fastjson.
 * fastjson reads the getters, so the JSON keys are nickName and redPacketBean.
 */
package com.cyvilix.zjr.ui.room.bean;

import com.alibaba.fastjson.JSON;
import com.cyvilix.zjr.model.bean.RedPacketBean;

public class RedPacketNoticeBean {
    private String nickName;
    private RedPacketBean redPacketBean;

    /**
     * redPacketBean is left null here. fastjson skips null fields by default, so the output holds
     * only nickName.
     */
    public static String getRedPacketNoticeBean(String nickName) {
        RedPacketNoticeBean bean = new RedPacketNoticeBean();
        bean.setNickName(nickName);
        return JSON.toJSONString(bean);
    }

    public static String getRedPacketNoticeBean(String nickName, RedPacketBean redPacketBean) {
        RedPacketNoticeBean bean = new RedPacketNoticeBean();
        bean.setNickName(nickName);
        bean.setRedPacketBean(redPacketBean);
        return JSON.toJSONString(bean);
    }

    public RedPacketBean getRedPacketBean() {
        return redPacketBean;
    }

    public void setRedPacketBean(RedPacketBean redPacketBean) {
        this.redPacketBean = redPacketBean;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
