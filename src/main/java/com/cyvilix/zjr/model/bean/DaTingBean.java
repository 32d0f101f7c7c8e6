/*
 * Groups a chat hall record with a list of banner entries; both are filled through setters and
 * read back by reference. ChatHallInfoBean holds the hall's identifiers, texts, counters and URL
 * values. Several of its fields are typed Object, so a value of any type can be stored without
 * conversion, and readers must check the runtime type before use. Nothing here validates, copies
 * or derives a value.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class DaTingBean {
    /**
     * Null until setChatHallInfo is called; the getter returns the same object, so edits made
     * through it change this bean's data.
     */
    private ChatHallInfoBean ChatHallInfo;
    /**
     * Banner list kept by reference; it may be null, so check it before iterating.
     */
    private List<BannerBean> Banner;

    public ChatHallInfoBean getChatHallInfo() {
        return ChatHallInfo;
    }

    public void setChatHallInfo(ChatHallInfoBean ChatHallInfo) {
        this.ChatHallInfo = ChatHallInfo;
    }

    public List<BannerBean> getBanner() {
        return Banner;
    }

    public void setBanner(List<BannerBean> Banner) {
        this.Banner = Banner;
    }

    /**
     * Hall details; a static nested class that holds no link to the outer bean.
     */
    public static class ChatHallInfoBean {

        private String Id;
        private String Title;
        private String RoomDesc;
        private String RoomImage;
        /**
         * ChartRoomId is a String while RoomId below is an int; the two are stored independently
         * and nothing keeps them consistent.
         */
        private String ChartRoomId;
        /**
         * PushUrl, the two pull URLs and RecordVideo_Url are typed Object, so a getter may return
         * a String, a number or null depending on what was set; cast only after an instanceof
         * check, or a ClassCastException follows.
         */
        private Object PushUrl;
        private Object Pull_Http_Url;
        private Object Pull_Rtmp_Url;
        private Object RecordVideo_Url;
        /**
         * Room_Status, CreateType, Type, RegionLimit and the user counts are primitive ints, so
         * unset values read as 0 rather than null.
         */
        private int Room_Status;
        private String CreateDate;
        private int CreateType;
        private int Type;
        private String UserId;
        private int RegionLimit;
        private String RegionAddress;
        private int OnlineUserNumber;
        private int PraiseUserNumber;
        private int RoomId;
        /**
         * Typed Object like the URL fields; its runtime type is whatever setReson was given.
         */
        private Object Reson;
        /**
         * Price is an int, so it cannot hold a fractional amount; a value such as 9.5 must be
         * converted before setPrice, and a cast to int drops the .5.
         */
        private int Price;
        private String OrderNo;
        private String Keyword;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getRoomDesc() {
            return RoomDesc;
        }

        public void setRoomDesc(String RoomDesc) {
            this.RoomDesc = RoomDesc;
        }

        public String getRoomImage() {
            return RoomImage;
        }

        public void setRoomImage(String RoomImage) {
            this.RoomImage = RoomImage;
        }

        public String getChartRoomId() {
            return ChartRoomId;
        }

        public void setChartRoomId(String ChartRoomId) {
            this.ChartRoomId = ChartRoomId;
        }

        /**
         * Returns the raw Object: if it holds a String, (String) getPushUrl() works, but if it
         * holds null the cast yields null and any later dereference throws NullPointerException.
         */
        public Object getPushUrl() {
            return PushUrl;
        }

        public void setPushUrl(Object PushUrl) {
            this.PushUrl = PushUrl;
        }

        public Object getPull_Http_Url() {
            return Pull_Http_Url;
        }

        public void setPull_Http_Url(Object Pull_Http_Url) {
            this.Pull_Http_Url = Pull_Http_Url;
        }

        public Object getPull_Rtmp_Url() {
            return Pull_Rtmp_Url;
        }

        public void setPull_Rtmp_Url(Object Pull_Rtmp_Url) {
            this.Pull_Rtmp_Url = Pull_Rtmp_Url;
        }

        public Object getRecordVideo_Url() {
            return RecordVideo_Url;
        }

        public void setRecordVideo_Url(Object RecordVideo_Url) {
            this.RecordVideo_Url = RecordVideo_Url;
        }

        public int getRoom_Status() {
            return Room_Status;
        }

        public void setRoom_Status(int Room_Status) {
            this.Room_Status = Room_Status;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getCreateType() {
            return CreateType;
        }

        public void setCreateType(int CreateType) {
            this.CreateType = CreateType;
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

        public int getRegionLimit() {
            return RegionLimit;
        }

        public void setRegionLimit(int RegionLimit) {
            this.RegionLimit = RegionLimit;
        }

        public String getRegionAddress() {
            return RegionAddress;
        }

        public void setRegionAddress(String RegionAddress) {
            this.RegionAddress = RegionAddress;
        }

        public int getOnlineUserNumber() {
            return OnlineUserNumber;
        }

        /**
         * Stores the given count with no lower bound; negative values are accepted as they are.
         */
        public void setOnlineUserNumber(int OnlineUserNumber) {
            this.OnlineUserNumber = OnlineUserNumber;
        }

        public int getPraiseUserNumber() {
            return PraiseUserNumber;
        }

        public void setPraiseUserNumber(int PraiseUserNumber) {
            this.PraiseUserNumber = PraiseUserNumber;
        }

        public int getRoomId() {
            return RoomId;
        }

        public void setRoomId(int RoomId) {
            this.RoomId = RoomId;
        }

        public Object getReson() {
            return Reson;
        }

        public void setReson(Object Reson) {
            this.Reson = Reson;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getKeyword() {
            return Keyword;
        }

        public void setKeyword(String Keyword) {
            this.Keyword = Keyword;
        }
    }
}
