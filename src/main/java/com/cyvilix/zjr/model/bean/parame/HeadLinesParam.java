/*
 * Carries the fields for publishing one headline item as a mutable bean whose setters overwrite a
 * field with no checks. Title, text, image, type, display form and video fields have getter and
 * setter pairs. The class, region, browse-count and user-type fields only have setters, so from
 * this class they can be written but not read back.
 */
package com.cyvilix.zjr.model.bean.parame;

/**
 * 业界头条参数
 */

public class HeadLinesParam
{
    /**
     * UserId : string
     * Title : string
     * DescText : string
     * Context : string
     * Image : string
     * Type : 1资讯，2公告
     * ShowType : 展示形式 展示形式：1 图文 2视频 3纵向图文 4多图
     * VideoUrl : string
     */

    private String UserId;
    private String Title;
    private String DescText;
    private String Context;
    private String Image;
    /**
     * If Type is never set it stays 0, which matches neither listed code; any other int is also
     * stored unchanged.
     */
    private int Type;
    /**
     * ShowType likewise defaults to 0, outside the four listed display forms.
     */
    private int ShowType;
    private String VideoUrl;
    private String ClassId;
    private String ClassName;
    private String Province;
    private String City;
    /**
     * A plain int, so an unset count is 0 and negative values are kept as given.
     */
    private int CanBrowsCount;
    private String UserType;

    /**
     * The setters from here through setCity have no matching getter in this class.
     */
    public void setUserType(String userType)
    {
        UserType = userType;
    }

    public void setCanBrowsCount(int canBrowsCount)
    {
        CanBrowsCount = canBrowsCount;
    }

    public void setClassName(String className)
    {
        ClassName = className;
    }

    public void setClassId(String classId)
    {
        ClassId = classId;
    }

    public void setProvince(String province)
    {
        Province = province;
    }

    public void setCity(String city)
    {
        City = city;
    }

    public int getShowType()
    {
        return ShowType;
    }

    public void setShowType(int showType)
    {
        ShowType = showType;
    }

    public String getTitle()
    {
        return Title;
    }

    public void setTitle(String title)
    {
        Title = title;
    }

    public String getUserId()
    {
        return UserId;
    }

    public void setUserId(String userId)
    {
        UserId = userId;
    }

    public String getDescText()
    {
        return DescText;
    }

    public void setDescText(String descText)
    {
        DescText = descText;
    }

    public String getContext()
    {
        return Context;
    }

    public void setContext(String context)
    {
        Context = context;
    }

    public String getImage()
    {
        return Image;
    }

    public void setImage(String image)
    {
        Image = image;
    }

    public int getType()
    {
        return Type;
    }

    public void setType(int type)
    {
        Type = type;
    }

    public String getVideoUrl()
    {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl)
    {
        VideoUrl = videoUrl;
    }
}
