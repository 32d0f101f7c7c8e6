// Stand-in for the SmartRefreshLayout library (1.x API), written from the app's callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls up far enough at the end of the content. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
