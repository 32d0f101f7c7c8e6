/*
 * Lets the user write a forum post with a title, a body and attached media, uploading each file as
 * soon as it is picked. start launches the screen with a forum id, and initViewData wires an
 * UploadImgVideoUtils helper to the media RecyclerView, sharing its list, placeholder item and
 * adapter. onActivityResult inserts the picked media into that shared list and sends each file to
 * ImagePresenter for upload. updateImgS collects the returned addresses, and onClick joins them
 * and hands them to commentPost. commentPost submits the form and, when the status is 1, reports a
 * task callback and closes the screen.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.MultiItemTypeAdapter;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.UploadImgVideoUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class CommentPostActivity extends MvpActivity<ImagePresenter> implements ImageVP.View {

    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.rv_comment_list)
    RecyclerView mRvCommentList;
    /**
     * Forum id taken from the launching intent's "fid" extra and sent as the post's fid field.
     */
    public String mFid;
    public UploadImgVideoUtils mUploadImgVideoUtils;
    /**
     * The same list object the helper's adapter displays, so changes made here appear after
     * notifyDataSetChanged.
     */
    public List<LocalMedia> mLocalMediaDatas;
    /**
     * The helper's placeholder entry. It is removed when a video is picked or when the list grows
     * past the helper's maximum.
     */
    public LocalMedia placeObject;
    /**
     * The latest picker result. updateImgS compares its size against num to decide when the batch
     * is done.
     */
    public List<LocalMedia> mMediaList;
    private MultiItemTypeAdapter<LocalMedia> localMediaMultiItemTypeAdapter;
    /**
     * Uploaded image addresses in the order their uploads return, with no duplicates, kept across
     * picks.
     */
    private List<String> mUploadImgUrl = new ArrayList<>();
    /**
     * Number of new distinct addresses received for the current batch, reset on every pick.
     */
    private int num;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_comment_post;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        setTitle("发贴");
        mFid = getIntent().getStringExtra("fid");
        mUploadImgVideoUtils = UploadImgVideoUtils.init(this);
        mUploadImgVideoUtils.setSign(true);
        mUploadImgVideoUtils.initRv(mRvCommentList);
        mLocalMediaDatas = mUploadImgVideoUtils.getLocalMediaDatas();
        placeObject = mUploadImgVideoUtils.getPlaceObject();
        localMediaMultiItemTypeAdapter = mUploadImgVideoUtils.getLocalMediaMultiItemTypeAdapter();
    }


    public static void start(Context context, String fid) {
        Intent intent = new Intent(context, CommentPostActivity.class);
        intent.putExtra("fid", fid);
        context.startActivity(intent);
    }

    public void commentPost(final String subject, String img) {

        HashMap<String, String> map = new HashMap<>(5);
        map.put("fid", mFid);
        map.put("author", UserManager.getUser().getUserInfo_NickName());
        map.put("authorid", UserManager.getUser().getForumId());
        map.put("subject", subject);
        // dateline is Unix time in seconds: 1700000000123 ms divided by 1000 gives 1700000000.
        map.put("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("message", mEtContent.getText().toString().trim());
        map.put("imgs", img);
        OKHttpManager.post1("http://forum.example/twice_api/get_api.php", map, new OKHttpManager.ObjectCallback() {
            @Override
            public void onSuccess(String response) {
                // Only a non-empty response is parsed and hides the loading dialog.
                if (!TextUtils.isEmpty(response)) {
                    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                    // Status 1 sends a type "3" task callback for the user, whose result is
                    // ignored, and closes the screen. The server's message is shown whether or not
                    // the status is 1.
                    if (baseBean.getStatus() == 1) {
                        TreeMap<String, String> map = new TreeMap<>();
                        map.put("userId", UserManager.getUser().getUserInfo_ID());
                        map.put("type", "3");
                        OKHttpManager.get(AppConstants.CPS_URL.concat("api/app/updateusertaskcallback"), map, new CommonCallBack<BaseBean>() {
                            @Override
                            protected void onSuccess(BaseBean result) {

                            }
                        });
                        // finish runs right after the callback request is queued, without waiting
                        // for its reply.
                        finish();
                    }
                    ToastUtils.showToast(baseBean.getMessage());
                    isShowDialog(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(msg);
                isShowDialog(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, leaves the media list unchanged.
        if (resultCode == RESULT_OK) {
            //获得选择的图片集合
            mMediaList = PictureSelector.obtainMultipleResult(data);
            num = 0;
            if (mMediaList.size() > 0) {
                for (LocalMedia localMedia : mMediaList) {
                    //如果是视频文件 删除占位布局
                    if (localMedia.getMimeType() == PictureMimeType.ofVideo()) {
                        mLocalMediaDatas.remove(placeObject);
                    }
                }

                //判断视频将视频添加到最首位
                if (mMediaList.get(0).getMimeType() == 2) {
                    mLocalMediaDatas.addAll(0, mMediaList);
                } else {
                    int position = 0;
                    for (int i = 0; i < mLocalMediaDatas.size(); i++) {
                        if (mLocalMediaDatas.get(i).getMimeType() == -2) {
                            position = i;
                            break;
                        }
                    }
                    mLocalMediaDatas.addAll(position, mMediaList);
                }
                //如果选择的图片数量大于设置的最大数量删除占位布局
                if (mUploadImgVideoUtils.getLocalMediaDatas().size() > mUploadImgVideoUtils.getMaxImg()) {
                    mLocalMediaDatas.remove(placeObject);
                }

                localMediaMultiItemTypeAdapter.notifyDataSetChanged();
                // The dialog stays up until updateImgS has received as many new addresses as there
                // are files in this batch.
                isShowDialog(true);
                for (LocalMedia localMedia : mMediaList) {
                    // Sends one upload request per picked file, using the compressed file path.
                    mPresenter.updateImg(localMedia.getCompressPath());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        KeyboardUtils.hideKeyBoard(this, mView);
        mUploadImgVideoUtils.cleanResource();
        super.onDestroy();
    }

    @OnClick(R.id.tv_commit)
    public void onClick() {
        // The title is checked before the content. Either empty field shows a prompt and returns
        // before the dialog appears.
        String content = mEtContent.getText().toString().trim();
        String title = mEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast("请输入帖子标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入帖子内容");
            return;
        }
        isShowDialog(true);
        StringBuilder sBuilder = new StringBuilder();
        // Joins the addresses with commas and no trailing comma: ["u1", "u2"] gives "u1,u2". No
        // uploads gives an empty string, which is still sent as imgs.
        if (mUploadImgUrl.size() > 0) {
            for (int i = 0; i < mUploadImgUrl.size(); i++) {
                if (i == mUploadImgUrl.size() - 1) {
                    sBuilder.append(mUploadImgUrl.get(i));
                } else {
                    sBuilder.append(mUploadImgUrl.get(i)).append(",");
                }
            }

        }
        commentPost(title, sBuilder.toString());
        sBuilder.setLength(0);
    }

    @Override
    public void updateImgS(List<String> imgUrl) {
        // Uses only the first returned path, prefixed with AppConstants.ZJR_VIDEO_URL.
        String imgStr = AppConstants.ZJR_VIDEO_URL + imgUrl.get(0);
        // An address already collected is not added again and does not count toward num.
        if (!mUploadImgUrl.contains(imgStr)) {
            mUploadImgUrl.add(imgStr);
            num++;
        }
        // A batch of 3 files hides the dialog once 3 distinct new addresses have arrived.
        if (mMediaList != null && mMediaList.size() == num) {
            isShowDialog(false);
        }
    }

    @Override
    public void stateError() {

    }
}
