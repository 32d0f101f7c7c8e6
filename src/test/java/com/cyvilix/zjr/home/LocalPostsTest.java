package com.cyvilix.zjr.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsActivity;
import com.cyvilix.zjr.ui.enterprise.LocalDynamicActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** H5: posts near an address, the user's own until another is picked. */
public class LocalPostsTest extends HomeTestCase {

    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object o : items(rv)) {
            out.add(((LocalDynamicBean) o).getTitle());
        }
        return out;
    }

    @Test
    public void h5_postsNearThePickedAddress() {
        HomeTableActivity home = home(BUYER);
        LocalDynamicActivity local = (LocalDynamicActivity) mineEntry(home, "本地动态");
        View v = local.getWindow().getDecorView();
        assertEquals("本地动态", text(v, R.id.tv_title));
        RecyclerView rv = local.findViewById(R.id.recyclerView);
        // The user lives in 武汉市: the posts placed there, and those of posters living there.
        idleUntil("near me", () -> items(rv).size() == 7);
        assertEquals("小龙虾塘水发绿如何处理？", titles(rv).get(0));

        tap(local, R.id.tv_c);
        pick("湖北省", "宜昌市", "西陵区");
        assertEquals("宜昌市", text(v, R.id.tv_c));
        assertEquals("西陵区", text(v, R.id.tv_a));
        idleUntil("宜昌", () -> items(rv).size() == 1);
        assertEquals(List.of("宜昌柑橘陆续上市"), titles(rv));
        // Pulling to refresh searches the picked address again.
        pullDown(local.getWindow().getDecorView());
        // Its answer is awaited, so that it cannot come after the next address's.
        quiet();
        idleUntil("refreshed", () -> !local.isFinishing() && items(rv).size() == 1);
        assertEquals(List.of("宜昌柑橘陆续上市"), titles(rv));
        tap(row(rv, 0).findViewById(R.id.content));
        DynamicDetailsActivity detail = await(DynamicDetailsActivity.class);
        assertEquals("2008", detail.getIntent().getStringExtra("id"));
        tap(detail, R.id.iv_back);
        assertEquals(local, settle());

        tap(local, R.id.tv_p);
        pick("北京市", "北京市", "朝阳区");
        idleUntil("nothing in 北京", () -> items(rv).isEmpty());
        assertEquals("暂无订单", emptyText(v));
    }
}
