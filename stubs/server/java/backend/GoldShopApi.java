// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.util.List;
import java.util.Map;

/**
 * The gold market. A listing ("goldlistings") is Type 0, selling gold (the seller's gold is held
 * from publishing), or Type 1, a buy request paid up front. Status: -1 deposit unpaid, 0 open,
 * 1 a buyer's order awaits payment, 2 sold, 4 taken down. Prices are whole yuan.
 */
final class GoldShopApi extends Area {
    GoldShopApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("api/home/getgoldindex", q -> {
            int type = q.integer("type", -1);
            return ok(row("Banner", banners("金币交易轮播图"), "GoldList", listings(q, g -> i(g.get("Status")) == 0
                    && (type != 0 && type != 1 || i(g.get("Type")) == type))));
        });
        r.api("api/home/getgoldlist", q -> {
            String kw = q.str("KeyWord", "");
            return ok(listings(q, g -> i(g.get("Status")) == 0 && (kw.isEmpty() || matches(g, kw))));
        });
        r.api("api/home/getgolddetail", q -> {
            Map<String, Object> g = needListing(q.str("goldId"));
            Map<String, Object> v = userView(needUser(s(g.get("UserId"))), q.str("owerUserId"));
            v.put("GoldDetail", g);
            return ok(v);
        });
        r.api("api/home/searchgoldpayrecord", q -> {
            String me = q.str("UserId");
            return ok(listings(q, g -> State.same(g.get("UserId"), me) || State.same(g.get("Pay_UserId"), me)));
        });
        r.api("api/app/publishpaygold", this::publish);
        r.api("api/app/submitgoldorder", this::order);
        // "goldId" carries the order number submitgoldorder answered: that order is the one paid.
        r.api("api/app/paygoldorder", q -> {
            Map<String, Object> g = db.find("goldlistings", "Order_No", q.str("goldId"));
            check(g != null, "订单不存在");
            check(i(g.get("Type")) == 0 && i(g.get("Status")) == 1, "该订单不能支付");
            g.put("UserPayType", q.integer("payType", 0));
            return ok(payments.request(s(g.get("Pay_UserId")), "goldorder", s(g.get("Order_No")), d(g.get("Price")), q.integer("payType", 0)));
        });
        r.api("api/app/paypublishgold", q -> {
            Map<String, Object> g = db.find("goldlistings", "CreateOrderNo", q.str("orderNo"));
            check(g != null, "订单不存在");
            check(i(g.get("Status")) == -1, "该订单已支付");
            g.put("StoreUserPayType", q.integer("payType", 0));
            return ok(payments.request(s(g.get("UserId")), "publishgold", s(g.get("CreateOrderNo")), d(g.get("Price")), q.integer("payType", 0)));
        });
        r.api("api/app/cannergold", q -> {
            Map<String, Object> g = needListing(q.str("goldId"));
            String who = q.str("storeUserId", "");
            check(who.isEmpty() || State.same(g.get("UserId"), who), "无权操作");
            int status = i(g.get("Status"));
            check(status == 0 || status == -1, "交易中的信息不能下架");
            Map<String, Object> u = needUser(s(g.get("UserId")));
            if (i(g.get("Type")) == 0) {
                addBalance(u, "UserInfo_RateMoney", i(g.get("GoldNumber")), "");
                record(s(u.get("UserInfo_ID")), 1, "金币出售下架退回", i(g.get("GoldNumber")), 1, 2, 1, 1);
            } else if (status == 0) {
                // a buy request paid up front: the payment comes back to the cash balance
                addBalance(u, "UserInfo_Money", d(g.get("Price")), "");
                record(s(u.get("UserInfo_ID")), 2, "金币求购下架退款", d(g.get("Price")), 1, 2, 1, 1);
            }
            g.put("Status", 4);
            return done("下架成功");
        });

