/*
 * Builds presenter objects and writes them into the fields of many fragment types, using the
 * Dagger runtime helpers it imports. A caller gets a Builder from builder(), supplies a
 * FragmentModule and an AppComponent, and calls build(); build() refuses to proceed unless both
 * are set. initialize() then wraps the module's Activity factory in a caching provider and keeps
 * the AppComponent. Each public inject overload hands off to a private injectX method, which
 * creates brand-new presenters through the get*Presenter methods and stores them in the fragment.
 * Every presenter gets its data source from appComponent.getDataManager(), which is queried again
 * on each creation.
 */
package com.cyvilix.zjr.di.component;

import android.app.Activity;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.di.module.FragmentModule;
import com.cyvilix.zjr.di.module.FragmentModule_ProvideActivityFactory;
import com.cyvilix.zjr.presener.chat.DaTingPresenter;
import com.cyvilix.zjr.presener.goldshop.GoldShopPresenter;
import com.cyvilix.zjr.presener.goldshop.PayPresenter;
import com.cyvilix.zjr.presener.home.HomePresenter;
import com.cyvilix.zjr.presener.home.ReleaseTouTiaoPresenter;
import com.cyvilix.zjr.presener.live.RoomIndexPresenter;
import com.cyvilix.zjr.presener.live.RoomListPresenter;
import com.cyvilix.zjr.presener.order.OrderPresenter;
import com.cyvilix.zjr.presener.order.ReturnGoodsPresenter;
import com.cyvilix.zjr.presener.order.ShopOrderPresenter;
import com.cyvilix.zjr.presener.shop.EvaluatePresenter;
import com.cyvilix.zjr.presener.shop.GoodsDetailPreseneter;
import com.cyvilix.zjr.presener.shop.GoodsManagePresenter;
import com.cyvilix.zjr.presener.shop.MerchantPresenter;
import com.cyvilix.zjr.presener.shop.SearchPresenter;
import com.cyvilix.zjr.presener.shop.ShopCarPresenter;
import com.cyvilix.zjr.presener.shop.SpecPresenter;
import com.cyvilix.zjr.presener.user.CashPresenter;
import com.cyvilix.zjr.presener.user.CollectionPresenter;
import com.cyvilix.zjr.presener.user.CouponPresenter;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.HongbaoPresenter;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.WithdrawPresenter;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment_MembersInjector;
import com.cyvilix.zjr.ui.goldshop.fragment.GoldShopAllFragment;
import com.cyvilix.zjr.ui.goldshop.fragment.GoldShopAllFragment_MembersInjector;
import com.cyvilix.zjr.ui.home.fragment.HeadLinesFragment;
import com.cyvilix.zjr.ui.home.fragment.HeadLinesListFragment;
import com.cyvilix.zjr.ui.mine.fragment.CashFragment;
import com.cyvilix.zjr.ui.mine.fragment.CashFragment_MembersInjector;
import com.cyvilix.zjr.ui.mine.fragment.CollectionFragment;
import com.cyvilix.zjr.ui.mine.fragment.CouponFragment;
import com.cyvilix.zjr.ui.mine.fragment.CradWithdrawCashFragment;
import com.cyvilix.zjr.ui.mine.fragment.CradWithdrawCashFragment_MembersInjector;
import com.cyvilix.zjr.ui.mine.fragment.WxWithdrawCashFragment;
import com.cyvilix.zjr.ui.mine.fragment.WxWithdrawCashFragment_MembersInjector;
import com.cyvilix.zjr.ui.mine.fragment.ZfbWithdrawCashFragment;
import com.cyvilix.zjr.ui.mine.fragment.ZfbWithdrawCashFragment_MembersInjector;
import com.cyvilix.zjr.ui.order.fragment.BaseOrderFragment;
import com.cyvilix.zjr.ui.order.fragment.GoodsManageFragment;
import com.cyvilix.zjr.ui.order.fragment.ReturnGoodsFragment;
import com.cyvilix.zjr.ui.order.fragment.ShopOrderFragment;
import com.cyvilix.zjr.ui.order.fragment.UserReturnGoodsFragment;
import com.cyvilix.zjr.ui.room.fragment.LiveEndFragment;
import com.cyvilix.zjr.ui.room.fragment.LivePreviewFragment;
import com.cyvilix.zjr.ui.room.fragment.LiveingFragment;
import com.cyvilix.zjr.ui.shop.fragment.GoodsCommentFragment;
import com.cyvilix.zjr.ui.shop.fragment.GoodsDetailsFragment;
import com.cyvilix.zjr.ui.shop.fragment.GoodsDetailsFragment_MembersInjector;
import com.cyvilix.zjr.ui.shop.fragment.GoodsFragment;
import com.cyvilix.zjr.ui.shop.fragment.MerchantFragment;
import com.cyvilix.zjr.ui.table.HomeFragment;
import com.cyvilix.zjr.ui.table.HomeFragmentV2;
import com.cyvilix.zjr.ui.table.HomeFragmentV2_MembersInjector;
import com.cyvilix.zjr.ui.table.HomeFragment_MembersInjector;
import com.cyvilix.zjr.ui.table.MineFragment;
import com.cyvilix.zjr.ui.table.PlacardFragment;
import com.cyvilix.zjr.ui.table.RoomFragment;
import com.cyvilix.zjr.ui.table.RoomFragmentV2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of the DataManager passed to every presenter constructor. It is read on every
   * get*Presenter call and not cached here. It is assigned once in initialize(), and build() has
   * already rejected a null value.
   */
  private AppComponent appComponent;

  /**
   * Caching wrapper around the module's Activity factory. The first get() calls the factory, and
   * later calls return that same Activity. The cache belongs to this component instance, so a
   * second component built from another Builder keeps its own.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both builder
   * fields are non-null before initialize() reads them.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both fragmentModule(...) and appComponent(...) must be called on it
   * before build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new UserPresenter on every call. If getDataManager() returns null,
   * Preconditions.checkNotNull throws a NullPointerException with the given message, so no
   * presenter is built. MineFragment uses it as its main presenter. GoodsDetails, Cash and the
   * three withdraw fragments use it as an extra one, and each of them gets its own instance.
   */
  private UserPresenter getUserPresenter() {
    return new UserPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by HomeFragment, HeadLinesFragment and HeadLinesListFragment. Injecting all three yields
   * three separate HomePresenter objects. Whether they share one DataManager depends only on what
   * getDataManager() returns.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only ever used as an extra field (payPresenter) in HomeFragment and GoldShopAllFragment, never
   * as a fragment's main presenter.
   */
  private PayPresenter getPayPresenter() {
    return new PayPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private SpecPresenter getSpecPresenter() {
    return new SpecPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private ShopCarPresenter getShopCarPresenter() {
    return new ShopCarPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies the GoodsDetailPreseneter field of GoodsDetailsFragment. Like every getter here, it
   * builds a fresh object per call.
   */
  private GoodsDetailPreseneter getGoodsDetailPreseneter() {
    return new GoodsDetailPreseneter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private CouponPresenter getCouponPresenter() {
    return new CouponPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private OrderPresenter getOrderPresenter() {
    return new OrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private ShopOrderPresenter getShopOrderPresenter() {
    return new ShopOrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private GoodsManagePresenter getGoodsManagePresenter() {
    return new GoodsManagePresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private CollectionPresenter getCollectionPresenter() {
    return new CollectionPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private GoldShopPresenter getGoldShopPresenter() {
    return new GoldShopPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Main presenter for both RoomFragment and RoomFragmentV2. Each injection builds a separate
   * instance.
   */
  private RoomIndexPresenter getRoomIndexPresenter() {
    return new RoomIndexPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared presenter type for LiveingFragment, LivePreviewFragment and LiveEndFragment. Each of
   * those fragments receives its own new instance, so there is no presenter state shared between
   * them through this component.
   */
  private RoomListPresenter getRoomListPresenter() {
    return new RoomListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private DaTingPresenter getDaTingPresenter() {
    return new DaTingPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private CashPresenter getCashPresenter() {
    return new CashPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private EvaluatePresenter getEvaluatePresenter() {
    return new EvaluatePresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Main presenter for both ReturnGoodsFragment and UserReturnGoodsFragment.
   */
  private ReturnGoodsPresenter getReturnGoodsPresenter() {
    return new ReturnGoodsPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private FollowPresenter getFollowPresenter() {
    return new FollowPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private HongbaoPresenter getHongbaoPresenter() {
    return new HongbaoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Main presenter for the three withdraw fragments (Zfb, Wx, Crad). Each injection creates one
   * new instance.
   */
  private WithdrawPresenter getWithdrawPresenter() {
    return new WithdrawPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateUserPresenter getUpdateUserPresenter() {
    return new UpdateUserPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private MerchantPresenter getMerchantPresenter() {
    return new MerchantPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private ReleaseTouTiaoPresenter getReleaseTouTiaoPresenter() {
    return new ReleaseTouTiaoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies what the component needs out of the Builder. It runs only from the constructor, after
   * build() has validated both fields, so neither assignment receives null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoises the factory's result. Without it, every getActivity() call
    // would ask the module for an Activity again.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Only the reference is kept. The DataManager itself is fetched lazily, each time a presenter
    // is built.
    this.appComponent = builder.appComponent;
  }

  @Override
  public Activity getActivity() {
    // The first call triggers the module's Activity factory, and all later calls return the cached
    // result for the life of this component.
    return provideActivityProvider.get();
  }

  /**
   * Every public inject overload follows this pattern: it forwards to the matching private injectX
   * and discards the returned instance. Java chooses the overload from the argument's compile-time
   * type, so the declared type at the call site decides which set of presenters is written.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(GoodsDetailsFragment goodsDetailsFragment) {
    injectGoodsDetailsFragment(goodsDetailsFragment);
  }

  @Override
  public void inject(CouponFragment couponFragment) {
    injectCouponFragment(couponFragment);
  }

  /**
   * Writes an OrderPresenter as the main presenter. Any fragment passed through this overload gets
   * exactly that one field set.
   */
  @Override
  public void inject(BaseOrderFragment baseOrderFragment) {
    injectBaseOrderFragment(baseOrderFragment);
  }

  @Override
  public void inject(ShopOrderFragment shopOrderFragment) {
    injectShopOrderFragment(shopOrderFragment);
  }

  @Override
  public void inject(GoodsManageFragment goodsManageFragment) {
    injectGoodsManageFragment(goodsManageFragment);
  }

  @Override
  public void inject(CollectionFragment collectionFragment) {
    injectCollectionFragment(collectionFragment);
  }

  @Override
  public void inject(GoldShopAllFragment goldShopAllFragment) {
    injectGoldShopAllFragment(goldShopAllFragment);
  }

  @Override
  public void inject(RoomFragment roomFragment) {
    injectRoomFragment(roomFragment);
  }

  @Override
  public void inject(LiveingFragment liveingFragment) {
    injectLiveingFragment(liveingFragment);
  }

  @Override
  public void inject(LivePreviewFragment livePreviewFragment) {
    injectLivePreviewFragment(livePreviewFragment);
  }

  @Override
  public void inject(LiveEndFragment liveEndFragment) {
    injectLiveEndFragment(liveEndFragment);
  }

  @Override
  public void inject(PlacardFragment placardFragment) {
    injectPlacardFragment(placardFragment);
  }

  @Override
  public void inject(CashFragment cashFragment) {
    injectCashFragment(cashFragment);
  }

  @Override
  public void inject(GoodsCommentFragment goodsCommentFragment) {
    injectGoodsCommentFragment(goodsCommentFragment);
  }

  @Override
  public void inject(ReturnGoodsFragment returnGoodsFragment) {
    injectReturnGoodsFragment(returnGoodsFragment);
  }

  @Override
  public void inject(ChatFragment chatFragment) {
    injectChatFragment(chatFragment);
  }

  @Override
  public void inject(ZfbWithdrawCashFragment zfbWithdrawCashFragment) {
    injectZfbWithdrawCashFragment(zfbWithdrawCashFragment);
  }

  @Override
  public void inject(WxWithdrawCashFragment wxWithdrawCashFragment) {
    injectWxWithdrawCashFragment(wxWithdrawCashFragment);
  }

  @Override
  public void inject(CradWithdrawCashFragment cradWithdrawCashFragment) {
    injectCradWithdrawCashFragment(cradWithdrawCashFragment);
  }

  @Override
  public void inject(MerchantFragment merchantFragment) {
    injectMerchantFragment(merchantFragment);
  }

  @Override
  public void inject(GoodsFragment goodsFragment) {
    injectGoodsFragment(goodsFragment);
  }

  @Override
  public void inject(RoomFragmentV2 roomFragmentV2) {
    injectRoomFragmentV2(roomFragmentV2);
  }

  @Override
  public void inject(HeadLinesFragment headLinesFragment) {
    injectHeadLinesFragment(headLinesFragment);
  }

  @Override
  public void inject(HeadLinesListFragment headLinesListFragment) {
    injectHeadLinesListFragment(headLinesListFragment);
  }

  @Override
  public void inject(HomeFragmentV2 homeFragmentV2) {
    injectHomeFragmentV2(homeFragmentV2);
  }

  @Override
  public void inject(UserReturnGoodsFragment userReturnGoodsFragment) {
    injectUserReturnGoodsFragment(userReturnGoodsFragment);
  }

  /**
   * Sets only the main presenter field, via MvpFragment_MembersInjector, and returns the same
   * instance it was given. Calling inject again on the same fragment replaces the field with a new
   * UserPresenter.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getUserPresenter());
    return instance;
  }

  /**
   * Writes two fields: the inherited main presenter first, then HomeFragment's own payPresenter.
   * Each is a fresh object, so one injection makes two getDataManager() calls.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    HomeFragment_MembersInjector.injectPayPresenter(instance, getPayPresenter());
    return instance;
  }

  /**
   * Fills four fields with four new presenters, using SpecPresenter as the main one. The
   * UserPresenter created here is a separate instance from the one MineFragment or any other
   * fragment receives.
   */
  private GoodsDetailsFragment injectGoodsDetailsFragment(GoodsDetailsFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getSpecPresenter());
    GoodsDetailsFragment_MembersInjector.injectShopCarPresenter(instance, getShopCarPresenter());
    GoodsDetailsFragment_MembersInjector.injectGoodsDetailPreseneter(instance,
        getGoodsDetailPreseneter());
    GoodsDetailsFragment_MembersInjector.injectUserPresenter(instance, getUserPresenter());
    return instance;
  }

  private CouponFragment injectCouponFragment(CouponFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getCouponPresenter());
    return instance;
  }

  private BaseOrderFragment injectBaseOrderFragment(BaseOrderFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    return instance;
  }

  private ShopOrderFragment injectShopOrderFragment(ShopOrderFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getShopOrderPresenter());
    return instance;
  }

  private GoodsManageFragment injectGoodsManageFragment(GoodsManageFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getGoodsManagePresenter());
    return instance;
  }

  private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getCollectionPresenter());
    return instance;
  }

  /**
   * Main presenter is a GoldShopPresenter, plus a separate PayPresenter, the same extra presenter
   * type HomeFragment receives.
   */
  private GoldShopAllFragment injectGoldShopAllFragment(GoldShopAllFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getGoldShopPresenter());
    GoldShopAllFragment_MembersInjector.injectPayPresenter(instance, getPayPresenter());
    return instance;
  }

  private RoomFragment injectRoomFragment(RoomFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getRoomIndexPresenter());
    return instance;
  }

  /**
   * The three live fragments below are all wired the same way, each with a new RoomListPresenter
   * as its main presenter.
   */
  private LiveingFragment injectLiveingFragment(LiveingFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getRoomListPresenter());
    return instance;
  }

  private LivePreviewFragment injectLivePreviewFragment(LivePreviewFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getRoomListPresenter());
    return instance;
  }

  private LiveEndFragment injectLiveEndFragment(LiveEndFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getRoomListPresenter());
    return instance;
  }

  private PlacardFragment injectPlacardFragment(PlacardFragment instance) {
    // PlacardFragment's main presenter is a DaTingPresenter.
    MvpFragment_MembersInjector.injectMPresenter(instance, getDaTingPresenter());
    return instance;
  }

  /**
   * Two presenters: CashPresenter as the main one, and a UserPresenter in the mUserPresenter
   * field.
   */
  private CashFragment injectCashFragment(CashFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getCashPresenter());
    CashFragment_MembersInjector.injectMUserPresenter(instance, getUserPresenter());
    return instance;
  }

  private GoodsCommentFragment injectGoodsCommentFragment(GoodsCommentFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getEvaluatePresenter());
    return instance;
  }

  private ReturnGoodsFragment injectReturnGoodsFragment(ReturnGoodsFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getReturnGoodsPresenter());
    return instance;
  }

  /**
   * FollowPresenter goes into the main presenter field and HongbaoPresenter into ChatFragment's
   * own field, so one injection builds two presenters.
   */
  private ChatFragment injectChatFragment(ChatFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getFollowPresenter());
    ChatFragment_MembersInjector.injectHongbaoPresenter(instance, getHongbaoPresenter());
    return instance;
  }

  /**
   * Same shape as the Crad variant: a WithdrawPresenter as the main presenter plus a
   * UserPresenter.
   */
  private ZfbWithdrawCashFragment injectZfbWithdrawCashFragment(ZfbWithdrawCashFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getWithdrawPresenter());
    ZfbWithdrawCashFragment_MembersInjector.injectMUserPresenter(instance, getUserPresenter());
    return instance;
  }

  /**
   * Builds three presenters, WithdrawPresenter, UpdateUserPresenter and UserPresenter, so one
   * injection calls getDataManager() three times. Only this withdraw variant gets an
   * UpdateUserPresenter.
   */
  private WxWithdrawCashFragment injectWxWithdrawCashFragment(WxWithdrawCashFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getWithdrawPresenter());
    WxWithdrawCashFragment_MembersInjector.injectMUpdateUserPresenter(instance,
        getUpdateUserPresenter());
    WxWithdrawCashFragment_MembersInjector.injectMUserPresenter(instance, getUserPresenter());
    return instance;
  }

  private CradWithdrawCashFragment injectCradWithdrawCashFragment(
      CradWithdrawCashFragment instance) {
    // Main presenter plus mUserPresenter, with the same wiring as the Zfb fragment.
    MvpFragment_MembersInjector.injectMPresenter(instance, getWithdrawPresenter());
    CradWithdrawCashFragment_MembersInjector.injectMUserPresenter(instance, getUserPresenter());
    return instance;
  }

  private MerchantFragment injectMerchantFragment(MerchantFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getMerchantPresenter());
    return instance;
  }

  private GoodsFragment injectGoodsFragment(GoodsFragment instance) {
    // GoodsFragment's main presenter is a SearchPresenter.
    MvpFragment_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  private RoomFragmentV2 injectRoomFragmentV2(RoomFragmentV2 instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getRoomIndexPresenter());
    return instance;
  }

  private HeadLinesFragment injectHeadLinesFragment(HeadLinesFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private HeadLinesListFragment injectHeadLinesListFragment(HeadLinesListFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * getReleaseTouTiaoPresenter() is called twice, so the inherited main presenter field and the
   * releaseTouTiaoPresenter field hold two different objects. State set through one is not visible
   * through the other.
   */
  private HomeFragmentV2 injectHomeFragmentV2(HomeFragmentV2 instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, getReleaseTouTiaoPresenter());
    HomeFragmentV2_MembersInjector.injectReleaseTouTiaoPresenter(instance,
        getReleaseTouTiaoPresenter());
    return instance;
  }

  private UserReturnGoodsFragment injectUserReturnGoodsFragment(UserReturnGoodsFragment instance) {
    // Same presenter type as ReturnGoodsFragment, but a separate instance.
    MvpFragment_MembersInjector.injectMPresenter(instance, getReturnGoodsPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs for build(). Each setter overwrites the previous value, so
   * the last call wins. Nothing is validated for completeness until build().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks fragmentModule before appComponent. For example, if neither was set, the exception
     * names only FragmentModule; after fixing that, a second build() would then report
     * AppComponent.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * A null argument fails here immediately with NullPointerException, rather than later as the
     * IllegalStateException in build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same immediate null check. This component is what every get*Presenter call later asks for
     * the DataManager.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
