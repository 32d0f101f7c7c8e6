/*
 * Exposes every HttpHelper operation through one object by holding another HttpHelper and
 * forwarding each call to it. The constructor receives that helper. Each overriding method passes
 * its arguments along in the same order and returns the helper's Flowable as is, so payloads,
 * errors and timing all come from the wrapped implementation. The only state kept is that one
 * reference, and no method needs another to be called first. Because DataManager itself implements
 * HttpHelper, it can stand wherever a helper is expected, including around another DataManager.
 */
package com.cyvilix.zjr.model;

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
import com.cyvilix.zjr.model.http.HttpHelper;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Adds no behaviour of its own: there is no caching, retrying, thread switching or error mapping,
 * so a subscriber sees exactly what the wrapped helper emits. Any such handling meant for every
 * call would have to go into each forwarding method, since the methods share no code.
 */
public class DataManager implements HttpHelper {
    /**
     * The only state. The constructor sets it once, and every forwarding method reads it, so all
     * requests made through one DataManager reach the same helper.
     */
    private HttpHelper httpHelper;

    /**
     * The helper is stored without a null check. A null argument is not rejected here; it shows up
     * as a NullPointerException on the first forwarded call instead.
     */
    public DataManager(HttpHelper httpHelper) {
        this.httpHelper = httpHelper;
    }

    /**
     * Yields a single String payload for one multipart part. Compare uploadfilepublic, which takes
     * the same kind of part but yields a List of String. The part is passed through untouched, so
     * building its body and form name is up to the caller.
     */
    @Override
    public Flowable<BaseBean<String>> uploadImg(MultipartBody.Part file) {
        return httpHelper.uploadImg(file);
    }

    /**
     * Has no arguments and remembers nothing between calls, so repeated calls differ only in what
     * the helper returns.
     */
    @Override
    public Flowable<BaseBean<VersionBean>> getVersion() {
        return httpHelper.getVersion();
    }

    /**
     * Map-based methods like this one hand the caller's own map object to the helper. The keys and
     * value types it must hold are fixed by the helper, not checked here, so an empty map is
     * forwarded as well.
     */
    @Override
    public Flowable<BaseBean> submitLog(Map<String, Object> param) {
        return httpHelper.submitLog(param);
    }

    @Override
    public Flowable<BaseBean> freeBack(Map<String, Object> param) {
        return httpHelper.freeBack(param);
    }

    /**
     * Returns a raw BaseBean, so any payload the response carries has no type at compile time, and
     * the caller needs a cast to use it.
     */
    @Override
    public Flowable<BaseBean> sendPhoneCode(String phone) {
        return httpHelper.sendPhoneCode(phone);
    }

    @Override
    public Flowable<BaseBean<List<UserTypeBean>>> getusertypelist() {
        return httpHelper.getusertypelist();
    }

    /**
     * Both register and login yield a UserBean payload, so the code that handles their responses
     * can be shared.
     */
    @Override
    public Flowable<BaseBean<UserBean>> register(Map<String, Object> param) {
        return httpHelper.register(param);
    }


    /**
     * One of two getUserInfo overloads. This one takes one String and the other takes two, so the
     * argument count alone decides which helper method is reached.
     */
    @Override
    public Flowable<BaseBean<UserBean>> getUserInfo(String userId) {
        return httpHelper.getUserInfo(userId);
    }

    @Override
    public Flowable<BaseBean<UserBean>> login(Map<String, Object> param) {
        return httpHelper.login(param);
    }

    /**
     * All three parameters are Strings and are passed on positionally as phone, new password,
     * code. Swapping two at a call site still compiles but sends the wrong values.
     */
    @Override
    public Flowable<BaseBean> recoverUserPassword(String phone, String newPassword, String phoneCode) {
        return httpHelper.recoverUserPassword(phone,newPassword,phoneCode);
    }

    /**
     * Differs from updateuserinfo further down only in letter case. Both take a Map and return a
     * raw BaseBean, but each forwards to its own helper method, so calling the wrong one fails
     * silently at compile time.
     */
    @Override
    public Flowable<BaseBean> updateUserInfo(Map<String, Object> params) {
        return httpHelper.updateUserInfo(params);
    }

    @Override
    public Flowable<BaseBean<ShopBean>> shopIndex() {
        return httpHelper.shopIndex();
    }

    @Override
    public Flowable<BaseBean> userauthentication(Map<String, Object> param) {
        return httpHelper.userauthentication(param);
    }

    /**
     * Yields a List of String payload rather than beans, so the caller gets plain names with no
     * further fields.
     */
    @Override
    public Flowable<BaseBean<List<String>>> getbrandplate() {
        return httpHelper.getbrandplate();
    }

