/*
 * Renders each HomeItem2Bean as a row holding two nested room lists: a horizontal strip of square
 * cards and a vertical list, each built with its own inner adapter on every bind. Both inner
 * adapters open a room on tap through the same gate. When createType is 0 or Room_Status is 3,
 * type 0 goes to the live room through LiveGoRoomUtil, and any other type goes to
 * TextImageEstablishActivity after a region check against the current user's address. Otherwise
 * the tap shows a not-yet-started toast. The outer isShowXian flag controls the divider of every
 * row at once.
 */
package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.CommonAdapter;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.ViewHolder;
import com.cyvilix.zjr.model.bean.HomeItem2Bean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.LiveGoRoomUtil;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.RoundedImageView;

public class HomeItem2Adapter extends BaseAdapter<HomeItem2Bean> {
    /**
     * Shared by all rows and changed only through setShowXian, which rebinds them.
     */
    private boolean isShowXian = true;

    public HomeItem2Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeItem2Bean model) {
        return R.layout.item_home_2;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, HomeItem2Bean model, int position) {
        //横向
        RecyclerView recyclerView = holder.getView(R.id.rv_list_horizontal);
        // The layout manager and adapter are recreated on each bind, so a recycled row starts from
        // its own room list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        HorizontalAdapter horizontalAdapter = new HorizontalAdapter(getContext(), R.layout.item_horizontal);
        recyclerView.setAdapter(horizontalAdapter);
        // The strip's rooms come from getRoomItem1Beans and the vertical list's rooms come from
        // getImageTextBean. Both are RoomItem1Bean lists.
        horizontalAdapter.setDataArray(model.getRoomItem1Beans());

        //纵向
        RecyclerView recyclerViewV = holder.getView(R.id.rv_list_vertical);
        LinearLayoutManager linearLayoutManagerV = new LinearLayoutManager(getContext());
        recyclerViewV.setLayoutManager(linearLayoutManagerV);
        VerticalAdapter verticalAdapter = new VerticalAdapter(getContext(), R.layout.item_vertical);
        recyclerViewV.setAdapter(verticalAdapter);
        verticalAdapter.setDataArray(model.getImageTextBean());
        holder.setVisible(R.id.v_xian, isShowXian);
    }

    /**
     * notifyDataSetChanged makes rows already on screen pick up the new divider state.
     */
    public void setShowXian(boolean showXian) {
        isShowXian = showXian;
        this.notifyDataSetChanged();
    }

    class HorizontalAdapter extends CommonAdapter<RoomItem1Bean> {
        /**
         * The card side is the screen width less 30dp, split three ways. On a 1080px screen at
         * density 3 that is (1080 - 90) / 3 = 330px.
         */
        private int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 3;

        public HorizontalAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, RoomItem1Bean model, int position) {
            TextView tvTimeOrPeople = holder.getView(R.id.tv_time_or_people);
            //定义drawable对象
            Drawable drawable = HomeItem2Adapter.this.getContext().getResources().getDrawable(R.drawable.ic_green_point);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //设置图片在文字的左边
            tvTimeOrPeople.setCompoundDrawablePadding(8);
            tvTimeOrPeople.setCompoundDrawables(drawable, null, null, null);

            // Shows the raw online count followed by a "watching now" label.
            holder.setText(R.id.tv_time_or_people, model.getOnlineUserNumber() + "人正在观看");
            holder.setText(R.id.tv_live_desc, model.getRoomDesc())
                    .setText(R.id.tv_address, model.getRegionAddress());
            RoundedImageView imageView = holder.getView(R.id.riv_img);
            GlideuUtil.loadImageView(mContext, model.getRoomImage(), imageView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // Height and width both get the precomputed side, so each card image is square
            // whatever the layout declares.
            layoutParams.height = layoutParams.width = width;
            imageView.setLayoutParams(layoutParams);
            // The listener captures this bind's model. A fresh one is set on each bind and
            // replaces the one left from the view's earlier data.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, createType 1 with Room_Status 3 still opens the room, while
                    // createType 1 with Room_Status 2 shows the not-started toast.
                    if (model.getCreateType() == 0 || model.getRoom_Status() == 3) {
                        if (model.getType() == 0) {
                            LiveGoRoomUtil.goRoom(HomeItem2Adapter.this.getContext(), model.getRoomId() + "", model.getUserId(), model.getRoom_Status());
                        } else {
                            //0-无限制 1-限制同地域
                            if (model.getRegionLimit() != 0) {
                                // The check passes only when the limit is 1 and the room's region
                                // equals the user's address info. Any other non-zero limit, or a
                                // mismatch, shows the region toast and returns. Because & does not
                                // short-circuit, the address comparison runs even when the limit
                                // is not 1.
                                boolean isRegion = model.getRegionLimit() == 1 ? true : false;
                                if (isRegion & model.getRegionAddress().equals(UserManager.getUser().getAddressInfo())) {

                                } else {
                                    ToastUtils.showToast("该房间地域限制" + model.getRegionAddress());
                                    return;
                                }
                            }
                            if (model.getType() != 0) {
                                // Opens the text-image room with the room id as a string, its
                                // title and the chat room id.
                                TextImageEstablishActivity.start(HomeItem2Adapter.this.getContext(), model.getRoomId() + "", model.getTitle(), model.getChartRoomId());
                            }
                        }
                    } else {
                        ToastUtils.showToast("开播时间未到，敬请期待");
                    }

                }
            });
        }
    }

    /**
     * Rows of the vertical list show the online count, title and region. Here the open-room gate
     * is attached only to the iv_go_room view, not the whole item.
     */
    class VerticalAdapter extends CommonAdapter<RoomItem1Bean> {
        public VerticalAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, RoomItem1Bean model, int position) {
            holder.setText(R.id.tv_people, StringUtil.mString(model.getOnlineUserNumber()))
                    .setText(R.id.tv_room_name, model.getTitle())
                    .setText(R.id.tv_address, model.getRegionAddress());
            ImageView imageView = holder.getView(R.id.riv_img);
            GlideuUtil.loadImageView(mContext, model.getRoomImage(), imageView);

            holder.setOnClickListener(R.id.iv_go_room, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in the horizontal strip, a room opens if createType is 0 or Room_Status
                    // is 3.
                    if (model.getCreateType() == 0 || model.getRoom_Status() == 3) {
                        if (model.getType() == 0) {
                            LiveGoRoomUtil.goRoom(HomeItem2Adapter.this.getContext(), model.getRoomId() + "", model.getUserId(), model.getRoom_Status());
                        } else {
                            if (model.getRegionLimit() != 0) {
                                // Same region rule as the strip: only a limit of 1 with a matching
                                // address gets through to the activity.
                                boolean isRegion = model.getRegionLimit() == 1 ? true : false;
                                if (isRegion & model.getRegionAddress().equals(UserManager.getUser().getAddressInfo())) {

                                } else {
                                    ToastUtils.showToast("该房间地域限制" + model.getRegionAddress());
                                    return;
                                }
                            }
                            if (model.getType() != 0) {
                                TextImageEstablishActivity.start(HomeItem2Adapter.this.getContext(), model.getRoomId() + "", model.getTitle(), model.getChartRoomId());
                            }
                        }
                    } else {
                        ToastUtils.showToast("开播时间未到，敬请期待");
                    }
                }
            });
            // Hides the divider under the last room of this inner list. With 4 rooms, only
            // position 3 hides it.
            if (getDatas().size() - 1 == position) {
                holder.setVisible(R.id.v_xian, false);
            } else {
                holder.setVisible(R.id.v_xian, true);
            }
        }
    }
}
