package com.cyvilix.zjr.ui.room.bean;

/**
 * A request to join a group chat, sent as JSON in the IM join request's message: the words the
 * applicant typed (text) with the applicant's nickname and avatar. ApplyUserAdapter reads it back
 * for the group's managers.
 */
public class ApplyUserBean {
    private String text;
    private String nickName;
    private String headImg;

    public ApplyUserBean() {
    }

    public ApplyUserBean(String text, String nickName, String headImg) {
        this.text = text;
        this.nickName = nickName;
        this.headImg = headImg;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
