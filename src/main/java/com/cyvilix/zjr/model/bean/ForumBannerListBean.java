/*
 * Types the whole envelope of the forum banner request, so one parse fills Status, Message and the
 * nested Result.Banner list.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * 论坛页轮播图（api/home/getbannerlist?category=论坛轮播图），经 OKHttpManager 直接请求。
 * 与 BaseBean&lt;BannerBean&gt; 是同一份数据，这里保留论坛页所用的嵌套类名。
 */
public class ForumBannerListBean extends BaseBean<ForumBannerListBean.ResultBean> {

    public static class ResultBean {

        /**
         * Its elements use the nested BannerBean, which adds nothing to the shared one, so code
         * that expects model.bean.BannerBean can take them.
         */
        private List<BannerBean> Banner;

        public List<BannerBean> getBanner() {
            return Banner;
        }

        public void setBanner(List<BannerBean> banner) {
            Banner = banner;
        }

        /**
         * 一张轮播图，同 model.bean.BannerBean。
         */
        public static class BannerBean extends com.cyvilix.zjr.model.bean.BannerBean {
        }
    }
}
