// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import com.tencent.ImService;
import com.tencent.TIMGroupMemberRoleType;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Rooms: video live rooms (Type 0), image-text group rooms (Type 1) and the chat hall (Type 2),
 * each with a numeric RoomId (the roomId the app sends) and an IM group id ChartRoomId.
 * Room_Status of a video room: 0 under review, -1 refused, 1 approved (to pay), 2 paid (upcoming),
 * 3 live, 4 ended (replay). A host has one video room, which the app finds by its host
 * (api/live/getliveroominfo?userId=) and reuses broadcast after broadcast: a new broadcast updates it,
 * and each broadcast's end adds a recording to it. Also viewers, likes, gifts, red packets, room goods,
 * group members and invitations. Each room's IM group is made on the IM (ImService) as a real backend
 * makes it through the IM's server API, the first time the room is served: the host owns it, a group
 * room takes join applications, and its members are those of "roomgroups" (group rooms) and the
 * viewers in "roomusers" (video rooms).
 */
final class RoomApi extends Area {
    private static final SecureRandom RANDOM = new SecureRandom();

    RoomApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("api/live/getindex", q -> ok(row("WaitLive", rooms(v -> video(v) && i(v.get("Room_Status")) == 2),
                "ImageTextLive", rooms(v -> i(v.get("Type")) == 1),
                "JcLive", rooms(v -> video(v) && i(v.get("Room_Status")) == 3),
                "HfLive", rooms(v -> video(v) && i(v.get("Room_Status")) == 4),
                "Banner", banners("直播轮播图"))));
        r.api("api/live/getchatindex", q -> ok(row("ImageTextLive", page(q, rooms(v -> i(v.get("Type")) == 1)),
                "Banner", banners("群聊轮播图"), "WaitLive", List.of(), "JcLive", List.of(), "HfLive", List.of())));
        r.api("api/home/getchathallindex", q -> {
            Map<String, Object> hall = db.find("rooms", "Type", 2);
            return ok(row("ChatHallInfo", hall == null ? null : roomView(imGroup(hall)), "Banner", banners("聊天大厅轮播图")));
        });
        r.api("api/live/getroomlist", q -> {
            int createType = q.integer("createType", -1);
            int type = q.integer("type", 0);
            int status = q.integer("roomStatus", -99);
            String kw = q.str("KeyWord", "");
            List<String> keys = new ArrayList<>();
            for (Map<String, Object> v : db.filter("rooms", v -> i(v.get("Type")) == type)) {
                for (String k : s(v.get("Keyword")).split("[,，\\s]+")) {
                    if (!k.isEmpty() && !keys.contains(k) && keys.size() < 10) {
                        keys.add(k);
                    }
                }
            }
            return ok(row("RoomList", page(q, rooms(v -> i(v.get("Type")) == type
                            && (createType == -1 || i(v.get("CreateType")) == createType)
                            && (status == -99 || i(v.get("Room_Status")) == status)
                            && (kw.isEmpty() || s(v.get("Title")).contains(kw) || s(v.get("Keyword")).contains(kw)
                            || s(v.get("RoomDesc")).contains(kw)))),
                    "KeyList", keys, "Banner", banners("直播轮播图")));
        });
        r.api("api/live/getliveroominfo", q -> {
            Map<String, Object> room = ownRoom(q.str("userId"));
            return ok(room == null ? null : roomView(imGroup(room)));
        });
        r.api("api/live/createliveroom", this::createRoom);
        r.api("api/live/payopenliveroom", q -> {
            Map<String, Object> room = ownRoom(q.str("userId"));
            check(room != null, "您还没有直播间");
            check(i(room.get("Room_Status")) == 1, "直播间当前状态不需要支付");
            Map<String, Object> u = needUser(q.str("userId"));
            addBalance(u, "UserInfo_RateMoney", -d(room.get("Price")), "金币余额不足");
            record(q.str("userId"), 1, "开通直播间", d(room.get("Price")), 0, 1, 1, 1);
            room.put("Room_Status", 2);
            room.put("OrderNo", db.newNo("L"));
            return done("支付成功");
        });
        r.api("api/live/updateroomstatus", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            check(State.same(room.get("UserId"), q.str("userId")), "只有主播可以操作");
            int status = q.integer("type", 0);
            check(status == 3 || status == 4 || status == 2, "状态错误");
            check(i(room.get("Room_Status")) >= 2 || i(room.get("Type")) != 0, "直播间未开通");
            boolean ended = status == 4 && i(room.get("Room_Status")) == 3;
            room.put("Room_Status", status);
            if (ended) {
                db.delete("roomusers", u -> State.same(u.get("RoomId"), room.get("RoomId")));
                db.insert("replays", "Id", row("RoomId", room.get("RoomId"),
                        "record_file_url", "http://play.live.example/record/" + room.get("RoomId") + "/" + db.newId() + ".mp4",
                        "CreateDate", State.now()));
            }
            return done(null);
        });
        r.api("api/live/praiselive", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            room.put("PraiseUserNumber", i(room.get("PraiseUserNumber")) + 1);
            return done(null);
        });
        r.api("api/live/addroomuser", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            needUser(q.str("userId"));
            if (viewer(room, q.str("userId")) == null) {
                db.insert("roomusers", "Id", row("RoomId", room.get("RoomId"), "WatchUserId", q.str("userId"),
                        "UserId", q.str("userId"), "CreateDate", State.now()));
            }
            return done(null);
        });
        r.api("api/live/leaveroomuser", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            db.delete("roomusers", u -> u == viewer(room, q.str("userId")));
            return done(null);
        });
        r.api("api/live/getliveroomuser", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            String kw = q.str("KeyWord", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : db.where("roomusers", "RoomId", room.get("RoomId"))) {
                Map<String, Object> u = user(s(v.get("WatchUserId")));
                if (u != null && (kw.isEmpty() || s(u.get("UserInfo_NickName")).contains(kw))) {
                    Map<String, Object> row = withPoster(v, "WatchUserId");
                    row.put("IsGuanzhu", followState(s(room.get("UserId")), s(u.get("UserInfo_ID"))));
                    row.put("isInvitation", false);
                    out.add(row);
                }
            }
            return ok(page(q, out));
        });
        r.api("api/live/getgiftlist", q -> ok(db.table("gifts").stream().map(g -> {
            Map<String, Object> v = new LinkedHashMap<>(g);
            v.put("GiftImage", img(s(g.get("GiftImage"))));
            return v;
        }).toList()));
        r.api("api/live/givegift", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            Map<String, Object> gift = db.find("gifts", "Id", q.str("giftId"));
            check(gift != null, "请选择您要赠送的礼物");
            Map<String, Object> me = needUser(q.str("userId"));
            Map<String, Object> host = needUser(s(room.get("UserId")));
            double price = d(gift.get("Price"));
            addBalance(me, "UserInfo_RateMoney", -price, "金币余额不足，请充值");
            addBalance(host, "UserInfo_RateMoney", price, "");
            record(q.str("userId"), 1, "赠送礼物：" + gift.get("GiftName"), price, 0, 1, 1, 1);
            record(s(host.get("UserInfo_ID")), 1, "收到礼物：" + gift.get("GiftName"), price, 1, 1, 1, 1);
            db.insert("giftlogs", "Id", row("RoomId", room.get("RoomId"), "UserId", q.str("userId"), "GiftId", gift.get("Id"),
                    "Price", price, "CreateDate", State.now()));
            return done(null);
        });
        r.api("api/live/getrecordplaylist", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            List<Map<String, Object>> files = db.where("replays", "RoomId", room.get("RoomId"));
            // A room with no recording answers no list (the replay screen plays a list that has files).
            check(!files.isEmpty(), "暂无回放视频");
            return ok(files);
        });
        r.api("api/live/sendredpacket", this::sendRedPacket);
        r.api("api/live/getredpacketlist", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            String me = q.str("userId");
            return ok(db.filter("redpackets", p -> State.same(p.get("RoomId"), room.get("RoomId"))
                    && db.filter("grabs", g -> State.same(g.get("RedPacketId"), p.get("Id")) && State.same(g.get("UserId"), me)).isEmpty()));
        });
        r.api("api/live/grabredpacket", this::grab);
        r.api("api/live/invitationfollowuser", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            Map<String, Object> from = needUser(q.str("fromUserId"));
            needUser(q.str("userId"));
            notice(q.str("userId"), q.str("fromUserId"), 1, "直播邀请",
                    from.get("UserInfo_NickName") + "邀请您观看直播《" + room.get("Title") + "》", s(room.get("RoomId")));
            return done("邀请成功");
        });

        // LiveGoRoomUtil.setYiYan: a mute in a video room, which the backend puts on the member in the
        // room's IM group (as through the IM's server API); the IM then refuses their messages.
        r.api("api/live/setroomusersilence", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            needUser(q.str("userId"));
            long minutes = q.num("minute", 0);
            check(minutes > 0, "请输入禁言时间");
            check(ImService.mute(s(room.get("ChartRoomId")), q.str("userId"), minutes * 60) == ImService.OK, "该用户不在房间内");
            return done("禁言成功");
        });
        r.api("api/live/addroomusergroup", q -> join(q.str("userId"), q.str("chartRoomId")));
        r.api("api/live/adduserbygroupid", q -> join(q.str("userId"), q.str("groupId")));
        r.api("api/live/exitroomusergroup", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            db.delete("roomgroups", m -> State.same(m.get("ChartRoomId"), room.get("ChartRoomId")) && State.same(m.get("UserId"), q.str("userId")));
            return done(null);
        });
        r.api("api/live/getgroupnotinusers", q -> {
            Map<String, Object> room = needRoom(q.str("roomId"));
            List<Map<String, Object>> out = db.filter("users", u -> i(u.get("UserType")) != -1
                    && !State.same(u.get("UserInfo_ID"), room.get("UserId")) && member(s(room.get("ChartRoomId")), s(u.get("UserInfo_ID"))) == null);
            return ok(page(q, out).stream().map(u -> userView(u, null)).toList());
        });
        r.api("api/live/getroomlistbygroupid", q -> {
            List<String> ids = q.bodyList();
            return ok(rooms(v -> ids.contains(s(v.get("ChartRoomId")))));
        });

        r.api("api/live/getroomgoodslist", q -> {
            boolean host = q.integer("type", 1) == 0;
            return ok(page(q, db.filter("goods", g -> State.same(g.get("StoreId"), q.str("storeUserId")) && i(g.get("Goods_ShopType")) == 1
                    && (host || Boolean.TRUE.equals(g.get("Goods_IsOn"))))).stream().map(this::goodsView).toList());
        });
        r.api("api/live/createroomgoods", q -> {
            String store = q.str("StoreId");
            needUser(store);
            check(!blank(q.str("Goods_Name")), "请输入商品名称");
            check(!blank(q.str("Goods_Describe")), "请输入商品描述");
            check(!blank(q.str("Goods_ImaPath")), "请输入商品主图");
            double price = q.dbl("Goods_Price", 0);
            check(price > 0, "请输入商品价格");
            int stock = q.integer("Stock", 0);
            check(stock > 0, "库存不能为0");
            db.insert("goods", "Goods_ID", row("Goods_Name", q.str("Goods_Name"), "Goods_Describe", q.str("Goods_Describe"),
                    "Goods_ImaPath", q.str("Goods_ImaPath"), "Images", List.of(q.str("Goods_ImaPath")), "Goods_Price", price,
                    "Stock", stock, "Goods_ShopType", 1, "StoreId", store, "Goods_IsOn", true, "Goods_IsBuy", true,
                    "Goods_Type", "直播商品", "Goods_MonthCount", 0, "Goods_LookCount", 0, "DeliveryMoney", 0.0,
                    "Goods_Content", q.str("Goods_Describe"), "GoUpDateTime", State.now(), "CreateDate", State.now()));
            return done("添加成功");
        });
    }

    private static boolean video(Map<String, Object> room) {
        return i(room.get("Type")) == 0;
    }

    private List<Map<String, Object>> rooms(Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> rows = db.filter("rooms", p);
        rows.sort((a, b) -> s(b.get("CreateDate")).compareTo(s(a.get("CreateDate"))));
        return rows.stream().map(v -> roomView(imGroup(v))).toList();
    }

    /** Makes the room's IM group when the IM does not have it yet; answers the room. */
    private Map<String, Object> imGroup(Map<String, Object> room) {
        String group = s(room.get("ChartRoomId"));
        if (!blank(group) && !ImService.hasGroup(group)) {
            ImService.createGroup(group, s(room.get("UserId")), i(room.get("Type")) == 1);
            List<Object> members = new ArrayList<>();
            db.where("roomgroups", "ChartRoomId", group).forEach(m -> members.add(m.get("UserId")));
            db.where("roomusers", "RoomId", room.get("RoomId")).forEach(v -> members.add(v.get("WatchUserId")));
            for (Object m : members) {
                if (!State.same(m, room.get("UserId"))) {
                    ImService.addGroupMember(group, s(m), TIMGroupMemberRoleType.Normal);
                }
            }
        }
        return room;
    }

    /** A room by its numeric RoomId (what the app sends), or by its Id. */
    private Map<String, Object> needRoom(String roomId) {
        Map<String, Object> room = db.find("rooms", "RoomId", roomId);
        if (room == null) {
            room = db.find("rooms", "Id", roomId);
        }
        check(room != null, "房间不存在");
        return imGroup(room);
    }

    /** A user's own video room (a host has one). */
    private Map<String, Object> ownRoom(String userId) {
        return db.filter("rooms", v -> video(v) && State.same(v.get("UserId"), userId)).stream().findFirst().orElse(null);
    }

    private Map<String, Object> viewer(Map<String, Object> room, String userId) {
        return db.filter("roomusers", u -> State.same(u.get("RoomId"), room.get("RoomId")) && State.same(u.get("WatchUserId"), userId))
                .stream().findFirst().orElse(null);
    }

    private Map<String, Object> member(String chartRoomId, String userId) {
        return db.filter("roomgroups", m -> State.same(m.get("ChartRoomId"), chartRoomId) && State.same(m.get("UserId"), userId))
                .stream().findFirst().orElse(null);
    }

    /** Adds a member; one not yet in the IM group gets the IM's invitation, which they accept. */
    private Object join(String userId, String chartRoomId) {
        needUser(userId);
        Map<String, Object> room = db.find("rooms", "ChartRoomId", chartRoomId);
        check(room != null, "群组不存在");
        ImService.invite(s(imGroup(room).get("ChartRoomId")), s(room.get("UserId")), userId);
        if (member(chartRoomId, userId) == null) {
            db.insert("roomgroups", "Id", row("ChartRoomId", chartRoomId, "UserId", userId, "CreateDate", State.now()));
        }
        return done("加入成功");
    }

    /**
     * {UserId, Type, RegionLimit, CreateType 0 now / 1 scheduled, Title, RoomDesc, Keyword, RoomImage,
     * CreateDate, Address}: the host's first room, or their room sent again (refused, or ended and opened
     * for a new broadcast, keeping its recordings), goes under review.
     */
    private Object createRoom(Req q) {
        String userId = q.str("UserId");
        Map<String, Object> u = needUser(userId);
        check(!blank(q.str("Title")), "请输入直播标题");
        check(!blank(q.str("RoomImage")), "请上传直播封面");
        check(!blank(q.str("RoomDesc")), "请输入直播描述");
        check(!blank(q.str("Keyword")), "请输入直播关键词");
        int createType = q.integer("CreateType", 0);
        check(createType == 0 || !blank(q.str("CreateDate")), "请选择开始时间");
        Map<String, Object> room = ownRoom(userId);
        check(room == null || i(room.get("Room_Status")) != 0, "直播间正在审核中..");
        if (room == null) {
            long id = db.table("rooms").stream().mapToLong(v -> l(v.get("RoomId"))).max().orElse(1000) + 1;
            room = db.insert("rooms", "Id", row("RoomId", id, "ChartRoomId", "room" + id, "UserId", userId,
                    "PushUrl", "rtmp://push.live.example/live/" + id, "Pull_Rtmp_Url", "rtmp://play.live.example/live/" + id,
                    "Pull_Http_Url", "http://play.live.example/live/" + id + ".flv", "PraiseUserNumber", 0));
        }
        Map<String, Object> type = db.find("usertypes", "UserTypeId", u.get("UserTypeId"));
        room.put("Type", q.integer("Type", 0));
        room.put("Title", q.str("Title"));
        room.put("RoomDesc", q.str("RoomDesc"));
        room.put("Keyword", q.str("Keyword"));
        room.put("RoomImage", q.str("RoomImage"));
        room.put("CreateType", createType);
        room.put("CreateDate", createType == 1 ? q.str("CreateDate") : State.now());
        room.put("RegionLimit", q.integer("RegionLimit", 0));
        room.put("RegionAddress", q.str("Address", ""));
        room.put("Price", type == null ? 100.0 : d(type.get("LivePrice")));
        room.put("Room_Status", 0);
        room.put("Reson", "");
        return done("提交成功，等待审核");
    }

    /** Red packets are in whole gold coins, at least one per packet. */
    private Object sendRedPacket(Req q) {
        Map<String, Object> room = needRoom(q.str("roomId"));
        Map<String, Object> me = needUser(q.str("userId"));
        long money = q.num("money", 0);
        int number = q.integer("number", 0);
        check(money > 0, "红包金额必须大于0");
        check(number > 0, "红包个数必须大于0");
        check(money >= number, "每个红包至少1金币");
        addBalance(me, "UserInfo_RateMoney", -money, "金币余额不足");
        record(q.str("userId"), 1, "发红包", money, 0, 1, 1, 1);
        Map<String, Object> p = db.insert("redpackets", "Id", row("Number", number, "LastNumber", number, "LastMoney", money,
                "Pirce", money, "CreateDate", State.now(), "Status", 0, "UserId", me.get("UserInfo_ID"), "RoomId", room.get("RoomId")));
        return ok(p, "发送成功");
    }

    /** A random share of what is left (all of it for the last one), at least one coin; each user grabs a packet once. */
    private Object grab(Req q) {
        Map<String, Object> p = db.find("redpackets", "Id", q.str("redPacketId"));
        check(p != null, "红包不存在");
        String me = q.str("userId");
        Map<String, Object> u = needUser(me);
        check(db.filter("grabs", g -> State.same(g.get("RedPacketId"), p.get("Id")) && State.same(g.get("UserId"), me)).isEmpty(),
                "您已经抢过这个红包了");
        int left = i(p.get("LastNumber"));
        check(left > 0, "红包已被抢完");
        long total = l(p.get("LastMoney"));
        long share = left == 1 ? total : 1 + (long) (RANDOM.nextDouble() * Math.max(1, 2 * total / left - 1));
        share = Math.min(share, total - (left - 1));
        p.put("LastNumber", left - 1);
        p.put("LastMoney", total - share);
        if (left == 1) {
            p.put("Status", 1);
        }
        addBalance(u, "UserInfo_RateMoney", share, "");
        record(me, 1, "抢红包", share, 1, 1, 1, 1);
        db.insert("grabs", "Id", row("RedPacketId", p.get("Id"), "UserId", me, "Money", share, "CreateDate", State.now()));
        return ok(row("Money", String.valueOf(share), "RedPacketId", p.get("Id"), "UserId", me));
    }
}