        payments.onPaid("publishgold", pay -> {
            Map<String, Object> g = db.find("goldlistings", "CreateOrderNo", pay.get("ObjectNo"));
            if (g != null && i(g.get("Status")) == -1) {
                g.put("Status", 0);
            }
        });
        payments.onPaid("goldorder", pay -> {
            Map<String, Object> g = db.find("goldlistings", "Order_No", pay.get("ObjectNo"));
            if (g != null && i(g.get("Status")) == 1) {
                settle(g, needUser(s(g.get("Pay_UserId"))), needUser(s(g.get("UserId"))));
            }
        });
    }

    private Map<String, Object> needListing(String id) {
        Map<String, Object> g = db.find("goldlistings", "Id", id);
        check(g != null, "该信息不存在");
        return g;
    }

    private boolean matches(Map<String, Object> g, String kw) {
        Map<String, Object> u = user(s(g.get("UserId")));
        return s(g.get("GoldNumber")).contains(kw) || s(g.get("Price")).contains(kw)
                || u != null && (s(u.get("UserInfo_NickName")).contains(kw) || s(u.get("CompanyName")).contains(kw));
    }

    private List<Map<String, Object>> listings(Req q, java.util.function.Predicate<Map<String, Object>> p) {
        return list(q, "goldlistings", p, "CreateDate").stream().map(g -> withPoster(g, "UserId")).toList();
    }

    /** {UserId, Type, GoldNumber, Price}; the Result is the listing id, or for a buy request the order number to pay. */
    private Object publish(Req q) {
        Map<String, Object> u = needUser(q.str("UserId"));
        int type = q.integer("Type", 0);
        long number = q.num("GoldNumber", 0);
        long price = q.num("Price", 0);
        check(number > 0, "金币数量不能0");
        check(price > 0, type == 0 ? "出售价格不能0" : "求购价格不能0");
        check(type != 0 || d(u.get("UserInfo_RateMoney")) >= number, "金币余额不足");
        Map<String, Object> g = db.insert("goldlistings", "Id", row("UserId", u.get("UserInfo_ID"), "Type", type,
                "GoldNumber", number, "Price", price, "CreateDate", State.now(), "Status", type == 0 ? 0 : -1,
                "CreateOrderNo", db.newNo("G"), "StoreUserPayType", 0, "UserPayType", 0));
        if (type == 0) {
            addBalance(u, "UserInfo_RateMoney", -number, "金币余额不足");
            record(s(u.get("UserInfo_ID")), 1, "发布出售金币", number, 0, 2, 1, 1);
            return ok(s(g.get("Id")), "发布成功");
        }
        return ok(s(g.get("CreateOrderNo")), "发布成功，请支付");
    }

    /** The payer takes a listing: orders a sell listing (to pay next), or sells gold into a buy request at once. */
    private Object order(Req q) {
        Map<String, Object> g = needListing(q.str("goldId"));
        Map<String, Object> me = needUser(q.str("payUserId"));
        check(!State.same(g.get("UserId"), me.get("UserInfo_ID")), "不能交易自己发布的信息");
        int status = i(g.get("Status"));
        boolean mine = State.same(g.get("Pay_UserId"), me.get("UserInfo_ID"));
        check(status == 0 || status == 1 && mine && i(g.get("Type")) == 0, "该信息正在交易中或已结束");
        check(i(g.get("Type")) == 0 || d(me.get("UserInfo_RateMoney")) >= l(g.get("GoldNumber")), "金币余额不足");
        if (status == 0) {
            g.put("Order_No", db.newNo("GO"));
            g.put("Order_CreateDate", State.now());
            g.put("Pay_UserId", me.get("UserInfo_ID"));
        }
        if (i(g.get("Type")) == 0) {
            g.put("Status", 1);
            return ok(s(g.get("Order_No")), "下单成功");
        }
        settle(g, needUser(s(g.get("UserId"))), me);
        return ok(s(g.get("Order_No")), "出售成功");
    }

    /** The gold goes to the buyer, the price to the seller's cash balance; the listing is sold. */
    private void settle(Map<String, Object> g, Map<String, Object> buyer, Map<String, Object> seller) {
        long number = l(g.get("GoldNumber"));
        double price = d(g.get("Price"));
        if (i(g.get("Type")) == 1) {
            addBalance(seller, "UserInfo_RateMoney", -number, "金币余额不足");
            record(s(seller.get("UserInfo_ID")), 1, "出售金币", number, 0, 2, 1, 1);
        }
        addBalance(buyer, "UserInfo_RateMoney", number, "");
        record(s(buyer.get("UserInfo_ID")), 1, "购买金币", number, 1, 2, 1, 1);
        addBalance(seller, "UserInfo_Money", price, "");
        record(s(seller.get("UserInfo_ID")), 2, "出售金币收入", price, 1, 2, 1, 1);
        g.put("Status", 2);
    }
}
