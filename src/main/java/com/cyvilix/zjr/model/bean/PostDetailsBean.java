/*
 * Describes the forum post detail payload as a nested structure: ResultBean carries the main
 * post's fields plus the list of replies, and each FidarrBean reply repeats the author, time, body
 * and avatar fields but has no subject. Every value is kept as a String, so callers must parse
 * dateline themselves before formatting it.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * 论坛帖子详情（twice_api/detail_api.php）。Result 为主帖，fidarr 为回帖列表；message 为 HTML 正文，
 * dateline 为秒级时间戳字符串。
 */
public class PostDetailsBean extends BaseBean<PostDetailsBean.ResultBean> {

    /**
     * This is the main post; fidarr stays null when no reply list is set, so check it before
     * iterating.
     */
    public static class ResultBean {

        private String author;
        /**
         * Seconds since the epoch as text, e.g. "1500000000"; multiply by 1000 before passing it
         * to millisecond-based date APIs.
         */
        private String dateline;
        private String subject;
        private String userImgUrl;
        /**
         * Holds markup rather than plain text, so it must be rendered as HTML, not set directly on
         * a text view.
         */
        private String message;
        private List<FidarrBean> fidarr;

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

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public void setUserImgUrl(String userImgUrl) {
            this.userImgUrl = userImgUrl;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<FidarrBean> getFidarr() {
            return fidarr;
        }

        public void setFidarr(List<FidarrBean> fidarr) {
            this.fidarr = fidarr;
        }

        /**
         * 一条回帖。
         */
        public static class FidarrBean {

            private String author;
            /**
             * Uses the same seconds-as-text format as the main post's dateline.
             */
            private String dateline;
            private String message;
            private String userImgUrl;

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
        }
    }
}
