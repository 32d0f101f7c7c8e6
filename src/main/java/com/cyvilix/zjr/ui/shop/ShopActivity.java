/*
 * Two presenters feed the screen. The base mPresenter (ShopPresenter) loads banners, categories
 * and brands into showShop. merchantPresenter is attached by hand in initInject and detached in
 * onDestroy; it pages the stores into showStore and loadMore. Pull-to-refresh reloads both,
 * load-more asks only for the next store page, and stateError ends both indicators as failed. The
 * keyboard's search action fills an overlay: the first search builds a goods tab and a store tab,
 * and later words are passed to them.
 */
package com.cyvilix.zjr.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.BrandBean;
import com.cyvilix.zjr.model.bean.MerchantBean;
import com.cyvilix.zjr.model.bean.MerchantInfoBean;
import com.cyvilix.zjr.model.bean.ShopBean;
import com.cyvilix.zjr.model.bean.ShopMenuBean;
import com.cyvilix.zjr.presener.shop.MerchantPresenter;
import com.cyvilix.zjr.presener.shop.ShopPresenter;
import com.cyvilix.zjr.presener.shop.vp.MerchantVP;
import com.cyvilix.zjr.presener.shop.vp.ShopVP;
import com.cyvilix.zjr.ui.shop.adapter.MerchantAdapter;
import com.cyvilix.zjr.ui.shop.fragment.GoodsFragment;
import com.cyvilix.zjr.ui.shop.fragment.MerchantFragment;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 采购平台, the shop home: banners, goods categories, brands and the stores, which page on
 * load-more. A search from the top bar shows goods and stores matching the word in fl_search, over
 * the home; back closes it again.
 */
