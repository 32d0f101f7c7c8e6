// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The shop: its home, categories, brand plates and brands, goods search and detail, specs
 * (goodsprices rows: one per spec value with its own price and stock), goods reviews, stores and
 * a store's page, the cart, and a store owner's goods management.
 */
final class ShopApi extends Area {
    ShopApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("api/home/shopindex", q -> ok(row("TypeList", db.table("shoptypes"), "Store",
                stores().stream().map(this::merchantView).toList(), "Brand", brands(b -> true),
                "Banner", banners("商城轮播图"))));
        r.api("api/home/storelist", q -> {
            String kw = q.str("KeyWord", "");
            return ok(page(q, stores()).stream().filter(u -> kw.isEmpty() || s(u.get("CompanyName")).contains(kw))
                    .map(this::merchantView).toList());
        });
        r.api("api/home/getstoreinfo", this::storeInfo);
        r.api("api/home/getbrandplate", q -> ok(db.table("brandplates").stream().map(p -> p.get("PlateName")).toList()));
        r.api("api/home/getbrandplatedetail", q -> {
            String plate = q.str("plateId", "");
            Map<String, Object> p = db.filter("brandplates", x -> State.same(x.get("Id"), plate) || plate.equals(x.get("PlateName")))
                    .stream().findFirst().orElse(null);
            return ok(p == null ? List.of() : brands(b -> State.same(b.get("PlateId"), p.get("Id"))));
        });
        r.api("api/home/getgoodssearch", q -> ok(search(q, g -> true)));
        r.api("api/home/getgoodssearchbybrand", q -> ok(search(q, g -> State.same(g.get("Brand_ID"), q.str("BrandId")))));
        r.api("api/home/getgoodssearchbytype", q -> ok(search(q, g -> State.same(g.get("ProductTypeId"), q.str("ProductTypeId")))));
        r.api("api/home/getgoodsdetail", q -> {
            Map<String, Object> g = needGoods(q.str("goodsId"));
            g.put("Goods_LookCount", i(g.get("Goods_LookCount")) + 1);
            Map<String, Object> gv = goodsView(g);
            List<Map<String, Object>> banner = new ArrayList<>();
            for (Object path : (List<?>) gv.get("Images")) {
                banner.add(row("Img_Path", path));
            }
            if (banner.isEmpty()) {
                banner.add(row("Img_Path", gv.get("Goods_ImaPath")));
            }
            boolean collected = !db.filter("collections", c -> i(c.get("CollectionType")) == 0
                    && State.same(c.get("ObjectId"), g.get("Goods_ID")) && State.same(c.get("UserId"), q.str("userId"))).isEmpty();
            return ok(row("Goods", gv, "Banner", banner, "GoodsIsCollection", collected ? 1 : 0));
        });
        r.api("api/home/getgoodsspecattr", q -> ok(spec(needGoods(q.str("goodsId")))));
        r.api("api/home/getcommentlist", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : list(q, "goodscomments", c -> State.same(c.get("Goods_ID"), q.str("goodsId")), "CreateDate")) {
                Map<String, Object> v = withPoster(c, "UserId");
                v.put("ImageContext", AccountApi.imgs(c.get("ImageContext")));
                out.add(v);
            }
            return ok(out);
        });

        r.api("api/buycar/addcar", this::addCar);
        r.api("api/buycar/getcarlist", q -> ok(cart(q.str("userId"))));
        r.api("api/buycar/updatecar", q -> {
            Map<String, Object> car = needCar(q.str("carId"));
            Map<String, Object> price = price(q.str("goodsId"), q.str("goodsPriceId"));
            car.put("GoodsPrice_ID", price.get("GoodsPrice_ID"));
            return done("修改成功");
        });
        r.api("api/buycar/updatecarnum", q -> {
            Map<String, Object> car = needCar(q.str("carId"));
            String v = q.str("type", "");
            int n = switch (v) {
                case "add", "+" -> i(car.get("BuyCar_Num")) + 1;
                case "sub", "-" -> i(car.get("BuyCar_Num")) - 1;
                default -> (int) d(v);
            };
            check(n >= 1, "数量不能小于1");
            Map<String, Object> price = price(s(car.get("Goods_ID")), s(car.get("GoodsPrice_ID")));
            check(n <= i(price.get("Stock")), "库存不足");
            car.put("BuyCar_Num", n);
            return done(null);
        });
        r.api("api/buycar/deletecars", q -> {
            List<String> ids = q.bodyList();
            check(db.delete("carts", c -> ids.contains(s(c.get("BuyCar_ID")))) > 0, "未选中商品");
            return done("删除成功");
        });

        r.api("api/storemanager/getgoodslist", q -> {
            String type = q.str("type", "all");
            String shopType = q.str("shopType", "");
            return ok(page(q, db.filter("goods", g -> State.same(g.get("StoreId"), q.str("storeId"))
                    && (shopType.isEmpty() || State.same(g.get("Goods_ShopType"), shopType))
                    && (type.equals("all") || Boolean.valueOf(type.equals("1")).equals(g.get("Goods_IsOn")))))
                    .stream().map(this::goodsView).toList());
        });
        r.api("api/storemanager/setgoodsgoup", q -> {
            Map<String, Object> g = needGoods(q.str("goodsId"));
            boolean on = q.integer("type", 0) == 1;
            g.put("Goods_IsOn", on);
            if (on) {
                g.put("GoUpDateTime", State.now());
            }
            return done(on ? "上架成功" : "下架成功");
        });
    }

    private Map<String, Object> needGoods(String id) {
        Map<String, Object> g = db.find("goods", "Goods_ID", id);
        check(g != null, "商品不存在");
        return g;
    }

    private Map<String, Object> needCar(String id) {
        Map<String, Object> car = db.find("carts", "BuyCar_ID", id);
        check(car != null, "购物车商品不存在");
        return car;
    }

    private List<Map<String, Object>> brands(Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : db.filter("brands", p)) {
            Map<String, Object> v = new LinkedHashMap<>(b);
            v.put("Brand_Image", img(s(b.get("Brand_Image"))));
            out.add(v);
        }
        return out;
    }

    /** On-shelf shop goods matching p and the KeyWord, paged. */
    private List<Map<String, Object>> search(Req q, Predicate<Map<String, Object>> p) {
        String kw = q.str("KeyWord", "");
        return page(q, db.filter("goods", g -> Boolean.TRUE.equals(g.get("Goods_IsOn")) && i(g.get("Goods_ShopType")) == 0
                && p.test(g) && (kw.isEmpty() || s(g.get("Goods_Name")).contains(kw) || s(g.get("Goods_Describe")).contains(kw))))
                .stream().map(this::goodsView).toList();
    }

    /** SpecBean: GoodsInfo (the goods), and Items (one per spec name) each with SpecItems (one per value, SpecAttr_ID its price id). */
    private Map<String, Object> spec(Map<String, Object> g) {
        Map<String, Object> info = goodsView(g);
        Map<String, Map<String, Object>> items = new LinkedHashMap<>();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : db.where("goodsprices", "Goods_ID", g.get("Goods_ID"))) {
            String name = s(p.get("Spec_Name"));
            Map<String, Object> item = items.computeIfAbsent(name, n -> row("Spec_ID", g.get("Goods_ID") + "-" + (items.size() + 1),
                    "Spec_Name", n, "SpecItems", new ArrayList<>()));
            Map<String, Object> v = row("SpecAttr_ID", p.get("GoodsPrice_ID"), "GoodsPrice_ID", p.get("GoodsPrice_ID"),
                    "SpecAttr_Name", p.get("SpecAttr_Name"), "SpecAttr_Price", p.get("GoodsPrice_Price"),
                    "GoodsPrice_Price", p.get("GoodsPrice_Price"), "SpecAttr_Stock", p.get("Stock"), "Spec_Name", name);
            @SuppressWarnings("unchecked")
            List<Object> values = (List<Object>) item.get("SpecItems");
            values.add(v);
            all.add(v);
        }
        return row("GoodsInfo", info, "Items", new ArrayList<>(items.values()), "GoodsPrice", all);
    }

    private Object storeInfo(Req q) {
        Map<String, Object> store = needUser(q.str("storeUserId"));
        Map<String, Object> v = userView(store, q.str("userId"));
        List<Map<String, Object>> goods = db.filter("goods", g -> State.same(g.get("StoreId"), store.get("UserInfo_ID"))
                && Boolean.TRUE.equals(g.get("Goods_IsOn")) && i(g.get("Goods_ShopType")) == 0);
        List<Map<String, Object>> banner = new ArrayList<>();
        for (Map<String, Object> g : goods.subList(0, Math.min(3, goods.size()))) {
            banner.add(row("Banner_ID", g.get("Goods_ID"), "Banner_Url", img(s(g.get("Goods_ImaPath"))), "Banner_LinkUrl", ""));
        }
        v.put("Banner", banner);
        v.put("Goods", page(q, goods).stream().map(this::goodsView).toList());
        return ok(v);
    }

    private Object addCar(Req q) {
        String userId = q.str("userId");
        needUser(userId);
        Map<String, Object> g = needGoods(q.str("goodsId"));
        check(Boolean.TRUE.equals(g.get("Goods_IsOn")), "商品已下架");
        Map<String, Object> price = price(s(g.get("Goods_ID")), q.str("goodsPriceId"));
        int n = q.integer("number", 1);
        check(n >= 1, "数量不能小于1");
        Map<String, Object> car = db.filter("carts", c -> State.same(c.get("UserId"), userId)
                && State.same(c.get("GoodsPrice_ID"), price.get("GoodsPrice_ID"))).stream().findFirst().orElse(null);
        int total = n + (car == null ? 0 : i(car.get("BuyCar_Num")));
        check(total <= i(price.get("Stock")), "库存不足");
        if (car == null) {
            db.insert("carts", "BuyCar_ID", row("UserId", userId, "Goods_ID", g.get("Goods_ID"),
                    "GoodsPrice_ID", price.get("GoodsPrice_ID"), "BuyCar_Num", n, "CreateDate", State.now()));
        } else {
            car.put("BuyCar_Num", total);
        }
        return done("加入购物车成功");
    }

    /** The cart as ShopCarBean rows: one per store, its lines in Goods. */
    private List<Map<String, Object>> cart(String userId) {
        Map<String, Map<String, Object>> stores = new LinkedHashMap<>();
        for (Map<String, Object> c : db.where("carts", "UserId", userId)) {
            Map<String, Object> g = db.find("goods", "Goods_ID", c.get("Goods_ID"));
            if (g == null) {
                continue;
            }
            Map<String, Object> gv = goodsView(g);
            Map<String, Object> p = price(s(g.get("Goods_ID")), s(c.get("GoodsPrice_ID")));
            Map<String, Object> store = stores.computeIfAbsent(s(g.get("StoreId")), id -> row("StoreId", id,
                    "StoreName", gv.get("StoreName"), "Goods", new ArrayList<>()));
            @SuppressWarnings("unchecked")
            List<Object> lines = (List<Object>) store.get("Goods");
            lines.add(row("BuyCar_ID", c.get("BuyCar_ID"), "BuyCar_Num", c.get("BuyCar_Num"), "Goods_ID", g.get("Goods_ID"),
                    "GoodsPrice_ID", p.get("GoodsPrice_ID"), "GoodsPrice_Price", p.get("GoodsPrice_Price"),
                    "Spec_Name", p.get("Spec_Name"), "SpecAttr_Name", p.get("SpecAttr_Name"), "Stock", p.get("Stock"),
                    "DeliveryMoney", g.get("DeliveryMoney"), "Goods_Name", g.get("Goods_Name"),
                    "Goods_ImaPath", gv.get("Goods_ImaPath"), "Goods_Describe", g.get("Goods_Describe"),
                    "Goods_IsOn", g.get("Goods_IsOn"), "StoreId", g.get("StoreId")));
        }
        return new ArrayList<>(stores.values());
    }
}
