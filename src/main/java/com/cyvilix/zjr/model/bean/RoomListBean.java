/*
 * Groups three lists: RoomItem1Bean entries, String keys and BannerBean entries. Each getter
 * returns the stored list itself, not a copy, so changes made through it show up in this object.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class RoomListBean {

    /**
     * Each list stays null until its setter runs, so callers should check for null before
     * iterating.
     */
    private List<RoomItem1Bean> RoomList;
    private List<String> KeyList;
    private List<BannerBean> Banner;

    public List<RoomItem1Bean> getRoomList() {
        return RoomList;
    }

    public void setRoomList(List<RoomItem1Bean> RoomList) {
        this.RoomList = RoomList;
    }

    public List<String> getKeyList() {
        return KeyList;
    }

    public void setKeyList(List<String> KeyList) {
        this.KeyList = KeyList;
    }

    public List<BannerBean> getBanner() {
        return Banner;
    }

    public void setBanner(List<BannerBean> Banner) {
        this.Banner = Banner;
    }
}
