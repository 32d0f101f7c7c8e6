package com.cyvilix.zjr.base;

/**
 * What every MVP screen offers its presenter, beside the calls of its own VP.View.
 */
public interface BaseView {
    /**
     * Shows the loading dialog with msg, e.g. "加载中..".
     */
    void loading(String msg);

    /**
     * Hides the dialog that loading showed.
     */
    void unLoading();

    /**
     * A request failed; the screen ends its refresh and load-more states.
     */
    void stateError();

    /**
     * The request came back with nothing to show.
     */
    void showEmpty();
}
