/*
 * One bound bank card: its ID, the bank's name and the card number kept as a string, which keeps
 * leading zeros and any length of digits intact.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 已绑定的银行卡。Id 在提现时作为 BankNumber 提交，CardNumber 是卡号原文（列表里每四位加空格显示）。
 */
public class BankBean {

    private String Id;
    private String BankName;
    private String CardNumber;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }
}
