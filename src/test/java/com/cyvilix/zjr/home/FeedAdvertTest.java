package com.cyvilix.zjr.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.advert.ReleaseHeandLinesAdvertActivity;
import com.cyvilix.zjr.widget.PayDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** H9: a paid feed advert; payment answers unpaid here, and only a settled one shows in the feed. */
public class FeedAdvertTest extends HomeTestCase {

    /** The advert titles of the first headline page a reader in that city gets. */
    private static List<String> advertsFor(String userId, String city) {
        Map<String, Object> body = new HashMap<>();
        body.put("PageIndex", 1);
        body.put("PageCount", 10);
        List<String> out = new ArrayList<>();
        for (HeandLinesBean b : App.getAppComponent().getDataManager()
                .getgeadlinesindex(body, userId, 0, "", "湖北省", city).blockingFirst().getResult()) {
            if (b.getType() == 1) {
                out.add(b.getContext().getName());
            }
        }
        return out;
    }

    @Test
    public void h9_buyAFeedAdvertUnpaidUntilSettled() {
        HomeTableActivity home = home(BUYER);
        ReleaseHeandLinesAdvertActivity ad = (ReleaseHeandLinesAdvertActivity) mineEntry(home, "头条广告");
        // The identities and their advert prices come with the screen; the count is worked out from them.
        quiet();
        View v = ad.getWindow().getDecorView();
        assertEquals("投放广告", text(v, R.id.tv_title));
        tap(ad, R.id.tv_pay);
        assertEquals("请上传广告图片", toast());

        tap(ad, R.id.iv_img_add);
        pickPictures(ad, 1);
        idleUntil("uploaded", () -> ad.findViewById(R.id.iv_img).getVisibility() == View.VISIBLE);
        type(ad, R.id.et_title, "新米上市，买二送一");
        type(ad, R.id.et_url, "http://www.app.example/goods/4001");
        type(ad, R.id.et_money, "100");
        ((EditText) ad.findViewById(R.id.et_money)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The buyer is a 个人会员, whose advert price is 10 a showing.
        assertEquals("10", text(v, R.id.tv_count));
        tap(ad, R.id.tv_weiz);
        pick("头条");
        tap(ad, R.id.tv_address);
        pick("湖北省", "武汉市", "不限");
        assertEquals("湖北省 武汉市", text(v, R.id.tv_address));
        tap(ad, R.id.tv_pay);
        assertEquals("请选择针对的身份", toast());
        tap(ad, R.id.tv_sehnfen);
        AlertDialog types = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(types).clickOnItem(0);
        shadowOf(types).clickOnItem(1);
        tap(types.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(" 个人会员 企业会员", text(v, R.id.tv_sehnfen));

        tap(ad, R.id.tv_pay);
        PayDialog pay = (PayDialog) dialog();
        tap(pay.findViewById(R.id.tv_pay));
        idleUntil("payment answered", () -> "支付已取消".equals(toast()));
        assertFalse(ad.isFinishing());
        Map<String, Object> row = server.rows("feedads").get(server.rows("feedads").size() - 1);
        assertEquals("头条", row.get("Category"));
        assertEquals("湖北省 武汉市", row.get("Location"));
        assertEquals("[\"1\",\"2\"]", row.get("UserTypeId"));
        assertEquals(0, ((Number) row.get("Status")).intValue());
        assertFalse(advertsFor("10002", "武汉市").contains("新米上市，买二送一"));

        // Settled (by the test: no stand-in reports paid), it runs for the region and identities it names.
        assertTrue(server.markPaid(String.valueOf(row.get("Id"))));
        assertTrue(advertsFor("10002", "武汉市").contains("新米上市，买二送一"));
        assertFalse(advertsFor("10002", "宜昌市").contains("新米上市，买二送一"));
        assertFalse(advertsFor("10001", "武汉市").contains("新米上市，买二送一"));
    }

    /**
     * Done on the amount before any amount is typed asks for an amount above 0, and the identity
     * dialog confirmed with nothing ticked leaves the identity to be chosen.
     */
    @Test
    public void anEmptyAmountOrNoIdentityIsAskedFor() {
        ReleaseHeandLinesAdvertActivity ad = (ReleaseHeandLinesAdvertActivity) mineEntry(home(BUYER), "头条广告");
        quiet();
        ((EditText) ad.findViewById(R.id.et_money)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("金额不能小于0", toast());
        tap(ad, R.id.iv_img_add);
        pickPictures(ad, 1);
        idleUntil("uploaded", () -> ad.findViewById(R.id.iv_img).getVisibility() == View.VISIBLE);
        type(ad, R.id.et_title, "新米上市，买二送一");
        type(ad, R.id.et_url, "http://www.app.example/goods/4001");
        type(ad, R.id.et_money, "100");
        tap(ad, R.id.tv_weiz);
        pick("头条");
        tap(ad, R.id.tv_address);
        pick("湖北省", "武汉市", "不限");
        tap(ad, R.id.tv_sehnfen);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        tap(ad, R.id.tv_pay);
        assertEquals("请选择针对的身份", toast());
        assertFalse(dialog() instanceof PayDialog);
    }
}
