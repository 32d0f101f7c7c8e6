// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Payments through Alipay (payType 0) or WeChat (payType 1). Asking to pay creates an unpaid row in
 * "payments" and answers what the client SDK needs: an order string for Alipay, the PayReq fields
 * for WeChat. Nothing here ever settles a payment; a test may, through
 * {@link BackendServer#markPaid(String)}, which runs the effect its area registered for the kind.
 */
final class Payments {
    private final State db;
    private final Map<String, Consumer<Map<String, Object>>> effects = new HashMap<>();

    Payments(State db) {
        this.db = db;
    }

    /** What happens when a payment of this kind is settled. */
    void onPaid(String kind, Consumer<Map<String, Object>> effect) {
        effects.put(kind, effect);
    }

    /**
     * Opens (or reopens) the unpaid payment for an object and answers the SDK payload: a String for
     * Alipay, a map for WeChat.
     */
    Object request(String userId, String kind, String objectNo, double money, int payType) {
        Map<String, Object> pay = db.find("payments", "ObjectNo", objectNo);
        if (pay == null || Area.i(pay.get("Status")) != 0 || !kind.equals(pay.get("Kind"))) {
            pay = new LinkedHashMap<>();
            pay.put("Pay_No", db.newNo("P"));
            pay.put("Kind", kind);
            pay.put("ObjectNo", objectNo);
            pay.put("CreateDate", State.now());
            db.insert("payments", null, pay);
        }
        pay.put("UserId", userId);
        pay.put("Money", money);
        pay.put("PayType", payType);
        pay.put("Status", 0);
        String no = (String) pay.get("Pay_No");
        String amount = String.format("%.2f", money);
        if (payType == 1) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "YOUR_WECHAT_APP_ID");
            wx.put("partnerid", "1900000109");
            wx.put("prepayid", "wx" + no);
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", Long.toHexString(no.hashCode() & 0xffffffffL));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", Integer.toHexString((no + amount).hashCode()).toUpperCase());
            return wx;
        }
        return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                + "&total_amount=" + amount + "&subject=" + kind + "&sign_type=RSA2&sign=" + Integer.toHexString(no.hashCode());
    }

    /** Settles the unpaid payment with this Pay_No or object number; false when there is none. */
    boolean markPaid(String no) {
        for (Map<String, Object> pay : db.table("payments")) {
            if (Area.i(pay.get("Status")) == 0 && (no.equals(pay.get("Pay_No")) || no.equals(pay.get("ObjectNo")))) {
                pay.put("Status", 1);
                pay.put("PayDate", State.now());
                Consumer<Map<String, Object>> effect = effects.get((String) pay.get("Kind"));
                if (effect != null) {
                    effect.accept(pay);
                }
                return true;
            }
        }
        return false;
    }
}
