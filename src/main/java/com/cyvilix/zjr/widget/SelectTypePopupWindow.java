/*
 * A full-screen popup that lets the user pick viewer types from a three-column grid and hands the
 * result to a ReleaseTouTiaoPresenter. Taps on grid items and the select-all check box both write
 * into gvChooseMap, which the confirm button reads to build a "names—ids" string for the
 * presenter. showPop slides the inner panel in from the bottom above any soft navigation bar.
 * dismiss runs a slide-out animation and removes the window only when that animation ends,
 * clearing the selections as it starts. Static helpers dim the activity window and measure the
 * soft-key bar.
 */
package com.cyvilix.zjr.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.OrderBeanReq;
import com.cyvilix.zjr.model.bean.ShangBean;
import com.cyvilix.zjr.model.bean.SpecBean;
import com.cyvilix.zjr.presener.home.ReleaseTouTiaoPresenter;
import com.cyvilix.zjr.ui.home.adapter.CityAdapter2;
import com.cyvilix.zjr.utils.UIUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择查看对象pop
 */

public class SelectTypePopupWindow extends PopupWindow {

    /**
     * The inner panel that both animations run on; the content root around it is the part whose
     * click listener closes the popup.
     */
    private View mRealContentLayout;
    private OnCancelListener mListener;
    private TextView textPrice, textSpec;

    private int limitCount;
    private int count = 1;

    private String parentId;

    private String goodsId, priceId;

    private ArrayList<SpecBean.ItemsBean.SpecItemsBean> list;
    private CityAdapter2 cityAdapter;
    /**
     * Selection per item, holding only items that were tapped or set by select-all; an item tapped
     * twice keeps a false entry rather than being removed, and dismiss empties the whole map.
     */
    private Map<ShangBean.UserTypeBean, Boolean> gvChooseMap = new HashMap<>();
    private List<ShangBean.UserTypeBean> specBean;
    /**
     * Set while the exit animation runs, so that repeated dismiss calls during it return early
     * instead of starting a second animation.
     */
    private boolean mDismissing;


