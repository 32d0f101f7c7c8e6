package com.cyvilix.zjr.ui.table;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.TIMConversationType;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.eventbus.ShowBannerEvent;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.DaTingBean;
import com.cyvilix.zjr.presener.chat.DaTingPresenter;
import com.cyvilix.zjr.presener.chat.vp.DaTingVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tab 2, the chat hall (畅聊大厅): a banner over the hall's group chat. The hall's room comes from
 * api/home/getchathallindex; the last answer is kept (UserManager.savePlacard) so the chat can open
 * at once on the next visit, before the answer arrives.
 */
public class PlacardFragment extends MvpFragment<DaTingPresenter> implements DaTingVP.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Group id of the chat now shown, so a new answer for the same hall does not rebuild it.
     */
    private String chartRoomId;

    public static PlacardFragment newInstance() {
        Bundle bundle = new Bundle();
        PlacardFragment fragment = new PlacardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_placard;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        banner.setBannerStyle(0);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        DaTingBean placard = UserManager.getPlacard();
        if (placard != null) {
            showPlacard(placard);
        }
        mPresenter.getChathallIndex();
    }

    @Override
    public void showData(DaTingBean bean) {
        UserManager.savePlacard(bean);
        showPlacard(bean);
    }

    private void showPlacard(DaTingBean bean) {
        List<String> images = new ArrayList<>();
        if (bean.getBanner() != null) {
            for (BannerBean bannerBean : bean.getBanner()) {
                images.add(bannerBean.getBanner_Url());
            }
        }
        banner.setImages(images);
        banner.start();
        DaTingBean.ChatHallInfoBean info = bean.getChatHallInfo();
        if (info == null || info.getChartRoomId() == null || info.getChartRoomId().equals(chartRoomId)) {
            return;
        }
        chartRoomId = info.getChartRoomId();
        tvTitle.setText(info.getTitle());
        // The hall is a group chat in the CHANGLIAO mode; goods shared from ShapeDialog land here.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_chat, ChatFragment.newInstance(chartRoomId, ChatFragment.GOTYPE.CHANGLIAO,
                        TIMConversationType.Group, String.valueOf(info.getRoomId())))
                .commitAllowingStateLoss();
    }

    /**
     * The banner hides while the chat's keyboard is up or its list is scrolled (false), and shows
     * again when the tab is chosen or the keyboard closes (true).
     */
    @Subscribe
    public void showBannerEvent(ShowBannerEvent event) {
        if (event.getEventType() == 1001 && banner != null) {
            banner.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void stateError() {

    }
}
