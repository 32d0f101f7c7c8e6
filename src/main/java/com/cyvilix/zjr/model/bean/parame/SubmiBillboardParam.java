/*
 * Carries the fields of one advert submission as a mutable bean: price, title, link, cover image,
 * channel, user type and position. Every field has a getter and setter that store and return the
 * value unchanged. Nothing here checks that the link is a URL or that required fields are present.
 */
package com.cyvilix.zjr.model.bean.parame;

/**
 * 提交广告接口
 */

public class SubmiBillboardParam
{
    /**
     * UserId : 用户ID
     * Title : 标题
     * LinkUrl : 链接URL
     * Image : 封面
     * Category : 频道(分类)
     * UserTypeId : 用户类型
     * Location :频道位置
     */
    private int Price;
    private String UserId;
    private String Title;
    private String LinkUrl;
    private String Image;
    private String Category;
    private String UserTypeId;
    private String Location;

    /**
     * Price is an int, so an unset price reads as 0 and amounts with fractions cannot be held; the
     * key list above does not mention it.
     */
    public int getPrice()
    {
        return Price;
    }

    public void setPrice(int price)
    {
        Price = price;
    }

    public String getUserTypeId()
    {
        return UserTypeId;
    }

    public void setUserTypeId(String userTypeId)
    {
        UserTypeId = userTypeId;
    }

    public String getLocation()
    {
        return Location;
    }

    public void setLocation(String location)
    {
        Location = location;
    }


    public String getUserId()
    {
        return UserId;
    }

    public void setUserId(String userId)
    {
        UserId = userId;
    }

    public String getTitle()
    {
        return Title;
    }

    public void setTitle(String title)
    {
        Title = title;
    }

    public String getLinkUrl()
    {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl)
    {
        LinkUrl = linkUrl;
    }

    public String getImage()
    {
        return Image;
    }

    public void setImage(String image)
    {
        Image = image;
    }

    public String getCategory()
    {
        return Category;
    }

    public void setCategory(String category)
    {
        Category = category;
    }
}
