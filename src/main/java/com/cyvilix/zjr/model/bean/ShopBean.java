/*
 * Bundles four lists: ShopMenuBean, MerchantBean, BrandBean and BannerBean entries. Each getter
 * and setter passes the same list instance through without copying, and each list is null until
 * set.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class ShopBean {

    private List<ShopMenuBean> TypeList;
    private List<MerchantBean> Store;
    private List<BrandBean> Brand;
    private List<BannerBean> Banner;

    public List<ShopMenuBean> getTypeList() {
        return TypeList;
    }

    /**
     * The lowercase parameter differs from the capitalized field, which is why the assignment
     * needs no this prefix.
     */
    public void setTypeList(List<ShopMenuBean> typeList) {
        TypeList = typeList;
    }

    public List<MerchantBean> getStore() {
        return Store;
    }

    public void setStore(List<MerchantBean> store) {
        Store = store;
    }

    public List<BrandBean> getBrand() {
        return Brand;
    }

    public void setBrand(List<BrandBean> brand) {
        Brand = brand;
    }

    public List<BannerBean> getBanner() {
        return Banner;
    }

    public void setBanner(List<BannerBean> banner) {
        Banner = banner;
    }
}
