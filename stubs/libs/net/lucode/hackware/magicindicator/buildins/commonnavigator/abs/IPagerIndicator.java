// Stand-in for the MagicIndicator library, written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark under the tab titles of a CommonNavigator; it follows the pager.
 */
public interface IPagerIndicator {
    /** The bounds of each title, in the indicator's coordinates, after every layout. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
