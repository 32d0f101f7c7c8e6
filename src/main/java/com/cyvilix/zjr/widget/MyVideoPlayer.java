/*
 * Keeps all of JZVideoPlayerStandard's playback behaviour and only swaps in the my_video layout
 * through getLayoutId.
 */
package com.cyvilix.zjr.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

import com.cyvilix.zjr.R;

public class MyVideoPlayer extends JZVideoPlayerStandard {

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_video;
    }
}
