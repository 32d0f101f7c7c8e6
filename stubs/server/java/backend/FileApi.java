// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Uploads, images, web pages and app version. An upload is kept in memory under
 * "upload/&lt;id&gt;.&lt;ext&gt;" (the relative path the app gets back and later sends); any image URL on
 * any host returns the stored bytes, or else a small solid PNG whose colour follows the path. Other
 * non-API paths (privacy and registration pages, share links, H5 pages) answer a small HTML page.
 */
final class FileApi extends Area {
    FileApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("api/file/upload/uploadfilepublic", q -> ok(store(q)));
        r.api("api/home/uploadimg", q -> {
            List<String> paths = store(q);
            return ok(paths.get(0));
        });
        r.api("api/home/getversion", q -> ok(version()));
        r.api("api/app/getappversion", q -> ok(version()));
        r.api("api/app/downloadapp", q -> new Router.Raw(200, "application/vnd.android.package-archive", apk()));
        r.api("api/home/feedback", q -> {
            check(!blank(q.str("Content")), "请输入反馈内容");
            db.insert("feedbacks", "Id", row("Mobile", q.str("Mobile"), "Content", q.str("Content"), "CreateDate", State.now()));
            return done("提交成功");
        });
        r.api("api/home/submitlog", q -> {
            db.insert("logs", "Id", row("Content", q.json, "CreateDate", State.now()));
            return done(null);
        });
        r.fallback(this::fallback);
    }

    private List<String> store(Req q) {
        check(!q.files.isEmpty(), "请选择文件");
        List<String> paths = new ArrayList<>();
        for (Req.Part p : q.files) {
            String name = p.fileName() == null ? "" : p.fileName().toLowerCase(Locale.ROOT);
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "png";
            String path = "upload/" + db.newId() + "." + ext.replaceAll("[^a-z0-9]", "");
            db.putFile(path, p.data());
            paths.add(path);
        }
        return paths;
    }

    private Map<String, Object> version() {
        return row("AppVersion", s(db.config("AppVersion")), "Android", s(db.config("AppVersion")),
                "Ios", s(db.config("AppVersion")), "UpdateText", s(db.config("UpdateText")));
    }

    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(s(db.config("AppVersion")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private Object fallback(Req q) throws IOException {
        String path = q.path.replaceAll("/{2,}", "/");
        String key = path.startsWith("/") ? path.substring(1) : path;
        String lower = key.toLowerCase(Locale.ROOT);
        if (lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)$") || lower.contains("upload/")) {
            byte[] stored = storedFile(key);
            if (stored != null) {
                return new Router.Raw(200, lower.endsWith(".png") ? "image/png" : "image/jpeg", stored);
            }
            return new Router.Raw(200, "image/png", png(lower.hashCode()));
        }
        if (lower.matches(".*\\.(mp4|m3u8|flv)$")) {
            return new Router.Raw(200, "video/mp4", new byte[0]);
        }
        if (Router.site(q.host) == Router.Site.API && lower.startsWith("api/")) {
            return new Router.Raw(404, "application/json; charset=utf-8",
                    Json.write(fail("接口不存在: " + q.host + q.path)).getBytes(StandardCharsets.UTF_8));
        }
        return new Router.Raw(200, "text/html; charset=utf-8", page(q, key).getBytes(StandardCharsets.UTF_8));
    }

    /** An upload by its path, found whatever prefix (e.g. "api/") the URL put before "upload/". */
    private byte[] storedFile(String key) {
        int at = key.indexOf("upload/");
        return at < 0 ? null : db.file(key.substring(at));
    }

    /** A page for a web URL: a shared post, a goods or company description, or the named page. */
    private String page(Req q, String key) {
        String title = key.isEmpty() ? "首页" : key;
        String body = "";
        if (key.startsWith("read/")) {
            Map<String, Object> blog = db.find("blogs", "Id", key.substring(5));
            if (blog != null) {
                title = s(blog.get("Title"));
                body = s(blog.get("Context"));
            }
        } else if (q.str("tid") != null) {
            Map<String, Object> t = db.find("forumthreads", "tid", q.str("tid"));
            if (t != null) {
                title = s(t.get("subject"));
                StringBuilder b = new StringBuilder(s(t.get("message")));
                for (String src : AccountApi.imgs(t.get("imgs"))) {
                    b.append("<img src=\"").append(src).append("\">");
                }
                body = b.toString();
            }
        } else if (q.str("goodsId") != null) {
            Map<String, Object> g = db.find("goods", "Goods_ID", q.str("goodsId"));
            if (g != null) {
                title = s(g.get("Goods_Name"));
                body = s(g.get("Goods_Content"));
            }
        } else if (q.str("userId") != null) {
            Map<String, Object> u = user(q.str("userId"));
            if (u != null) {
                title = s(u.get("CompanyName"));
                body = u.get("CompanyDescribeContext") == null ? s(u.get("CompanyDescribe")) : s(u.get("CompanyDescribeContext"));
            }
        } else if (key.equalsIgnoreCase("privacy.html")) {
            title = "隐私协议";
            body = s(db.config("PrivacyText"));
        } else if (key.equalsIgnoreCase("registration")) {
            title = "用户协议";
            body = s(db.config("AgreementText"));
        } else if (key.equalsIgnoreCase("down")) {
            title = "下载应用";
            body = "<a href=\"" + IMG_BASE + "api/api/app/downloadapp?type=1\">下载安卓版</a>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><div>" + (body == null ? "" : body) + "</div></body></html>";
    }

    /** A 16x16 PNG in one colour taken from seed. */
    static byte[] png(int seed) throws IOException {
        int w = 16;
        int h = 16;
        byte[] raw = new byte[h * (1 + w * 3)];
        int rgb = 0x404040 | (seed & 0xBFBFBF);
        for (int y = 0; y < h; y++) {
            int o = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[o + 1 + x * 3] = (byte) (rgb >> 16);
                raw[o + 2 + x * 3] = (byte) (rgb >> 8);
                raw[o + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        int n = deflater.deflate(buf);
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(data, "IHDR", ihdr.toByteArray());
        chunk(data, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(data, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
