/*
 * Adds the keyword box to the bindings of BaseTabActivity_ViewBinding. The super constructor binds
 * the base views first. unbind clears the box before handing over to the base unbind.
 */
package com.cyvilix.zjr.ui.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseTabActivity_ViewBinding;

/**
 * Binds the keyword box, over BaseTabActivity's back arrow and tab pager.
 */
public class HeadLinesSearchActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  private HeadLinesSearchActivity target;

  @UiThread
  public HeadLinesSearchActivity_ViewBinding(HeadLinesSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadLinesSearchActivity_ViewBinding(HeadLinesSearchActivity target, View source) {
    // The base class binds the shared views before etSearch is looked up.
    super(target, source);

    // A reference of this class's own type, used by unbind to clear etSearch.
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    HeadLinesSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    // Called last, so the base class clears its own views only after etSearch is cleared.
    super.unbind();
  }
}
