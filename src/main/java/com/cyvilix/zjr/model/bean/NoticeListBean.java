/*
 * Holds one notice as a mutable record: its id, title, creation and release times, body, sort key,
 * type, linked object, receiver, read status and push text. It also holds sender details such as
 * company name, nickname, head image, user type and AnnualTrialTime. Every setter stores its
 * argument unchanged and every getter returns it, so ints start at 0 and references at null until
 * set. One boolean, isSlece, sits beside the notice data with its own pair of accessors.
 */
package com.cyvilix.zjr.model.bean;

public class NoticeListBean {
    private String Notice_ID;
    private String Notice_Title;
    /**
     * Both times are held as Strings and nothing here parses or orders them, so any date
     * comparison needs the caller to parse the text first.
     */
    private String Notice_CreateTime;
    private String Notice_ReleaseTime;
    private String Notice_Content;
    /**
     * Notice_Sort is only stored; no method in this class sorts by it.
     */
    private int Notice_Sort;
    private int Type;
    private String ObjectId;
    private String ReceiveUserId;
    /**
     * ReadStatus is a bare int with no named values in this class, and a bean whose status was
     * never set reads 0.
     */
    private int ReadStatus;
    private String Notice_PushContent;

    private String SendUserId;
    private String CompanyName;
    private String UserInfo_NickName;
    private String UserInfo_HeadImg;
    /**
     * Declared as Object, so any value can be stored; check the runtime type before casting.
     */
    private Object AnnualTrialTime;
    private int UserType;
    /**
     * Defaults to false and is independent of ReadStatus; no method ties the two together.
     */
    private boolean isSlece;

    /**
     * By the JavaBeans boolean convention, isSlece and setSlece expose a property named slece.
     */
    public boolean isSlece() {
        return isSlece;
    }

    public void setSlece(boolean slece) {
        isSlece = slece;
    }

    public String getNotice_ID() {
        return Notice_ID;
    }

    public void setNotice_ID(String notice_ID) {
        Notice_ID = notice_ID;
    }

    public String getNotice_Title() {
        return Notice_Title;
    }

    public void setNotice_Title(String notice_Title) {
        Notice_Title = notice_Title;
    }

    public String getNotice_CreateTime() {
        return Notice_CreateTime;
    }

    public void setNotice_CreateTime(String notice_CreateTime) {
        Notice_CreateTime = notice_CreateTime;
    }

    public String getNotice_ReleaseTime() {
        return Notice_ReleaseTime;
    }

    public void setNotice_ReleaseTime(String notice_ReleaseTime) {
        Notice_ReleaseTime = notice_ReleaseTime;
    }

    public String getNotice_Content() {
        return Notice_Content;
    }

    public void setNotice_Content(String notice_Content) {
        Notice_Content = notice_Content;
    }

    public int getNotice_Sort() {
        return Notice_Sort;
    }

    public void setNotice_Sort(int notice_Sort) {
        Notice_Sort = notice_Sort;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getReceiveUserId() {
        return ReceiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        ReceiveUserId = receiveUserId;
    }

    public int getReadStatus() {
        return ReadStatus;
    }

    public void setReadStatus(int readStatus) {
        ReadStatus = readStatus;
    }

    public String getNotice_PushContent() {
        return Notice_PushContent;
    }

    public void setNotice_PushContent(String notice_PushContent) {
        Notice_PushContent = notice_PushContent;
    }

    public String getSendUserId() {
        return SendUserId;
    }

    public void setSendUserId(String sendUserId) {
        SendUserId = sendUserId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getUserInfo_NickName() {
        return UserInfo_NickName;
    }

    public void setUserInfo_NickName(String userInfo_NickName) {
        UserInfo_NickName = userInfo_NickName;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String userInfo_HeadImg) {
        UserInfo_HeadImg = userInfo_HeadImg;
    }

    public Object getAnnualTrialTime() {
        return AnnualTrialTime;
    }

    public void setAnnualTrialTime(Object annualTrialTime) {
        AnnualTrialTime = annualTrialTime;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
