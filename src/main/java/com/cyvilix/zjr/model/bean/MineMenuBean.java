/*
 * Title and icon are fixed in the constructor, and the badge count is the only value that changes,
 * updated through setMsgNum when new counts arrive.
 */
package com.cyvilix.zjr.model.bean;

import android.support.annotation.DrawableRes;

/**
 * “我的”页菜单的一格：标题、图标和角标数（0 不显示）。
 */
public class MineMenuBean {

    private String title;
    @DrawableRes
    private int imgRes;
    /**
     * A long that starts at 0 until it is set.
     */
    private long msgNum;

    public MineMenuBean(String title, @DrawableRes int imgRes) {
        this.title = title;
        this.imgRes = imgRes;
    }

    public String getTitle() {
        return title;
    }

    public int getImgRes() {
        return imgRes;
    }

    public long getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(long msgNum) {
        this.msgNum = msgNum;
    }
}
