/*
 * Holds one product review from a paged list: the reviewer's ID, avatar and nickname, the time,
 * the text, any images, the star score and the purchased specification.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

/**
 * 商品评价（api/home/getcommentlist?goodsId= 分页返回）。字段取名与动态评论 DynamicCommentBean 一致：
 * TextContext 为评价内容，ImageContext 为图片地址，Score 为星级（1-5），SpecAttr_Name 为购买的规格。
 */
public class CommentBean {

    private String Id;
    /**
     * The server's text as received; no parsing or time zone conversion happens here.
     */
    private String CreateDate;
    private String UserId;
    private String UserInfo_HeadImg;
    private String UserInfo_NickName;
    private String TextContext;
    /**
     * Stays null when the JSON has no ImageContext key, so check for null as well as for an empty
     * list before showing pictures.
     */
    private List<String> ImageContext;
    /**
     * An int taken straight from the JSON; the class does not clamp it, so display code has to
     * handle values outside 1 to 5 itself.
     */
    private int Score;
    /**
     * Free text naming the chosen specification, shown as it is.
     */
    private String SpecAttr_Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserInfo_HeadImg() {
        return UserInfo_HeadImg;
    }

    public void setUserInfo_HeadImg(String userInfo_HeadImg) {
        UserInfo_HeadImg = userInfo_HeadImg;
    }

    public String getUserInfo_NickName() {
        return UserInfo_NickName;
    }

    public void setUserInfo_NickName(String userInfo_NickName) {
        UserInfo_NickName = userInfo_NickName;
    }

    public String getTextContext() {
        return TextContext;
    }

    public void setTextContext(String textContext) {
        TextContext = textContext;
    }

    public List<String> getImageContext() {
        return ImageContext;
    }

    public void setImageContext(List<String> imageContext) {
        ImageContext = imageContext;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public String getSpecAttr_Name() {
        return SpecAttr_Name;
    }

    public void setSpecAttr_Name(String specAttr_Name) {
        SpecAttr_Name = specAttr_Name;
    }
}
