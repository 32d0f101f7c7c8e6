/*
 * Describes one advert the user has published, with image, description, placement category, run
 * length and creation time, plus a local flag for selecting items in the list.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 我的广告（api/home/getbannerbillboardlist）。字段与发布广告时提交的 AdvertParam 对应；
 * isSelece 只是列表里批量删除用的选中标记，不来自服务端。
 */
public class BillBoardListBean {

    private String Banner_ID;
    private String Banner_Url;
    private String Descriable;
    private String Category;
    /**
     * A whole number of days the advert runs.
     */
    private int DayNumber;
    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    private String CreateDate;
    /**
     * Starts false for every parsed item, so nothing is preselected; the list toggles it through
     * setSelece.
     */
    private boolean isSelece;

    public String getBanner_ID() {
        return Banner_ID;
    }

    public void setBanner_ID(String banner_ID) {
        Banner_ID = banner_ID;
    }

    public String getBanner_Url() {
        return Banner_Url;
    }

    public void setBanner_Url(String banner_Url) {
        Banner_Url = banner_Url;
    }

    public String getDescriable() {
        return Descriable;
    }

    public void setDescriable(String descriable) {
        Descriable = descriable;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public int getDayNumber() {
        return DayNumber;
    }

    public void setDayNumber(int dayNumber) {
        DayNumber = dayNumber;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * The pair isSelece and setSelece follows the boolean bean pattern, so bean-based tools see
     * the property under the name selece.
     */
    public boolean isSelece() {
        return isSelece;
    }

    public void setSelece(boolean selece) {
        isSelece = selece;
    }
}