    @Override
    public Flowable<BaseBean<List<BrandBeanV2>>> getbrandplatedetail(String platename) {
        return httpHelper.getbrandplatedetail(platename);
    }

    @Override
    public Flowable<BaseBean<List<MerchantBean>>> getStoreList(Map<String, Object> param) {
        return httpHelper.getStoreList(param);
    }

    @Override
    public Flowable<BaseBean<List<GoodsBean>>> getgoodssearch(Map<String, Object> param) {
        return httpHelper.getgoodssearch(param);
    }

    @Override
    public Flowable<BaseBean<List<GoodsBean>>> getgoodssearchbytype(Map<String, Object> param) {
        return httpHelper.getgoodssearchbytype(param);
    }

    @Override
    public Flowable<BaseBean<List<GoodsBean>>> getgoodssearchbybrand(Map<String, Object> param) {
        return httpHelper.getgoodssearchbybrand(param);
    }

    /**
     * The paging values are plain ints forwarded without bounds checks, so a zero or negative page
     * or pagesize reaches the helper unchanged.
     */
    @Override
    public Flowable<BaseBean<List<HeandLinesBean.ContextBean>>> getheadlinesclass(int pagesize, int page, int bolgType) {
        return httpHelper.getheadlinesclass(pagesize,page,bolgType);
    }

    /**
     * Both ids are Strings, in the order goods id then user id. A reversed call compiles and
     * forwards the ids in the wrong slots.
     */
    @Override
    public Flowable<BaseBean<GoodsDetailBean>> getgoodsdetail(String goodsid, String userId) {
        return httpHelper.getgoodsdetail(goodsid,userId);
    }

    /**
     * Takes a typed OrderParameter instead of a Map, so the fields it can send are fixed by that
     * class rather than by map keys.
     */
    @Override
    public Flowable<BaseBean> submitshoppingorder(OrderParameter param) {
        return httpHelper.submitshoppingorder(param);
    }

    /**
     * Takes the same three String slots as payorder below but names the first orderids. How that
     * single String is read is left to the helper.
     */
    @Override
    public Flowable<BaseBean> payorderpackage(String orderids, String payType, String password) {
        return httpHelper.payorderpackage(orderids,payType,password);
    }

    /**
     * One of the few methods that take a token next to the map. The token is forwarded as a plain
     * String and not kept, so every call must supply it again.
     */
    @Override
    public Flowable<BaseBean<MerchantInfoBean>> getStoreInfo(Map<String, Object> data, String from, String token) {
        return httpHelper.getStoreInfo(data,from,token);
    }

    @Override
    public Flowable<BaseBean> payorder(String orderid, String payType, String payword) {
        return httpHelper.payorder(orderid,payType,payword);
    }

    /**
     * The images list is handed over as the same object, neither copied nor checked, so an empty
     * or null list reaches the helper as given.
     */
    @Override
    public Flowable<BaseBean> submitunderlineorderproof(String orderid, String payType, List<String> images) {
        return httpHelper.submitunderlineorderproof(orderid,payType,images);
    }

    @Override
    public Flowable<BaseBean> orderlist(Map<String, Object> params) {
        return httpHelper.orderlist(params);
    }

    @Override
    public Flowable<BaseBean> collectgoods(String data) {
        return httpHelper.collectgoods(data);
    }

    @Override
    public Flowable<BaseBean<SpecBean>> getgoodsspeclist(String goodsid) {
        return httpHelper.getgoodsspeclist(goodsid);
    }

    /**
     * Address methods take the user id on each call, because DataManager holds no notion of a
     * current user.
     */
    @Override
    public Flowable<BaseBean<List<AddressBean>>> getAddressList(String userId) {
        return httpHelper.getAddressList(userId);
    }

    @Override
    public Flowable<BaseBean> setDefault(String id, String userId) {
        return httpHelper.setDefault(id,userId);
    }

    @Override
    public Flowable<BaseBean> addressDelete(String id) {
        return httpHelper.addressDelete(id);
    }

    @Override
    public Flowable<BaseBean> addAddress(Map<String, Object> params) {
        return httpHelper.addAddress(params);
    }

    @Override
    public Flowable<BaseBean<List<ShopCarBean>>> getCarList(String userId) {
        return httpHelper.getCarList(userId);
    }

    /**
     * The quantity num arrives as a String, like the ids around it, so no numeric check happens on
     * this path. Four String parameters must keep the order goods, spec, num, user.
     */
    @Override
    public Flowable<BaseBean> addCar(String goodsId, String specId, String num, String userId) {
        return httpHelper.addCar(goodsId,specId,num,userId);
    }

