package com.cyvilix.zjr.base;

/**
 * A presenter is attached to its view while the screen lives and detached when it is destroyed.
 */
public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    /**
     * Drops the view and cancels every request still running.
     */
    void datachView();
}
