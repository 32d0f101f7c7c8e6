/*
 * Shows one goods item as a two-page screen, with details and comments under a tab indicator, plus
 * a share dialog. start packs the goods id into the Intent, and initViewData reads it back and
 * asks the presenter for that item's detail for the current user. The presenter answers through
 * showGoodsDetail, which builds the pager and the dialog from the returned bean. Until that answer
 * arrives, the share button has no dialog to open.
 */
package com.cyvilix.zjr.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.GoodsDetailBean;
import com.cyvilix.zjr.presener.shop.GoodsDetailPreseneter;
import com.cyvilix.zjr.presener.shop.vp.GoodsDVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.shop.fragment.GoodsCommentFragment;
import com.cyvilix.zjr.ui.shop.fragment.GoodsDetailsFragment;
import com.cyvilix.zjr.utils.MemoryUtils;
import com.cyvilix.zjr.utils.ShapeCallUtils;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;
import com.cyvilix.zjr.widget.ShapeDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsDetailsActivity extends MvpActivity<GoodsDetailPreseneter> implements GoodsDVP.View {


    @BindView(R.id.iv_menu_1)
    ImageView ivMenu1;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_shape)
    ImageView ivShape;
    /**
     * Null until showGoodsDetail runs, which is why onViewClicked checks it before showing.
     */
    private ShapeDialog shapeDialog;
    /**
     * Read from the "goodsId" extra and also handed to the comment page, which needs only the id.
     */
    private String goodsId;

    /**
     * The extra key here must match the one initViewData reads, or goodsId arrives as null.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsId", id);
        context.startActivity(intent);
    }

    @Override
    protected void initViewData() {
        goodsId = getIntent().getStringExtra("goodsId");
        // The current user's id is read without a null check, so a user must be present when this
        // screen opens.
        mPresenter.getGoodsDetail(UserManager.getUser().getUserInfo_ID(), goodsId);

    }

    @Override
    public void stateError() {

    }

    @Override
    public void collectionResult() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showGoodsDetail(GoodsDetailBean bean) {

        // Page order sets tab order: index 0 is the details page built from the whole bean, and
        // index 1 is the comments page. The titles list below must line up with it index by index.
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(GoodsDetailsFragment.newInstance(bean));
        fragments.add(GoodsCommentFragment.newInstance(goodsId));

        List<String> titles = new ArrayList<>();
        titles.add("商品详情");
        titles.add("评价");

        ViewPagerUtil.initViewPage2(this, getSupportFragmentManager(), magicIndicator, viewPager,
                fragments, titles);

        // Every call to showGoodsDetail builds a new dialog, so the most recently loaded goods is
        // what the share button offers.
        shapeDialog = new ShapeDialog(this, bean.getGoods().getGoods_Name(), "", bean
                .getGoods().getGoods_ImaPath(), bean.getGoods().getGoods_Describe(), true);
        shapeDialog.setGoodsId(bean.getGoods().getGoods_ID());
        shapeDialog.setPrice(StringUtil.mString(bean.getGoods().getGoods_Price()));
        shapeDialog.setActivity(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_detail;
    }


    @OnClick({R.id.iv_menu_1, R.id.iv_shape})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_1:
                finish();
                break;
            case R.id.iv_shape:
                // the dialog exists only once the goods details have loaded
                if (shapeDialog != null) shapeDialog.show();
                // The share type is set on every tap, including taps before the dialog exists.
                ShapeCallUtils.sShapeType = 5;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        MemoryUtils.fixFocusedViewLeak(getApplication());
        super.onDestroy();
    }
}
