/*
 * Manages a three-column grid of picked images or videos that always ends with an add placeholder,
 * a LocalMedia whose mime type is -2. init stores the activity in a static field and returns a
 * fresh instance, and initRv then builds the placeholder, the adapter with its delete callback and
 * the click handling. A delete removes the entry from the media list, from mediaMap and, at the
 * same index, from the uploaded URL list, then moves the placeholder back to the end. Tapping the
 * placeholder opens the picker with room for mMaxImg minus the entries already chosen.
 * cleanResource drops the shared references.
 */
package com.cyvilix.zjr.utils;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.mylibrary.utils.ImgVideoPickerUtils;
import com.cyvilix.zjr.base.adapter.publish.PublishImgArrayAdapter;
import com.cyvilix.zjr.base.adapter.publish.PublishImgPlaceAdapter;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.MultiItemTypeAdapter;
import com.cyvilix.zjr.model.bean.MediaBean;
import com.cyvilix.zjr.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择上传图片或视频
 */
public class UploadImgVideoUtils {
    /**
     * 点击时回调所属RecyclerView的标记位置
     */
    public interface TempPositionListener {
        /**
         * @param currentPosition RecyclerView的tag中记录的位置
         */
        void currentPosition(int currentPosition);
    }

    /**
     * Static, so every instance uses the activity from the latest init call; initRv and all picker
     * calls read it, and cleanResource sets it to null.
     */
    private static Activity mActivity;

    //图片添加删除适配器
    private MultiItemTypeAdapter<LocalMedia> localMediaMultiItemTypeAdapter;

    //加号对象
    private LocalMedia placeObject;
    //图片视频选择集合
    private List<LocalMedia> localMediaDatas = new ArrayList<>();

    //将视频跟图片存入map中
    private Map<LocalMedia, MediaBean> mediaMap = new HashMap<>();

    //已上传图片地址集合
    private List<String> mUploadImgUrl = new ArrayList<>();

    /**
     * Replaced on every init call and cleared by cleanResource.
     */
    private static UploadImgVideoUtils mUploadImgVideoUtils;

    //点击时回调RecyclerView的标记位置
    private TempPositionListener mTempPositionListener;
    /**
     * Also written into the RecyclerView tag by the two-argument initRv; the click handler reports
     * the tag, not this field.
     */
    private int mTempPosition;

    //图片显示张数；默认9
    private int mMaxImg = 9;

    /**
     * Read only when the placeholder is tapped and the first entry does not have mime type 1.
     */
    private boolean isSign = false;

    /**
     * Returns the live map, or null once cleanResource has run.
     */
    public Map<LocalMedia, MediaBean> getMediaMap() {
        return mediaMap;
    }

    /**
     * Kept aligned by index with localMediaDatas: a delete at position p removes index p from both
     * lists.
     */
    public List<String> getUploadImgUrl() {
        return mUploadImgUrl;
    }

    /**
     * Replaces the reference, so later deletes remove entries from the caller's own list.
     */
    public void setUploadImgUrl(List<String> uploadImgUrl) {
        mUploadImgUrl = uploadImgUrl;
    }

    public int getMaxImg() {
        return mMaxImg;
    }

    /**
     * @param maxImg 图片最多提交数量
     */
    public void setMaxImg(int maxImg) {
        // Must be set before initRv, because initRv hands mMaxImg to the placeholder adapter only
        // once. Later changes only affect how many more picks are offered.
        this.mMaxImg = maxImg;
    }

    /**
     * The delete callback relies on this exact object to remove and re-append the placeholder.
     */
    public LocalMedia getPlaceObject() {
        return placeObject;
    }

    /**
     * Live list backing the adapter; its last element is the placeholder.
     */
    public List<LocalMedia> getLocalMediaDatas() {
        return localMediaDatas;
    }

    public MultiItemTypeAdapter<LocalMedia> getLocalMediaMultiItemTypeAdapter() {
        return localMediaMultiItemTypeAdapter;
    }

    public int getTempPosition() {
        return mTempPosition;
    }

    /**
     * Each call overwrites both static fields, so an older instance will then open pickers on the
     * new activity.
     */
    public static UploadImgVideoUtils init(Activity context) {
        mActivity = context;
        mUploadImgVideoUtils = new UploadImgVideoUtils();
        return mUploadImgVideoUtils;
    }

    /**
     * @param recyclerView RecyclerView
     * @param tempPosition 记录到RecyclerView的tag中的位置
     */
    public void initRv(RecyclerView recyclerView, int tempPosition) {
        this.mTempPosition = tempPosition;
        // The click listener reads this tag back and passes it to TempPositionListener, which
        // tells apart several grids on one screen.
        recyclerView.setTag(tempPosition);
        initRv(recyclerView);
    }

    /**
     * @param isSign 为true时点击加号只选择图片
     */
    public void setSign(boolean isSign) {
        this.isSign = isSign;
    }