    /**
     * Takes a List of cart ids, while updateCarnum below packs its ids into one String. The two
     * shapes are not interchangeable.
     */
    @Override
    public Flowable<BaseBean> deleteCars(List<String> carIds) {
        return httpHelper.deleteCars(carIds);
    }

    @Override
    public Flowable<BaseBean> updatecar(String goodsId, String specId, String carId, String num) {
        return httpHelper.updatecar(goodsId,specId,carId,num);
    }

    /**
     * goodscartids and goodsnums are each a single String. Keeping them consistent with each other
     * is up to the caller, since nothing here compares them.
     */
    @Override
    public Flowable<BaseBean> updateCarnum(String goodscartids, String goodsnums) {
        return httpHelper.updateCarnum(goodscartids,goodsnums);
    }

    @Override
    public Flowable<BaseBean> receiveCoupon(String couponId, String userId) {
        return httpHelper.receiveCoupon(couponId,userId);
    }

    /**
     * Same parameters as getCouponList1 below but a different payload. This one yields
     * CouponListBean items and the other whole CouponBean objects, and each calls its own helper
     * method.
     */
    @Override
    public Flowable<BaseBean<List<CouponBean.CouponListBean>>> getCouponList(int limit, String userId, Map<String, Object> params) {
        return httpHelper.getCouponList(limit,userId,params);
    }

    @Override
    public Flowable<BaseBean<List<CouponBean>>> getCouponList1(int limit, String userId, Map<String, Object> params) {
        return httpHelper.getCouponList1(limit,userId,params);
    }

    /**
     * getStoreCouponList and getCouponbystore share the shape (id, userId) and the CouponListBean
     * payload, but they forward to different helper methods.
     */
    @Override
    public Flowable<BaseBean<List<CouponBean.CouponListBean>>> getStoreCouponList(String storeId, String userId) {
        return httpHelper.getStoreCouponList(storeId,userId);
    }

    @Override
    public Flowable<BaseBean<List<CouponBean.CouponListBean>>> getCouponbystore(String merchantid, String userId) {
        return httpHelper.getCouponbystore(merchantid,userId);
    }

    /**
     * Differs from getorderlist further down in letter case and in parameter order. Here the map
     * comes first and there it comes last, though both yield a List of OrderBean.
     */
    @Override
    public Flowable<BaseBean<List<OrderBean>>> getOrderList(Map<String, Object> params, String type, String token) {
        return httpHelper.getOrderList(params,type,token);
    }

    /**
     * A single order number String is the only argument, and a raw BaseBean comes back with no
     * typed payload.
     */
    @Override
    public Flowable<BaseBean> cannerorder(String orderno) {
        return httpHelper.cannerorder(orderno);
    }

    @Override
    public Flowable<BaseBean<OrderDetailBean>> getOrderDetail(String id) {
        return httpHelper.getOrderDetail(id);
    }

    @Override
    public Flowable<BaseBean> submitRefund(ReturnOrder param) {
        return httpHelper.submitRefund(param);
    }

    @Override
    public Flowable<BaseBean<List<ExpressdeBean>>> getexpressdelivery() {
        return httpHelper.getexpressdelivery();
    }

    @Override
    public Flowable<BaseBean> sendgoods(String orderno, String deliverycode, String expressNum) {
        return httpHelper.sendgoods(orderno,deliverycode,expressNum);
    }

    @Override
    public Flowable<BaseBean<List<OrderBean>>> getorderlist(String type, String sendTyp, Map<String, Object> params) {
        return httpHelper.getorderlist(type,sendTyp,params);
    }

    /**
     * Yields a List of String, unlike the single String from uploadImg, even though both take one
     * MultipartBody.Part.
     */
    @Override
    public Flowable<BaseBean<List<String>>> uploadfilepublic(MultipartBody.Part file) {
        return httpHelper.uploadfilepublic(file);
    }

    /**
     * Four parameters with the map third and a second id String last. Only their types are checked
     * by the compiler, so the two id Strings can be swapped without an error.
     */
    @Override
    public Flowable<BaseBean<List<GoodsManageBean>>> getgoodslist(String shopId, String mode, Map<String, Object> params,String id) {
        return httpHelper.getgoodslist(shopId,mode,params,id);
    }

    /**
     * goodsId is an int here, although most other methods take ids as String, so callers holding a
     * String id must convert it first.
     */
    @Override
    public Flowable<BaseBean> setgoodsgoup(String userId, int goodsId) {
        return httpHelper.setgoodsgoup(userId,goodsId);
    }

