/*
 * Forwards every HttpHelper call to an injected AppApi and hands back the Flowable<BaseBean<...>>
 * that call returns, adding no threading, caching or error handling of its own. The AppApi arrives
 * through the @Inject constructor and is the class's only state. Most methods pass their arguments
 * through in the same order to an AppApi method of the same name. There are three kinds of
 * exception. submitOfficialident writes into the caller's map before forwarding. integerbygold and
 * contributionvaluebyGold swap their two arguments. A few methods forward to AppApi methods with
 * different names.
 */
package com.cyvilix.zjr.model.http;

import com.cyvilix.zjr.model.AppApi;
import com.cyvilix.zjr.model.bean.AddressBean;
import com.cyvilix.zjr.model.bean.AreaListBean;
import com.cyvilix.zjr.model.bean.BankBean;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.BillBoardListBean;
import com.cyvilix.zjr.model.bean.BillBoardLocationBean;
import com.cyvilix.zjr.model.bean.BrandBeanV2;
import com.cyvilix.zjr.model.bean.CommentBean;
import com.cyvilix.zjr.model.bean.CouponBean;
import com.cyvilix.zjr.model.bean.DaTingBean;
import com.cyvilix.zjr.model.bean.DynamicCommentBean;
import com.cyvilix.zjr.model.bean.DynamicDetailsBean;
import com.cyvilix.zjr.model.bean.ExchangeConfigBean;
import com.cyvilix.zjr.model.bean.ExpressdeBean;
import com.cyvilix.zjr.model.bean.GiftBean;
import com.cyvilix.zjr.model.bean.GoldDetailBean;
import com.cyvilix.zjr.model.bean.GoldShopListBean;
import com.cyvilix.zjr.model.bean.GoldTransactionRecordBean;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.model.bean.GoodsDetailBean;
import com.cyvilix.zjr.model.bean.GoodsManageBean;
import com.cyvilix.zjr.model.bean.GrabRedPacket;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.model.bean.HomeBean;
import com.cyvilix.zjr.model.bean.LiveIndexBean;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;
import com.cyvilix.zjr.model.bean.MerchantBean;
import com.cyvilix.zjr.model.bean.MerchantInfoBean;
import com.cyvilix.zjr.model.bean.MyDynamicListBean;
import com.cyvilix.zjr.model.bean.MyGoodsCollectionBean;
import com.cyvilix.zjr.model.bean.NoticeListBean;
import com.cyvilix.zjr.model.bean.OfficialidentBean;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.model.bean.OrderDetailBean;
import com.cyvilix.zjr.model.bean.PlateDetailBean;
import com.cyvilix.zjr.model.bean.PlayBackBean;
import com.cyvilix.zjr.model.bean.PrefectureBean;
import com.cyvilix.zjr.model.bean.RedPacketBean;
import com.cyvilix.zjr.model.bean.ReturnOrderBean;
import com.cyvilix.zjr.model.bean.ReturnOrderDetail;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.RoomListBean;
import com.cyvilix.zjr.model.bean.RoomUserBean;
import com.cyvilix.zjr.model.bean.ShopBean;
import com.cyvilix.zjr.model.bean.ShopCarBean;
import com.cyvilix.zjr.model.bean.SignInfoBean;
import com.cyvilix.zjr.model.bean.SpecBean;
import com.cyvilix.zjr.model.bean.TaskListBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.model.bean.UserTypeBean;
import com.cyvilix.zjr.model.bean.VersionBean;
import com.cyvilix.zjr.model.bean.WealthBean;
import com.cyvilix.zjr.model.bean.parame.AdvertParam;
import com.cyvilix.zjr.model.bean.parame.EvaluateParam;
import com.cyvilix.zjr.model.bean.parame.HeadLinesParam;
import com.cyvilix.zjr.model.bean.parame.OrderParameter;
import com.cyvilix.zjr.model.bean.parame.ReturnOrder;
import com.cyvilix.zjr.model.bean.parame.SubmiBillboardParam;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Keeps no per-call state: each method reads only the injected api field and returns its result
 * unchanged. Any mapping of BaseBean payloads, scheduling or subscription is therefore left to
 * whoever consumes the returned Flowable.
 */
public class HttpHelperImpl implements HttpHelper {
    /**
     * Assigned once by the constructor and never reassigned. The constructor does not check it, so
     * a null here would only show up as a NullPointerException on the first forwarded call.
     */
    private AppApi cpsApi;

    /**
     * The injection container supplies the AppApi. There is no other constructor, so an instance
     * cannot exist without an AppApi argument.
     */
    @Inject
    public HttpHelperImpl(AppApi cpsApi) {
        this.cpsApi = cpsApi;
    }

    /**
     * Forwards one multipart part and yields a single String payload. Compare uploadfilepublic,
     * which also takes one part but yields a list of strings.
     */
    @Override
    public Flowable<BaseBean<String>> uploadImg(MultipartBody.Part file) {
        return cpsApi.uploadImg(file);
    }


