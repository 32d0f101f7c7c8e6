/*
 * Describes one response shape shared by the list, view and search forum calls: the payload is a
 * list of ResultBean rows, each one a post summary. Counters such as views and replies arrive as
 * text, so sorting or comparing them numerically needs parsing first.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * 论坛帖子列表（twice_api 的 List_api.php / view_api.php / seek_api.php）。所有值都按字符串返回，
 * dateline 为秒级时间戳字符串，NAME 为所属版块名。
 */
public class PostListBean extends BaseBean<List<PostListBean.ResultBean>> {

    public static class ResultBean {

        private String tid;
        /**
         * View count as text, e.g. "12"; Integer.parseInt throws on an empty or null value, so
         * guard before converting.
         */
        private String views;
        private String replies;
        private String author;
        /**
         * Seconds-based timestamp text; multiply by 1000 for millisecond date APIs.
         */
        private String dateline;
        private String subject;
        private String title;
        private String message;
        private String userImgUrl;
        private String themeImgUrl;
        /**
         * Board name; the field is upper-case and its accessors are getNAME and setNAME, so keep
         * that spelling when referring to it.
         */
        private String NAME;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getReplies() {
            return replies;
        }

        public void setReplies(String replies) {
            this.replies = replies;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public void setUserImgUrl(String userImgUrl) {
            this.userImgUrl = userImgUrl;
        }

        public String getThemeImgUrl() {
            return themeImgUrl;
        }

        public void setThemeImgUrl(String themeImgUrl) {
            this.themeImgUrl = themeImgUrl;
        }

        public String getNAME() {
            return NAME;
        }

        /**
         * The parameter is spelled nAME, so it does not shadow the field NAME, which is why no
         * this. prefix is needed.
         */
        public void setNAME(String nAME) {
            NAME = nAME;
        }
    }
}
