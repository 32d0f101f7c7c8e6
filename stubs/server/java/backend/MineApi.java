// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * My things: delivery addresses, coupons (store coupon configs and the coupons users received),
 * daily sign-in and tasks with their rewards, notices, and the follow, fans and likes lists.
 */
final class MineApi extends Area {
    MineApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("api/address/getaddresslist", q -> ok(addresses(q.str("userId"))));
        r.api("api/address/add", this::saveAddress);
        r.api("api/address/setdefault", q -> {
            Map<String, Object> a = db.find("addresses", "Address_ID", q.str("addressId"));
            check(a != null && State.same(a.get("UserInfo_ID"), q.str("userId")), "地址不存在");
            makeDefault(a);
            return done("设置成功");
        });
        r.api("api/address/delete", q -> {
            Map<String, Object> a = db.find("addresses", "Address_ID", q.str("addressId"));
            check(a != null, "地址不存在");
            db.delete("addresses", x -> x == a);
            List<Map<String, Object>> rest = db.where("addresses", "UserInfo_ID", a.get("UserInfo_ID"));
            if (i(a.get("Address_IsDefault")) == 1 && !rest.isEmpty()) {
                makeDefault(rest.get(0));
            }
            return done("删除成功");
        });

        r.api("api/home/getcouponlist", q -> {
            String userId = q.str("userId");
            if (q.integer("type", 0) == 0) {
                return ok(page(q, db.where("usercoupons", "UserId", userId)).stream().map(this::couponView).toList());
            }
            Map<String, List<Object>> byStore = new LinkedHashMap<>();
            for (Map<String, Object> c : db.table("couponconfigs")) {
                byStore.computeIfAbsent(s(c.get("StoreUserId")), k -> new ArrayList<>()).add(configView(c, userId));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            byStore.forEach((store, list) -> {
                Map<String, Object> u = user(store);
                out.add(row("CompanyName", u == null ? "" : u.get("CompanyName"), "CouponList", list));
            });
            return ok(page(q, out));
        });
        r.api("api/home/getstorecouponlist", q -> ok(db.where("couponconfigs", "StoreUserId", q.str("storeUserId"))
                .stream().map(c -> configView(c, q.str("userId"))).toList()));
        r.api("api/home/getcouponbystore", q -> ok(db.filter("usercoupons", c -> State.same(c.get("UserId"), q.str("userId"))
                && State.same(c.get("StoreUserId"), q.str("storeUserId")) && i(c.get("Status")) == 0).stream().map(this::couponView).toList()));
        r.api("api/app/receivecoupon", q -> {
            String userId = q.str("userId");
            needUser(userId);
            Map<String, Object> c = db.find("couponconfigs", "Id", q.str("couponConfigId"));
            check(c != null, "优惠券不存在");
            check(received(userId, s(c.get("Id"))) == null, "您已领取过该优惠券");
            db.insert("usercoupons", "Id", row("CouponId", c.get("Id"), "UserId", userId, "Code", "Q" + db.newId(),
                    "Status", 0, "Name", c.get("Name"), "CouponValue", c.get("CouponValue"), "Condition_value", c.get("Condition_value"),
                    "Condition_desc", c.get("Condition_desc"), "StartDate", c.get("StartDate"), "EndDate", c.get("EndDate"),
                    "StoreUserId", c.get("StoreUserId"), "CreateFromUserId", c.get("StoreUserId"), "Type", c.get("Type"),
                    "CreateDate", State.now()));
            return done("领取成功");
        });

        r.api("api/home/getusersigninfo", q -> ok(signInfo(needUser(q.str("userId")))));
        r.api("api/app/submitusersign", q -> {
            Map<String, Object> u = needUser(q.str("userId"));
            check(!signed(q.str("userId"), LocalDate.now()), "今日已签到");
            db.insert("signs", "Id", row("UserId", q.str("userId"), "Date", LocalDate.now().toString(), "CreateDate", State.now()));
            reward(u, cfg("SignReward"), "每日签到");
            return done("签到成功");
        });
        r.api("api/home/getusertasklist", q -> {
            String userId = q.str("userId");
            needUser(userId);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : db.table("tasks")) {
                Map<String, Object> v = new LinkedHashMap<>(t);
                v.put("Status", i(t.get("Type")) == 0 ? signed(userId, LocalDate.now())
                        : doneToday(userId, i(t.get("Type"))) >= i(t.get("ConditionValue")));
                out.add(v);
            }
            out.sort((a, b) -> i(a.get("Sort")) - i(b.get("Sort")));
            return ok(page(q, out));
        });
        r.api("api/app/updateusertaskcallback", q -> {
            String userId = q.str("userId");
            Map<String, Object> u = needUser(userId);
            int type = q.integer("type", 0);
            Map<String, Object> task = db.find("tasks", "Type", type);
            check(task != null, "任务不存在");
            db.insert("usertasks", "Id", row("UserId", userId, "Type", type, "Date", LocalDate.now().toString(),
                    "CreateDate", State.now()));
            if (doneToday(userId, type) == i(task.get("ConditionValue"))) {
                reward(u, task, "完成任务：" + task.get("TaskName"));
                return done("任务完成");
            }
            return done(null);
        });

