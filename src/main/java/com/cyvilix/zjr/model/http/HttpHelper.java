/*
 * Declares the app's data operations as one interface. Each method takes plain identifiers, a
 * Map<String, Object> of extra values, a typed parameter object or a multipart file part, and
 * returns an RxJava Flowable of a BaseBean envelope. When a payload is expected, BaseBean is
 * parameterised with a model bean or a list of them; calls that only report an outcome use raw
 * BaseBean. The methods share no state and the interface imposes no call order, so results arrive
 * only through the returned Flowable.
 */
package com.cyvilix.zjr.model.http;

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

import okhttp3.MultipartBody;

/**
 * No method declares a throws clause, so success and failure both have to be handled through the
 * Flowable stream. Many methods mix typed arguments with a Map whose keys and value types the
 * compiler never checks.
 */
public interface HttpHelper {

    /**
     * Credentials go in an untyped map, so missing or misspelled keys only show up at run time; on
     * success the envelope carries a UserBean.
     */
    Flowable<BaseBean<UserBean>> login(Map<String, Object> params);

    /**
     * Raw BaseBean here and below means the payload has no compile-time type, so any data read
     * from it needs a cast.
     */
    Flowable<BaseBean> sendPhoneCode(String phone);

    /**
     * retrievePwd and recoverUserPassword have identical parameters (phone, code, password) and
     * return types but are separate methods, so callers must pick the one they mean.
     */
    Flowable<BaseBean> retrievePwd(String phone, String code, String password);

    Flowable<BaseBean> recoverUserPassword(String phone, String code, String password);

    /**
     * Takes the same untyped-map shape as login and also yields a UserBean.
     */
    Flowable<BaseBean<UserBean>> register(Map<String, Object> params);

    Flowable<BaseBean> orderlist(Map<String, Object> params);

    Flowable<BaseBean<List<BankBean>>> getBankCardList(String userId);

    Flowable<BaseBean> addOrUpdateBankCard(Map<String, Object> params);

    Flowable<BaseBean> deleteBankCard(String cardId);

    /**
     * Filter or paging values go in the map, while userId is passed on its own.
     */
    Flowable<BaseBean<List<BillBoardListBean>>>getBannerBillBoardList(Map<String, Object> params,String userId);

    Flowable<BaseBean<List<BillBoardLocationBean>>>getBillBoardLocation();

    Flowable<BaseBean<List<ShopCarBean>>> getCarList(String userId);

    /**
     * Takes a list of cart ids so several entries can be removed in one call.
     */
    Flowable<BaseBean> deleteCars(List<String> carIds);

    /**
     * Both the id and the new quantity are Strings, so a numeric count must be turned into text by
     * the caller.
     */
    Flowable<BaseBean> updateCarnum(String id,String num);

    /**
     * Overloaded with the next method; Java picks between them by argument count, and the
     * four-argument form adds the int Incre.
     */
    Flowable<BaseBean<WealthBean>> getConsumerecord(Map<String, Object> params,
                                                    String userId,
                                                    int type);

    Flowable<BaseBean<WealthBean>> getConsumerecord(Map<String, Object> params,
                                                    String userId,
                                                    int type,
                                                    int Incre);

    /**
     * getCouponList and getCouponList1 take the same arguments but differ in element type: this
     * one yields the nested CouponListBean, the other the outer CouponBean.
     */
    Flowable<BaseBean<List<CouponBean.CouponListBean>>> getCouponList(int status,String userId,Map<String, Object> params);


    Flowable<BaseBean<List<CouponBean>>> getCouponList1(int status,String userId,Map<String, Object> params);

    Flowable<BaseBean<List<CouponBean.CouponListBean>>> getStoreCouponList(String storeId,String userId);

    /**
     * All three ids are Strings in the order redId, roomId, userId, so the compiler cannot catch
     * swapped arguments.
     */
    Flowable<BaseBean<GrabRedPacket>> grabRedPacket(String redId,
                                                    String roomId,
                                                    String userId);

    Flowable<BaseBean<ExchangeConfigBean>> getExchangeConfig();//兑换配置

    Flowable<BaseBean<List<RoomUserBean>>> getFollowUserList(String model,Map<String, Object> params);//获取关注用户列表

