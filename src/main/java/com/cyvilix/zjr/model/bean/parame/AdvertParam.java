/*
 * Holds the fields of an advert submission as a plain mutable bean: each private field has one
 * getter and one setter that read or overwrite it with no checks, so callers fill it through the
 * setters and read it back field by field.
 */
package com.cyvilix.zjr.model.bean.parame;

public class AdvertParam
{
    /**
     * UserId : string
     * Banner_Url : string
     * Descriable : string
     * Category : 分类id
     * DayNumber : 上推几天
     */

    private String UserId;
    private String Banner_Url;
    private String Descriable;
    private String Category;
    /**
     * A plain int, so if it is never set it stays 0, and negative or zero counts are stored
     * without complaint.
     */
    private int DayNumber;

    public String getUserId()
    {
        return UserId;
    }

    public void setUserId(String userId)
    {
        UserId = userId;
    }

    public String getBanner_Url()
    {
        return Banner_Url;
    }

    public void setBanner_Url(String banner_Url)
    {
        Banner_Url = banner_Url;
    }

    public String getDescriable()
    {
        return Descriable;
    }

    public void setDescriable(String descriable)
    {
        Descriable = descriable;
    }

    public String getCategory()
    {
        return Category;
    }

    public void setCategory(String category)
    {
        Category = category;
    }

    public int getDayNumber()
    {
        return DayNumber;
    }

    public void setDayNumber(int dayNumber)
    {
        DayNumber = dayNumber;
    }
}