    /**
     * Takes no arguments; the returned Flowable comes straight from AppApi.getVersion.
     */
    @Override
    public Flowable<BaseBean<VersionBean>> getVersion() {
        return cpsApi.getVersion();
    }

    /**
     * The map is forwarded as given, without being read, copied or changed at this layer. The same
     * holds for freeBack below.
     */
    @Override
    public Flowable<BaseBean> submitLog(Map<String, Object> map) {
        return cpsApi.submitLog(map);
    }

    @Override
    public Flowable<BaseBean> freeBack(Map<String, Object> map) {
        return cpsApi.freeBack(map);
    }

    /**
     * Only the phone string is forwarded; no format or emptiness check is made here.
     */
    @Override
    public Flowable<BaseBean> sendPhoneCode(String phone) {
        return cpsApi.sendPhoneCode(phone);
    }

    @Override
    public Flowable<BaseBean<List<UserTypeBean>>> getusertypelist() {
        return cpsApi.getusertypelist();
    }

    /**
     * Same shape as login below: a map in, a BaseBean carrying a UserBean out. The two differ only
     * in which AppApi method receives the map.
     */
    @Override
    public Flowable<BaseBean<UserBean>> register(Map<String, Object> map) {
        return cpsApi.register(map);
    }

    /**
     * One-argument overload. The two-argument getUserInfo further down forwards to the AppApi
     * overload of the same arity, and Java picks between them by argument count.
     */
    @Override
    public Flowable<BaseBean<UserBean>> getUserInfo(String userID) {
        return cpsApi.getUserInfo(userID);
    }

    @Override
    public Flowable<BaseBean<UserBean>> login(Map<String, Object> map) {
        return cpsApi.login(map);
    }


    /**
     * Argument order phone, password, code is kept exactly when forwarding, so callers must supply
     * them in that order.
     */
    @Override
    public Flowable<BaseBean> recoverUserPassword(String phoneNumber, String password, String code) {
        return cpsApi.recoverUserPassword(phoneNumber, password, code);
    }

    /**
     * Forwards to AppApi.modifyUserBasicData, not to a method of the same name. It is separate
     * from updateuserinfo further down; the two names differ only in case and reach different
     * AppApi methods.
     */
    @Override
    public Flowable<BaseBean> updateUserInfo(Map<String, Object> map) {
        return cpsApi.modifyUserBasicData(map);
    }

    @Override
    public Flowable<BaseBean<ShopBean>> shopIndex() {
        return cpsApi.shopIndex();
    }

    @Override
    public Flowable<BaseBean> userauthentication(Map<String, Object> map) {
        return cpsApi.userauthentication(map);
    }


    /**
     * Yields a bare list of strings. The id a caller passes to getbrandplatedetail is a separate
     * string argument, not taken from here.
     */
    @Override
    public Flowable<BaseBean<List<String>>> getbrandplate() {
        return cpsApi.getbrandplate();
    }

    @Override
    public Flowable<BaseBean<List<BrandBeanV2>>> getbrandplatedetail(String id) {
        return cpsApi.getbrandplatedetail(id);
    }

    /**
     * Paging or filter values travel only inside the map; this method adds no keys to it.
     */
    @Override
    public Flowable<BaseBean<List<MerchantBean>>> getStoreList(Map<String, Object> map) {
        return cpsApi.getStoreList(map);
    }


    /**
     * This and the next two search methods share one signature and one result type. Each calls a
     * different AppApi endpoint, so the caller chooses the search by method, not by map content.
     */
    @Override
    public Flowable<BaseBean<List<GoodsBean>>> getgoodssearch(Map<String, Object> map) {
        return cpsApi.getgoodssearch(map);
    }

    @Override
    public Flowable<BaseBean<List<GoodsBean>>> getgoodssearchbytype(Map<String, Object> map) {
        return cpsApi.getgoodssearchbytype(map);
    }

    @Override
    public Flowable<BaseBean<List<GoodsBean>>> getgoodssearchbybrand(Map<String, Object> map) {
        return cpsApi.getgoodssearchbybrand(map);
    }

    /**
     * Forwards goods id first and user id second, matching the parameter order.
     */
    @Override
    public Flowable<BaseBean<GoodsDetailBean>> getgoodsdetail(String goodId, String userID) {
        return cpsApi.getgoodsdetail(goodId, userID);
    }

    /**
     * Passes the whole OrderParameter object through as a single argument rather than as separate
     * fields.
     */
    @Override
    public Flowable<BaseBean> submitshoppingorder(OrderParameter order) {
        return cpsApi.submitshoppingorder(order);
    }

    /**
     * Same three-string signature as payorder below, in the same order. Only the AppApi endpoint
     * differs.
     */
    @Override
    public Flowable<BaseBean> payorderpackage(String orderId, String userId, String paymentId) {
        return cpsApi.payorderpackage(orderId, userId, paymentId);
    }


    /**
     * Forwards to the lower-case AppApi.getstoreinfo, keeping the order map, user id, store id.
     */
    @Override
    public Flowable<BaseBean<MerchantInfoBean>> getStoreInfo(Map<String, Object> map, String userID, String storeId) {
        return cpsApi.getstoreinfo(map, userID, storeId);
    }

