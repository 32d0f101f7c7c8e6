/*
 * Declares the per-activity Dagger graph that supplies screens with their dependencies. It builds
 * on AppComponent, so the bindings that component exposes (App, DataManager, HttpHelperImpl)
 * combine with those from ActivityModule. Anything marked with the activity scope exists once per
 * instance of this component. Each screen calls the inject overload for its own class, which fills
 * that class's injected fields and methods, so every screen that wants injection needs an overload
 * here.
 */
package com.cyvilix.zjr.di.component;

import android.app.Activity;

import com.cyvilix.zjr.di.module.ActivityModule;
import com.cyvilix.zjr.di.scope.ActivityScope;
import com.cyvilix.zjr.ui.SplashActivity;
import com.cyvilix.zjr.ui.advert.AdvertListActivity;
import com.cyvilix.zjr.ui.advert.ReleaseAdvertActivity;
import com.cyvilix.zjr.ui.advert.ReleaseHeandLinesAdvertActivity;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity;
import com.cyvilix.zjr.ui.celebrity.ZjCelebrityActivity;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsActivity;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsCommentActivity;
import com.cyvilix.zjr.ui.enterprise.LocalDynamicActivity;
import com.cyvilix.zjr.ui.goldshop.GoldPayActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopDetailsActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopSearchActivity;
import com.cyvilix.zjr.ui.goldshop.OrderPayActivity;
import com.cyvilix.zjr.ui.goldshop.ReleaseActivity;
import com.cyvilix.zjr.ui.goldshop.TransactionDetailsActivity;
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
import com.cyvilix.zjr.ui.mine.BindWXActivity;
import com.cyvilix.zjr.ui.mine.BroadcastActivity;
import com.cyvilix.zjr.ui.mine.CardManageActivity;
import com.cyvilix.zjr.ui.mine.CashBalanceActivity;
import com.cyvilix.zjr.ui.mine.CommentPostActivity;
import com.cyvilix.zjr.ui.mine.ConvertGoldActivity;
import com.cyvilix.zjr.ui.mine.EditUserInfoActivity;
import com.cyvilix.zjr.ui.mine.InstationActivity;
import com.cyvilix.zjr.ui.mine.JoinGroupActivity;
import com.cyvilix.zjr.ui.mine.NoticeListActivity;
import com.cyvilix.zjr.ui.mine.OfficiaAuthenticationActivity;
import com.cyvilix.zjr.ui.mine.RechargeActivity;
import com.cyvilix.zjr.ui.mine.SelectCouponActivity;
import com.cyvilix.zjr.ui.mine.SettingActivity;
import com.cyvilix.zjr.ui.mine.ShopGoldActivity;
import com.cyvilix.zjr.ui.mine.TaskActivity;
import com.cyvilix.zjr.ui.mine.UpdatePhoneActivity;
import com.cyvilix.zjr.ui.mine.UserInfoActivity;
import com.cyvilix.zjr.ui.mine.UserListInfoActivity;
import com.cyvilix.zjr.ui.mine.WithdrawCashRecordActivity;
import com.cyvilix.zjr.ui.order.activity.ApplyRefundActivity;
import com.cyvilix.zjr.ui.order.activity.DeliverGoodsActivity;
import com.cyvilix.zjr.ui.order.activity.EvaluateActivity;
import com.cyvilix.zjr.ui.order.activity.OrderDetailsActivity;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsActivity;
import com.cyvilix.zjr.ui.order.activity.ReturnGoodsDetailsActivity;
import com.cyvilix.zjr.ui.room.RoomListActivity;
import com.cyvilix.zjr.ui.room.activity.AddShopActivity;
import com.cyvilix.zjr.ui.room.activity.ApplyListActivity;
import com.cyvilix.zjr.ui.room.activity.EstablishRoomActivity;
import com.cyvilix.zjr.ui.room.activity.GroupManagerActivity;
import com.cyvilix.zjr.ui.room.activity.ImageTextRoomListActivity;
import com.cyvilix.zjr.ui.room.activity.InvitationUserListActivity;
import com.cyvilix.zjr.ui.room.activity.PreviewRoomListActivity;
import com.cyvilix.zjr.ui.room.activity.ShopSettingActivity;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.cyvilix.zjr.ui.room.live.BaseLiveActivity;
import com.cyvilix.zjr.ui.shop.BrandActivity;
import com.cyvilix.zjr.ui.shop.BrandActivityV2;
import com.cyvilix.zjr.ui.shop.ConfirmOrderActivity;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.GoodsListActivity;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.ui.shop.MerchantListActivity;
import com.cyvilix.zjr.ui.shop.SelectAddressActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;
import com.cyvilix.zjr.ui.shop.ShopCarActivity;

import dagger.Component;

/**
 * The custom scope has to differ from the Singleton scope on AppComponent, because Dagger rejects
 * a dependent component that shares its dependency's scope. Each instance of this component keeps
 * its own set of activity-scoped objects.
 */
@ActivityScope //使用自定义
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class})
public interface ActivityComponent {

