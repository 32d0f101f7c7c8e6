/*
 * Holds one column-list response: an outer envelope with a message, an integer status, an integer
 * server time and a list of ResultBean entries, each of which carries one column's values as plain
 * strings. Values enter only through the setters and leave through the getters, and no method
 * validates, converts or copies anything. A new instance starts with every reference field null
 * and every int field zero. The outer object holds the list by reference, so entries read from
 * getResult are the same objects that were set.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * Outer envelope of the response; its implicit public no-argument constructor lets it be created
 * reflectively and then filled field by field.
 */
public class ColumnListBean {

    /**
     * Text returned alongside the status; null until setMessage is called, and nothing here ties
     * its content to the Status value.
     */
    private String Message;
    /**
     * Primitive int, so an envelope whose status was never set reads back as 0 rather than null;
     * callers cannot tell a missing status from an explicit 0.
     */
    private int Status;
    /**
     * Held as a 32-bit int, so it can store values only up to 2147483647; a larger number cannot
     * be represented in this field, whatever unit it carries.
     */
    private int ServerTime;
    /**
     * List of column entries; it stays null until setResult runs, so code that iterates
     * getResult() must handle null as well as an empty list.
     */
    private List<ResultBean> Result;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getServerTime() {
        return ServerTime;
    }

    /**
     * Takes a primitive int, so a source value must already fit in int before this is called.
     */
    public void setServerTime(int ServerTime) {
        this.ServerTime = ServerTime;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the returned list also changes
     * this envelope's contents.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getResult; passing null resets the field to null.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * One column entry. Every field is a String, including those whose names suggest counts or
     * orderings, so any numeric use needs parsing by the caller; as a static nested class it holds
     * no reference to an outer ColumnListBean and can be built on its own.
     */
    public static class ResultBean {

        /**
         * Identifier kept as text; compare it with equals, since == on two distinct String objects
         * with the same characters can be false.
         */
        private String fid;
        private String fup;
        private String type;
        private String name;
        private String status;
        /**
         * Ordering value stored as text; sorting on it with String.compareTo gives lexical order,
         * where "10" sorts before "9" because '1' precedes '9', so parse it with Integer.parseInt
         * first when numeric order is wanted.
         */
        private String displayorder;
        private String styleid;
        /**
         * threads, posts, todayposts and yesterdayposts arrive as strings; Integer.parseInt("42")
         * yields 42, while a null or empty value makes parseInt throw NumberFormatException, so
         * guard or catch before converting.
         */
        private String threads;
        private String posts;
        private String todayposts;
        private String yesterdayposts;
        /**
         * rank and oldrank are separate strings, and a difference between them can be computed
         * only after both are parsed: for example "3" and "5" give 3 - 5 = -2.
         */
        private String rank;
        private String oldrank;
        private String lastpost;
        private String domain;
        /**
         * The allow, disable and mod settings below are strings rather than booleans, so a check
         * has to compare text; putting the constant first, as in CONSTANT.equals(getAllowhtml()),
         * returns false instead of throwing when the field is null.
         */
        private String allowsmilies;
        private String allowhtml;
        private String allowbbcode;
        private String allowimgcode;
        private String allowmediacode;
        private String allowanonymous;
        private String allowpostspecial;
        private String allowspecialonly;
        private String allowappend;
        private String alloweditrules;
        private String allowfeed;
        private String allowside;
        private String recyclebin;
        private String modnewposts;
        private String jammer;
        private String disablewatermark;
        private String inheritedmod;
        private String autoclose;
        /**
         * forumcolumns and catforumcolumns hold text, not numbers; anything that needs an int must
         * parse them and handle a non-numeric value.
         */
        private String forumcolumns;
        private String catforumcolumns;
        private String threadcaches;
        private String alloweditpost;
        private String simple;
        private String modworks;
        private String allowglobalstick;
        private String level;
        private String commoncredits;
        private String archive;
        private String recommend;
        private String favtimes;
        private String sharetimes;
        private String disablethumb;
        private String disablecollect;
        /**
         * IMG and DESCRIPTION are upper-case, unlike the other entry fields, so renaming a field
         * or its accessor can make field-based and accessor-based name matching disagree.
         */
        private String IMG;
        private String DESCRIPTION;

        /**
         * The accessors below are plain pass-throughs: getters return the stored reference and
         * setters overwrite it, accepting null without trimming or conversion.
         */
        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFup() {
            return fup;
        }

        public void setFup(String fup) {
            this.fup = fup;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        public String getStyleid() {
            return styleid;
        }

        public void setStyleid(String styleid) {
            this.styleid = styleid;
        }

        public String getThreads() {
            return threads;
        }

        public void setThreads(String threads) {
            this.threads = threads;
        }

        public String getPosts() {
            return posts;
        }

        public void setPosts(String posts) {
            this.posts = posts;
        }

        /**
         * Returns the stored text unchanged; a caller summing todayposts and yesterdayposts must
         * parse each one, since "4" + "5" concatenates to "45" rather than adding to 9.
         */
        public String getTodayposts() {
            return todayposts;
        }

        public void setTodayposts(String todayposts) {
            this.todayposts = todayposts;
        }

        public String getYesterdayposts() {
            return yesterdayposts;
        }

        public void setYesterdayposts(String yesterdayposts) {
            this.yesterdayposts = yesterdayposts;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getOldrank() {
            return oldrank;
        }

        public void setOldrank(String oldrank) {
            this.oldrank = oldrank;
        }

        public String getLastpost() {
            return lastpost;
        }

        public void setLastpost(String lastpost) {
            this.lastpost = lastpost;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getAllowsmilies() {
            return allowsmilies;
        }

        public void setAllowsmilies(String allowsmilies) {
            this.allowsmilies = allowsmilies;
        }

        public String getAllowhtml() {
            return allowhtml;
        }

        public void setAllowhtml(String allowhtml) {
            this.allowhtml = allowhtml;
        }

        public String getAllowbbcode() {
            return allowbbcode;
        }

        public void setAllowbbcode(String allowbbcode) {
            this.allowbbcode = allowbbcode;
        }

        public String getAllowimgcode() {
            return allowimgcode;
        }

        public void setAllowimgcode(String allowimgcode) {
            this.allowimgcode = allowimgcode;
        }

        public String getAllowmediacode() {
            return allowmediacode;
        }

        public void setAllowmediacode(String allowmediacode) {
            this.allowmediacode = allowmediacode;
        }

        public String getAllowanonymous() {
            return allowanonymous;
        }

        public void setAllowanonymous(String allowanonymous) {
            this.allowanonymous = allowanonymous;
        }

        public String getAllowpostspecial() {
            return allowpostspecial;
        }

        public void setAllowpostspecial(String allowpostspecial) {
            this.allowpostspecial = allowpostspecial;
        }

        public String getAllowspecialonly() {
            return allowspecialonly;
        }

        public void setAllowspecialonly(String allowspecialonly) {
            this.allowspecialonly = allowspecialonly;
        }

        public String getAllowappend() {
            return allowappend;
        }

        public void setAllowappend(String allowappend) {
            this.allowappend = allowappend;
        }

        public String getAlloweditrules() {
            return alloweditrules;
        }

        public void setAlloweditrules(String alloweditrules) {
            this.alloweditrules = alloweditrules;
        }

        public String getAllowfeed() {
            return allowfeed;
        }

        public void setAllowfeed(String allowfeed) {
            this.allowfeed = allowfeed;
        }

        public String getAllowside() {
            return allowside;
        }

        public void setAllowside(String allowside) {
            this.allowside = allowside;
        }

        public String getRecyclebin() {
            return recyclebin;
        }

        public void setRecyclebin(String recyclebin) {
            this.recyclebin = recyclebin;
        }

        public String getModnewposts() {
            return modnewposts;
        }

        public void setModnewposts(String modnewposts) {
            this.modnewposts = modnewposts;
        }

        public String getJammer() {
            return jammer;
        }

        public void setJammer(String jammer) {
            this.jammer = jammer;
        }

        public String getDisablewatermark() {
            return disablewatermark;
        }

        public void setDisablewatermark(String disablewatermark) {
            this.disablewatermark = disablewatermark;
        }

        public String getInheritedmod() {
            return inheritedmod;
        }

        public void setInheritedmod(String inheritedmod) {
            this.inheritedmod = inheritedmod;
        }

        public String getAutoclose() {
            return autoclose;
        }

        public void setAutoclose(String autoclose) {
            this.autoclose = autoclose;
        }

        public String getForumcolumns() {
            return forumcolumns;
        }

        public void setForumcolumns(String forumcolumns) {
            this.forumcolumns = forumcolumns;
        }

        public String getCatforumcolumns() {
            return catforumcolumns;
        }

        public void setCatforumcolumns(String catforumcolumns) {
            this.catforumcolumns = catforumcolumns;
        }

        public String getThreadcaches() {
            return threadcaches;
        }

        public void setThreadcaches(String threadcaches) {
            this.threadcaches = threadcaches;
        }

        public String getAlloweditpost() {
            return alloweditpost;
        }

        public void setAlloweditpost(String alloweditpost) {
            this.alloweditpost = alloweditpost;
        }

        public String getSimple() {
            return simple;
        }

        public void setSimple(String simple) {
            this.simple = simple;
        }

        public String getModworks() {
            return modworks;
        }

        public void setModworks(String modworks) {
            this.modworks = modworks;
        }

        public String getAllowglobalstick() {
            return allowglobalstick;
        }

        public void setAllowglobalstick(String allowglobalstick) {
            this.allowglobalstick = allowglobalstick;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCommoncredits() {
            return commoncredits;
        }

        public void setCommoncredits(String commoncredits) {
            this.commoncredits = commoncredits;
        }

        public String getArchive() {
            return archive;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getFavtimes() {
            return favtimes;
        }

        public void setFavtimes(String favtimes) {
            this.favtimes = favtimes;
        }

        public String getSharetimes() {
            return sharetimes;
        }

        public void setSharetimes(String sharetimes) {
            this.sharetimes = sharetimes;
        }

        public String getDisablethumb() {
            return disablethumb;
        }

        public void setDisablethumb(String disablethumb) {
            this.disablethumb = disablethumb;
        }

        public String getDisablecollect() {
            return disablecollect;
        }

        public void setDisablecollect(String disablecollect) {
            this.disablecollect = disablecollect;
        }

        /**
         * The accessor keeps the field's upper case; Java bean introspection derives the property
         * name "IMG" from getIMG because its first two letters are capitals.
         */
        public String getIMG() {
            return IMG;
        }

        public void setIMG(String IMG) {
            this.IMG = IMG;
        }

        /**
         * The same rule applies here: getDESCRIPTION gives the property name "DESCRIPTION" under
         * bean introspection.
         */
        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }
    }
}
