/*
 * Holds user, room, follow and Passive-prefixed fields, each read and replaced through a plain
 * accessor with no checks. Until set, the Strings are null, the two booleans are false and the
 * ints are 0. UserId, WatchUserId and PassiveUserId are separate fields; setting one leaves the
 * others unchanged.
 */
package com.cyvilix.zjr.model.bean;

public class RoomUserBean {

    private String Id;
    /**
     * The accessors for this field are isManager() and setManager(). By JavaBean naming, that
     * makes the property "manager" while the field is named isManager, and isInvitation maps to
     * "invitation" the same way. Tools that match by field name and tools that match by property
     * name will therefore see different names.
     */
    private boolean isManager;
    private boolean isInvitation;
    private String WatchUserId;
    private int RoomId;
    private String CreateDate;
    private String CompanyName;
    private String UserInfo_NickName;
    private String UserInfo_HeadImg;
    private String AnnualTrialTime;
    private int UserType;
    /**
     * IsGuanzhu and IsGuanFang are ints, not booleans, so any int is accepted and both start at 0.
     */
    private int IsGuanzhu;
    private int IsGuanFang;
    private String FollowDate;
    private String Follow_ID;

    private String PassiveUserId;
    private String UserId;
    private String PassiveObjectId;
    private String PassiveNickName;
    private String PassiveHeadImg;


    public String getPassiveObjectId() {
        return PassiveObjectId;
    }

    /**
     * The parameter is lowercase and differs from the capitalized field, so a bare assignment
     * reaches the field. If the parameter were renamed to match the field, this line would assign
     * the parameter to itself unless it were changed to use this.
     */
    public void setPassiveObjectId(String passiveObjectId) {
        PassiveObjectId = passiveObjectId;
    }

    public String getPassiveNickName() {
        return PassiveNickName;
    }

    public void setPassiveNickName(String passiveNickName) {
        PassiveNickName = passiveNickName;
    }

    public String getPassiveHeadImg() {
        return PassiveHeadImg;
    }

    public void setPassiveHeadImg(String passiveHeadImg) {
        PassiveHeadImg = passiveHeadImg;
    }

    public int getIsGuanzhu() {
        return IsGuanzhu;
    }

    public void setIsGuanzhu(int isGuanzhu) {
        IsGuanzhu = isGuanzhu;
    }

    public String getFollow_ID() {
        return Follow_ID;
    }

    public void setFollow_ID(String follow_ID) {
        Follow_ID = follow_ID;
    }

    public String getPassiveUserId() {
        return PassiveUserId;
    }

    public void setPassiveUserId(String passiveUserId) {
        PassiveUserId = passiveUserId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFollowDate() {
        return FollowDate;
    }

    public void setFollowDate(String followDate) {
        FollowDate = followDate;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public boolean isInvitation() {
        return isInvitation;
    }

    public void setInvitation(boolean invitation) {
        isInvitation = invitation;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getWatchUserId() {
        return WatchUserId;
    }

    public void setWatchUserId(String WatchUserId) {
        this.WatchUserId = WatchUserId;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int RoomId) {
        this.RoomId = RoomId;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getUserInfo_NickName() {
        return UserInfo_NickName;
    }

    public void setUserInfo_NickName(String UserInfo_NickName) {
        this.UserInfo_NickName = UserInfo_NickName;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String UserInfo_HeadImg) {
        this.UserInfo_HeadImg = UserInfo_HeadImg;
    }

    /**
     * The field is a String, but this getter returns it typed as Object. A caller that needs
     * String methods must cast, and the setter below accepts only a String.
     */
    public Object getAnnualTrialTime() {
        return AnnualTrialTime;
    }

    public void setAnnualTrialTime(String AnnualTrialTime) {
        this.AnnualTrialTime = AnnualTrialTime;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public int getIsGuanFang() {
        return IsGuanFang;
    }

    public void setIsGuanFang(int isGuanFang) {
        IsGuanFang = isGuanFang;
    }
}
