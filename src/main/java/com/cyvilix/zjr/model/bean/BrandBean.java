/*
 * Holds the three brand values the app uses, an ID, a name and an image address, all kept as
 * strings.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 品牌。商城首页（ShopBean.Brand）和品牌专区列表（PlateDetailBean / BrandBeanV2）里的每一项都是它：
 * Brand_ID 用来按品牌查商品，Brand_Name、Brand_Image 用于显示。
 */
public class BrandBean {

    /**
     * A string even when numeric, so it goes back to the server exactly as received; compare it
     * with equals.
     */
    private String Brand_ID;
    private String Brand_Name;
    private String Brand_Image;

    public String getBrand_ID() {
        return Brand_ID;
    }

    public void setBrand_ID(String brand_ID) {
        Brand_ID = brand_ID;
    }

    public String getBrand_Name() {
        return Brand_Name;
    }

    public void setBrand_Name(String brand_Name) {
        Brand_Name = brand_Name;
    }

    public String getBrand_Image() {
        return Brand_Image;
    }

    public void setBrand_Image(String brand_Image) {
        Brand_Image = brand_Image;
    }
}
