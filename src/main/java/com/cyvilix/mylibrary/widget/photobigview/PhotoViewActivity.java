/*
 * Pages through images in a full-screen pager that is built in code, with no layout resource.
 * start() packs a copy of the URL list and the start index into the intent, and onCreate reads
 * them back and repairs them. onCreate then builds a black FrameLayout that holds the pager and a
 * counter text. The inner adapter makes one ImageView per page, loaded through GlideUtils. The
 * counter is refreshed from the page listener and once more after the first page is set, because
 * setCurrentItem does not report a page that is already current.
 */
package com.cyvilix.mylibrary.widget.photobigview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvilix.mylibrary.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer: pages through a list of image URLs or paths, starting at a given
 * index, with "n/total" below. A tap on an image closes it.
 */
public class PhotoViewActivity extends AppCompatActivity {

    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    private List<String> mUrls;
    private TextView mTvIndex;

    public static void start(Context ctx, List<String> urls, int position) {
        Intent intent = new Intent(ctx, PhotoViewActivity.class);
        // A null list becomes an empty extra. The list is copied into an ArrayList because
        // putStringArrayListExtra only accepts ArrayList, and the copy also keeps later edits to
        // the caller's list out of the intent.
        intent.putStringArrayListExtra(EXTRA_URLS, urls == null ? new ArrayList<String>() : new ArrayList<>(urls));
        intent.putExtra(EXTRA_POSITION, position);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUrls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // The extra is null when the activity is started without start(). An empty list keeps
        // getCount, the index check and showIndex working.
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // An out-of-range index falls back to the first page: position 5 with 3 URLs becomes 0.
        // With an empty list every position becomes 0.
        if (position < 0 || position >= mUrls.size()) {
            position = 0;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        // The pager is created in code, so it gets a generated id, which view state saving and
        // restoring rely on.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTvIndex = new TextView(this);
        mTvIndex.setTextColor(Color.WHITE);
        mTvIndex.setTextSize(16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 24dp to pixels; at a density of 3.0 this gives a bottom margin of 72 px.
        indexParams.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(mTvIndex, indexParams);
        setContentView(root);

        viewPager.setAdapter(new PhotoAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        viewPager.setCurrentItem(position);
        // Needed for the starting page: with position 0 the pager is already on item 0, so
        // onPageSelected never fires and the counter would stay empty.
        showIndex(position);
    }

    private void showIndex(int index) {
        // Turns the 0-based page into a 1-based label: index 0 of 3 URLs shows "1/3". An empty
        // list shows no text.
        mTvIndex.setText(mUrls.isEmpty() ? "" : (index + 1) + "/" + mUrls.size());
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh ImageView is made for each page and returned as the page key, so
            // isViewFromObject can match by identity.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            GlideUtils.LoadImage(PhotoViewActivity.this, mUrls.get(position), imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Called when a page leaves the pager's kept range; removing the view lets it be
            // released.
            container.removeView((View) object);
        }
    }
}
