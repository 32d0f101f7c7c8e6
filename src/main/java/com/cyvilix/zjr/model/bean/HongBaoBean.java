/*
 * Holds one record's counts, amounts, status, owning user and room, read and written through plain
 * accessors. No method checks or derives anything: LastNumber and LastMoney are not computed from
 * Number and Pirce here, so they agree only if whoever fills the bean sets them to agree.
 */
package com.cyvilix.zjr.model.bean;

public class HongBaoBean {

    /**
     * Number : 人数
     * LastNumber : 剩余人数
     * LastMoney : 剩余金额
     * Pirce : 钱数
     * CreateDate : 创建时间
     * Status : 状态
     * UserId : 用户ID
     */

    private String Id;
    private int Number;
    private int LastNumber;
    private int LastMoney;
    /**
     * Spelled Pirce in the field and in both accessors; a rename has to cover the field, getPirce
     * and setPirce together.
     */
    private int Pirce;
    private String CreateDate;
    private int Status;
    private String UserId;

    /**
     * RoomId is an int while Id and UserId are Strings, so room and user identifiers are read
     * through different types.
     */
    private int RoomId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public int getLastNumber() {
        return LastNumber;
    }

    public void setLastNumber(int lastNumber) {
        LastNumber = lastNumber;
    }

    public int getLastMoney() {
        return LastMoney;
    }

    public void setLastMoney(int lastMoney) {
        LastMoney = lastMoney;
    }

    public int getPirce() {
        return Pirce;
    }

    public void setPirce(int pirce) {
        Pirce = pirce;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getRoomId() {
        return RoomId;
    }

    public void setRoomId(int roomId) {
        RoomId = roomId;
    }
}
