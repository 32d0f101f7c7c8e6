/*
 * Models a comment with its author, text, image list, flags and a list of ReplyBean replies,
 * filled through setters and read through getters. IsDianzan is exposed as a boolean by testing
 * for 1, while the separate Dianzan int is read and written unchanged. ReplyBean repeats most of
 * the comment's fields, adds ReplyUserName and ObjectId, and shares no state with the outer
 * comment.
 */
package com.cyvilix.zjr.model.bean;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentBean {

    private String Id;
    private String CreateDate;
    private String UserId;
    private String UserInfo_HeadImg;
    private String UserInfo_NickName;
    /**
     * Int code; nothing here restricts its range.
     */
    private int Type;
    private String TextContext;
    private List<String> ImageContext;
    private String ParentObjectId;
    /**
     * Returned exactly as stored, unlike IsDianzan, which isIsDianzan turns into a boolean.
     */
    private int IsGuanFang;
    private String Level_Name;
    private String Blog_ID;
    /**
     * Raw int; isIsDianzan is its only reader, and only the value 1 counts as true.
     */
    private int IsDianzan;
    private boolean YearOverdue;

    /**
     * Reads the Dianzan field declared below, which is separate from IsDianzan; nothing in this
     * class keeps the two in step.
     */
    public int getDianzan() {
        return Dianzan;
    }

    public void setDianzan(int dianzan) {
        Dianzan = dianzan;
    }

    /**
     * Declared after its accessors; Java allows a field to be used anywhere in its class
     * regardless of declaration order.
     */
    private int Dianzan;

    public void setImageContext(List<String> imageContext) {
        if (ImageContext == null) {
            ImageContext = new ArrayList<>();
        }
        ImageContext = imageContext;
    }

    /**
     * Returns the stored list itself, so the caller shares it with this bean.
     */
    public List<String> getImageContext() {
        return ImageContext;
    }

    /**
     * Null until setReply is called.
     */
    private List<ReplyBean> Reply;

    public String getBlog_ID() {
        return Blog_ID;
    }

    public void setBlog_ID(String Blog_ID) {
        this.Blog_ID = Blog_ID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * Turns the int into a boolean by testing for 1: a stored 1 gives true, while 0, 2 or -1 all
     * give false.
     */
    public boolean isIsDianzan() {
        return IsDianzan == 1;
    }

    /**
     * Accepts any int; the boolean view is true only for the exact value 1.
     */
    public void setIsDianzan(int IsDianzan) {
        this.IsDianzan = IsDianzan;
    }

    public int getIsGuanFang() {
        return IsGuanFang;
    }

    public void setIsGuanFang(int IsGuanFang) {
        this.IsGuanFang = IsGuanFang;
    }

    public String getLevel_Name() {
        return Level_Name;
    }

    public void setLevel_Name(String Level_Name) {
        this.Level_Name = Level_Name;
    }

    public String getParentObjectId() {
        return ParentObjectId;
    }

    public void setParentObjectId(String ParentObjectId) {
        this.ParentObjectId = ParentObjectId;
    }

    public String getTextContext() {
        return TextContext;
    }

    public void setTextContext(String TextContext) {
        this.TextContext = TextContext;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String UserInfo_HeadImg) {
        this.UserInfo_HeadImg = UserInfo_HeadImg;
    }

    public String getUserInfo_NickName() {
        return UserInfo_NickName;
    }

    public void setUserInfo_NickName(String UserInfo_NickName) {
        this.UserInfo_NickName = UserInfo_NickName;
    }

    /**
     * Primitive boolean, so an unset value reads as false.
     */
    public boolean isYearOverdue() {
        return YearOverdue;
    }

    public void setYearOverdue(boolean YearOverdue) {
        this.YearOverdue = YearOverdue;
    }

    public List<ReplyBean> getReply() {
        return Reply;
    }

    /**
     * Stores the caller's list by reference; passing null clears it.
     */
    public void setReply(List<ReplyBean> Reply) {
        this.Reply = Reply;
    }

    /**
     * One reply: a static nested class with its own copies of the comment-like fields, built and
     * filled independently of the outer comment.
     */
    public static class ReplyBean {
        private String Id;
        private String CreateDate;
        private String UserId;
        private String UserInfo_HeadImg;
        private String UserInfo_NickName;
        private int Type;
        private String TextContext;
        /**
         * ReplyUserName and ObjectId appear only on replies, not on the outer comment.
         */
        private String ReplyUserName;
        private String ObjectId;
        private String ParentObjectId;
        private int IsGuanFang;
        private String Level_Name;
        private String Blog_ID;
        /**
         * Here the int is exposed raw: isDianzan returns it unchanged and setDianzan writes it, so
         * a caller that needs a yes/no answer must test the value itself, for example 1 ==
         * r.isDianzan().
         */
        private int IsDianzan;

        public int isDianzan() {
            return IsDianzan;
        }

        public void setDianzan(int dianzan) {
            IsDianzan = dianzan;
        }

        public String getReplyUserName() {
            return ReplyUserName;
        }

        /**
         * Assigns through the implicit this, because the parameter name differs from the field in
         * case.
         */
        public void setReplyUserName(String replyUserName) {
            ReplyUserName = replyUserName;
        }

        public String getBlog_ID() {
            return Blog_ID;
        }

        public void setBlog_ID(String Blog_ID) {
            this.Blog_ID = Blog_ID;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getIsGuanFang() {
            return IsGuanFang;
        }

        public void setIsGuanFang(int IsGuanFang) {
            this.IsGuanFang = IsGuanFang;
        }

        public String getLevel_Name() {
            return Level_Name;
        }

        public void setLevel_Name(String Level_Name) {
            this.Level_Name = Level_Name;
        }

        public String getObjectId() {
            return ObjectId;
        }

        public void setObjectId(String ObjectId) {
            this.ObjectId = ObjectId;
        }

        public String getParentObjectId() {
            return ParentObjectId;
        }

        public void setParentObjectId(String ParentObjectId) {
            this.ParentObjectId = ParentObjectId;
        }

        public String getTextContext() {
            return TextContext;
        }

        public void setTextContext(String TextContext) {
            this.TextContext = TextContext;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserInfo_HeadImg() {
            return UserInfo_HeadImg;
        }

        public void setUserInfo_HeadImg(String UserInfo_HeadImg) {
            this.UserInfo_HeadImg = UserInfo_HeadImg;
        }

        public String getUserInfo_NickName() {
            return UserInfo_NickName;
        }

        public void setUserInfo_NickName(String UserInfo_NickName) {
            this.UserInfo_NickName = UserInfo_NickName;
        }
    }
}
