/*
 * Shows a bottom sheet listing room users, with load-more paging and a keyboard search box. The
 * int type passed at construction picks the mode: type 1 treats rows as fans keyed by getUserId,
 * while type 0 treats them as viewers keyed by getWatchUserId. The type decides which id filters
 * the current user out of each page, which id a row tap reports, and which action button a row
 * shows. Builder creates the dialog and wires listeners into it and its adapter before builder()
 * hands it out. The caller then pushes pages through initData and setData, and answers the search
 * callback with new data.
 */
package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.TIMGroupMemberRoleType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.RoomUserBean;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveUserListDialog extends Dialog {
    private RecyclerView recyclerView;
    private UserAdapter userAdapter;
    private SmartRefreshLayout refresh;
    private OnLiveUserClickListener onLiveUserClickListener;
    private ViewStub vsEmpty;
    private EditText etText;
    private TextView tvTitle;
    private TextView tvJinyan, tvLaren;
    /**
     * Read only when binding type 0 rows, where it picks the owner or admin button. While it is
     * null, no branch sets the menu label.
     */
    private TIMGroupMemberRoleType timGroupMemberRoleType;
    private OnManageClickListener onManageClickListener;
    /**
     * Gets the search box text when the keyboard's search action fires. Stays null unless set
     * through the Builder.
     */
    private OnUpdateDataClickListener onUpdateDataClickListener;
    private ImageView ivClose;
    /**
     * Kept so initData and setData can choose which id to compare. The adapter holds its own copy.
     */
    private int type;

    /**
     * Returns the same text that the search action passes to updateData. It gives an empty string
     * when nothing is typed.
     */
    public String getKeyWord() {
        return etText.getText().toString();
    }

    /**
     * The BottomDialogSty style and the window settings together make a full-width sheet pinned to
     * the bottom, with wrap-content height.
     */
    public LiveUserListDialog(@NonNull Context context, final int type) {
        super(context, R.style.BottomDialogSty);
        setContentView(R.layout.dialog_live_user_list);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        tvJinyan = (TextView) findViewById(R.id.tv_jinyan);
        tvLaren = (TextView) findViewById(R.id.tv_laren);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        etText = (EditText) findViewById(R.id.et_text);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        vsEmpty = (ViewStub) findViewById(R.id.vs_empty);
        refresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter gets the constructor argument directly, so it does not depend on this.type
        // being assigned first.
        userAdapter = new UserAdapter(getContext(), type);
        this.type = type;
        // Only types 0 and 1 set a title; any other value keeps whatever the layout defines.
        if (type == 0) {
            tvTitle.setText("在线用户");
        } else if (type == 1) {
            tvTitle.setText("粉丝");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(userAdapter);
        // Pull-to-refresh is turned off, leaving load-more as the only gesture the refresh layout
        // handles.
        refresh.setEnableRefresh(false);
        etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, returning true after hiding the keyboard.
                // Other editor actions return false and get their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyBoard(getContext(), v);
                    if (onUpdateDataClickListener != null) {
                        onUpdateDataClickListener.updateData(etText.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Filters out the entry whose id matches UserManager.getUser().getUserInfo_ID(), then passes
     * the rest to addFirstDataSet. For example, type 1 with three beans, one having that user id,
     * gives two rows.
     */
    public void initData(List<RoomUserBean> data) {
        List<RoomUserBean> allList=new ArrayList<>();
        for (RoomUserBean userBean : data) {
            // The id field depends on the mode: type 1 uses getUserId, and any other type uses
            // getWatchUserId.
            String userId = type == 1 ? userBean.getUserId() : userBean.getWatchUserId();
            if (!userId.equals(UserManager.getUser().getUserInfo_ID())){
                allList.add(userBean);
            }
        }
        userAdapter.addFirstDataSet(allList);
    }
    /**
     * Same filtering as initData, but the rows go to addMoreDataSet, as a load-more callback would
     * need.
     */
    public void setData(List<RoomUserBean> data) {
        List<RoomUserBean> allList=new ArrayList<>();
        for (RoomUserBean userBean : data) {
            String userId = type == 1 ? userBean.getUserId() : userBean.getWatchUserId();
            if (!userId.equals(UserManager.getUser().getUserInfo_ID())){
                allList.add(userBean);
            }
        }
        userAdapter.addMoreDataSet(allList);
    }

    /**
     * Creates the dialog immediately, so each setter writes straight into that one instance.
     * builder() returns the same object on every call.
     */
    public static class Builder {
        private LiveUserListDialog liveUserListDialog;

        public Builder(Context context, int type) {
            this.liveUserListDialog = new LiveUserListDialog(context, type);
        }

        public Builder setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
            // A null listener is ignored, so no load-more handler is registered and earlier ones
            // stay.
            if (onLoadMoreListener != null) {
                liveUserListDialog.refresh.setOnLoadMoreListener(onLoadMoreListener);
            }
            return this;
        }

        public Builder setOnUpdateDataClickListener(OnUpdateDataClickListener onUpdateDataClickListener) {
            // Unlike the other setters, null is stored here, which turns the search callback off.
            liveUserListDialog.onUpdateDataClickListener = onUpdateDataClickListener;
            return this;
        }

        public Builder setTimGroupMemberRoleType(TIMGroupMemberRoleType timGroupMemberRoleType) {
            liveUserListDialog.timGroupMemberRoleType = timGroupMemberRoleType;
            return this;
        }


        public Builder setOnLiveUserClickListener(OnLiveUserClickListener onLiveUserClickListener) {
            if (onLiveUserClickListener != null) {
                liveUserListDialog.userAdapter.setOnLiveUserClickListener(onLiveUserClickListener);
            }
            return this;
        }

        public Builder setOnManageClickListener(OnManageClickListener onManageClickListener) {
            if (onManageClickListener != null) {
                liveUserListDialog.userAdapter.setOnManageClickListener(onManageClickListener);
            }
            return this;
        }

        public LiveUserListDialog builder() {
            return liveUserListDialog;
        }
    }

    /**
     * Binds each RoomUserBean to item_live_user_list. Row taps and the per-row menu button are
     * routed to the listeners the Builder installed.
     */
    class UserAdapter extends BaseAdapter<RoomUserBean> {
        OnManageClickListener onManageClickListener;
        OnLiveUserClickListener onLiveUserClickListener;
        private int type;

        public UserAdapter(Context context, int type) {
            super(context);
            this.type = type;
        }

        public void setOnLiveUserClickListener(OnLiveUserClickListener onLiveUserClickListener) {
            this.onLiveUserClickListener = onLiveUserClickListener;
        }

        public void setOnManageClickListener(OnManageClickListener onManageClickListener) {
            this.onManageClickListener = onManageClickListener;
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder holder, RoomUserBean item, int i) {
            // Every row gets a nickname, an avatar and a tap handler. The menu button is set below
            // according to the mode.
            holder.setText(R.id.tv_nickname, item.getUserInfo_NickName())
                    .setGlieuImage(R.id.riv_img, item.getUserInfo_HeadImg())
                    .setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id reported on tap follows the adapter's type: watch user id for
                            // type 0, otherwise user id.
                            if (onLiveUserClickListener != null)
                                if (type == 0) {
                                    onLiveUserClickListener.onLiveUser(item.getWatchUserId());
                                } else {
                                    onLiveUserClickListener.onLiveUser(item.getUserId());
                                }
                        }
                    });
            // In fan mode, the button invites or shows the invited state, based on
            // item.isInvitation().
            if (type == 1) {//粉丝
                if (!item.isInvitation()) {
                    holder.setText(R.id.tv_menu, "邀请");
                    holder.setBackgroundResource(R.id.tv_menu, R.drawable.bg_live_menu);
                    holder.setOnClickListener(R.id.tv_menu, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes first and then reports the invited user id to the
                            // manage listener.
                            dismiss();
                            onManageClickListener.onInvitationClick(item.getUserId());
                        }
                    });
                } else {
                    holder.setText(R.id.tv_menu, "已邀请");
                    holder.setBackgroundColor(R.id.tv_menu, LiveUserListDialog.this.getContext().getResources().getColor(R.color.tv_9F733A));
                    // Clearing the handler matters because holders are reused. An invited row
                    // shown in a holder that last bound an uninvited fan would otherwise keep that
                    // fan's invite action.
                    holder.setOnClickListener(R.id.tv_menu, null);
                }
            } else {
                // In viewer mode, an owner sees a set-manager or revoke-manager label depending on
                // item.isManager().
                if (timGroupMemberRoleType == TIMGroupMemberRoleType.Owner) {
                    if (!item.isManager()) {
                        holder.setText(R.id.tv_menu, "设为管理员");
                        holder.setBackgroundResource(R.id.tv_menu, R.drawable.bg_live_menu);
                        holder.setOnClickListener(R.id.tv_menu, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both labels call the same callback with the row's current
                                // isManager, so the listener tells the two actions apart.
                                onManageClickListener.onSetManageClick(item.getUserInfo_NickName(), item.getWatchUserId(), item.isManager());
                            }
                        });
                    } else {
                        holder.setText(R.id.tv_menu, "撤销管理员");
                        holder.setBackgroundResource(R.id.tv_menu, R.drawable.bg_live_menu);
                        holder.setOnClickListener(R.id.tv_menu, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onManageClickListener.onSetManageClick(item.getUserInfo_NickName(), item.getWatchUserId(), item.isManager());
                            }
                        });
                    }
                } else if (timGroupMemberRoleType == TIMGroupMemberRoleType.Admin) {
                    // An admin gets only a label and background here; this branch attaches no
                    // click handler.
                    holder.setText(R.id.tv_menu, "管理");
                    holder.setBackgroundResource(R.id.tv_menu, R.drawable.bg_live_menu);
                }
            }

        }

        @Override
        protected int getItemViewLayoutId(int position, RoomUserBean item) {
            return R.layout.item_live_user_list;
        }
    }

    public interface OnLiveUserClickListener {
        void onLiveUser(String userId);
    }

    public interface OnManageClickListener {
        /**
         * isManager carries the row's state before the tap, read from item.isManager().
         */
        void onSetManageClick(String userName, String userId, boolean isManager);

        void onInvitationClick(String userId);
    }

    public interface OnUpdateDataClickListener {
        /**
         * keyWord is the raw text of the search box at the moment the search action fires.
         */
        void updateData(String keyWord);
    }
}