    @Override
    public Flowable<BaseBean> payorder(String orderId, String userId, String paymentId) {
        return cpsApi.payorder(orderId, userId, paymentId);
    }

    /**
     * Sends the list of image strings as given. Images are uploaded separately; this call does not
     * upload them.
     */
    @Override
    public Flowable<BaseBean> submitunderlineorderproof(String orderId, String paymentId, List<String> images) {
        return cpsApi.submitunderlineorderproof(orderId, paymentId, images);
    }

    /**
     * Returns an untyped BaseBean, unlike getOrderList and getorderlist, which both return typed
     * lists of OrderBean.
     */
    @Override
    public Flowable<BaseBean> orderlist(Map<String, Object> map) {
        return cpsApi.orderlist(map);
    }

    @Override
    public Flowable<BaseBean> collectgoods(String goodsId) {
        return cpsApi.collectgoods(goodsId);
    }

    @Override
    public Flowable<BaseBean<SpecBean>> getgoodsspeclist(String goodsId) {
        return cpsApi.getgoodsspeclist(goodsId);
    }

    @Override
    public Flowable<BaseBean<List<AddressBean>>> getAddressList(String userId) {
        return cpsApi.getAddressList(userId);
    }

    /**
     * Both ids are forwarded in the order user, address.
     */
    @Override
    public Flowable<BaseBean> setDefault(String userId, String addressId) {
        return cpsApi.setDefault(userId, addressId);
    }

    @Override
    public Flowable<BaseBean> addressDelete(String addressID) {
        return cpsApi.addressDelete(addressID);
    }

    @Override
    public Flowable<BaseBean> addAddress(Map<String, Object> map) {
        return cpsApi.addAddress(map);
    }

    @Override
    public Flowable<BaseBean<List<ShopCarBean>>> getCarList(String userId) {
        return cpsApi.getCarList(userId);
    }

    /**
     * The quantity travels as a String, not a number; no conversion happens at this layer.
     */
    @Override
    public Flowable<BaseBean> addCar(String userId, String goodsId, String specId, String number) {
        return cpsApi.addCar(userId, goodsId, specId, number);
    }

    /**
     * Takes a list of cart ids in one call, whereas updateCarnum and updatecar each act on a
     * single cart id.
     */
    @Override
    public Flowable<BaseBean> deleteCars(List<String> cars) {
        return cpsApi.deleteCars(cars);
    }

    @Override
    public Flowable<BaseBean> updatecar(String userId, String carId, String goodId, String specId) {
        return cpsApi.updatecar(userId, carId, goodId, specId);
    }

    @Override
    public Flowable<BaseBean> updateCarnum(String carId, String number) {
        return cpsApi.updateCarnum(carId, number);
    }

    /**
     * Coupon id first, user id second, unchanged.
     */
    @Override
    public Flowable<BaseBean> receiveCoupon(String couponId, String userId) {
        return cpsApi.receiveCoupon(couponId, userId);
    }

    /**
     * Shares its arguments with getCouponList1 below. This one yields CouponBean.CouponListBean
     * elements, while getCouponList1 yields whole CouponBean elements.
     */
    @Override
    public Flowable<BaseBean<List<CouponBean.CouponListBean>>> getCouponList(int type, String userId, Map<String, Object> map) {
        return cpsApi.getCouponList(type, userId, map);
    }

    @Override
    public Flowable<BaseBean<List<CouponBean>>> getCouponList1(int type, String userId, Map<String, Object> map) {
        return cpsApi.getCouponList1(type, userId, map);
    }

    /**
     * Takes (storeId, userId), while getCouponbystore below takes (userId, storeId). Each keeps
     * its own order when forwarding, so swapped arguments would reach the wrong parameter without
     * a compile error, since both are Strings.
     */
    @Override
    public Flowable<BaseBean<List<CouponBean.CouponListBean>>> getStoreCouponList(String storeId, String userId) {
        return cpsApi.getStoreCouponList(storeId, userId);
    }

    @Override
    public Flowable<BaseBean<List<CouponBean.CouponListBean>>> getCouponbystore(String userId, String storeId) {
        return cpsApi.getCouponbystore(userId, storeId);
    }

    /**
     * Order is map, user id, store id. getorderlist further down differs only in case and takes
     * user id, store id, map instead.
     */
    @Override
    public Flowable<BaseBean<List<OrderBean>>> getOrderList(Map<String, Object> map, String userId, String storeID) {
        return cpsApi.getOrderList(map, userId, storeID);
    }

    /**
     * The single string, named userID here, is forwarded as the only argument.
     */
    @Override
    public Flowable<BaseBean> cannerorder(String userID) {
        return cpsApi.cannerorder(userID);
    }

    @Override
    public Flowable<BaseBean<OrderDetailBean>> getOrderDetail(String orderId) {
        return cpsApi.getOrderDetail(orderId);
    }

