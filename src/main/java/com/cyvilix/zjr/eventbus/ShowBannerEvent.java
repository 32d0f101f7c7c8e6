package com.cyvilix.zjr.eventbus;

/**
 * Asks the chat-room banner to show or hide (hidden while the chat keyboard is up).
 */
public class ShowBannerEvent {
    private final int eventType;
    private final boolean show;

    public ShowBannerEvent(int eventType, boolean show) {
        this.eventType = eventType;
        this.show = show;
    }

    public int getEventType() {
        return eventType;
    }

    public boolean isShow() {
        return show;
    }
}