    Flowable<BaseBean<List<RoomUserBean>>> getFollowUserbyme(Map<String, Object> params, String userId);

    Flowable<BaseBean<GoldDetailBean>> getGoldDetail(String id,String userId);//金值详情

    /**
     * Returns the whole GoldShopListBean, selected by an int type, while getGoldList returns only
     * a list of its nested GoldListBean.
     */
    Flowable<BaseBean<GoldShopListBean>> getGoldIndex(Map<String, Object> params,int type);

    Flowable<BaseBean<List<GoldShopListBean.GoldListBean> >> getGoldList(Map<String, Object> params);

    Flowable<BaseBean<List<GoldTransactionRecordBean>>> getGoldPayRecord(Map<String, Object> params);

    /**
     * homeIndex, shopIndex and getIndex take no arguments. Any user or paging context must
     * therefore come from outside these calls.
     */
    Flowable<BaseBean<HomeBean>> homeIndex();


    Flowable<BaseBean<ShopBean>> shopIndex();

    Flowable<BaseBean<LiveIndexBean>> getIndex();

    /**
     * Yields the same LiveIndexBean type as getIndex but adds an untyped parameter map.
     */
    Flowable<BaseBean<LiveIndexBean>> getChatIndex(Map<String, Object> params);

    /**
     * Gold count is a long here but a String in submitgoldorder, so callers convert differently
     * for each.
     */
    Flowable<BaseBean> integerbygold(long goldCount
            , String userId);

    Flowable<BaseBean> submitgoldorder(String goldCount
            , String userId);

    /**
     * Takes only a String named goldCount, with no userId, unlike the neighbouring sign-in and
     * task calls.
     */
    Flowable<BaseBean> submitusersign(String goldCount);

    Flowable<BaseBean<SignInfoBean>> getusersigninfo(String userId);

    Flowable<BaseBean> updateUserTaskCallBack(String userId, int type);

    Flowable<BaseBean<List<TaskListBean>>> getusertasklist(Map<String, Object> params, String userId);

    /**
     * Sex is an int while the other profile fields are Strings.
     */
    Flowable<BaseBean> bindweChat(String openId,
                                  String nickname,
                                  String portrait,
                                  int sex);                                             //绑定微信

    /**
     * The user list is a single String rather than a List<String>, so its format is decided by the
     * caller.
     */
    Flowable<BaseBean> leaveRoomUser(String roomId, String userIdList);

    /**
     * payorderpackage and payorder share the same (orderId, payment, userId) String signature.
     */
    Flowable<BaseBean> payorderpackage(String orderId, String payment, String userId);

    Flowable<BaseBean> userauthentication(Map<String, Object> params);

    Flowable<BaseBean> payorder(String orderId, String payment, String userId);//支付订单

    Flowable<BaseBean<DaTingBean>> getChathallindex();

    /**
     * Paging values pstart and pcount and the celebrity flag are ints passed beside the map, not
     * inside it.
     */
    Flowable<BaseBean<RoomListBean>> getRoomList(Map<String, Object> params, int pstart, int pcount, int celebrity);

    Flowable<BaseBean> givegift(String roomId, String id,
                                String userId);          //赠送礼物

    Flowable<BaseBean> receiveCoupon(String id,String useId);               //领取优惠券


    Flowable<BaseBean> updateRoomStatus(String id, String userId, int status);

    Flowable<BaseBean<UserBean>> getUserInfo(String userId);   //获取个人用户信息

    Flowable<BaseBean<List<OrderBean>>> getOrderList(Map<String, Object> params,String userId,String vis);   //获取订单列表

    Flowable<BaseBean<VersionBean>> getVersion();                   //检测版本号

    Flowable<BaseBean> praiseLive(String roomId);

    /**
     * Takes a list of group ids and yields a list of rooms; getliveroominfo is the single-id form.
     */
    Flowable<BaseBean<List<RoomItem1Bean>>> getroomlistbygroupid(List<String> groupid);

    Flowable<BaseBean<RoomItem1Bean>> getliveroominfo(String groupid);

    /**
     * Both upload calls take a multipart part built by the caller. uploadImg yields one String,
     * while uploadfilepublic yields a list of Strings.
     */
    Flowable<BaseBean<String>> uploadImg(MultipartBody.Part file);