    /**
     * Forwards to the lower-case AppApi.submitrefund with the ReturnOrder object unchanged.
     */
    @Override
    public Flowable<BaseBean> submitRefund(ReturnOrder returnOrder) {
        return cpsApi.submitrefund(returnOrder);
    }

    @Override
    public Flowable<BaseBean<List<ExpressdeBean>>> getexpressdelivery() {
        return cpsApi.getexpressdelivery();
    }

    /**
     * The three strings keep their order: express id, order, express number.
     */
    @Override
    public Flowable<BaseBean> sendgoods(String expressId, String order, String expressIdNumber) {
        return cpsApi.sendgoods(expressId, order, expressIdNumber);
    }

    @Override
    public Flowable<BaseBean<List<OrderBean>>> getorderlist(String userId, String storeId, Map<String, Object> map) {
        return cpsApi.getorderlist(userId, storeId, map);
    }

    @Override
    public Flowable<BaseBean<List<String>>> uploadfilepublic(MultipartBody.Part images) {
        return cpsApi.uploadfilepublic(images);
    }


    /**
     * Four arguments forwarded in order: user id, goods id, map, type.
     */
    @Override
    public Flowable<BaseBean<List<GoodsManageBean>>> getgoodslist(String userId, String goodsId, Map<String, Object> map, String type) {
        return cpsApi.getgoodslist(userId, goodsId, map, type);
    }

    /**
     * The int flag is forwarded as is; its allowed values are not checked here.
     */
    @Override
    public Flowable<BaseBean> setgoodsgoup(String userId, int isGroup) {
        return cpsApi.setgoodsgoup(userId, isGroup);
    }

    /**
     * Same arguments as getcollectionlist2 below. The two differ in result element type,
     * MyGoodsCollectionBean here and MyDynamicListBean there.
     */
    @Override
    public Flowable<BaseBean<List<MyGoodsCollectionBean>>> getcollectionlist(Map<String, Object> map, String userID, String type) {
        return cpsApi.getcollectionlist(map, userID, type);
    }

    @Override
    public Flowable<BaseBean<List<MyDynamicListBean>>> getcollectionlist2(Map<String, Object> map, String userID, String type) {
        return cpsApi.getcollectionlist2(map, userID, type);
    }

    /**
     * Same signature as cannercollection below; each forwards (targetType, type, userId) to its
     * own AppApi method.
     */
    @Override
    public Flowable<BaseBean> addcollection(String targetType, int type, String userId) {
        return cpsApi.addcollection(targetType, type, userId);
    }

    @Override
    public Flowable<BaseBean> cannercollection(String targetType, int type, String userId) {
        return cpsApi.cannercollection(targetType, type, userId);
    }

    /**
     * Takes a list of target ids. cannercollectionlist below takes a single String id plus a type
     * and an int user id, so the two are not mirror images.
     */
    @Override
    public Flowable<BaseBean> addcollectionlist(List<String> targetId, String userId) {
        return cpsApi.addcollectionlist(targetId, userId);
    }

    @Override
    public Flowable<BaseBean> cannercollectionlist(String targetId, String type, int userId) {
        return cpsApi.cannercollectionlist(targetId, type, userId);
    }

    @Override
    public Flowable<BaseBean> returngoods(String recodeID, String id, int type, String content) {
        return cpsApi.returngoods(recodeID, id, type, content);
    }

    /**
     * The int type is forwarded next to the map and is not merged into it.
     */
    @Override
    public Flowable<BaseBean<GoldShopListBean>> getGoldIndex(Map<String, Object> map, int type) {
        return cpsApi.getGoldIndex(map, type);
    }

    @Override
    public Flowable<BaseBean<List<GoldShopListBean.GoldListBean>>> getGoldList(Map<String, Object> map) {
        return cpsApi.getGoldList(map);
    }

    @Override
    public Flowable<BaseBean> publishpaygold(Map<String, Object> map) {
        return cpsApi.publishpaygold(map);
    }

    @Override
    public Flowable<BaseBean<GoldDetailBean>> getGoldDetail(String goldId, String userId) {
        return cpsApi.getGoldDetail(goldId, userId);
    }

    @Override
    public Flowable<BaseBean> followstoreuser(String goldId, String gold) {
        return cpsApi.followstoreuser(goldId, gold);
    }

    @Override
    public Flowable<BaseBean> submitgoldorder(String goldId, String userId) {
        return cpsApi.submitgoldorder(goldId, userId);
    }

    /**
     * payType is an int here and in paygoldorder below; either forwards it untouched next to the
     * id.
     */
    @Override
    public Flowable<BaseBean> paypublishgold(String goldId, int payType) {
        return cpsApi.paypublishgold(goldId, payType);
    }

    @Override
    public Flowable<BaseBean> paygoldorder(String orderId, int payType) {
        return cpsApi.paygoldorder(orderId, payType);
    }

    @Override
    public Flowable<BaseBean> cannerGold(String goldId, String userId) {
        return cpsApi.cannerGold(goldId, userId);
    }

