/*
 * Lists goods from one of three searches and lets the user refine it by keyword. The start
 * overloads differ only in which extras they place in the Intent. req picks the presenter call in
 * priority order: brand id first, then classify id, then a plain keyword search, always using the
 * search box's current text. The first load, pull-to-refresh and the keyboard search action pass
 * true, and load-more passes false. The presenter replies through showGoods, laodMore, showEmpty
 * or stateError, each of which stops the matching refresh or load-more indicator.
 */
package com.cyvilix.zjr.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.presener.shop.SearchPresenter;
import com.cyvilix.zjr.presener.shop.vp.SearchVP;
import com.cyvilix.zjr.ui.shop.adapter.GoodsListAdapter;
import com.cyvilix.zjr.utils.KeyboardUtils;

import java.util.List;

public class GoodsListActivity extends MvpActivity<SearchPresenter> implements SearchVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search_text)
    EditText etSearchText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    private GoodsListAdapter mGoodsListAdapter;
    /**
     * brandId and classifyId are set once from the Intent and choose the search mode for the life
     * of the activity.
     */
    private String brandId;
    private String classifyId;

    public static void start(Context context, String keyWord, String brandId) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("brandId", brandId);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, int flag, String classify) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("classify", classify);
        context.startActivity(intent);
    }

    public static void start(Context context, String brandId) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("brandId", brandId);
        context.startActivity(intent);
    }

    @Override
    protected void initViewData() {
        String keyWord = getIntent().getStringExtra("keyWord");
        brandId = getIntent().getStringExtra("brandId");
        classifyId = getIntent().getStringExtra("classify");
        // req reads the query from this box, so it is filled before the first request. A missing
        // keyWord extra gives null, which TextView shows as empty text.
        etSearchText.setText(keyWord);
        req(true);
        mGoodsListAdapter = new GoodsListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mGoodsListAdapter);
        // Items are cast to GoodsBean, and only the goods id is passed on to the detail screen.
        mGoodsListAdapter.setOnItemClickListener((view, data, pos) -> GoodsDetailsActivity.start
                (GoodsListActivity.this, ((GoodsBean) data).getGoods_ID()));

        refresh.setOnLoadMoreListener(refreshlayout -> req(false));
        refresh.setOnRefreshListener(refreshLayout -> req(true));
        etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new first-page query. Returning false
                // for other actions leaves them to the default EditText handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyBoard(getApplicationContext(), v);
                    req(true);
                    return true;
                }
                return false;
            }
        });
        // Each row gets a bottom gap of dm_1. onDraw paints the whole list area bg_ECECEC beneath
        // the rows, so the gaps show as thin lines of that color.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull
                    RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dm_1);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull
                    RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.drawColor(ContextCompat.getColor(parent.getContext(), R.color.bg_ECECEC));
            }
        });
    }

    /**
     * Example: opened with brandId "12" and a classify value, it runs the brand search and ignores
     * the classify. With both extras empty or missing, TextUtils.isEmpty sends it to the
     * keyword-only search.
     */
    private void req(boolean isReq) {
        if (!TextUtils.isEmpty(brandId)) {
            mPresenter.getBrandGoodsSearch(isReq, etSearchText.getText().toString(), brandId);
        } else if (!TextUtils.isEmpty(classifyId)) {
            mPresenter.getGoodsSearchbyType(isReq, etSearchText.getText().toString(), classifyId);
        } else {
            mPresenter.getGoodsSearch(isReq, etSearchText.getText().toString());
        }
    }

    @Override
    public void stateError() {
        // A failure may answer either a refresh or a load-more, so both indicators are ended as
        // failed.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }


    @Override
    public void showEmpty() {
        refresh.finishRefresh(false);
        // Hands the vsEmpty stub to the inherited two-argument showEmpty.
        showEmpty(true, vsEmpty);
    }

    @Override
    public void showGoods(List<GoodsBean> list) {
        refresh.finishRefresh(true);
        showEmpty(false, vsEmpty);
        // First-page results go through addFirstDataSet, while laodMore below appends later pages
        // through addMoreDataSet.
        mGoodsListAdapter.addFirstDataSet(list);
    }

    @Override
    public void laodMore(List<GoodsBean> list) {
        refresh.finishLoadMore(true);
        mGoodsListAdapter.addMoreDataSet(list);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_list;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches the anonymous editor listener, which refers to this activity, before the base
        // teardown.
        etSearchText.setOnEditorActionListener(null);
        super.onDestroy();
    }
}
