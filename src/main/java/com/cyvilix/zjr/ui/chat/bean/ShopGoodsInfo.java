package com.cyvilix.zjr.ui.chat.bean;

/**
 * A goods card shared into the chat hall. ShapeDialog posts it on EventBus with event type 1001;
 * ChatFragment sends it as JSON in a "goods" custom message, and CustomMessage draws it from
 * that JSON.
 */
public class ShopGoodsInfo {
    private String title;
    private String coverImgUrl;
    private String desc;
    private String price;
    private String goodsId;
    private int eventType;

    /**
     * Builds the card (the name is historical: it makes a ShopGoodsInfo).
     */
    public static ShopGoodsInfo getMyUserBean(String title, String coverImgUrl, String desc, String price, String goodsId) {
        ShopGoodsInfo info = new ShopGoodsInfo();
        info.setTitle(title);
        info.setCoverImgUrl(coverImgUrl);
        info.setDesc(desc);
        info.setPrice(price);
        info.setGoodsId(goodsId);
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
