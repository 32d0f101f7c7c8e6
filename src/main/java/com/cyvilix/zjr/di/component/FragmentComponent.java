/*
 * Dagger component that fills the @Inject members of the app's fragments, one inject overload per
 * fragment class, with instances in FragmentScope held for the life of each built component.
 * Bindings come from FragmentModule and from whatever AppComponent exposes through its provision
 * methods. A fragment usually builds or receives a component and calls inject before it uses its
 * injected fields.
 */
package com.cyvilix.zjr.di.component;

import android.app.Activity;

import com.cyvilix.zjr.di.module.FragmentModule;
import com.cyvilix.zjr.di.scope.FragmentScope;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment;
import com.cyvilix.zjr.ui.goldshop.fragment.GoldShopAllFragment;
import com.cyvilix.zjr.ui.home.fragment.HeadLinesFragment;
import com.cyvilix.zjr.ui.home.fragment.HeadLinesListFragment;
import com.cyvilix.zjr.ui.mine.fragment.CashFragment;
import com.cyvilix.zjr.ui.mine.fragment.CollectionFragment;
import com.cyvilix.zjr.ui.mine.fragment.CouponFragment;
import com.cyvilix.zjr.ui.mine.fragment.CradWithdrawCashFragment;
import com.cyvilix.zjr.ui.mine.fragment.WxWithdrawCashFragment;
import com.cyvilix.zjr.ui.mine.fragment.ZfbWithdrawCashFragment;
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
import com.cyvilix.zjr.ui.shop.fragment.GoodsFragment;
import com.cyvilix.zjr.ui.shop.fragment.MerchantFragment;
import com.cyvilix.zjr.ui.table.HomeFragment;
import com.cyvilix.zjr.ui.table.HomeFragmentV2;
import com.cyvilix.zjr.ui.table.MineFragment;
import com.cyvilix.zjr.ui.table.PlacardFragment;
import com.cyvilix.zjr.ui.table.RoomFragment;
import com.cyvilix.zjr.ui.table.RoomFragmentV2;

import dagger.Component;

/**
 * The scope here must match the scope of any scoped binding in FragmentModule, or Dagger fails at
 * compile time.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Exposes the Activity binding to the component's users. It must be bound in FragmentModule or
     * exposed by AppComponent for the graph to compile.
     */
    Activity getActivity();

    /**
     * Each overload injects members by the declared parameter type. A new fragment class therefore
     * needs its own overload before it can be injected.
     */
    void inject(HomeFragment fragment);
    void inject(HomeFragmentV2 fragment);
    void inject(MineFragment fragment);
    void inject(PlacardFragment fragment);
    void inject(RoomFragment fragment);
    void inject(RoomFragmentV2 fragment);
    void inject(ChatFragment fragment);
    void inject(GoldShopAllFragment fragment);
    void inject(HeadLinesFragment fragment);
    void inject(HeadLinesListFragment fragment);
    void inject(CashFragment fragment);
    void inject(CollectionFragment fragment);
    void inject(CouponFragment fragment);
    void inject(CradWithdrawCashFragment fragment);
    void inject(WxWithdrawCashFragment fragment);
    void inject(ZfbWithdrawCashFragment fragment);
    void inject(BaseOrderFragment fragment);
    void inject(GoodsManageFragment fragment);
    void inject(ReturnGoodsFragment fragment);
    void inject(ShopOrderFragment fragment);
    void inject(UserReturnGoodsFragment fragment);
    void inject(LiveEndFragment fragment);
    void inject(LivePreviewFragment fragment);
    void inject(LiveingFragment fragment);
    void inject(GoodsCommentFragment fragment);
    void inject(GoodsDetailsFragment fragment);
    void inject(GoodsFragment fragment);
    void inject(MerchantFragment fragment);
}