    // AppComponent exposes no Activity, so this binding has to come from ActivityModule. Exposing
    // it here also lets other code read the activity straight from the component.
    Activity getActivity(); //提供Activity的上下文


    // Dagger chooses the overload by the compile-time type of the argument. It injects only the
    // members declared on that type and its supertypes, so the call site must pass the exact
    // screen class.
    void inject(SplashActivity activity);

    void inject(RegisterActivity activity);

    void inject(LoginActivity activity);

    void inject(FindPwdActivity activity);

    void inject(NotifyPwdActivity activity);

    void inject(SelectClassifyActivity activity);

    // This overload names its screen by the full package path instead of an import, and it
    // resolves like any other overload.
    void inject(com.cyvilix.zjr.ui.home.activity.ReleaseTouTiaoActivity activity);

    void inject(AdvertListActivity activity);

    void inject(ReleaseAdvertActivity activity);

    void inject(ReleaseHeandLinesAdvertActivity activity);

    void inject(BroadcastActivity activity);

    void inject(JoinGroupActivity activity);

    void inject(DynamicDetailsActivity activity);

    void inject(DynamicDetailsCommentActivity activity);

    void inject(LocalDynamicActivity activity);

    // The room screens follow. Each one needs its own entry, because an overload for one class
    // does not cover a sibling class.
    void inject(RoomListActivity activity);

    void inject(PreviewRoomListActivity activity);

    void inject(ImageTextRoomListActivity activity);

    // A subclass of BaseLiveActivity that has no overload of its own resolves to this one. In that
    // case only the fields declared on BaseLiveActivity and its supertypes get filled, and the
    // fields the subclass adds stay null.
    void inject(BaseLiveActivity activity);

    void inject(ShopSettingActivity activity);

    void inject(EstablishRoomActivity activity);

    void inject(TextImageEstablishActivity activity);

    void inject(AddShopActivity activity);

    void inject(GroupManagerActivity activity);

    void inject(InvitationUserListActivity activity);

    // The profile and account screens from the mine package start here and run through
    // SelectCouponActivity.
    void inject(UserInfoActivity activity);

    void inject(EditUserInfoActivity activity);

    void inject(UpdatePhoneActivity activity);

    void inject(ApplyListActivity activity);

    void inject(OfficiaAuthenticationActivity activity);

    void inject(NoticeListActivity activity);

    void inject(SettingActivity activity);

    void inject(InstationActivity activity);

    void inject(TaskActivity activity);

    void inject(UserListInfoActivity activity);

    void inject(CardManageActivity activity);

    void inject(AddCardActivity activity);

    void inject(CommentPostActivity activity);

    void inject(BindWXActivity activity);

    void inject(BindForumActivity activity);

    void inject(ShopGoldActivity activity);

    void inject(AddressManageActivity activity);

    void inject(AddAddressActivity activity);

    void inject(CashBalanceActivity activity);

    void inject(WithdrawCashRecordActivity activity);

    void inject(ConvertGoldActivity activity);

    void inject(SelectCouponActivity activity);

    void inject(RealNameAuthenticationActivity activity);
    // The shop screens start here. The order of declarations has no effect on injection, so new
    // overloads can go anywhere in the interface.
    void inject(MerchantHomepageActivity activity);

    void inject(GoodsListActivity activity);

    void inject(BrandActivity activity);
    // BrandActivity and BrandActivityV2 each get an overload. If one extends the other, the
    // subclass still needs its own entry so that its own injected fields are filled.
    void inject(BrandActivityV2 activity);
    void inject(GoodsDetailsActivity activity);

    void inject(ConfirmOrderActivity activity);

    void inject(SelectAddressActivity activity);

    void inject(ShopCarActivity activity);

    void inject(ShopActivity activity);

    void inject(MerchantListActivity activity);

    // The chat screen draws from the same AppComponent bindings as the other screens. While every
    // ActivityComponent is built on one AppComponent, it receives the same cached DataManager.
    void inject(ChatActivity activity);

    // The order screens for delivery, details, refund, evaluation and returns follow.
    void inject(DeliverGoodsActivity activity);

    void inject(OrderDetailsActivity activity);

    void inject(ApplyRefundActivity activity);

    void inject(EvaluateActivity activity);

    void inject(ReturnGoodsActivity activity);

    void inject(ReturnGoodsDetailsActivity activity);
    // The gold shop screens, including their payment, release and recharge screens, follow.
    void inject(GoldShopActivity activity);

    void inject(GoldShopSearchActivity activity);
    void inject(GoldShopDetailsActivity activity);

    void inject(TransactionDetailsActivity activity);
    void inject(OrderPayActivity activity);
    void inject(GoldPayActivity activity);

    void inject(ReleaseActivity activity);
    void inject(RechargeActivity activity);

    // To add a screen, add an overload here and rebuild so that Dagger regenerates the component.
    // Calling inject on a class with neither its own overload nor a supertype overload fails to
    // compile.
    void inject(ZjCelebrityActivity activity);
    void inject(CelebrityInfoActivity activity);

}
