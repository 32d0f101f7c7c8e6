/*
 * Gathers one withdrawal request's inputs before they become request parameters; which account
 * fields matter depends on PayType, so fields belonging to other pay types may stay null.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 一次提现申请（本地数据，由 WithdrawPresenter 转成参数）。PayType 0 支付宝（AliPayAccount、RealName），
 * 1 微信（RealName），2 银行卡（BankNumber 为银行卡号）；Money 为输入的金额文字。
 */
public class WithdrawBean {

    /**
     * PayType defaults to 0, so an unset bean reads as the Alipay case.
     */
    private int PayType;
    /**
     * The amount is kept as the raw text entered, so it is not validated or parsed here; e.g.
     * "10.50" stays a string until something converts it.
     */
    private String Money;
    private String Number;
    private String RealName;
    private String AliPayAccount;
    private String BankNumber;

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getAliPayAccount() {
        return AliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        AliPayAccount = aliPayAccount;
    }

    public String getBankNumber() {
        return BankNumber;
    }

    public void setBankNumber(String bankNumber) {
        BankNumber = bankNumber;
    }
}
