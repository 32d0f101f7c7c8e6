// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The forum's twice_api/*.php on its hosts (forum.example, bbs.forum.example, bbs.app.example):
 * sections grouped under forums, threads, replies, forum accounts and binding one to an app user
 * (api/app/bindforumid). Answers carry {Message, Status, ServerTime, Result}; pages "p" count from
 * 0, ten rows each; datelines are Unix seconds as text, as the forum keeps them.
 */
final class ForumApi extends Area {
    private static final int PAGE = 10;

    ForumApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.forum("twice_api/plate_api.php", q -> {
            if (q.str("paging") == null) {
                return forum(db.filter("forumsections", f -> "forum".equals(f.get("type"))).stream().map(this::section).toList());
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> g : db.filter("forumsections", f -> "group".equals(f.get("type")))) {
                Map<String, Object> v = new LinkedHashMap<>(g);
                v.put("fidarr", db.filter("forumsections", f -> State.same(f.get("fup"), g.get("fid"))).stream().map(this::section).toList());
                groups.add(v);
            }
            return forum(groups);
        });
        r.forum("twice_api/list_api.php", q -> {
            String fid = q.str("fid", "");
            List<Map<String, Object>> threads = db.filter("forumthreads", t -> fid.isEmpty() || State.same(t.get("fid"), fid));
            Comparator<Map<String, Object>> newest = Comparator.comparingLong(t -> l(t.get("dateline")));
            threads.sort(q.integer("state", 0) == 1 ? Comparator.<Map<String, Object>>comparingLong(t -> l(t.get("views"))).reversed()
                    : newest.reversed());
            if (q.integer("state", 0) == 2) {
                threads.removeIf(t -> i(t.get("digest")) == 0);
            }
            return forum(pageOf(q, threads).stream().map(this::thread).toList());
        });
        r.forum("twice_api/seek_api.php", q -> {
            String kw = q.str("search", "");
            if (kw.isEmpty()) {
                return forumFail("请输入搜索内容");
            }
            List<Map<String, Object>> found = db.filter("forumthreads", t -> s(t.get("subject")).contains(kw) || s(t.get("message")).contains(kw));
            found.sort(Comparator.comparingLong((Map<String, Object> t) -> l(t.get("dateline"))).reversed());
            return forum(pageOf(q, found).stream().map(this::thread).toList());
        });
        r.forum("twice_api/view_api.php", q -> {
            String uid = q.str("uid", "");
            if (q.integer("state", 0) == 1) {
                List<Map<String, Object>> posts = db.filter("forumposts", p -> State.same(p.get("authorid"), uid));
                posts.sort(Comparator.comparingLong((Map<String, Object> p) -> l(p.get("dateline"))).reversed());
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> p : pageOf(q, posts)) {
                    Map<String, Object> t = db.find("forumthreads", "tid", p.get("tid"));
                    Map<String, Object> v = t == null ? new LinkedHashMap<>() : thread(t);
                    v.put("message", p.get("message"));
                    v.put("dateline", p.get("dateline"));
                    out.add(v);
                }
                return forum(out);
            }
            List<Map<String, Object>> mine = db.filter("forumthreads", t -> State.same(t.get("authorid"), uid));
            mine.sort(Comparator.comparingLong((Map<String, Object> t) -> l(t.get("dateline"))).reversed());
            return forum(pageOf(q, mine).stream().map(this::thread).toList());
        });
        r.forum("twice_api/detail_api.php", q -> {
            Map<String, Object> t = db.find("forumthreads", "tid", q.str("tid"));
            if (t == null) {
                return forumFail("帖子不存在");
            }
            if (q.integer("p", 0) == 0) {
                t.put("views", String.valueOf(l(t.get("views")) + 1));
            }
            Map<String, Object> v = thread(t);
            v.put("message", "http://bbs.forum.example/forum.php?mod=viewthread&tid=" + t.get("tid"));
            List<Map<String, Object>> replies = db.where("forumposts", "tid", t.get("tid"));
            replies.sort(Comparator.comparingLong(p -> l(p.get("dateline"))));
            List<Map<String, Object>> fidarr = new ArrayList<>();
            for (Map<String, Object> p : pageOf(q, replies)) {
                fidarr.add(row("pid", p.get("pid"), "author", p.get("author"), "authorid", p.get("authorid"),
                        "dateline", p.get("dateline"), "message", p.get("message"), "userImgUrl", avatar(s(p.get("authorid")))));
            }
            v.put("fidarr", fidarr);
            return forum(v);
        });
        r.forum("twice_api/bound_api.php", q -> {
            Map<String, Object> u = db.find("forumusers", "username", q.str("username", ""));
            if (u == null || !s(u.get("password")).equals(q.str("password"))) {
                return forumFail("用户名或密码错误");
            }
            return forum(row("uid", u.get("uid"), "username", u.get("username")));
        });
        r.forum("twice_api/get_api.php", q -> {
            if (blank(q.str("authorid"))) {
                return forumFail("请先绑定论坛账号");
            }
            if (blank(q.str("subject")) || blank(q.str("message"))) {
                return forumFail("请输入帖子标题和内容");
            }
            if (db.filter("forumsections", f -> "forum".equals(f.get("type")) && State.same(f.get("fid"), q.str("fid"))).isEmpty()) {
                return forumFail("请选择版块");
            }
            String imgs = q.str("imgs", "");
            Map<String, Object> t = db.insert("forumthreads", "tid", row("fid", q.str("fid"), "author", q.str("author", ""),
                    "authorid", q.str("authorid"), "subject", q.str("subject"), "message", q.str("message"),
                    "imgs", imgs.isEmpty() ? List.of() : List.of(imgs.split(",")), "dateline", unix(), "views", "0",
                    "replies", "0", "digest", 0));
            Map<String, Object> out = forum(s(t.get("tid")));
            out.put("Message", "发帖成功");
            return out;
        });
        r.forum("twice_api/reply_api.php", q -> {
            Map<String, Object> t = db.find("forumthreads", "tid", q.str("tid"));
            if (t == null) {
                return forumFail("帖子不存在");
            }
            if (blank(q.str("authorid"))) {
                return forumFail("需要绑定论坛账号才可回复帖子");
            }
            if (blank(q.str("message"))) {
                return forumFail("请输入回复内容");
            }
            db.insert("forumposts", "pid", row("tid", t.get("tid"), "fid", t.get("fid"), "author", q.str("author", ""),
                    "authorid", q.str("authorid"), "message", q.str("message"), "dateline", unix()));
            t.put("replies", String.valueOf(l(t.get("replies")) + 1));
            Map<String, Object> out = forum(null);
            out.put("Message", "回复成功");
            return out;
        });
        r.api("api/app/bindforumid", q -> {
            Map<String, Object> u = needUser(q.str("userId"));
            check(db.find("forumusers", "uid", q.str("bindUserId")) != null, "论坛账号不存在");
            u.put("ForumId", q.str("bindUserId"));
            return done("绑定成功");
        });
    }

    private static String unix() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static Map<String, Object> forum(Object result) {
        return row("Message", "", "Status", 1, "ServerTime", System.currentTimeMillis() / 1000, "Result", result);
    }

    private static Map<String, Object> forumFail(String message) {
        return row("Message", message, "Status", 0, "ServerTime", System.currentTimeMillis() / 1000, "Result", null);
    }

    private static <T> List<T> pageOf(Req q, List<T> all) {
        int p = Math.max(0, q.integer("p", 0));
        return new ArrayList<>(all.subList(Math.min(all.size(), p * PAGE), Math.min(all.size(), (p + 1) * PAGE)));
    }

    /** A section with its counts: threads, posts (threads and replies) and today's posts. */
    private Map<String, Object> section(Map<String, Object> f) {
        Map<String, Object> v = new LinkedHashMap<>(f);
        Predicate<Map<String, Object>> here = x -> State.same(x.get("fid"), f.get("fid"));
        long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int threads = db.filter("forumthreads", here).size();
        int replies = db.filter("forumposts", here).size();
        int today = db.filter("forumthreads", x -> here.test(x) && l(x.get("dateline")) >= dayStart).size()
                + db.filter("forumposts", x -> here.test(x) && l(x.get("dateline")) >= dayStart).size();
        v.put("threads", String.valueOf(threads));
        v.put("posts", String.valueOf(threads + replies));
        v.put("todayposts", String.valueOf(today));
        v.put("IMG", img(s(f.get("IMG"))));
        return v;
    }

    private String avatar(String uid) {
        Map<String, Object> appUser = db.find("users", "ForumId", uid);
        if (appUser != null) {
            return img(s(appUser.get("UserInfo_HeadImg")));
        }
        Map<String, Object> fu = db.find("forumusers", "uid", uid);
        return fu == null ? "" : img(s(fu.get("userImgUrl")));
    }

    /** A thread as PostListBean.ResultBean. */
    private Map<String, Object> thread(Map<String, Object> t) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        Map<String, Object> f = db.find("forumsections", "fid", t.get("fid"));
        List<String> imgs = AccountApi.imgs(t.get("imgs"));
        v.put("imgs", String.join(",", imgs));
        v.put("title", t.get("subject"));
        v.put("NAME", f == null ? "" : f.get("name"));
        v.put("userImgUrl", avatar(s(t.get("authorid"))));
        v.put("themeImgUrl", imgs.isEmpty() ? null : imgs.get(0));
        return v;
    }
}
