// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Shop orders, buyer and seller side. Order_State: 0 unpaid, 1 paid (to ship), 2 shipped,
 * 3 received (to review), 4 cancelled, 5 after-sales done, 9 refunded, 10 complete. Each order
 * line ("orderitems") carries its after-sales state: IsReturn -1 none, 0 in progress, 3 done,
 * 4 rejected; Status 0 pending, 1 done, 2 rejected. An order made from several stores is split per
 * store and grouped under a package id, which pays them together.
 */
final class OrderApi extends Area {
    OrderApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("api/app/submitshoppingorder", this::submit);
        r.api("api/app/payorder", q -> pay(q, q.str("orderNo")));
        r.api("api/app/payorderpackage", q -> pay(q, q.str("packageId")));
        r.api("api/app/submitunderlineorderproof", q -> {
            List<Map<String, Object>> orders = unpaid(q.str("packageIdOrderNo"), q.str("userId"));
            List<String> proofs = AccountApi.imgs(Json.write(q.bodyList()));
            check(!proofs.isEmpty(), "请上传付款凭证");
            for (Map<String, Object> o : orders) {
                o.put("Order_PayType", 2);
                o.put("Pay_ProofList", proofs);
            }
            return done("提交成功，等待商家确认");
        });
        r.api("api/app/cannerorder", q -> {
            Map<String, Object> o = needOrder(q.str("orderNo"));
            check(i(o.get("Order_State")) == 0, "订单当前状态不能取消");
            o.put("Order_State", 4);
            o.put("OrderEndDate", State.now());
            for (Map<String, Object> it : items(o)) {
                Map<String, Object> p = stockRow(it);
                p.put("Stock", i(p.get("Stock")) + i(it.get("OrderItem_Number")));
            }
            return done("取消成功");
        });
        r.api("api/app/confirm/collectgoods", q -> {
            Map<String, Object> o = needOrder(q.str("orderId"));
            check(i(o.get("Order_State")) == 2, "订单当前状态不能确认收货");
            o.put("Order_State", 3);
            return done("确认收货成功");
        });
        r.api("api/home/orderlist", q -> ok(orders(q, o -> State.same(o.get("UserInfo_ID"), q.str("userId")), q.str("orderStatus", ""))));
        r.api("api/storemanager/getorderlist", q -> ok(orders(q, o -> State.same(o.get("Order_StoreId"), q.str("storeId")), q.str("orderStatus", ""))));
        r.api("api/home/orderdetail", q -> ok(orderView(needOrder(q.str("orderId")))));
        r.api("api/storemanager/getexpressdelivery", q -> ok(db.table("expresses")));
        r.api("api/storemanager/sendgoods", q -> {
            Map<String, Object> o = needOrder(q.str("orderId"));
            check(i(o.get("Order_State")) == 1, "订单当前状态不能发货");
            check(!blank(q.str("waybillCompany")), "请选择快递公司");
            check(!blank(q.str("waybillNumber")), "请输入快递单号");
            o.put("Order_WaybillCompany", q.str("waybillCompany"));
            o.put("Order_WaybillNumber", q.str("waybillNumber"));
            o.put("Order_DeliverGoodsTime", State.now());
            o.put("Order_State", 2);
            return done("发货成功");
        });
        r.api("api/app/submitrefund", this::refund);
        r.api("api/home/getuserreturnorder", q -> ok(returns(q, o -> State.same(o.get("UserInfo_ID"), q.str("userId")))));
        r.api("api/storemanager/getuserreturnorder", q -> ok(returns(q, o -> State.same(o.get("Order_StoreId"), q.str("storeId")))));
        r.api("api/home/returnorderitemdetail", q -> {
            Map<String, Object> it = db.find("orderitems", "OrderItem_ID", q.str("orderItemId"));
            check(it != null, "售后信息不存在");
            Map<String, Object> o = db.find("orders", "Order_ID", it.get("Order_ID"));
            Map<String, Object> v = returnLine(it);
            v.put("OrderNo", o == null ? "" : o.get("Order_No"));
            v.put("Detail", itemView(it));
            return ok(v);
        });
        r.api("api/storemanager/getreturnorderinfo", q -> {
            String id = q.str("orderId");
            Map<String, Object> o = db.find("orders", "Order_ID", id);
            if (o == null) {
                Map<String, Object> it = db.find("orderitems", "OrderItem_ID", id);
                o = it == null ? null : db.find("orders", "Order_ID", it.get("Order_ID"));
            }
            check(o != null, "订单不存在");
            return ok(orderView(o));
        });
        r.api("api/storemanager/returngoods", this::handleReturn);
        r.api("api/app/submitcommentinfo", this::evaluate);

