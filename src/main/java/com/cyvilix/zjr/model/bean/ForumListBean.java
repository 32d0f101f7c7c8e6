/*
 * Holds a nested list response as plain data. The outer object carries a message, an integer
 * status, a server time and a list of ResultBean entries; each ResultBean carries forty-eight
 * String attributes plus a fidarr list, and each FidarrBean in that list repeats those attributes
 * and adds IMG and DESCRIPTION. Every type is a mutable getter/setter bean with no validation, so
 * a field stays null (or 0) until a setter or a mapper fills it. Only FidarrBean implements
 * Parcelable, so single fidarr entries can go into a Parcel while the outer and ResultBean objects
 * cannot, and its Parcel constructor and writeToParcel must keep the same field order.
 */
package com.cyvilix.zjr.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top level of the data; Status here is an int, while ResultBean has its own status as a String,
 * so the two are distinct values and must not be mixed up when reading either.
 */
public class ForumListBean {

    /**
     * No constructor sets these fields, so a fresh instance has a null Message, Status 0,
     * ServerTime 0 and a null Result.
     */
    private String Message;
    private int Status;
    /**
     * Held as a long, so a value beyond the int range, such as 1500000000000, fits without
     * overflow; this class fixes no unit for it.
     */
    private long ServerTime;
    /**
     * May be null when never set, so callers that iterate it must check first; an empty list means
     * zero entries rather than absence.
     */
    private List<ResultBean> Result;

    /**
     * Returns the stored text unchanged; nothing derives it from Status.
     */
    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the int as set, or 0 when never set; this class gives no meaning to any particular
     * value.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Returns 0 until setServerTime runs, which callers cannot tell apart from a real zero.
     */
    public long getServerTime() {
        return ServerTime;
    }

    public void setServerTime(long ServerTime) {
        this.ServerTime = ServerTime;
    }

    public List<ResultBean> getResult() {
        // Returns the stored list itself, not a copy, so changes made through it are seen by every
        // holder of this bean.
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        // Keeps the caller's list reference as given; passing null clears the result.
        this.Result = Result;
    }

    /**
     * One entry of Result; every scalar attribute is a String, including counts such as threads
     * and posts, so numeric use needs parsing by the caller, with handling for null or non-numeric
     * text. It does not implement Parcelable.
     */
    public static class ResultBean {

        /**
         * These forty-eight attributes match the first forty-eight fields of FidarrBean by name
         * and order, but no shared type links the two classes, so a value must be copied field by
         * field to move between them.
         */
        private String fid;
        private String fup;
        private String type;
        private String name;
        private String status;
        /**
         * Held as text, so sorting entries by comparing these strings puts "10" before "2"; parse
         * to a number before ordering by it.
         */
        private String displayorder;
        private String styleid;
        /**
         * threads, posts, todayposts and yesterdayposts are independent strings; nothing here
         * keeps any of them consistent with another.
         */
        private String threads;
        private String posts;
        private String todayposts;
        private String yesterdayposts;
        private String rank;
        private String oldrank;
        private String lastpost;
        private String domain;
        /**
         * The allow and disable attributes are strings as well, so any check must compare text;
         * nothing here turns them into booleans.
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
         * Child entries of this ResultBean; null when absent, and each element is a Parcelable
         * FidarrBean.
         */
        private List<FidarrBean> fidarr;

        /**
         * Each ResultBean getter returns its field exactly as stored, null until its setter runs;
         * none converts, trims or defaults the value.
         */
        public String getFid() {
            return fid;
        }

        /**
         * Each setter stores its argument with no check, so null or empty text is accepted and
         * later returned as is.
         */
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

        /**
         * Returns raw text; Integer.parseInt on it throws NumberFormatException for null or for
         * non-numeric text, so guard before converting.
         */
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

        /**
         * rank and oldrank are two separate strings; nothing here compares them or updates one
         * from the other.
         */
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

        /**
         * Returned as raw text; any structure inside it has to be parsed by the caller.
         */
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

        /**
         * Text like the other attributes; a caller that uses it as a number must parse it and
         * choose a fallback for null.
         */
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

        /**
         * Reading favtimes or sharetimes never changes them; nothing in this class increments
         * either value.
         */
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
         * Returns the live list held by this entry, not a copy.
         */
        public List<FidarrBean> getFidarr() {
            return fidarr;
        }

        /**
         * Stores the reference as given; null leaves the entry without children.
         */
        public void setFidarr(List<FidarrBean> fidarr) {
            this.fidarr = fidarr;
        }

        /**
         * Child entry that can cross a Parcel: its fifty String fields are flattened by
         * writeToParcel and rebuilt by the Parcel constructor through CREATOR, one writeString and
         * one readString per field.
         */
        public static class FidarrBean implements Parcelable {

