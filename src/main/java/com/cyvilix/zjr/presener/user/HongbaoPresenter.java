/*
 * Sends, lists and grabs red packets for a room through DataManager, using the logged-in user's id
 * from UserManager, and passes results to a HongbaoVP view. Sending goes through handleState and
 * reads the packet id out of a raw Gson map. Listing and grabbing go through handleData, which
 * yields typed beans. When a grab fails with a SysException, grabRedPacket calls getRedPacketList,
 * so the room's packet list is fetched again.
 */
package com.cyvilix.zjr.presener.user;

import com.google.gson.internal.LinkedTreeMap;
import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.exception.SysException;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.GrabRedPacket;
import com.cyvilix.zjr.model.bean.RedPacketBean;
import com.cyvilix.zjr.presener.user.vp.HongbaoVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.List;

import javax.inject.Inject;

public class HongbaoPresenter extends BasePresenterImpl<HongbaoVP.View> implements HongbaoVP.Presenter {
    private DataManager dataManager;

    @Inject
    public HongbaoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * amount and size are passed to DataManager as strings, unchanged.
     */
    @Override
    public void sendRedPacket(String amount, String roomId, final String size) {
        mView.loading("发送中..");
        addSubscribe(
                dataManager.sendRedPacket(UserManager.getUser().getUserInfo_ID(), amount, roomId, size)
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleState())
                        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                            @Override
                            public void onNext(BaseBean redPacketBeen) {
                                // getResult is cast to a Gson LinkedTreeMap, in which JSON numbers
                                // come out as Double. Each numeric key read below must be present,
                                // because unboxing a missing value throws a NullPointerException.
                                LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) redPacketBeen.getResult();
                                String id = (String) map.get("Id");
                                double number = (double) map.get("Number");
                                double lastNum = (double) map.get("LastNumber");
                                double lastMon = (double) map.get("LastMoney");
                                double price = (double) map.get("Pirce");
                                String createTime = (String) map.get("CreateDate");
                                double Status = (double) map.get("Status");
                                String userId = (String) map.get("UserId");
                                double roomId = (double) map.get("RoomId");
                                // The view receives a RedPacketBean built from the server-assigned
                                // Id.
                                RedPacketBean bean = new RedPacketBean(id);
                                mView.sendRedPackage(bean);
                                super.onNext(redPacketBeen);
                            }
                        })
        );
    }

    /**
     * Loads the room's packets for the current user without a loading message. grabRedPacket also
     * calls it after a SysException.
     */
    @Override
    public void getRedPacketList(String roomId) {
        addSubscribe(
                dataManager.getRedPacketList(roomId, UserManager.getUser().getUserInfo_ID())
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<List<RedPacketBean>>(mView) {
                            @Override
                            public void onNext(List<RedPacketBean> redPacketBeen) {
                                mView.showRedPacket(redPacketBeen);
                                super.onNext(redPacketBeen);
                            }
                        })
        );
    }

    /**
     * roomId and nickname are captured by the anonymous subscriber. nickname goes to the view with
     * the grab result, and roomId is used to reload the list on error.
     */
    @Override
    public void grabRedPacket(final String roomId, String redpacketId, final String nickname) {
        mView.loading("加载中..");
        addSubscribe(
                dataManager.grabRedPacket(roomId, redpacketId, UserManager.getUser().getUserInfo_ID())
                        .compose(RxSchedulersHelper.rxSchedulerHelper())
                        .compose(RxSchedulersHelper.handleData())
                        .subscribeWith(new CommonSubscriber<GrabRedPacket>(mView) {
                            @Override
                            public void onNext(GrabRedPacket redPacket) {
                                mView.grabRedPacket(redPacket, nickname);
                                super.onNext(redPacket);
                            }

                            // super.onError runs first. Then, only for a SysException, the packet
                            // list is requested again, which adds a second subscription.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (e instanceof SysException) {
                                    getRedPacketList(roomId);
                                }
                            }
                        })
        );
    }
}