    Flowable<BaseBean<List<String>>> uploadfilepublic(MultipartBody.Part file);

    /**
     * Differs from submitblogcommnet only in letter case; Java treats them as two distinct methods
     * with the same parameter type.
     */
    Flowable<BaseBean> submitBlogCommnet(Map<String, Object> params);

    Flowable<BaseBean<List<LocalDynamicBean>>> searchBlogbyAddress(Map<String, Object> params, String userId);

    Flowable<BaseBean<List<LocalDynamicBean>>> searchStoreBlog(Map<String, Object> params, String storeId);

    Flowable<BaseBean<DynamicDetailsBean>> getBlogDetail(String blogid,String userId);


    Flowable<BaseBean<List<DynamicCommentBean>>> searchBlogComment(Map<String, Object> params,
                                                                    String blogId,
                                                                    String userId);


    /**
     * The list is named blogId but holds every id to delete, so several billboards go in one call.
     */
    Flowable<BaseBean> deleteBillBoard(List<String > blogId,
                                       String userId);


    Flowable<BaseBean<List<RoomUserBean>>> getLiveRoomUser(String model, Map<String, Object> params);

    Flowable<BaseBean<List<GoodsBean>>> getgoodssearch(Map<String, Object> params);

    Flowable<BaseBean<List<GoodsBean>>> getgoodssearchbybrand(Map<String, Object> params);

    Flowable<BaseBean<List<PrefectureBean>>> gettypeplate();

    Flowable<BaseBean<List<PlateDetailBean>>> gettypeplatedetail(String parentId);

    Flowable<BaseBean<List<GoodsBean>>> getgoodssearchbytype(Map<String, Object> params);

    Flowable<BaseBean<List<BrandBeanV2>>> getbrandplatedetail(String area);

    Flowable<BaseBean<List<String>>> getbrandplate();

    /**
     * getcollectionlist and getcollectionlist2 take identical arguments and differ only in element
     * type. The caller must pick the variant whose type matches the model it passes.
     */
    Flowable<BaseBean<List<MyGoodsCollectionBean>>> getcollectionlist(Map<String, Object> params,
                                                                                   String userId,String model);

    Flowable<BaseBean<List<MyDynamicListBean>>> getcollectionlist2(Map<String, Object> params,
                                                                                   String userId,String model);

    Flowable<BaseBean<List<NoticeListBean>>> getMessageNotice(Map<String, Object> params,String userId);

    Flowable<BaseBean<List<UserBean>>> getMessageUserList(List<String > userIds);

    Flowable<BaseBean> submitunderlineorderproof(String orderId,
                                         String userId,List<String> ids);

    Flowable<BaseBean<List<PlayBackBean>>> getRecordPlayList(String userId);

    Flowable<BaseBean<List<RedPacketBean>>> getRedPacketList(String context,String userId);

    /**
     * Paging count pcount is a String here, while getRoomList takes its counts as ints.
     */
    Flowable<BaseBean<List<HeandLinesBean>>> getgeadlinesindex(Map<String, Object> params,
                                                               String userId,
                                                               int type,
                                                               String sort,
                                                               String orderby,
                                                               String pcount);

    /**
     * Differs from updateUserInfo only in letter case; both take an untyped map.
     */
    Flowable<BaseBean>updateuserinfo(Map<String, Object> params);

    Flowable<BaseBean>submitOfficialident(String userId,Map<String, Object> params);

    /**
     * Takes three ints (type, index, amount) and no map, unlike getheadlinesorwdbylist, which adds
     * a map and userId.
     */
    Flowable<BaseBean<List<HeandLinesBean.ContextBean>>>getheadlinesclass(int type,int index,int amount);

    Flowable<BaseBean<List<HeandLinesBean.ContextBean>>>getheadlinesorwdbylist(Map<String, Object> params,String userId,int index);

    Flowable<BaseBean>submitpraise(Map<String, Object> params);

    /**
     * Order detail is fetched by id alone, without a userId.
     */
    Flowable<BaseBean<OrderDetailBean>> getOrderDetail(String orderId);
    //获取订单详情

    Flowable<BaseBean>submitRefund(ReturnOrder returnOrder);
    //订单退款

