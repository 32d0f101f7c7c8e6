package com.cyvilix.zjr.widget.gift;

/**
 * A gift shown by RewardLayout. Subclasses say which gift it is, who sent it, how many were sent
 * at once and how long (ms) its banner stays after its last update. The layout keeps the running
 * count and the time of the last update (SystemClock.uptimeMillis) here.
 */
public abstract class BaseGiftBean implements Cloneable {

    private int theGiftCount;
    private long theLatestRefreshTime;

    public abstract String getTheGiftId();

    public abstract void setTheGiftId(String theGiftId);

    public abstract String getTheUserId();

    public abstract void setTheUserId(String theUserId);

    public abstract int getTheSendGiftSize();

    public abstract void setTheSendGiftSize(int theSendGiftSize);

    public abstract long getTheGiftStay();

    public abstract void setTheGiftStay(long theGiftStay);

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    public long getTheLatestRefreshTime() {
        return theLatestRefreshTime;
    }

    public void setTheLatestRefreshTime(long theLatestRefreshTime) {
        this.theLatestRefreshTime = theLatestRefreshTime;
    }

    /**
     * A shallow copy, so a shown banner does not share its count with the bean that was put.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
