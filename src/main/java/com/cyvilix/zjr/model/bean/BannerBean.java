/*
 * The class holds a list of itself, so one type describes both a banner group and each image
 * inside it.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * 轮播图。api/home/getbannerlist?category= 返回的 Result 是一个 BannerBean，其 Banner 为该分类下的各张图；
 * 首页、商城、直播等数据里的 Banner 列表也是它。Banner_Url 为图片地址。
 */
public class BannerBean {

    private String Banner_Url;
    /**
     * Each element is again a BannerBean whose image address is read through getBanner_Url.
     */
    private List<BannerBean> Banner;

    public String getBanner_Url() {
        return Banner_Url;
    }

    public void setBanner_Url(String banner_Url) {
        Banner_Url = banner_Url;
    }

    public List<BannerBean> getBanner() {
        return Banner;
    }

    public void setBanner(List<BannerBean> banner) {
        Banner = banner;
    }
}
