/*
 * Connects HomeFragmentV2's view fields to the inflated layout and releases them again. The
 * constructor looks up each id in source, checks its type and assigns the field; a missing view or
 * wrong type makes the lookup throw with the quoted field description. Only the search view gets a
 * click listener, a debouncing one that ignores rapid repeat taps and calls onViewClicked. unbind
 * nulls every field and may run only once.
 */
package com.cyvilix.zjr.ui.table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.widget.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragmentV2_ViewBinding implements Unbinder {
  private HomeFragmentV2 target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been cleared.
   */
  private View searchCitView;

  @UiThread
  public HomeFragmentV2_ViewBinding(final HomeFragmentV2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_cit, "field 'tvSearchCit' and method 'onViewClicked'");
    target.tvSearchCit = Utils.castView(view, R.id.tv_search_cit, "field 'tvSearchCit'", TextView.class);
    searchCitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.ivSendTt = Utils.findRequiredViewAsType(source, R.id.iv_send_tt, "field 'ivSendTt'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentV2 target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchCit = null;
    target.vXian = null;
    target.ivSendTt = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.tvLocation = null;
    target.tv = null;

    searchCitView.setOnClickListener(null);
    searchCitView = null;
  }
}
