package com.cyvilix.zjr.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scrat.app.richtext.RichEditText;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.app.Constants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.MultiItemTypeAdapter;
import com.cyvilix.zjr.eventbus.CollectionEvent;
import com.cyvilix.zjr.http.CallBack;
import com.cyvilix.zjr.http.HttpClient;
import com.cyvilix.zjr.model.bean.AreaListBean;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.model.bean.ShangBean;
import com.cyvilix.zjr.model.bean.parame.HeadLinesParam;
import com.cyvilix.zjr.presener.home.ReleaseTouTiaoPresenter;
import com.cyvilix.zjr.presener.home.vp.ReleaseTouTiaoVP;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.home.adapter.TagAdapter;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.UploadImgVideoUtils;
import com.cyvilix.zjr.widget.SelectCityPopupWindow;
import com.cyvilix.zjr.widget.SelectTypePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Publishes a headline (头条, type 0), a question (问答, type 1) or enterprise information
 * (企业商情, type 3): title, rich-text body, images or one video, and optionally a category, the
 * regions it is published in and the identities that may see it.
 * <p>
 * Images upload one at a time through mPresenter as soon as they are picked, so their URLs stay in
 * the order of the picture grid; a video goes through releaseTouTiaoPresenter. Both region and
 * identity pickers report back through releaseTouTiaoPresenter.setCityName: a region as
 * "names—ids—provinceId", identities as "names—ids".
 */
public class ReleaseTouTiaoActivity extends MvpActivity<ImagePresenter> implements ImageVP.View, ReleaseTouTiaoVP.View {

    public enum RELEASE {
        /** 头条 */
        TOUTIAO,
        /** 问答 */
        WENDA,
        /** 企业商情 */
        WENDA2
    }