    @SuppressLint("SetTextI18n")
    public SelectTypePopupWindow(final Activity mContext, List<ShangBean.UserTypeBean> specBean, ReleaseTouTiaoPresenter releaseTouTiaoPresenter, int status) {
        // The window is given the full screen width and height, so the inflated root covers the
        // screen and receives taps that fall around the panel.
        super(mContext.getLayoutInflater().inflate(R.layout.popup_select_param_top2, null), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        this.specBean = specBean;
        //触摸off
        getContentView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes through the overridden dismiss, so closing from here also animates and
                // clears the selections.
                dismiss();
            }
        });
        mRealContentLayout = getContentView().findViewById(R.id.realContentLayout);
        //全选
        CheckBox check = (CheckBox) mRealContentLayout.findViewById(R.id.check);
        RecyclerView rv_list = (RecyclerView) mRealContentLayout.findViewById(R.id.rv_list);


        // Three columns per row.
        rv_list.setLayoutManager(new GridLayoutManager(mContext, 3));
        //适配器
        cityAdapter = new CityAdapter2(mContext);
        rv_list.setAdapter(cityAdapter);
        // The adapter gets the same list that select-all walks, so both act on the same item
        // objects used as map keys.
        cityAdapter.addFirstDataSet(specBean);
        cityAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object item, int addedPosition) {
                CheckBox cb_check = (CheckBox) (view.findViewById(R.id.check));
                // The item view's activated state is the toggle: an activated view is turned off,
                // its check box unchecked and its map entry set to false; otherwise all three are
                // turned on. Example: tapping one item twice leaves an entry mapped to false.
                if (view.isActivated()) {
                    view.setActivated(false);
                    cb_check.setChecked(false);
                    gvChooseMap.put((ShangBean.UserTypeBean) item, false);

                } else {
                    view.setActivated(true);
                    cb_check.setChecked(true);
                    gvChooseMap.put((ShangBean.UserTypeBean) item, true);
                }


            }
        });

        // Checking writes true and unchecking writes false for every item in specBean, then the
        // whole map is pushed to the adapter to redraw the boxes; nothing happens when specBean is
        // null.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (specBean != null) {
                        for (ShangBean.UserTypeBean item : specBean) {
                            gvChooseMap.put(item, true);
                        }
                        cityAdapter.setCheck(gvChooseMap);
                    }
                } else {
                    if (specBean != null) {
                        for (ShangBean.UserTypeBean item : specBean) {
                            gvChooseMap.put(item, false);
                        }
                        cityAdapter.setCheck(gvChooseMap);
                    }
                }
            }
        });


        mRealContentLayout.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A non-empty map can still hold only false entries, so the empty check on the
                // built string below is what catches "nothing selected".
                if (gvChooseMap != null && gvChooseMap.size() > 0) {
                    StringBuffer s = new StringBuffer();
                    StringBuffer s2 = new StringBuffer();
                    // Names and ids are appended in the same pass, so the n-th name matches the
                    // n-th id; their order follows HashMap iteration, not grid order.
                    for (Map.Entry<ShangBean.UserTypeBean, Boolean> entry : gvChooseMap.entrySet()) {

                        String value = entry.getKey().getTypeName();
                        String value2 = entry.getKey().getUserTypeId();
                        Boolean result = entry.getValue();
                        if (result) {
                            s.append(value + ",");
                            s2.append(value2 + ",");

                        }
                    }
                    if (s.length() == 0) {
                        UIUtils.showToastSafe("请选择查看对象");
                        return;
                    }
                    // Each trailing comma is cut off before joining with an em dash; with items A
                    // (id 3) and B (id 7) selected the presenter receives "A,B—3,7", possibly with
                    // the pair order swapped.
                    releaseTouTiaoPresenter.setCityName(s.toString().substring(0, s.toString().length() - 1) + "—" + s2.toString().substring(0, s2.toString().length() - 1));
                    dismiss();
                } else {
                    UIUtils.showToastSafe("请选择查看对象");
                }
            }
        });

        //设置透明背景
        setBackgroundDrawable(new ColorDrawable(0));
        //设置外部可触摸
        setOutsideTouchable(true);
        //设置可触摸
        setTouchable(true);
        //设置可获取焦点
        setFocusable(true);
        //设置可以全屏
        setClippingEnabled(false);
    }

    //显示PopupWindow
    public void showPop(View parent, Activity mContext) {
        // Nothing happens if already showing; the bottom offset of the navigation bar height keeps
        // the panel above the soft keys.
        if (!isShowing() && getContentView() != null) {
            showAtLocation(parent, Gravity.BOTTOM, 0, getNavigationBarHeight(mContext));
            //动画
            mRealContentLayout.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getContentView().getContext(), R.anim.slide_in_bottom);
            mRealContentLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        // The window stays showing until the exit animation ends, so a hidden window or one whose
        // exit animation is already running returns here.
        if (!isShowing() || mDismissing) {
            return;
        }
        // The flag is raised before the animation starts so the guard above holds for its whole
        // length.
        mDismissing = true;
        // Selections are dropped here, so a later confirm counts only picks made after the popup
        // is reopened.
        gvChooseMap.clear();
        mRealContentLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContentView().getContext(), R.anim.slide_out_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mDismissing = false;
                // Calls the base class directly, since calling this override again would start
                // another exit animation instead of closing.
                SelectTypePopupWindow.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        mRealContentLayout.startAnimation(animation);

        // The cancel callback runs as the exit animation begins, before the window is actually
        // removed.
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    public void setOnCancelListener(OnCancelListener listener) {
        mListener = listener;
    }

    /**
     * onCancel is the only method this class calls on its listener.
     */
    public interface OnCancelListener {

        void onCancel();

        void onAddCar(String goodsId, String priceId, int num);

        void onBuy(OrderBeanReq list);
    }

    /**
     * 屏幕添加遮罩
     */
    public static void setBackgroundAlpha(Activity mContext, float bgAlpha) {
        // The alpha goes on the activity's window attributes; exactly 1 clears the dim-behind flag
        // and any other value sets it, then setAttributes applies both.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationBarHeight(Activity mContext) {
        int result = 0;
        // Returns 0 when no soft keys are found; otherwise the size comes from the platform's
        // "navigation_bar_height" dimension looked up by name.
        if (hasSoftKeys(mContext.getWindowManager())) {
            Resources res = mContext.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static boolean hasSoftKeys(WindowManager windowManager) {
        // Compares the full physical display size with the size available to the app; a gap in
        // either dimension counts as soft keys. Example: real 1080x2340 against usable 1080x2214
        // gives true.
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0;
    }

    /**
     * The bar height is the real height minus the usable height; if the reflective lookup fails
     * the real height is 0 and the result is negative.
     */
    public int getBottomKeyboardHeight(Activity mContext) {
        //获取屏幕的高宽
        int[] screenWH = getAccurateScreenDpi(mContext);
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        //虚拟导航栏高度 = 屏幕的高度 - 显示的屏幕高度
        int virtualHeight = screenWH[1] - dm.heightPixels;

        return virtualHeight;
    }

    public int[] getAccurateScreenDpi(Activity mContext) {
        int[] screenWH = new int[2];
        Display display = mContext.getWindowManager().getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics is called through reflection; any exception is printed and the array
        // stays {0, 0}.
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            screenWH[0] = dm.widthPixels;
            screenWH[1] = dm.heightPixels;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenWH;
    }
}
