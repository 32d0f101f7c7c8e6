/*
 * Holds four String values with no logic: each Chinese-named field has a getter returning it and a
 * setter assigning whatever value is passed, null included.
 */
package com.cyvilix.zjr.model.bean;

public class ExchangeConfigBean {

    /**
     * Kept as text, so numeric use needs parsing by the caller, and a non-numeric value fails only
     * at that parse.
     */
    private String 余额兑换金币比例;
    private String 充值兑换余额比例;
    private String 积分兑换金币比例;
    private String 贡献值兑换金币比例;

    public String get余额兑换金币比例() {
        return 余额兑换金币比例;
    }

    public void set余额兑换金币比例(String value) {
        this.余额兑换金币比例 = value;
    }

    public String get充值兑换余额比例() {
        return 充值兑换余额比例;
    }

    public void set充值兑换余额比例(String value) {
        this.充值兑换余额比例 = value;
    }

    public String get积分兑换金币比例() {
        return 积分兑换金币比例;
    }

    public void set积分兑换金币比例(String value) {
        this.积分兑换金币比例 = value;
    }

    public String get贡献值兑换金币比例() {
        return 贡献值兑换金币比例;
    }

    public void set贡献值兑换金币比例(String value) {
        this.贡献值兑换金币比例 = value;
    }
}
