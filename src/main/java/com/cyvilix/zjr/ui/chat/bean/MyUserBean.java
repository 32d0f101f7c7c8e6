package com.cyvilix.zjr.ui.chat.bean;

/**
 * The app's name card carried in the IM profile's face URL as JSON (written by
 * UpdateIMUserUtils): the real avatar URL, nickname, company, identity name, and yearOverdue "1"
 * for a member whose yearly review is valid.
 */
public class MyUserBean {
    private String faceURL;
    private String nickName;
    private String companyName;
    private String typeName;
    private String yearOverdue;

    public String getFaceURL() {
        return faceURL;
    }

    public void setFaceURL(String faceURL) {
        this.faceURL = faceURL;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Never null, so Message can compare it with "1" directly.
     */
    public String getYearOverdue() {
        return yearOverdue == null ? "" : yearOverdue;
    }

    public void setYearOverdue(String yearOverdue) {
        this.yearOverdue = yearOverdue;
    }
}
