/*
 * A MagicIndicator tab title that grows and shrinks during swipes and changes font size on
 * selection. While the pager moves, the scale slides between 1.3 for the tab being left and 0.8
 * for the tab being entered. Once a tab settles, it takes the selected size of 16 or the
 * unselected size of 15. setTextSize(float) reads these as scaled pixels.
 */
package com.cyvilix.zjr.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ColorTransitionPagerTitleViewV2 extends ColorTransitionPagerTitleView {

    private float selectTextSize;
    private float noSelectTextSize;

    /**
     * New sizes take effect only at the next onSelected or onDeselected call.
     */
    public void setSelectTextSize(float selectTextSize){
        this.selectTextSize = selectTextSize;
    }

    public void setNoSelectTextSize(float noSelectTextSize){
        this.noSelectTextSize = noSelectTextSize;
    }


    public ColorTransitionPagerTitleViewV2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The horizontal padding is 15dp on each side, converted to pixels. Titles stay on one
        // line and are cut with an ellipsis at the end.
        int padding = UIUtil.dip2px(context, 15);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);

        selectTextSize = 16;
        noSelectTextSize = 15;
    }
    /**
     * 1.3 - 0.8 = 0.49999994
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Shrinks as the tab is left: at leavePercent 0 the scale is 1.3, at 0.5 about 1.05, and
        // at 1 about 0.80000006.
        float scaleFloat = 1.3f - leavePercent * 0.49999994f;
        setScaleX(scaleFloat);
        setScaleY(scaleFloat);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The reverse of onLeave: from 0.8 at enterPercent 0 up to about 1.3 at 1.
        float scaleFloat = 0.8f + enterPercent * 0.49999994f;
        setScaleX(scaleFloat);
        setScaleY(scaleFloat);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(selectTextSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(noSelectTextSize);
    }
}
