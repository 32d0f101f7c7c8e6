/*
 * Groups a product, its detail-page images and the current user's favourite flag into one response
 * object.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * 商品详情（api/home/getgoodsdetail）。Goods 为商品本身，Banner 为详情页轮播图，
 * GoodsIsCollection 为 1 表示当前用户已收藏。GoodsDetailsFragment 用 fastjson 转成字符串传参再解析回来。
 */
public class GoodsDetailBean {

    private GoodsBean Goods;
    private List<Banner> Banner;
    /**
     * An int flag, not a boolean; compare it with 1 to decide whether the product is a favourite.
     */
    private int GoodsIsCollection;

    public GoodsBean getGoods() {
        return Goods;
    }

    public void setGoods(GoodsBean goods) {
        Goods = goods;
    }

    public List<Banner> getBanner() {
        return Banner;
    }

    public void setBanner(List<Banner> banner) {
        Banner = banner;
    }

    public int getGoodsIsCollection() {
        return GoodsIsCollection;
    }

    public void setGoodsIsCollection(int goodsIsCollection) {
        GoodsIsCollection = goodsIsCollection;
    }

    /**
     * 轮播图的一张。
     */
    public static class Banner {

        /**
         * This nested Banner is a separate class from model.bean.BannerBean: its address field is
         * Img_Path, not Banner_Url.
         */
        private String Img_Path;

        public String getImg_Path() {
            return Img_Path;
        }

        public void setImg_Path(String img_Path) {
            Img_Path = img_Path;
        }
    }
}
