// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The home feed and posts: headlines (blog Type 0), Q&A (1) and enterprise information (3), their
 * categories, details, comments and replies, likes (praises: Type 1 a user or a comment, Type 2 a
 * post), follows, enquiries, collections, celebrities, banners and the area tree.
 */
final class HomeApi extends Area {
    HomeApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("api/home/homeindex", q -> ok(row(
                "Banner", banners("首页轮播图"),
                "JcLive", rooms(m -> i(m.get("Type")) == 0 && i(m.get("Room_Status")) == 3),
                "ImageTextLive", rooms(m -> i(m.get("Type")) == 1),
                "LocalDynamicBeans", blogs(b -> i(b.get("Type")) == 3).stream().limit(5).map(this::blogView).toList(),
                "Goods", db.filter("goods", g -> Boolean.TRUE.equals(g.get("Goods_IsOn")) && i(g.get("Goods_ShopType")) == 0)
                        .stream().limit(6).map(this::goodsView).toList(),
                "Store", stores().stream().map(this::merchantView).toList())));
        r.api("api/home/getbannerlist", q -> ok(row("Banner", banners(q.str("category", "")))));
        r.api("api/address/getarealist", q -> ok(db.where("areas", "ParentId", q.str("parentId", "0"))));
        r.api("api/home/getheadlinesclass", q -> ok(page(q, db.where("headlineclasses", "Type", q.str("type", "0")))));
        r.api("api/home/getgeadlinesindex", this::feed);
        r.api("api/home/getenterpriseinformationlist", q -> {
            String me = q.str("userId");
            boolean mine = q.integer("Type", 0) == 1;
            String cls = q.str("classid", "");
            Map<String, Object> reader = user(me);
            String readerType = reader == null ? "" : s(reader.get("UserTypeId"));
            return ok(wrap(page(q, blogs(b -> i(b.get("Type")) == 3
                    && (mine ? State.same(b.get("UserId"), me) : atPlace(b, q.str("province", ""), q.str("city", ""))
                            && (forType(s(b.get("UserType")), readerType) || State.same(b.get("UserId"), me)))
                    && (cls.isEmpty() || State.same(b.get("ClassId"), cls)) && hasWord(b, q.str("KeyWord", ""))))));
        });
        r.api("api/home/getheadlinesorwdbylist", q -> {
            String kw = q.str("KeyWord", "");
            return ok(page(q, blogs(b -> State.same(b.get("UserId"), q.str("userId"))
                    && State.same(b.get("Type"), q.str("type", "0")) && hasWord(b, kw))).stream().map(this::blogView).toList());
        });
        r.api("api/home/searchblogbyaddress", q -> {
            List<String> parts = List.of(q.str("address", "").trim().split("\\s+"));
            return ok(page(q, blogs(b -> nearby(b, parts))).stream().map(this::blogView).toList());
        });
        r.api("api/home/searchstoreblog", q -> ok(page(q, blogs(b -> State.same(b.get("UserId"), q.str("storeUserId"))))
                .stream().map(this::blogView).toList()));
        r.api("api/home/getblogdetail", this::detail);
        r.api("api/home/getenterprisetnformation", this::detail);
        r.api("api/home/searchblogcomment", this::comments);
        r.api("api/app/submitblogcommnet", this::comment);
        r.api("api/app/submitpraise", this::praise);
        r.api("api/app/followstoreuser", this::follow);
        r.api("api/home/woxiangliaojie", q -> {
            Map<String, Object> blog = db.find("blogs", "Id", q.str("informationId"));
            check(blog != null, "信息不存在");
            Map<String, Object> me = needUser(q.str("userinfoId"));
            check(enquired(q.str("userinfoId"), q.str("informationId")) == null, "您已提交过了");
            db.insert("enquiries", "Id", row("InformationId", blog.get("Id"), "UserId", me.get("UserInfo_ID"),
                    "CreateDate", State.now()));
            notice(s(blog.get("UserId")), s(me.get("UserInfo_ID")), 2, "企业商情咨询",
                    me.get("UserInfo_NickName") + "想了解您发布的《" + blog.get("Title") + "》", s(blog.get("Id")));
            return ok("提交成功");
        });
        r.api("api/app/submitheadlines", q -> publish(q, q.integer("Type", 0)));
        r.api("api/app/submitenterpriseinformation", q -> publish(q, 3));
        r.api("api/app/deleteheadlines", q -> remove(q.str("id")));
        r.api("api/app/deleteenterpriseinformation", q -> remove(q.str("id")));
        r.api("api/home/getcelebritylist", q -> {
            String kw = q.str("KeyWord", "");
            return ok(page(q, db.filter("users", u -> i(u.get("IsCelebrity")) == 1 && (kw.isEmpty()
                    || s(u.get("UserInfo_NickName")).contains(kw) || s(u.get("CompanyName")).contains(kw))))
                    .stream().map(u -> userView(u, q.str("owerUserId"))).toList());
        });

