/*
 * Shows the detail page of one post, or of an enterprise listing when the type extra is 3, with
 * its comment list, like, collect, follow and share actions, and a comment dialog that can carry
 * uploaded images. initViewData reads the id and type from the intent and requests the details
 * either through the presenter or through a direct HttpClient GET; both paths end in getInfo,
 * which fills the views and caches the bean. Comments load in pages through the presenter into
 * DynamicDetailsCommentAdapter. The reply target lives in mParentObjectId and mObjectId, which the
 * adapter callbacks, the layout click and the image upload set or clear, and which comment() reads
 * to choose between a top-level comment and a reply. Three injected presenters are attached in
 * initInject, detached in onDestroy, and report back through the View callbacks, which update both
 * the cached bean and the widgets.
 */
package com.cyvilix.zjr.ui.enterprise;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.mylibrary.widget.photobigview.PhotoViewActivity;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.http.CallBack;
import com.cyvilix.zjr.http.HttpClient;
import com.cyvilix.zjr.model.bean.DynamicCommentBean;
import com.cyvilix.zjr.model.bean.DynamicDetailsBean;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;
import com.cyvilix.zjr.model.bean.MyDynamicListBean;
import com.cyvilix.zjr.model.bean.MyGoodsCollectionBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.dynamic.DynamicPresenter;
import com.cyvilix.zjr.presener.dynamic.vp.DynamicVP;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.presener.user.CollectionPresenter;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.vp.CollectionVP;
import com.cyvilix.zjr.presener.user.vp.FollowVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity;
import com.cyvilix.zjr.ui.chat.bean.Message;
import com.cyvilix.zjr.ui.enterprise.adapter.BlogAdapter;
import com.cyvilix.zjr.ui.mine.adapter.DynamicDetailsCommentAdapter;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ShapeCallUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.ImageUtil;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.DynamicInputTextMsgDialog;
import com.cyvilix.zjr.widget.RoundedImageView;
import com.cyvilix.zjr.widget.ShapeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 动态详情
 */
