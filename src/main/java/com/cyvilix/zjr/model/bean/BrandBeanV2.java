package com.cyvilix.zjr.model.bean;

/**
 * BrandActivityV2 所用的品牌列表项，与 PlateDetailBean 出自同一接口（api/home/getbrandplatedetail），
 * 点选时按 PlateDetailBean 取 Brand_ID，所以直接继承它。
 */
public class BrandBeanV2 extends PlateDetailBean {
}
