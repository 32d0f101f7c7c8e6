package com.cyvilix.zjr.ui.shop.fragment;

import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.presener.shop.SearchPresenter;
import com.cyvilix.zjr.presener.shop.vp.SearchVP;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.adapter.GoodsListAdapter;

import java.util.List;

/**
 * Goods found for a word (the "商品" tab of the shop search). A row opens the goods details.
 */
public class GoodsFragment extends SearchListFragment<SearchPresenter, GoodsBean> implements SearchVP.View {

    public static GoodsFragment newInstance(String keyWord) {
        return withKeyWord(new GoodsFragment(), keyWord);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected BaseAdapter<GoodsBean> createAdapter() {
        GoodsListAdapter adapter = new GoodsListAdapter(getContext());
        adapter.setOnItemClickListener((view, data, position) ->
                GoodsDetailsActivity.start(getContext(), data.getGoods_ID()));
        return adapter;
    }

    @Override
    protected void req(boolean isRefresh, String keyWord) {
        mPresenter.getGoodsSearch(isRefresh, keyWord);
    }

    /**
     * A first page with goods; an empty one comes as showEmpty.
     */
    @Override
    public void showGoods(List<GoodsBean> list) {
        showFirst(list, "暂无商品");
    }

    @Override
    public void laodMore(List<GoodsBean> list) {
        showMore(list);
    }

    /**
     * Nothing matched the word on the first page.
     */
    @Override
    public void showEmpty() {
        showFirst(null, "暂无商品");
    }
}
