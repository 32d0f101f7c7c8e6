/*
 * Lists gift messages in layout item_live_danmu_gift. Each row shows the sender's nickname and
 * head image, the gift name and image, and the count written as "x" followed by the number. Every
 * bind also runs scaleView on the count, so it shrinks from three times its size to normal over
 * 200 ms, and a rebound row plays the effect again.
 */
package com.cyvilix.zjr.ui.room.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.cyvilix.mylibrary.utils.GlideUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.GiftBean;

public class LiveDanMuGiftAdapter extends BaseAdapter<GiftBean> {

    public LiveDanMuGiftAdapter(Context context) {
        super(context);
    }

    public void scaleView(View v, long millis) {
        // Both axes animate together in one set with a linear interpolator, so the view keeps its
        // proportions; with millis 200 the scale is 2 at 100 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, "scaleX", 3f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, "scaleY", 3f, 1f);
        animatorSet.setDuration(millis);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(animatorY).with(animatorX);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Listeners are removed once the animation ends, so the finished set keeps none.
                animator.removeAllListeners();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, GiftBean item, int position) {
        // getUserBean must be non-null, because both its nickname and its head image are read
        // without a check.
        holder.setText(R.id.tv_name, item.getUserBean().getUserInfo_NickName());
        holder.setText(R.id.tv_number, String.format("x%s", item.getCount()));
        holder.setText(R.id.tv_type, String.format("送 %s", item.getGiftName()));
        GlideUtils.LoadImage(getContext(), item.getGiftImage(), (ImageView) holder.getView(R.id.iv_gift));
        scaleView(holder.getView(R.id.tv_number), 200);
        holder.setGlieuImage(R.id.iv_user_icon, item.getUserBean().getUserInfo_HeadImg());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, GiftBean giftBean) {
        return R.layout.item_live_danmu_gift;
    }
}
