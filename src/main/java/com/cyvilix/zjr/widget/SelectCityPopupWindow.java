/*
 * A full-screen popup for picking cities in two steps: a list of areas on the left and a
 * three-column grid of cities on the right. Tapping an area row asks the presenter to load that
 * area's cities, and setCity puts them into the grid. Taps on cities and the select-all checkbox
 * record choices in gvChooseMap. The OK button joins the chosen names and ids and sends them to
 * the presenter as one dash-separated string. showPop slides the panel in, and dismiss slides it
 * out before the window really closes.
 */
package com.cyvilix.zjr.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.AreaListBean;
import com.cyvilix.zjr.model.bean.OrderBeanReq;
import com.cyvilix.zjr.model.bean.SpecBean;
import com.cyvilix.zjr.presener.home.ReleaseTouTiaoPresenter;
import com.cyvilix.zjr.ui.home.adapter.AreaAdapter;
import com.cyvilix.zjr.ui.home.adapter.CityAdapter;
import com.cyvilix.zjr.utils.UIUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCityPopupWindow extends PopupWindow {
    private OnCancelListener mListener;
    private boolean mDismissing;
    private View mRealContentLayout;
    private ArrayList<SpecBean.ItemsBean.SpecItemsBean> list;

    private String goodsId;
    private String priceId;
    private int count = 1;
    private TextView textPrice;
    private TextView textSpec;
    private int limitCount;

    /**
     * Selection state for the city grid, keyed by city bean. A value of false marks a city that
     * was deselected. Its entry stays in the map, and the OK handler skips it.
     */
    private Map<AreaListBean, Boolean> gvChooseMap = new HashMap<>();
    private List<AreaListBean> specBean;

    /**
     * Keeps the list so the select-all checkbox can mark every city, then gives it to the grid
     * adapter.
     */
    public void setCity(List<AreaListBean> areaListBeans) {
        this.areaListBeans = areaListBeans;
        cityAdapter.addFirstDataSet(areaListBeans);

    }

    private List<AreaListBean> areaListBeans;
    private String parentId;
    private CityAdapter cityAdapter;

    @SuppressLint("SetTextI18n")
    public SelectCityPopupWindow(final Activity activity, final List<AreaListBean> specBean,
                                 final ReleaseTouTiaoPresenter releaseTouTiaoPresenter
            , int i) {
        // The window covers the whole screen. Its root view acts as a backdrop that closes the
        // popup when tapped, and the real panel sits inside it.
        super(activity.getLayoutInflater()
                        .inflate(R.layout.popup_select_param_city, null),
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight());
        this.specBean = specBean;

        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRealContentLayout = getContentView().findViewById(R.id.realContentLayout);
        // The panel starts invisible so nothing appears until showPop makes it visible and starts
        // the slide-in animation.
        mRealContentLayout.setVisibility(View.INVISIBLE);
        RecyclerView rvList1 = (RecyclerView) mRealContentLayout.findViewById(R.id.rv_list1);
        RecyclerView rvList2 = (RecyclerView) mRealContentLayout.findViewById(R.id.rv_list2);
        final CheckBox check = (CheckBox) mRealContentLayout.findViewById(R.id.check);
        final AreaAdapter areaAdapter = new AreaAdapter(activity);
        rvList1.setLayoutManager(new LinearLayoutManager(activity));
        rvList1.setAdapter(areaAdapter);
        areaAdapter.addFirstDataSet(specBean);

        rvList2.setLayoutManager(new GridLayoutManager(activity, 3));
        cityAdapter = new CityAdapter(activity);
        rvList2.setAdapter(cityAdapter);

        //clear
        mRealContentLayout.findViewById(R.id.tv_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel throws away every pending choice before closing, so the next OK
                        // starts from an empty map.
                        gvChooseMap.clear();
                        dismiss();

                    }
                });


        areaAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object o, int position) {
                // The first row does not load any cities. It sends a fixed three-part value made
                // of a name and two number parts to the presenter and closes at once.
                if (position == 0) {
                    releaseTouTiaoPresenter.setCityName( "全国"+"—"+ "1111"+"—"+"1111");
                    dismiss();
                    return;
                }
                // Unchecking first matters. If the box was checked, its listener writes false for
                // every city of the previous area. The clear on the next line then removes those
                // stale entries.
                check.setChecked(false);
                gvChooseMap.clear();

                // parentId is kept because the OK handler appends it as the third part of the
                // result.
                parentId = specBean.get(position).getAreaId();
                releaseTouTiaoPresenter.getarealist(parentId);
                areaAdapter.setCheck(position);
                cityAdapter.notifyDataSetChanged();

            }
        });
        cityAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object o, int position) {
                AreaListBean specItemsBean = (AreaListBean) o;
                ImageView imageView = (ImageView) view.findViewById(R.id.iv);
                // The view's activated state is used as the toggle. Tapping a city twice leaves an
                // entry whose value is false, so the map is not empty even though nothing is
                // selected.
                if (view.isActivated()) {
                    view.setActivated(false);
                    imageView.setVisibility(View.GONE);
                    gvChooseMap.put(specItemsBean, false);
                } else {
                    view.setActivated(true);
                    imageView.setVisibility(View.VISIBLE);
                    gvChooseMap.put(specItemsBean, true);
                }
            }
        });

        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // areaListBeans stays null until setCity has run, so select-all does nothing
                    // before any cities have loaded.
                    if (areaListBeans != null) {
                        for (AreaListBean specItemsBean : areaListBeans) {
                            gvChooseMap.put(specItemsBean, true);
                        }
                        cityAdapter.setCheck(gvChooseMap);
                    }
                } else {
                    if (areaListBeans != null) {
                        for (AreaListBean specItemsBean : areaListBeans) {
                            gvChooseMap.put(specItemsBean, false);
                        }
                        cityAdapter.setCheck(gvChooseMap);
                    }
                }
            }
        });

        mRealContentLayout.findViewById(R.id.tv_ok)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-empty map is not enough, because every entry may be false. The
                        // check on sb below catches that case.
                        if (gvChooseMap.size() > 0) {
                            StringBuffer sb = new StringBuffer();
                            StringBuffer sb2 = new StringBuffer();

                            for (Map.Entry<AreaListBean, Boolean> entry : gvChooseMap.entrySet()) {
                                String key = entry.getKey().getAreaName();
                                String id = entry.getKey().getAreaId();
                                // Only true entries are added. The order follows HashMap
                                // iteration, not the order of the taps.
                                if (entry.getValue()) {
                                    sb.append(key + ",");
                                    sb2.append(id + ",");
                                }

                            }
                            if (sb.length() == 0) {
                                UIUtils.showToastSafe("请选择城市");
                                return;
                            }
                            // Each buffer ends with a trailing comma, which substring removes. For
                            // example, picking A (id 5) and B (id 7) under parent 3 gives
                            // "A,B—5,7—3", though A and B may come out in either order.
                            releaseTouTiaoPresenter
                                    .setCityName(sb.toString().substring(0, sb.toString().length() - 1) + "—" + sb2
                                            .toString()
                                            .substring(0,
                                                    sb2.
                                                            toString().
                                                            length() - 1) + "—"+parentId);
                            // Clearing after a successful send means a reopened popup does not
                            // resend the old choices.
                            gvChooseMap.clear();

                            dismiss();
                        } else {
                            UIUtils.showToastSafe("请选择城市");
                        }
                    }
                });

        // The popup gets a transparent background. Outside touches and focus are enabled so taps
        // and key events reach it. Clipping is disabled so the window may extend past the screen
        // bounds.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setClippingEnabled(false);
    }

    public void showPop(View parent, Activity activity) {
        // Returning early stops a second show call from reattaching the window or restarting the
        // animation.
        if (isShowing() || getContentView() == null) {
            return;
        }

        // The window is anchored to the bottom and raised by the navigation bar height, which is 0
        // when the device has no soft keys.
        showAtLocation(parent,
                Gravity.BOTTOM,
                0,
                SelectCityPopupWindow.getNavigationBarHeight(activity));
        // Clears any dismiss state left over from an earlier close before the panel slides in.
        mDismissing = false;
        mRealContentLayout.setVisibility(View.VISIBLE);

        Animation anim = AnimationUtils.loadAnimation(getContentView().getContext(), R.anim.slide_in_bottom);
        mRealContentLayout.startAnimation(anim);



    }

    @Override
    public void dismiss() {
        // This guard stops a second call from restarting the animation on a popup that is not
        // showing or is already closing.
        if (!isShowing() || mDismissing) {
            return;
        }
        mDismissing = true;
        // The panel must stay visible while the slide-out animation runs.
        mRealContentLayout.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContentView().getContext(), R.anim.slide_out_bottom);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束后再真正关闭
                mDismissing = false;
                // The real close happens only when the animation ends. That is also where
                // mDismissing is reset, so later dismiss calls work again.
                SelectCityPopupWindow.super.dismiss();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mRealContentLayout.startAnimation(anim);

        // onCancel fires as soon as closing starts, before the animation ends. It also fires after
        // OK and after the first-row pick, because those paths call dismiss too.
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    public void setOnCancelListener(OnCancelListener l) {
        mListener = l;
    }

    /**
     * Of these callbacks, only onCancel is invoked in this class.
     */
    public interface OnCancelListener {
        void onAddCar(String goodsId, String priceId, int count);

        void onBuy(OrderBeanReq orderBeanReq);

        void onCancel();
    }

    /**
     * 0.0--1.0 设置屏幕透明度
     */
    public static void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow()
                .getAttributes();
        // 0.0--1.0
        lp.alpha = bgAlpha;
        // The comparison is exact. Only 1 clears the dim flag, and any other value, 0.99 included,
        // turns dimming on.
        if (bgAlpha == 1) {
            context.getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Changes to the attributes take effect only once they are set back on the window.
        context.getWindow()
                .setAttributes(lp);
    }


    /**
     * 获取底部虚拟按键的高度
     */
    public static int getNavigationBarHeight(Activity context) {
        int result = 0;
        // A system dimension is looked up only when real and usable display sizes differ.
        // Otherwise the result stays 0.
        if (hasSoftKeys(context.getWindowManager())) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 判断手机虚拟按键
     */
    private static boolean hasSoftKeys(WindowManager windowManager) {
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // A difference in either direction counts. For example, a real height of 2340 and a usable
        // height of 2208 returns true, and so does a bar taking width on the side in landscape.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    public int getBottomKeyboardHeight(Activity activity) {

        // dpi[1] holds the real screen height in pixels, not a density.
        int[] dpi = getAccurateScreenDpi(activity);
        //屏幕实际高度
        int xRealScreenHeight = dpi[1];

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

//移动终端设备上的虚拟控制区域的高度=屏幕实际高度D-屏幕可用高度A
        int xVirtualButtonHeight = xRealScreenHeight - displayMetrics.heightPixels;
        return xVirtualButtonHeight;
    }

    /**
     * 获取设备实际的dpi
     * @return 0 index为width 1index为height
     */
    public int[] getAccurateScreenDpi(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = 0;
        int screenHeight = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        try {
            // getRealMetrics is called through reflection. Any exception is printed, and the
            // method returns {0, 0}, so callers get zeros rather than an error.
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index 0 holds the width and index 1 the height, both in pixels.
        return new int[]{
                screenWidth,
                screenHeight
        };
    }

}
