/*
 * Butter Knife binding for ChatFragment: the constructor looks up four views under the given root
 * view and assigns them to the fragment's fields, and unbind clears those fields and drops the
 * fragment reference.
 */
package com.cyvilix.zjr.ui.chat.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.chat.widget.ChatInput;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", ListView.class);
    target.inputPanel = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'inputPanel'", ChatInput.class);
    target.llGoToInfo = Utils.findRequiredViewAsType(source, R.id.ll_go_to_info, "field 'llGoToInfo'", LinearLayout.class);
    target.tvJinYan = Utils.findRequiredViewAsType(source, R.id.tv_jinyan, "field 'tvJinYan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind throws, because the first call has already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.inputPanel = null;
    target.llGoToInfo = null;
    target.tvJinYan = null;
  }
}
