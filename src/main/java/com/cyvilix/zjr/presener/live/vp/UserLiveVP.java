/*
 * Contract for a room screen that repeats much of LiveVP with fewer members: it has no fans,
 * invitations, room status or goods grouping. Its getRoomGoodsList takes a refresh flag but no
 * goods type. Its sendRedPackage callback carries no amount, whereas LiveVP's version passes a
 * double.
 */
package com.cyvilix.zjr.presener.live.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GiftBean;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.model.bean.RedPacketBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.RoomUserBean;

import java.util.List;

public interface UserLiveVP {

    interface Presenter extends BasePresenter<View> {
        void addRoomUser(String roomId);

        /**
         * Paged user list; unlike the LiveVP version, it takes no user ID.
         */
        void getUserList(String roomId, boolean refresh);

        void followstoreuser(String masterUserID, String userID);

        void praiseLive(String roomID);

        void getLiveRoomInfo(String roomID);

        /**
         * One-argument overload with no paging flag.
         */
        void getUserList(String roomID);

        void getRoomGoodsList(String roomID, boolean refresh);

        void getGiftList();

        void leaveRoomUser(String roomID);

        void giveGift(String roomId, GiftBean gift);

        void getRedPacketList(String roomId);

        void sendRedPacket(String roomId, String amount, String remark);

        void grabRedPacket(String roomId, String redPacketId);
    }

    interface View extends BaseView {

        void showUserList(List<RoomUserBean> dataList);

        void laodMoreUserList(List<RoomUserBean> dataList);

        void showRoomInfo(RoomItem1Bean dataList);

        void showBrowseList(List<RoomUserBean> dataList);

        void showGoods(List<GoodsBean> dataList);

        void showGift(List<GiftBean> dataList);

        void loadMore(List<GoodsBean> dataList);

        void sendGift(GiftBean gift);

        void liveS();

        void showRedPacket(List<RedPacketBean> dataList);

        void sendRedPackage();
    }
}
