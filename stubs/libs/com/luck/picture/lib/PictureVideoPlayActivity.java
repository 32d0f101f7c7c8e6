// Stand-in for the PictureSelector library (2.x API), written from the app's callers.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays one video, a URL or a local path, full screen with the standard media controls.
 * It must be declared in the app's manifest.
 */
public class PictureVideoPlayActivity extends Activity {
    private static final String EXTRA_VIDEO_PATH = "video_path";
    private VideoView videoView;

    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, PictureVideoPlayActivity.class);
        intent.putExtra(EXTRA_VIDEO_PATH, videoPath);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The screen is built in code with only a video and media controls, unlike the library's
        // activity, which inflates its own layout with a back button and a play overlay.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        String path = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        if (path != null) {
            videoView.setVideoPath(path);
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        videoView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
