// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Routes a request by its site (told by the Host header) and its normalised path. The app's API
 * hosts ({@code admin.*.example}) reach the same handlers whether the path is {@code /api/api/x}
 * (Retrofit base plus a relative path, and the literal URLs) or {@code /api/x} (Retrofit paths with a
 * leading slash); case and doubled slashes are ignored. Anything not routed that looks like an
 * image or an upload is served by the fallback on every host.
 */
final class Router {
    enum Site { API, FORUM, WEB }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer. */
    record Raw(int status, String type, byte[] data) {
    }

    /** Thrown by a handler to answer {Status:0, Message}. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message, null, false, false);
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private Handler fallback;

    void api(String path, Handler h) {
        on(Site.API, path, h);
    }

    void forum(String path, Handler h) {
        on(Site.FORUM, path, h);
    }

    void on(Site site, String path, Handler h) {
        if (routes.put(site + " " + key(site, path), h) != null) {
            throw new IllegalStateException("route registered twice: " + site + " " + path);
        }
    }

    void fallback(Handler h) {
        fallback = h;
    }

    static Site site(String host) {
        if (host.startsWith("bbs.") || host.startsWith("forum.")) {
            return Site.FORUM;
        }
        return host.startsWith("www.") ? Site.WEB : Site.API;
    }

    static String key(Site site, String path) {
        String p = path.toLowerCase(Locale.ROOT).replaceAll("/{2,}", "/");
        p = p.startsWith("/") ? p.substring(1) : p;
        p = p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        if (site == Site.API && p.startsWith("api/api/")) {
            p = p.substring(4);
        }
        return p;
    }

    /** The handler for a request, or null. */
    Handler find(Req r) {
        Site site = site(r.host);
        Handler h = routes.get(site + " " + key(site, r.path));
        return h != null ? h : fallback;
    }
}
