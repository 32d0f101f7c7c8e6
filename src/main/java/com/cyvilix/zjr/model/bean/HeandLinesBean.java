/*
 * Wraps one headline-list entry as a type flag plus a payload whose fields cover both content and
 * adverts. The two-argument constructor builds an entry in code, and the empty one leaves both
 * fields unset until the setters fill them.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 首页头条列表的一项。Type 0 为内容（头条、问答、企业商情），1 为插在列表里的广告；Context 为具体数据。
 * 头条分类（api/home/getheadlinesclass）也用 ContextBean，只取 Id 和 Title。
 */
public class HeandLinesBean {

    /**
     * A plain int with no check; this class gives no meaning to values other than 0 and 1.
     */
    private int Type;
    private ContextBean Context;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public ContextBean getContext() {
        return Context;
    }

    public void setContext(ContextBean context) {
        Context = context;
    }

    public HeandLinesBean() {
    }

    /**
     * For example, new HeandLinesBean(1, advert) builds an advert entry that can be placed among
     * the content entries of the list.
     */
    public HeandLinesBean(int type, ContextBean context) {
        Type = type;
        Context = context;
    }

    /**
     * 一条内容，字段与 LocalDynamicBean 相同（ShowType 1 为视频，0 为图文；Type 1 为问答，显示回答数），
     * 另有广告用的 Name、Banner_Url、Banner_LinkUrl、BeginDate。
     */
    public static class ContextBean extends LocalDynamicBean {

        /**
         * The advert fields sit beside the inherited content fields, so one class can hold either
         * kind; for a content item they stay null unless the JSON has those keys.
         */
        private String Name;
        private String Banner_Url;
        private String Banner_LinkUrl;
        /**
         * The advert's start time as server text; it is not parsed here.
         */
        private String BeginDate;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getBanner_Url() {
            return Banner_Url;
        }

        public void setBanner_Url(String banner_Url) {
            Banner_Url = banner_Url;
        }

        public String getBanner_LinkUrl() {
            return Banner_LinkUrl;
        }

        public void setBanner_LinkUrl(String banner_LinkUrl) {
            Banner_LinkUrl = banner_LinkUrl;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public void setBeginDate(String beginDate) {
            BeginDate = beginDate;
        }
    }
}