        r.api("api/home/getmessagenotice", q -> {
            String userId = q.str("userId");
            return ok(list(q, "notices", n -> n.get("ReceiveUserId") == null || State.same(n.get("ReceiveUserId"), userId),
                    "Notice_CreateTime").stream().map(n -> withPoster(n, "SendUserId")).toList());
        });
        r.api("api/home/getmessageuserlist", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : q.bodyList()) {
                Map<String, Object> u = user(id);
                if (u != null) {
                    out.add(userView(u, null));
                }
            }
            return ok(out);
        });

        r.api("api/home/getfollowuserbyme", q -> {
            String me = q.str("userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : list(q, "follows", f -> State.same(f.get("UserId"), me), "FollowDate")) {
                Map<String, Object> v = person(f, s(f.get("UserId")), me);
                Map<String, Object> other = user(s(f.get("PassiveUserId")));
                if (other != null) {
                    v.put("PassiveNickName", other.get("UserInfo_NickName"));
                    v.put("PassiveHeadImg", img(s(other.get("UserInfo_HeadImg"))));
                }
                v.put("IsGuanzhu", followState(me, s(f.get("PassiveUserId"))));
                out.add(v);
            }
            return ok(out);
        });
        r.api("api/live/getfollowuserlist", q -> {
            String me = q.str("userId");
            String kw = q.str("KeyWord", "");
            List<Map<String, Object>> fans = db.filter("follows", f -> State.same(f.get("PassiveUserId"), me) && (kw.isEmpty()
                    || s(user(s(f.get("UserId"))) == null ? "" : user(s(f.get("UserId"))).get("UserInfo_NickName")).contains(kw)));
            fans.sort((a, b) -> s(b.get("FollowDate")).compareTo(s(a.get("FollowDate"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : page(q, fans)) {
                Map<String, Object> v = person(f, s(f.get("UserId")), me);
                v.put("isInvitation", !db.filter("notices", n -> i(n.get("Type")) == 1 && State.same(n.get("SendUserId"), me)
                        && State.same(n.get("ReceiveUserId"), f.get("UserId"))
                        && s(n.get("Notice_CreateTime")).startsWith(LocalDate.now().toString())).isEmpty());
                out.add(v);
            }
            return ok(out);
        });
        r.api("api/home/getlikedpraiseuser", q -> {
            String me = q.str("userId");
            return ok(list(q, "praises", p -> i(p.get("Type")) == 1 && State.same(p.get("PassiveObjectId"), me), "CreateDate")
                    .stream().map(p -> person(p, s(p.get("UserId")), me)).toList());
        });
    }

    // ---- addresses ----

    private String areaName(Object id) {
        Map<String, Object> a = db.find("areas", "AreaId", id);
        return a == null ? s(id) : s(a.get("AreaName"));
    }

    private List<Map<String, Object>> addresses(String userId) {
        List<Map<String, Object>> rows = db.where("addresses", "UserInfo_ID", userId);
        rows.sort((a, b) -> i(b.get("Address_IsDefault")) - i(a.get("Address_IsDefault")));
        return rows;
    }

    private void makeDefault(Map<String, Object> a) {
        for (Map<String, Object> x : db.where("addresses", "UserInfo_ID", a.get("UserInfo_ID"))) {
            x.put("Address_IsDefault", x == a ? 1 : 0);
        }
    }

    private Object saveAddress(Req q) {
        String userId = q.str("UserInfo_ID");
        needUser(userId);
        check(!blank(q.str("Address_Name")), "收货人不能为空");
        check(!blank(q.str("Address_Mobile")), "手机号不能为空");
        check(!blank(q.str("Address_Provice")) || !blank(q.str("Address_City")) || !blank(q.str("Address_Region")), "请选择城市");
        check(!blank(q.str("Address_Detail")), "详细地址不能为空");
        Map<String, Object> a = blank(q.str("Address_ID")) ? null : db.find("addresses", "Address_ID", q.str("Address_ID"));
        if (a == null) {
            a = db.insert("addresses", "Address_ID", row("UserInfo_ID", userId, "Address_IsDefault", 0));
        }
        for (String k : List.of("Address_Name", "Address_Mobile", "Address_Provice", "Address_City", "Address_Region", "Address_Detail")) {
            a.put(k, q.str(k, ""));
        }
        a.put("ProviceName", areaName(a.get("Address_Provice")));
        a.put("CityName", areaName(a.get("Address_City")));
        a.put("RegionName", areaName(a.get("Address_Region")));
        if (q.integer("Address_IsDefault", 0) == 1 || db.where("addresses", "UserInfo_ID", userId).size() == 1) {
            makeDefault(a);
        }
        return done("保存成功");
    }

    // ---- coupons ----

    private Map<String, Object> received(String userId, String configId) {
        return db.filter("usercoupons", c -> State.same(c.get("UserId"), userId) && State.same(c.get("CouponId"), configId))
                .stream().findFirst().orElse(null);
    }

    /** A coupon config as CouponListBean, IsReceive telling whether this user has one. */
    private Map<String, Object> configView(Map<String, Object> c, String userId) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.put("CouponId", c.get("Id"));
        v.put("Value", c.get("CouponValue"));
        v.put("Condition", c.get("Condition_value"));
        v.put("CreateFromUserId", c.get("StoreUserId"));
        v.put("IsReceive", received(userId, s(c.get("Id"))) != null);
        v.put("Status", 0);
        return v;
    }

    private Map<String, Object> couponView(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.put("Value", c.get("CouponValue"));
        v.put("Condition", c.get("Condition_value"));
        v.put("IsReceive", true);
        return v;
    }

    // ---- sign-in and tasks ----

    @SuppressWarnings("unchecked")
    private Map<String, Object> cfg(String key) {
        Object v = db.config(key);
        return v instanceof Map<?, ?> ? (Map<String, Object>) v : Map.of();
    }

    private boolean signed(String userId, LocalDate day) {
        return !db.filter("signs", x -> State.same(x.get("UserId"), userId) && day.toString().equals(x.get("Date"))).isEmpty();
    }

    /** SignInfoBean: today's state, the run of days signed up to today, and the reward of a sign-in. */
    private Map<String, Object> signInfo(Map<String, Object> u) {
        String id = s(u.get("UserInfo_ID"));
        LocalDate day = LocalDate.now();
        boolean today = signed(id, day);
        if (!today) {
            day = day.minusDays(1);
        }
        int run = 0;
        while (signed(id, day)) {
            run++;
            day = day.minusDays(1);
        }
        Map<String, Object> sign = db.filter("signs", x -> State.same(x.get("UserId"), id)
                && LocalDate.now().toString().equals(x.get("Date"))).stream().findFirst().orElse(null);
        Map<String, Object> reward = cfg("SignReward");
        return row("TodaySign", today ? 1 : 0, "SustainDay", run, "TodaySignTime", sign == null ? "" : sign.get("CreateDate"),
                "ReturnGold", reward.get("ReturnGold"), "ReturnInteger", reward.get("ReturnInteger"),
                "ReturnContributionValue", reward.get("ReturnContributionValue"));
    }

    private int doneToday(String userId, int type) {
        return db.filter("usertasks", t -> State.same(t.get("UserId"), userId) && i(t.get("Type")) == type
                && LocalDate.now().toString().equals(t.get("Date"))).size();
    }

    /** Pays ReturnGold, ReturnInteger and ReturnContributionValue into the balances, with records. */
    private void reward(Map<String, Object> u, Map<String, Object> r, String title) {
        String id = s(u.get("UserInfo_ID"));
        Object[][] parts = {{"ReturnGold", "UserInfo_RateMoney", 1}, {"ReturnInteger", "UserInfo_Integer", 3},
                {"ReturnContributionValue", "ContributionValue", 4}};
        for (Object[] p : parts) {
            double v = d(r.get((String) p[0]));
            if (v > 0) {
                addBalance(u, (String) p[1], v, "");
                record(id, (Integer) p[2], title, v, 1, 2, 1, 1);
            }
        }
    }

    // ---- people lists (RoomUserBean) ----

    /** A list row about a user: that user's name and avatar, and my follow state toward them. */
    private Map<String, Object> person(Map<String, Object> source, String userId, String me) {
        Map<String, Object> v = withPoster(source, "UserId");
        v.put("UserId", userId);
        v.put("IsGuanzhu", followState(me, userId));
        v.put("isManager", false);
        v.put("isInvitation", false);
        return v;
    }
}
