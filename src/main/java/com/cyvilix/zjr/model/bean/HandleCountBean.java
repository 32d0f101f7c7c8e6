/*
 * Eight int counters, four for the user as buyer and four as seller, that fill the order badges.
 */
package com.cyvilix.zjr.model.bean;

/**
 * “我的”页订单角标数量。W 开头为买家：待支付、待发货、待收货、待评价；Sj 开头为商家：待支付、待发货、待收货、待售后。
 */
public class HandleCountBean {

    /**
     * Being ints, any counter without a value stays 0; the getters keep the fields' mixed casing,
     * so getWpay sits beside getWSend and getSjSh.
     */
    private int Wpay;
    private int WSend;
    private int WReceive;
    private int Wpj;
    private int SjPay;
    private int SjSend;
    private int SjReceive;
    private int SjSh;

    public int getWpay() {
        return Wpay;
    }

    public void setWpay(int wpay) {
        Wpay = wpay;
    }

    public int getWSend() {
        return WSend;
    }

    public void setWSend(int wSend) {
        WSend = wSend;
    }

    public int getWReceive() {
        return WReceive;
    }

    public void setWReceive(int wReceive) {
        WReceive = wReceive;
    }

    public int getWpj() {
        return Wpj;
    }

    public void setWpj(int wpj) {
        Wpj = wpj;
    }

    public int getSjPay() {
        return SjPay;
    }

    public void setSjPay(int sjPay) {
        SjPay = sjPay;
    }

    public int getSjSend() {
        return SjSend;
    }

    public void setSjSend(int sjSend) {
        SjSend = sjSend;
    }

    public int getSjReceive() {
        return SjReceive;
    }

    public void setSjReceive(int sjReceive) {
        SjReceive = sjReceive;
    }

    public int getSjSh() {
        return SjSh;
    }

    public void setSjSh(int sjSh) {
        SjSh = sjSh;
    }
}
