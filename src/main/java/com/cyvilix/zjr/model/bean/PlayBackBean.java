/*
 * Holds one recording entry with a single string field, the recording's file address, which is
 * null until set.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 直播回放录像（api/live/getrecordplaylist?roomId=）。record_file_url 为录像文件地址。
 */
public class PlayBackBean {

    private String record_file_url;

    public String getRecord_file_url() {
        return record_file_url;
    }

    public void setRecord_file_url(String record_file_url) {
        this.record_file_url = record_file_url;
    }
}