        payments.onPaid("order", pay -> paid(db.where("orders", "Order_No", pay.get("ObjectNo")), pay));
        payments.onPaid("package", pay -> paid(db.where("orders", "PackageId", pay.get("ObjectNo")), pay));
    }

    private Map<String, Object> needOrder(String idOrNo) {
        Map<String, Object> o = db.find("orders", "Order_ID", idOrNo);
        if (o == null) {
            o = db.find("orders", "Order_No", idOrNo);
        }
        check(o != null, "订单不存在");
        return o;
    }

    private List<Map<String, Object>> items(Map<String, Object> o) {
        return db.where("orderitems", "Order_ID", o.get("Order_ID"));
    }

    /** The row whose Stock an order line took from: its spec price row, or the goods. */
    private Map<String, Object> stockRow(Map<String, Object> it) {
        Map<String, Object> p = db.find("goodsprices", "GoodsPrice_ID", it.get("SpecAttr_ID"));
        Map<String, Object> g = db.find("goods", "Goods_ID", it.get("Product_ID"));
        return p != null ? p : g != null ? g : new LinkedHashMap<>();
    }

    private Map<String, Object> itemView(Map<String, Object> it) {
        Map<String, Object> v = new LinkedHashMap<>(it);
        v.put("Id", it.get("OrderItem_ID"));
        v.put("Product_ImgPath", img(s(it.get("Product_ImgPath"))));
        v.put("Order_RefundImgs", AccountApi.imgs(it.get("Order_RefundImgs")));
        return v;
    }

    /** An order as OrderBean / OrderDetailBean: lines in Detail, after-sales lines in ReturnDetail. */
    private Map<String, Object> orderView(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(o);
        List<Map<String, Object>> detail = new ArrayList<>();
        List<Map<String, Object>> returns = new ArrayList<>();
        for (Map<String, Object> it : items(o)) {
            Map<String, Object> iv = itemView(it);
            iv.put("Order_CreateTime", o.get("Order_CreateTime"));
            detail.add(iv);
            if (i(it.get("IsReturn")) != -1) {
                returns.add(iv);
            }
        }
        v.put("Detail", detail);
        v.put("ReturnDetail", returns);
        Map<String, Object> buyer = user(s(o.get("UserInfo_ID")));
        Map<String, Object> store = user(s(o.get("Order_StoreId")));
        if (buyer != null) {
            v.put("UserInfo_NickName", buyer.get("UserInfo_NickName"));
            v.put("UserInfo_HeadImg", img(s(buyer.get("UserInfo_HeadImg"))));
        }
        if (store != null) {
            v.put("StoreInfo", userView(store, null));
            v.put("StoreName", store.get("CompanyName"));
        }
        return v;
    }

    /** Orders matching owner and status ("", "all" or "-1" for every status), newest first, paged. */
    private List<Map<String, Object>> orders(Req q, Predicate<Map<String, Object>> owner, String status) {
        boolean any = status.isEmpty() || status.equals("all") || status.equals("-1");
        return list(q, "orders", o -> owner.test(o) && (any || State.same(o.get("Order_State"), status)), "Order_CreateTime")
                .stream().map(this::orderView).toList();
    }

    /**
     * OrderParameter: AddressId, UserId, Type (1 for live-room goods), GoodsPriceList [{Key: price
     * id, Value: count}], RemarksList [{Key: store id, Value: remark}] and CouponList (each entry
     * naming one of the user's coupons by id or code, in Key or Value; it applies to the order of
     * its store). One order per store, the lines bought leave the cart; the Result is the order
     * number, or the package id when several stores make several orders.
     */
    @SuppressWarnings("unchecked")
    private Object submit(Req q) {
        String userId = q.str("UserId");
        needUser(userId);
        Map<String, Object> addr = db.find("addresses", "Address_ID", q.str("AddressId"));
        check(addr != null && State.same(addr.get("UserInfo_ID"), userId), "请选择收货地址");
        Object list = q.raw("GoodsPriceList");
        check(list instanceof List<?> l && !l.isEmpty(), "请选择商品");
        Map<String, String> remarks = pairs(q.raw("RemarksList"));
        Map<String, String> coupons = coupons(userId, q.raw("CouponList"));
        Map<String, List<Object[]>> byStore = new LinkedHashMap<>();
        for (Object e : (List<Object>) list) {
            Map<String, Object> pair = (Map<String, Object>) e;
            Map<String, Object> price = price(null, s(pair.get("Key")));
            Map<String, Object> g = db.find("goods", "Goods_ID", price.get("Goods_ID"));
            int n = i(pair.get("Value"));
            check(n >= 1, "购买数量不能小于1");
            check(Boolean.TRUE.equals(g.get("Goods_IsOn")), g.get("Goods_Name") + "已下架");
            check(n <= i(price.get("Stock")), g.get("Goods_Name") + "库存不足");
            byStore.computeIfAbsent(s(g.get("StoreId")), k -> new ArrayList<>()).add(new Object[]{g, price, n});
        }
        String packageId = byStore.size() > 1 ? db.newNo("PK") : null;
        List<String> numbers = new ArrayList<>();
        for (Map.Entry<String, List<Object[]>> store : byStore.entrySet()) {
            String no = db.newNo("");
            Map<String, Object> o = db.insert("orders", "Order_ID", row("Order_No", no, "UserInfo_ID", userId,
                    "Order_CreateTime", State.now(), "Address_ID", addr.get("Address_ID"), "Address_Name", addr.get("Address_Name"),
                    "Address_Mobile", addr.get("Address_Mobile"), "Address_Provice", addr.get("ProviceName"),
                    "Address_City", addr.get("CityName"), "Address_Region", addr.get("RegionName"),
                    "Address_Detail", addr.get("Address_Detail"), "Address_FullAddress", addr.get("ProviceName") + " "
                            + addr.get("CityName") + " " + addr.get("RegionName") + " " + addr.get("Address_Detail"),
                    "Order_PayType", 0, "Order_State", 0, "Order_Type", q.integer("Type", 0), "Order_CreateType", 0,
                    "Order_StoreId", store.getKey(), "Order_Remark", remarks.getOrDefault(store.getKey(), ""),
                    "PackageId", packageId, "IsSettlement", 0));
            double goodsMoney = 0;
            double freight = 0;
            int count = 0;
            for (Object[] line : store.getValue()) {
                Map<String, Object> g = (Map<String, Object>) line[0];
                Map<String, Object> price = (Map<String, Object>) line[1];
                int n = (Integer) line[2];
                double money = round2(d(price.get("GoodsPrice_Price")) * n);
                goodsMoney += money;
                freight = Math.max(freight, d(g.get("DeliveryMoney")));
                count += n;
                if (i(g.get("Goods_ShopType")) == 1) {
                    o.put("Order_CreateType", 1);
                }
                Map<String, Object> stock = db.find("goodsprices", "GoodsPrice_ID", price.get("GoodsPrice_ID")) != null ? price : g;
                stock.put("Stock", i(stock.get("Stock")) - n);
                g.put("Goods_MonthCount", i(g.get("Goods_MonthCount")) + n);
                db.insert("orderitems", "OrderItem_ID", row("Order_ID", o.get("Order_ID"), "Product_ID", g.get("Goods_ID"),
                        "Product_Name", g.get("Goods_Name"), "Product_ImgPath", g.get("Goods_ImaPath"),
                        "Product_Price", price.get("GoodsPrice_Price"), "Spec_Name", price.get("Spec_Name"),
                        "SpecAttr_ID", price.get("GoodsPrice_ID"), "SpecAttr_Name", price.get("SpecAttr_Name"),
                        "SpecAttr_Price", price.get("GoodsPrice_Price"), "OrderItem_Number", n, "OrderItem_Money", money,
                        "IsReturn", -1, "Status", -1, "Return_Money", 0, "IsComment", 0));
                db.delete("carts", c -> State.same(c.get("UserId"), userId) && State.same(c.get("GoodsPrice_ID"), price.get("GoodsPrice_ID")));
            }
            double coupon = useCoupon(userId, store.getKey(), coupons.get(store.getKey()), goodsMoney, no);
            o.put("Order_CoushMoney", coupon);
            o.put("ORder_Freight", freight);
            o.put("Order_Number", count);
            o.put("Order_Money", round2(Math.max(0, goodsMoney - coupon) + freight));
            numbers.add(no);
        }
        return ok(packageId != null ? packageId : numbers.get(0), "下单成功");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> pairs(Object list) {
        Map<String, String> out = new LinkedHashMap<>();
        if (list instanceof List<?> l) {
            for (Object e : l) {
                if (e instanceof Map<?, ?> m) {
                    out.put(s(((Map<String, Object>) m).get("Key")), s(((Map<String, Object>) m).get("Value")));
                }
            }
        }
        return out;
    }

    private Map<String, Object> coupon(String userId, String idOrCode) {
        return db.filter("usercoupons", x -> State.same(x.get("UserId"), userId)
                && (State.same(x.get("Id"), idOrCode) || State.same(x.get("Code"), idOrCode))).stream().findFirst().orElse(null);
    }

    /** The coupons named in CouponList, by the store they belong to. */
    private Map<String, String> coupons(String userId, Object list) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : pairs(list).entrySet()) {
            Map<String, Object> c = coupon(userId, e.getKey());
            c = c != null ? c : coupon(userId, e.getValue());
            check(c != null && i(c.get("Status")) == 0, "优惠券不可用");
            out.put(s(c.get("StoreUserId")), s(c.get("Id")));
        }
        return out;
    }

    /** Marks the user's coupon used when the store's goods reach its condition; its value comes off. */
    private double useCoupon(String userId, String storeId, String couponId, double goodsMoney, String orderNo) {
        if (blank(couponId)) {
            return 0;
        }
        Map<String, Object> c = coupon(userId, couponId);
        check(goodsMoney >= d(c.get("Condition_value")), "未达到优惠券使用条件");
        c.put("Status", 1);
        c.put("OrderNo", orderNo);
        return d(c.get("CouponValue"));
    }

    /** The unpaid orders of an order number or package id, which must be the user's. */
    private List<Map<String, Object>> unpaid(String no, String userId) {
        List<Map<String, Object>> orders = db.where("orders", "PackageId", no);
        if (orders.isEmpty()) {
            orders = List.of(needOrder(no));
        }
        for (Map<String, Object> o : orders) {
            check(userId == null || State.same(o.get("UserInfo_ID"), userId), "订单不存在");
            check(i(o.get("Order_State")) == 0, "订单已支付或已取消");
        }
        return orders;
    }

    /** payorder / payorderpackage: an unpaid payment for the order (or package); the SDK payload. */
    private Object pay(Req q, String no) {
        List<Map<String, Object>> orders = unpaid(no, q.str("userId"));
        int payType = q.integer("payType", 0);
        check(payType == 0 || payType == 1, "请选择支付方式");
        double money = 0;
        for (Map<String, Object> o : orders) {
            money += d(o.get("Order_Money"));
            o.put("Order_PayType", payType);
        }
        boolean pack = orders.size() > 1 || db.find("orders", "PackageId", no) != null;
        String key = pack ? s(orders.get(0).get("PackageId")) : s(orders.get(0).get("Order_No"));
        return ok(payments.request(q.str("userId"), pack ? "package" : "order", key, round2(money), payType));
    }

    private void paid(List<Map<String, Object>> orders, Map<String, Object> pay) {
        for (Map<String, Object> o : orders) {
            if (i(o.get("Order_State")) == 0) {
                o.put("Order_State", 1);
                o.put("Order_PayType", pay.get("PayType"));
                o.put("Order_PayNo", pay.get("Pay_No"));
                o.put("OrderStartDate", State.now());
            }
        }
    }

    /** ReturnOrder: Order_ID, UserId, Type (1 return goods, 2 refund), Order_RefundRemark, OrderItemList, Order_RefundImgs. */
    private Object refund(Req q) {
        Map<String, Object> o = needOrder(q.str("Order_ID"));
        check(State.same(o.get("UserInfo_ID"), q.str("UserId")), "订单不存在");
        int state = i(o.get("Order_State"));
        check(state == 1 || state == 2 || state == 3, "订单当前状态不能申请售后");
        check(!blank(q.str("Order_RefundRemark")), "请输入退款原因");
        Object listed = q.raw("OrderItemList");
        List<String> ids = new ArrayList<>();
        if (listed instanceof List<?> l) {
            l.forEach(x -> ids.add(s(x)));
        }
        List<Map<String, Object>> lines = ids.isEmpty() ? items(o) : items(o).stream().filter(it -> ids.contains(s(it.get("OrderItem_ID")))).toList();
        lines = lines.stream().filter(it -> i(it.get("IsReturn")) == -1 || i(it.get("IsReturn")) == 4).toList();
        check(!lines.isEmpty(), "请先选择退款商品");
        Object imgs = q.raw("Order_RefundImgs");
        for (Map<String, Object> it : lines) {
            it.put("IsReturn", 0);
            it.put("Status", 0);
            it.put("Type", q.integer("Type", 2));
            it.put("Return_Money", it.get("OrderItem_Money"));
            it.put("Order_RefundRemark", q.str("Order_RefundRemark"));
            it.put("Order_RefundImgs", imgs instanceof List<?> ? AccountApi.imgs(imgs) : List.of());
            it.put("Order_RefundStartDate", State.now());
            it.put("Order_RefundEndDate", null);
            it.put("Order_RefundApproveText", null);
            it.put("Order_StoreOrAgent", o.get("Order_StoreId"));
        }
        o.put("Order_RefundStartDate", State.now());
        return done("申请已提交");
    }

    /** A line as ReturnOrderBean.Detail / ReturnOrderDetail (refund images as one comma-joined text). */
    private Map<String, Object> returnLine(Map<String, Object> it) {
        Map<String, Object> v = itemView(it);
        v.put("Order_RefundImgs", String.join(",", AccountApi.imgs(it.get("Order_RefundImgs"))));
        return v;
    }

    /**
     * Orders with after-sales lines: type 0 those with a pending line (the store's list to handle),
     * 2 those with a finished one (done or rejected), any other type (the buyer's 1) every one.
     */
    private List<Map<String, Object>> returns(Req q, Predicate<Map<String, Object>> owner) {
        int type = q.integer("type", 0);
        Predicate<Map<String, Object>> listed = it -> type == 0 ? i(it.get("Status")) == 0
                : type == 2 ? i(it.get("Status")) == 1 || i(it.get("Status")) == 2 : i(it.get("IsReturn")) != -1;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : list(q, "orders", o -> owner.test(o) && items(o).stream().anyMatch(listed), "Order_RefundStartDate")) {
            Map<String, Object> v = new LinkedHashMap<>(o);
            List<Map<String, Object>> detail = new ArrayList<>();
            for (Map<String, Object> it : items(o)) {
                if (i(it.get("IsReturn")) != -1) {
                    Map<String, Object> line = returnLine(it);
                    line.put("OrderNo", o.get("Order_No"));
                    line.put("Order_CreateTime", o.get("Order_CreateTime"));
                    detail.add(line);
                }
            }
            v.put("Detail", detail);
            out.add(v);
        }
        return out;
    }

    /** The store agrees (status 1) or refuses (status 2) the pending lines, or the one goodsItemId. */
    private Object handleReturn(Req q) {
        Map<String, Object> o = needOrder(q.str("orderId"));
        int status = q.integer("status", 0);
        check(status == 1 || status == 2, "请选择处理结果");
        String itemId = q.str("goodsItemId", "");
        List<Map<String, Object>> lines = items(o).stream().filter(it -> i(it.get("Status")) == 0
                && (itemId.isEmpty() || State.same(it.get("OrderItem_ID"), itemId))).toList();
        check(!lines.isEmpty(), "没有待处理的售后");
        for (Map<String, Object> it : lines) {
            it.put("Status", status);
            it.put("IsReturn", status == 1 ? 3 : 4);
            it.put("Order_RefundEndDate", State.now());
            it.put("Order_RefundApproveText", q.str("text", status == 1 ? "同意" : "拒绝"));
        }
        if (items(o).stream().allMatch(it -> i(it.get("IsReturn")) == 3)) {
            o.put("Order_State", i(o.get("Order_State")) == 1 ? 9 : 5);
            o.put("Order_RefundEndDate", State.now());
        }
        return done(status == 1 ? "已同意" : "已拒绝");
    }

    /**
     * A list of EvaluateParam {Order_ID, OrderItem_ID, Goods_ID, UserId, TextContext, ImageContext,
     * Score}, one per order line. When every line of the order is reviewed the order is complete.
     */
    @SuppressWarnings("unchecked")
    private Object evaluate(Req q) {
        check(q.json instanceof List<?> l && !l.isEmpty(), "请填写评价");
        for (Object e : (List<Object>) q.json) {
            Req one = Req.ofJson(e);
            Map<String, Object> it = db.find("orderitems", "OrderItem_ID", one.str("OrderItem_ID"));
            String goodsId = it != null ? s(it.get("Product_ID")) : one.str("Goods_ID");
            check(goodsId != null && db.find("goods", "Goods_ID", goodsId) != null, "评价的商品不存在");
            check(!blank(one.str("TextContext")), "请输入评价内容");
            check(it == null || i(it.get("IsComment")) == 0, "该商品已评价");
            Map<String, Object> order = it == null ? null : db.find("orders", "Order_ID", it.get("Order_ID"));
            String userId = one.str("UserId", order == null ? null : s(order.get("UserInfo_ID")));
            Object images = one.raw("ImageContext");
            db.insert("goodscomments", "Id", row("Goods_ID", goodsId, "UserId", userId, "TextContext", one.str("TextContext"),
                    "ImageContext", images instanceof List<?> ? AccountApi.imgs(images) : List.of(),
                    "Score", one.integer("Score", 5), "SpecAttr_Name", it == null ? "" : it.get("SpecAttr_Name"),
                    "CreateDate", State.now()));
            if (it != null) {
                it.put("IsComment", 1);
                if (order != null && i(order.get("Order_State")) == 3 && items(order).stream().allMatch(x -> i(x.get("IsComment")) == 1)) {
                    order.put("Order_State", 10);
                    order.put("OrderEndDate", State.now());
                }
            }
        }
        return done("评论成功");
    }
}