    @Override
    public Flowable<BaseBean<List<GoldTransactionRecordBean>>> getGoldPayRecord(Map<String, Object> map) {
        return cpsApi.getGoldPayRecord(map);
    }

    /**
     * Identical signature to getUserReturnOrder1 further down. Only the AppApi endpoint differs.
     */
    @Override
    public Flowable<BaseBean<List<ReturnOrderBean>>> getUserReturnOrder(Map<String, Object> map, String storeId, int type) {
        return cpsApi.getUserReturnOrder(map, storeId, type);
    }

    @Override
    public Flowable<BaseBean<ReturnOrderDetail>> returnorDeritemDetail(String orderId) {
        return cpsApi.returnorDeritemDetail(orderId);
    }

    @Override
    public Flowable<BaseBean<OrderBean>> getreturnorderinfo(String goodsId, String userId) {
        return cpsApi.getreturnorderinfo(goodsId, userId);
    }

    /**
     * Same signature and result type as searchBlogbyAddress below; only the endpoint differs.
     */
    @Override
    public Flowable<BaseBean<List<LocalDynamicBean>>> searchStoreBlog(Map<String, Object> map, String userId) {
        return cpsApi.searchStoreBlog(map, userId);
    }

    @Override
    public Flowable<BaseBean<List<LocalDynamicBean>>> searchBlogbyAddress(Map<String, Object> map, String userId) {
        return cpsApi.searchBlogbyAddress(map, userId);
    }

    @Override
    public Flowable<BaseBean<DynamicDetailsBean>> getBlogDetail(String userId, String targetId) {
        return cpsApi.getBlogDetail(userId, targetId);
    }

    /**
     * Two user id strings are forwarded by position, first then second. Swapping them at the call
     * site would not be caught by the compiler.
     */
    @Override
    public Flowable<BaseBean<List<DynamicCommentBean>>> searchBlogComment(Map<String, Object> map, String userId, String userId2) {
        return cpsApi.searchBlogComment(map, userId, userId2);
    }

    @Override
    public Flowable<BaseBean<RoomItem1Bean>> getliveroominfo(String roomId) {
        return cpsApi.getliveroominfo(roomId);
    }

    /**
     * The room settings travel only in the map; nothing is added here.
     */
    @Override
    public Flowable<BaseBean> createLiveRoom(Map<String, Object> map) {
        return cpsApi.createLiveRoom(map);
    }

    @Override
    public Flowable<BaseBean> payopenliveroom(String orderId) {
        return cpsApi.payopenliveroom(orderId);
    }

    /**
     * The int type is forwarded as a separate argument after the map and user id.
     */
    @Override
    public Flowable<BaseBean<List<GoodsBean>>> getroomgoodslist(Map<String, Object> map, String userId, int type) {
        return cpsApi.getroomgoodslist(map, userId, type);
    }

    @Override
    public Flowable<BaseBean> createRoomGoods(Map<String, Object> map) {
        return cpsApi.createRoomGoods(map);
    }

    @Override
    public Flowable<BaseBean> praiseLive(String roomId) {
        return cpsApi.praiseLive(roomId);
    }

    /**
     * Same (userId, roomId) order as leaveRoomUser below, so the two calls can be paired with the
     * same values.
     */
    @Override
    public Flowable<BaseBean> addRoomUser(String userId, String roomId) {
        return cpsApi.addRoomUser(userId, roomId);
    }

    @Override
    public Flowable<BaseBean<List<RoomUserBean>>> getLiveRoomUser(String userId, Map<String, Object> map) {
        return cpsApi.getLiveRoomUser(userId, map);
    }

    @Override
    public Flowable<BaseBean<List<RoomUserBean>>> getFollowUserList(String userId, Map<String, Object> map) {
        return cpsApi.getFollowUserList(userId, map);
    }

    @Override
    public Flowable<BaseBean> leaveRoomUser(String userId, String roomId) {
        return cpsApi.leaveRoomUser(userId, roomId);
    }

    /**
     * Order is room id, user id, then the int status.
     */
    @Override
    public Flowable<BaseBean> updateRoomStatus(String roomId, String userId, int status) {
        return cpsApi.updateRoomStatus(roomId, userId, status);
    }

    @Override
    public Flowable<BaseBean<List<GiftBean>>> getgiftlist() {
        return cpsApi.getgiftlist();
    }

    /**
     * Three strings forwarded in the order user, room, gift.
     */
    @Override
    public Flowable<BaseBean> givegift(String userId, String roomId, String giftId) {
        return cpsApi.givegift(userId, roomId, giftId);
    }

    /**
     * Yields the same LiveIndexBean type as getChatIndex below, which also takes a map of
     * arguments.
     */
    @Override
    public Flowable<BaseBean<LiveIndexBean>> getIndex() {
        return cpsApi.getIndex();
    }

    @Override
    public Flowable<BaseBean<LiveIndexBean>> getChatIndex(Map<String, Object> map) {
        return cpsApi.getChatIndex(map);
    }

