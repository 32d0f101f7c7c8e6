/*
 * Adds the search box to the base list binding. The super constructor binds the base views first,
 * and unbind clears etSearch before handing over to the base unbind.
 */
package com.cyvilix.zjr.ui.celebrity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseListActivity_ViewBinding;

/**
 * Binds the search box, over BaseListActivity's title bar and list.
 */
public class ZjCelebrityActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ZjCelebrityActivity target;

  @UiThread
  public ZjCelebrityActivity_ViewBinding(ZjCelebrityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZjCelebrityActivity_ViewBinding(ZjCelebrityActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the screen opens if the layout has no EditText with id et_search.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ZjCelebrityActivity target = this.target;
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    super.unbind();
  }
}
