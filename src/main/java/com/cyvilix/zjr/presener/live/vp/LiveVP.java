/*
 * Contract for the live room screen, the widest in this package. The presenter joins and leaves
 * rooms, pages users and fans, follows and invites users, likes, sends gifts and red packets,
 * lists and groups goods, and sets room status. Paged calls take a refresh flag. The view pairs a
 * method for the first page with one for later pages, such as showUserList with laodMoreUserList
 * and showFans with loadFansMore. Single actions report back through callbacks with no data, such
 * as liveS, invitationS, updateGoods and updateS.
 */
package com.cyvilix.zjr.presener.live.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GiftBean;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.model.bean.GrabRedPacket;
import com.cyvilix.zjr.model.bean.RedPacketBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.RoomUserBean;
import com.cyvilix.zjr.model.bean.UserBean;

import java.util.List;

public interface LiveVP {

    interface Presenter extends BasePresenter<View> {
        void addRoomUser(String roomId);
        void getFansList(boolean refresh,String userID);
        /**
         * Paged user list with a refresh flag; the one-argument getUserList overload below has no
         * paging flag.
         */
        void getUserList(String roomId, boolean refresh, String userID);

        void followstoreuser(String masterUserID, String userID);

        void praiseLive(String roomID);

        void getLiveRoomInfo(String roomID);

        void getUserList(String roomID);

        void getUserInfo(String userID);

        void getGiftList();

        void leaveRoomUser(String roomID);

        /**
         * Overload of leaveRoomUser that also passes the ID of the user who leaves.
         */
        void leaveRoomUser(String roomID,String userID);

        void giveGift(String roomId, GiftBean gift);

        void getRedPacketList(String roomId);

        void sendRedPacket(String roomId, String amount, String remark);

        void grabRedPacket(String roomId, String redPacketId);
        void invitationFollowuser(String toUser, String live_id);
        /**
         * goodsType is a plain int, and this contract gives no set of allowed values.
         */
        void getRoomGoodsList(String roomId,boolean isRefresh,int goodsType);
        void updateRoomStatus(String storeId, int isLive);
        void setGoodsGoup(String good, int groupId);
    }

    interface View extends BaseView {

        void showUserList(List<RoomUserBean> dataList);
        void showFans(List<RoomUserBean> dataList);
        void laodMoreUserList(List<RoomUserBean> dataList);
        void loadFansMore(List<RoomUserBean> dataList);
        void showRoomInfo(RoomItem1Bean dataList);

        void showBrowseList(List<RoomUserBean> dataList);

        void showGoods(List<GoodsBean> dataList);

        void showGift(List<GiftBean> dataList);

        void loadMore(List<GoodsBean> dataList);

        void sendGift(GiftBean gift);

        void liveS();

        void showRedPacket(List<RedPacketBean> dataList);

        void sendRedPackage(double money);

        void grabRedPacket(GrabRedPacket money);
        void invitationS();
        void giftData(UserBean dataList);
        void updateGoods();
        void updateS();
    }
}
