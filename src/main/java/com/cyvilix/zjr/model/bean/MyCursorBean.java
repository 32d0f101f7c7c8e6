/*
 * Keeps both times and the description as plain strings; nothing is parsed or checked, so a start
 * later than the end is not rejected here.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 一段日程：开始、结束时间（yyyy-MM-dd HH:mm:ss）和说明。
 */
public class MyCursorBean {

    private String StartTime;
    private String EndTime;
    private String Description;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
