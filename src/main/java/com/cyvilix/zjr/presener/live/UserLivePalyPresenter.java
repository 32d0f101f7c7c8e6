/*
 * Drives a viewer's live-room screen: liking, gifts, viewer lists, room info, joining and leaving,
 * goods, red packets and following a store. Each method sends one DataManager request through
 * RxSchedulersHelper's scheduler and its handleState or handleData transformer, and registers it
 * with addSubscribe; where a view callback exists, it runs before CommonSubscriber's onNext. The
 * two paged lists keep separate counters, page and goodsPage, so viewer and goods paging never
 * affect each other. Several calls identify the caller by the current user's ID, read from
 * UserManager each time.
 */
package com.cyvilix.zjr.presener.live;

import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.intermediary.CommonSubscriber;
import com.cyvilix.zjr.intermediary.RxSchedulersHelper;
import com.cyvilix.zjr.model.DataManager;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.GiftBean;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.model.bean.GrabRedPacket;
import com.cyvilix.zjr.model.bean.RedPacketBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.RoomUserBean;
import com.cyvilix.zjr.presener.live.vp.UserLiveVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UserLivePalyPresenter extends BasePresenterImpl<UserLiveVP.View> implements UserLiveVP.Presenter {

    /**
     * Next page to request for getUserList(id, isR). It stays 0 until a refresh sets it to 1.
     */
    private int page;

    /**
     * Next page to request for getRoomGoodsList. It stays 0 until a refresh sets it to 1.
     */
    private int goodsPage;

    /**
     * Called by UserLivePalyPresenter_Factory.get, so each get yields a presenter with both page
     * counters at 0.
     */
    @Inject
    public UserLivePalyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;

    }

    /**
     * Set once here and used by every request in this class.
     */
    private DataManager dataManager;


    @Override
    public void praiseLive(String id) {
        // The BaseBean is not read; success is only signalled through liveS.
        addSubscribe(dataManager.praiseLive(id)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.liveS();
                        super.onNext(baseBean);
                    }
                })
        );
    }

    @Override
    public void getGiftList() {
        // The gift list goes straight to showGift, with no loading message shown first.
        addSubscribe(dataManager.getgiftlist()
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<GiftBean>>(mView) {
                    @Override
                    public void onNext(List<GiftBean> list) {
                        mView.showGift(list);
                        super.onNext(list);
                    }
                })
        );
    }

    @Override
    public void getUserList(String id, boolean isR) {
        Map<String, Object> map = new HashMap<>();
        // A refresh restarts at page 1; a load-more sends whatever page the last successful
        // response left. Example: a refresh requests page 1 and moves page to 2, then two
        // load-mores request 2 and 3.
        if (isR) {
            page = 1;
        }
        map.put("PageCount", 10);
        map.put("PageIndex", page);
        addSubscribe(dataManager.getLiveRoomUser(id, map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<RoomUserBean>>(mView) {
                    @Override
                    public void onNext(List<RoomUserBean> list) {
                        // isR is captured from the call, so each response goes to the list that
                        // matches the request that produced it.
                        if (isR) {
                            mView.showUserList(list);
                        } else {
                            mView.laodMoreUserList(list);
                        }
                        // The counter moves only when a response arrives; after a failed request
                        // the same page is asked for again.
                        page++;
                        super.onNext(list);
                    }
                })
        );
    }

    /**
     * Always requests the first 50 viewers for the browse list and never touches the page
     * counter.
     */
    @Override
    public void getUserList(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageCount", 50);
        map.put("PageIndex", 1);
        addSubscribe(dataManager.getLiveRoomUser(id, map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<RoomUserBean>>(mView) {
                    @Override
                    public void onNext(List<RoomUserBean> list) {
                        mView.showBrowseList(list);
                        super.onNext(list);
                    }
                })
        );
    }

    @Override
    public void giveGift(String id, GiftBean giftBean) {
        // Sends the current user's ID, the target id and the gift's id.
        addSubscribe(dataManager.givegift(UserManager.getUser().getUserInfo_ID(), id, giftBean.getId())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean t) {
                        // The same GiftBean the caller passed is handed back, so the view can show
                        // which gift was sent.
                        mView.sendGift(giftBean);
                        super.onNext(t);
                    }
                })
        );
    }

    @Override
    public void getLiveRoomInfo(String id) {
        // Unlike RoomPresenter.getLiveRoomInfo, the room id comes from the caller rather than from
        // the current user.
        mView.loading("加载中..");
        addSubscribe(dataManager.getliveroominfo(id)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<RoomItem1Bean>(mView) {
                    @Override
                    public void onNext(RoomItem1Bean orderBeans) {
                        mView.showRoomInfo(orderBeans);
                        super.onNext(orderBeans);
                    }
                })
        );
    }

    @Override
    public void addRoomUser(String id) {
        // Joining reports to the view only through CommonSubscriber; no view callback is made
        // here.
        addSubscribe(dataManager.addRoomUser(UserManager.getUser().getUserInfo_ID(), id)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean orderBeans) {
                        super.onNext(orderBeans);
                    }
                })
        );
    }

    @Override
    public void leaveRoomUser(String id) {
        // Leaving mirrors addRoomUser, with the same pair of user ID and room id.
        addSubscribe(dataManager.leaveRoomUser(UserManager.getUser().getUserInfo_ID(), id)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean orderBeans) {
                        super.onNext(orderBeans);
                    }
                })
        );
    }

    /**
     * Pages like getUserList(id, isR) with its own counter, but also shows a loading message and
     * routes results to showGoods or loadMore.
     */
    @Override
    public void getRoomGoodsList(String id, boolean isR) {
        Map<String, Object> map = new HashMap<>();
        // Same reset rule as page: a refresh starts at 1, and a load-more sends goodsPage as the
        // last response left it.
        if (isR) {
            goodsPage = 1;
        }
        map.put("PageIndex", goodsPage);
        map.put("PageCount", 10);
        mView.loading("加载中..");
        // The room id and the fixed third argument 1 are passed as they stand; the map carries the
        // page index and a page size of 10.
        addSubscribe(dataManager.getroomgoodslist(map, id, 1)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<GoodsBean>>(mView) {
                    @Override
                    public void onNext(List<GoodsBean> s) {
                        if (isR) {
                            mView.showGoods(s);
                        } else {
                            mView.loadMore(s);
                        }
                        // Advanced only after the view has the goods, so a failed load-more
                        // repeats the same page.
                        goodsPage++;
                        super.onNext(s);
                    }
                }));
    }

    @Override
    public void sendRedPacket(String id, String t, String m) {
        mView.loading("发送中..");
        // The sender is the current user; id, t and m are forwarded unchanged.
        addSubscribe(dataManager.sendRedPacket(UserManager.getUser().getUserInfo_ID(), id, t, m)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean orderBeans) {
                        mView.sendRedPackage();
                        super.onNext(orderBeans);
                    }
                })
        );
    }

    @Override
    public void getRedPacketList(String id) {
        // Asks for the room's red packets together with the current user's ID, and passes the list
        // to showRedPacket.
        addSubscribe(dataManager.getRedPacketList(id, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<RedPacketBean>>(mView) {
                    @Override
                    public void onNext(List<RedPacketBean> g) {
                        mView.showRedPacket(g);
                        super.onNext(g);
                    }
                })
        );
    }

    @Override
    public void grabRedPacket(String id, String liveid) {
        // Grabbing sends the packet id, the live id and the current user's ID.
        addSubscribe(dataManager.grabRedPacket(id, liveid, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<GrabRedPacket>(mView) {
                    @Override
                    public void onNext(GrabRedPacket g) {
                        // The GrabRedPacket value is not passed on; the view gets the same
                        // sendRedPackage callback used after sending a packet.
                        mView.sendRedPackage();
                        super.onNext(g);
                    }
                })
        );
    }

    @Override
    public void followstoreuser(String storeId, String userId) {
        // Both ids come from the caller, not from UserManager, and no view callback is made.
        addSubscribe(dataManager.followstoreuser(storeId, userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean orderBeans) {
                        super.onNext(orderBeans);
                    }
                })
        );
    }
}
