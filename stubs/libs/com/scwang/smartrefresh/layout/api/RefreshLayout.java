// Stand-in for the SmartRefreshLayout library (1.x API), written from the app's callers.
package com.scwang.smartrefresh.layout.api;

/**
 * What the refresh and load-more listeners receive: the layout, to end its state.
 */
public interface RefreshLayout {
    /** Ends a running refresh. */
    void finishRefresh();

    /** Ends a running load-more. */
    void finishLoadMore();

    /** Ends the running load-more after the given delay in milliseconds. */
    void finishLoadMore(int delayed);
}