    /**
     * Shares its parameters with getcollectionlist2 below but yields MyGoodsCollectionBean items,
     * while the other yields MyDynamicListBean items. Each reaches its own helper method.
     */
    @Override
    public Flowable<BaseBean<List<MyGoodsCollectionBean>>> getcollectionlist(Map<String, Object> params, String favoriteUserId, String type) {
        return httpHelper.getcollectionlist(params,favoriteUserId,type);
    }

    @Override
    public Flowable<BaseBean<List<MyDynamicListBean>>> getcollectionlist2(Map<String, Object> params, String favoriteUserId, String type) {
        return httpHelper.getcollectionlist2(params,favoriteUserId,type);
    }

    /**
     * addcollection and cannercollection have identical signatures, so a call meant for one can be
     * pointed at the other without a compile error. postCollectionType is an int forwarded
     * unchecked.
     */
    @Override
    public Flowable<BaseBean> addcollection(String data, int postCollectionType, String goodsId) {
        return httpHelper.addcollection(data,postCollectionType,goodsId);
    }

    @Override
    public Flowable<BaseBean> cannercollection(String data, int postCollectionType, String goodsId) {
        return httpHelper.cannercollection(data,postCollectionType,goodsId);
    }

    /**
     * Sends a List of goods ids in one call. The cannercollectionlist below instead takes its ids
     * as one String plus an int type.
     */
    @Override
    public Flowable<BaseBean> addcollectionlist(List<String> goodsid, String userId) {
        return httpHelper.addcollectionlist(goodsid,userId);
    }

    @Override
    public Flowable<BaseBean> cannercollectionlist(String userId, String ids, int type) {
        return httpHelper.cannercollectionlist(userId,ids,type);
    }

    /**
     * buyNum is an int forwarded as given, so zero or negative counts are not filtered here.
     */
    @Override
    public Flowable<BaseBean> returngoods(String orderno, String productId, int buyNum, String reason) {
        return httpHelper.returngoods(orderno,productId,buyNum,reason);
    }

    /**
     * userId is an int in this method but a String in most others, including getGoldDetail below.
     */
    @Override
    public Flowable<BaseBean<GoldShopListBean>> getGoldIndex(Map<String, Object> params, int userId) {
        return httpHelper.getGoldIndex(params,userId);
    }

    @Override
    public Flowable<BaseBean<List<GoldShopListBean.GoldListBean>>> getGoldList(Map<String, Object> params) {
        return httpHelper.getGoldList(params);
    }

    @Override
    public Flowable<BaseBean> publishpaygold(Map<String, Object> params) {
        return httpHelper.publishpaygold(params);
    }

    @Override
    public Flowable<BaseBean<GoldDetailBean>> getGoldDetail(String id, String userId) {
        return httpHelper.getGoldDetail(id,userId);
    }

    @Override
    public Flowable<BaseBean> followstoreuser(String fansUserId, String followType) {
        return httpHelper.followstoreuser(fansUserId,followType);
    }

    @Override
    public Flowable<BaseBean> submitgoldorder(String nums, String id) {
        return httpHelper.submitgoldorder(nums,id);
    }

    /**
     * payType is an int here and in paygoldorder, while payorder and payorderpackage take it as a
     * String. Callers must match the type to the method.
     */
    @Override
    public Flowable<BaseBean> paypublishgold(String data, int payType) {
        return httpHelper.paypublishgold(data,payType);
    }

    @Override
    public Flowable<BaseBean> paygoldorder(String orderNo, int payType) {
        return httpHelper.paygoldorder(orderNo,payType);
    }

    @Override
    public Flowable<BaseBean> cannerGold(String id, String userId) {
        return httpHelper.cannerGold(id,userId);
    }

    @Override
    public Flowable<BaseBean<List<GoldTransactionRecordBean>>> getGoldPayRecord(Map<String, Object> params) {
        return httpHelper.getGoldPayRecord(params);
    }

    /**
     * Related to getUserReturnOrder1 further down, which has the same map-plus-String-plus-int
     * shape. Each forwards to its own helper method, and the int is passed through unchanged.
     */
    @Override
    public Flowable<BaseBean<List<ReturnOrderBean>>> getUserReturnOrder(Map<String, Object> params, String token, int from) {
        return httpHelper.getUserReturnOrder(params,token,from);
    }

    @Override
    public Flowable<BaseBean<ReturnOrderDetail>> returnorDeritemDetail(String id) {
        return httpHelper.returnorDeritemDetail(id);
    }

    /**
     * Yields one OrderBean rather than a list, for the order number and type given.
     */
    @Override
    public Flowable<BaseBean<OrderBean>> getreturnorderinfo(String orderNo, String type) {
        return httpHelper.getreturnorderinfo(orderNo,type);
    }

