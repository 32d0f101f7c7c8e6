/*
 * Makes a GridView measure the full height of all its rows, so it can sit inside a scrolling
 * parent.
 */
package com.cyvilix.zjr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public MyGridView(Context paramContext) {
		super(paramContext);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int paramInt1, int paramInt2) {
		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold. AT_MOST lets the grid
		// grow to its total content height.
		int i = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(paramInt1, i);
	}
}
