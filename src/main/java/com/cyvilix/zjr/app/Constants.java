package com.cyvilix.zjr.app;

import com.cyvilix.zjr.model.bean.AreaListBean;
import com.cyvilix.zjr.model.bean.HeandLinesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 进程内的数据缓存。
 */
public class Constants {

    /** 头条分类（type 0），第 0 项为“全部” */
    public static List<HeandLinesBean.ContextBean> topList = new ArrayList<>();
    /** 问答分类（type 1），第 0 项为“全部” */
    public static List<HeandLinesBean.ContextBean> topList2 = new ArrayList<>();
    /** 企业商情分类（其他 type），第 0 项为“全部” */
    public static List<HeandLinesBean.ContextBean> topList3 = new ArrayList<>();
    /** 省份列表（getarealist?parentId=0） */
    public static List<AreaListBean> areaListBeans = new ArrayList<>();
}
