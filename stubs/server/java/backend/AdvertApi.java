// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * Adverts. A banner advert ("billboards") is bought with gold for a number of days at a position
 * whose daily price is the location's ItemValue; while it runs it shows among the banners of the
 * category of that name. A feed advert ("feedads", Category 头条 or 问答, Location its region "P",
 * "P C" or "P C A") is paid through a payment and, once paid, shows in the feed of the region and
 * identities it targets.
 */
final class AdvertApi extends Area {
    AdvertApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("api/home/getbillboardlocation", q -> ok(db.table("billboardlocations")));
        // Banner_Url as uploaded (relative): the list puts the image host before it.
        r.api("api/home/getbannerbillboardlist", q -> ok(list(q, "billboards", b -> State.same(b.get("UserId"), q.str("userId")),
                "CreateDate")));
        r.api("api/app/submitbannerbillboard", q -> {
            Map<String, Object> u = needUser(q.str("UserId"));
            check(!blank(q.str("Banner_Url")), "请上传图片广告");
            check(!blank(q.str("Descriable")), "请输入广告描述");
            Map<String, Object> at = db.find("billboardlocations", "ItemName", q.str("Category"));
            check(at != null, "请选择投放位置");
            int days = q.integer("DayNumber", 0);
            check(days > 0, "投放天数不能为0");
            double gold = d(at.get("ItemValue")) * days;
            addBalance(u, "UserInfo_RateMoney", -gold, "金币余额不足");
            record(q.str("UserId"), 1, "投放广告：" + at.get("ItemName"), gold, 0, 2, 1, 1);
            db.insert("billboards", "Banner_ID", row("UserId", u.get("UserInfo_ID"), "Banner_Url", q.str("Banner_Url"),
                    "Descriable", q.str("Descriable"), "Category", at.get("ItemName"), "DayNumber", days, "Price", gold,
                    "Status", 1, "CreateDate", State.now(), "BeginDate", State.now(),
                    "EndDate", LocalDateTime.now().plusDays(days).format(State.TIME)));
            return done("投放成功");
        });
        r.api("api/app/deletebillboard", q -> {
            List<String> ids = q.bodyList();
            check(db.delete("billboards", b -> State.same(b.get("UserId"), q.str("userId")) && ids.contains(s(b.get("Banner_ID")))) > 0,
                    "请选择要删除的广告");
            return done("删除成功");
        });
        r.api("api/app/submitoutsidebillboard", q -> {
            String userId = q.str("UserId");
            needUser(userId);
            check(!blank(q.str("Image")), "请上传广告图片");
            check(!blank(q.str("Title")), "请输入广告标题");
            double price = q.dbl("Price", 0);
            check(price > 0, "金额不能小于0");
            check(List.of("头条", "问答").contains(q.str("Category", "")), "请选择投放位置");
            check(!blank(q.str("Location")), "请选择投放区域");
            check(!blank(q.str("UserTypeId")), "请选择针对的身份");
            Map<String, Object> ad = db.insert("feedads", "Id", row("UserId", userId, "Title", q.str("Title"),
                    "LinkUrl", q.str("LinkUrl", ""), "Image", q.str("Image"), "Category", q.str("Category"),
                    "UserTypeId", q.str("UserTypeId"), "Location", q.str("Location"), "Price", price, "Status", 0,
                    "CreateDate", State.now()));
            return ok(payments.request(userId, "feedad", s(ad.get("Id")), price, q.integer("payType", 0)));
        });

        payments.onPaid("feedad", pay -> {
            Map<String, Object> ad = db.find("feedads", "Id", pay.get("ObjectNo"));
            if (ad != null) {
                ad.put("Status", 1);
                ad.put("BeginDate", State.now());
            }
        });
    }
}