public class DynamicDetailsActivity extends MvpActivity<DynamicPresenter> implements DynamicVP.View, CollectionVP.View, FollowVP.View, ImageVP.View {
    /**
     * Built anew in getInfo each time details arrive, with a flag that is true when the blog's
     * show type is 1, the same case in which an item click plays the video instead of opening the
     * photo viewer.
     */
    private BlogAdapter mBlogAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rv_img_list)
    RecyclerView rvImgList;
    @BindView(R.id.rv_comment_list)
    RecyclerView rvCommentList;
    @BindView(R.id.ll_comment_list)
    LinearLayout llCommentList;
    @BindView(R.id.tv_dianzan_count1)
    TextView tvDianzanCount1;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_btn_follow)
    TextView tvBtnFollow;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.et_input)
    TextView etInput;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Attached to this activity in initInject and detached in onDestroy, like the other two
     * injected presenters below.
     */
    @Inject
    CollectionPresenter collectionPresenter;
    @BindView(R.id.wv_content)
    WebView webView;
    @BindView(R.id.nv_view)
    NestedScrollView nvView;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @Inject
    FollowPresenter followPresenter;
    @Inject
    ImagePresenter imagePresenter;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_user_desc)
    TextView tvUserDesc;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Puts the two extras that initViewData reads back; type 3 selects the enterprise request, and
     * any other value selects the presenter's blog-detail request.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 动态的ID或者资源的ID
     */
    private String id;
    /**
     * 3--企业
     */
    private int type;
    /**
     * 动态详情页面的数据
     */
    private DynamicDetailsBean dynamicDetailsBean;

    /**
     * 评论楼主的ID
     */
    public String mParentObjectId;
    /**
     * 评论或者回复的ID
     */
    public String mObjectId;
    /**
     * 评论的dialog
     */
    private DynamicInputTextMsgDialog dynamicInputTextMsgDialog;
    /**
     * 评论的图片
     */
    private List<String> imgList;
    /**
     * Number of images in the last picker result; updateImgS compares the collected upload results
     * against it to know when every upload has come back.
     */
    private int imgSize;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    protected void initViewData() {
        // A missing type extra reads as 0, which takes the blog-detail branch below.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);

        // The enterprise branch also shows the ll row used by the interest request in
        // onViewClicked.
        if (type == 3){
            tvTitle.setText("企业商情详情");
            ll.setVisibility(View.VISIBLE);
            getenterprisetnformation();
        }else {
            mPresenter.getBolgDetail(id);
        }
        // Requests the first comment page and creates the comment dialog; this must run before any
        // reply callback fires, because those callbacks call methods on dynamicInputTextMsgDialog.
        initWD();
        ivBack.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.ic_shape_menu);
        ivMenu.setVisibility(View.VISIBLE);

        // When the soft keyboard hides, the comment dialog is dismissed as well; all such
        // listeners are removed in onDestroy.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (!isVisible) {
                    if (dynamicInputTextMsgDialog != null) {
                        dynamicInputTextMsgDialog.dismiss();
                    }
                }
            }
        });

        // Pull-to-refresh repeats the same detail branch as the first load and asks for the first
        // comment page again; getInfo or stateError ends the refresh animation.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (type== 3){
                    getenterprisetnformation();
                }else {
                    mPresenter.getBolgDetail(id);
                }
                mPresenter.getDynamicCommentList(id, true);
            }
        });
        // Passing false asks the presenter for the next page; loadMoreDynamicCommentList or
        // stateError ends the load-more animation.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getDynamicCommentList(id, false);
            }
        });
    }

    /**
     * Sends the listing id and the signed-in user's id; the response is rendered by the same
     * getInfo used for the presenter path.
     */
    private void getenterprisetnformation() {
        Map<String,Object> map = new HashMap<>();
        map.put("blogId",id);
        map.put("owerUserId",UserManager.getUser().getUserInfo_ID());
        HttpClient.get(this, "http://admin.shop.example/api/api/home/getenterprisetnformation", map, new CallBack<DynamicDetailsBean>() {
            @Override
            public void onSuccess(DynamicDetailsBean s) {
                getInfo(s);
            }
        });
    }

    private void initWD() {
        mPresenter.getDynamicCommentList(id, true);

        initInput();
        mDynamicDetailsCommentAdapter = new DynamicDetailsCommentAdapter(this);
        rvCommentList.setAdapter(mDynamicDetailsCommentAdapter);
        rvCommentList.setLayoutManager(new LinearLayoutManager(this));
        // Each reply callback records the target ids and the list position, then opens the dialog
        // in the mode without images, so the next send becomes a reply.
        mDynamicDetailsCommentAdapter.setReplyListener(new DynamicDetailsCommentAdapter.ReplyListener() {
            @Override
            public void commentReplyTopUser(DynamicCommentBean dynamicCommentBean, int position) {
                mParentObjectId = dynamicCommentBean.getUserId();
                mObjectId = dynamicCommentBean.getId();
                mReplyPosition = position;
                dynamicInputTextMsgDialog.setShowType(DynamicInputTextMsgDialog.TYPE.NO_IMG);
            }

            @Override
            public void commentReplyUser(DynamicCommentBean.ReplyBean replyBean, int position, boolean isTopUser) {
                // For a reply to the top commenter the parent id is taken from the reply's own
                // parent object id; otherwise it is the reply author's user id.
                mParentObjectId = isTopUser ? replyBean.getParentObjectId() : replyBean.getUserId();
                mObjectId = replyBean.getObjectId();
                mReplyPosition = position;
                dynamicInputTextMsgDialog.setShowType(DynamicInputTextMsgDialog.TYPE.NO_IMG);
            }

            // Stores the position in index for submitpraiseSuccess, sends request code 0, and
            // changes the count at once from the current flag, while the flag itself flips only on
            // success. Example: count 5, not liked, becomes 6 now, and the flag turns liked when
            // the server answers.
            @Override
            public void dianz(DynamicCommentBean data, int position) {
                index = position;
                TreeMap<String, Object> treeMap = new TreeMap<>();
                treeMap.put("UserId", UserManager.getUser().getUserInfo_ID());
                treeMap.put("PassiveObjectId", data.getId());
                treeMap.put("Type", 1);
                mPresenter.submitpraise(treeMap,0);
                if (mDynamicDetailsCommentAdapter.getDataSource().get(position).isIsDianzan()) {
                    mDynamicDetailsCommentAdapter.getDataSource().get(position).setDianzan(mDynamicDetailsCommentAdapter.getDataSource().get(position).getDianzan() - 1);
                } else
                    mDynamicDetailsCommentAdapter.getDataSource().get(position).setDianzan(mDynamicDetailsCommentAdapter.getDataSource().get(position).getDianzan() + 1);
            }
        });
        // Opens the full comment page with the post id and the count held in mCommentCount.
        llCommentList.setOnClickListener(v -> DynamicDetailsCommentActivity.start(this, id, mCommentCount));
        // A tapped avatar looks the user up through followPresenter; the answer arrives in
        // isFollow(UserBean), which opens the profile page.
        mDynamicDetailsCommentAdapter.setOnHeadImgClickListener(new DynamicDetailsCommentAdapter.OnHeadImgClickListener() {
            @Override
            public void showUser(String id) {
                followPresenter.getFollow(id);
            }
        });
    }

    /**
     * 评论的ui操作等界面
     */
    private void initInput() {
        // The dialog is created once and reused; its send button hands the text and any images to
        // comment().
        dynamicInputTextMsgDialog = new DynamicInputTextMsgDialog(this);
        dynamicInputTextMsgDialog.setOnSendClickListener(new DynamicInputTextMsgDialog.OnSendClickListener() {
            @Override
            public void onSendClick(String content, List<String> imgList) {
                comment(content, imgList);
            }
        });
    }

    /**
     * 评论或者回复
     */
    private void comment(String content, List<String> imgList) {
        // Empty text is refused before any request is built, even when images are attached.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入评论内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", UserManager.getUser().getUserInfo_ID());
        map.put("BlogId", id);
        map.put("Context", content);
        // The image paths go as a JSON array string; a null list is sent as an empty array.
        map.put("ImageContext", JSON.toJSONString(imgList == null ? new ArrayList<>() : imgList));
        // If either target id is empty the request is a top-level comment of Type 1 and the reply
        // position is reset to 0; only when both ids are set is it a reply of Type 2 carrying both
        // ids.
        if (TextUtils.isEmpty(mParentObjectId) || TextUtils.isEmpty(mObjectId)) {
            mReplyPosition = 0;
            map.put("Type", 1);
        } else {
            map.put("ParentObjectId", mParentObjectId);
            map.put("ObjectId", mObjectId);
            map.put("Type", 2);
        }
        mPresenter.submitBlogCommnet(map);
    }

    /**
     * Any presenter failure ends both the refresh and the load-more animations as failed, so
     * neither spinner stays open.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    public void showDynamicDetails(DynamicDetailsBean dynamicDetailsBean) {
        getInfo(dynamicDetailsBean);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.ll_layout, R.id.iv_zan, R.id.iv_collection, R.id.iv_comment, R.id.tv_btn_follow, R.id.riv_img, R.id.ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Nothing happens before details arrive; otherwise the share type field is set from
            // the blog type, 1 for type 0 and 6 for any other, before the dialog opens.
            case R.id.iv_menu:
                /*分享要区分类型*/
                if (dynamicDetailsBean != null) {
                    ShapeDialog shapeDialog = new ShapeDialog(DynamicDetailsActivity.this, dynamicDetailsBean.getBlog().getTitle(), "http://www.shop.example/read/" + dynamicDetailsBean.getBlog().getId(), "", "", false);
                    if (dynamicDetailsBean.getBlog().getType() == 0) {
                        ShapeCallUtils.sShapeType = 1;
                    } else ShapeCallUtils.sShapeType = 6;
                    shapeDialog.show();
                }
                break;
            // Clearing both ids makes the next send a top-level comment rather than a reply.
            case R.id.ll_layout:
                mParentObjectId = "";
                mObjectId = "";
                dynamicInputTextMsgDialog.setShowType(DynamicInputTextMsgDialog.TYPE.NO_IMG);
                break;

            // The cached flag picks cancel or add; collectionState flips the flag and the icon
            // once the presenter reports back.
            case R.id.iv_collection:
                if (dynamicDetailsBean.isIsShoucang()) {
                    collectionPresenter.cannercollection(1, id);
                } else {
                    collectionPresenter.addcollection(1, id);
                }
                break;

            // Likes the post itself with Type 2 and request code 1; the count and the icon change
            // only in submitpraiseSuccess.
            case R.id.iv_zan://点赞
            {
                TreeMap<String, Object> treeMap = new TreeMap<>();
                treeMap.put("UserId", UserManager.getUser().getUserInfo_ID());
                treeMap.put("PassiveObjectId", id);
                treeMap.put("Type", 2);
                mPresenter.submitpraise(treeMap,1);

            }
            break;
            // Opens the image picker; the chosen images come back in onActivityResult.
            case R.id.iv_comment:
                ImageUtil.img(this, 1);
                break;
            // Sends the current user and the blog author; followS then updates the button from the
            // returned state.
            case R.id.tv_btn_follow:
                if (dynamicDetailsBean != null) {
                    followPresenter.followstoreuser(UserManager.getUser().getUserInfo_ID(), dynamicDetailsBean.getBlog().getUserId());
                }
                break;
            case R.id.riv_img:
                followPresenter.getFollow(dynamicDetailsBean.getUserInfo_ID());
                break;
            // On success the row switches icon, hides its text and stops taking clicks, the same
            // state getInfo applies when details say IsLiaoJie is false.
            case R.id.ll:
                Map<String,Object> map = new HashMap<>();
                map.put("informationId",id);
                map.put("userinfoId",UserManager.getUser().getUserInfo_ID());
                HttpClient.get(this, "http://admin.shop.example/api/api/home/woxiangliaojie", map, new CallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        iv.setImageResource(R.mipmap.qiye1);
                        ll.setClickable(false);
                        tv.setVisibility(View.GONE);

                    }
                });
                break;

        }
    }

    /**
     * Position of the comment whose like request is pending; read by submitpraiseSuccess when the
     * request code is 0.
     */
    private int index;

    /**
     * Only resets the image list's layout manager; the blog argument is not read.
     */
    private void initBlog(DynamicDetailsBean.BlogBean blog) {
        rvImgList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    /**
     * Fills every detail view from the bean, rebuilds the image adapter, caches the bean for the
     * click handlers and callbacks, and ends pull-to-refresh.
     */
    private void getInfo(DynamicDetailsBean dynamicDetailsBean) {
        if (dynamicDetailsBean.getBlog().getType()==0){
            tvTitle.setText("头条详情");
        }else if (dynamicDetailsBean.getBlog().getType()==1){
            tvTitle.setText("问答详情");
            etInput.setHint("我来回答");
        }else if (!dynamicDetailsBean.IsLiaoJie){
            iv.setImageResource(R.mipmap.qiye1);
            tv.setVisibility(View.GONE);
            ll.setClickable(false);
        }
        // The adapter and WebView are only set up when a blog is present; getInfo reads getBlog()
        // again below.
        if (dynamicDetailsBean.getBlog() != null) {
            if (dynamicDetailsBean.getBlog().getShowType() == 1)
                mBlogAdapter = new BlogAdapter(this, true);
            else mBlogAdapter = new BlogAdapter(this, false);
            rvImgList.setLayoutManager(new LinearLayoutManager(this));
            rvImgList.setAdapter(mBlogAdapter);
            // The body HTML is wrapped by setWebVIewImage, and the base URL lets relative paths in
            // the content resolve against that host.
            webView.loadDataWithBaseURL("http://admin.shop.example/", setWebVIewImage(dynamicDetailsBean.getBlog().getContext()), "text/html", "utf-8", null);
        }
        // From here on the click handlers and presenter callbacks read and change this cached
        // bean.
        this.dynamicDetailsBean = dynamicDetailsBean;
        // setCompoundDrawables draws a drawable only with explicit bounds, so the badge gets its
        // minimum size here before it is attached to the name.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_dav);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDesc.setText(dynamicDetailsBean.getBlog().getTitle());
        tvUserName.setText(dynamicDetailsBean.getUserInfo_NickName() + "-" + dynamicDetailsBean.getTypeName());
        // The create time string is parsed to milliseconds and printed again as year-month-day,
        // followed by the joined suffix.
        tvTime.setText(TimeUtils.millis2String(TimeUtils.string2Millis(dynamicDetailsBean.getUserInfo_CreateTime()), new SimpleDateFormat("yyyy-MM-dd")) + " 加入");

        // Without a second space-separated part only the first is shown. "A B C" with company "X"
        // shows "AB-X".
        String[] addressParts = dynamicDetailsBean.getAddressInfo().split(" ");
        tvAddress.setText(addressParts[0] + (addressParts.length > 1 ? addressParts[1] : "") + "-" + dynamicDetailsBean.getCompanyName());

        tvUserDesc.setText(dynamicDetailsBean.getCompanyDescribe());
        GlideuUtil.loadImageView(this, dynamicDetailsBean.getUserInfo_HeadImg(), rivImg);
        // Clicks on an item open the video player when the show type is 1, otherwise the photo
        // viewer at the tapped position over the adapter's whole list.
        mBlogAdapter.addFirstDataSet(dynamicDetailsBean.getBlog().getImage());
        mBlogAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object data, int position) {
                if (dynamicDetailsBean.getBlog().getShowType() == 1) {
                    // A video URL that already contains the image host constant is played as is;
                    // any other is prefixed with the video host constant.
                    if (dynamicDetailsBean.getBlog().getVideoUrl().contains(AppConstants.ZJR_IMG_URL)) {
                        PictureVideoPlayActivity.start(DynamicDetailsActivity.this, dynamicDetailsBean.getBlog().getVideoUrl());
                    } else {
                        PictureVideoPlayActivity.start(DynamicDetailsActivity.this, AppConstants.ZJR_VIDEO_URL + dynamicDetailsBean.getBlog().getVideoUrl());
                    }
                } else {
                    PhotoViewActivity.start(DynamicDetailsActivity.this, mBlogAdapter.getDataSource(), position);
                }
            }
        });
        // The follow label, text colour and selected state all come from the same isGuanzhu flag.
        if (dynamicDetailsBean.isIsGuanzhu()) {
            tvBtnFollow.setText("已关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvBtnFollow.setText("关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.tv_9F733A));
        }
        tvBtnFollow.setSelected(dynamicDetailsBean.isIsGuanzhu());
        if (dynamicDetailsBean.isIsShoucang()) {
            ivCollection.setSelected(true);
        } else {
            ivCollection.setSelected(false);
        }
        if (dynamicDetailsBean.getIsGuanFang() == 1) {
            tvUserName.setCompoundDrawablePadding(5);
            tvUserName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvUserName.setCompoundDrawables(null, null, null, null);
        }
        // The comment count comes from isPingLun(); replySuccess raises it after a top-level
        // comment and the comment page receives it.
        mCommentCount = dynamicDetailsBean.isPingLun();
        tvDianzanCount1.setText("" + dynamicDetailsBean.getDianzhan());
        tvCount1.setText("" + mCommentCount);
        if (dynamicDetailsBean.isYearOverdue()) {
            ivLabel.setVisibility(View.VISIBLE);
        } else {
            ivLabel.setVisibility(View.GONE);
        }

        if (dynamicDetailsBean.getIsGuanFang() == 1) { //是否官方：1 官方
            tvUserName.setCompoundDrawablePadding(5);
            tvUserName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvUserName.setCompoundDrawables(null, null, null, null);
        }

        if (dynamicDetailsBean.isIsDianzan()) {
            ivZan.setSelected(true);
        } else {
            ivZan.setSelected(false);
        }
        initBlog(dynamicDetailsBean.getBlog());

        // Only the detail load ends pull-to-refresh; the comment reload started with it does not
        // call finishRefresh.
        refresh.finishRefresh(true);
    }

    public DynamicDetailsCommentAdapter mDynamicDetailsCommentAdapter;
    /**
     * 当前评论的条数
     */
    public int mCommentCount;
    /**
     * Set by smoothMoveToPosition when the target lies below the last visible child.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Position of the comment being replied to; comment() resets it to 0 for a top-level comment.
     */
    private int mReplyPosition;

    /**
     * The first page replaces the adapter's content, and the empty stub is shown only when the
     * list then holds no items.
     */
    @Override
    public void showDynamicCommentList(List<DynamicCommentBean> dynamicCommentList) {
        mDynamicDetailsCommentAdapter.addFirstDataSet(dynamicCommentList, true);
        showEmpty(mDynamicDetailsCommentAdapter.getDataSource().size() == 0, vsEmpty);
    }

    /**
     * Wraps an HTML fragment in a page whose viewport and styles cap images and tables at the
     * screen width with automatic height; the fragment is inserted unchanged, so "<p>hi</p>" ends
     * up as the whole body.
     */
    public static String setWebVIewImage(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}</style><style>table{max-width: 100%; width:100%; height:auto;}</style></head><body>" + html + "</body></html>";
    }

    /**
     * 平滑滚动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int n) {
        // Layout positions of the first and last attached children give the visible range the
        // target is compared with.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (n < firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Target already on screen: scroll by its child's top so it lands at the top. Example:
            // visible 3 to 8 and n 5 gives child 2, scrolled up by its top offset.
            int movePosition = n - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // Target below the screen: smoothScrollToPosition only brings it into view, so the
            // target and a flag are kept.
            mRecyclerView.smoothScrollToPosition(n);
            mToPosition = n;
            mShouldScroll = true;
        }
    }

    @Override
    public void showData(List<LocalDynamicBean> dynamicList) {

    }

    @Override
    public void loadMore(List<LocalDynamicBean> dynamicList) {

    }

    /**
     * Ends the load-more animation as successful and appends the page after the existing comments.
     */
    @Override
    public void loadMoreDynamicCommentList(List<DynamicCommentBean> dynamicCommentList) {
        refresh.finishLoadMore(true);
        mDynamicDetailsCommentAdapter.addMoreDataSet(dynamicCommentList);
    }

    /**
     * A reply changes neither the count nor the scroll; only a top-level comment, with both ids
     * empty, raises the count by one and scrolls to the adapter's current item count.
     */
    @Override
    public void replySuccess() {
        /*无论是评论 或者回复 当刷新只会刷新一级评论列表*/
        mPresenter.getDynamicCommentList(id, true);
        if (TextUtils.isEmpty(mParentObjectId) || TextUtils.isEmpty(mObjectId)) {
            mCommentCount++;
            tvCount1.setText(StringUtil.wanString(mCommentCount));
            rvCommentList.smoothScrollToPosition(mDynamicDetailsCommentAdapter.getItemCount());
        }
    }

    /**
     * The type is the request code given to submitpraise: 0 for a comment like at index, whose
     * flag is flipped as 0 or 1 before a redraw, and 1 for the post like.
     */
    @Override
    public void submitpraiseSuccess(int type) {
        if (type==0){
            mDynamicDetailsCommentAdapter.getDataSource().get(index).setIsDianzan(mDynamicDetailsCommentAdapter.getDataSource().get(index).isIsDianzan() ? 0 : 1);
            mDynamicDetailsCommentAdapter.notifyDataSetChanged();
        }else if (type==1){
            if (dynamicDetailsBean != null) {
                if (dynamicDetailsBean.isIsDianzan()) {
                    dynamicDetailsBean.setIsDianzan(false);
                    // The shown count is parsed back from the TextView and moved by one. Example:
                    // "12" while liked becomes "11" and the flag is cleared.
                    tvDianzanCount1.setText(Integer.parseInt(tvDianzanCount1.getText().toString()) - 1+"");
                } else {
                    tvDianzanCount1.setText(Integer.parseInt(tvDianzanCount1.getText().toString()) + 1+"");
                    dynamicDetailsBean.setIsDianzan(true);
                }

            }
            ivZan.setSelected(!ivZan.isSelected());
        }
    }

    /**
     * The component injects the three extra presenters before each is attached to this view; a
     * null presenter is skipped.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        if (collectionPresenter != null)
            collectionPresenter.attachView(this);
        if (followPresenter != null)
            followPresenter.attachView(this);
        if (imagePresenter != null)
            imagePresenter.attachView(this);
    }

    /**
     * Presenters are detached and every keyboard listener removed before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (collectionPresenter != null)
            collectionPresenter.datachView();
        if (followPresenter != null)
            followPresenter.datachView();
        if (imagePresenter != null)
            imagePresenter.datachView();
        KeyboardUtils.removeAllKeyboardToggleListeners();
        super.onDestroy();
    }

    /**
     * Called after the add or cancel request returns; it flips the cached flag and the icon
     * together, so both stay in step with the last request.
     */
    @Override
    public void collectionState() {
        if (dynamicDetailsBean.isIsShoucang()) {
            dynamicDetailsBean.setIsShoucang(false);
            ivCollection.setSelected(false);
        } else {
            dynamicDetailsBean.setIsShoucang(true);
            ivCollection.setSelected(true);
        }
    }

    @Override
    public void showDynamicCollection(List<MyDynamicListBean> myDynamicList) {

    }

    @Override
    public void showGoodsCollection(List<MyGoodsCollectionBean> myGoodsCollectionList) {

    }

    /**
     * Opens the profile page for the user returned by getFollow.
     */
    @Override
    public void isFollow(UserBean userBean) {
        CelebrityInfoActivity.start(this, userBean, "个人信息");
    }

    @Override
    public void isFollow(UserBean userBean, Message message) {

    }

    /**
     * State 0 is not following, 1 following, 2 mutual. Any nonzero state sets the cached flag, but
     * only 1 selects the button. Example: 2 sets the flag, shows the mutual label in the
     * unfollowed colour, and leaves the button unselected.
     */
    @Override
    public void followS(int statue) {
        dynamicDetailsBean.setIsGuanzhu(statue == 0 ? false : true);
        if (statue == 0) {
            tvBtnFollow.setText("关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.tv_9F733A));
        } else if (statue == 1) {
            tvBtnFollow.setText("已关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.white));
        } else if (statue == 2) {
            tvBtnFollow.setText("相互关注");
            tvBtnFollow.setTextColor(getResources().getColor(R.color.tv_9F733A));
        }

        tvBtnFollow.setSelected(statue == 1 ? true : false);
    }

    @Override
    public void followSuccess() {

    }

    /**
     * For a picker result, a fresh list is started, the number of picks is stored, and each
     * compressed path is uploaded; the results are gathered in updateImgS.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            imgList = new ArrayList<>();
            imgSize = selectList.size();
            for (LocalMedia localMedia : selectList) {
                imagePresenter.updateImg(localMedia.getCompressPath(), false);
            }
        }
    }

    /**
     * Each upload answer is appended; once the gathered count equals imgSize, for example 3 paths
     * for 3 picks, the reply target is cleared, the dialog gets the images in image mode, the list
     * is dropped, and unLoading is called.
     */
    @Override
    public void updateImgS(List<String> imgPath) {
        this.imgList.addAll(imgPath);
        if (imgSize == imgList.size()) {
            mParentObjectId = "";
            mObjectId = "";
            dynamicInputTextMsgDialog.setImg(imgList);
            dynamicInputTextMsgDialog.setShowType(DynamicInputTextMsgDialog.TYPE.IMG);
            imgList = null;
            unLoading();
        }
    }
}
