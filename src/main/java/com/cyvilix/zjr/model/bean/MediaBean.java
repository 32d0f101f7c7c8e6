/*
 * Pairs a media type code with the uploaded file's server address, so one list can hold both
 * images and videos.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 选中的一张图片或一段视频上传后的结果：type 同 PictureConfig 的类型（图片 / 视频），url 为服务端地址。
 */
public class MediaBean {

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
