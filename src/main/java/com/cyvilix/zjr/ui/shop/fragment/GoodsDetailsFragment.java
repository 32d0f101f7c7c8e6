/*
 * Shows one goods item's detail page: a banner of images, name, prices, monthly sales, collection
 * state, and an HTML description in a WebView. All of it comes from a GoodsDetailBean passed as
 * JSON in the arguments. Besides the injected SpecPresenter, it attaches three more presenters in
 * initViewData and detaches them in onDestroyView, and it receives their results through the
 * implemented View interfaces. Add-to-cart, buy and spec clicks first fetch the spec list and show
 * a selection popup. The isAdd field, set by the click, decides in the popup's onBuy whether to
 * add to the cart, open order confirmation, or just record the chosen spec. After a spec has been
 * chosen that last way, later cart and buy clicks reuse the stored OrderBeanReq without the popup.
 */
package com.cyvilix.zjr.ui.shop.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.TIMConversationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.GoodsDetailBean;
import com.cyvilix.zjr.model.bean.OrderBeanReq;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.ShopCarBean;
import com.cyvilix.zjr.model.bean.SpecBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.shop.GoodsDetailPreseneter;
import com.cyvilix.zjr.presener.shop.ShopCarPresenter;
import com.cyvilix.zjr.presener.shop.SpecPresenter;
import com.cyvilix.zjr.presener.shop.vp.GoodsDVP;
import com.cyvilix.zjr.presener.shop.vp.ShopCarVP;
import com.cyvilix.zjr.presener.shop.vp.SpecVP;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.chat.activity.ChatActivity;
import com.cyvilix.zjr.ui.shop.ConfirmOrderActivity;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.ui.shop.ShopCarActivity;
import com.cyvilix.zjr.utils.SelectPopUtil;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.cyvilix.zjr.widget.SelectParamPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsDetailsFragment extends MvpFragment<SpecPresenter> implements SpecVP.View, ShopCarVP.View, GoodsDVP.View, UserVP.View {
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_more)
    ImageView tvMore;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_car_count)
    TextView tvCarCount;
    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_collection)
    TextView tvCollection;

    /**
     * Parsed from the arguments in initViewData. Most click and popup handlers call getGoods() on
     * it directly, so they expect both the bean and its goods to be present.
     */
    private GoodsDetailBean mGoodsDetailBean;

    /**
     * The bean travels as fastjson text under the key goodsDetailBean, and initViewData parses it
     * back with the same key.
     */
    public static GoodsDetailsFragment newInstance(GoodsDetailBean goodsDetailBean) {
        Bundle args = new Bundle();
        args.putString("goodsDetailBean", JSON.toJSONString(goodsDetailBean));
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Inject
    ShopCarPresenter shopCarPresenter;

    @Inject
    GoodsDetailPreseneter goodsDetailPreseneter;
    @Inject
    UserPresenter userPresenter;


    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    protected void initViewData() {
        // The three extra injected presenters are attached here so their results reach this
        // fragment's View methods. Each one is skipped if injection left it null.
        if (shopCarPresenter != null) {
            shopCarPresenter.attachView(this);
        }
        if (goodsDetailPreseneter != null) {
            goodsDetailPreseneter.attachView(this);
        }
        if (userPresenter != null) {
            userPresenter.attachView(this);
        }


        if (getArguments() != null) {
            mGoodsDetailBean = JSON.parseObject(getArguments().getString("goodsDetailBean"), GoodsDetailBean.class);
        }
        // Without a bean the text fields keep their layout defaults, but the banner below is still
        // configured and started, with an empty image list.
        if (mGoodsDetailBean != null) {
            if (mGoodsDetailBean.getGoods() != null) {
                tvName.setText(mGoodsDetailBean.getGoods().getGoods_Name());
                tvDesc.setText(mGoodsDetailBean.getGoods().getGoods_Describe());
                tvPrice.setText("￥" + StringUtil.wanString(mGoodsDetailBean.getGoods().getMinPrice()) + "起");
                tvOldPrice.setText("" + mGoodsDetailBean.getGoods().getDeliveryMoney());
                tvSalesVolume.setText("月销" + mGoodsDetailBean.getGoods().getGoods_MonthCount() + "笔");
                tvCarCount.setText("10");
                tvOldPrice.setText("零售价：" + StringUtil.wanString(mGoodsDetailBean.getGoods().getGoods_Price()) + "元 折扣率：" + StringUtil.mString(mGoodsDetailBean.getGoods().getMinPrice() / mGoodsDetailBean.getGoods().getGoods_Price() * 100.0) + "%");
                // initWeb builds its URL from getGoods(), so it is called only inside this
                // non-null check.
                initWeb();
            }

            // A value of 1 marks the item as collected. The selected state of tvCollection mirrors
            // that flag, and collectionResult keeps the two in step.
            tvCollection.setSelected(mGoodsDetailBean.getGoodsIsCollection() == 1);


        }


        banner.setBannerStyle(0);
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);

        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        // Collects each banner entry's image path in order. The loop variable shadows the banner
        // field, which is used again after the loop.
        List<String> images = new ArrayList<>();
        if (mGoodsDetailBean != null && mGoodsDetailBean.getBanner() != null) {
            for (GoodsDetailBean.Banner banner : mGoodsDetailBean.getBanner()) {
                images.add(banner.getImg_Path());
            }
        }

        banner.setImages(images);
        banner.start();
    }


    public void initWeb() {
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setSupportZoom(true);
        wvContent.getSettings().setBuiltInZoomControls(false);
        wvContent.getSettings().setLoadWithOverviewMode(true);//设置此属性，可任意比例缩放。大视图模式
        wvContent.getSettings().setFixedFontFamily("monospace");// 设置等宽字体

        int densityDpi = getResources().getDisplayMetrics().densityDpi;

        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;

        // Picks the default zoom from screen density: low maps to CLOSE, medium to MEDIUM and high
        // to FAR. Any other density, for example DENSITY_XHIGH at 320 dpi, keeps the MEDIUM
        // default.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }

        //设置默认缩放大小
        wvContent.getSettings().setDefaultZoom(zoomDensity);
        // For goods ID 42 this yields INFO_ADDRESS followed by ?goodsId=42&showType=0.
        String url = AppConstants.INFO_ADDRESS + "?goodsId=" + mGoodsDetailBean.getGoods().getGoods_ID() + "&showType=0";
        wvContent.loadUrl(url);
        wvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the loading dialog. onPageFinished cancels it only if it
                // is still showing, so a finish with no dialog showing leaves it alone.
                loading("加载中..");

            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the host handled the navigation, so links
                // tapped in the description do not move the WebView to another page.
                return true;
            }
        });
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void stateError() {

    }

    @Override
    public void showGoodsDetail(GoodsDetailBean data) {

    }

    @Override
    public void showEmpty() {

    }


    @Override
    public void onDestroyView() {
        // Mirrors the attach in initViewData, with the same null guards, and runs before
        // super.onDestroyView.
        if (shopCarPresenter != null) {
            shopCarPresenter.datachView();
        }
        if (goodsDetailPreseneter != null) {
            goodsDetailPreseneter.datachView();
        }
        if (userPresenter != null) {
            userPresenter.datachView();
        }
        super.onDestroyView();
    }

    //0购物车  1下单  2选择规格
    private int isAdd;


    @OnClick({R.id.tv_store, R.id.tv_collection, R.id.tv_spec, R.id.tv_shoping_car, R.id.tv_shop, R.id.rl_spec, R.id.tv_add_car, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kf:
                // Looks up the user for the store's ID. showUser opens a one-to-one C2C chat with
                // the UserBean it receives.
                userPresenter.getUserInfo(mGoodsDetailBean.getGoods().getStoreId(), false);
                break;
            case R.id.tv_collection:
                // 0 means not collected, so a tap adds the item; any other value removes it.
                // collectionResult then flips the local flag and the button state.
                if (mGoodsDetailBean.getGoodsIsCollection() == 0) {
                    goodsDetailPreseneter.addcollection(0, mGoodsDetailBean.getGoods().getGoods_ID());
                } else {
                    goodsDetailPreseneter.cancelCollection(0, mGoodsDetailBean.getGoods().getGoods_ID());
                }
                break;
            case R.id.tv_store:
                MerchantHomepageActivity.start(getContext(), mGoodsDetailBean.getGoods().getStoreId());
                break;

            case R.id.rl_spec:
                // Mode 2 only shows the chosen spec and price on screen. It is also the only mode
                // that sets mSpecBean, after which cart and buy clicks skip the popup.
                isAdd = 2;
                mPresenter.getGoodsSpecList(mGoodsDetailBean.getGoods().getGoods_ID());
                break;
            case R.id.tv_add_car:
                // Before a spec has been chosen through rl_spec, the spec list is fetched and the
                // popup decides. Afterwards the stored mOrderBeanReq from that choice goes
                // straight to the cart, with its count converted to a string.
                if (mSpecBean == null) {
                    if (mGoodsDetailBean != null && mGoodsDetailBean.getGoods() != null) {
                        isAdd = 0;
                        mPresenter.getGoodsSpecList(mGoodsDetailBean.getGoods().getGoods_ID());
                    }
                } else {
                    shopCarPresenter.addCar(mOrderBeanReq.getGoodsId(), mOrderBeanReq.getPriceId(), mOrderBeanReq.getCount() + "");
                }
                break;
            case R.id.tv_shop:
                // Same split as the cart button: the popup first, or straight to order
                // confirmation with the stored request.
                if (mSpecBean == null) {
                    if (mGoodsDetailBean != null && mGoodsDetailBean.getGoods() != null) {
                        isAdd = 1;
                        mPresenter.getGoodsSpecList(mGoodsDetailBean.getGoods().getGoods_ID());
                    }
                } else {
                    ConfirmOrderActivity.start(getContext(), mOrderBeanReq);
                }
                break;
            case R.id.tv_shoping_car:
                ShopCarActivity.start(getContext());
                break;
        }
    }


    /**
     * Non-null only after the popup completed in mode 2, so it serves as the flag that a spec has
     * been chosen.
     */
    private SpecBean mSpecBean;
    /**
     * Set by every onBuy completion, whatever the mode. The cart and buy buttons reuse it once
     * mSpecBean is set.
     */
    private OrderBeanReq mOrderBeanReq;

    @Override
    public void showGoodsSpec(SpecBean data) {
        // Shows the spec selection popup, passing the store name and a fixed 1. Purchases go
        // through onBuy, while onAddCar and onCancel do nothing.
        SelectPopUtil.showSpec(getActivity(), data, mGoodsDetailBean.getGoods().getCompanyName(), 1, new SelectParamPopupWindow.OnCancelListener() {
            @Override
            public void onAddCar(String goodsId, String priceId, int count) {

            }

            @Override
            public void onBuy(OrderBeanReq ent) {
                // A null store name is replaced by an empty string before the request is stored or
                // sent.
                ent.setStoreName(mGoodsDetailBean.getGoods().getCompanyName() == null ? "" : mGoodsDetailBean.getGoods().getCompanyName());
                mOrderBeanReq = ent;
                // isAdd still holds the value set by the click that requested the spec list. For
                // example, tapping tv_shop sets 1, so the chosen spec opens order confirmation
                // instead of adding to the cart.
                if (isAdd == 0) {
                    shopCarPresenter.addCar(ent.getGoodsId(), ent.getPriceId(), ent.getCount() + "");
                } else if (isAdd == 1) {
                    ConfirmOrderActivity.start(getContext(), ent);
                } else if (isAdd == 2) {
                    mSpecBean = data;
                    tvSpec.setText(ent.getSpec());
                    tvPrice.setText("¥" + ent.getPrice());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void showCar(List<ShopCarBean> data) {

    }

    @Override
    public void updateData() {

    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_goods_details;
    }

    @Override
    public void collectionResult() {
        // Decides the direction from the current flag. 1 becomes 0 with a cancelled toast; any
        // other value becomes 1 with a success toast.
        if (mGoodsDetailBean.getGoodsIsCollection() == 1) {
            ToastUtils.showToast("取消收藏");
            tvCollection.setSelected(false);
            mGoodsDetailBean.setGoodsIsCollection(0);
        } else {
            tvCollection.setSelected(true);
            mGoodsDetailBean.setGoodsIsCollection(1);
            ToastUtils.showToast("收藏成功");
        }


    }

    @Override
    public void showRoomInfo(RoomItem1Bean data) {

    }

    @Override
    public void showUser(UserBean data) {
        // Opens a C2C chat using the returned user's ID and nickname.
        ChatActivity.start(getContext(), data.getUserInfo_ID(), data.getUserInfo_NickName(), TIMConversationType.C2C);
    }

    @Override
    public void showUserDialog(UserBean data) {

    }
}
