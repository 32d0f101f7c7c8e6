/*
 * Collects every section of the home screen response in one object, each section a list of a
 * shared item type, so a single parse fills them all.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * 首页数据（api/home/homeindex）：轮播图、精彩直播、图文直播、本地动态、推荐商品、推荐商家。
 */
public class HomeBean {

    /**
     * Any list stays null when its key is missing, so check each one before iterating.
     */
    private List<BannerBean> Banner;
    /**
     * Both live sections use RoomItem1Bean, so they can be shown with the same item layout.
     */
    private List<RoomItem1Bean> JcLive;
    private List<RoomItem1Bean> ImageTextLive;
    /**
     * The only field whose name ends in Beans, and the getter keeps it as getLocalDynamicBeans.
     */
    private List<LocalDynamicBean> LocalDynamicBeans;
    private List<GoodsBean> Goods;
    private List<MerchantBean> Store;

    public List<BannerBean> getBanner() {
        return Banner;
    }

    public void setBanner(List<BannerBean> banner) {
        Banner = banner;
    }

    public List<RoomItem1Bean> getJcLive() {
        return JcLive;
    }

    public void setJcLive(List<RoomItem1Bean> jcLive) {
        JcLive = jcLive;
    }

    public List<RoomItem1Bean> getImageTextLive() {
        return ImageTextLive;
    }

    public void setImageTextLive(List<RoomItem1Bean> imageTextLive) {
        ImageTextLive = imageTextLive;
    }

    public List<LocalDynamicBean> getLocalDynamicBeans() {
        return LocalDynamicBeans;
    }

    public void setLocalDynamicBeans(List<LocalDynamicBean> localDynamicBeans) {
        LocalDynamicBeans = localDynamicBeans;
    }

    public List<GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        Goods = goods;
    }

    public List<MerchantBean> getStore() {
        return Store;
    }

    public void setStore(List<MerchantBean> store) {
        Store = store;
    }
}
