/*
 * ButterKnife binder for GoldShopActivity. The constructor looks up each id under the source view,
 * fills the activity's six view fields and gives four views a DebouncingOnClickListener that calls
 * onViewClicked. It keeps those four views so that unbind can detach their listeners. unbind
 * clears everything it set and can run only once.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds GoldShopActivity's views by id and routes its clicks; a missing view or one of the wrong
 * type throws at bind time.
 */
public class GoldShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null afterwards means the bindings are gone.
   */
  private GoldShopActivity target;

  /**
   * The clickable views are kept here because the activity has no field for search, release or
   * record, and unbind must still remove their listeners.
   */
  private View ivBackView;
  private View tvSearchView;
  private View tvReleaseView;
  private View tvRecordView;

  @UiThread
  public GoldShopActivity_ViewBinding(GoldShopActivity target) {
    // Uses the decor view as the root, so ids are searched through the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldShopActivity_ViewBinding(final GoldShopActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is found once as a plain View and then
    // cast; the description names both uses in the exception if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores further clicks until the main thread's next pass, so a double
    // tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are fields only; no listener is set on them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldShopActivity target = this.target;
    // A second unbind throws instead of failing silently on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.refresh = null;
    target.banner = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Each listener is removed because the anonymous listener holds the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
