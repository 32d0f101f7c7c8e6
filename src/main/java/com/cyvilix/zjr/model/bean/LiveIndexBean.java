/*
 * Groups the lists that make up one index result: four room lists and a banner list. Every list
 * starts null and changes only through its setter, so readers must handle null as well as empty.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class LiveIndexBean {
    private List<RoomItem1Bean> WaitLive;
    private List<RoomItem1Bean> ImageTextLive;
    /**
     * JcLive is the only list typed RoomItem2Bean; the other room lists use RoomItem1Bean, so they
     * cannot share one element type.
     */
    private List<RoomItem2Bean> JcLive;
    private List<RoomItem1Bean> HfLive;
    private List<BannerBean> Banner;

    public List<RoomItem1Bean> getWaitLive() {
        return WaitLive;
    }

    public void setWaitLive(List<RoomItem1Bean> waitLive) {
        WaitLive = waitLive;
    }

    public List<RoomItem1Bean> getImageTextLive() {
        return ImageTextLive;
    }

    public void setImageTextLive(List<RoomItem1Bean> imageTextLive) {
        ImageTextLive = imageTextLive;
    }

    public List<RoomItem2Bean> getJcLive() {
        return JcLive;
    }

    public void setJcLive(List<RoomItem2Bean> jcLive) {
        JcLive = jcLive;
    }

    public List<RoomItem1Bean> getHfLive() {
        return HfLive;
    }

    public void setHfLive(List<RoomItem1Bean> hfLive) {
        HfLive = hfLive;
    }

    public List<BannerBean> getBanner() {
        return Banner;
    }

    public void setBanner(List<BannerBean> banner) {
        Banner = banner;
    }
}
