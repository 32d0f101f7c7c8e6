/*
 * Shows the comment list for one dynamic post and lets the user post a top-level comment from the
 * bottom input field or a reply through the pop-up TCInputTextMsgDialog. The injected
 * DynamicPresenter loads and submits comments and answers through the DynamicVP.View callbacks;
 * only showDynamicCommentList and replySuccess do anything here. The reply target is shared state.
 * The adapter's reply listener sets mParentObjectId and mObjectId before the dialog opens, and the
 * send icon clears them. comment() reads both fields to choose between a type 1 and a type 2
 * submission.
 */
package com.cyvilix.zjr.ui.enterprise;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.DynamicCommentBean;
import com.cyvilix.zjr.model.bean.DynamicDetailsBean;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;
import com.cyvilix.zjr.presener.dynamic.DynamicPresenter;
import com.cyvilix.zjr.presener.dynamic.vp.DynamicVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.adapter.DynamicDetailsCommentAdapter;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.widget.TCInputTextMsgDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicDetailsCommentActivity extends MvpActivity<DynamicPresenter> implements DynamicVP.View {
    @BindView(R.id.rv_comment_list)
    RecyclerView mRvCommentList;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Reply target, read together with mObjectId: when both are non-empty, comment() sends a type
     * 2 reply, and when either is empty it sends a top-level comment.
     */
    public String mParentObjectId;
    public String mObjectId;
    public DynamicDetailsCommentAdapter mDynamicDetailsCommentAdapter;
    /**
     * Row redrawn after the list reloads; for a top-level comment it is set to the last index of
     * the current data.
     */
    private int mReplyPosition;
    public String mBlogId;//当前动态id
    /**
     * Starts from the launch extra and rises by one locally after each successful top-level
     * comment.
     */
    public int mCommentCount;//当前评论总数
    protected TCInputTextMsgDialog tcInputTextMsgDialog;

    //输入框
    private void initInput() {
        // Built once, so both reply listeners show the same dialog instance.
        tcInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.BottomDialogSty);
        tcInputTextMsgDialog.setmOnTextSendListener(new TCInputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg, boolean tanmuOpen, int mReplyPosition) {

                // The dialog's own reply position is ignored; the target comes from the fields set
                // just before show().
                comment(msg);
            }
        });
    }

    /**
     * Both extras are read back in initViewData; a missing commentCount defaults to 0.
     */
    public static void start(Context context, String blogId, int commentCount) {
        Intent intent = new Intent(context, DynamicDetailsCommentActivity.class);
        intent.putExtra("blogId", blogId);
        intent.putExtra("commentCount", commentCount);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dynamic_details_comment;
    }

    @Override
    protected void initViewData() {
        setTitle("评论列表");
        initInput();
        mBlogId = getIntent().getStringExtra("blogId");
        mCommentCount = getIntent().getIntExtra("commentCount", 0);
        mTvCount.setText(String.format("全部评论(%s)", mCommentCount));
        mRvCommentList.setLayoutManager(new LinearLayoutManager(this));
        mDynamicDetailsCommentAdapter = new DynamicDetailsCommentAdapter(this);
        mRvCommentList.setAdapter(mDynamicDetailsCommentAdapter);
        //评论列表
        mPresenter.getDynamicCommentList(mBlogId, true);
        mDynamicDetailsCommentAdapter.setReplyListener(new DynamicDetailsCommentAdapter.ReplyListener() {
            @Override
            public void commentReplyUser(DynamicCommentBean.ReplyBean replyBean, int position, boolean isObjectId) {
                // For a nested reply, isObjectId picks whether the parent id is the reply's parent
                // object or its author's user id.
                mParentObjectId = isObjectId ? replyBean.getParentObjectId() : replyBean.getUserId();
                mObjectId = replyBean.getObjectId();
                mReplyPosition = position;
                tcInputTextMsgDialog.show();
            }

            @Override
            public void commentReplyTopUser(DynamicCommentBean dynamiCommentBean, int position) {
                // Replying to a top-level comment uses its author's user id as parent and the
                // comment id as object.
                mParentObjectId = dynamiCommentBean.getUserId();
                mObjectId = dynamiCommentBean.getId();
                mReplyPosition = position;
                tcInputTextMsgDialog.show();
            }

            @Override
            public void dianz(DynamicCommentBean dynamicCommentBean, int position) {

            }
        });

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showDynamicCommentList(List<DynamicCommentBean> dataList) {
        // The reloaded data goes in through addFirstDataSet, only the row at mReplyPosition is
        // redrawn, and the empty view follows the resulting size.
        mDynamicDetailsCommentAdapter.addFirstDataSet(dataList, true);
        mDynamicDetailsCommentAdapter.notifyItemChanged(mReplyPosition);
        showEmpty(mDynamicDetailsCommentAdapter.getDataSource().size() == 0, vsEmpty);
    }

    @Override
    public void loadMoreDynamicCommentList(List<DynamicCommentBean> dataList) {

    }

    @Override
    public void loadMore(List<LocalDynamicBean> dataList) {

    }

    @Override
    public void showData(List<LocalDynamicBean> dataList) {

    }

    @Override
    public void submitpraiseSuccess(int position) {

    }


    @Override
    public void replySuccess() {
        //更新当前评论
        boolean refreshComment = mDynamicDetailsCommentAdapter.getDataSource().size() < 10 ? true : false;
        // refreshComment is true only while fewer than 10 comments are shown, e.g. 4 items reload
        // with true and 10 with false.
        mPresenter.getDynamicCommentList(mBlogId, refreshComment);
        // An empty reply target means the sent item was top-level, so the counter rises and the
        // list scrolls toward its end; replies leave the count unchanged.
        if (TextUtils.isEmpty(mParentObjectId) || TextUtils.isEmpty(mObjectId)) {
            mTvCount.setText(String.format("全部评论(%s)", ++mCommentCount));
            mRvCommentList.smoothScrollToPosition(mDynamicDetailsCommentAdapter.getItemCount());
        }
    }

    @Override
    public void showDynamicDetails(DynamicDetailsBean isSuccess) {

    }

    @Override
    public void followSuccess() {

    }

    @Override
    public void stateError() {

    }

    @OnClick(R.id.iv_comment)
    public void onClick() {
        // Clearing the target makes the bottom field always send a top-level comment, even after
        // the reply dialog was used.
        mParentObjectId = "";
        mObjectId = "";
        KeyboardUtils.hideKeyBoard(this, mEtInput);
        String msg = mEtInput.getText().toString().trim();
        comment(msg);
        // The field is emptied even when comment() rejected the text.
        mEtInput.setText("");
    }

    private void comment(String msg) {
        // Null or empty text stops here with a toast, and nothing is sent.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToast("请输入评论内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // UserManager.getUser() must return a user here, since its id is read directly.
        map.put("UserId", UserManager.getUser().getUserInfo_ID());
        map.put("BlogId", mBlogId);
        map.put("Context", msg);
        if (TextUtils.isEmpty(mParentObjectId) || TextUtils.isEmpty(mObjectId)) {
            // A top-level comment remembers the last current index, e.g. 5 comments give 4.
            mReplyPosition = mDynamicDetailsCommentAdapter.getDataSource().size() - 1;
            map.put("Type", 1);
        } else {
            map.put("ParentObjectId", mParentObjectId);
            map.put("ObjectId", mObjectId);
            map.put("Type", 2);
        }
        mPresenter.submitBlogCommnet(map);
    }
}
