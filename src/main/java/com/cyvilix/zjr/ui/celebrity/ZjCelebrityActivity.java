/*
 * Drives a paged user list through two presenters: the base list presenter fetches pages for the
 * current keyword, and followPresenter sends follow toggles. A search stores keyWord and calls
 * req(true). A tapped follow button stores the row index in followIndex, and the later followS
 * callback updates that row's follow state and fan count in place. followPresenter is attached in
 * initInject and detached in onDestroy, before the base teardown runs.
 */
package com.cyvilix.zjr.ui.celebrity;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseListActivity;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.calebrity.ZjCelebrityPresenter;
import com.cyvilix.zjr.presener.calebrity.vp.ZjCelebrityVP;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.vp.FollowVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.celebrity.adapter.ZjCelebrityAdapter;
import com.cyvilix.zjr.ui.chat.bean.Message;
import com.cyvilix.zjr.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 妆家名人: the paged list of celebrities, searchable by keyword, with follow buttons. A row opens
 * the person's profile (CelebrityInfoActivity, from the adapter).
 */
public class ZjCelebrityActivity extends BaseListActivity<ZjCelebrityPresenter, UserBean>
        implements ZjCelebrityVP.View, FollowVP.View {

    /**
     * Filled by injection in initInject; the null checks there and in onDestroy skip the attach
     * and detach if no instance arrived.
     */
    @Inject
    FollowPresenter followPresenter;
    @BindView(R.id.et_search)
    EditText etSearch;

    private ZjCelebrityAdapter mZjCelebrityAdapter;
    /**
     * Starts empty and is sent unchanged with every page request, so paging keeps the last
     * searched keyword.
     */
    private String keyWord = "";
    /**
     * Row whose follow button was tapped last; followS writes the new state there.
     */
    private int followIndex;

    public static void start(Context context) {
        Intent intent = new Intent(context, ZjCelebrityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zj_celebrity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        if (followPresenter != null) {
            followPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (followPresenter != null) {
            followPresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    protected void initViewData() {
        mZjCelebrityAdapter = new ZjCelebrityAdapter(this);
        mZjCelebrityAdapter.setOnFollowClickListener(new ZjCelebrityAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(int position, String userId) {
                // Recorded before the request so that followS knows which row the reply belongs
                // to. The current user from UserManager is sent as the follower.
                followIndex = position;
                followPresenter.followstoreuser(UserManager.getUser().getUserInfo_ID(), userId);
            }
        });
        // Only the keyboard's search action is consumed; other actions return false and keep their
        // default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box lists everyone again.
                keyWord = v.getText().toString().trim();
                KeyboardUtils.hideKeyBoard(this, v);
                // Reloads through the same req the list base class calls, now carrying the new
                // keyword.
                req(true);
                return true;
            }
            return false;
        });
        initList("妆家名人", mZjCelebrityAdapter);
    }

    /**
     * The viewer's id goes along so each row comes back with the viewer's follow state.
     */
    @Override
    protected void req(boolean isR) {
        mPresenter.getCelebrityList(UserManager.getUser().getUserInfo_ID(), isR, keyWord);
    }

    @Override
    public void showData(List<UserBean> list) {
        showFirst(list, "暂无数据");
    }

    @Override
    public void loadMore(List<UserBean> list) {
        showMore(list);
    }

    /**
     * state is the new follow state of the tapped row: 0 not followed, 1 followed, 2 mutual.
     */
    @Override
    public void followS(int state) {
        // Skips the update when the list no longer has a row at the saved index, for example after
        // a refresh shrank it between the tap and the reply.
        if (followIndex < mZjCelebrityAdapter.getDataSource().size()) {
            UserBean bean = mZjCelebrityAdapter.getDataSource().get(followIndex);
            // The row's fan count follows the change.
            if (bean.isGuanzhu() == 0 && state != 0) {
                // Example: a row at 0 with 12 fans that comes back with state 1 goes to 13.
                bean.setGuanzhuw(bean.getGuanzhuw() + 1);
            } else if (bean.isGuanzhu() != 0 && state == 0) {
                // Unfollowing (nonzero to 0) takes one off, for example 13 back to 12. A change
                // between 1 and 2 matches neither branch and keeps the count.
                bean.setGuanzhuw(bean.getGuanzhuw() - 1);
            }
            bean.setGuanzhu(state);
            // Redraws only this row, so its button and count match the new state.
            mZjCelebrityAdapter.notifyItemChanged(followIndex);
        }
    }

    /**
     * Both isFollow callbacks of FollowVP are left empty on this screen.
     */
    @Override
    public void isFollow(UserBean bean, Message item) {

    }

    @Override
    public void isFollow(UserBean bean) {

    }
}