    /**
     * Three ints follow the map in the order type, plateType, liveState; their values are not
     * validated here.
     */
    @Override
    public Flowable<BaseBean<RoomListBean>> getRoomList(Map<String, Object> map, int type, int plateType, int liveState) {
        return cpsApi.getRoomList(map, type, plateType, liveState);
    }

    @Override
    public Flowable<BaseBean<List<RedPacketBean>>> getRedPacketList(String userId, String roomId) {
        return cpsApi.getRedPacketList(userId, roomId);
    }

    /**
     * Amount and money travel as Strings; no numeric parsing happens at this layer.
     */
    @Override
    public Flowable<BaseBean> sendRedPacket(String packetId, String amount, String money, String userId) {
        return cpsApi.sendRedPacket(packetId, amount, money, userId);
    }

    /**
     * Two-argument overload forwarding (userId, id) to the matching AppApi overload.
     */
    @Override
    public Flowable<BaseBean<UserBean>> getUserInfo(String userId, String id) {
        return cpsApi.getUserInfo(userId, id);
    }

    @Override
    public Flowable<BaseBean<HomeBean>> homeIndex() {
        return cpsApi.homeIndex();
    }

    @Override
    public Flowable<BaseBean<DaTingBean>> getChathallindex() {
        return cpsApi.getChathallindex();
    }

    /**
     * Order is packet id, user id, id.
     */
    @Override
    public Flowable<BaseBean<GrabRedPacket>> grabRedPacket(String packetId, String userId, String id) {
        return cpsApi.grabRedPacket(packetId, userId, id);
    }

    @Override
    public Flowable<BaseBean> retrievePwd(String userId, String phoneNumber, String code) {
        return cpsApi.retrievePwd(userId, phoneNumber, code);
    }

    /**
     * Order is user id, password, phone number, which differs from recoverUserPassword's
     * phone-first order.
     */
    @Override
    public Flowable<BaseBean> updateUserPhoneNumber(String userId, String password, String phoneNumber) {
        return cpsApi.updateUserPhoneNumber(userId, password, phoneNumber);
    }

    @Override
    public Flowable<BaseBean<List<UserBean>>> getcelebritylist(String userId, Map<String, Object> map) {
        return cpsApi.getcelebritylist(userId, map);
    }

    /**
     * Puts payType into the caller's map under "PayType" before forwarding, so the map is changed
     * in place and any existing PayType entry is replaced. For example, a map {"UserId":"7"} with
     * payType "2" is sent as {"UserId":"7","PayType":"2"}, and the caller's map keeps the new
     * entry afterwards. The map must be mutable: an unmodifiable map makes put throw before any
     * request is built, and a null map throws a NullPointerException.
     */
    @Override
    public Flowable<BaseBean> submitOfficialident(String payType, Map<String, Object> map) {
        map.put("PayType", payType);
        return cpsApi.submitOfficialident(map);
    }

    @Override
    public Flowable<BaseBean<OfficialidentBean>> getOfficialident(String userId) {
        return cpsApi.getOfficialident(userId);
    }

    /**
     * The last argument is an int despite its name; all four values are forwarded in order.
     */
    @Override
    public Flowable<BaseBean> bindweChat(String userId, String id, String weNickName, int weOpenId) {
        return cpsApi.bindweChat(userId, id, weNickName, weOpenId);
    }

    /**
     * Reaches AppApi.updateuserinfo. The camel-case updateUserInfo above reaches
     * modifyUserBasicData instead.
     */
    @Override
    public Flowable<BaseBean> updateuserinfo(Map<String, Object> map) {
        return cpsApi.updateuserinfo(map);
    }

    /**
     * The list of group strings is passed through as a single argument.
     */
    @Override
    public Flowable<BaseBean<List<UserBean>>> getMessageUserList(List<String> groups) {
        return cpsApi.getMessageUserList(groups);
    }

    @Override
    public Flowable<BaseBean<List<NoticeListBean>>> getMessageNotice(Map<String, Object> map, String type) {
        return cpsApi.getMessageNotice(map, type);
    }

    /**
     * Three-argument overload, where the int is named userId. The four-argument overload below
     * takes platType and type2 instead, and Java chooses between them by argument count.
     */
    @Override
    public Flowable<BaseBean<WealthBean>> getConsumerecord(Map<String, Object> map, String type, int userId) {
        return cpsApi.getConsumerecord(map, type, userId);
    }

    @Override
    public Flowable<BaseBean<WealthBean>> getConsumerecord(Map<String, Object> map, String type, int platType, int type2) {
        return cpsApi.getConsumerecord(map, type, platType, type2);
    }

    /**
     * The amount is a String and the user id an int, forwarded in that order.
     */
    @Override
    public Flowable<BaseBean> payGoldByMoney(String num, int userId) {
        return cpsApi.payGoldByMoney(num, userId);
    }

    /**
     * gold and money are Strings and platType is an int, forwarded in that order.
     */
    @Override
    public Flowable<BaseBean> recharge(String gold, String money, int platType) {
        return cpsApi.recharge(gold, money, platType);
    }

