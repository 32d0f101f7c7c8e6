// Stand-in for the MagicIndicator library, written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title of a CommonNavigator, told when its page is selected or being swiped to or from.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** Its page is being swiped away; leavePercent runs from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** Its page is being swiped in; enterPercent runs from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
