// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Balances and their records: cash (UserInfo_Money), gold (UserInfo_RateMoney), points
 * (UserInfo_Integer) and contribution (ContributionValue). Recharge goes through a payment and
 * credits cash only once paid; withdrawal takes the cash at once and waits for review; gold is
 * bought with cash, points or contribution at the rates of "getexchangeconfig". Bank cards too.
 */
final class WalletApi extends Area {
    WalletApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("api/home/getconsumerecord", this::records);
        r.api("api/home/getexchangeconfig", q -> ok(db.config("Exchange")));
        r.api("api/app/recharge", q -> {
            String userId = q.str("userId");
            needUser(userId);
            double money = q.dbl("money", 0);
            check(money > 0, "充值数必须大于0");
            return ok(payments.request(userId, "recharge", db.newNo("R"), round2(money), q.integer("payType", 0)));
        });
        r.api("api/app/paygoldbymoney", q -> {
            Map<String, Object> u = needUser(q.str("userId"));
            double money = q.dbl("money", 0);
            check(money > 0, "请输入购买金额");
            double gold = money / rate("余额兑换金币比例");
            addBalance(u, "UserInfo_Money", -money, "现金余额不足");
            addBalance(u, "UserInfo_RateMoney", gold, "");
            record(q.str("userId"), 2, "购买金币", money, 0, 2, 1, 1);
            record(q.str("userId"), 1, "余额购买金币", gold, 1, 2, 1, 1);
            return done("购买成功");
        });
        r.api("api/app/integerbygold", q -> convert(q, "UserInfo_Integer", 3, "积分兑换金币比例", "积分余额不足", "积分兑换金币"));
        r.api("api/app/contributionvaluebygold", q -> convert(q, "ContributionValue", 4, "贡献值兑换金币比例", "贡献值余额不足", "贡献值兑换金币"));
        r.api("api/app/submitturnoutmoney", this::withdraw);
        r.api("api/home/getbankcardlist", q -> ok(db.where("bankcards", "UserId", q.str("userId"))));
        r.api("api/app/addorupdatebankcard", q -> {
            String userId = q.any("UserId", "UserInfo_ID", "userId");
            needUser(userId);
            String bank = q.any("BankName", "Bank");
            String number = q.any("CardNumber", "BankNumber", "CardNo", "Number");
            check(!blank(bank), "请输入开户银行");
            check(number != null && number.replace(" ", "").matches("\\d{12,19}"), "请输入正确的银行卡号");
            Map<String, Object> card = db.find("bankcards", "Id", q.any("Id", "CardId", "BankCardId"));
            if (card == null) {
                card = db.insert("bankcards", "Id", row("UserId", userId, "CreateDate", State.now()));
            }
            card.put("BankName", bank);
            card.put("CardNumber", number.replace(" ", ""));
            card.put("RealName", q.any("RealName", "UserName", "Name", "CardName"));
            card.put("Phone", q.any("Phone", "Mobile"));
            card.put("OpenBank", q.any("OpenBank", "BankAddress", "SubBranch"));
            return done("保存成功");
        });
        r.api("api/app/deletebankcard", q -> {
            check(db.delete("bankcards", c -> State.same(c.get("Id"), q.str("cardId"))) > 0, "银行卡不存在");
            return done("删除成功");
        });

