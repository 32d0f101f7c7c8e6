/*
 * Declares the client's HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation at run time from the annotations. Each method maps to one server path: @Query
 * arguments are URL-encoded into the query string, and @Body arguments are serialized into the
 * request payload by the converter configured on the Retrofit instance. Every call returns a
 * Flowable of BaseBean, and the request is issued when that Flowable is subscribed. Several
 * methods share a path and differ only in the declared response type or in which query values they
 * add. The interface holds no state, so calls do not depend on one another here.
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
import com.cyvilix.zjr.model.bean.parame.CommentInfo;
import com.cyvilix.zjr.model.bean.parame.EvaluateParam;
import com.cyvilix.zjr.model.bean.parame.HeadLinesParam;
import com.cyvilix.zjr.model.bean.parame.OrderParameter;
import com.cyvilix.zjr.model.bean.parame.ReturnOrder;
import com.cyvilix.zjr.model.bean.parame.SubmiBillboardParam;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AppApi {

    //登录
    @POST("api/user/login")
    Flowable<BaseBean<UserBean>> login(@Body Map<String, Object> map);

    //注册
    @POST("api/user/register")
    Flowable<BaseBean<UserBean>> register(@Body Map<String, Object> map);

    //发送验证码
    @GET("api/user/sendsmscode")
    Flowable<BaseBean> sendPhoneCode(@Query("phone") String phone);

    //验证手机号是否注册
    @GET("api/user/validatephoneisreg")
    Flowable<BaseBean> validatephoneisreg(@Query("phone") String phone);

    //重置密码
    @GET("api/user/retrievePwd")
    Flowable<BaseBean> recoverUserPassword(@Query("phone") String phone,
                                           @Query("pwd") String pwd, @Query("code") String code);

    //重置密码
    @GET("api/user/retrievePwd")
    Flowable<BaseBean> retrievePwd(@Query("phone") String phone,
                                   @Query("pwd") String pwd, @Query("code") String code);

    //首页信息
    @POST("api/home/homeindex")
    Flowable<BaseBean<HomeBean>> homeIndex();

    //商城信息
    @GET("api/home/shopIndex")
    Flowable<BaseBean<ShopBean>> shopIndex();

    //获取用户签到信息
    @GET("api/home/getusersigninfo")
    Flowable<BaseBean<SignInfoBean>> getusersigninfo(@Query("userId") String userId);

    //获取用户任务列表
    @POST("api/home/getusertasklist")
    Flowable<BaseBean<List<TaskListBean>>> getusertasklist(@Body Map<String, Object> map, @Query("userId") String userId);

    //获取用户类型列表
    @GET("api/user/getusertypelist")
    Flowable<BaseBean<List<UserTypeBean>>> getusertypelist();

    //根据类型获取店铺列表
    @POST("api/home/storelist")
    Flowable<BaseBean> storelist(@Body Map<String, Object> map);

    //获取店铺优惠券列表
    @GET("api/home/getstorecouponlist")
    Flowable<BaseBean<List<CouponBean.CouponListBean>>> getStoreCouponList(@Query("storeUserId") String storeUserId, @Query("userId") String userId);

    /**
     * Same path as storelist above, but the response is declared as a list of MerchantBean, so
     * callers get typed entries instead of a raw BaseBean.
     */
    @POST("api/home/storelist")
    Flowable<BaseBean<List<MerchantBean>>> getStoreList(@Body Map<String, Object> map);

    //我要投稿
    @POST("api/app/submitheadlines")
    Flowable<BaseBean> submitheadlines(@Body HeadLinesParam headLinesParam);

    //投稿企业信息
    @POST("api/app/submitenterpriseinformation")
    Flowable<BaseBean> submitenterpriseinformation(@Body HeadLinesParam headLinesParam);

    /**
     * Returns the saved addresses for userId; a null userId drops the query parameter entirely.
     */
    @GET("api/address/getaddresslist")
    Flowable<BaseBean<List<AddressBean>>> getAddressList(@Query("userId") String userId);

    /**
     * Both ids go into the query string of a GET; neither is sent in a body.
     */
    @GET("api/address/setdefault")
    Flowable<BaseBean> setDefault(@Query("userId") String userId, @Query("addressId") String addressId);

    /**
     * Address fields go in the body map, so the keys must match what the server reads; no typed
     * parameter object constrains them.
     */
    @POST("api/address/add")
    Flowable<BaseBean> addAddress(@Body Map<String, Object> map);

    /**
     * Keyed by addressId alone; no user id accompanies this request.
     */
    @GET("api/address/delete")
    Flowable<BaseBean> addressDelete(@Query("addressId") String addressId);

    /**
     * Lookup is by parentId, so each level of the area hierarchy needs its own call.
     */
    @GET("api/address/getarealist")
    Flowable<BaseBean<List<AreaListBean>>> getarealist(@Query("parentId") String parentId);


    /**
     * Returns only an untyped BaseBean, so a caller that needs the updated profile has to fetch it
     * with getUserInfo.
     */
    @POST("api/user/updateuserinfo")
    Flowable<BaseBean> updateuserinfo(@Body Map<String, Object> map);

    /**
     * Combines a goodsId query value with a body map in one POST; Retrofit does not care about the
     * order of the two annotations.
     */
    @POST("api/home/getcommentlist")
    Flowable<BaseBean<List<CommentBean>>> getCommentList(@Query("goodsId") String goodsId, @Body Map<String, Object> map);

    /**
     * Parameterless lookup returning ExpressdeBean items.
     */
    @GET("api/storemanager/getexpressdelivery")
    Flowable<BaseBean<List<ExpressdeBean>>> getexpressdelivery();

    //获品牌馆列表信息
    @GET("api/home/getbrandplate")
    Flowable<BaseBean<List<String>>> getbrandplate();

    //获取品牌列表
    @GET("api/home/getbrandplatedetail")
    Flowable<BaseBean<List<BrandBeanV2>>> getbrandplatedetail(@Query("plateId") String plateId);

    //获取消费金币记录
    @POST("api/home/getconsumerecord")
    Flowable<BaseBean<WealthBean>> getConsumerecord(@Body Map<String, Object> map, @Query("userId") String userId, @Query("type") int type);

    //获取分润提成记录
    @POST("api/home/getconsumerecord")
    Flowable<BaseBean<WealthBean>> getConsumerecord(@Body Map<String, Object> map, @Query("userId") String userId, @Query("type") int type, @Query("statu") int statu);

    //获取优惠券列表
    @POST("api/home/getcouponlist")
    Flowable<BaseBean<List<CouponBean>>> getCouponList1(@Query("type") int type, @Query("userId") String userId, @Body Map<String, Object> map);

    /**
     * Store-side return-order list keyed by storeId, under the storemanager path.
     */
    @POST("api/storemanager/getuserreturnorder")
    Flowable<BaseBean<List<ReturnOrderBean>>> getUserReturnOrder(@Body Map<String, Object> map, @Query("storeId") String storeId, @Query("type") int type);

    /**
     * User-side counterpart of getUserReturnOrder: same body and type query, but a home path and a
     * userId instead of storeId.
     */
    @POST("api/home/getuserreturnorder")
    Flowable<BaseBean<List<ReturnOrderBean>>> getUserReturnOrder1(@Body Map<String, Object> map, @Query("userId") String userId, @Query("type") int type);

    /**
     * One return order, declared as OrderBean, scoped by both orderId and storeUserId.
     */
    @GET("api/storemanager/getreturnorderinfo")
    Flowable<BaseBean<OrderBean>> getreturnorderinfo(@Query("orderId") String orderId, @Query("storeUserId") String storeUserId);

    @GET("api/storemanager/sendgoods")
    Flowable<BaseBean> sendgoods(@Query("orderId") String orderId,
                                 @Query("waybillCompany") String company, @Query("waybillNumber") String number);

    /**
     * status is an int and is always sent, while a null text omits the text parameter from the
     * URL.
     */
    @GET("api/storemanager/returngoods")
    Flowable<BaseBean> returngoods(@Query("orderId") String orderId,
                                   @Query("goodsItemId") String goodsItemId, @Query("status") int status, @Query("text") String text);

    //获取优惠券列表
    @POST("api/home/getcouponlist")
    Flowable<BaseBean<List<CouponBean.CouponListBean>>> getCouponList(@Query("type") int type, @Query("userId") String userId, @Body Map<String, Object> map);

    //获取店铺可领取的优惠券
    @GET("api/home/getcouponbystore")
    Flowable<BaseBean<List<CouponBean.CouponListBean>>> getCouponbystore(@Query("storeUserId") String storeUserId, @Query("userId") String userId);

    //获取返佣比例
    @GET("api/home/getexchangeconfig")
    Flowable<BaseBean<ExchangeConfigBean>> getExchangeConfig();

    //获取地方特色数据
    @GET("api/home/getbrandplate")
    Flowable<BaseBean<List<PrefectureBean>>> gettypeplate();

    //获取地方特色列表
    @GET("api/home/getbrandplatedetail")
    Flowable<BaseBean<List<PlateDetailBean>>> gettypeplatedetail(@Query("plateId") String plateId);


    /**
     * The path is getlikedpraiseuser whatever the method name says; userId travels in the query
     * and further criteria in the body map.
     */
    @POST("api/home/getlikedpraiseuser")
    Flowable<BaseBean<List<RoomUserBean>>> getlikedpraiseuserbyme(@Body Map<String, Object> map, @Query("userId") String userId);

    /**
     * Users listed for userId, with further criteria in the body map.
     */
    @POST("api/home/getfollowuserbyme")
    Flowable<BaseBean<List<RoomUserBean>>> getFollowUserbyme(@Body Map<String, Object> map, @Query("userId") String userId);

    /**
     * This live-path variant takes the query first and the body second, the reverse of
     * getFollowUserbyme.
     */
    @POST("api/live/getfollowuserlist")
    Flowable<BaseBean<List<RoomUserBean>>> getFollowUserList(@Query("userId") String userId, @Body Map<String, Object> map);

    /**
     * All three ids are query values on a GET; a null one is left off the URL.
     */
    @GET("api/live/invitationfollowuser")
    Flowable<BaseBean> invitationFollowuser(@Query("roomId") String roomId, @Query("userId") String userId, @Query("fromUserId") String fromUserId);

    /**
     * number is a String forwarded verbatim into the query, so no numeric check happens in this
     * call.
     */
    @GET("api/buycar/addcar")
    Flowable<BaseBean> addCar(@Query("userId") String userId, @Query("goodsId") String goodsId,
                              @Query("goodsPriceId") String goodsPriceId, @Query("number") String number);

    /**
     * Changes goodsId and goodsPriceId on the cart entry identified by carId; quantity goes
     * through updateCarnum instead.
     */
    @GET("api/buycar/updatecar")
    Flowable<BaseBean> updatecar(@Query("carId") String carId,
                                 @Query("userId") String userId, @Query("goodsId") String goodsId,
                                 @Query("goodsPriceId") String goodsPriceId);

    /**
     * type is a free String sent as-is; this interface places no restriction on its value.
     */
    @GET("api/buycar/updatecarnum")
    Flowable<BaseBean> updateCarnum(@Query("carId") String carId,
                                    @Query("type") String type);

    /**
     * Returns the whole cart for one user as ShopCarBean items.
     */
    @GET("api/buycar/getcarlist")
    Flowable<BaseBean<List<ShopCarBean>>> getCarList(@Query("userId") String userId);

    /**
     * Takes the same userId, int type and id triple as addcollection.
     */
    @GET("api/collection/cannercollection")
    Flowable<BaseBean> cannercollection(@Query("userId") String userId,
                                        @Query("type") int type, @Query("id") String id);


    /**
     * Here type is a String, while addcollection and cannercollection send it as an int; either
     * way it ends up as text in the URL.
     */
    @POST("api/collection/getcollectionlist")
    Flowable<BaseBean<List<MyGoodsCollectionBean>>> getcollectionlist(@Body Map<String, Object> map,
                                                                      @Query("type") String type, @Query("userId") String userId);

    /**
     * Same endpoint as getcollectionlist, but the response is parsed as MyDynamicListBean items,
     * so the caller must choose the overload that matches the value it passes in guanzhu.
     */
    @POST("api/collection/getcollectionlist")
    Flowable<BaseBean<List<MyDynamicListBean>>> getcollectionlist2(@Body Map<String, Object> map,
                                                                      @Query("type") String guanzhu, @Query("userId") String userId);

    /**
     * The cart ids to delete are sent as a list in the request body, so one call covers many
     * entries.
     */
    @POST("api/buycar/deletecars")
    Flowable<BaseBean> deleteCars(@Body List<String> deleteCarParam);

    /**
     * userId is in the query, and the remaining criteria are in the body map.
     */
    @POST("api/home/getbannerbillboardlist")
    Flowable<BaseBean<List<BillBoardListBean>>> getBannerBillBoardList(@Body Map<String, Object> map, @Query("userId") String userId);

    /**
     * Returns a single BannerBean for the category, not a list.
     */
    @GET("api/home/getbannerlist")
    Flowable<BaseBean<BannerBean>> getbannerlist(@Query("category") String category);

    //获取广告位置
    @GET("api/home/getbillboardlocation")
    Flowable<BaseBean<List<BillBoardLocationBean>>> getBillBoardLocation();

    /**
     * A null userId is omitted from the query, and goodsId is still sent.
     */
    @GET("api/home/getgoodsdetail")
    Flowable<BaseBean<GoodsDetailBean>> getgoodsdetail(@Query("userId") String userId, @Query("goodsId") String goodsId);

    /**
     * The method name says speclist while the path is getgoodsspecattr; the result is a single
     * SpecBean.
     */
    @GET("api/home/getgoodsspecattr")
    Flowable<BaseBean<SpecBean>> getgoodsspeclist(@Query("goodsId") String goodsId);

    /**
     * Single-item form; addcollectionlist below sends many in one request, with the list in the
     * body.
     */
    @GET("api/collection/addcollection")
    Flowable<BaseBean> addcollection(
            @Query("userId") String userId, @Query("type") int type, @Query("id") String id);

    /**
     * Sends goldId and storeUserId as query values and returns an untyped BaseBean.
     */
    @GET("api/app/cannergold")
    Flowable<BaseBean> cannerGold(@Query("goldId") String goldId, @Query("storeUserId") String storeUserId);

    /**
     * Everything goes in the body map; nothing is added to the URL.
     */
    @POST("api/app/publishpaygold")
    Flowable<BaseBean> publishpaygold(@Body Map<String, Object> map);


    /**
     * One-argument overload; the form below adds owerUserId on the same path.
     */
    @GET("api/user/getuserinfo")
    Flowable<BaseBean<UserBean>> getUserInfo(@Query("userId") String userId);

    /**
     * Same path as the overload above, with an extra owerUserId query parameter.
     */
    @GET("api/user/getuserinfo")
    Flowable<BaseBean<UserBean>> getUserInfo(@Query("userId") String userId, @Query("owerUserId") String owerUserId);

    //获取店铺信息
    @POST("api/home/getstoreinfo")
    Flowable<BaseBean<MerchantInfoBean>> getstoreinfo(@Body Map<String, Object> map, @Query("userId") String userId, @Query("storeUserId") String storeUserId);

    /**
     * goldId and owerUserId are both query values.
     */
    @GET("api/home/getgolddetail")
    Flowable<BaseBean<GoldDetailBean>> getGoldDetail(@Query("goldId") String goldId, @Query("owerUserId") String owerUserId);

    //支付订单
    @GET("api/app/payorder")
    Flowable<BaseBean> payorder(@Query("orderNo") String orderNo, @Query("payType") String payType, @Query("userId") String userId);

    /**
     * Parallel to payorder, but it sends packageId where payorder sends orderNo.
     */
    @GET("api/app/payorderpackage")
    Flowable<BaseBean> payorderpackage(@Query("packageId") String packageId, @Query("payType") String payType, @Query("userId") String userId);

    /**
     * type is an int and is always present in the URL.
     */
    @GET("api/storemanager/setgoodsgoup")
    Flowable<BaseBean> setgoodsgoup(@Query("goodsId") String goodsId, @Query("type") int type);

    /**
     * Fetched by orderId alone and declared as OrderDetailBean.
     */
    @GET("api/home/orderdetail")
    Flowable<BaseBean<OrderDetailBean>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * userId in the query, with other request fields in the body map.
     */
    @POST("api/home/getmessagenotice")
    Flowable<BaseBean<List<NoticeListBean>>> getMessageNotice(@Body Map<String, Object> map, @Query("userId") String userId);

    /**
     * All criteria travel in the body map; no query parameters are declared.
     */
    @POST("api/home/searchgoldpayrecord")
    Flowable<BaseBean<List<GoldTransactionRecordBean>>> getGoldPayRecord(@Body Map<String, Object> map);

    /**
     * Sends payUserId and goldId; the response is an untyped BaseBean.
     */
    @GET("api/app/submitgoldorder")
    Flowable<BaseBean> submitgoldorder(@Query("payUserId") String payUserId, @Query("goldId") String goldId);

    /**
     * payType is an int here, whereas payorder and payorderpackage send it as a String.
     */
    @GET("api/app/paypublishgold")
    Flowable<BaseBean> paypublishgold(@Query("orderNo") String orderNo, @Query("payType") int payType);

    /**
     * Only userId is sent; getusersigninfo reads sign data back for the same user.
     */
    @GET("api/app/submitusersign")
    Flowable<BaseBean> submitusersign(@Query("userId") String userId);

    /**
     * Parameterless; getChatIndex returns the same LiveIndexBean type but takes a body map.
     */
    @GET("api/live/getindex")
    Flowable<BaseBean<LiveIndexBean>> getIndex();

    /**
     * No arguments; returns GiftBean items.
     */
    @GET("api/live/getgiftlist")
    Flowable<BaseBean<List<GiftBean>>> getgiftlist();

    /**
     * Playback entries keyed by roomId.
     */
    @GET("api/live/getrecordplaylist")
    Flowable<BaseBean<List<PlayBackBean>>> getRecordPlayList(@Query("roomId") String roomId);

    /**
     * Looked up by userId, not by a room id, and it returns a single RoomItem1Bean.
     */
    @GET("api/live/getliveroominfo")
    Flowable<BaseBean<RoomItem1Bean>> getliveroominfo(@Query("userId") String userId);

    /**
     * type is always in the URL because an int cannot be null, unlike the two String ids.
     */
    @GET("api/live/updateroomstatus")
    Flowable<BaseBean> updateRoomStatus(@Query("roomId") String roomId, @Query("userId") String userId, @Query("type") int type);

    /**
     * POST counterpart to getIndex, with its criteria in the body map.
     */
    @POST("api/live/getchatindex")
    Flowable<BaseBean<LiveIndexBean>> getChatIndex(@Body Map<String, Object> map);

    /**
     * goodsOrStoreList is a single String, so any several ids must already be combined into one
     * string by the caller.
     */
    @GET("api/collection/cannercollectionlist")
    Flowable<BaseBean> cannercollectionlist(@Query("goodsOrStoreList") String goodsOrStoreList,
                                            @Query("userId") String userId, @Query("type") int type);


    //绑定账号
    @GET("api/user/bindweChat")
    Flowable<BaseBean> bindweChat(@Query("userId") String userId, @Query("openId") String openId, @Query("unionid") String unionid, @Query("oauthType") int oauthType);

    /**
     * Sends a list of strings as the body and returns UserBean items.
     */
    @POST("api/home/getmessageuserlist")
    Flowable<BaseBean<List<UserBean>>> getMessageUserList(@Body List<String> list);

    /**
     * Keyed by orderNo, unlike collectgoods and getOrderDetail, which take orderId.
     */
    @GET("api/app/cannerorder")
    Flowable<BaseBean> cannerorder(@Query("orderNo") String orderNo);

    /**
     * A typed ReturnOrder body, so its fields define the serialized keys.
     */
    @POST("api/app/submitrefund")
    Flowable<BaseBean> submitrefund(@Body ReturnOrder returnOrder);

    /**
     * A typed AdvertParam body.
     */
    @POST("api/app/submitbannerbillboard")
    Flowable<BaseBean> submitbannerbillboard(@Body AdvertParam advertParam);

    /**
     * The path has an extra confirm segment; orderId is the only argument.
     */
    @GET("api/app/confirm/collectgoods")
    Flowable<BaseBean> collectgoods(@Query("orderId") String orderId);

    /**
     * A string list body with userId in the query.
     */
    @POST("api/app/deletebillboard")
    Flowable<BaseBean> deleteBillBoard(@Body List<String> list, @Query("userId") String userId);

    /**
     * Sends couponConfigId and userId as query values.
     */
    @GET("api/app/receivecoupon")
    Flowable<BaseBean> receiveCoupon(@Query("couponConfigId") String couponConfigId, @Query("userId") String userId);

    /**
     * Keyed by orderItemId, not by the order id used elsewhere.
     */
    @GET("api/home/returnorderitemdetail")
    Flowable<BaseBean<ReturnOrderDetail>> returnorDeritemDetail(@Query("orderItemId") String orderItemId);

    /**
     * storeUserId in the query and criteria in the body map.
     */
    @POST("api/home/searchstoreblog")
    Flowable<BaseBean<List<LocalDynamicBean>>> searchStoreBlog(@Body Map<String, Object> map, @Query("storeUserId") String storeUserId);

    /**
     * Comments for blogId; owerUserId is sent too, as in getBlogDetail.
     */
    @POST("api/home/searchblogcomment")
    Flowable<BaseBean<List<DynamicCommentBean>>> searchBlogComment(@Body Map<String, Object> map, @Query("blogId") String blogId, @Query("owerUserId") String owerUserId);

    /**
     * userId and bindUserId are both query strings.
     */
    @GET("api/app/bindforumid")
    Flowable<BaseBean> bindforumid(@Query("userId") String userId, @Query("bindUserId") String bindUserId);

    /**
     * All three int filters are always sent, because primitives cannot be omitted from the query.
     */
    @POST("api/live/getroomlist")
    Flowable<BaseBean<RoomListBean>> getRoomList(@Body Map<String, Object> map, @Query("createType") int createType, @Query("type") int type, @Query("roomStatus") int roomStatus);

    /**
     * money is a String here but an int in payGoldByMoney; it is forwarded without formatting.
     */
    @GET("api/app/recharge")
    Flowable<BaseBean> recharge(@Query("userId") String userId, @Query("money") String money, @Query("payType") int payType);

    /**
     * money is an int, so a value such as 9.5 cannot be expressed through this method.
     */
    @GET("api/app/paygoldbymoney")
    Flowable<BaseBean> payGoldByMoney(@Query("userId") String userId, @Query("money") int money);

    /**
     * The query key is chartRoomId, the same as the parameter name.
     */
    @GET("api/live/addroomusergroup")
    Flowable<BaseBean> addroomusergroup(@Query("userId") String userId, @Query("chartRoomId") String chartRoomId);

    /**
     * Both ids are sent as query strings.
     */
    @GET("api/app/followstoreuser")
    Flowable<BaseBean> followstoreuser(@Query("userId") String userId, @Query("storeUserId") String storeUserId);

    /**
     * Sends userId, roomId and giftId as query values.
     */
    @GET("api/live/givegift")
    Flowable<BaseBean> givegift(@Query("userId") String userId, @Query("roomId") String roomId, @Query("giftId") String giftId);

    /**
     * gold is a long written into the query as decimal text; for example, 1500 becomes gold=1500.
     */
    @GET("api/app/integerbygold")
    Flowable<BaseBean> integerbygold(@Query("userId") String userId, @Query("gold") long gold);

    /**
     * Same argument shape as integerbygold, posted to the contributionvaluebyGold path.
     */
    @GET("api/app/contributionvaluebyGold")
    Flowable<BaseBean> contributionvaluebyGold(@Query("userId") String userId, @Query("gold") long gold);

    /**
     * Only roomId is sent; no user identifier goes with the request.
     */
    @GET("api/live/praiselive")
    Flowable<BaseBean> praiseLive(@Query("roomId") String roomId);

    /**
     * blogId with owerUserId alongside, as in searchBlogComment.
     */
    @GET("api/home/getblogdetail")
    Flowable<BaseBean<DynamicDetailsBean>> getBlogDetail(@Query("blogId") String blogId, @Query("owerUserId") String owerUserId);

    /**
     * Same path and body shape as submitblogcommnet further down.
     */
    @POST("api/app/submitblogcommnet")
    Flowable<BaseBean> submitBlogCommnet(@Body Map<String, Object> map);

    //得到粮仓信息
    @POST("api/home/getgoldlist")
    Flowable<BaseBean<List<GoldShopListBean.GoldListBean>>> getGoldList(@Body Map<String, Object> map);

    //得到粮仓信息
    @POST("api/home/getgoldindex")
    Flowable<BaseBean<GoldShopListBean>> getGoldIndex(@Body Map<String, Object> map, @Query("type") int type);

    /**
     * acceptLive is an int and is always included in the query.
     */
    @GET("api/user/updateuseracceptlive")
    Flowable<BaseBean> updateuseracceptlive(@Query("userId") String userId, @Query("acceptLive") int acceptLive);

    /**
     * publicInfo is an int and is always included in the query.
     */
    @GET("api/user/updateuserpublicinfo")
    Flowable<BaseBean> updateuserpublicinfo(@Query("userId") String userId, @Query("publicInfo") int publicInfo);

    /**
     * pwd and phone are query values on a GET, URL-encoded by Retrofit.
     */
    @GET("api/user/updateuserphonenumber")
    Flowable<BaseBean> updateUserPhoneNumber(@Query("userId") String userId, @Query("pwd") String pwd, @Query("phone") String phone);

    @POST("api/file/upload/uploadfilepublic")
    @Multipart
    Flowable<BaseBean<List<String>>> uploadfilepublic(@Part MultipartBody.Part files);


    /**
     * Fields travel in the body map.
     */
    @POST("api/user/updateUserNick")
    Flowable<BaseBean> updateUserNick(@Body Map<String, Object> map);

    //获取最新版本
    @POST("/api/Home/GetVersion")
    Flowable<BaseBean<VersionBean>> getVersion();

    /**
     * The leading slash makes this resolve from the host root, not under the base URL path.
     */
    @POST("/api/User/ModifyUserBasicData")
    Flowable<BaseBean> modifyUserBasicData(@Body Map<String, Object> map);

    /**
     * Keyed by cardId alone; getBankCardList lists the cards per user.
     */
    @GET("api/app/deletebankcard")
    Flowable<BaseBean> deleteBankCard(@Query("cardId") String cardId);


    /**
     * Returns BankBean items for one user.
     */
    @GET("api/home/getbankcardlist")
    Flowable<BaseBean<List<BankBean>>> getBankCardList(@Query("userId") String userId);

    /**
     * address is URL-encoded into the query, and other criteria go in the body map.
     */
    @POST("api/home/searchblogbyaddress")
    Flowable<BaseBean<List<LocalDynamicBean>>> searchBlogbyAddress(@Body Map<String, Object> map, @Query("address") String address);

    /**
     * Reads data for userId; submitOfficialident sends it.
     */
    @GET("api/user/getofficialident")
    Flowable<BaseBean<OfficialidentBean>> getOfficialident(@Query("userId") String userId);

    /**
     * Fields travel in the body map.
     */
    @POST("api/user/submitofficialident")
    Flowable<BaseBean> submitOfficialident(@Body Map<String, Object> map);


    /**
     * A typed OrderParameter body.
     */
    @POST("api/app/submitshoppingorder")
    Flowable<BaseBean> submitshoppingorder(@Body OrderParameter parameter);

    /**
     * Root-relative path with a CommentInfo list body; submitCommentInfo below posts EvaluateParam
     * items to the same path without the slash.
     */
    @POST("/api/app/submitcommentinfo")
    Flowable<BaseBean> submitcommentinfo(@Body List<CommentInfo> list);

    /**
     * leaveRoomUser takes the same userId and roomId pair.
     */
    @GET("api/live/addroomuser")
    Flowable<BaseBean> addRoomUser(@Query("userId") String userId, @Query("roomId") String roomId);

    /**
     * Room fields travel in the body map.
     */
    @POST("api/live/createliveroom")
    Flowable<BaseBean> createLiveRoom(@Body Map<String, Object> map);

    /**
     * One path covers both cases, with every field in the body map.
     */
    @POST("api/app/addorupdatebankcard")
    Flowable<BaseBean> addOrUpdateBankCard(@Body Map<String, Object> map);

    /**
     * Two query values plus a String list body in one POST.
     */
    @POST("api/app/submitunderlineorderproof")
    Flowable<BaseBean> submitunderlineorderproof(@Query("packageIdOrderNo") String packageIdOrderNo, @Query("userId") String userId, @Body List<String> list);

    /**
     * A typed billboard body plus payType as an always-present int query.
     */
    @POST("api/app/submitoutsidebillboard")
    Flowable<BaseBean> submitoutsidebillboard(@Body SubmiBillboardParam billboardParam, @Query("payType") int payType);

    /**
     * roomId and userId are both query values.
     */
    @GET("api/live/getredpacketlist")
    Flowable<BaseBean<List<RedPacketBean>>> getRedPacketList(@Query("roomId") String roomId, @Query("userId") String userId);

    /**
     * money and number are Strings forwarded verbatim; nothing is parsed before the request.
     */
    @GET("api/live/sendredpacket")
    Flowable<BaseBean> sendRedPacket(@Query("userId") String userId, @Query("roomId") String roomId,
                                     @Query("money") String money, @Query("number") String number);

    /**
     * Only userId is sent.
     */
    @GET("api/live/payopenliveroom")
    Flowable<BaseBean> payopenliveroom(@Query("userId") String userId);

    /**
     * Needs roomId, redPacketId and userId and returns a single GrabRedPacket.
     */
    @GET("api/live/grabredpacket")
    Flowable<BaseBean<GrabRedPacket>> grabRedPacket(@Query("roomId") String roomId, @Query("redPacketId") String redPacketId, @Query("userId") String userId);

    /**
     * roomId in the query, with other criteria in the body map.
     */
    @POST("api/live/getliveroomuser")
    Flowable<BaseBean<List<RoomUserBean>>> getLiveRoomUser(@Query("roomId") String roomId, @Body Map<String, Object> map);

    /**
     * Takes the same userId and roomId pair as addRoomUser.
     */
    @GET("api/live/leaveroomuser")
    Flowable<BaseBean> leaveRoomUser(@Query("userId") String userId, @Query("roomId") String roomId);

    /**
     * Sends userId with a groupId rather than a room id.
     */
    @GET("api/live/adduserbygroupid")
    Flowable<BaseBean> addUserByGroupId(@Query("userId") String userId, @Query("groupId") String groupId);

    /**
     * roomId in the query, with criteria in the body map.
     */
    @POST("api/live/getgroupnotinusers")
    Flowable<BaseBean<List<UserBean>>> getgroupnotinusers(@Body Map<String, Object> map, @Query("roomId") String roomId);

    /**
     * The body is a list of strings; the response is RoomItem1Bean items.
     */
    @POST("api/live/getroomlistbygroupid")
    Flowable<BaseBean<List<RoomItem1Bean>>> getroomlistbygroupid(@Body List<String> list);

    /**
     * storeUserId and an always-present int type in the query, with criteria in the body.
     */
    @POST("api/live/getroomgoodslist")
    Flowable<BaseBean<List<GoodsBean>>> getroomgoodslist(@Body Map<String, Object> map, @Query("storeUserId") String storeUserId, @Query("type") int type);

    /**
     * The path uses the mixed-case CreateRoomGoods and is sent exactly as written.
     */
    @POST("api/live/CreateRoomGoods")
    Flowable<BaseBean> createRoomGoods(@Body Map<String, Object> map);

    /**
     * The leading slash makes this resolve from the host root.
     */
    @POST("/api/Home/Feedback")
    Flowable<BaseBean> freeBack(@Body Map<String, Object> map);

    /**
     * Also root-relative, with a body map.
     */
    @POST("/api/Home/SubmitLog")
    Flowable<BaseBean> submitLog(@Body Map<String, Object> map);

    /**
     * Root-relative multipart upload of one part; unlike uploadfilepublic, the response is a
     * single String.
     */
    @POST("/api/Home/UploadImg")
    @Multipart
    Flowable<BaseBean<String>> uploadImg(@Part MultipartBody.Part file);

    /**
     * A list body with userId in the query.
     */
    @POST("api/collection/addcollectionlist")
    Flowable<BaseBean> addcollectionlist(@Body List<String> list, @Query("userId") String userId);

    /**
     * Parameterless; returns a single DaTingBean.
     */
    @GET("api/home/getchathallindex")
    Flowable<BaseBean<DaTingBean>> getChathallindex();

    /**
     * Typed order list; orderlist below posts to the same path without the userId and orderStatus
     * query values.
     */
    @POST("api/home/orderlist")
    Flowable<BaseBean<List<OrderBean>>> getOrderList(@Body Map<String, Object> map, @Query("userId") String userId,
                                                     @Query("orderStatus") String orderStatus);

    /**
     * owerUserId in the query and criteria in the body map.
     */
    @POST("api/home/getcelebritylist")
    Flowable<BaseBean<List<UserBean>>> getcelebritylist(@Query("owerUserId") String owerUserId, @Body Map<String, Object> map);

    /**
     * int type is always present, while any null String among userId, classid, province and city
     * is dropped from the URL.
     */
    @POST("api/home/getgeadlinesindex")
    Flowable<BaseBean<List<HeandLinesBean>>> getgeadlinesindex(@Body Map<String, Object> map, @Query("userId") String userId,
                                                               @Query("type") int type, @Query("classid") String classId,
                                                               @Query("province") String province, @Query("city") String city);

    /**
     * storeId, type and shopType are String queries that are omitted when null.
     */
    @POST("api/storemanager/getgoodslist")
    Flowable<BaseBean<List<GoodsManageBean>>> getgoodslist(@Query("storeId") String storeId, @Query("type") String type,
                                                           @Body Map<String, Object> map, @Query("shopType") String shopType);

    /**
     * Search criteria travel entirely in the body map.
     */
    @POST("api/home/getgoodssearch")
    Flowable<BaseBean<List<GoodsBean>>> getgoodssearch(@Body Map<String, Object> map);

    /**
     * Same body-only shape as getgoodssearch, on the brand path.
     */
    @POST("api/home/getgoodssearchbybrand")
    Flowable<BaseBean<List<GoodsBean>>> getgoodssearchbybrand(@Body Map<String, Object> map);

    /**
     * Same body-only shape as getgoodssearch, on the type path.
     */
    @POST("api/home/getgoodssearchbytype")
    Flowable<BaseBean<List<GoodsBean>>> getgoodssearchbytype(@Body Map<String, Object> map);

    /**
     * A POST with only query parameters, so Retrofit sends an empty body; PageIndex and PageCount
     * are capitalised, unlike every other query key in this interface.
     */
    @POST("api/home/getheadlinesclass")
    Flowable<BaseBean<List<HeandLinesBean.ContextBean>>> getheadlinesclass(@Query("PageIndex") int pageIndex,
                                                                           @Query("PageCount") int pageCount, @Query("type") int type);

    /**
     * Same element type as getheadlinesclass, but with a body map plus userId and type.
     */
    @POST("api/home/getheadlinesorwdbylist")
    Flowable<BaseBean<List<HeandLinesBean.ContextBean>>> getheadlinesorwdbylist(@Body Map<String, Object> map,
                                                                                @Query("userId") String userId, @Query("type") int type);

    /**
     * storeId and orderStatus as queries, with criteria in the body.
     */
    @POST("api/storemanager/getorderlist")
    Flowable<BaseBean<List<OrderBean>>> getorderlist(@Query("storeId") String storeId, @Query("orderStatus") String orderStatus,
                                                     @Body Map<String, Object> map);

    /**
     * Same path as getOrderList, with only the body map and an untyped BaseBean response.
     */
    @POST("api/home/orderlist")
    Flowable<BaseBean> orderlist(@Body Map<String, Object> map);

    /**
     * payType is an int, as in paypublishgold.
     */
    @GET("api/app/paygoldorder")
    Flowable<BaseBean> paygoldorder(@Query("goldId") String goldId, @Query("payType") int payType);

    /**
     * Path relative to the base URL, posting EvaluateParam items.
     */
    @POST("api/app/submitcommentinfo")
    Flowable<BaseBean> submitCommentInfo(@Body List<EvaluateParam> list);

    /**
     * Same endpoint and body shape as submitBlogCommnet above.
     */
    @POST("api/app/submitblogcommnet")
    Flowable<BaseBean> submitblogcommnet(@Body Map<String, Object> map);

    /**
     * Body map only.
     */
    @POST("api/app/submitpraise")
    Flowable<BaseBean> submitpraise(@Body Map<String, Object> map);

    /**
     * Body map only; no query values.
     */
    @POST("api/app/submitturnoutmoney")
    Flowable<BaseBean> submitturnoutmoney(@Body Map<String, Object> map);

    /**
     * Body map only, on the user path.
     */
    @POST("api/user/updatecompanydescribecontext")
    Flowable<BaseBean> updateCompanyDescribeContext(@Body Map<String, Object> map);

    /**
     * type is an int and is always sent with userId.
     */
    @GET("api/app/updateusertaskcallback")
    Flowable<BaseBean> updateUserTaskCallBack(@Query("userId") String userId, @Query("type") int type);

    /**
     * Fields travel in the body map.
     */
    @POST("api/user/userauthentication")
    Flowable<BaseBean> userauthentication(@Body Map<String, Object> map);
}
