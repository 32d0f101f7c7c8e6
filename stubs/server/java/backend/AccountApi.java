// Backend stand-in (stubs/server): the app's server replaced by an in-memory JDK HTTP server for the tests and the start.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Accounts: log in, register with an SMS code, reset the password, user types, profile, phone,
 * WeChat binding, official verification and identity (real-name) verification with payment.
 * Passwords are kept as the app sends them (Base64 of the text typed), in UserInfo_Pwd.
 */
final class AccountApi extends Area {
    private static final SecureRandom RANDOM = new SecureRandom();

    AccountApi(State db, Payments payments) {
        super(db, payments);
    }

    @Override
    void register(Router r) {
        r.api("api/user/login", this::login);
        r.api("api/user/register", this::signUp);
        r.api("api/user/sendsmscode", this::sendSmsCode);
        r.api("api/user/validatephoneisreg", q -> {
            String phone = q.str("phone", "");
            check(!phone.isEmpty(), "请输入手机号码");
            check(db.find("users", "UserInfo_Mobile", phone) == null, "该手机号已注册");
            return done("该手机号可以注册");
        });
        r.api("api/user/retrievepwd", this::retrievePwd);
        r.api("api/user/getusertypelist", q -> {
            List<Map<String, Object>> types = new ArrayList<>(db.table("usertypes"));
            types.sort(Comparator.comparingInt(t -> i(t.get("Sort"))));
            return ok(types);
        });
        r.api("api/user/getuserinfo", q -> ok(userView(needUser(q.str("userId")), q.str("owerUserId"))));
        r.api("api/user/updateuserinfo", this::updateUserInfo);
        r.api("api/user/updateusernick", this::updateUserInfo);
        r.api("api/user/modifyuserbasicdata", this::updateUserInfo);
        r.api("api/user/updatecompanydescribecontext", q -> {
            Map<String, Object> u = needUser(q.any("userId", "UserId"));
            u.put("CompanyDescribeContext", q.str("context", ""));
            return done("保存成功");
        });
        r.api("api/user/updateuseracceptlive", q -> {
            needUser(q.str("userId")).put("AcceptLive", q.integer("acceptLive", 0));
            return done("设置成功");
        });
        r.api("api/user/updateuserpublicinfo", q -> {
            needUser(q.str("userId")).put("IsPublic", q.integer("publicInfo", 0));
            return done("设置成功");
        });
        r.api("api/user/updateuserphonenumber", this::updatePhone);
        r.api("api/user/bindwechat", q -> {
            Map<String, Object> u = needUser(q.str("userId"));
            String openId = q.str("openId", "");
            check(!openId.isEmpty(), "微信授权失败");
            Map<String, Object> other = db.find("users", "OpenID", openId);
            check(other == null || other == u, "该微信已绑定其他账号");
            u.put("OpenID", openId);
            u.put("Unionid", q.str("unionid", ""));
            return done("绑定成功");
        });
        r.api("api/user/getofficialident", q -> {
            Map<String, Object> rec = db.find("officialidents", "UserId", q.str("userId"));
            return ok(rec == null ? null : officialView(rec));
        });
        r.api("api/user/submitofficialident", this::submitOfficialIdent);
        r.api("api/user/userauthentication", this::authenticate);

        payments.onPaid("officialident", pay -> {
            Map<String, Object> rec = db.find("officialidents", "Id", pay.get("ObjectNo"));
            if (rec != null) {
                rec.put("Status", 1);
            }
        });
        payments.onPaid("authentication", pay -> {
            Map<String, Object> a = db.find("authentications", "Id", pay.get("ObjectNo"));
            Map<String, Object> u = a == null ? null : user(s(a.get("UserId")));
            Map<String, Object> type = a == null ? null : db.find("usertypes", "UserTypeId", a.get("UserTypeId"));
            if (u != null && type != null) {
                u.put("UserType", i(type.get("RoleId")));
                u.put("UserTypeId", type.get("UserTypeId"));
                u.put("TypeName", type.get("TypeName"));
                u.put("UserInfo_RealName", a.get("UserName"));
                u.put("CompanyName", a.get("CompanyName"));
                u.put("CompanyAddress", a.get("CompanyAddress"));
                u.put("CompanyDescribe", a.get("CompanyDescribe"));
                a.put("Status", 1);
            }
        });
    }

