/*
 * Holds the grabbed amount as text; parse it before adding it to a balance.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 抢红包结果（api/live/grabredpacket）。Money 为抢到的金币数（数字字符串）。
 */
public class GrabRedPacket {

    private String Money;

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }
}
