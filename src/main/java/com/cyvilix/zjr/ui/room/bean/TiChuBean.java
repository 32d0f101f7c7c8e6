package com.cyvilix.zjr.ui.room.bean;

import com.alibaba.fastjson.JSON;

/**
 * A kick out of a live room, sent as JSON in a "tichu" custom message and kept per room (SP key
 * "t" + roomId). The user may not come back until startTime + tiChuTime (both in seconds).
 */
public class TiChuBean {
    private String userId;
    private long startTime;
    private long tiChuTime;
    private String nickName;
    private String roomId;

    /**
     * The JSON text of a kick of userId from roomId, from startTime for tiChuTime seconds.
     */
    public static String getTiChuBean(String userId, long startTime, long tiChuTime, String nickName, String roomId) {
        TiChuBean bean = new TiChuBean();
        bean.setUserId(userId);
        bean.setStartTime(startTime);
        bean.setTiChuTime(tiChuTime);
        bean.setNickName(nickName);
        bean.setRoomId(roomId);
        return JSON.toJSONString(bean);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTiChuTime() {
        return tiChuTime;
    }

    public void setTiChuTime(long tiChuTime) {
        this.tiChuTime = tiChuTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
