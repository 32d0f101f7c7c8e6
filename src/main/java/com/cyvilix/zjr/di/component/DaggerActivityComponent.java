/*
 * Builds the presenter wiring for the app's activities. A Builder collects an ActivityModule and
 * an AppComponent, rejects nulls and missing inputs, and only then constructs the component. Its
 * initialize step stores the AppComponent and wraps the module's activity factory in a memoizing
 * provider. Each public inject overload forwards to a private helper, which builds fresh
 * presenters through small getters. The helper hands the base presenter over through
 * MvpActivity_MembersInjector and any further presenters through the screen's own members
 * injector. Every presenter getter reads the data manager from the AppComponent at call time, so
 * presenters are never cached here and no two injections share a presenter instance.
 */
package com.cyvilix.zjr.di.component;

import android.app.Activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.di.module.ActivityModule;
import com.cyvilix.zjr.di.module.ActivityModule_ProvideActivityFactory;
import com.cyvilix.zjr.presener.advert.AdvertPresenter;
import com.cyvilix.zjr.presener.advert.HeandLinesAdvertPresenter;
import com.cyvilix.zjr.presener.calebrity.CelebrityInfoPresenter;
import com.cyvilix.zjr.presener.calebrity.ZjCelebrityPresenter;
import com.cyvilix.zjr.presener.dynamic.DynamicPresenter;
import com.cyvilix.zjr.presener.goldshop.GoldDetailPresenter;
import com.cyvilix.zjr.presener.goldshop.GoldListPresenter;
import com.cyvilix.zjr.presener.goldshop.GoldShopPresenter;
import com.cyvilix.zjr.presener.goldshop.GoldTransactionRecordPresenter;
import com.cyvilix.zjr.presener.goldshop.ReleasePresenter;
import com.cyvilix.zjr.presener.home.ReleaseTouTiaoPresenter;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.live.GoodsListPresenter;
import com.cyvilix.zjr.presener.live.ImageTextPresenter;
import com.cyvilix.zjr.presener.live.LiveGoodsPresneter;
import com.cyvilix.zjr.presener.live.LivePresenter;
import com.cyvilix.zjr.presener.live.PayOpenLivePresenter;
import com.cyvilix.zjr.presener.live.PlayBackPresenter;
import com.cyvilix.zjr.presener.live.RoomListPresenter;
import com.cyvilix.zjr.presener.live.RoomPresenter;
import com.cyvilix.zjr.presener.order.OrderDetailPresenter;
import com.cyvilix.zjr.presener.order.OrderPresenter;
import com.cyvilix.zjr.presener.order.RefundPresenter;
import com.cyvilix.zjr.presener.order.ReturnDetailPresenter;
import com.cyvilix.zjr.presener.order.SendGoodsPresenter;
import com.cyvilix.zjr.presener.shop.BrandPresenter;
import com.cyvilix.zjr.presener.shop.BrandPresenterV2;
import com.cyvilix.zjr.presener.shop.EvaluatePresenter;
import com.cyvilix.zjr.presener.shop.GoodsDetailPreseneter;
import com.cyvilix.zjr.presener.shop.MerchantPresenter;
import com.cyvilix.zjr.presener.shop.PayPresenter;
import com.cyvilix.zjr.presener.shop.SearchPresenter;
import com.cyvilix.zjr.presener.shop.ShopCarPresenter;
import com.cyvilix.zjr.presener.shop.ShopPresenter;
import com.cyvilix.zjr.presener.shop.SpecPresenter;
import com.cyvilix.zjr.presener.user.AddressPresenter;
import com.cyvilix.zjr.presener.user.AuthPresenter;
import com.cyvilix.zjr.presener.user.BankCradPresenter;
import com.cyvilix.zjr.presener.user.BindForumPresenter;
import com.cyvilix.zjr.presener.user.CashPresenter;
import com.cyvilix.zjr.presener.user.CollectionPresenter;
import com.cyvilix.zjr.presener.user.ConvertGoldPresenter;
import com.cyvilix.zjr.presener.user.CouponPresenter;
import com.cyvilix.zjr.presener.user.EditPresenter;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.GroupPresenter;
import com.cyvilix.zjr.presener.user.GroupServerPresenter;
import com.cyvilix.zjr.presener.user.InstationPresenter;
import com.cyvilix.zjr.presener.user.LoginPresenter;
import com.cyvilix.zjr.presener.user.NoticePresenter;
import com.cyvilix.zjr.presener.user.RechargePresenter;
import com.cyvilix.zjr.presener.user.ShopGoldPresenter;
import com.cyvilix.zjr.presener.user.TaskPresenter;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;
import com.cyvilix.zjr.presener.user.UserListInfoPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.ui.SplashActivity;
import com.cyvilix.zjr.ui.advert.AdvertListActivity;
import com.cyvilix.zjr.ui.advert.ReleaseAdvertActivity;
import com.cyvilix.zjr.ui.advert.ReleaseAdvertActivity_MembersInjector;
import com.cyvilix.zjr.ui.advert.ReleaseHeandLinesAdvertActivity;
import com.cyvilix.zjr.ui.advert.ReleaseHeandLinesAdvertActivity_MembersInjector;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity_MembersInjector;
import com.cyvilix.zjr.ui.celebrity.ZjCelebrityActivity;
import com.cyvilix.zjr.ui.celebrity.ZjCelebrityActivity_MembersInjector;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsActivity;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsActivity_MembersInjector;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsCommentActivity;
import com.cyvilix.zjr.ui.enterprise.LocalDynamicActivity;
import com.cyvilix.zjr.ui.goldshop.GoldPayActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopDetailsActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopSearchActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopSearchActivity_MembersInjector;
import com.cyvilix.zjr.ui.goldshop.OrderPayActivity;
import com.cyvilix.zjr.ui.goldshop.OrderPayActivity_MembersInjector;
import com.cyvilix.zjr.ui.goldshop.ReleaseActivity;
import com.cyvilix.zjr.ui.goldshop.TransactionDetailsActivity;
import com.cyvilix.zjr.ui.home.activity.ReleaseTouTiaoActivity;
import com.cyvilix.zjr.ui.home.activity.ReleaseTouTiaoActivity_MembersInjector;
import com.cyvilix.zjr.ui.login.FindPwdActivity;
import com.cyvilix.zjr.ui.login.LoginActivity;
import com.cyvilix.zjr.ui.login.NotifyPwdActivity;
import com.cyvilix.zjr.ui.login.RealNameAuthenticationActivity;
import com.cyvilix.zjr.ui.login.RegisterActivity;
import com.cyvilix.zjr.ui.login.SelectClassifyActivity;
import com.cyvilix.zjr.ui.mine.AddAddressActivity;
import com.cyvilix.zjr.ui.mine.AddCardActivity;
import com.cyvilix.zjr.ui.mine.AddressManageActivity;
import com.cyvilix.zjr.ui.mine.BindForumActivity;
import com.cyvilix.zjr.ui.mine.BindForumActivity_MembersInjector;
import com.cyvilix.zjr.ui.mine.BindWXActivity;
import com.cyvilix.zjr.ui.mine.BroadcastActivity;
import com.cyvilix.zjr.ui.mine.CardManageActivity;
import com.cyvilix.zjr.ui.mine.CashBalanceActivity;
import com.cyvilix.zjr.ui.mine.CashBalanceActivity_MembersInjector;
import com.cyvilix.zjr.ui.mine.CommentPostActivity;
import com.cyvilix.zjr.ui.mine.ConvertGoldActivity;
import com.cyvilix.zjr.ui.mine.ConvertGoldActivity_MembersInjector;
import com.cyvilix.zjr.ui.mine.EditUserInfoActivity;
import com.cyvilix.zjr.ui.mine.EditUserInfoActivity_MembersInjector;
import com.cyvilix.zjr.ui.mine.InstationActivity;
import com.cyvilix.zjr.ui.mine.JoinGroupActivity;
import com.cyvilix.zjr.ui.mine.NoticeListActivity;
import com.cyvilix.zjr.ui.mine.OfficiaAuthenticationActivity;
import com.cyvilix.zjr.ui.mine.OfficiaAuthenticationActivity_MembersInjector;
import com.cyvilix.zjr.ui.mine.RechargeActivity;
import com.cyvilix.zjr.ui.mine.RechargeActivity_MembersInjector;
import com.cyvilix.zjr.ui.mine.SelectCouponActivity;
import com.cyvilix.zjr.ui.mine.SettingActivity;
import com.cyvilix.zjr.ui.mine.SettingActivity_MembersInjector;
import com.cyvilix.zjr.ui.mine.ShopGoldActivity;
import com.cyvilix.zjr.ui.mine.ShopGoldActivity_MembersInjector;
import com.cyvilix.zjr.ui.mine.TaskActivity;
import com.cyvilix.zjr.ui.mine.UpdatePhoneActivity;
import com.cyvilix.zjr.ui.mine.UserInfoActivity;
import com.cyvilix.zjr.ui.mine.UserInfoActivity_MembersInjector;
import com.cyvilix.zjr.ui.mine.UserListInfoActivity;
import com.cyvilix.zjr.ui.mine.UserListInfoActivity_MembersInjector;
import com.cyvilix.zjr.ui.mine.WithdrawCashRecordActivity;
import com.cyvilix.zjr.ui.order.activity.ApplyRefundActivity;
import com.cyvilix.zjr.ui.order.activity.DeliverGoodsActivity;
import com.cyvilix.zjr.ui.order.activity.EvaluateActivity;
import com.cyvilix.zjr.ui.order.activity.EvaluateActivity_MembersInjector;
import com.cyvilix.zjr.ui.order.activity.OrderDetailsActivity;
import com.cyvilix.zjr.ui.order.activity.OrderDetailsActivity_MembersInjector;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsActivity;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsDetailsActivity;
import com.cyvilix.zjr.ui.room.RoomListActivity;
import com.cyvilix.zjr.ui.room.activity.AddShopActivity;
import com.cyvilix.zjr.ui.room.activity.AddShopActivity_MembersInjector;
import com.cyvilix.zjr.ui.room.activity.ApplyListActivity;
import com.cyvilix.zjr.ui.room.activity.ApplyListActivity_MembersInjector;
import com.cyvilix.zjr.ui.room.activity.EstablishRoomActivity;
import com.cyvilix.zjr.ui.room.activity.EstablishRoomActivity_MembersInjector;
import com.cyvilix.zjr.ui.room.activity.GroupManagerActivity;
import com.cyvilix.zjr.ui.room.activity.GroupManagerActivity_MembersInjector;
import com.cyvilix.zjr.ui.room.activity.ImageTextRoomListActivity;
import com.cyvilix.zjr.ui.room.activity.InvitationUserListActivity;
import com.cyvilix.zjr.ui.room.activity.PreviewRoomListActivity;
import com.cyvilix.zjr.ui.room.activity.ShopSettingActivity;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.cyvilix.zjr.ui.room.live.BaseLiveActivity;
import com.cyvilix.zjr.ui.room.live.BaseLiveActivity_MembersInjector;
import com.cyvilix.zjr.ui.shop.BrandActivity;
import com.cyvilix.zjr.ui.shop.BrandActivityV2;
import com.cyvilix.zjr.ui.shop.ConfirmOrderActivity;
import com.cyvilix.zjr.ui.shop.ConfirmOrderActivity_MembersInjector;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.GoodsListActivity;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity_MembersInjector;
import com.cyvilix.zjr.ui.shop.MerchantListActivity;
import com.cyvilix.zjr.ui.shop.SelectAddressActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity_MembersInjector;
import com.cyvilix.zjr.ui.shop.ShopCarActivity;
import com.cyvilix.zjr.ui.shop.ShopCarActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by wiring each listed activity type to the presenters it needs. It
 * holds two pieces of state, both set once in initialize: the memoized activity provider and the
 * AppComponent that supplies the data manager.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wraps ActivityModule_ProvideActivityFactory in DoubleCheck. The first get() asks the module
   * for the Activity, and every later get() on this component returns that same object;
   * double-checked locking keeps concurrent first calls to one instance. The presenter getters
   * never read it; getActivity is its caller in this class.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Parent component from which every presenter getter pulls the data manager. It is read on each
   * getter call rather than once, so each presenter is built with whatever getDataManager returns
   * at injection time.
   */
  private AppComponent appComponent;

  /**
   * Private, so the only path to an instance is Builder.build. That method has already checked
   * that both the module and the AppComponent are present, so initialize never sees a missing
   * builder field.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: chain activityModule(...) and appComponent(...) in either order, then
   * call build(). Calling build() before both setters have run throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All presenter getters below follow this pattern: every call allocates a new presenter and
   * passes it the AppComponent's data manager. If getDataManager returns null, checkNotNull throws
   * NullPointerException with the quoted message, so no presenter is built around null. This
   * getter supplies the base presenter of the register, login, find-password, notify-password and
   * select-classify screens, each getting its own instance.
   */
  @SuppressWarnings("unchecked")
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter for both RealNameAuthenticationActivity and OfficiaAuthenticationActivity; each
   * injection gets a separate instance.
   */
  @SuppressWarnings("unchecked")
  private AuthPresenter getAuthPresenter() {
    return new AuthPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of ShopActivity, which also receives a MerchantPresenter in a second member.
   */
  @SuppressWarnings("unchecked")
  private ShopPresenter getShopPresenter() {
    return new ShopPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves as base presenter for MerchantListActivity and MerchantHomepageActivity, and as the
   * extra merchant presenter on ShopActivity.
   */
  @SuppressWarnings("unchecked")
  private MerchantPresenter getMerchantPresenter() {
    return new MerchantPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of BrandActivity; BrandActivityV2 is wired through the separate
   * getBrandPresenterV2 getter instead.
   */
  @SuppressWarnings("unchecked")
  private BrandPresenter getBrandPresenter() {
    return new BrandPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of GoodsListActivity. The live-package GoodsListPresenter is a different
   * getter, used by ShopSettingActivity.
   */
  @SuppressWarnings("unchecked")
  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of GoodsDetailsActivity.
   */
  @SuppressWarnings("unchecked")
  private GoodsDetailPreseneter getGoodsDetailPreseneter() {
    return new GoodsDetailPreseneter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter for AddressManageActivity, AddAddressActivity and SelectAddressActivity, and an
   * extra member on ConfirmOrderActivity. Each use creates its own instance, so fields held by one
   * presenter are not seen by the others.
   */
  @SuppressWarnings("unchecked")
  private AddressPresenter getAddressPresenter() {
    return new AddressPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The shop-package PayPresenter. It is the base presenter of ConfirmOrderActivity and
   * OrderPayActivity, and an extra member on RechargeActivity and BaseLiveActivity. It is distinct
   * from the goldshop PayPresenter that getGoldPayPresenter returns.
   */
  @SuppressWarnings("unchecked")
  private PayPresenter getPayPresenter() {
    return new PayPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of SelectCouponActivity, and an extra member on ConfirmOrderActivity,
   * ShopCarActivity and MerchantHomepageActivity.
   */
  @SuppressWarnings("unchecked")
  private CouponPresenter getCouponPresenter() {
    return new CouponPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of ShopCarActivity, which also gets a spec presenter and a coupon presenter.
   */
  @SuppressWarnings("unchecked")
  private ShopCarPresenter getShopCarPresenter() {
    return new ShopCarPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into ShopCarActivity as its spec member; no other helper here calls it.
   */
  @SuppressWarnings("unchecked")
  private SpecPresenter getSpecPresenter() {
    return new SpecPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The most shared getter in this class. It is the base presenter of CommentPostActivity and
   * ReleaseTouTiaoActivity. It is also an extra member on OrderPayActivity, AddShopActivity,
   * OfficiaAuthenticationActivity, UserInfoActivity, DynamicDetailsActivity, EvaluateActivity,
   * ReleaseAdvertActivity, ReleaseHeandLinesAdvertActivity and EditUserInfoActivity. A change to
   * its constructor affects all of those injections.
   */
  @SuppressWarnings("unchecked")
  private ImagePresenter getImagePresenter() {
    return new ImagePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of OrderDetailsActivity, which also receives an OrderPresenter from the next
   * getter.
   */
  @SuppressWarnings("unchecked")
  private OrderDetailPresenter getOrderDetailPresenter() {
    return new OrderDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Extra member on OrderDetailsActivity, next to its OrderDetailPresenter.
   */
  @SuppressWarnings("unchecked")
  private OrderPresenter getOrderPresenter() {
    return new OrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter shared by ApplyRefundActivity and ReturnGoodsActivity, each with its own
   * instance.
   */
  @SuppressWarnings("unchecked")
  private RefundPresenter getRefundPresenter() {
    return new RefundPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of DeliverGoodsActivity.
   */
  @SuppressWarnings("unchecked")
  private SendGoodsPresenter getSendGoodsPresenter() {
    return new SendGoodsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of the goldshop ReleaseActivity.
   */
  @SuppressWarnings("unchecked")
  private ReleasePresenter getReleasePresenter() {
    return new ReleasePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of GoldShopSearchActivity, which pairs it with the goldshop PayPresenter.
   */
  @SuppressWarnings("unchecked")
  private GoldListPresenter getGoldListPresenter() {
    return new GoldListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fully qualified because the shop PayPresenter is already imported under the same simple name.
   * This getter builds the goldshop variant, used as the base presenter of GoldPayActivity and as
   * the pay presenter member of GoldShopSearchActivity.
   */
  @SuppressWarnings("unchecked")
  private com.cyvilix.zjr.presener.goldshop.PayPresenter getGoldPayPresenter() {
    return new com.cyvilix.zjr.presener.goldshop.PayPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of GoldShopDetailsActivity.
   */
  @SuppressWarnings("unchecked")
  private GoldDetailPresenter getGoldDetailPresenter() {
    return new GoldDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of TransactionDetailsActivity.
   */
  @SuppressWarnings("unchecked")
  private GoldTransactionRecordPresenter getGoldTransactionRecordPresenter() {
    return new GoldTransactionRecordPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of ReturnGoodsDetailsActivity.
   */
  @SuppressWarnings("unchecked")
  private ReturnDetailPresenter getReturnDetailPresenter() {
    return new ReturnDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter shared by LocalDynamicActivity, DynamicDetailsActivity and
   * DynamicDetailsCommentActivity.
   */
  @SuppressWarnings("unchecked")
  private DynamicPresenter getDynamicPresenter() {
    return new DynamicPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of EstablishRoomActivity, which also gets a PayOpenLivePresenter.
   */
  @SuppressWarnings("unchecked")
  private RoomPresenter getRoomPresenter() {
    return new RoomPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Extra member of EstablishRoomActivity, set after its RoomPresenter.
   */
  @SuppressWarnings("unchecked")
  private PayOpenLivePresenter getPayOpenLivePresenter() {
    return new PayOpenLivePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter for RoomListActivity, ImageTextRoomListActivity and PreviewRoomListActivity.
   */
  @SuppressWarnings("unchecked")
  private RoomListPresenter getRoomListPresenter() {
    return new RoomListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The live-package GoodsListPresenter, used as the base presenter of ShopSettingActivity.
   */
  @SuppressWarnings("unchecked")
  private GoodsListPresenter getGoodsListPresenter() {
    return new GoodsListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of AddShopActivity, which also gets an ImagePresenter.
   */
  @SuppressWarnings("unchecked")
  private LiveGoodsPresneter getLiveGoodsPresneter() {
    return new LiveGoodsPresneter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of TextImageEstablishActivity.
   */
  @SuppressWarnings("unchecked")
  private ImageTextPresenter getImageTextPresenter() {
    return new ImageTextPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter for UpdatePhoneActivity, BindWXActivity and SettingActivity, and an extra
   * member on UserInfoActivity.
   */
  @SuppressWarnings("unchecked")
  private UpdateUserPresenter getUpdateUserPresenter() {
    return new UpdateUserPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of ZjCelebrityActivity, paired with a FollowPresenter.
   */
  @SuppressWarnings("unchecked")
  private ZjCelebrityPresenter getZjCelebrityPresenter() {
    return new ZjCelebrityPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Extra member on six screens: ZjCelebrityActivity, BaseLiveActivity, CelebrityInfoActivity,
   * DynamicDetailsActivity, GroupManagerActivity and UserListInfoActivity. It is never a base
   * presenter in this class.
   */
  @SuppressWarnings("unchecked")
  private FollowPresenter getFollowPresenter() {
    return new FollowPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of UserInfoActivity, ShopGoldActivity, ConvertGoldActivity and ChatActivity. It
   * is also an extra user presenter on RechargeActivity, CashBalanceActivity, BaseLiveActivity,
   * BindForumActivity and SettingActivity.
   */
  @SuppressWarnings("unchecked")
  private UserPresenter getUserPresenter() {
    return new UserPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter for InstationActivity, GroupManagerActivity and ApplyListActivity.
   */
  @SuppressWarnings("unchecked")
  private InstationPresenter getInstationPresenter() {
    return new InstationPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Extra member on ShopGoldActivity and ConvertGoldActivity.
   */
  @SuppressWarnings("unchecked")
  private ShopGoldPresenter getShopGoldPresenter() {
    return new ShopGoldPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of RechargeActivity.
   */
  @SuppressWarnings("unchecked")
  private RechargePresenter getRechargePresenter() {
    return new RechargePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of CashBalanceActivity and WithdrawCashRecordActivity.
   */
  @SuppressWarnings("unchecked")
  private CashPresenter getCashPresenter() {
    return new CashPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of BaseLiveActivity, which receives four more presenters beside it.
   */
  @SuppressWarnings("unchecked")
  private LivePresenter getLivePresenter() {
    return new LivePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Extra member of BaseLiveActivity.
   */
  @SuppressWarnings("unchecked")
  private PlayBackPresenter getPlayBackPresenter() {
    return new PlayBackPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of CelebrityInfoActivity.
   */
  @SuppressWarnings("unchecked")
  private CelebrityInfoPresenter getCelebrityInfoPresenter() {
    return new CelebrityInfoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Extra member on DynamicDetailsActivity.
   */
  @SuppressWarnings("unchecked")
  private CollectionPresenter getCollectionPresenter() {
    return new CollectionPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of EvaluateActivity.
   */
  @SuppressWarnings("unchecked")
  private EvaluatePresenter getEvaluatePresenter() {
    return new EvaluatePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of both AddCardActivity and CardManageActivity.
   */
  @SuppressWarnings("unchecked")
  private BankCradPresenter getBankCradPresenter() {
    return new BankCradPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of GoldShopActivity.
   */
  @SuppressWarnings("unchecked")
  private GoldShopPresenter getGoldShopPresenter() {
    return new GoldShopPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Extra member on ConvertGoldActivity, set before its ShopGoldPresenter.
   */
  @SuppressWarnings("unchecked")
  private ConvertGoldPresenter getConvertGoldPresenter() {
    return new ConvertGoldPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of TaskActivity.
   */
  @SuppressWarnings("unchecked")
  private TaskPresenter getTaskPresenter() {
    return new TaskPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of BindForumActivity, which also gets a UserPresenter.
   */
  @SuppressWarnings("unchecked")
  private BindForumPresenter getBindForumPresenter() {
    return new BindForumPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of ReleaseAdvertActivity and AdvertListActivity.
   */
  @SuppressWarnings("unchecked")
  private AdvertPresenter getAdvertPresenter() {
    return new AdvertPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of BroadcastActivity.
   */
  @SuppressWarnings("unchecked")
  private NoticePresenter getNoticePresenter() {
    return new NoticePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Extra member on ApplyListActivity and the base presenter of InvitationUserListActivity.
   */
  @SuppressWarnings("unchecked")
  private GroupServerPresenter getGroupServerPresenter() {
    return new GroupServerPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Extra member of ReleaseTouTiaoActivity, whose base presenter is an ImagePresenter.
   */
  @SuppressWarnings("unchecked")
  private ReleaseTouTiaoPresenter getReleaseTouTiaoPresenter() {
    return new ReleaseTouTiaoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of ReleaseHeandLinesAdvertActivity.
   */
  @SuppressWarnings("unchecked")
  private HeandLinesAdvertPresenter getHeandLinesAdvertPresenter() {
    return new HeandLinesAdvertPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of UserListInfoActivity.
   */
  @SuppressWarnings("unchecked")
  private UserListInfoPresenter getUserListInfoPresenter() {
    return new UserListInfoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of JoinGroupActivity.
   */
  @SuppressWarnings("unchecked")
  private GroupPresenter getGroupPresenter() {
    return new GroupPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of BrandActivityV2.
   */
  @SuppressWarnings("unchecked")
  private BrandPresenterV2 getBrandPresenterV2() {
    return new BrandPresenterV2(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base presenter of EditUserInfoActivity.
   */
  @SuppressWarnings("unchecked")
  private EditPresenter getEditPresenter() {
    return new EditPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once, from the constructor, after Builder.build has checked the builder. Both assignments
   * must precede any inject or getActivity call, because the presenter getters dereference
   * appComponent and getActivity calls the provider. The factory captures the ActivityModule now,
   * but the module is not asked for the Activity until the first getActivity.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider turns the plain factory into a caching one, so the module's provide
    // method runs at most once per component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Stores the reference as is; nothing is fetched from the AppComponent until a presenter
    // getter runs.
    this.appComponent = builder.appComponent;
  }

  /**
   * Returns the Activity supplied by the module. The first call triggers the factory, and later
   * calls return the cached result.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Assigns nothing: SplashActivity receives no presenter or other member through this component.
   */
  @Override
  public void inject(SplashActivity articleActivity) {
  }

  /**
   * Each public overload from here on forwards to its private inject helper and discards the
   * returned instance. Java chooses the overload from the argument's static type, so a subclass
   * passed through a variable typed as a listed activity gets that listed type's wiring.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(FindPwdActivity findPwdActivity) {
    injectFindPwdActivity(findPwdActivity);
  }

  @Override
  public void inject(NotifyPwdActivity notifyPwdActivity) {
    injectNotifyPwdActivity(notifyPwdActivity);
  }

  @Override
  public void inject(SelectClassifyActivity selectClassifyActivity) {
    injectSelectClassifyActivity(selectClassifyActivity);
  }

  @Override
  public void inject(RealNameAuthenticationActivity realNameAuthenticationActivity) {
    injectRealNameAuthenticationActivity(realNameAuthenticationActivity);
  }

  @Override
  public void inject(ShopActivity shopActivity) {
    injectShopActivity(shopActivity);
  }

  @Override
  public void inject(BrandActivity brandActivity) {
    injectBrandActivity(brandActivity);
  }

  @Override
  public void inject(MerchantListActivity merchantListActivity) {
    injectMerchantListActivity(merchantListActivity);
  }

  @Override
  public void inject(GoodsListActivity goodsListActivity) {
    injectGoodsListActivity(goodsListActivity);
  }

  @Override
  public void inject(GoodsDetailsActivity goodsDetailsActivity) {
    injectGoodsDetailsActivity(goodsDetailsActivity);
  }

  @Override
  public void inject(AddressManageActivity addressManageActivity) {
    injectAddressManageActivity(addressManageActivity);
  }

  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    injectAddAddressActivity(addAddressActivity);
  }

  @Override
  public void inject(SelectAddressActivity selectAddressActivity) {
    injectSelectAddressActivity(selectAddressActivity);
  }

  @Override
  public void inject(ConfirmOrderActivity confirmOrderActivity) {
    injectConfirmOrderActivity(confirmOrderActivity);
  }

  @Override
  public void inject(ShopCarActivity shopCarActivity) {
    injectShopCarActivity(shopCarActivity);
  }

  @Override
  public void inject(MerchantHomepageActivity merchantHomepageActivity) {
    injectMerchantHomepageActivity(merchantHomepageActivity);
  }

  @Override
  public void inject(OrderPayActivity orderPayActivity) {
    injectOrderPayActivity(orderPayActivity);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    injectOrderDetailsActivity(orderDetailsActivity);
  }

  @Override
  public void inject(ApplyRefundActivity applyRefundActivity) {
    injectApplyRefundActivity(applyRefundActivity);
  }

  @Override
  public void inject(DeliverGoodsActivity deliverGoodsActivity) {
    injectDeliverGoodsActivity(deliverGoodsActivity);
  }

  @Override
  public void inject(SelectCouponActivity selectCouponActivity) {
    injectSelectCouponActivity(selectCouponActivity);
  }

  @Override
  public void inject(ReturnGoodsActivity returnGoodsActivity) {
    injectReturnGoodsActivity(returnGoodsActivity);
  }

  @Override
  public void inject(ReleaseActivity releaseActivity) {
    injectReleaseActivity(releaseActivity);
  }

  @Override
  public void inject(GoldShopSearchActivity goldShopSearchActivity) {
    injectGoldShopSearchActivity(goldShopSearchActivity);
  }

  @Override
  public void inject(GoldShopDetailsActivity goldShopDetailsActivity) {
    injectGoldShopDetailsActivity(goldShopDetailsActivity);
  }

  @Override
  public void inject(GoldPayActivity goldPayActivity) {
    injectGoldPayActivity(goldPayActivity);
  }

  @Override
  public void inject(TransactionDetailsActivity transactionDetailsActivity) {
    injectTransactionDetailsActivity(transactionDetailsActivity);
  }

  @Override
  public void inject(ReturnGoodsDetailsActivity returnGoodsDetailsActivity) {
    injectReturnGoodsDetailsActivity(returnGoodsDetailsActivity);
  }

  @Override
  public void inject(LocalDynamicActivity localDynamicActivity) {
    injectLocalDynamicActivity(localDynamicActivity);
  }

  @Override
  public void inject(EstablishRoomActivity establishRoomActivity) {
    injectEstablishRoomActivity(establishRoomActivity);
  }

  @Override
  public void inject(RoomListActivity roomListActivity) {
    injectRoomListActivity(roomListActivity);
  }

  @Override
  public void inject(ImageTextRoomListActivity imageTextRoomListActivity) {
    injectImageTextRoomListActivity(imageTextRoomListActivity);
  }

  @Override
  public void inject(PreviewRoomListActivity previewRoomListActivity) {
    injectPreviewRoomListActivity(previewRoomListActivity);
  }

  @Override
  public void inject(ShopSettingActivity shopSettingActivity) {
    injectShopSettingActivity(shopSettingActivity);
  }

  @Override
  public void inject(AddShopActivity addShopActivity) {
    injectAddShopActivity(addShopActivity);
  }

  @Override
  public void inject(TextImageEstablishActivity textImageEstablishActivity) {
    injectTextImageEstablishActivity(textImageEstablishActivity);
  }

  @Override
  public void inject(UpdatePhoneActivity updatePhoneActivity) {
    injectUpdatePhoneActivity(updatePhoneActivity);
  }

  @Override
  public void inject(ZjCelebrityActivity zjCelebrityActivity) {
    injectZjCelebrityActivity(zjCelebrityActivity);
  }

  @Override
  public void inject(OfficiaAuthenticationActivity officiaAuthenticationActivity) {
    injectOfficiaAuthenticationActivity(officiaAuthenticationActivity);
  }

  @Override
  public void inject(BindWXActivity bindWXActivity) {
    injectBindWXActivity(bindWXActivity);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    injectUserInfoActivity(userInfoActivity);
  }

  @Override
  public void inject(InstationActivity instationActivity) {
    injectInstationActivity(instationActivity);
  }

  @Override
  public void inject(ShopGoldActivity shopGoldActivity) {
    injectShopGoldActivity(shopGoldActivity);
  }

  @Override
  public void inject(RechargeActivity rechargeActivity) {
    injectRechargeActivity(rechargeActivity);
  }

  @Override
  public void inject(CashBalanceActivity cashBalanceActivity) {
    injectCashBalanceActivity(cashBalanceActivity);
  }

  /**
   * BaseLiveActivity receives the most presenters of any screen here: a LivePresenter as base plus
   * pay, user, play-back and follow presenters. That makes five new objects and five
   * getDataManager calls per injection.
   */
  @Override
  public void inject(BaseLiveActivity baseLiveActivity) {
    injectBaseLiveActivity(baseLiveActivity);
  }

  @Override
  public void inject(CelebrityInfoActivity celebrityInfoActivity) {
    injectCelebrityInfoActivity(celebrityInfoActivity);
  }

  @Override
  public void inject(DynamicDetailsActivity dynamicDetailsActivity) {
    injectDynamicDetailsActivity(dynamicDetailsActivity);
  }

  @Override
  public void inject(EvaluateActivity evaluateActivity) {
    injectEvaluateActivity(evaluateActivity);
  }

  @Override
  public void inject(AddCardActivity addCardActivity) {
    injectAddCardActivity(addCardActivity);
  }

  @Override
  public void inject(CardManageActivity cardManageActivity) {
    injectCardManageActivity(cardManageActivity);
  }

  @Override
  public void inject(GoldShopActivity goldShopActivity) {
    injectGoldShopActivity(goldShopActivity);
  }

  @Override
  public void inject(DynamicDetailsCommentActivity dynamicDetailsCommentActivity) {
    injectDynamicDetailsCommentActivity(dynamicDetailsCommentActivity);
  }

  /**
   * Assigns nothing and calls no helper, so NoticeListActivity gets no presenter through this
   * component.
   */
  @Override
  public void inject(NoticeListActivity noticeListActivity) {
  }

  @Override
  public void inject(ConvertGoldActivity convertGoldActivity) {
    injectConvertGoldActivity(convertGoldActivity);
  }

  @Override
  public void inject(TaskActivity taskActivity) {
    injectTaskActivity(taskActivity);
  }

  @Override
  public void inject(BindForumActivity bindForumActivity) {
    injectBindForumActivity(bindForumActivity);
  }

  @Override
  public void inject(ReleaseAdvertActivity releaseAdvertActivity) {
    injectReleaseAdvertActivity(releaseAdvertActivity);
  }

  @Override
  public void inject(CommentPostActivity commentPostActivity) {
    injectCommentPostActivity(commentPostActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(AdvertListActivity advertListActivity) {
    injectAdvertListActivity(advertListActivity);
  }

  @Override
  public void inject(WithdrawCashRecordActivity withdrawCashRecordActivity) {
    injectWithdrawCashRecordActivity(withdrawCashRecordActivity);
  }

  @Override
  public void inject(BroadcastActivity broadcastActivity) {
    injectBroadcastActivity(broadcastActivity);
  }

  /**
   * ChatActivity sits in the chat.activity package but is wired like the others, with a
   * UserPresenter as its base presenter.
   */
  @Override
  public void inject(ChatActivity chatActivity) {
    injectChatActivity(chatActivity);
  }

  @Override
  public void inject(GroupManagerActivity groupManagerActivity) {
    injectGroupManagerActivity(groupManagerActivity);
  }

  @Override
  public void inject(ApplyListActivity applyListActivity) {
    injectApplyListActivity(applyListActivity);
  }

  @Override
  public void inject(ReleaseTouTiaoActivity releaseTouTiaoActivity) {
    injectReleaseTouTiaoActivity(releaseTouTiaoActivity);
  }

  @Override
  public void inject(ReleaseHeandLinesAdvertActivity releaseHeandLinesAdvertActivity) {
    injectReleaseHeandLinesAdvertActivity(releaseHeandLinesAdvertActivity);
  }

  @Override
  public void inject(UserListInfoActivity userListInfoActivity) {
    injectUserListInfoActivity(userListInfoActivity);
  }

  @Override
  public void inject(JoinGroupActivity joinGroupActivity) {
    injectJoinGroupActivity(joinGroupActivity);
  }

  @Override
  public void inject(InvitationUserListActivity invitationUserListActivity) {
    injectInvitationUserListActivity(invitationUserListActivity);
  }

  @Override
  public void inject(BrandActivityV2 brandActivityV2) {
    injectBrandActivityV2(brandActivityV2);
  }

  @Override
  public void inject(EditUserInfoActivity editUserInfoActivity) {
    injectEditUserInfoActivity(editUserInfoActivity);
  }

  /**
   * Every helper follows this shape: set the base presenter through MvpActivity_MembersInjector,
   * then any screen-specific members, then return the same instance. A new LoginPresenter is
   * created here, so the register and login screens never share presenter state through this
   * class.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // The data-manager null check runs inside getLoginPresenter before anything is assigned. If it
    // throws, the activity is left with no presenter set by this call.
    MvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private FindPwdActivity injectFindPwdActivity(FindPwdActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private NotifyPwdActivity injectNotifyPwdActivity(NotifyPwdActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private SelectClassifyActivity injectSelectClassifyActivity(SelectClassifyActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private RealNameAuthenticationActivity injectRealNameAuthenticationActivity(
      RealNameAuthenticationActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getAuthPresenter());
    return instance;
  }

  /**
   * ShopActivity gets a ShopPresenter as base and a MerchantPresenter in its merchant member. They
   * are independent objects, each built from its own getDataManager call.
   */
  private ShopActivity injectShopActivity(ShopActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getShopPresenter());
    // Runs after the base presenter is set. If getMerchantPresenter throws, the ShopPresenter is
    // already assigned, and the activity stays only partly injected.
    ShopActivity_MembersInjector.injectMerchantPresenter(instance, getMerchantPresenter());
    return instance;
  }

  private BrandActivity injectBrandActivity(BrandActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getBrandPresenter());
    return instance;
  }

  private MerchantListActivity injectMerchantListActivity(MerchantListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getMerchantPresenter());
    return instance;
  }

  private GoodsListActivity injectGoodsListActivity(GoodsListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  private GoodsDetailsActivity injectGoodsDetailsActivity(GoodsDetailsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getGoodsDetailPreseneter());
    return instance;
  }

  private AddressManageActivity injectAddressManageActivity(AddressManageActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getAddressPresenter());
    return instance;
  }

  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getAddressPresenter());
    return instance;
  }

  private SelectAddressActivity injectSelectAddressActivity(SelectAddressActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getAddressPresenter());
    return instance;
  }

  /**
   * ConfirmOrderActivity receives three presenters. Its AddressPresenter and CouponPresenter are
   * new objects, not the ones held by AddressManageActivity or SelectCouponActivity.
   */
  private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
    ConfirmOrderActivity_MembersInjector.injectAddressPresenter(instance, getAddressPresenter());
    ConfirmOrderActivity_MembersInjector.injectCouponPresenter(instance, getCouponPresenter());
    return instance;
  }

  /**
   * ShopCarActivity receives three presenters, set in order: cart, then spec, then coupon.
   */
  private ShopCarActivity injectShopCarActivity(ShopCarActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getShopCarPresenter());
    ShopCarActivity_MembersInjector.injectMSpecPresenter(instance, getSpecPresenter());
    ShopCarActivity_MembersInjector.injectMCouponPresenter(instance, getCouponPresenter());
    return instance;
  }

  private MerchantHomepageActivity injectMerchantHomepageActivity(
      MerchantHomepageActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getMerchantPresenter());
    MerchantHomepageActivity_MembersInjector.injectMCouponPresenter(instance, getCouponPresenter());
    return instance;
  }

  /**
   * OrderPayActivity uses the shop-package PayPresenter as base and an ImagePresenter as its extra
   * member.
   */
  private OrderPayActivity injectOrderPayActivity(OrderPayActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
    OrderPayActivity_MembersInjector.injectImagePresenter(instance, getImagePresenter());
    return instance;
  }

  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());
    OrderDetailsActivity_MembersInjector.injectOrderPresenter(instance, getOrderPresenter());
    return instance;
  }

  private ApplyRefundActivity injectApplyRefundActivity(ApplyRefundActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getRefundPresenter());
    return instance;
  }

  private DeliverGoodsActivity injectDeliverGoodsActivity(DeliverGoodsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getSendGoodsPresenter());
    return instance;
  }

  private SelectCouponActivity injectSelectCouponActivity(SelectCouponActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getCouponPresenter());
    return instance;
  }

  private ReturnGoodsActivity injectReturnGoodsActivity(ReturnGoodsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getRefundPresenter());
    return instance;
  }

  private ReleaseActivity injectReleaseActivity(ReleaseActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getReleasePresenter());
    return instance;
  }

  /**
   * GoldShopSearchActivity pairs a GoldListPresenter with the goldshop PayPresenter, not the shop
   * one used by OrderPayActivity.
   */
  private GoldShopSearchActivity injectGoldShopSearchActivity(GoldShopSearchActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getGoldListPresenter());
    GoldShopSearchActivity_MembersInjector.injectPayPresenter(instance, getGoldPayPresenter());
    return instance;
  }

  private GoldShopDetailsActivity injectGoldShopDetailsActivity(GoldShopDetailsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getGoldDetailPresenter());
    return instance;
  }

  private GoldPayActivity injectGoldPayActivity(GoldPayActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getGoldPayPresenter());
    return instance;
  }

  private TransactionDetailsActivity injectTransactionDetailsActivity(
      TransactionDetailsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getGoldTransactionRecordPresenter());
    return instance;
  }

  private ReturnGoodsDetailsActivity injectReturnGoodsDetailsActivity(
      ReturnGoodsDetailsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getReturnDetailPresenter());
    return instance;
  }

  private LocalDynamicActivity injectLocalDynamicActivity(LocalDynamicActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getDynamicPresenter());
    return instance;
  }

  /**
   * EstablishRoomActivity gets a RoomPresenter as base and a PayOpenLivePresenter as its extra
   * member.
   */
  private EstablishRoomActivity injectEstablishRoomActivity(EstablishRoomActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getRoomPresenter());
    EstablishRoomActivity_MembersInjector.injectPayOpenLivePresenter(instance, getPayOpenLivePresenter());
    return instance;
  }

  private RoomListActivity injectRoomListActivity(RoomListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getRoomListPresenter());
    return instance;
  }

  private ImageTextRoomListActivity injectImageTextRoomListActivity(
      ImageTextRoomListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getRoomListPresenter());
    return instance;
  }

  private PreviewRoomListActivity injectPreviewRoomListActivity(PreviewRoomListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getRoomListPresenter());
    return instance;
  }

  private ShopSettingActivity injectShopSettingActivity(ShopSettingActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getGoodsListPresenter());
    return instance;
  }

  private AddShopActivity injectAddShopActivity(AddShopActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getLiveGoodsPresneter());
    AddShopActivity_MembersInjector.injectImagePresenter(instance, getImagePresenter());
    return instance;
  }

  private TextImageEstablishActivity injectTextImageEstablishActivity(
      TextImageEstablishActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getImageTextPresenter());
    return instance;
  }

  private UpdatePhoneActivity injectUpdatePhoneActivity(UpdatePhoneActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getUpdateUserPresenter());
    return instance;
  }

  private ZjCelebrityActivity injectZjCelebrityActivity(ZjCelebrityActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getZjCelebrityPresenter());
    ZjCelebrityActivity_MembersInjector.injectFollowPresenter(instance, getFollowPresenter());
    return instance;
  }

  private OfficiaAuthenticationActivity injectOfficiaAuthenticationActivity(
      OfficiaAuthenticationActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getAuthPresenter());
    OfficiaAuthenticationActivity_MembersInjector.injectImagePresenter(instance, getImagePresenter());
    return instance;
  }

  private BindWXActivity injectBindWXActivity(BindWXActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getUpdateUserPresenter());
    return instance;
  }

  /**
   * UserInfoActivity receives three presenters: a UserPresenter as base, then an
   * UpdateUserPresenter and an ImagePresenter in the members its own injector sets.
   */
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getUserPresenter());
    UserInfoActivity_MembersInjector.injectUpdateUserPresenter(instance, getUpdateUserPresenter());
    UserInfoActivity_MembersInjector.injectImagePresenter(instance, getImagePresenter());
    return instance;
  }

  private InstationActivity injectInstationActivity(InstationActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getInstationPresenter());
    return instance;
  }

  private ShopGoldActivity injectShopGoldActivity(ShopGoldActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getUserPresenter());
    ShopGoldActivity_MembersInjector.injectShopGoldPresenter(instance, getShopGoldPresenter());
    return instance;
  }

  /**
   * RechargeActivity gets a RechargePresenter as base, with a UserPresenter and the shop
   * PayPresenter as extras, so there are three getDataManager calls per injection.
   */
  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    RechargeActivity_MembersInjector.injectMUserPresenter(instance, getUserPresenter());
    RechargeActivity_MembersInjector.injectPayPresenter(instance, getPayPresenter());
    return instance;
  }

  private CashBalanceActivity injectCashBalanceActivity(CashBalanceActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getCashPresenter());
    CashBalanceActivity_MembersInjector.injectUserPresenter(instance, getUserPresenter());
    return instance;
  }

  /**
   * Presenters are set in the listed order. A failure in any later getter leaves the earlier ones
   * already assigned on the activity.
   */
  private BaseLiveActivity injectBaseLiveActivity(BaseLiveActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getLivePresenter());
    BaseLiveActivity_MembersInjector.injectPayPresenter(instance, getPayPresenter());
    BaseLiveActivity_MembersInjector.injectUserPresenter(instance, getUserPresenter());
    BaseLiveActivity_MembersInjector.injectPlayBackPresenter(instance, getPlayBackPresenter());
    BaseLiveActivity_MembersInjector.injectFollowPresenter(instance, getFollowPresenter());
    return instance;
  }

  private CelebrityInfoActivity injectCelebrityInfoActivity(CelebrityInfoActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getCelebrityInfoPresenter());
    CelebrityInfoActivity_MembersInjector.injectFollowPresenter(instance, getFollowPresenter());
    return instance;
  }

  /**
   * DynamicDetailsActivity receives four presenters: dynamic as base, then collection, follow and
   * image.
   */
  private DynamicDetailsActivity injectDynamicDetailsActivity(DynamicDetailsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getDynamicPresenter());
    DynamicDetailsActivity_MembersInjector.injectCollectionPresenter(instance, getCollectionPresenter());
    DynamicDetailsActivity_MembersInjector.injectFollowPresenter(instance, getFollowPresenter());
    DynamicDetailsActivity_MembersInjector.injectImagePresenter(instance, getImagePresenter());
    return instance;
  }

  private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getEvaluatePresenter());
    EvaluateActivity_MembersInjector.injectImagePresenter(instance, getImagePresenter());
    return instance;
  }

  private AddCardActivity injectAddCardActivity(AddCardActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getBankCradPresenter());
    return instance;
  }

  private CardManageActivity injectCardManageActivity(CardManageActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getBankCradPresenter());
    return instance;
  }

  private GoldShopActivity injectGoldShopActivity(GoldShopActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getGoldShopPresenter());
    return instance;
  }

  private DynamicDetailsCommentActivity injectDynamicDetailsCommentActivity(
      DynamicDetailsCommentActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getDynamicPresenter());
    return instance;
  }

  /**
   * The base presenter here is a UserPresenter, not the ConvertGoldPresenter; that one goes into
   * its own member, followed by a ShopGoldPresenter.
   */
  private ConvertGoldActivity injectConvertGoldActivity(ConvertGoldActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getUserPresenter());
    ConvertGoldActivity_MembersInjector.injectMConvertGoldPresenter(instance, getConvertGoldPresenter());
    ConvertGoldActivity_MembersInjector.injectShopGoldPresenter(instance, getShopGoldPresenter());
    return instance;
  }

  private TaskActivity injectTaskActivity(TaskActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getTaskPresenter());
    return instance;
  }

  private BindForumActivity injectBindForumActivity(BindForumActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getBindForumPresenter());
    BindForumActivity_MembersInjector.injectMUserPresenter(instance, getUserPresenter());
    return instance;
  }

  private ReleaseAdvertActivity injectReleaseAdvertActivity(ReleaseAdvertActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getAdvertPresenter());
    ReleaseAdvertActivity_MembersInjector.injectImagePresenter(instance, getImagePresenter());
    return instance;
  }

  /**
   * CommentPostActivity's base presenter is an ImagePresenter, and it receives nothing else.
   */
  private CommentPostActivity injectCommentPostActivity(CommentPostActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getImagePresenter());
    return instance;
  }

  /**
   * SettingActivity gets an UpdateUserPresenter as base and a UserPresenter as its extra member.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getUpdateUserPresenter());
    SettingActivity_MembersInjector.injectMUserPresenter(instance, getUserPresenter());
    return instance;
  }

  private AdvertListActivity injectAdvertListActivity(AdvertListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getAdvertPresenter());
    return instance;
  }

  private WithdrawCashRecordActivity injectWithdrawCashRecordActivity(
      WithdrawCashRecordActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getCashPresenter());
    return instance;
  }

  private BroadcastActivity injectBroadcastActivity(BroadcastActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getNoticePresenter());
    return instance;
  }

  /**
   * ChatActivity gets a UserPresenter as base and no further members.
   */
  private ChatActivity injectChatActivity(ChatActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getUserPresenter());
    return instance;
  }

  private GroupManagerActivity injectGroupManagerActivity(GroupManagerActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getInstationPresenter());
    GroupManagerActivity_MembersInjector.injectFollowPresenter(instance, getFollowPresenter());
    return instance;
  }

  /**
   * ApplyListActivity gets an InstationPresenter as base and a GroupServerPresenter as its extra
   * member.
   */
  private ApplyListActivity injectApplyListActivity(ApplyListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getInstationPresenter());
    ApplyListActivity_MembersInjector.injectGroupServerPresenter(instance, getGroupServerPresenter());
    return instance;
  }

  /**
   * The ImagePresenter is the base here and ReleaseTouTiaoPresenter the extra.
   * ReleaseHeandLinesAdvertActivity below reverses this: its advert presenter is the base and its
   * image presenter the extra.
   */
  private ReleaseTouTiaoActivity injectReleaseTouTiaoActivity(ReleaseTouTiaoActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getImagePresenter());
    ReleaseTouTiaoActivity_MembersInjector.injectReleaseTouTiaoPresenter(instance, getReleaseTouTiaoPresenter());
    return instance;
  }

  private ReleaseHeandLinesAdvertActivity injectReleaseHeandLinesAdvertActivity(
      ReleaseHeandLinesAdvertActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getHeandLinesAdvertPresenter());
    ReleaseHeandLinesAdvertActivity_MembersInjector.injectImagePresenter(instance, getImagePresenter());
    return instance;
  }

  private UserListInfoActivity injectUserListInfoActivity(UserListInfoActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getUserListInfoPresenter());
    UserListInfoActivity_MembersInjector.injectFollowPresenter(instance, getFollowPresenter());
    return instance;
  }

  private JoinGroupActivity injectJoinGroupActivity(JoinGroupActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getGroupPresenter());
    return instance;
  }

  private InvitationUserListActivity injectInvitationUserListActivity(
      InvitationUserListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getGroupServerPresenter());
    return instance;
  }

  private BrandActivityV2 injectBrandActivityV2(BrandActivityV2 instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getBrandPresenterV2());
    return instance;
  }

  /**
   * EditUserInfoActivity gets an EditPresenter as base and an ImagePresenter in its image member.
   */
  private EditUserInfoActivity injectEditUserInfoActivity(EditUserInfoActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getEditPresenter());
    EditUserInfoActivity_MembersInjector.injectMImagePresenter(instance, getImagePresenter());
    return instance;
  }

  /**
   * Mutable holder for the component's two inputs. Setters return this for chaining and may be
   * called more than once, with the last value kept. build() copies nothing itself; the new
   * component reads both fields through initialize.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent(...) is called.
     */
    private AppComponent appComponent;

    /**
     * Private; obtain an instance through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks the inputs in a fixed order, so a missing module is reported first even when the
     * AppComponent is also missing. The builder is not reset, so calling build() twice yields two
     * components with the same inputs, each with its own cached Activity provider.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        // The message carries the canonical class name, for example
        // "com.cyvilix.zjr.di.module.ActivityModule must be set".
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Checked only after the module has passed; this message names the AppComponent type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the constructor's initialize reads both fields from it.
      return new DaggerActivityComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a null module surfaces at this
     * setter rather than as the "must be set" error from build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule. The stored AppComponent later supplies the data manager
     * for every presenter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