public class ShopActivity extends MvpActivity<ShopPresenter> implements ShopVP.View, MerchantVP.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_classify1)
    RecyclerView rvClassify1;
    @BindView(R.id.rv_merchant)
    RecyclerView rvMerchant;
    @BindView(R.id.iv_brand1)
    ImageView ivBrand1;
    @BindView(R.id.iv_brand2)
    ImageView ivBrand2;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * A second presenter beside mPresenter. Injection writes the field directly, so it cannot be
     * private.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The category grid and the brand strip share ImageTextAdapter, typed by the bean each one
     * holds.
     */
    private ImageTextAdapter<ShopMenuBean> mClassifyAdapter;
    private ImageTextAdapter<BrandBean> mBrandAdapter;
    private MerchantAdapter mMerchantAdapter;
    /**
     * Both stay null until the first search and are set together; search tests mGoodsFragment
     * alone to decide whether the tabs exist.
     */
    private GoodsFragment mGoodsFragment;
    private MerchantFragment mMerchantFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Attached right after injection has filled the field; onDestroy detaches it.
        merchantPresenter.attachView(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("采购平台");
        // The banner plays by itself, one slide every 1500 ms, with images loaded through Glide.
        banner.setBannerStyle(0);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);

        mClassifyAdapter = new ImageTextAdapter<>(this);
        // Five categories per row. Nested scrolling is off, so the grid does not scroll on its own
        // inside the page.
        rvClassify1.setLayoutManager(new GridLayoutManager(this, 5));
        rvClassify1.setNestedScrollingEnabled(false);
        rvClassify1.setAdapter(mClassifyAdapter);
        // Passes 1 and the category id; brand taps below use the overload that takes only the
        // brand id.
        mClassifyAdapter.setOnItemClickListener((view, data, position) ->
                GoodsListActivity.start(ShopActivity.this, 1, data.getId()));

        mBrandAdapter = new ImageTextAdapter<>(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(mBrandAdapter);
        mBrandAdapter.setOnItemClickListener((view, data, position) ->
                GoodsListActivity.start(ShopActivity.this, data.getBrand_ID()));

        mMerchantAdapter = new MerchantAdapter(this);
        rvMerchant.setLayoutManager(new LinearLayoutManager(this));
        rvMerchant.setNestedScrollingEnabled(false);
        rvMerchant.setAdapter(mMerchantAdapter);
        mMerchantAdapter.setOnItemClickListener((view, data, position) ->
                MerchantHomepageActivity.start(ShopActivity.this, data.getStoreUserId()));

        // Each answer calls finishRefresh, so the spinner stops when the first of the two requests
        // answers, not when both have.
        refresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getShopIndex();
            merchantPresenter.getStorelist(true);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> merchantPresenter.getStorelist(false));
        // Only the search action runs a search and is consumed by returning true; other actions
        // pass through. A blank box still searches with an empty word after trim.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });

        // The first load asks for the same two things as a refresh.
        mPresenter.getShopIndex();
        merchantPresenter.getStorelist(true);
    }

    /**
     * Shows the results for keyWord: goods and stores on two tabs, made on the first search and
     * told the new word on later ones.
     */
    private void search(String keyWord) {
        KeyboardUtils.hideKeyBoard(this, etSearch);
        flSearch.setVisibility(View.VISIBLE);
        // Only the first search builds the pager, with the word passed through newInstance; later
        // searches hand the new word to the existing fragments.
        if (mGoodsFragment == null) {
            mGoodsFragment = GoodsFragment.newInstance(keyWord);
            mMerchantFragment = MerchantFragment.newInstance(keyWord);
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(mGoodsFragment);
            fragments.add(mMerchantFragment);
            List<String> titles = new ArrayList<>();
            titles.add("商品");
            titles.add("商家");
            // Looked up here rather than bound, only when the tabs are first built.
            MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
            ViewPager viewPager = findViewById(R.id.viewPager);
            ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragments, titles);
        } else {
            mGoodsFragment.search(keyWord);
            mMerchantFragment.search(keyWord);
        }
    }

    /**
     * The list of ids must match the cases below; an id missing from the annotation never reaches
     * the switch.
     */
    @OnClick({R.id.iv_brand1, R.id.iv_brand2, R.id.iv_back, R.id.tv_more1, R.id.tv_more2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.iv_brand1:
            case R.id.tv_more1:
                BrandActivityV2.start(this);
                break;
            case R.id.iv_brand2:
                // Opens the goods list with no category or brand.
                GoodsListActivity.start(this);
                break;
            case R.id.tv_more2:
                MerchantListActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * Back first closes the search results.
     */
    @Override
    protected void back() {
        // Hiding keeps the fragments and their last word, so the next search reuses them.
        if (flSearch.getVisibility() == View.VISIBLE) {
            flSearch.setVisibility(View.GONE);
        } else {
            super.back();
        }
    }

    @Override
    public void showShop(ShopBean shopBean) {
        refresh.finishRefresh(true);
        List<String> images = new ArrayList<>();
        // A null banner list gives an empty image list rather than an exception.
        if (shopBean.getBanner() != null) {
            for (BannerBean bannerBean : shopBean.getBanner()) {
                images.add(bannerBean.getBanner_Url());
            }
        }
        banner.setImages(images);
        // start is called again on every refresh with the new images.
        banner.start();
        // Categories and brands go in through addFirstDataSet, the same call used for the first
        // store page.
        mClassifyAdapter.addFirstDataSet(shopBean.getTypeList());
        mBrandAdapter.addFirstDataSet(shopBean.getBrand());
    }

    @Override
    public void showStore(List<MerchantBean> list) {
        refresh.finishRefresh(true);
        mMerchantAdapter.addFirstDataSet(list);
    }

    @Override
    public void loadMore(List<MerchantBean> list) {
        refresh.finishLoadMore(true);
        // Later store pages are appended through addMoreDataSet.
        mMerchantAdapter.addMoreDataSet(list);
    }

    @Override
    public void submitpraiseSuccess() {
    }

    @Override
    public void followS(int state) {
    }

    @Override
    public void showGoods(MerchantInfoBean list) {
    }

    @Override
    public void loadMoreGoods(MerchantInfoBean infoBean) {
    }

    @Override
    public void stateError() {
        // stateError carries no sign of which request failed, so both indicators are ended as
        // failed.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        // merchantPresenter was attached by hand, so it is detached by hand before the base
        // teardown.
        if (merchantPresenter != null) {
            merchantPresenter.datachView();
        }
        super.onDestroy();
    }

    /**
     * A picture over a name: the category grid (ShopMenuBean) and the brand strip (BrandBean).
     */
    private static class ImageTextAdapter<T> extends BaseAdapter<T> {

        ImageTextAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemViewLayoutId(int position, T item) {
            return R.layout.item_brand;
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder holder, T item, int position) {
            // Picks the getters by runtime type. Both types use the item_brand layout, and any
            // other type leaves the row's image and text as they were.
            if (item instanceof ShopMenuBean) {
                holder.setGlieuImage(R.id.iv_img, ((ShopMenuBean) item).getImage_url())
                        .setText(R.id.tv_name, ((ShopMenuBean) item).getTypeName());
            } else if (item instanceof BrandBean) {
                holder.setGlieuImage(R.id.iv_img, ((BrandBean) item).getBrand_Image())
                        .setText(R.id.tv_name, ((BrandBean) item).getBrand_Name());
            }
        }
    }
}