    Flowable<BaseBean<ReturnOrderDetail>>returnorDeritemDetail(String returnId);
    //退单详情

    Flowable<BaseBean<List<ReturnOrderBean>>>getUserReturnOrder(Map<String, Object> params,
                                                                 String userId,
                                                                 int start);//退单列表

    /**
     * Same parameters and result type as getUserReturnOrder; the two differ only by the trailing 1
     * in the name.
     */
    Flowable<BaseBean<List<ReturnOrderBean>>>getUserReturnOrder1(Map<String, Object> params,
                                                                 String userId,
                                                                 int start);//退单列表

    Flowable<BaseBean<List<UserTypeBean>>>getusertypelist();

    /**
     * paypublishgold and payGoldByMoney share the (String goldId, int payment) signature, whereas
     * payorder takes payment as a String.
     */
    Flowable<BaseBean>paypublishgold(String goldId,
                                     int payment);

    Flowable<BaseBean<List<UserBean>>>getcelebritylist(String userId, Map<String, Object> params);

    Flowable<BaseBean>cannerorder(String orderId);

    Flowable<BaseBean<List<GiftBean>>>getgiftlist();

    Flowable<BaseBean>followstoreuser(String  storeId,String userId);

    Flowable<BaseBean>validatephoneisreg(String phone);

    /**
     * Count and type are Strings, so numeric values must be formatted by the caller.
     */
    Flowable<BaseBean>sendRedPacket(String goldId,
                                    String count,
                                    String type,
                                    String userId);

    Flowable<BaseBean>payGoldByMoney(String goldId
                                     ,int payment);

    Flowable<BaseBean>cannerGold(String goldId,String userId);

    Flowable<BaseBean<List<UserBean>>> getgroupnotinusers(Map<String, Object> params, String groupId);

    Flowable<BaseBean>updateuserpublicinfo(String userId, int type);

    Flowable<BaseBean<List<CommentBean>>> getCommentList(String orderId, Map<String, Object> params);


    /**
     * Takes a list of EvaluateParam so several evaluations are sent in one call.
     */
    Flowable<BaseBean>submitCommentInfo(List<EvaluateParam> params);


    Flowable<BaseBean<List<CouponBean.CouponListBean>>> getCouponbystore(String storeId,
                                                                          String userId);

    Flowable<BaseBean>paygoldorder(String gold,
                                   int type);


    /**
     * The argument order differs from cannercollectionlist: (id, type, userId) here against (id,
     * userId, type) there. Because type is an int, the compiler rejects a swap between the two.
     */
    Flowable<BaseBean>cannercollection(String id,
                                       int type,
                                       String userId);

    Flowable<BaseBean>cannercollectionlist(String id,
                                           String userId,
                                           int type);


    Flowable<BaseBean<List<AreaListBean>>> getarealist(String root);

    Flowable<BaseBean>submitheadlines(HeadLinesParam headLinesParam);

    Flowable<BaseBean>submitenterpriseinformation(HeadLinesParam headLinesParam);

    /**
     * positionId is passed beside the parameter object rather than inside it.
     */
    Flowable<BaseBean> submitoutsidebillboard(SubmiBillboardParam submiBillboardParam, int positionId);

    Flowable<BaseBean> submitbannerbillboard(AdvertParam advertParam);

    /**
     * Store info needs both storeId and userId plus an untyped map.
     */
    Flowable<BaseBean<MerchantInfoBean>> getStoreInfo(Map<String, Object> params,String storeId,String userId);

    Flowable<BaseBean<List<MerchantBean>>> getStoreList(Map<String, Object> params);

    Flowable<BaseBean<List<AddressBean>>> getAddressList(String userId);            //地址管理列表

    Flowable<BaseBean> addAddress(Map<String, Object> params);            //添加地址

    /**
     * Marks one address as default by its id for the given user.
     */
    Flowable<BaseBean> setDefault(String id,String userId);            //设置默认地址

    Flowable<BaseBean> addressDelete(String id);            //删除地址

    Flowable<BaseBean<GoodsDetailBean>> getgoodsdetail(String id, String userId);

    Flowable<BaseBean<SpecBean>> getgoodsspeclist(String id);            //商品规格