        r.api("api/collection/addcollection", q -> {
            collect(q.str("userId"), q.integer("type", 0), q.str("id"));
            return done("收藏成功");
        });
        r.api("api/collection/addcollectionlist", q -> {
            for (String id : q.bodyList()) {
                if (collection(q.str("userId"), 0, id) == null) {
                    collect(q.str("userId"), 0, id);
                }
            }
            return done("加入收藏成功");
        });
        r.api("api/collection/cannercollection", q -> {
            Map<String, Object> old = collection(q.str("userId"), q.integer("type", 0), q.str("id"));
            check(old != null, "未收藏");
            db.delete("collections", c -> c == old);
            return done("取消收藏");
        });
        r.api("api/collection/cannercollectionlist", q -> {
            List<String> ids = List.of(q.str("goodsOrStoreList", "").split(","));
            int n = db.delete("collections", c -> State.same(c.get("UserId"), q.str("userId"))
                    && State.same(c.get("CollectionType"), q.str("type", "0"))
                    && (ids.contains(s(c.get("ObjectId"))) || ids.contains(s(c.get("Id")))));
            check(n > 0, "请选择");
            return done("删除成功");
        });
        r.api("api/collection/getcollectionlist", this::collections);
    }

    // ---- posts ----

    /** Published posts matching p, newest first. */
    private List<Map<String, Object>> blogs(Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> rows = db.filter("blogs", b -> i(b.get("Status")) == 1 && p.test(b));
        rows.sort((a, b) -> s(b.get("CreateDate")).compareTo(s(a.get("CreateDate"))));
        return rows;
    }

    private List<Map<String, Object>> rooms(Predicate<Map<String, Object>> p) {
        return db.filter("rooms", p).stream().map(this::roomView).toList();
    }

    private static boolean hasWord(Map<String, Object> b, String kw) {
        return kw.isEmpty() || s(b.get("Title")).contains(kw) || s(b.get("DescText")).contains(kw);
    }

    /** An area code ("420100") or name ("武汉市") as the name. */
    private String placeName(String place) {
        if (place.matches("\\d+")) {
            Map<String, Object> a = db.find("areas", "AreaId", place);
            return a == null ? place : s(a.get("AreaName"));
        }
        return place;
    }

    /** A post with no place shows everywhere; else its province and one of its cities ("A,B") must match. */
    private boolean atPlace(Map<String, Object> b, String province, String city) {
        String p = placeName(province);
        String c = placeName(city);
        return (blank(s(b.get("Province"))) || p.isEmpty() || p.equals(b.get("Province")))
                && (blank(s(b.get("City"))) || c.isEmpty() || List.of(s(b.get("City")).split(",")).contains(c));
    }

    /** Near an address "省 市 区": the post's city, or else its poster's address, names the same city. */
    private boolean nearby(Map<String, Object> b, List<String> parts) {
        String city = parts.size() > 1 ? parts.get(1) : parts.get(0);
        if (city.isEmpty()) {
            return false;
        }
        if (!blank(s(b.get("City")))) {
            return city.equals(b.get("City"));
        }
        Map<String, Object> u = user(s(b.get("UserId")));
        return u != null && s(u.get("AddressInfo")).contains(city);
    }

    /** Posts as HeandLinesBean rows, paid feed adverts of the same position inserted on page 1. */
    private Object feed(Req q) {
        int type = q.integer("type", 0);
        String cls = q.str("classid", "");
        String kw = q.str("KeyWord", "");
        String province = q.str("province", "");
        String city = q.str("city", "");
        Map<String, Object> reader = user(q.str("userId"));
        String readerType = reader == null ? "" : s(reader.get("UserTypeId"));
        // A post names the identities that may see it (UserType "1,2"; empty for all); its poster always does.
        List<Map<String, Object>> out = wrap(page(q, blogs(b -> i(b.get("Type")) == type
                && (cls.isEmpty() || State.same(b.get("ClassId"), cls)) && atPlace(b, province, city) && hasWord(b, kw)
                && (forType(s(b.get("UserType")), readerType) || State.same(b.get("UserId"), q.str("userId"))))));
        if (q.integer("PageIndex", 1) == 1 && kw.isEmpty()) {
            String position = type == 1 ? "问答" : "头条";
            int at = Math.min(2, out.size());
            for (Map<String, Object> ad : db.filter("feedads", a -> i(a.get("Status")) == 1
                    && position.equals(a.get("Category")) && adRegion(s(a.get("Location")), placeName(province), placeName(city))
                    && forType(s(a.get("UserTypeId")), readerType))) {
                // The row shows the advert's title as its Name.
                out.add(at++, row("Type", 1, "Context", row("Id", ad.get("Id"), "Type", 1, "ShowType", 0,
                        "Title", ad.get("Title"), "Name", ad.get("Title"),
                        "BeginDate", ad.get("BeginDate"), "CreateDate", ad.get("BeginDate"),
                        "Banner_Url", img(s(ad.get("Image"))), "Banner_LinkUrl", ad.get("LinkUrl"))));
            }
        }
        return ok(out);
    }

    /** An advert's region "P", "P C" or "P C A" ("不限" for any) covers the reader's province and city. */
    private static boolean adRegion(String region, String province, String city) {
        String[] parts = region.trim().split("\\s+");
        return region.isBlank() || ((parts[0].equals("不限") || parts[0].equals(province))
                && (parts.length < 2 || parts[1].equals("不限") || parts[1].equals(city)));
    }

    /** An advert's target identities (a JSON array or comma list of type ids; empty for all) include the reader's. */
    private static boolean forType(String targets, String readerType) {
        Object parsed = Json.parse(targets);
        List<String> ids = new ArrayList<>();
        if (parsed instanceof List<?> l) {
            l.forEach(x -> ids.add(s(x)));
        } else if (!blank(targets)) {
            ids.addAll(List.of(targets.split(",")));
        }
        return ids.isEmpty() || ids.contains(readerType);
    }

    private List<Map<String, Object>> wrap(List<Map<String, Object>> blogs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : blogs) {
            out.add(row("Type", 0, "Context", blogView(b)));
        }
        return out;
    }

    private Map<String, Object> enquired(String userId, String blogId) {
        for (Map<String, Object> e : db.where("enquiries", "InformationId", blogId)) {
            if (State.same(e.get("UserId"), userId)) {
                return e;
            }
        }
        return null;
    }

    /** DynamicDetailsBean: the author as a user, the post as Blog, and the reader's own marks. */
    private Object detail(Req q) {
        Map<String, Object> blog = db.find("blogs", "Id", q.str("blogId"));
        check(blog != null && i(blog.get("Status")) == 1, "该信息不存在或已删除");
        String viewer = q.str("owerUserId");
        blog.put("BrowsCount", i(blog.get("BrowsCount")) + 1);
        String id = s(blog.get("Id"));
        Map<String, Object> author = user(s(blog.get("UserId")));
        Map<String, Object> v = author == null ? new LinkedHashMap<>() : userView(author, viewer);
        v.put("Blog", blogView(blog));
        v.put("IsGuanzhu", followState(viewer, s(blog.get("UserId"))) > 0);
        v.put("IsDianzan", praised(viewer, id, 2) != null);
        v.put("IsShoucang", collection(viewer, 1, id) != null);
        v.put("PingLun", db.where("comments", "Blog_ID", id).size());
        v.put("Dianzhan", db.filter("praises", p -> i(p.get("Type")) == 2 && State.same(p.get("PassiveObjectId"), id)).size());
        v.put("IsLiaoJie", enquired(viewer, id) == null);
        return ok(v);
    }

    private Map<String, Object> praised(String userId, String objectId, int type) {
        for (Map<String, Object> p : db.where("praises", "PassiveObjectId", objectId)) {
            if (State.same(p.get("UserId"), userId) && i(p.get("Type")) == type) {
                return p;
            }
        }
        return null;
    }

    private Map<String, Object> commenter(Map<String, Object> c, String viewer) {
        Map<String, Object> v = withPoster(c, "UserId");
        Map<String, Object> u = user(s(c.get("UserId")));
        v.put("Level_Name", u == null ? "" : u.get("Level_Name"));
        v.put("ImageContext", AccountApi.imgs(c.get("ImageContext")));
        v.put("IsDianzan", praised(viewer, s(c.get("Id")), 1) == null ? 0 : 1);
        v.put("Dianzan", db.filter("praises", p -> i(p.get("Type")) == 1 && State.same(p.get("PassiveObjectId"), c.get("Id"))).size());
        Map<String, Object> to = user(s(c.get("ParentObjectId")));
        v.put("ReplyUserName", to == null ? "" : to.get("UserInfo_NickName"));
        return v;
    }

    /** Top-level comments (Type 1) newest first, each with its replies (Type 2, ObjectId = the comment). */
    private Object comments(Req q) {
        String viewer = q.str("owerUserId");
        List<Map<String, Object>> top = db.filter("comments", c -> State.same(c.get("Blog_ID"), q.str("blogId"))
                && i(c.get("Type")) == 1);
        top.sort((a, b) -> s(b.get("CreateDate")).compareTo(s(a.get("CreateDate"))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : page(q, top)) {
            Map<String, Object> v = commenter(c, viewer);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> rep : db.filter("comments", x -> i(x.get("Type")) == 2 && State.same(x.get("ObjectId"), c.get("Id")))) {
                replies.add(commenter(rep, viewer));
            }
            v.put("Reply", replies);
            out.add(v);
        }
        return ok(out);
    }

    private Object comment(Req q) {
        Map<String, Object> blog = db.find("blogs", "Id", q.str("BlogId"));
        check(blog != null, "该信息不存在或已删除");
        needUser(q.str("UserId"));
        String text = q.str("Context", "");
        check(!text.isEmpty(), "请输入评论内容");
        int type = q.integer("Type", 1);
        if (type == 2) {
            check(db.find("comments", "Id", q.str("ObjectId")) != null, "评论不存在");
        }
        db.insert("comments", "Id", row("Blog_ID", blog.get("Id"), "UserId", q.str("UserId"), "Type", type,
                "TextContext", text, "ImageContext", AccountApi.imgs(q.str("ImageContext", "[]")),
                "ObjectId", type == 2 ? q.str("ObjectId") : null, "ParentObjectId", type == 2 ? q.str("ParentObjectId") : null,
                "IsGuanFang", 0, "CreateDate", State.now()));
        return done(type == 2 ? "回复成功" : "评论成功");
    }

    /** A like toggles: a second like by the same user on the same object takes it back. */
    private Object praise(Req q) {
        String userId = q.str("UserId");
        String objectId = q.str("PassiveObjectId", "");
        int type = q.integer("Type", 1);
        needUser(userId);
        check(!objectId.isEmpty(), "点赞对象不存在");
        Map<String, Object> old = praised(userId, objectId, type);
        if (old != null) {
            db.delete("praises", p -> p == old);
            return done("已取消点赞");
        }
        db.insert("praises", "Id", row("UserId", userId, "PassiveObjectId", objectId, "Type", type, "CreateDate", State.now()));
        return done("点赞成功");
    }

    /** A follow toggles; the Result is the new state as text: "0", "1" followed, "2" both ways. */
    private Object follow(Req q) {
        String me = q.str("userId");
        String other = q.str("storeUserId");
        needUser(me);
        needUser(other);
        check(!me.equals(other), "不能关注自己");
        int n = db.delete("follows", f -> State.same(f.get("UserId"), me) && State.same(f.get("PassiveUserId"), other));
        if (n == 0) {
            db.insert("follows", "Follow_ID", row("UserId", me, "PassiveUserId", other, "FollowDate", State.now()));
        }
        return ok(String.valueOf(followState(me, other)), n == 0 ? "关注成功" : "已取消关注");
    }

    /** submitheadlines / submitenterpriseinformation with a HeadLinesParam body; listed at once. */
    private Object publish(Req q, int type) {
        String userId = q.str("UserId");
        needUser(userId);
        check(!blank(q.str("Title")), "请输入标题");
        String image = q.str("Image", "");
        List<String> images = image.startsWith("[") ? AccountApi.imgs(image)
                : image.isEmpty() ? new ArrayList<>() : AccountApi.imgs(Json.write(List.of(image.split(","))));
        Map<String, Object> cls = db.find("headlineclasses", "Id", q.str("ClassId"));
        db.insert("blogs", "Id", row("Title", q.str("Title"), "UserId", userId, "DescText", q.str("DescText", ""),
                "Context", q.str("Context", ""), "Type", type, "ShowType", q.integer("ShowType", 0),
                "VideoUrl", q.str("VideoUrl", ""), "Image", images, "ClassId", q.str("ClassId", ""),
                "ClassName", cls == null ? q.str("ClassName", "") : cls.get("Title"), "Province", q.str("Province", ""),
                "City", q.str("City", ""), "CanBrowsCount", q.integer("CanBrowsCount", 0), "UserType", q.str("UserType", ""),
                "BrowsCount", 0, "Status", 1, "CreateDate", State.now()));
        return done("发布成功");
    }

    private Object remove(String id) {
        check(db.delete("blogs", b -> State.same(b.get("Id"), id)) > 0, "信息不存在");
        db.delete("comments", c -> State.same(c.get("Blog_ID"), id));
        db.delete("collections", c -> i(c.get("CollectionType")) == 1 && State.same(c.get("ObjectId"), id));
        return done("删除成功");
    }

    // ---- collections: CollectionType 0 goods, 1 posts ----

    private Map<String, Object> collection(String userId, int type, String objectId) {
        for (Map<String, Object> c : db.where("collections", "ObjectId", objectId)) {
            if (State.same(c.get("UserId"), userId) && i(c.get("CollectionType")) == type) {
                return c;
            }
        }
        return null;
    }

    private void collect(String userId, int type, String objectId) {
        needUser(userId);
        check(db.find(type == 0 ? "goods" : "blogs", type == 0 ? "Goods_ID" : "Id", objectId) != null, "收藏对象不存在");
        check(collection(userId, type, objectId) == null, "已收藏");
        db.insert("collections", "Id", row("CollectionType", type, "ObjectId", objectId, "UserId", userId,
                "CreateDate", State.now()));
    }

    /** MyGoodsCollectionBean rows for type 0, MyDynamicListBean rows (Id = the post) for type 1. */
    private Object collections(Req q) {
        int type = q.integer("type", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : list(q, "collections", c -> State.same(c.get("UserId"), q.str("userId"))
                && i(c.get("CollectionType")) == type, "CreateDate")) {
            if (type == 0) {
                Map<String, Object> g = db.find("goods", "Goods_ID", c.get("ObjectId"));
                Map<String, Object> v = new LinkedHashMap<>(c);
                if (g != null) {
                    Map<String, Object> gv = goodsView(g);
                    for (String k : List.of("Goods_Name", "Goods_Price", "Goods_ImaPath", "Goods_ShopType", "Goods_Describe",
                            "NewVipPrice", "VipPrice", "StoreName")) {
                        v.put(k, gv.get(k));
                    }
                }
                out.add(v);
            } else {
                Map<String, Object> b = db.find("blogs", "Id", c.get("ObjectId"));
                if (b != null) {
                    out.add(blogView(b));
                }
            }
        }
        return ok(out);
    }
}
