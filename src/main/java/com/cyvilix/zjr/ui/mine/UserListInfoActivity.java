/*
 * Shows one of three user lists, chosen by an int type passed in the start intent: type 0 is
 * titled "我的关注", type 1 "我的粉丝" and type 2 "给我的赞". req sends the matching UserListInfoPresenter
 * request. A first-page request is sent on create and on pull-to-refresh, and a next-page request
 * on load-more. Results come back through the view callbacks showUser, loadMore and stateError,
 * which end the SmartRefreshLayout animation and fill the adapter. A second injected
 * FollowPresenter serves the rows: an avatar tap calls getFollow, and a follow-button tap stores
 * the row position in the adapter and calls followstoreuser, whose followS callback reloads the
 * list or updates that row.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomUserBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.UserListInfoPresenter;
import com.cyvilix.zjr.presener.user.vp.FollowVP;
import com.cyvilix.zjr.presener.user.vp.UserListInfoVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity;
import com.cyvilix.zjr.ui.chat.bean.Message;

import java.util.List;

import javax.inject.Inject;

/**
 * 关注、粉丝、被赞列表
 */
public class UserListInfoActivity extends MvpActivity<UserListInfoPresenter> implements UserListInfoVP.View, FollowVP.View {


    /**
     * Handles avatar and follow-button taps for every row. It is attached to this activity in
     * initInject and detached in onDestroy, so its callbacks (isFollow, followS) land here.
     */
    @Inject
    FollowPresenter followPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * List kind, 0, 1 or 2, read once in initViewData. It picks the title, the request, the bean
     * fields each row shows and the follow-button behaviour. Any other value leaves the title
     * unset and sends no request.
     */
    private int type;
    private UserListInfoAdapter mUserListInfoAdapter;
    private int index;
    /**
     * The "type" extra written here is the key initViewData reads back.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, UserListInfoActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_list_info;

    }

    @Override
    protected void initViewData() {
        // A missing extra defaults to 0, so the activity then shows the follow list.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvTitle.setText("我的关注");
        } else if (type == 1) {
            tvTitle.setText("我的粉丝");
        } else if (type == 2) {
            tvTitle.setText("给我的赞");
        }
        // The first page is requested before the adapter is built. Results are handled only by the
        // callbacks below.
        req(true);
        ivBack.setVisibility(View.VISIBLE);
        mUserListInfoAdapter = new UserListInfoAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mUserListInfoAdapter);
        // Pull-to-refresh passes true and load-more passes false. The flag goes to the presenter
        // unchanged through req.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                req(true);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                req(false);
            }
        });
    }

    /**
     * Routes the page flag to the presenter method for the current type. A type outside 0 to 2
     * sends nothing, so the refresh animation is never finished.
     */
    private void req(boolean b) {
        if(type==0){
            mPresenter.getFollowUserbyme(b);
        }else if(type==1){
            mPresenter.getFansList( b);
        }else if( type==2){
            mPresenter.getLikeDpraiseuserbyme( b);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Both animations are closed as failed because the activity does not track whether a refresh
     * or a load-more was pending.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    /**
     * The list must not be null, since size() is called on it. An empty page shows the empty stub,
     * and the adapter's data is replaced rather than appended.
     */
    @Override
    public void showUser(List<RoomUserBean> list) {
        refresh.finishRefresh(true);
        if (list.size() == 0) {
            showEmpty(true, vsEmpty);
        }else {
            showEmpty(false, vsEmpty);
        }
        mUserListInfoAdapter.addFirstDataSet(list);
    }

    /**
     * Appends the next page without touching the empty view, so an empty page leaves the rows
     * already shown.
     */
    @Override
    public void loadMore(List<RoomUserBean> list) {
        refresh.finishLoadMore(true);
        mUserListInfoAdapter.addMoreDataSet(list);
    }

    /**
     * Injection must come first, because attachView needs followPresenter to be filled in. The
     * null check skips attaching if injection left it empty.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        if (followPresenter != null)
            followPresenter.attachView(this);
    }

    /**
     * The follow presenter is detached before super.onDestroy so no follow callback reaches a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (followPresenter != null)
            followPresenter.datachView();
        super.onDestroy();
    }

    /**
     * The variant that carries a Message is ignored on this screen.
     */
    @Override
    public void isFollow(UserBean userBean, Message message) {

    }

    /**
     * Reached after an avatar tap. It opens the tapped user's page with the title "个人信息".
     */
    @Override
    public void isFollow(UserBean userBean) {
        CelebrityInfoActivity.start(UserListInfoActivity.this, userBean, "个人信息");

    }

    /**
     * In the follow list (type 0) the whole first page is requested again. For the other lists,
     * num becomes the new follow state of the row whose button was tapped last. For example,
     * tapping the button on row 3 sets index to 3, and followS(1) then redraws row 3 as "已关注".
     */
    @Override
    public void followS(int num) {
        if(type==0){
            req(true);
        }else {
            mUserListInfoAdapter.setGuanzhu(num,mUserListInfoAdapter.getIndex());
        }

    }

    class UserListInfoAdapter extends BaseAdapter<RoomUserBean> {
        /**
         * Position of the row whose follow button was tapped most recently. It starts at 0 and is
         * written only by the button's click listener.
         */
        private int index;

        public UserListInfoAdapter(Context context) {
            super(context);
        }

        public int getIndex() {
            return index;
        }

        /**
         * index must be a valid position in the current data, or the list lookup throws. Only that
         * row is redrawn.
         */
        public void setGuanzhu(int num, int index) {
            getDataSource().get(index).setIsGuanzhu(num);
            notifyItemChanged(index);
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder viewHolder, RoomUserBean data, int position) {
            viewHolder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
            // Each list type reads different bean fields. Type 0 shows the passive user, types 1
            // and 2 show the UserInfo fields, and their avatars open the row's user id.
            if(type==0){
                viewHolder.setGlieuImage(R.id.riv_img, data.getPassiveHeadImg())
                        .setOnClickListener(R.id.riv_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                followPresenter.getFollow(data.getPassiveUserId());
                            }
                        })
                        .setText(R.id.tv_name, data.getPassiveNickName());
            }else if(type==1){
                viewHolder.setGlieuImage(R.id.riv_img, data.getUserInfo_HeadImg())
                        .setOnClickListener(R.id.riv_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                followPresenter.getFollow(data.getUserId());
                            }
                        })
                        .setText(R.id.tv_name, data.getUserInfo_NickName());
            }else if(type==2){
                viewHolder.setGlieuImage(R.id.riv_img, data.getUserInfo_HeadImg())
                        .setOnClickListener(R.id.riv_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                followPresenter.getFollow(data.getUserId());
                            }
                        })
                        .setText(R.id.tv_name, data.getUserInfo_NickName());
            }

            // Maps the follow state to the button label: 1 gives "已关注", 0 gives "关注", 2 gives
            // "相互关注". Any other value changes nothing, so a recycled holder keeps whatever label
            // it showed before.
            if (data.getIsGuanzhu() == 1) {
                viewHolder.setBackgroundResource(R.id.tv_btn_follow, R.drawable.ic_order_item);
                viewHolder.setText(R.id.tv_btn_follow, "已关注");
                viewHolder.setTextColor(R.id.tv_btn_follow, R.color.white);
            } else if (data.getIsGuanzhu() == 0) {
                viewHolder.setBackgroundResource(R.id.tv_btn_follow, R.drawable.ic_celebrity_btn);
                viewHolder.setText(R.id.tv_btn_follow, "关注");
            }else  if(data.getIsGuanzhu() == 2){
                viewHolder.setBackgroundResource(R.id.tv_btn_follow, R.drawable.ic_celebrity_btn);
                viewHolder.setText(R.id.tv_btn_follow, "相互关注");
            }
            // In the follow list the button is always shown and always reads "取消关注", overriding
            // the state label set above. In the other two lists the button is hidden on the row
            // whose user id equals the logged-in user's id.
            if(type==0){
                viewHolder.setVisible(R.id.tv_btn_follow,true);
                viewHolder.setBackgroundResource(R.id.tv_btn_follow, R.drawable.ic_celebrity_btn);
                viewHolder.setText(R.id.tv_btn_follow, "取消关注");
            }else  if(type==1){
                if(data.getUserId().equals(UserManager.getUser().getUserInfo_ID())){
                    viewHolder.setVisible(R.id.tv_btn_follow,false);
                }else{
                    viewHolder.setVisible(R.id.tv_btn_follow,true);
                }
            }else  if(type==2){
                if(data.getUserId().equals(UserManager.getUser().getUserInfo_ID())){
                    viewHolder.setVisible(R.id.tv_btn_follow,false);
                }else{
                    viewHolder.setVisible(R.id.tv_btn_follow,true);
                }
            }
            // The position is stored before the request so that followS can find the row to
            // update. The logged-in user is always the first argument. The target is the passive
            // user in type 0 and the row's user id otherwise.
            viewHolder.setOnClickListener(R.id.tv_btn_follow, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    index=position;
                    if(type==0){
                        followPresenter.followstoreuser(UserManager.getUser().getUserInfo_ID(),data.getPassiveUserId());
                    }else if(type==1){
                        followPresenter.followstoreuser(UserManager.getUser().getUserInfo_ID(),data.getUserId());
                    }else if( type==2){
                        followPresenter.followstoreuser(UserManager.getUser().getUserInfo_ID(),data.getUserId());
                    }
                }
            });
        }

        /**
         * Every row uses the same layout whatever the list type.
         */
        @Override
        protected int getItemViewLayoutId(int viewType, RoomUserBean item) {
            return R.layout.item_user_list_info;
        }
    }
}