    @Override
    public Flowable<BaseBean<List<LocalDynamicBean>>> searchStoreBlog(Map<String, Object> params, String userId) {
        return httpHelper.searchStoreBlog(params,userId);
    }

    @Override
    public Flowable<BaseBean<List<LocalDynamicBean>>> searchBlogbyAddress(Map<String, Object> params, String userId) {
        return httpHelper.searchBlogbyAddress(params,userId);
    }

    @Override
    public Flowable<BaseBean<DynamicDetailsBean>> getBlogDetail(String id, String userId) {
        return httpHelper.getBlogDetail(id,userId);
    }

    /**
     * Three parameters with the map first and two Strings after it. The id and userId order must
     * be kept, since both are Strings.
     */
    @Override
    public Flowable<BaseBean<List<DynamicCommentBean>>> searchBlogComment(Map<String, Object> params, String id,String userId) {
        return httpHelper.searchBlogComment(params,id,userId);
    }

    /**
     * Takes one roomId and yields one RoomItem1Bean. getroomlistbygroupid further down yields a
     * List of the same type.
     */
    @Override
    public Flowable<BaseBean<RoomItem1Bean>> getliveroominfo(String roomId) {
        return httpHelper.getliveroominfo(roomId);
    }

    @Override
    public Flowable<BaseBean> createLiveRoom(Map<String, Object> params) {
        return httpHelper.createLiveRoom(params);
    }

    @Override
    public Flowable<BaseBean> payopenliveroom(String plateId) {
        return httpHelper.payopenliveroom(plateId);
    }

    /**
     * The type int is forwarded without range checks, and its meaning is set by the helper.
     */
    @Override
    public Flowable<BaseBean<List<GoodsBean>>> getroomgoodslist(Map<String, Object> params, String roomId, int type) {
        return httpHelper.getroomgoodslist(params,roomId,type);
    }

    @Override
    public Flowable<BaseBean> createRoomGoods(Map<String, Object> params) {
        return httpHelper.createRoomGoods(params);
    }

    @Override
    public Flowable<BaseBean> praiseLive(String roomId) {
        return httpHelper.praiseLive(roomId);
    }

    /**
     * addRoomUser and leaveRoomUser take the same (roomId, type) pair. They are separate helper
     * calls, so their ordering across time is up to the caller.
     */
    @Override
    public Flowable<BaseBean> addRoomUser(String roomId, String type) {
        return httpHelper.addRoomUser(roomId,type);
    }

    @Override
    public Flowable<BaseBean<List<RoomUserBean>>> getLiveRoomUser(String type, Map<String, Object> params) {
        return httpHelper.getLiveRoomUser(type,params);
    }

    @Override
    public Flowable<BaseBean<List<RoomUserBean>>> getFollowUserList(String type, Map<String, Object> params) {
        return httpHelper.getFollowUserList(type,params);
    }

    @Override
    public Flowable<BaseBean> leaveRoomUser(String roomId, String type) {
        return httpHelper.leaveRoomUser(roomId,type);
    }

    /**
     * type comes first here, then roomId, then the int roomNum. This order differs from
     * addRoomUser, where roomId leads.
     */
    @Override
    public Flowable<BaseBean> updateRoomStatus(String type, String roomId, int roomNum) {
        return httpHelper.updateRoomStatus(type,roomId,roomNum);
    }

    @Override
    public Flowable<BaseBean<List<GiftBean>>> getgiftlist() {
        return httpHelper.getgiftlist();
    }

    @Override
    public Flowable<BaseBean> givegift(String tagtype, String tagid, String type) {
        return httpHelper.givegift(tagtype,tagid,type);
    }

    @Override
    public Flowable<BaseBean<LiveIndexBean>> getIndex() {
        return httpHelper.getIndex();
    }

    @Override
    public Flowable<BaseBean<LiveIndexBean>> getChatIndex(Map<String, Object> params) {
        return httpHelper.getChatIndex(params);
    }

    /**
     * Three int parameters in a row after the map. Any permutation of them compiles, so the order
     * classId, type, from must be kept by the caller.
     */
    @Override
    public Flowable<BaseBean<RoomListBean>> getRoomList(Map<String, Object> params, int classId, int type, int from) {
        return httpHelper.getRoomList(params,classId,type,from);
    }


    /**
     * Both parameters are Strings, forwarded positionally as from then id.
     */
    @Override
    public Flowable<BaseBean<List<RedPacketBean>>> getRedPacketList(String from, String id) {
        return httpHelper.getRedPacketList(from,id);
    }

