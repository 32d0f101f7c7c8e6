/*
 * Two-pane brand browser built like BrandActivity, except that the presenter sends plate names as
 * plain strings and brands as BrandBeanV2 items shown by BrandItemAdapter. showPrefectureBean
 * wraps each string in a PrefectureBean before filling the left list. On the first delivery it
 * requests brands for the first plate but loads no plate image. Tapping a plate marks it selected,
 * scrolls the list and requests that plate's brands, which showBrandBean places in the grid.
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
import com.cyvilix.zjr.model.bean.BrandBeanV2;
import com.cyvilix.zjr.model.bean.PlateDetailBean;
import com.cyvilix.zjr.model.bean.PrefectureBean;
import com.cyvilix.zjr.presener.shop.BrandPresenterV2;
import com.cyvilix.zjr.presener.shop.vp.BrandVPV2;
import com.cyvilix.zjr.ui.shop.adapter.BrandItemAdapter;
import com.cyvilix.zjr.ui.shop.classify.ClassifyAadapter;
import com.cyvilix.zjr.utils.util.GlideuUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandActivityV2 extends MvpActivity<BrandPresenterV2> implements BrandVPV2.View {

  @BindView(R.id.main_left_rv)
  RecyclerView mainLeftRv;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.et_search_text)
  TextView etSearchText;
  @BindView(R.id.iv_img)
  ImageView ivImg;
  private BrandItemAdapter mBrandItemAdapter;
  private ClassifyAadapter mClassifyAadapter;
  /**
   * Becomes true on the first plate delivery, so later deliveries keep the current brand grid
   * instead of reloading the first plate's brands.
   */
  private boolean isFrist;

  public static void start(Context context) {
    Intent intent = new Intent(context, BrandActivityV2.class);
    context.startActivity(intent);
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_brand_list;
  }

  @Override
  protected void initViewData() {
    // Sent before the adapters are built; mPresenter must already be set by initInject.
    mPresenter.getbrandplate();
    mClassifyAadapter = new ClassifyAadapter(this);
    mainLeftRv.setLayoutManager(new LinearLayoutManager(this));
    mainLeftRv.setAdapter(mClassifyAadapter);
    mBrandItemAdapter = new BrandItemAdapter(this);
    rvList.setLayoutManager(new GridLayoutManager(this, 3));
    rvList.setAdapter(mBrandItemAdapter);
    mClassifyAadapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
      @Override
      public void onClick(View convertView, Object item, int pos) {
        PrefectureBean prefectureBean = (PrefectureBean) item;
        mClassifyAadapter.setSelectPos(pos);
        // A full refresh, so the previously highlighted row is redrawn unselected as well.
        mClassifyAadapter.notifyDataSetChanged();
        smoothMoveToPosition(mainLeftRv, pos);
        // Loads whatever getPlateImage returns into the header image; showPrefectureBean here sets
        // only name and id on each bean.
        GlideuUtil.loadImageView(BrandActivityV2.this, prefectureBean.getPlateImage(), ivImg);
        mPresenter.getbrandplatedetail(prefectureBean.getId());
      }
    });
    mBrandItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
      @Override
      public void onClick(View convertView, Object item, int pos) {
        PlateDetailBean prefectureBean = (PlateDetailBean) item;
        GoodsListActivity.start(BrandActivityV2.this, prefectureBean.getBrand_ID());
      }
    });
  }

  /**
   * Brings the neighbour of an edge row into view: with rows 3 to 8 visible, tapping 8 scrolls to
   * 9 and tapping 3 scrolls to 2; inner rows and row 0 cause no scroll.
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
  public void stateError() {

  }

  @Override
  protected void initInject() {
    // Sets mPresenter through the activity component; it must run before initViewData uses the
    // presenter.
    getActivityComponent().inject(this);
  }

  @OnClick({R.id.ll_search, R.id.iv_back, R.id.et_search_text, R.id.iv_img})
  public void onViewClicked(View view) {
    // Search bar and search text both open GoodsListActivity with an empty brand id; the back
    // button finishes the activity.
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

  @Override
  public void showPrefectureBean(List<String> beans) {
    // Each string serves as both display name and request id: "Shoes" and "Bags" become two beans
    // named and keyed by those words, and "Shoes" is requested first.
    List<PrefectureBean> prefectureBeans = new ArrayList<>();
    for (String s : beans) {
      PrefectureBean prefectureBean = new PrefectureBean();
      prefectureBean.setPlateName(s);
      prefectureBean.setId(s);
      prefectureBeans.add(prefectureBean);
    }
    mClassifyAadapter.addFirstDataSet(prefectureBeans);
    if (!isFrist) {
      isFrist = true;
      // Reads index 0 without a size check, so the first delivery must contain at least one name.
      mPresenter.getbrandplatedetail(prefectureBeans.get(0).getId());
    }
  }

  @Override
  public void showBrandBean(List<BrandBeanV2> beans) {
    // An empty brand list hides the grid; the adapter still receives the list either way.
    if (beans.size() == 0) {
      rvList.setVisibility(View.GONE);
    } else {
      rvList.setVisibility(View.VISIBLE);
    }
    mBrandItemAdapter.addFirstDataSet(beans);
  }
}
