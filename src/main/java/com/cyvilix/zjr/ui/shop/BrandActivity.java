/*
 * Shows brand plates in a left list and the brands of the selected plate in a three-column grid on
 * the right. initViewData requests the plates, then builds both lists. showPrefectureBean fills
 * the left list and, on its first call only, selects the first plate's brands and image. Tapping a
 * plate marks it selected, nudges the list so a neighbour shows and requests that plate's brands,
 * which land in showBrandBean. Tapping a brand opens GoodsListActivity for that brand's id.
 */
package com.cyvilix.zjr.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.PlateDetailBean;
import com.cyvilix.zjr.model.bean.PrefectureBean;
import com.cyvilix.zjr.presener.shop.BrandPresenter;
import com.cyvilix.zjr.presener.shop.vp.BrandVP;
import com.cyvilix.zjr.ui.shop.adapter.BrandItemAdapterV2;
import com.cyvilix.zjr.ui.shop.classify.ClassifyAadapter;
import com.cyvilix.zjr.utils.util.GlideuUtil;

import java.util.List;

public class BrandActivity extends MvpActivity<BrandPresenter> implements BrandVP.View {

  @BindView(R.id.main_left_rv)
  RecyclerView mainLeftRv;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.et_search_text)
  TextView etSearchText;
  @BindView(R.id.iv_img)
  ImageView ivImg;
  private BrandItemAdapterV2 mBrandItemAdapter;
  private ClassifyAadapter mClassifyAadapter;
  /**
   * Set by the first plate delivery, so later deliveries do not reload plate 0's brands and image.
   */
  private boolean isFrist;

  public static void start(Context context) {
    Intent intent = new Intent(context, BrandActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_brand_list;
  }

  @Override
  protected void initViewData() {
    // mPresenter must already be set by initInject when this runs.
    mPresenter.getbrandplate();
    mClassifyAadapter = new ClassifyAadapter(this);
    mainLeftRv.setLayoutManager(new LinearLayoutManager(this));
    mainLeftRv.setAdapter(mClassifyAadapter);
    mBrandItemAdapter = new BrandItemAdapterV2(this);
    rvList.setLayoutManager(new GridLayoutManager(this, 3));
    rvList.setAdapter(mBrandItemAdapter);
    mClassifyAadapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
      @Override
      public void onClick(View convertView, Object item, int pos) {
        PrefectureBean prefectureBean = (PrefectureBean) item;
        // The selected row lives in the adapter; the full refresh redraws both the old and the new
        // highlighted rows.
        mClassifyAadapter.setSelectPos(pos);
        mClassifyAadapter.notifyDataSetChanged();
        // Runs before the brand request so the list moves at once, independent of the network
        // reply.
        smoothMoveToPosition(mainLeftRv, pos);
        GlideuUtil.loadImageView(BrandActivity.this, prefectureBean.getPlateImage(), ivImg);
        mPresenter.getbrandplatedetail(prefectureBean.getId());
      }
    });
    mBrandItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
      @Override
      public void onClick(View convertView, Object item, int pos) {
        PlateDetailBean prefectureBean = (PlateDetailBean) item;
        GoodsListActivity.start(BrandActivity.this, prefectureBean.getBrand_ID());
      }
    });
  }

  /**
   * When the tapped row sits at an edge of the visible range, scrolls one row further so its
   * neighbour shows: with rows 3 to 8 visible, tapping 8 scrolls to 9 and tapping 3 scrolls to 2.
   * Taps on inner rows leave the list still, and row 0 at the top edge causes no scroll.
   */
  private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
    if (manager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
      // 获取最后一个可见view的位置
      int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
      // 获取第一个可见view的位置
      int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
      if (position == lastItemPosition) {
        if (lastItemPosition < mClassifyAadapter.getDataSource().size()) {
          recyclerView.scrollToPosition(lastItemPosition + 1);
        }
      } else if (position == firstItemPosition) {
        if (firstItemPosition > 0) {
          recyclerView.scrollToPosition(firstItemPosition - 1);
        }
      }

    }
  }

  @Override
  public void showPrefectureBean(List<PrefectureBean> beans) {
    mClassifyAadapter.addFirstDataSet(beans);
    if (!isFrist) {
      isFrist = true;
      // Reads item 0 directly, so the first delivery must hold at least one plate.
      mPresenter.getbrandplatedetail(beans.get(0).getId());
      GlideuUtil.loadImageView(this, beans.get(0).getPlateImage(), ivImg);
      ivImg.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showBrandBean(List<PlateDetailBean> beans) {
    // An empty result hides the grid rather than leaving a blank area; the adapter is still handed
    // the empty list.
    if (beans.size() == 0) {
      rvList.setVisibility(View.GONE);
    } else {
      rvList.setVisibility(View.VISIBLE);
    }
    mBrandItemAdapter.addFirstDataSet(beans);
  }

  @Override
  public void stateError() {

  }

  @Override
  protected void initInject() {
    // Component injection sets mPresenter; every presenter call in this class depends on it.
    getActivityComponent().inject(this);
  }

  @OnClick({R.id.ll_search, R.id.iv_back, R.id.et_search_text, R.id.iv_img})
  public void onViewClicked(View view) {
    // The search bar and its text field both open GoodsListActivity with an empty brand id, and
    // the back button closes this screen.
    switch (view.getId()) {
      case R.id.ll_search:
        GoodsListActivity.start(this, "");
        break;
      case R.id.iv_back:
        finish();
        break;
      case R.id.et_search_text:
        GoodsListActivity.start(this, "");
        break;
    }
  }
}