    @Inject
    ReleaseTouTiaoPresenter releaseTouTiaoPresenter;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.rv_comment_list)
    RecyclerView mRvCommentList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLoc;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.gv)
    GridView gv;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rich_text)
    RichEditText richEditText;

    /** Server type of the post: 0 headline, 1 question, 3 enterprise information. */
    private int type;
    private UploadImgVideoUtils mUploadImgVideoUtils;
    private List<LocalMedia> mLocalMediaDatas;
    private LocalMedia placeObject;
    private MultiItemTypeAdapter<LocalMedia> localMediaMultiItemTypeAdapter;
    /** Picked images still to upload; the head is the one uploading now. */
    private LinkedList<LocalMedia> uploadQueue = new LinkedList<>();
    private String videoUrl;
    private boolean videoUploading;

    private TagAdapter mTagAdapter;
    private String classId;
    private String className;
    /** Empty province and city: the post shows in every region. */
    private String province = "";
    private String city = "";
    private String userType = "";

    private SelectCityPopupWindow cityPopupWindow;
    private boolean cityPopupWaiting;

    public static void start(Context context, RELEASE release) {
        Intent intent = new Intent(context, ReleaseTouTiaoActivity.class);
        intent.putExtra("release", release);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_release_tou_tiao;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        if (releaseTouTiaoPresenter != null) {
            releaseTouTiaoPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (releaseTouTiaoPresenter != null) {
            releaseTouTiaoPresenter.datachView();
        }
        if (cityPopupWindow != null && cityPopupWindow.isShowing()) {
            cityPopupWindow.dismiss();
        }
        mUploadImgVideoUtils.cleanResource();
        super.onDestroy();
    }

    @Override
    protected void initViewData() {
        RELEASE release = (RELEASE) getIntent().getSerializableExtra("release");
        if (release == RELEASE.WENDA) {
            type = 1;
            tvTitle.setText("我要提问");
            mEtTitle.setHint("请输入问题");
        } else if (release == RELEASE.WENDA2) {
            type = 3;
            tvTitle.setText("发起商情");
        } else {
            type = 0;
            tvTitle.setText("发起头条");
        }
        mUploadImgVideoUtils = UploadImgVideoUtils.init(this);
        mUploadImgVideoUtils.initRv(mRvCommentList);
        mLocalMediaDatas = mUploadImgVideoUtils.getLocalMediaDatas();
        placeObject = mUploadImgVideoUtils.getPlaceObject();
        localMediaMultiItemTypeAdapter = mUploadImgVideoUtils.getLocalMediaMultiItemTypeAdapter();

        mTagAdapter = new TagAdapter(this);
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.setAdapter(mTagAdapter);
        mTagAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HeandLinesBean.ContextBean>() {
            @Override
            public void onClick(View view, HeandLinesBean.ContextBean data, int position) {
                classId = data.getId();
                className = data.getTitle();
                tvTag.setText(className);
                ll.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The categories HeadLinesFragment loaded for this type, without its leading "全部" entry.
     */
    private List<HeandLinesBean.ContextBean> getTags() {
        List<HeandLinesBean.ContextBean> all = type == 0 ? Constants.topList : type == 1 ? Constants.topList2 : Constants.topList3;
        List<HeandLinesBean.ContextBean> tags = new ArrayList<>();
        if (all != null) {
            for (HeandLinesBean.ContextBean bean : all) {
                if (!TextUtils.isEmpty(bean.getId())) {
                    tags.add(bean);
                }
            }
        }
        return tags;
    }

    @OnClick({R.id.tv_commit, R.id.tv_location, R.id.tv_tag, R.id.tv_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                submit();
                break;
            case R.id.tv_location:
                KeyboardUtils.hideKeyBoard(this, view);
                if (Constants.areaListBeans == null) {
                    // The province list has not been loaded yet: ask for it and open on arrival.
                    cityPopupWaiting = true;
                    releaseTouTiaoPresenter.getarealist("0");
                } else {
                    showCityPopup(Constants.areaListBeans);
                }
                break;
            case R.id.tv_tag:
                if (ll.getVisibility() == View.VISIBLE) {
                    ll.setVisibility(View.GONE);
                    return;
                }
                List<HeandLinesBean.ContextBean> tags = getTags();
                if (tags.size() == 0) {
                    ToastUtils.showToast("暂无分类");
                    return;
                }
                mTagAdapter.addFirstDataSet(tags);
                ll.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_look:
                KeyboardUtils.hideKeyBoard(this, view);
                HttpClient.get(this, AppConstants.CPS_URL + "api/user/getusertypelist", new HashMap<String, String>(),
                        new CallBack<List<ShangBean.UserTypeBean>>() {
                            @Override
                            public void onSuccess(List<ShangBean.UserTypeBean> list) {
                                new SelectTypePopupWindow(ReleaseTouTiaoActivity.this, list, releaseTouTiaoPresenter, 0)
                                        .showPop(tvLook, ReleaseTouTiaoActivity.this);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * The popup's first row stands for the whole country, so one is put before the provinces.
     */
    private void showCityPopup(List<AreaListBean> provinces) {
        List<AreaListBean> list = new ArrayList<>();
        AreaListBean whole = new AreaListBean();
        whole.setAreaName("全国");
        whole.setAreaId("1111");
        list.add(whole);
        list.addAll(provinces);
        cityPopupWindow = new SelectCityPopupWindow(this, list, releaseTouTiaoPresenter, 0);
        cityPopupWindow.showPop(tvLoc, this);
    }

    private void submit() {
        String title = mEtTitle.getText().toString().trim();
        String text = richEditText.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(mEtTitle.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(richEditText.getHint().toString());
            return;
        }
        if (uploadQueue.size() > 0 || videoUploading) {
            ToastUtils.showToast("文件上传中，请稍候");
            return;
        }
        HeadLinesParam param = new HeadLinesParam();
        param.setUserId(UserManager.getUser().getUserInfo_ID());
        param.setUserType(userType);
        param.setTitle(title);
        param.setDescText(text);
        param.setContext(richEditText.toHtml());
        param.setType(type);
        // ShowType 1 marks a video post; 0 an image (or text-only) post. A video removed from the
        // grid after its upload no longer counts.
        boolean hasVideo = false;
        for (LocalMedia media : mLocalMediaDatas) {
            if (media.getMimeType() == PictureMimeType.ofVideo()) {
                hasVideo = true;
            }
        }
        if (hasVideo && !TextUtils.isEmpty(videoUrl)) {
            param.setShowType(1);
            param.setVideoUrl(videoUrl);
        } else {
            param.setShowType(0);
        }
        param.setImage(JSON.toJSONString(mUploadImgVideoUtils.getUploadImgUrl()));
        if (!TextUtils.isEmpty(classId)) {
            param.setClassId(classId);
            param.setClassName(className);
        }
        param.setProvince(province);
        param.setCity(city);
        releaseTouTiaoPresenter.submitHeadLines(param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
        if (mediaList.size() == 0) {
            return;
        }
        if (mediaList.get(0).getMimeType() == PictureMimeType.ofVideo()) {
            // One video fills the post: it goes first and the "+" cell goes away.
            mLocalMediaDatas.remove(placeObject);
            mLocalMediaDatas.addAll(0, mediaList);
            localMediaMultiItemTypeAdapter.notifyDataSetChanged();
            videoUploading = true;
            releaseTouTiaoPresenter.uploadZhuImg(mediaList.get(0).getCompressPath());
            return;
        }
        int position = mLocalMediaDatas.indexOf(placeObject);
        mLocalMediaDatas.addAll(position < 0 ? mLocalMediaDatas.size() : position, mediaList);
        if (mLocalMediaDatas.size() > mUploadImgVideoUtils.getMaxImg()) {
            mLocalMediaDatas.remove(placeObject);
        }
        localMediaMultiItemTypeAdapter.notifyDataSetChanged();
        boolean idle = uploadQueue.isEmpty();
        uploadQueue.addAll(mediaList);
        if (idle) {
            mPresenter.updateImg(uploadQueue.getFirst().getCompressPath(), true);
        }
    }

    /**
     * One image uploaded. Its URL joins the picker's list, which the grid's delete button keeps in
     * step with the pictures; then the next image goes.
     */
    @Override
    public void updateImgS(List<String> s) {
        uploadQueue.removeFirst();
        mUploadImgVideoUtils.getUploadImgUrl().add(AppConstants.ZJR_IMG_URL + s.get(0));
        if (!uploadQueue.isEmpty()) {
            mPresenter.updateImg(uploadQueue.getFirst().getCompressPath(), true);
        }
    }

    /**
     * The video was uploaded.
     */
    @Override
    public void updateImage(String s) {
        videoUploading = false;
        videoUrl = AppConstants.ZJR_IMG_URL + s;
    }

    @Override
    public void updateImgS(List<String> list, LocalMedia media) {

    }

    @Override
    public void submitS(BaseBean s) {
        // HeadLinesFragment reloads this type's pages, so the new post shows in the feed.
        EventBus.getDefault().post(new CollectionEvent().setEventType(5000004).setData(type));
        finish();
    }

    /**
     * A region ("names—ids—provinceId") or the identities that may see the post ("names—ids").
     */
    @Override
    public void setCityName(String cityname) {
        String[] parts = cityname.split("—");
        if (parts.length == 3) {
            tvLoc.setText(parts[0]);
            // The whole country ("全国", id 1111) means no region at all.
            city = "1111".equals(parts[2]) ? "" : parts[0];
            province = "";
            if (Constants.areaListBeans != null) {
                for (AreaListBean bean : Constants.areaListBeans) {
                    if (parts[2].equals(bean.getAreaId())) {
                        province = bean.getAreaName();
                    }
                }
            }
        } else if (parts.length == 2) {
            userType = parts[1];
            tvLook.setText(parts[0]);
        }
    }

    /**
     * The province list (first opening) or the cities of the province tapped in the popup.
     */
    @Override
    public void getarealist(List<AreaListBean> list) {
        if (cityPopupWaiting) {
            cityPopupWaiting = false;
            showCityPopup(list);
        } else if (cityPopupWindow != null && cityPopupWindow.isShowing()) {
            cityPopupWindow.setCity(list);
        }
    }

    @Override
    public void stateError() {
        // A failed upload takes its picture out of the grid and moves on, so the queue never stalls
        // and the URL list stays in step with the pictures.
        if (!uploadQueue.isEmpty()) {
            mLocalMediaDatas.remove(uploadQueue.removeFirst());
            if (!mLocalMediaDatas.contains(placeObject)) {
                mLocalMediaDatas.add(placeObject);
            }
            localMediaMultiItemTypeAdapter.notifyDataSetChanged();
            if (!uploadQueue.isEmpty()) {
                mPresenter.updateImg(uploadQueue.getFirst().getCompressPath(), true);
            }
        }
        videoUploading = false;
        cityPopupWaiting = false;
    }
}
