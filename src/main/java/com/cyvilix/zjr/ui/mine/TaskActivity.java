/*
 * Shows the current user's weekly sign-in status and task list, and lets the user sign in for the
 * day. initViewData sends two presenter requests keyed by the user ID from UserManager, then sets
 * up the list and the sign button. The presenter answers through the TaskVP.View callbacks.
 * taskList fills the adapter and signinfo redraws the header. signState re-requests the sign-in
 * info, which redraws the header through signinfo again, and posts a UserInfoEvent on the default
 * EventBus.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.SignInfoBean;
import com.cyvilix.zjr.model.bean.TaskListBean;
import com.cyvilix.zjr.presener.user.TaskPresenter;
import com.cyvilix.zjr.presener.user.vp.TaskVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.adapter.TaskListAdapter;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.widget.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskActivity extends MvpActivity<TaskPresenter> implements TaskVP.View {


    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.tv_current_prg)
    TextView mTvCurrentPrg;
    @BindView(R.id.tv_sign_info)
    TextView mTvSignInfo;
    @BindView(R.id.riv_img)
    RoundedImageView mRivImg;
    @BindView(R.id.tv_sign_in_day)
    TextView mTvSignInDay;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.pb_progress)
    ProgressBar mPb;
    @BindView(R.id.rl_progress)
    RelativeLayout mRlProgress;
    /**
     * Holds the task rows; it is created in initViewData and filled by taskList.
     */
    public TaskListAdapter mTaskListAdapter;


    /**
     *   启动该activity
     * @param context
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TaskActivity.class));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_task;

    }

    @Override
    protected void initViewData() {
        // Both requests use the logged-in user's ID, and their results arrive later through
        // signinfo and taskList rather than as return values.
        mPresenter.getusersigninfo(UserManager.getUser().getUserInfo_ID());
        mPresenter.getTaskList(UserManager.getUser().getUserInfo_ID());
        setTitle("我的任务");
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mTaskListAdapter = new TaskListAdapter(this);
        mRvList.setAdapter(mTaskListAdapter);
        // Gives every row a bottom gap of dm_0_5 pixels, which acts as a thin divider; the super
        // call first zeroes outRect, so only the bottom edge is non-zero.
        mRvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dm_0_5);
            }
        });

        // Tapping the sign button sends a sign-in request for the current user.
        mTvSign.setOnClickListener(view -> {
            mPresenter.usersign(UserManager.getUser().getUserInfo_ID());
        });

    }

    @Override
    public void stateError() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void taskList(List<TaskListBean> taskListBean) {
        mTaskListAdapter.addFirstDataSet(taskListBean);
    }

    @Override
    public void signinfo(SignInfoBean signInfoBean) {
        mTvSignInDay.setText(String.format("本周已累积连续签到%s天", signInfoBean.getSustainDay()));
        // A non-empty today-sign time means the user has already signed today: the button turns
        // grey and reads 已签到, and the last sign time is shown. Otherwise the button reads 今日签到 on
        // its own background and the time line is hidden.
        if (!TextUtils.isEmpty(signInfoBean.getTodaySignTime())) {
            mTvLastTime.setVisibility(View.VISIBLE);
            mTvSign.setText("已签到");
            mTvSign.setBackgroundResource(R.drawable.shape_gray_bg);
            mTvSign.setTextColor(ContextCompat.getColor(this, R.color.white));
            mTvLastTime.setText(String.format("上次签到%s", signInfoBean.getTodaySignTime()));
        } else {
            mTvSign.setText("今日签到");
            mTvSign.setTextColor(ContextCompat.getColor(this, R.color.black));
            mTvSign.setBackgroundResource(R.drawable.ic_celebrity_btn);
            mTvLastTime.setVisibility(View.GONE);
        }
        // The three reward values are put into the text as they come from the bean, so a null
        // shows as the word null.
        mTvSignInfo.setText(String.format("今日签到将获得:贡献值+%s、积分+%s、金币+%s", signInfoBean.getReturnContributionValue(), signInfoBean.getReturnInteger(), signInfoBean.getReturnGold()));
        GlideuUtil.loadImageView(this, UserManager.getUser().getUserInfo_HeadImg(), mRivImg);
        // one seventh of the progress bar width per signed-in day
        int offset = mRlProgress.getWidth() / 7;
        mTvCurrentPrg.setText(String.valueOf(signInfoBean.getSustainDay()));
        // The same day count drives the label text, the bar progress and, below, the label's left
        // margin.
        mPb.setProgress(signInfoBean.getSustainDay());
        // Only width and height are copied from the label's current params, so the new params
        // start with zero margins before the left margin is set.
        ViewGroup.MarginLayoutParams layoutHead = new ViewGroup.MarginLayoutParams(mTvCurrentPrg.getLayoutParams());
        // For example, a 700 px wide container gives an offset of 100 px, so a SustainDay of 3
        // gives the label a 300 px left margin.
        layoutHead.setMargins(offset * signInfoBean.getSustainDay(), 0, 0, 0);
        // These RelativeLayout params carry the size and the new margin but no rules, so the label
        // is placed only by its margin.
        RelativeLayout.LayoutParams headLayoutParam = new RelativeLayout.LayoutParams(layoutHead);
        mTvCurrentPrg.setLayoutParams(headLayoutParam);

    }

    @Override
    public void signState() {
        // After a sign-in, the sign info is fetched again so the header redraws, and a
        // UserInfoEvent with type 1001 is posted for any subscribers.
        mPresenter.getusersigninfo(UserManager.getUser().getUserInfo_ID());
        EventBus.getDefault().post(new UserInfoEvent().setEventType(1001));
    }
}