        payments.onPaid("recharge", pay -> {
            Map<String, Object> u = user(s(pay.get("UserId")));
            if (u != null) {
                double cash = d(pay.get("Money")) / rate("充值兑换余额比例");
                addBalance(u, "UserInfo_Money", cash, "");
                addBalance(u, "UserInfo_TotalMoney", cash, "");
                record(s(pay.get("UserId")), 2, "充值", cash, 1, 2, 1, 1);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private double rate(String key) {
        double v = d(((Map<String, Object>) db.config("Exchange")).get(key));
        return v <= 0 ? 1 : v;
    }

    /** integerbygold / contributionvaluebyGold: gold coins bought with points or contribution. */
    private Object convert(Req q, String field, int kind, String rateKey, String shortMessage, String title) {
        Map<String, Object> u = needUser(q.str("userId"));
        long gold = q.num("gold", 0);
        check(gold > 0, "请输入兑换数量");
        double cost = gold * rate(rateKey);
        addBalance(u, field, -cost, shortMessage);
        addBalance(u, "UserInfo_RateMoney", gold, "");
        record(q.str("userId"), kind, title, cost, 0, 2, 1, 1);
        record(q.str("userId"), 1, title, gold, 1, 2, 1, 1);
        return done("兑换成功");
    }

    /** WealthBean: the four balances, the record count and the page of records of one kind. */
    private Object records(Req q) {
        Map<String, Object> u = needUser(q.str("userId"));
        int kind = q.integer("type", 2);
        boolean withdrawals = q.integer("statu", 0) == 2;
        String day = day(q.str("KeyWord", ""));
        List<Map<String, Object>> all = db.filter("records", x -> State.same(x.get("UserInfo_ID"), u.get("UserInfo_ID"))
                && i(x.get("Kind")) == kind && (!withdrawals || i(x.get("Statu")) == 2)
                && (day.isEmpty() || s(x.get("BuyRecord_CreateTime")).startsWith(day)));
        Collections.reverse(all); // rows of the same second: the later one first
        all.sort((a, b) -> s(b.get("BuyRecord_CreateTime")).compareTo(s(a.get("BuyRecord_CreateTime"))));
        return ok(row("UserInfo_Money", u.get("UserInfo_Money"), "UserInfo_Integer", u.get("UserInfo_Integer"),
                "UserInfo_RateMoney", u.get("UserInfo_RateMoney"), "ContributionValue", u.get("ContributionValue"),
                "Count", all.size(), "RecordList", page(q, new ArrayList<>(all))));
    }

    /** "2024-5-3" as "2024-05-03"; anything else as given. */
    private static String day(String v) {
        String[] p = v.trim().split("-");
        if (p.length == 3 && String.join("", p).matches("\\d+")) {
            return String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        }
        return v.trim();
    }

    /**
     * {RechargeType, PayType 0 Alipay / 1 WeChat / 2 bank card, Money, UserId, and the account fields of the
     * type}; a bank card is named by its number (BankNumber), one of the user's cards.
     */
    private Object withdraw(Req q) {
        Map<String, Object> u = needUser(q.str("UserId"));
        double money = q.dbl("Money", 0);
        int payType = q.integer("PayType", 0);
        check(money > 0, "提现金额需要大于0");
        check(money <= d(u.get("UserInfo_Money")), "余额不足");
        String title;
        if (payType == 0) {
            check(!blank(q.str("AliPayAccount")), "请输入支付宝账号");
            check(!blank(q.str("RealName")), "请输入真实姓名");
            title = "提现到支付宝";
        } else if (payType == 1) {
            check(!blank(q.str("OpenId")), "未绑定微信账号，请绑定微信账号才可提现");
            title = "提现到微信";
        } else {
            String number = q.str("BankNumber", "").replace(" ", "");
            Map<String, Object> card = db.filter("bankcards", c -> State.same(c.get("UserId"), u.get("UserInfo_ID"))
                    && number.equals(s(c.get("CardNumber")))).stream().findFirst().orElse(null);
            check(card != null, "请选择银行卡");
            String no = s(card.get("CardNumber"));
            title = "提现到" + card.get("BankName") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")";
        }
        addBalance(u, "UserInfo_Money", -money, "余额不足");
        Map<String, Object> rec = record(q.str("UserId"), 2, title, money, 0, 2, 0, 2);
        db.insert("withdrawals", "Id", row("UserId", u.get("UserInfo_ID"), "RecordId", rec.get("BuyRecord_ID"),
                "PayType", payType, "Money", money, "AliPayAccount", q.str("AliPayAccount"), "RealName", q.str("RealName"),
                "OpenId", q.str("OpenId"), "BankNumber", q.str("BankNumber"), "Status", 0, "CreateDate", State.now()));
        return done("提现申请已提交");
    }
}