    /**
     * Four Strings in a row, all positional. Their order at the call site has to match quantity,
     * from, to, photo exactly.
     */
    @Override
    public Flowable<BaseBean> sendRedPacket(String quantity, String from, String to, String photo) {
        return httpHelper.sendRedPacket(quantity,from,to,photo);
    }

    /**
     * The two-String overload of getUserInfo. Despite the shared name it goes to a different
     * helper method than the one-String version.
     */
    @Override
    public Flowable<BaseBean<UserBean>> getUserInfo(String type, String ignoreUserId) {
        return httpHelper.getUserInfo(type,ignoreUserId);
    }

    @Override
    public Flowable<BaseBean<HomeBean>> homeIndex() {
        return httpHelper.homeIndex();
    }

    @Override
    public Flowable<BaseBean<DaTingBean>> getChathallindex() {
        return httpHelper.getChathallindex();
    }

    /**
     * Returns a typed GrabRedPacket payload, unlike sendRedPacket above, whose raw BaseBean
     * carries none.
     */
    @Override
    public Flowable<BaseBean<GrabRedPacket>> grabRedPacket(String type, String id, String userId) {
        return httpHelper.grabRedPacket(type,id,userId);
    }

    @Override
    public Flowable<BaseBean> retrievePwd(String type, String id, String password) {
        return httpHelper.retrievePwd(type,id,password);
    }

    @Override
    public Flowable<BaseBean> updateUserPhoneNumber(String data, String type, String from) {
        return httpHelper.updateUserPhoneNumber(data,type,from);
    }

    @Override
    public Flowable<BaseBean<List<UserBean>>> getcelebritylist(String userid, Map<String, Object> params) {
        return httpHelper.getcelebritylist(userid,params);
    }

    @Override
    public Flowable<BaseBean> submitOfficialident(String path, Map<String, Object> params) {
        return httpHelper.submitOfficialident(path,params);
    }

    @Override
    public Flowable<BaseBean<OfficialidentBean>> getOfficialident(String data) {
        return httpHelper.getOfficialident(data);
    }

    /**
     * The last argument is an int, while the first three are Strings. Only that last slot is
     * type-checked apart from the others.
     */
    @Override
    public Flowable<BaseBean> bindweChat(String type, String id, String appType, int photo) {
        return httpHelper.bindweChat(type,id,appType,photo);
    }

    /**
     * Lowercase counterpart of updateUserInfo. Both forward a Map, each to its own helper method.
     */
    @Override
    public Flowable<BaseBean> updateuserinfo(Map<String, Object> params) {
        return httpHelper.updateuserinfo(params);
    }

    /**
     * Takes a List of user ids and yields a List of UserBean. Nothing here relates the order of
     * the ids to the order of the results.
     */
    @Override
    public Flowable<BaseBean<List<UserBean>>> getMessageUserList(List<String> userIds) {
        return httpHelper.getMessageUserList(userIds);
    }

    @Override
    public Flowable<BaseBean<List<NoticeListBean>>> getMessageNotice(Map<String, Object> params, String id) {
        return httpHelper.getMessageNotice(params,id);
    }

    /**
     * One of two getConsumerecord overloads. The four-argument version below adds an int type, and
     * each forwards to the matching helper overload.
     */
    @Override
    public Flowable<BaseBean<WealthBean>> getConsumerecord(Map<String, Object> params, String id, int balanceType) {
        return httpHelper.getConsumerecord(params,id,balanceType);
    }

    @Override
    public Flowable<BaseBean<WealthBean>> getConsumerecord(Map<String, Object> params, String id, int balanceType, int type) {
        return httpHelper.getConsumerecord(params,id,balanceType,type);
    }

    @Override
    public Flowable<BaseBean> payGoldByMoney(String id, int payType) {
        return httpHelper.payGoldByMoney(id,payType);
    }

    /**
     * amount is an int forwarded as given, so zero or negative values are not filtered on this
     * path.
     */
    @Override
    public Flowable<BaseBean> recharge(String data, String userId, int amount) {
        return httpHelper.recharge(data,userId,amount);
    }

    @Override
    public Flowable<BaseBean<ExchangeConfigBean>> getExchangeConfig() {
        return httpHelper.getExchangeConfig();
    }

    @Override
    public Flowable<BaseBean> updateUserNick(Map<String, Object> params) {
        return httpHelper.updateUserNick(params);
    }

    @Override
    public Flowable<BaseBean<List<PlayBackBean>>> getRecordPlayList(String roomId) {
        return httpHelper.getRecordPlayList(roomId);
    }

