/*
 * Drives a live-room screen. Each public method builds one request from DataManager, runs it
 * through RxSchedulersHelper's scheduler and result transformers, and subscribes a
 * CommonSubscriber bound to the view, registering it through addSubscribe from BasePresenterImpl.
 * Success handlers call back into LiveVP.View, and a few chain a further request: the room's user
 * list is reloaded after a join or a removal, and the red-packet list after a grab fails with a
 * SysException. Three paged lists keep separate cursors (page, goodsPage, fansPage); a refresh
 * call resets a cursor to 1, and each successful response advances it by one. Requests made for
 * the current user read its id from UserManager.getUser() at call time.
 */
package com.cyvilix.zjr.presener.live;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.cyvilix.zjr.base.BasePresenterImpl;
import com.cyvilix.zjr.exception.SysException;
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
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.live.vp.LiveVP;
import com.cyvilix.zjr.ui.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LivePresenter extends BasePresenterImpl<LiveVP.View> implements LiveVP.Presenter {

    /**
     * Page cursor of the paged getUserList. It starts at 0, so the first call should pass isR true
     * to request page 1.
     */
    private int page;
    /**
     * Separate cursor for getRoomGoodsList, so user paging does not move the goods list's position.
     */
    private int goodsPage;
    /**
     * Cursor for getFansList, kept apart from the other two; like page, it starts at 0 until a
     * refresh call sets it to 1.
     */
    private int fansPage;
    /**
     * Source of every request this presenter makes, supplied once through the injected
     * constructor.
     */
    private DataManager dataManager;

    /**
     * Dagger builds this presenter through LivePresenter_Factory, passing in the DataManager its
     * provider yields.
     */
    @Inject
    public LivePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Sends the new status with the current user's id. handleState keeps the result as a BaseBean
     * rather than unwrapping a payload, and the view hears of it through updateS only once the
     * request succeeds.
     */
    @Override
    public void updateRoomStatus(String roomId, int status) {
        addSubscribe(dataManager.updateRoomStatus(roomId, UserManager.getUser().getUserInfo_ID(), status)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.updateS();
                        super.onNext(baseBean);
                    }
                }));
    }

    /**
     * Likes the room without sending any user id; the view's liveS runs only on a successful
     * response.
     */
    @Override
    public void praiseLive(String roomId) {
        addSubscribe(dataManager.praiseLive(roomId).compose(RxSchedulersHelper.rxSchedulerHelper()).compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.liveS();
                        super.onNext(baseBean);
                    }
                }));
    }

    /**
     * Moves the room's goods into the given group, then asks the view to refresh its goods through
     * updateGoods on success.
     */
    @Override
    public void setGoodsGoup(String roomId,final int group) {
        addSubscribe(dataManager.setgoodsgoup(roomId,group)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.updateGoods();
                        super.onNext(baseBean);
                    }
                }));
    }

    /**
     * handleData turns the response into the gift list itself, which goes straight to showGift.
     */
    @Override
    public void getGiftList() {
        addSubscribe(dataManager.getgiftlist()
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<GiftBean>>(mView) {
                    @Override
                    public void onNext(List<GiftBean> giftBeanList) {
                        mView.showGift(giftBeanList);
                        super.onNext(giftBeanList);
                    }
                }));
    }

    @Override
    public void getUserList(String roomId, boolean isR, String keyWord) {
        Map<String, Object> map = new HashMap<>();
        // A refresh resets the cursor so the request starts from page 1, while a load-more call
        // reuses whatever page the last success left. For example, a refresh sends PageIndex 1 and
        // leaves page at 2, so the next call with isR false asks for page 2 and appends.
        if (isR) {
            page = 1;
        }
        map.put("PageCount", 10);
        map.put("PageIndex", page);
        // KeyWord is added only when non-empty, because TextUtils.isEmpty treats both null and ""
        // as empty; otherwise the request carries no keyword at all.
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("KeyWord", keyWord);
        }
        addSubscribe(dataManager.getLiveRoomUser(roomId,map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<RoomUserBean>>(mView) {
                    @Override
                    public void onNext(List<RoomUserBean> roomUserBeanList) {
                        // isR chooses whether the view replaces its list or appends to it.
                        if (isR) {
                            mView.showUserList(roomUserBeanList);
                        } else {
                            mView.laodMoreUserList(roomUserBeanList);
                        }
                        // The cursor moves only after a successful response, so a failed load-more
                        // asks for the same page again on the next call.
                        page++;
                        super.onNext(roomUserBeanList);
                    }
                }));
    }

    /**
     * Unpaged browse list: always the first 50 users, leaving the page cursor untouched.
     */
    @Override
    public void getUserList(String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageCount", 50);
        map.put("PageIndex", 1);
        addSubscribe(dataManager.getLiveRoomUser(roomId,map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<RoomUserBean>>(mView) {
                    @Override
                    public void onNext(List<RoomUserBean> roomUserBeanList) {
                        mView.showBrowseList(roomUserBeanList);
                        super.onNext(roomUserBeanList);
                    }
                }));
    }

    /**
     * Only the gift's id goes into the request, but the whole bean is captured so that the view's
     * sendGift receives the exact item once the request succeeds.
     */
    @Override
    public void giveGift(String roomId,final GiftBean giftBean) {
        addSubscribe(dataManager.givegift(UserManager.getUser().getUserInfo_ID(), roomId, giftBean.getId())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.sendGift(giftBean);
                        super.onNext(baseBean);
                    }
                }));
    }

    /**
     * Shows a loading message before the request; nothing in this method hides it.
     */
    @Override
    public void getLiveRoomInfo(String roomId) {
        mView.loading("加载中..");
        addSubscribe(dataManager.getliveroominfo(roomId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<RoomItem1Bean>(mView) {
                    @Override
                    public void onNext(RoomItem1Bean roomItem1Bean) {
                        mView.showRoomInfo(roomItem1Bean);
                        super.onNext(roomItem1Bean);
                    }
                }));
    }

    @Override
    public void addRoomUser(final String roomId) {
        addSubscribe(dataManager.addRoomUser(UserManager.getUser().getUserInfo_ID(), roomId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // After a successful join, the unpaged browse list is reloaded so that the
                        // newcomer can appear among the first 50 users.
                        getUserList(roomId);
                    }
                }));
    }

    /**
     * Leaves the room as the current user. Unlike the two-argument form, no user-list reload
     * follows.
     */
    @Override
    public void leaveRoomUser(String roomId) {
        addSubscribe(dataManager.leaveRoomUser(UserManager.getUser().getUserInfo_ID(), roomId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                    }
                }));
    }

    /**
     * Removes the given user, who need not be the current one, then reloads the browse list on
     * success.
     */
    @Override
    public void leaveRoomUser(String userId,final String roomId) {
        addSubscribe(dataManager.leaveRoomUser(userId, roomId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        getUserList(roomId);
                    }
                }));
    }


    /**
     * Paged goods list on its own cursor, goodsPage. isR chooses between replacing the
     * list and appending to it, and type is passed to the request unchanged.
     */
    @Override
    public void getRoomGoodsList(String roomId, boolean isR, int type) {
        Map<String, Object> map = new HashMap<>();
        // Same reset-then-advance scheme as the user list: a refresh requests page 1, and each
        // success moves goodsPage on by one.
        if (isR) {
            goodsPage = 1;
        }
        map.put("PageIndex", goodsPage);
        map.put("PageCount", 10);
        mView.loading("加载中..");
        addSubscribe(dataManager.getroomgoodslist(map, roomId, type)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<GoodsBean>>(mView) {
                    @Override
                    public void onNext(List<GoodsBean> goodsBeanList) {
                        if (isR) {
                            mView.showGoods(goodsBeanList);
                        } else {
                            mView.loadMore(goodsBeanList);
                        }
                        goodsPage++;
                        super.onNext(goodsBeanList);
                    }
                }));
    }


    /**
     * number and money are passed on as strings; this method neither parses nor checks them.
     */
    @Override
    public void sendRedPacket(String roomId, String number, String money) {
        mView.loading("发送中..");
        addSubscribe(dataManager.sendRedPacket(UserManager.getUser().getUserInfo_ID(), roomId, number, money)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean data) {
                        // The result is untyped, so Gson delivers it as a LinkedTreeMap and every
                        // JSON number inside it as a Double, which is why the numeric fields are
                        // cast to double. A missing key or a different JSON type makes these casts
                        // throw.
                        LinkedTreeMap<String, Object> result = (LinkedTreeMap<String, Object>) data.getResult();
                        String id = (String) result.get("Id");
                        double number = (double) result.get("Number");
                        double LastNumber = (double) result.get("LastNumber");
                        double LastMoney = (double) result.get("LastMoney");
                        // Of the values read here, only this one, taken from the key "Pirce",
                        // reaches the view, through sendRedPackage.
                        double price = (double) result.get("Pirce");
                        String CreateDate = (String) result.get("CreateDate");
                        double Status = (double) result.get("Status");
                        String UserId = (String) result.get("UserId");
                        double RoomId = (double) result.get("RoomId");
                        RedPacketBean redPacketBean = new RedPacketBean(id);
                        mView.sendRedPackage(price);
                        super.onNext(data);
                    }
                }));
    }

    @Override
    public void getRedPacketList(String roomId) {
        addSubscribe(dataManager.getRedPacketList(roomId, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<RedPacketBean>>(mView) {
                    @Override
                    public void onNext(List<RedPacketBean> redPacketBeanList) {
                        mView.showRedPacket(redPacketBeanList);
                        super.onNext(redPacketBeanList);
                    }
                }));
    }

    @Override
    public void grabRedPacket(final String roomId, String redPacketId) {
        mView.loading("加载中..");
        addSubscribe(dataManager.grabRedPacket(roomId, redPacketId, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<GrabRedPacket>(mView) {
                    @Override
                    public void onNext(GrabRedPacket grabRedPacket) {
                        mView.grabRedPacket(grabRedPacket);
                        super.onNext(grabRedPacket);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof SysException) {
                            getRedPacketList(roomId);
                        }
                    }
                }));
    }

    /**
     * Follows on behalf of the given user rather than the current one, and makes no view callback
     * of its own.
     */
    @Override
    public void followstoreuser(String storeId, String userId) {
        addSubscribe(dataManager.followstoreuser(storeId, userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                    }
                }));
    }

    /**
     * Lists the current user's follow list rather than a room's users. It is paged by fansPage
     * under the same refresh and advance rules, and takes the same optional KeyWord.
     */
    @Override
    public void getFansList(boolean isR, String keyWord) {
        Map<String, Object> map = new HashMap<>();
        if (isR) {
            fansPage = 1;
        }
        map.put("PageIndex", fansPage);
        map.put("PageCount", 10);
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("KeyWord", keyWord);
        }
        mView.loading("加载中..");
        addSubscribe(dataManager.getFollowUserList(UserManager.getUser().getUserInfo_ID(), map)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<List<RoomUserBean>>(mView) {
                    @Override
                    public void onNext(List<RoomUserBean> roomUserBeanList) {
                        if (isR) {
                            mView.showFans(roomUserBeanList);
                        } else {
                            mView.loadFansMore(roomUserBeanList);
                        }
                        fansPage++;
                        super.onNext(roomUserBeanList);
                    }
                }));
    }

    @Override
    public void getUserInfo(String userId) {
        mView.loading("加载中..");
        addSubscribe(dataManager.getUserInfo(userId)
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleData())
                .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                    @Override
                    public void onNext(UserBean userBean) {
                        super.onNext(userBean);
                        // The fresh user is saved to UserManager before the view sees it, so later
                        // UserManager.getUser() reads, such as the id lookups in this presenter,
                        // get the updated data.
                        UserManager.saveUser(userBean);
                        mView.giftData(userBean);
                    }
                }));
    }

    /**
     * Sends the room, the invited user and the current user's id; invitationS runs only on
     * success.
     */
    @Override
    public void invitationFollowuser(String roomId, String userId) {
        mView.loading("邀请中..");
        addSubscribe(dataManager.invitationFollowuser(roomId, userId, UserManager.getUser().getUserInfo_ID())
                .compose(RxSchedulersHelper.rxSchedulerHelper())
                .compose(RxSchedulersHelper.handleState())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.invitationS();
                        super.onNext(baseBean);
                    }
                }));
    }

}
