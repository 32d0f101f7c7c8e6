/*
 * Checks the shop's browse paths for the buyer. Each test opens the shop home and waits with
 * awaitRows until its server-fed lists reach a minimum row count. It then taps into a goods list,
 * the brand plates or a store's page and compares the shown texts with the seeded data. Search is
 * checked in two places: the goods list, and the shop's own bar, which shows stores and goods in
 * separate fragments.
 */
package com.cyvilix.zjr.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.shop.BrandActivityV2;
import com.cyvilix.zjr.ui.shop.GoodsListActivity;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;
import com.cyvilix.zjr.ui.shop.fragment.GoodsFragment;
import com.cyvilix.zjr.ui.shop.fragment.MerchantFragment;
import com.youth.banner.Banner;

import org.junit.Test;

/** S1–S3: the shop home, the brand plates and the goods lists. */
public class ShopHomeTest extends ShopTestCase {

    @Test
    public void s1_shopHomeShowsBannersCategoriesBrandsAndStores() {
        ShopActivity shop = openShop(BUYER);
        RecyclerView classify = awaitRows(shop.findViewById(R.id.rv_classify1), 3);
        RecyclerView brands = awaitRows(shop.findViewById(R.id.rv_list), 4);
        RecyclerView stores = awaitRows(shop.findViewById(R.id.rv_merchant), 2);
        Banner banner = shop.findViewById(R.id.banner);
        // The Banner's first child is its ViewPager, and that adapter's count is the number of
        // banners, 2 here.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("粮油米面", text(row(classify, 0), R.id.tv_name));
        assertEquals("鲁花", text(row(brands, 1), R.id.tv_name));
        assertEquals("宜昌荆楚生态农场", text(row(stores, 1), R.id.tv_name));

        // A category lists its goods: 茶叶特产 has the tea and the oranges.
        tap(row(classify, 2));
        // Category row 2 opens a goods list filtered to that category, with the tea first.
        GoodsListActivity list = await(GoodsListActivity.class);
        RecyclerView goods = awaitRows(list.findViewById(R.id.recyclerView), 2);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("恩施玉露绿茶250g", text(row(goods, 0), R.id.tv_name));
        list.finish();

        // A store row opens that store's page; the name arrives later from the server, hence the
        // wait.
        tap(row(stores, 1));
        MerchantHomepageActivity store = await(MerchantHomepageActivity.class);
        idleUntil("store page", () -> text(store, R.id.tv_name).equals("宜昌荆楚生态农场"));
    }

    @Test
    public void s2_brandPlatesAndPickABrand() {
        ShopActivity shop = openShop(BUYER);
        // iv_brand1 opens the brand plates: a left list of plate types and a right list of the
        // chosen plate's brands.
        tap(shop, R.id.iv_brand1);
        BrandActivityV2 plates = await(BrandActivityV2.class);
        RecyclerView left = awaitRows(plates.findViewById(R.id.main_left_rv), 2);
        RecyclerView brands = plates.findViewById(R.id.rv_list);
        // The right list loads the first plate by itself. The wait checks both the count and the
        // first name, so a list of another plate cannot pass.
        idleUntil("brands of 品牌馆", () -> brands.getAdapter().getItemCount() == 2
                && "五常稻花香".equals(text(row(brands, 0), R.id.tv_name)));
        assertEquals("地方特产", text(row(left, 1), R.id.item_main_left_type));

        // Picking the second plate reloads the same right list in place.
        tap(row(left, 1));
        idleUntil("brands of 地方特产", () -> "恩施玉露".equals(text(row(brands, 0), R.id.tv_name)));
        assertEquals("秭归脐橙", text(row(brands, 1), R.id.tv_name));

        // The tapped brand is the type the screen casts it to, and lists that brand's goods.
        tap(row(brands, 1));
        GoodsListActivity list = await(GoodsListActivity.class);
        RecyclerView goods = awaitRows(list.findViewById(R.id.recyclerView), 1);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("秭归脐橙10斤装", text(row(goods, 0), R.id.tv_name));
    }

    @Test
    public void s3_searchGoodsByKeywordAndInTheShopBar() {
        ShopActivity shop = openShop(BUYER);
        // iv_brand2 opens the list of shop goods with no keyword.
        tap(shop, R.id.iv_brand2);
        GoodsListActivity list = await(GoodsListActivity.class);
        RecyclerView goods = awaitRows(list.findViewById(R.id.recyclerView), 4);
        // On-shelf shop goods only: the fertiliser is off the shelf, the live-room goods are not shop goods.
        assertEquals(4, goods.getAdapter().getItemCount());

        EditText word = list.findViewById(R.id.et_search_text);
        // Each search replaces the list's rows; 脐橙 matches one row.
        search(word, "脐橙");
        idleUntil("one match", () -> goods.getAdapter().getItemCount() == 1);
        assertEquals("秭归脐橙10斤装", text(row(goods, 0), R.id.tv_name));

        search(word, "咖啡");
        // With no match, the list shows an empty image. findViewById returns null until that view
        // is in the layout, so the wait checks for null first.
        idleUntil("empty stub", () -> list.findViewById(R.id.img_empty) != null
                && list.findViewById(R.id.img_empty).getVisibility() == View.VISIBLE);
        list.finish();

        // The shop's own bar finds goods and stores: "粮油" is in a store's name, in no goods.
        EditText bar = shop.findViewById(R.id.et_search);
        // A search in the shop bar shows the results panel fl_search, which holds a store fragment
        // and a goods fragment filled by the same keyword.
        search(bar, "粮油");
        assertEquals(View.VISIBLE, shop.findViewById(R.id.fl_search).getVisibility());
        MerchantFragment stores = fragment(shop, MerchantFragment.class);
        RecyclerView storeRows = awaitRows(stores.getView().findViewById(R.id.recyclerView), 1);
        assertEquals("武汉张记粮油有限公司", text(row(storeRows, 0), R.id.tv_name));
        GoodsFragment found = fragment(shop, GoodsFragment.class);
        // With no goods match, the goods fragment hides its list (GONE) and shows its empty text
        // instead.
        idleUntil("no goods", () -> found.getView().findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        assertTrue(text(found.getView(), R.id.tv_empty).contains("暂无商品"));
    }
}