    /**
     * Differs from submitblogcommnet further down only in letter case. Both forward a Map and
     * return a raw BaseBean, but each reaches its own helper method.
     */
    @Override
    public Flowable<BaseBean> submitBlogCommnet(Map<String, Object> params) {
        return httpHelper.submitBlogCommnet(params);
    }

    @Override
    public Flowable<BaseBean<List<CommentBean>>> getCommentList(String id, Map<String, Object> params) {
        return httpHelper.getCommentList(id,params);
    }

    /**
     * The list of EvaluateParam objects is handed over as is, so an empty list is forwarded rather
     * than skipped.
     */
    @Override
    public Flowable<BaseBean> submitCommentInfo(List<EvaluateParam> params) {
        return httpHelper.submitCommentInfo(params);
    }

    @Override
    public Flowable<BaseBean<List<BankBean>>> getBankCardList(String userId) {
        return httpHelper.getBankCardList(userId);
    }

    @Override
    public Flowable<BaseBean> addOrUpdateBankCard(Map<String, Object> params) {
        return httpHelper.addOrUpdateBankCard(params);
    }

    @Override
    public Flowable<BaseBean> deleteBankCard(String id) {
        return httpHelper.deleteBankCard(id);
    }

    @Override
    public Flowable<BaseBean> submitblogcommnet(Map<String, Object> param) {
        return httpHelper.submitblogcommnet(param);
    }

    @Override
    public Flowable<BaseBean> submitpraise(Map<String, Object> param) {
        return httpHelper.submitpraise(param);
    }

    /**
     * Sign-in submission and getusersigninfo below are separate calls. Nothing here orders them or
     * caches the sign-in state between them.
     */
    @Override
    public Flowable<BaseBean> submitusersign(String userId) {
        return httpHelper.submitusersign(userId);
    }

    @Override
    public Flowable<BaseBean<SignInfoBean>> getusersigninfo(String userId) {
        return httpHelper.getusersigninfo(userId);
    }

    @Override
    public Flowable<BaseBean<List<TaskListBean>>> getusertasklist(Map<String, Object> params, String type) {
        return httpHelper.getusertasklist(params,type);
    }

    /**
     * score is a long here, and in contributionvaluebyGold the long comes first with a String
     * after it. The two methods are not symmetric in their argument types.
     */
    @Override
    public Flowable<BaseBean> integerbygold(long score, String token) {
        return httpHelper.integerbygold(score,token);
    }

    @Override
    public Flowable<BaseBean> contributionvaluebyGold(long photo, String score) {
        return httpHelper.contributionvaluebyGold(photo,score);
    }

    @Override
    public Flowable<BaseBean> bindUserId(String data, String photo) {
        return httpHelper.bindUserId(data,photo);
    }

    @Override
    public Flowable<BaseBean> submitbannerbillboard(AdvertParam params) {
        return httpHelper.submitbannerbillboard(params);
    }

    /**
     * Takes a List of ids plus a user id. The list reaches the helper as the same object.
     */
    @Override
    public Flowable<BaseBean> deleteBillBoard(List<String> data, String userId) {
        return httpHelper.deleteBillBoard(data,userId);
    }

    @Override
    public Flowable<BaseBean<List<BillBoardLocationBean>>> getBillBoardLocation() {
        return httpHelper.getBillBoardLocation();
    }

    /**
     * The stream parameter is a String forwarded next to the map, and no default is supplied when
     * it is null.
     */
    @Override
    public Flowable<BaseBean<List<BillBoardListBean>>> getBannerBillBoardList(Map<String, Object> params, String stream) {
        return httpHelper.getBannerBillBoardList(params,stream);
    }

    @Override
    public Flowable<BaseBean> submitturnoutmoney(Map<String, Object> params) {
        return httpHelper.submitturnoutmoney(params);
    }

    @Override
    public Flowable<BaseBean> invitationFollowuser(String userId, String signature, String avatar) {
        return httpHelper.invitationFollowuser(userId,signature,avatar);
    }

    /**
     * Passes a String and an int in that order. The int is forwarded without interpretation.
     */
    @Override
    public Flowable<BaseBean> updateUserTaskCallBack(String createBy, int nickname) {
        return httpHelper.updateUserTaskCallBack(createBy,nickname);
    }

    @Override
    public Flowable<BaseBean> updateuserpublicinfo(String type, int tradeId) {
        return httpHelper.updateuserpublicinfo(type,tradeId);
    }

    @Override
    public Flowable<BaseBean> updateuseracceptlive(String status, int id) {
        return httpHelper.updateuseracceptlive(status,id);
    }

    @Override
    public Flowable<BaseBean> validatephoneisreg(String phone) {
        return httpHelper.validatephoneisreg(phone);
    }