    /**
     * Quantity is a String, matching updatecar but not addcollection's int status.
     */
    Flowable<BaseBean> addCar(String id,String specId,String count,String userId);            //添加购物车

    Flowable<BaseBean> updatecar(String id,String goodsId,String specId,String count);

    /**
     * segmentNumber is an int passed beside the map.
     */
    Flowable<BaseBean<List<GoodsBean>>> getroomgoodslist(Map<String, Object> params, String roomId, int segmentNumber);

    Flowable<BaseBean<List<GoodsManageBean>>> getgoodslist(String userId, String storeId, Map<String, Object> params,String goodsstatus);

    /**
     * Single-item form; addcollectionlist takes a list of goods ids for the same user in one call.
     */
    Flowable<BaseBean> addcollection(String goodsId,int goodsstatus,String userId);            //添加收藏

    Flowable<BaseBean<List<RoomUserBean>>> getlikedpraiseuserbyme(Map<String, Object> params,String flag);

    Flowable<BaseBean> createRoomGoods(Map<String, Object> params);

    Flowable<BaseBean> addcollectionlist(List<String> goodsList, String userId);

    Flowable<BaseBean> createLiveRoom(Map<String, Object> params);

    /**
     * addroomusergroup and addUserByGroupId share the same (groupId, userId) signature.
     */
    Flowable<BaseBean> addroomusergroup(String groupId,String userId);

    Flowable<BaseBean> addUserByGroupId(String groupId,String userId);

    Flowable<BaseBean> updateUserInfo(Map<String, Object> params);

    Flowable<BaseBean> updateUserNick(Map<String, Object> params);

    /**
     * Three Strings and an int type; only the int is protected from argument swaps by the
     * compiler.
     */
    Flowable<BaseBean> returngoods(String orderId, String goodsId, int type,
                                   String R);

    Flowable<BaseBean> updateuseracceptlive(String openHtml, int contextType);


    Flowable<BaseBean> updateCompanyDescribeContext(Map<String, Object> params);

    Flowable<BaseBean>submitturnoutmoney(Map<String, Object> params);

    Flowable<BaseBean>collectgoods(String  goodsId);

    Flowable<BaseBean> addRoomUser(String roomId, String userId);

    Flowable<BaseBean> bindUserId(String userId, String id);

    /**
     * Gold count is a long, as in integerbygold.
     */
    Flowable<BaseBean> contributionvaluebyGold(long goldCount, String userId);

    Flowable<BaseBean> freeBack(Map<String, Object> params);

    Flowable<BaseBean<OfficialidentBean>> getOfficialident(String userId);

    /**
     * Overload of getUserInfo; Java picks it when a second id, otherUserId, is supplied.
     */
    Flowable<BaseBean<UserBean>> getUserInfo(String userId, String otherUserId);

    Flowable<BaseBean<BannerBean>> getbannerlist(String type);

    Flowable<BaseBean<List<ExpressdeBean>>> getexpressdelivery();

    /**
     * Differs from getOrderList in letter case, argument order and the status argument.
     */
    Flowable<BaseBean<List<OrderBean>>> getorderlist(String userId, String status, Map<String, Object> params);

    Flowable<BaseBean<OrderBean>> getreturnorderinfo(String orderId, String userId);

    Flowable<BaseBean> invitationFollowuser(String roomId, String userId, String followUserId);

    Flowable<BaseBean> payopenliveroom(String userId);

    Flowable<BaseBean> publishpaygold(Map<String, Object> params);

    /**
     * Money is a String and payment an int, so the caller formats the amount itself.
     */
    Flowable<BaseBean> recharge(String userId, String money, int payment);

    Flowable<BaseBean> sendgoods(String orderId, String expressId, String expressNumber);

    Flowable<BaseBean> setgoodsgoup(String goodsId, int status);

    Flowable<BaseBean> submitLog(Map<String, Object> params);

    Flowable<BaseBean> submitblogcommnet(Map<String, Object> params);

    Flowable<BaseBean> submitshoppingorder(OrderParameter orderParameter);

    /**
     * Takes the verification code alongside the new phone number.
     */
    Flowable<BaseBean> updateUserPhoneNumber(String userId, String phone, String code);

}
