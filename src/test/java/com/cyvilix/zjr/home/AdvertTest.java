/*
 * Covers banner adverts reached from the Mine screen's 广告投放 entry. The store user lists its two
 * adverts, deletes one after selecting and confirming, and buys a new one with gold. The buyer,
 * who has no adverts and 100 gold, runs first into the form's checks and then into the server's
 * refusal. The form works out the gold price from position and days before paying.
 */
package com.cyvilix.zjr.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.BillBoardListBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.advert.AdvertListActivity;
import com.cyvilix.zjr.ui.advert.ReleaseAdvertActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** H8: banner adverts, listed, deleted and bought with gold. */
public class AdvertTest extends HomeTestCase {

    /**
     * Returns the BillBoardListBean items behind the list, so fields such as the day count can be
     * checked directly.
     */
    private static List<BillBoardListBean> adverts(AdvertListActivity a) {
        return items(a.findViewById(R.id.recyclerView));
    }

    @Test
    public void h8_listDeleteAndAddBannerAdverts() {
        HomeTableActivity home = home(STORE);
        AdvertListActivity list = (AdvertListActivity) mineEntry(home, "广告投放");
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        idleUntil("adverts", () -> adverts(list).size() == 2);
        assertEquals("张记粮油新米上市", text(row(rv, 0), R.id.tv_desc));
        assertEquals("投放位置：商城轮播图", text(row(rv, 1), R.id.tv_position));

        // The menu button switches on edit mode, showing ll_edit; deleting with nothing selected
        // only prompts.
        tap(list, R.id.tv_menu);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_edit).getVisibility());
        tap(list, R.id.tv_delete);
        assertEquals("请选择要删除的广告", toast());
        tap(row(rv, 1).findViewById(R.id.iv_select));
        tap(list, R.id.tv_delete);
        confirm("确定要删除吗？");
        idleUntil("deleted", () -> adverts(list).size() == 1);
        // Advert 7702 is gone from the server's billboards, not just from the screen.
        assertNull(server.state().find("billboards", "Banner_ID", "7702"));

        // A new one: picture, words, position and days; the gold it costs is shown, then paid.
        tap(list, R.id.tv_menu);
        tap(list, R.id.tv_add_advert);
        ReleaseAdvertActivity add = await(ReleaseAdvertActivity.class);
        tap(add, R.id.tv_pay);
        assertEquals("请上传图片广告", toast());
        tap(add, R.id.iv_img_add);
        pickPictures(add, 1);
        idleUntil("uploaded", () -> add.findViewById(R.id.iv_img).getVisibility() == View.VISIBLE);
        type(add, R.id.et_desc, "秋季粮油促销");
        tap(add, R.id.tv_weiz);
        pick("商城轮播图");
        EditText days = add.findViewById(R.id.et_time);
        days.setText("3");
        days.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Three days at 商城轮播图 show 24 gold, that is 8 a day. Done on the days field makes the form
        // work the price out.
        assertEquals("24", text(add.getWindow().getDecorView(), R.id.tv_show_gold));
        tap(add, R.id.tv_pay);
        idleUntil("bought", add::isFinishing);
        Map<String, Object> store = server.state().find("users", "UserInfo_ID", "10001");
        // The price is taken from the store's gold, UserInfo_RateMoney, which reads 476 after
        // paying.
        assertEquals(476.0, ((Number) store.get("UserInfo_RateMoney")).doubleValue(), 0.001);

        // Once the finished form's result is handed back, the list reloads and shows the new
        // advert first, with its description and 3 days.
        handBack(list, add);
        idleUntil("listed", () -> adverts(list).size() == 2);
        assertEquals("秋季粮油促销", adverts(list).get(0).getDescriable());
        assertEquals(3, adverts(list).get(0).getDayNumber());
    }

    /** The form's own checks, then the server's: more gold than the user holds is refused with its message. */
    @Test
    public void bannerAdvertChecksDaysAndGold() {
        HomeTableActivity home = home(BUYER);
        AdvertListActivity list = (AdvertListActivity) mineEntry(home, "广告投放");
        idleUntil("no adverts", () -> "暂无数据".equals(emptyText(list.getWindow().getDecorView())));
        tap(list, R.id.tv_add_advert);
        ReleaseAdvertActivity add = await(ReleaseAdvertActivity.class);
        EditText days = add.findViewById(R.id.et_time);
        days.setText("11");
        days.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Entering days before a position is chosen only prompts for the position.
        assertEquals("请先选择位置", toast());
        tap(add, R.id.iv_img_add);
        pickPictures(add, 1);
        idleUntil("uploaded", () -> add.findViewById(R.id.iv_img).getVisibility() == View.VISIBLE);
        type(add, R.id.et_desc, "农资店开业");
        tap(add, R.id.tv_weiz);
        pick("首页轮播图");
        // A 0 day count is caught when paying, without Done being pressed.
        days.setText("0");
        tap(add, R.id.tv_pay);
        assertEquals("投放天数不能为0", toast());
        days.setText("11");
        days.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Eleven days at 首页轮播图 show 110 gold, 10 a day, which is above the 100 the buyer holds.
        assertEquals("110", text(add.getWindow().getDecorView(), R.id.tv_show_gold));
        tap(add, R.id.tv_pay);
        idleUntil("refused", () -> "金币余额不足".equals(toast()));
        // After the refusal no billboard exists for the buyer, and its gold is still 100.
        assertEquals(0, server.state().where("billboards", "UserId", "10002").size());
        assertEquals(100, ((Number) server.state().find("users", "UserInfo_ID", "10002").get("UserInfo_RateMoney")).intValue());
    }
}