    /**
     * Six positional parameters mix one int pageSize with the Strings pageCount and page. Strings
     * placed in the wrong slot still compile, so the order classTypes, pageSize, pageCount, type,
     * page must be kept by the caller.
     */
    @Override
    public Flowable<BaseBean<List<HeandLinesBean>>> getgeadlinesindex(Map<String, Object> params, String classTypes, int pageSize, String pageCount, String type, String page) {
        return httpHelper.getgeadlinesindex(params,classTypes,pageSize,pageCount,type,page);
    }

    @Override
    public Flowable<BaseBean<List<HeandLinesBean.ContextBean>>> getheadlinesorwdbylist(Map<String, Object> params, String mediaId, int orWd) {
        return httpHelper.getheadlinesorwdbylist(params,mediaId,orWd);
    }

    /**
     * submitheadlines and submitenterpriseinformation take the same HeadLinesParam type. They
     * differ only in which helper method receives it.
     */
    @Override
    public Flowable<BaseBean> submitheadlines(HeadLinesParam param) {
        return httpHelper.submitheadlines(param);
    }

    @Override
    public Flowable<BaseBean> submitenterpriseinformation(HeadLinesParam param) {
        return httpHelper.submitenterpriseinformation(param);
    }

    @Override
    public Flowable<BaseBean<List<AreaListBean>>> getarealist(String token) {
        return httpHelper.getarealist(token);
    }

    /**
     * The int code travels alongside the typed SubmiBillboardParam and is forwarded as given.
     */
    @Override
    public Flowable<BaseBean> submitoutsidebillboard(SubmiBillboardParam param, int code) {
        return httpHelper.submitoutsidebillboard(param,code);
    }

    /**
     * Yields one BannerBean rather than a list. The single String argument is forwarded unchanged.
     */
    @Override
    public Flowable<BaseBean<BannerBean>> getbannerlist(String canteen_id) {
        return httpHelper.getbannerlist(canteen_id);
    }

    @Override
    public Flowable<BaseBean<List<RoomUserBean>>> getFollowUserbyme(Map<String, Object> params, String data) {
        return httpHelper.getFollowUserbyme(params,data);
    }

    @Override
    public Flowable<BaseBean<List<RoomUserBean>>> getlikedpraiseuserbyme(Map<String, Object> params, String data) {
        return httpHelper.getlikedpraiseuserbyme(params,data);
    }

    /**
     * Takes a List of room ids and yields a List of RoomItem1Bean. Compare getliveroominfo, which
     * takes one roomId and yields a single RoomItem1Bean.
     */
    @Override
    public Flowable<BaseBean<List<RoomItem1Bean>>> getroomlistbygroupid(List<String> roomIds) {
        return httpHelper.getroomlistbygroupid(roomIds);
    }

    @Override
    public Flowable<BaseBean> addroomusergroup(String card, String fullName) {
        return httpHelper.addroomusergroup(card,fullName);
    }

    @Override
    public Flowable<BaseBean<List<UserBean>>> getgroupnotinusers(Map<String, Object> params, String id) {
        return httpHelper.getgroupnotinusers(params,id);
    }

    /**
     * Both arguments are Strings in the order body then groupId. Reversing them compiles and sends
     * the group id in the body slot.
     */
    @Override
    public Flowable<BaseBean> addUserByGroupId(String body, String groupId) {
        return httpHelper.addUserByGroupId(body,groupId);
    }

    /**
     * Shares its shape with getUserReturnOrder but reaches a separate helper method. Its int
     * argument is forwarded unchanged.
     */
    @Override
    public Flowable<BaseBean<List<ReturnOrderBean>>> getUserReturnOrder1(Map<String, Object> params, String id, int createTime) {
        return httpHelper.getUserReturnOrder1(params,id,createTime);
    }

    @Override
    public Flowable<BaseBean<List<PrefectureBean>>> gettypeplate() {
        return httpHelper.gettypeplate();
    }

    /**
     * Takes a plate name String and yields a List of PlateDetailBean. It has the same shape as
     * getbrandplatedetail but a different payload type and helper method.
     */
    @Override
    public Flowable<BaseBean<List<PlateDetailBean>>> gettypeplatedetail(String platename) {
        return httpHelper.gettypeplatedetail(platename);
    }

    /**
     * The last forwarding method. Like the other map-based calls, its map goes to the helper
     * unchecked, and a raw BaseBean comes back with no typed payload.
     */
    @Override
    public Flowable<BaseBean> updateCompanyDescribeContext(Map<String, Object> params) {
        return httpHelper.updateCompanyDescribeContext(params);
    }
}
