/*
 * Carries one line of a buy-now order from the product page to the order confirmation page. It is
 * filled either through the full constructor or, after fastjson turns the passed text back into an
 * object, through the no-argument constructor and the setters.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 立即购买时带到确认订单页的一件商品（本地数据）：所选规格的文字、商品 ID、价格 ID（规格值 ID，
 * 无规格时同商品 ID）、单价、商品信息、数量、店铺和运费。页面之间以 fastjson 字符串传递，所以保留无参构造。
 */
public class OrderBeanReq {

    private String spec;
    private String goodsId;
    /**
     * When the product has no specification this equals goodsId, so code must not assume the two
     * values differ.
     */
    private String priceId;
    /**
     * price and deliveryMoney are decimal text; parse them, for example with BigDecimal, before
     * any arithmetic: count 2 at "19.90" gives 39.80.
     */
    private String price;
    /**
     * The nested type from SpecBean, serialized together with the other fields when the object is
     * passed between pages.
     */
    private SpecBean.GoodsInfoBean goodsInfo;
    /**
     * An int with no lower bound enforced in this class.
     */
    private int count;
    private String storeId;
    private String storeName;
    private String deliveryMoney;

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public SpecBean.GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(SpecBean.GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDeliveryMoney() {
        return deliveryMoney;
    }

    public void setDeliveryMoney(String deliveryMoney) {
        this.deliveryMoney = deliveryMoney;
    }

    public OrderBeanReq() {
    }

    /**
     * Arguments follow the field order; price and deliveryMoney are both strings, so passing them
     * in the wrong order still compiles without any error.
     */
    public OrderBeanReq(String spec, String goodsId, String priceId, String price, SpecBean.GoodsInfoBean goodsInfo,
                        int count, String storeId, String storeName, String deliveryMoney) {
        this.spec = spec;
        this.goodsId = goodsId;
        this.priceId = priceId;
        this.price = price;
        this.goodsInfo = goodsInfo;
        this.count = count;
        this.storeId = storeId;
        this.storeName = storeName;
        this.deliveryMoney = deliveryMoney;
    }
}
