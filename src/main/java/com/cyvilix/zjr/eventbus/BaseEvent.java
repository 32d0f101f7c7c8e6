package com.cyvilix.zjr.eventbus;

/**
 * Base of the EventBus events: an event type code (the constants of the subclasses) and an
 * optional payload. The setters return this so an event can be built and posted in one line.
 */
public class BaseEvent {
    private int eventType;
    private Object data;

    public int getEventType() {
        return eventType;
    }

    public BaseEvent setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public Object getData() {
        return data;
    }

    public BaseEvent setData(Object data) {
        this.data = data;
        return this;
    }
}
