/*
 * Holds five int counters and one String time value, each read and replaced through a plain getter
 * and setter with no checks. Ints start at 0 and the String at null.
 */
package com.cyvilix.zjr.model.bean;

public class SignInfoBean {

    /**
     * TodaySign is an int, not a boolean, so callers compare it to a number. An unset value reads
     * 0, the same as an explicit 0.
     */
    private int TodaySign;
    private int SustainDay;
    /**
     * The time is kept as unparsed text, so any comparison or arithmetic on it needs parsing
     * first.
     */
    private String TodaySignTime;
    /**
     * The Return* values are ints whose setters accept any value, including negatives.
     */
    private int ReturnGold;
    private int ReturnInteger;
    private int ReturnContributionValue;

    public int getTodaySign() {
        return TodaySign;
    }

    public void setTodaySign(int TodaySign) {
        this.TodaySign = TodaySign;
    }

    public int getSustainDay() {
        return SustainDay;
    }

    public void setSustainDay(int SustainDay) {
        this.SustainDay = SustainDay;
    }

    public String getTodaySignTime() {
        return TodaySignTime;
    }

    public void setTodaySignTime(String TodaySignTime) {
        this.TodaySignTime = TodaySignTime;
    }

    public int getReturnGold() {
        return ReturnGold;
    }

    public void setReturnGold(int ReturnGold) {
        this.ReturnGold = ReturnGold;
    }

    public int getReturnInteger() {
        return ReturnInteger;
    }

    public void setReturnInteger(int ReturnInteger) {
        this.ReturnInteger = ReturnInteger;
    }

    public int getReturnContributionValue() {
        return ReturnContributionValue;
    }

    public void setReturnContributionValue(int ReturnContributionValue) {
        this.ReturnContributionValue = ReturnContributionValue;
    }
}