    @Override
    public Flowable<BaseBean<ExchangeConfigBean>> getExchangeConfig() {
        return cpsApi.getExchangeConfig();
    }

    @Override
    public Flowable<BaseBean> updateUserNick(Map<String, Object> map) {
        return cpsApi.updateUserNick(map);
    }

    @Override
    public Flowable<BaseBean<List<PlayBackBean>>> getRecordPlayList(String userId) {
        return cpsApi.getRecordPlayList(userId);
    }

    /**
     * The name differs from submitblogcommnet further down only in case. Each forwards to the
     * AppApi method of matching case.
     */
    @Override
    public Flowable<BaseBean> submitBlogCommnet(Map<String, Object> map) {
        return cpsApi.submitBlogCommnet(map);
    }

    @Override
    public Flowable<BaseBean<List<CommentBean>>> getCommentList(String userId, Map<String, Object> map) {
        return cpsApi.getCommentList(userId, map);
    }

    /**
     * Despite its name, the parameter is a list of EvaluateParam objects, forwarded as one
     * argument.
     */
    @Override
    public Flowable<BaseBean> submitCommentInfo(List<EvaluateParam> map) {
        return cpsApi.submitCommentInfo(map);
    }

    @Override
    public Flowable<BaseBean<List<BankBean>>> getBankCardList(String userId) {
        return cpsApi.getBankCardList(userId);
    }

    @Override
    public Flowable<BaseBean> addOrUpdateBankCard(Map<String, Object> map) {
        return cpsApi.addOrUpdateBankCard(map);
    }

    /**
     * The single string, named userId here, is the only value forwarded.
     */
    @Override
    public Flowable<BaseBean> deleteBankCard(String userId) {
        return cpsApi.deleteBankCard(userId);
    }

    @Override
    public Flowable<BaseBean> submitblogcommnet(Map<String, Object> map) {
        return cpsApi.submitblogcommnet(map);
    }

    @Override
    public Flowable<BaseBean> submitpraise(Map<String, Object> map) {
        return cpsApi.submitpraise(map);
    }

    @Override
    public Flowable<BaseBean> submitusersign(String userId) {
        return cpsApi.submitusersign(userId);
    }

    @Override
    public Flowable<BaseBean<SignInfoBean>> getusersigninfo(String userId) {
        return cpsApi.getusersigninfo(userId);
    }

    /**
     * platType is a String here, while other methods take it as an int.
     */
    @Override
    public Flowable<BaseBean<List<TaskListBean>>> getusertasklist(Map<String, Object> map, String platType) {
        return cpsApi.getusertasklist(map, platType);
    }

    /**
     * HttpHelper declares (status, userId) but AppApi takes (userId, status), so the two are
     * swapped here. For example, integerbygold(3L, "42") calls cpsApi.integerbygold("42", 3L).
     * Because one argument is a long and the other a String, passing them unswapped would not
     * compile.
     */
    @Override
    public Flowable<BaseBean> integerbygold(long status, String userId) {
        return cpsApi.integerbygold(userId, status);
    }

    /**
     * Applies the same (status, userId) to (userId, status) swap as integerbygold.
     */
    @Override
    public Flowable<BaseBean> contributionvaluebyGold(long status, String userId) {
        return cpsApi.contributionvaluebyGold(userId, status);
    }

    /**
     * Forwards to AppApi.bindforumid; the two strings keep their order.
     */
    @Override
    public Flowable<BaseBean> bindUserId(String userId, String id) {
        return cpsApi.bindforumid(userId, id);
    }

    @Override
    public Flowable<BaseBean> submitbannerbillboard(AdvertParam map) {
        return cpsApi.submitbannerbillboard(map);
    }

    /**
     * A list of ids and a separate loginId string are forwarded together.
     */
    @Override
    public Flowable<BaseBean> deleteBillBoard(List<String> id, String loginId) {
        return cpsApi.deleteBillBoard(id, loginId);
    }

    @Override
    public Flowable<BaseBean<List<BillBoardLocationBean>>> getBillBoardLocation() {
        return cpsApi.getBillBoardLocation();
    }

    /**
     * The String type travels next to the map, not inside it.
     */
    @Override
    public Flowable<BaseBean<List<BillBoardListBean>>> getBannerBillBoardList(Map<String, Object> map, String type) {
        return cpsApi.getBannerBillBoardList(map, type);
    }


    @Override
    public Flowable<BaseBean> submitturnoutmoney(Map<String, Object> map) {
        return cpsApi.submitturnoutmoney(map);
    }

    /**
     * Three strings forwarded in order: user id, invitation type, invitation user.
     */
    @Override
    public Flowable<BaseBean> invitationFollowuser(String userId, String invitationType, String invitationUser) {
        return cpsApi.invitationFollowuser(userId, invitationType, invitationUser);
    }

    @Override
    public Flowable<BaseBean> updateUserTaskCallBack(String userId, int type) {
        return cpsApi.updateUserTaskCallBack(userId, type);
    }


