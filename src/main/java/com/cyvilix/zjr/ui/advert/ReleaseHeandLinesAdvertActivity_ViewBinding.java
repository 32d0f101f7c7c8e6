/*
 * Connects the advert form activity's fields to its layout views and routes seven clickable views
 * to one shared handler, onViewClicked(View). That handler receives the tapped view, so it must
 * tell the views apart by id. The constructor finds each view in the source, casts it to the
 * field's type and keeps the clickable ones in private fields. unbind clears the activity's fields
 * and then detaches every listener, and a second unbind throws.
 */
package com.cyvilix.zjr.ui.advert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;

/**
 * Binds the advert form (image, title, link, amount, position, region, identities) and its seven
 * click targets.
 */
public class ReleaseHeandLinesAdvertActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and it is the marker that unbind checks.
   */
  private ReleaseHeandLinesAdvertActivity target;

  /**
   * These seven views are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;

  private View tvAddressView;

  private View tvWeizView;

  private View tvSehnfenView;

  private View ivDeleteView;

  private View ivImgAddView;

  private View tvPayView;

  @UiThread
  public ReleaseHeandLinesAdvertActivity_ViewBinding(ReleaseHeandLinesAdvertActivity target) {
    // Finds views from the activity's window decor view, so the content layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseHeandLinesAdvertActivity_ViewBinding(final ReleaseHeandLinesAdvertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout and field types must match.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // p0 is the tapped view; debouncing drops rapid repeat taps, e.g. a double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // The field is tvShenFen while the id is tv_sehnfen; the two spellings differ, and both must
    // stay as they are.
    view = Utils.findRequiredView(source, R.id.tv_sehnfen, "field 'tvShenFen' and method 'onViewClicked'");
    target.tvShenFen = Utils.castView(view, R.id.tv_sehnfen, "field 'tvShenFen'", TextView.class);
    tvSehnfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weiz, "field 'tvWeiz' and method 'onViewClicked'");
    target.tvWeiz = Utils.castView(view, R.id.tv_weiz, "field 'tvWeiz'", TextView.class);
    tvWeizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle gets no listener; only views whose message names a method get one.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_add, "field 'ivImgAdd' and method 'onViewClicked'");
    target.ivImgAdd = Utils.castView(view, R.id.iv_img_add, "field 'ivImgAdd'", ImageView.class);
    ivImgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // ll_title is bound as a RelativeLayout despite its name, so the layout must declare that type
    // or binding throws.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.llAllTitle = Utils.findRequiredViewAsType(source, R.id.ll_all_title, "field 'llAllTitle'", LinearLayout.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // The pay button is bound only for its click, so the activity has no field for it, and
    // tvPayView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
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
    ReleaseHeandLinesAdvertActivity target = this.target;
    // Clearing target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no views after unbinding.
    target.ivImg = null;
    target.ivDelete = null;
    target.etTitle = null;
    target.tvShenFen = null;
    target.tvAddress = null;
    target.tvWeiz = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.ivImgAdd = null;
    target.etUrl = null;
    target.tvCount = null;
    target.llTitle = null;
    target.llAllTitle = null;
    target.ivMenu = null;
    target.tvMenu = null;
    target.etMoney = null;
    target.flContent = null;

    // Listeners are removed after the fields are cleared, through the views held here, so those
    // views stop calling into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvWeizView.setOnClickListener(null);
    tvWeizView = null;
    tvSehnfenView.setOnClickListener(null);
    tvSehnfenView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivImgAddView.setOnClickListener(null);
    ivImgAddView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
