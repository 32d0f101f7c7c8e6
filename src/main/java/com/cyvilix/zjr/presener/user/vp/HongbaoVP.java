/*
 * Contract for red packets: the Presenter lists them by room, grabs one by user, room and redDbId,
 * and sends one with amount and typeId as strings. The View gets the list, a GrabRedPacket with an
 * image path, or the sent RedPacketBean.
 */
package com.cyvilix.zjr.presener.user.vp;

import com.cyvilix.zjr.base.BasePresenter;
import com.cyvilix.zjr.base.BaseView;
import com.cyvilix.zjr.model.bean.GrabRedPacket;
import com.cyvilix.zjr.model.bean.RedPacketBean;

import java.util.List;

public interface HongbaoVP {
    interface Presenter extends BasePresenter<View> {
        void getRedPacketList(String roomId);
        void grabRedPacket(String userId, String roomId, String redDbId);
        void sendRedPacket(String amount, String typeId, String roomId);
    }

    interface View extends BaseView {
        void showRedPacket(List<RedPacketBean> mList);
        void grabRedPacket(GrabRedPacket data, String imagePath);
        void sendRedPackage(RedPacketBean data);
    }
}