    /**
     * This and updateuseracceptlive below share the (userId, int status) shape and differ only in
     * endpoint.
     */
    @Override
    public Flowable<BaseBean> updateuserpublicinfo(String userId, int status) {
        return cpsApi.updateuserpublicinfo(userId, status);
    }

    @Override
    public Flowable<BaseBean> updateuseracceptlive(String userId, int status) {
        return cpsApi.updateuseracceptlive(userId, status);
    }

    /**
     * The single string, named userId here, is forwarded as the only argument.
     */
    @Override
    public Flowable<BaseBean> validatephoneisreg(String userId) {
        return cpsApi.validatephoneisreg(userId);
    }

    /**
     * Six arguments forwarded in declared order. Four of them are Strings, so misplaced values
     * would compile and reach the wrong parameter.
     */
    @Override
    public Flowable<BaseBean<List<HeandLinesBean>>> getgeadlinesindex(Map<String, Object> map, String userId, int type, String headLineId, String subHeadLineId, String keyword) {
        return cpsApi.getgeadlinesindex(map, userId, type, headLineId, subHeadLineId, keyword);
    }


    @Override
    public Flowable<BaseBean<List<HeandLinesBean.ContextBean>>> getheadlinesclass(int headIs, int subHeadIs, int type) {
        return cpsApi.getheadlinesclass(headIs, subHeadIs, type);
    }

    /**
     * headIds is a String while subHeadIds is an int; both are forwarded after the map.
     */
    @Override
    public Flowable<BaseBean<List<HeandLinesBean.ContextBean>>> getheadlinesorwdbylist(Map<String, Object> map, String headIds, int subHeadIds) {
        return cpsApi.getheadlinesorwdbylist(map, headIds, subHeadIds);
    }

    /**
     * Takes the same HeadLinesParam type as submitenterpriseinformation below; the two differ only
     * in endpoint.
     */
    @Override
    public Flowable<BaseBean> submitheadlines(HeadLinesParam map) {
        return cpsApi.submitheadlines(map);
    }

    @Override
    public Flowable<BaseBean> submitenterpriseinformation(HeadLinesParam map) {
        return cpsApi.submitenterpriseinformation(map);
    }

    @Override
    public Flowable<BaseBean<List<AreaListBean>>> getarealist(String id) {
        return cpsApi.getarealist(id);
    }

    /**
     * The int coupons is forwarded after the parameter object.
     */
    @Override
    public Flowable<BaseBean> submitoutsidebillboard(SubmiBillboardParam param, int coupons) {
        return cpsApi.submitoutsidebillboard(param, coupons);
    }

    /**
     * The page number travels as a String.
     */
    @Override
    public Flowable<BaseBean<BannerBean>> getbannerlist(String page) {
        return cpsApi.getbannerlist(page);
    }

    /**
     * Same signature and result type as getlikedpraiseuserbyme below.
     */
    @Override
    public Flowable<BaseBean<List<RoomUserBean>>> getFollowUserbyme(Map<String, Object> map, String userId) {
        return cpsApi.getFollowUserbyme(map, userId);
    }


    @Override
    public Flowable<BaseBean<List<RoomUserBean>>> getlikedpraiseuserbyme(Map<String, Object> map, String userId) {
        return cpsApi.getlikedpraiseuserbyme(map, userId);
    }

    @Override
    public Flowable<BaseBean<List<RoomItem1Bean>>> getroomlistbygroupid(List<String> id) {
        return cpsApi.getroomlistbygroupid(id);
    }

    /**
     * Group id first, then user id. addUserByGroupId below also puts the group id first.
     */
    @Override
    public Flowable<BaseBean> addroomusergroup(String groupId, String userId) {
        return cpsApi.addroomusergroup(groupId, userId);
    }

    @Override
    public Flowable<BaseBean<List<UserBean>>> getgroupnotinusers(Map<String, Object> map, String userId) {
        return cpsApi.getgroupnotinusers(map, userId);
    }

    @Override
    public Flowable<BaseBean> addUserByGroupId(String groupId, String invationId) {
        return cpsApi.addUserByGroupId(groupId,invationId);
    }

    /**
     * Mirrors getUserReturnOrder exactly in arguments and result type, differing only in the
     * AppApi endpoint.
     */
    @Override
    public Flowable<BaseBean<List<ReturnOrderBean>>> getUserReturnOrder1(Map<String, Object> map, String storeId, int type) {
        return cpsApi.getUserReturnOrder1(map, storeId, type);
    }

    @Override
    public Flowable<BaseBean<List<PrefectureBean>>> gettypeplate() {
        return cpsApi.gettypeplate();
    }

    /**
     * Takes the id string passed by the caller; gettypeplate above takes no arguments.
     */
    @Override
    public Flowable<BaseBean<List<PlateDetailBean>>> gettypeplatedetail(String id) {
        return cpsApi.gettypeplatedetail(id);
    }

    /**
     * The map is forwarded unchanged, like the other map-based updates in this class.
     */
    @Override
    public Flowable<BaseBean> updateCompanyDescribeContext(Map<String, Object> map) {
        return cpsApi.updateCompanyDescribeContext(map);
    }
}
