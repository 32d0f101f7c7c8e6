/*
 * Carries a page index and a flag through EventBus. GoldShopAllFragment reloads only when page
 * equals its own index, and passes isR on to getGoldIndex.
 */
package com.cyvilix.zjr.ui.goldshop.event;

public class PageUpdateEvent {
    public int page;
    public boolean isR;

    public PageUpdateEvent(int page,boolean isR) {
        this.page = page;
        this.isR=isR;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isR() {
        return isR;
    }

    public void setR(boolean r) {
        isR = r;
    }
}
