/*
 * Activity that only supplies the activity_release_notice layout to BaseActivity; initViewData
 * sets nothing up.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;

/**
 * <pre>
 *   function: 发布通知
 * </pre>
 */
public class ReleaseNoticeActivity extends BaseActivity {

  @Override protected int setLayoutId() {
    return R.layout.activity_release_notice;
  }

  @Override protected void initViewData() {
  }
}
