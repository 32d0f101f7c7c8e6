package com.cyvilix.zjr.model.bean;

/**
 * 某个专区（地方特色 / 品牌板块）下的品牌，api/home/getbrandplatedetail?plateId= 的列表项。
 * 点选时按 getBrand_ID() 打开该品牌的商品列表。
 */
public class PlateDetailBean extends BrandBean {
}
