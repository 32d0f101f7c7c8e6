// WeChat's sign-in server stand-in (stubs/server): api.weixin.qq.com's OAuth code exchange, reached over https via TlsTunnel.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * WeChat's OAuth endpoint: the code the WeChat app handed to the app's WXEntryActivity is exchanged
 * for the WeChat user's openid and unionid, computed from the code, in WeChat's own answer form (no
 * envelope; a missing code answers {errcode, errmsg}).
 */
final class WeixinApi extends Area {
    WeixinApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("sns/oauth2/access_token", q -> {
            String code = q.str("code", "");
            if (code.isEmpty()) {
                return row("errcode", 41008, "errmsg", "missing code");
            }
            return row("access_token", id("token", code), "expires_in", 7200, "refresh_token", id("refresh", code),
                    "openid", id("o", code), "scope", "snsapi_userinfo", "unionid", id("u", code));
        });
    }

    private static String id(String kind, String code) {
        return kind + UUID.nameUUIDFromBytes((kind + ":" + code).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
