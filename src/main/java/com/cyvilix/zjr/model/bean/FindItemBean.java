/*
 * A label and a drawable resource ID, set once in the constructor; the class has no setters.
 */
package com.cyvilix.zjr.model.bean;

import android.support.annotation.DrawableRes;

/**
 * “发现”页的一个入口：文字和图标。
 */
public class FindItemBean {

    private String text;
    @DrawableRes
    private int resId;

    public FindItemBean(String text, @DrawableRes int resId) {
        this.text = text;
        this.resId = resId;
    }

    public String getText() {
        return text;
    }

    public int getResId() {
        return resId;
    }
}
