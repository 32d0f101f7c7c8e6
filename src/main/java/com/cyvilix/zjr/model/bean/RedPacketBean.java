package com.cyvilix.zjr.model.bean;

/**
 * 直播间红包（api/live/getredpacketlist 的列表项；发红包成功后也只带 Id 用于通知）。
 * 服务端字段与 HongBaoBean 完全相同（Id, Number, LastNumber, LastMoney, Pirce, CreateDate, Status, UserId, RoomId），
 * 所以直接继承它；LastNumber 为 0 表示已抢完。
 */
public class RedPacketBean extends HongBaoBean {

    public RedPacketBean() {
    }

    public RedPacketBean(String id) {
        setId(id);
    }
}
