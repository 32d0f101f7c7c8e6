/*
 * Carries one dynamic post with details of its author and company, as private fields with one
 * getter and one setter each and no other logic. Codes and counts are ints except BrowsCount and
 * IsGuanFang, which are Strings. The Image list and every String field stay null until set, and
 * the int fields read 0.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class LocalDynamicBean {


    /**
     * Id : 动态ID
     * Title : 标题
     * UserId : 用户ID
     * DescText : 描述
     * Context : 内容
     * Image : []
     * BrowsCount : 浏览量
     * CreateDate : 创建日期
     * UserInfo_HeadImg : 用户头像
     * AnnualTrialTime : 年审过期时间
     * CompanyName : 公司名称
     * AddressInfo : 公司地址
     * IsGuanFang : 官方账号
     * ShowType : 类型(0是推荐)
     * Type : 1图文 2房间视频回放 3普通视频 4直播，5动态视频
     * Status : 是否启用
     * VideoUrl : 视频地址
     * ReplyCount : 回复数
     */

    private String Id;
    private String Title;
    private String UserId;
    private String DescText;
    private String Context;
    /**
     * BrowsCount is a String while ReplyCount is an int, so it has to be parsed before any
     * arithmetic or comparison with the other count.
     */
    private String BrowsCount;
    private String CreateDate;
    private String UserInfo_HeadImg;
    private String AnnualTrialTime;
    private String CompanyName;
    private String AddressInfo;
    private String IsGuanFang;
    /**
     * An unset int reads 0, which the Javadoc gives as the recommended type, so a bean whose
     * ShowType was never set reads as recommended; for example new
     * LocalDynamicBean().getShowType() returns 0.
     */
    private int ShowType;
    /**
     * Unset, Type reads 0, which is none of the listed codes 1 to 5, so a switch on it needs a
     * default branch.
     */
    private int Type;
    private int Status;
    private String VideoUrl;
    private int ReplyCount;
    /**
     * Stays null until setImage is called, so a post whose list was never set differs from one
     * with an empty list.
     */
    private List<String> Image;
    
    /**
     * UserInfo_NickName is not in the Javadoc list above, but it has its own getter and setter
     * like the other fields.
     */
    private String UserInfo_NickName;

    public int getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(int replyCount) {
        ReplyCount = replyCount;
    }

    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }

    public String getUserInfo_NickName() {
        return UserInfo_NickName;
    }

    public void setUserInfo_NickName(String userInfoNickName) {
        UserInfo_NickName = userInfoNickName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this bean too.
     */
    public List<String> getImage() {
        return Image;
    }

    public void setImage(List<String> image) {
        Image = image;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDescText() {
        return DescText;
    }

    public void setDescText(String descText) {
        DescText = descText;
    }

    public String getContext() {
        return Context;
    }

    public void setContext(String context) {
        Context = context;
    }

    public String getBrowsCount() {
        return BrowsCount;
    }

    public void setBrowsCount(String browsCount) {
        BrowsCount = browsCount;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String userInfoHeadImg) {
        UserInfo_HeadImg = userInfoHeadImg;
    }

    public String getAnnualTrialTime() {
        return AnnualTrialTime;
    }

    public void setAnnualTrialTime(String annualTrialTime) {
        AnnualTrialTime = annualTrialTime;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getAddressInfo() {
        return AddressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        AddressInfo = addressInfo;
    }

    public String getIsGuanFang() {
        return IsGuanFang;
    }

    public void setIsGuanFang(String isGuanFang) {
        IsGuanFang = isGuanFang;
    }
}
