/*
 * Adapter for the in-station notice list (item_instation). Each row shows time and content,
 * chooses its name, avatar and action buttons from the notice type, and shows a select checkbox
 * only in edit mode. Toggling the checkbox flips the bean's selected flag and rebinds that row.
 * The agree button sends a GET callback with the sender's id and then opens a live room through
 * LiveGoRoomUtil.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.NoticeListBean;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.util.LiveGoRoomUtil;

import java.util.TreeMap;

public class BroadcastAdapter extends BaseAdapter<NoticeListBean> {


    /**
     * Edit mode only controls whether the select icon is visible. Selection state itself lives on
     * each bean.
     */
    private boolean isEdit;

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Rebinds every row so all select icons appear or disappear together.
        notifyDataSetChanged();
    }

    public BroadcastAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, NoticeListBean item, int position) {
        if (isEdit) {
            holder.setVisible(R.id.iv_select_state, true);
        } else {
            holder.setVisible(R.id.iv_select_state, false);
        }

        holder.setText(R.id.tv_time, item.getNotice_CreateTime())
                .setText(R.id.tv_desc, item.getNotice_Content());

        // ll_re is hidden for every type.
        holder.setVisible(R.id.ll_re, false);
        // Types 0, 3 and 4 show the fixed "系统消息" name and the app logo with no buttons. Type 1
        // shows the sender's nickname and avatar plus the go-room and agree buttons. Type 2 shows
        // the sender without buttons. Any other type leaves name, avatar and buttons as the holder
        // last had them.
        if (item.getType() == 0 || item.getType() == 4 || item.getType() == 3) {
            holder.setText(R.id.tv_name, "系统消息")
                    .setImageResource(R.id.riv_img, R.drawable.ic_logo);
            holder.setVisible(R.id.ll_go_room, false);
            holder.setVisible(R.id.tv_tongyi, false);
        } else if (item.getType() == 1) {
            holder.setText(R.id.tv_name, item.getUserInfo_NickName())
                    .setGlieuImage(R.id.riv_img, item.getUserInfo_HeadImg());
            holder.setVisible(R.id.ll_go_room, true);
            holder.setVisible(R.id.tv_tongyi, true);
        } else if (item.getType() == 2) {
            holder.setText(R.id.tv_name, item.getUserInfo_NickName())
                    .setGlieuImage(R.id.riv_img, item.getUserInfo_HeadImg());
            holder.setVisible(R.id.ll_go_room, false);
            holder.setVisible(R.id.tv_tongyi, false);
        }

        if (item.isSlece()) {
            holder.setImageResource(R.id.iv_select_state, R.drawable.ic_select);
        } else {
            holder.setImageResource(R.id.iv_select_state, R.drawable.ic_no_select);
        }

        holder.setOnClickListener(R.id.iv_select_state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mutates the bean in place, so the selection survives rebinding and can be read
                // from the data set later.
                item.setSlece(!item.isSlece());
                notifyItemChanged(position);
            }
        });

        holder.setOnClickListener(R.id.tv_tongyi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreeMap<String, String> treeMap = new TreeMap<>();
                treeMap.put("userId", item.getSendUserId());
                treeMap.put("type", "1");
                // The response is ignored, and the room is opened immediately without waiting for
                // this request to finish.
                OKHttpManager.get(AppConstants.CPS_URL.concat("api/app/updateusertaskcallback"), treeMap, new CommonCallBack<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean baseBean) {

                    }
                });

                LiveGoRoomUtil.goRoom(getContext(),item.getObjectId(),item.getSendUserId(),3,1);

            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, NoticeListBean item) {
        return R.layout.item_instation;
    }
}
