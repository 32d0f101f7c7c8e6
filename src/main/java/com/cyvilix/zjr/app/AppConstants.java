package com.cyvilix.zjr.app;

/**
 * 服务器地址。CPS_URL 是接口根地址，也是 Retrofit 的 baseUrl，以 "/" 结尾，接口相对路径（api/...）直接拼在后面。
 */
public class AppConstants {

    /** 接口根地址 */
    public static final String CPS_URL = "http://admin.app.example/api/";

    /** 图片地址前缀：服务端返回的图片相对路径拼在后面 */
    public static final String ZJR_IMG_URL = "http://admin.app.example/";

    /** 视频（及评论图片）相对路径的前缀 */
    public static final String ZJR_VIDEO_URL = "http://admin.app.example/";

    /** 名人 / 商家简介页，后接用户 ID */
    public static final String SHOP_DESC = "http://admin.app.example/ShopDesc.html?userId=";

    /** 商品详情 H5 页，后接 ?goodsId=...&showType=0 */
    public static final String INFO_ADDRESS = "http://admin.app.example/GoodsInfo.html";
}
