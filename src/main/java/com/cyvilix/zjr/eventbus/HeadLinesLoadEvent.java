package com.cyvilix.zjr.eventbus;

/**
 * Asks the headline list to load the given page.
 */
public class HeadLinesLoadEvent {
    private final int page;

    public HeadLinesLoadEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