    private Object login(Req q) {
        String phone = q.str("Phone", "");
        String pwd = q.str("Pwd", "");
        check(!phone.isEmpty(), "请输入手机号码");
        check(!pwd.isEmpty(), "请输入密码");
        Map<String, Object> u = db.find("users", "UserInfo_Mobile", phone);
        check(u != null, "该手机号未注册");
        check(pwd.equals(u.get("UserInfo_Pwd")), "密码错误");
        u.put("Device_Token", q.str("Device_Token", ""));
        u.put("Device_Type", q.str("Device_Type", ""));
        if (blank(s(u.get("Tsl_Sig")))) {
            u.put("Tsl_Sig", "sig-" + u.get("UserInfo_ID") + "-" + Long.toHexString(RANDOM.nextLong()));
        }
        return ok(userView(u, s(u.get("UserInfo_ID"))), "登录成功");
    }

    private Object sendSmsCode(Req q) {
        String phone = q.str("phone", "");
        check(phone.matches("1\\d{10}"), "请输入正确的手机号码");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        db.putSmsCode(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return done("验证码已发送");
    }

    /** The code last sent to phone must match; it is used up. */
    private void useCode(String phone, String code) {
        check(!blank(code), "请输入验证码");
        check(code.trim().equals(db.smsCode(phone)), "验证码错误");
        db.removeSmsCode(phone);
    }

    private Object signUp(Req q) {
        String phone = q.str("Phone", "");
        String pwd = q.str("Pwd", "");
        check(!blank(phone), "请输入手机号码");
        check(!blank(pwd), "请输入密码");
        check(db.find("users", "UserInfo_Mobile", phone) == null, "该手机号已注册");
        useCode(phone, q.str("Code"));
        Map<String, Object> u = db.insert("users", "UserInfo_ID", row(
                "UserInfo_ParentID", "",
                "UserInfo_HeadImg", "images/avatar_default.png",
                "UserInfo_Pwd", pwd,
                "UserInfo_Mobile", phone,
                "UserInfo_CreateTime", State.now(),
                "UserInfo_State", 1,
                "UserInfo_NickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "Device_Token", q.str("Device_Token", ""), "Device_Type", q.str("Device_Type", ""),
                "UserInfo_Money", 0, "UserInfo_TotalMoney", 0, "UserInfo_Integer", 0, "UserInfo_RateMoney", 0,
                "ContributionValue", 0, "UserInfo_IsProcess", false, "YearOverdue", false,
                "UserType", -1, "TypeName", "", "Level_Name", "普通会员", "Level_Sort", 0,
                "IsCelebrity", 0, "IsGuanFang", 0, "IsPublic", 1, "AcceptLive", 1, "IsAdmin", 0,
                "AddressInfo", "", "ForumId", ""));
        u.put("Tsl_Sig", "sig-" + u.get("UserInfo_ID") + "-" + Long.toHexString(RANDOM.nextLong()));
        return ok(userView(u, s(u.get("UserInfo_ID"))), "注册成功");
    }

    private Object retrievePwd(Req q) {
        String phone = q.str("phone", "");
        String pwd = q.str("pwd", "");
        check(!phone.isEmpty(), "请输入手机号码");
        Map<String, Object> u = db.find("users", "UserInfo_Mobile", phone);
        check(u != null, "该手机号未注册");
        useCode(phone, q.str("code"));
        check(!pwd.isEmpty(), "请输入新密码");
        u.put("UserInfo_Pwd", pwd);
        return done("密码修改成功");
    }

    /** updateuserinfo, updateUserNick and ModifyUserBasicData: the fields present are changed. */
    private Object updateUserInfo(Req q) {
        Map<String, Object> u = needUser(q.any("UserId", "UserInfo_ID", "userId"));
        String[][] fields = {{"UserNick", "UserInfo_NickName"}, {"NickName", "UserInfo_NickName"},
                {"UserInfo_NickName", "UserInfo_NickName"}, {"UserHeadImage", "UserInfo_HeadImg"},
                {"UserInfo_HeadImg", "UserInfo_HeadImg"}, {"CompanyDescribe", "CompanyDescribe"},
                {"CompanyDescribeContext", "CompanyDescribeContext"}, {"CompanyName", "CompanyName"},
                {"CompanyAddress", "CompanyAddress"}, {"AddressInfo", "AddressInfo"},
                {"UserInfo_RealName", "UserInfo_RealName"}, {"UserInfo_Sex", "UserInfo_Sex"}};
        int changed = 0;
        for (String[] f : fields) {
            String v = q.str(f[0]);
            if (v != null) {
                u.put(f[1], v);
                changed++;
            }
        }
        check(changed > 0, "没有要修改的内容");
        return done("修改成功");
    }

    private Object updatePhone(Req q) {
        Map<String, Object> u = needUser(q.str("userId"));
        String phone = q.str("phone", "");
        check(phone.matches("1\\d{10}"), "请输入正确手机号");
        check(q.str("pwd", "").equals(u.get("UserInfo_Pwd")), "密码错误");
        Map<String, Object> other = db.find("users", "UserInfo_Mobile", phone);
        check(other == null || other == u, "该手机号已注册");
        u.put("UserInfo_Mobile", phone);
        return done("修改成功");
    }

    private Map<String, Object> officialView(Map<String, Object> rec) {
        Map<String, Object> v = new java.util.LinkedHashMap<>(rec);
        v.put("Images", imgs(rec.get("Images")));
        v.put("License", imgs(rec.get("License")));
        return v;
    }

    @SuppressWarnings("unchecked")
    static List<String> imgs(Object list) {
        List<String> out = new ArrayList<>();
        if (list instanceof String str) {
            list = Json.parse(str);
        }
        if (list instanceof List<?>) {
            for (Object o : (List<Object>) list) {
                out.add(img(String.valueOf(o)));
            }
        }
        return out;
    }

    private Object submitOfficialIdent(Req q) {
        String userId = q.str("UserId");
        needUser(userId);
        Map<String, Object> rec = db.find("officialidents", "UserId", userId);
        check(rec == null || i(rec.get("Status")) != 1, "审核中..");
        int payType = q.integer("PayType", 0);
        // A request waiting for payment (status 0) is paid as it stands: the app sends no images then.
        boolean payOnly = rec != null && i(rec.get("Status")) == 0 && q.str("Images") == null;
        if (!payOnly) {
            List<String> images = imgs(q.str("Images", "[]"));
            check(!images.isEmpty(), "请上传门店图片或企业营业执照");
            if (rec == null) {
                rec = db.insert("officialidents", "Id", row("UserId", userId, "Price", d(db.config("OfficialIdentPrice")),
                        "Status", 0, "CreateDate", State.now()));
            }
            rec.put("Images", images);
            rec.put("License", imgs(q.str("License", "[]")));
            rec.put("CouponNo", q.str("CouponNo", ""));
            rec.put("ApproveText", "");
        }
        rec.put("PayType", payType);
        if (i(rec.get("Status")) == 3) {
            rec.put("Status", 1);
            return done("提交成功");
        }
        return ok(payments.request(userId, "officialident", s(rec.get("Id")), d(rec.get("Price")), payType), "提交成功");
    }

    private Object authenticate(Req q) {
        String userId = q.str("UserId");
        needUser(userId);
        Map<String, Object> type = db.find("usertypes", "UserTypeId", q.str("UserTypeId"));
        check(type != null, "请选择身份类型");
        String[] required = {"UserName", "请输入用户姓名", "CompanyName", "请输入公司或门店名称",
                "CompanyAddress", "请输入公司或门店地址", "CompanyDescribe", "请输入公司简介"};
        for (int k = 0; k < required.length; k += 2) {
            check(!blank(q.str(required[k])), required[k + 1]);
        }
        Map<String, Object> a = db.insert("authentications", "Id", row("UserId", userId,
                "UserTypeId", type.get("UserTypeId"), "UserName", q.str("UserName"), "CompanyName", q.str("CompanyName"),
                "CompanyAddress", q.str("CompanyAddress"), "CompanyDescribe", q.str("CompanyDescribe"),
                "CouponNumber", q.str("CouponNumber", ""), "Status", 0, "CreateDate", State.now()));
        int payType = q.integer("PayType", 0);
        return ok(payments.request(userId, "authentication", s(a.get("Id")), d(type.get("Price")), payType), "提交成功");
    }
}