            private String fid;
            private String fup;
            private String type;
            private String name;
            private String status;
            private String displayorder;
            private String styleid;
            private String threads;
            private String posts;
            private String todayposts;
            private String yesterdayposts;
            private String rank;
            private String oldrank;
            private String lastpost;
            private String domain;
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
             * IMG and DESCRIPTION exist only on this type and sit last in the parcel order, after
             * disablecollect.
             */
            private String IMG;
            private String DESCRIPTION;

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
             * this one keeps it possible to create an empty instance whose fields all start null.
             */
            public FidarrBean() {

            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them; Parcel strings carry
             * no names, so any mismatch shifts values, for example swapping the reads of fid and
             * fup would put the written fup into fid and the written fid into fup. Code outside
             * the package reaches this constructor through CREATOR.
             */
            protected FidarrBean(Parcel in) {
                // First of fifty reads; readString returns null where null was written, so null
                // fields survive the round trip.
                fid = in.readString();
                fup = in.readString();
                type = in.readString();
                name = in.readString();
                status = in.readString();
                displayorder = in.readString();
                styleid = in.readString();
                threads = in.readString();
                posts = in.readString();
                todayposts = in.readString();
                yesterdayposts = in.readString();
                rank = in.readString();
                oldrank = in.readString();
                lastpost = in.readString();
                domain = in.readString();
                allowsmilies = in.readString();
                allowhtml = in.readString();
                allowbbcode = in.readString();
                allowimgcode = in.readString();
                allowmediacode = in.readString();
                allowanonymous = in.readString();
                allowpostspecial = in.readString();
                allowspecialonly = in.readString();
                allowappend = in.readString();
                alloweditrules = in.readString();
                allowfeed = in.readString();
                allowside = in.readString();
                recyclebin = in.readString();
                modnewposts = in.readString();
                jammer = in.readString();
                disablewatermark = in.readString();
                inheritedmod = in.readString();
                autoclose = in.readString();
                forumcolumns = in.readString();
                catforumcolumns = in.readString();
                threadcaches = in.readString();
                alloweditpost = in.readString();
                simple = in.readString();
                modworks = in.readString();
                allowglobalstick = in.readString();
                level = in.readString();
                commoncredits = in.readString();
                archive = in.readString();
                recommend = in.readString();
                favtimes = in.readString();
                sharetimes = in.readString();
                disablethumb = in.readString();
                disablecollect = in.readString();
                // These last two reads match the final two writes; a field added to the class
                // needs a read here and a write in writeToParcel at the same position.
                IMG = in.readString();
                DESCRIPTION = in.readString();
            }

            /**
             * Android looks up this public static field named CREATOR when unparcelling, so its
             * name and modifiers have to stay as they are.
             */
            public static final Creator<FidarrBean> CREATOR = new Creator<FidarrBean>() {
                @Override
                public FidarrBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which consumes fifty strings from the
                    // current read position of the Parcel.
                    return new FidarrBean(in);
                }

                @Override
                public FidarrBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, used when a typed array of
                    // these beans is read back.
                    return new FidarrBean[size];
                }
            };

            /**
             * Returns whatever was last set or read from a Parcel, or null if neither happened.
             */
            public String getFid() {
                return fid;
            }

            /**
             * No validation; any string, null included, is stored and later written to the Parcel
             * unchanged.
             */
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

            /**
             * A String status, separate from the outer int Status despite the shared name.
             */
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

            /**
             * Last of the attributes shared with ResultBean; a new shared attribute would also
             * need a slot in both parcel methods of this class.
             */
            public String getDisablecollect() {
                return disablecollect;
            }

            public void setDisablecollect(String disablecollect) {
                this.disablecollect = disablecollect;
            }

            /**
             * Returns the IMG text as set; this class neither loads nor checks it.
             */
            public String getIMG() {
                return IMG;
            }

            /**
             * A value set after writeToParcel has run is not in that Parcel, since only the state
             * at write time is copied.
             */
            public void setIMG(String IMG) {
                this.IMG = IMG;
            }

            public String getDESCRIPTION() {
                return DESCRIPTION;
            }

            /**
             * Accepts null, which writeToParcel then writes and the Parcel constructor reads back
             * as null.
             */
            public void setDESCRIPTION(String DESCRIPTION) {
                this.DESCRIPTION = DESCRIPTION;
            }

            /**
             * Returns 0 because the flattened data holds only strings and no file descriptors,
             * which is what the CONTENTS_FILE_DESCRIPTOR flag would mark.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fifty fields in declaration order and ignores the flags argument i; this
             * order is the contract the Parcel constructor reads back, so reordering only one side
             * corrupts every later field.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // writeString accepts null and the matching readString yields null again, so unset
                // fields need no placeholder value.
                parcel.writeString(fid);
                parcel.writeString(fup);
                parcel.writeString(type);
                parcel.writeString(name);
                parcel.writeString(status);
                parcel.writeString(displayorder);
                parcel.writeString(styleid);
                parcel.writeString(threads);
                parcel.writeString(posts);
                parcel.writeString(todayposts);
                parcel.writeString(yesterdayposts);
                parcel.writeString(rank);
                parcel.writeString(oldrank);
                parcel.writeString(lastpost);
                parcel.writeString(domain);
                parcel.writeString(allowsmilies);
                parcel.writeString(allowhtml);
                parcel.writeString(allowbbcode);
                parcel.writeString(allowimgcode);
                parcel.writeString(allowmediacode);
                parcel.writeString(allowanonymous);
                parcel.writeString(allowpostspecial);
                parcel.writeString(allowspecialonly);
                parcel.writeString(allowappend);
                parcel.writeString(alloweditrules);
                parcel.writeString(allowfeed);
                parcel.writeString(allowside);
                parcel.writeString(recyclebin);
                parcel.writeString(modnewposts);
                parcel.writeString(jammer);
                parcel.writeString(disablewatermark);
                parcel.writeString(inheritedmod);
                parcel.writeString(autoclose);
                parcel.writeString(forumcolumns);
                parcel.writeString(catforumcolumns);
                parcel.writeString(threadcaches);
                parcel.writeString(alloweditpost);
                parcel.writeString(simple);
                parcel.writeString(modworks);
                parcel.writeString(allowglobalstick);
                parcel.writeString(level);
                parcel.writeString(commoncredits);
                parcel.writeString(archive);
                parcel.writeString(recommend);
                parcel.writeString(favtimes);
                parcel.writeString(sharetimes);
                parcel.writeString(disablethumb);
                parcel.writeString(disablecollect);
                // IMG and DESCRIPTION are written last, matching the last two reads in the Parcel
                // constructor.
                parcel.writeString(IMG);
                parcel.writeString(DESCRIPTION);
            }
        }
    }
}
