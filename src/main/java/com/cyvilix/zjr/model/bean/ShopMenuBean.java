/*
 * Holds one type entry: text fields, two image URL strings, int Sort and Status values, and a
 * ParentId typed as Object. The accessors read or replace fields with no validation.
 */
package com.cyvilix.zjr.model.bean;

public class ShopMenuBean {

    private String Id;
    private String TypeName;
    /**
     * ParentId is an Object, so it can hold a value of any type or null. Callers must test its
     * runtime type before casting.
     */
    private Object ParentId;
    private String Describe;
    private String Keyword;
    private String Image_url;
    /**
     * Sort and Status are plain ints with no range check and start at 0. Nothing in this class
     * sorts or filters entries by them.
     */
    private int Sort;
    private int Status;
    private String ImageShouYin_url;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public Object getParentId() {
        return ParentId;
    }

    public void setParentId(Object ParentId) {
        this.ParentId = ParentId;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
    }

    public String getImage_url() {
        return Image_url;
    }

    public void setImage_url(String Image_url) {
        this.Image_url = Image_url;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getImageShouYin_url() {
        return ImageShouYin_url;
    }

    public void setImageShouYin_url(String ImageShouYin_url) {
        this.ImageShouYin_url = ImageShouYin_url;
    }
}