    /**
     * @param tempPositionListener TempPositionListener
     */
    public void setTempPositionListener(TempPositionListener tempPositionListener) {
        this.mTempPositionListener = tempPositionListener;
    }

    /**
     * @param recyclerView RecyclerView
     */
    public void initRv(RecyclerView recyclerView) {
        // A new placeholder is created on every call, so each call adds one more entry to the same
        // list.
        placeObject = new LocalMedia();
        // The -2 mime type is how the click handler and the remaining-count loops recognise the
        // placeholder.
        placeObject.setMimeType(-2);
        localMediaDatas.add(placeObject);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the soft keyboard whenever the grid's scroll state changes.
                KeyboardUtils.hideSoftInput(recyclerView);

            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        localMediaMultiItemTypeAdapter = new MultiItemTypeAdapter<>(mActivity);
        localMediaMultiItemTypeAdapter.addItemViewDelegate(new PublishImgArrayAdapter((v, position) -> {
            // The media entry is removed by adapter position before the try block, so it is gone
            // even if a later step throws.
            LocalMedia localMedia = localMediaDatas.remove(position);
            try {
                mediaMap.remove(localMedia);
                // Index removal. If fewer URLs than this position have been recorded, it throws
                // and the catch still moves the placeholder to the end.
                mUploadImgUrl.remove(position);
                localMediaDatas.remove(placeObject);
                // Removing and then re-adding keeps the placeholder last after any delete.
                localMediaDatas.add(placeObject);
            } catch (Exception e) {
                localMediaDatas.remove(placeObject);
                localMediaDatas.add(placeObject);
            }
            localMediaMultiItemTypeAdapter.notifyDataSetChanged();
        }));
        PublishImgPlaceAdapter localMediaPlaceAdapter = new PublishImgPlaceAdapter();
        // The placeholder delegate receives the maximum once, at setup.
        localMediaPlaceAdapter.setCount(mMaxImg);
        localMediaMultiItemTypeAdapter.addItemViewDelegate(localMediaPlaceAdapter);
        localMediaMultiItemTypeAdapter.setDataArray(localMediaDatas);
        recyclerView.setAdapter(localMediaMultiItemTypeAdapter);
        localMediaMultiItemTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mTempPositionListener != null) {
                    // Reports the tag stored by the two-argument initRv before the tap is handled.
                    mTempPositionListener.currentPosition((Integer) recyclerView.getTag());
                }
                // Only a tap on the placeholder does anything; taps on chosen media fall through.
                if (localMediaDatas.get(position).getMimeType() == -2) {
                    // 已选图片时只能继续选图片
                    if (localMediaDatas.get(0).getMimeType() == 1) {
                        // Counts every non-placeholder entry. For example, with mMaxImg 9 and
                        // three chosen images plus the placeholder, imgCount is 3 and the picker
                        // allows 6 more.
                        int imgCount = 0;
                        for (LocalMedia localMedia : localMediaDatas) {
                            if (localMedia.getMimeType() != -2) {
                                imgCount++;
                            }
                        }
                        ImgVideoPickerUtils.openPhoto(mActivity, mMaxImg - imgCount);
                    } else {
                        // With isSign set, the choice sheet is skipped and only the photo picker
                        // opens.
                        if (isSign) {
                            showSelectedImg();
                        } else {
                            //选择时候只能选择视频或者选择图片，两者相互冲突，只能二选一
                            showSelectedImgOrVideo();
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 选择图片还是视频
     */
    private void showSelectedImgOrVideo() {
        // The sheet cannot be dismissed by back or by touching outside, so the user has to pick
        // one of the two items.
        new ActionSheetDialog(mActivity).builder()
                .setTitle("请选择")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("图片", ActionSheetDialog.SheetItemColor.Blue, which -> {
                    int imgCount = 0;
                    for (LocalMedia localMedia : localMediaDatas) {
                        if (localMedia.getMimeType() != -2) {
                            imgCount++;
                        }
                    }
                    // Same remaining-count rule as the tap handler: mMaxImg minus the entries
                    // already chosen.
                    ImgVideoPickerUtils.openPhoto(mActivity, mMaxImg - imgCount);
                }).addSheetItem("视频", ActionSheetDialog.SheetItemColor.Blue, which -> ImgVideoPickerUtils.openVideo(mActivity))
                .show();
    }

    /**
     * 选择图片
     */
    private void showSelectedImg() {
        int imgCount = 0;
        for (LocalMedia localMedia : localMediaDatas) {
            if (localMedia.getMimeType() != -2) {
                imgCount++;
            }
        }
        // Opens the photo picker for mMaxImg minus the entries already chosen.
        ImgVideoPickerUtils.openPhoto(mActivity, mMaxImg - imgCount);
    }

    /**
     * 清除资源
     */
    public void cleanResource() {
        // After this, the static activity is null, so init must be called again before any grid
        // opens a picker.
        mediaMap = null;
        mTempPositionListener = null;
        mActivity = null;
        mUploadImgVideoUtils = null;
    }
}
