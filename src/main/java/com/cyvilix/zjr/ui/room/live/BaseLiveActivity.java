/*
 * Runs the shared screen of a live room. It binds the overlay views, loads gifts, room info,
 * viewers and red packets through the presenters, then joins the room's IM group and turns
 * incoming group messages into chat lines, gift animations and counter updates. `showRoomInfo` is
 * the pivot: it sets `roomItem1Bean`, `roomId` and `mChatId`, creates and starts `mChatPresenter`,
 * and calls `startPlay`, so most click handlers and message handlers rely on it having run first.
 * Subclasses supply video handling through the four abstract playback hooks, which the lifecycle
 * methods call in a fixed order: start after room info, pause and resume with the activity, end in
 * `onDestroy`. Viewer, like and gold counters live only in their `TextView`s and are updated by
 * parsing that text back.
 */
package com.cyvilix.zjr.ui.room.live;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMGroupMemberResult;
import com.tencent.TIMGroupMemberRoleType;
import com.tencent.TIMGroupPendencyItem;
import com.tencent.TIMGroupSelfInfo;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageLocator;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.presenter.ChatPresenter;
import com.tencent.qcloud.presentation.presenter.GroupManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.ChatView;
import com.tencent.qcloud.presentation.viewfeatures.GroupManageMessageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wapchief.likestarlibrary.like.TCHeartLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.DanMuBean;
import com.cyvilix.zjr.model.bean.GiftBean;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.model.bean.GrabRedPacket;
import com.cyvilix.zjr.model.bean.OrderBeanReq;
import com.cyvilix.zjr.model.bean.PlayBackBean;
import com.cyvilix.zjr.model.bean.RedPacketBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.RoomUserBean;
import com.cyvilix.zjr.model.bean.SpecBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.live.LivePresenter;
import com.cyvilix.zjr.presener.live.PlayBackPresenter;
import com.cyvilix.zjr.presener.live.vp.LiveVP;
import com.cyvilix.zjr.presener.live.vp.PlayBackVP;
import com.cyvilix.zjr.presener.shop.PayPresenter;
import com.cyvilix.zjr.presener.shop.vp.PayVP;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.FollowVP;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.chat.bean.CustomMessage;
import com.cyvilix.zjr.ui.chat.bean.Message;
import com.cyvilix.zjr.ui.chat.bean.MessageFactory;
import com.cyvilix.zjr.ui.chat.bean.TextMessage;
import com.cyvilix.zjr.ui.chat.bean.UserGoBean;
import com.cyvilix.zjr.ui.chat.bean.YinYanBean;
import com.cyvilix.zjr.ui.chat.fragment.ChatFragment;
import com.cyvilix.zjr.ui.mine.MyWealthActivity;
import com.cyvilix.zjr.ui.room.adapter.LiveBrowseAdapter;
import com.cyvilix.zjr.ui.room.adapter.LiveDanmuCommonAdapter;
import com.cyvilix.zjr.ui.room.bean.RedPacketNoticeBean;
import com.cyvilix.zjr.ui.room.bean.TiChuBean;
import com.cyvilix.zjr.ui.room.bean.UpdateUser;
import com.cyvilix.zjr.ui.shop.ConfirmOrderActivity;
import com.cyvilix.zjr.utils.SPUtils;
import com.cyvilix.zjr.utils.ShapeCallUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.LiveGoRoomUtil;
import com.cyvilix.zjr.utils.util.LogUtil;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.AlertDialog;
import com.cyvilix.zjr.widget.ChatProhibitDialog;
import com.cyvilix.zjr.widget.HongBaoDialog;
import com.cyvilix.zjr.widget.LiveGiftDialog;
import com.cyvilix.zjr.widget.LiveGoodsDialog;
import com.cyvilix.zjr.widget.LiveProhibitDialog;
import com.cyvilix.zjr.widget.LiveUserDialog;
import com.cyvilix.zjr.widget.LiveUserListDialog;
import com.cyvilix.zjr.widget.RoundedImageView;
import com.cyvilix.zjr.widget.ShapeDialog;
import com.cyvilix.zjr.widget.TCInputTextMsgDialog;
import com.cyvilix.zjr.widget.gift.AnimUtils;
import com.cyvilix.zjr.widget.gift.NumAnim;
import com.cyvilix.zjr.widget.gift.RewardLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Abstract base that implements several presenter view contracts at once, so callbacks from the
 * live, pay, user, playback, follow, chat and group-management presenters all land on this one
 * activity instance.
 */
public abstract class BaseLiveActivity extends MvpActivity<LivePresenter>
        implements LiveVP.View, PayVP.View, UserVP.View,
        ChatView, GroupManageMessageView, PlayBackVP.View, FollowVP.View {


    @BindView(R.id.video_view)
    TXCloudVideoView mCaptureView;

    @BindView(R.id.heart_layout)
    TCHeartLayout tcHeartLayout;
    @BindView(R.id.rv_gift)
    RewardLayout rvGift;

    @BindView(R.id.rl_zhubo)
    RelativeLayout rlZhubo;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_zhubo)
    TextView tvZhubo;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.iv_zhao_fans)
    ImageView ivZhaoFans;
    @BindView(R.id.rv_browse)
    RecyclerView rvBrowse;
    @BindView(R.id.tv_browse_count)
    TextView tvBrowseCount;
    @BindView(R.id.ll_zhubo)
    LinearLayout llZhubo;
    @BindView(R.id.rv_danmu)
    RecyclerView rvDanmu;
    @BindView(R.id.rl_hongbao)
    RelativeLayout rlHongbao;
    @BindView(R.id.iv_send_hongbao)
    ImageView ivSendHongbao;

    @BindView(R.id.tv_hong_bao)
    TextView tvHongBao;
    /**
     * When true, the close button finishes the screen without the confirm dialog, and
     * `showRedPacket` always hides the red-packet bar.
     */
    protected boolean isHuiFang;

    @BindView(R.id.iv_img_hongbao)
    ImageView ivImgHongbao;
    @BindView(R.id.tv_hong_bao_count)
    TextView tvHongBaoCount;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_gold)
    RelativeLayout rlGold;
    @BindView(R.id.tv_gold_num)
    TextView tvGoldNum;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.rl_live_goods)
    RelativeLayout rlLiveGoods;
    @BindView(R.id.iv_img_goods)
    ImageView ivImgGoods;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.iv_resume)
    ImageView ivResume;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;

    @BindView(R.id.rl_bottom_menu)
    RelativeLayout rlBottomMenu;
    @BindView(R.id.tv_msg)
    ImageView tvMsg;

    @BindView(R.id.iv_shape)
    ImageView ivShape;
    @BindView(R.id.iv_switch_camera)
    ImageView ivSwitchCamera;
    @Inject
    PayPresenter payPresenter;
    @Inject
    UserPresenter userPresenter;
    @Inject
    PlayBackPresenter playBackPresenter;
    @Inject
    FollowPresenter followPresenter;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;

    /**
     * First read from the intent in `initViewData`, then overwritten with the room's own id when
     * `showRoomInfo` runs; presenter calls made before room info arrives use the intent value.
     */
    protected String roomId;
    /**
     * Group id of the room's chat, taken from room info; it is used for the chat presenter, for
     * joining, for role queries, for member listing and for member removal, and stays null until
     * `showRoomInfo` runs.
     */
    protected String mChatId;
    protected TCInputTextMsgDialog tcInputTextMsgDialog;
    /**
     * Gate that lets only the first like tap call `praiseLive`; later taps still animate hearts
     * but send nothing, and `onDestroy` sets it back to true.
     */
    protected boolean isZan = true;
    protected HongBaoDialog hongBaoDialog;
    protected LiveBrowseAdapter mLiveBrowseAdapter;

    protected LiveDanmuCommonAdapter mLiveDanMuCommonAdapter;
    /**
     * Holds only packets whose remaining count is above zero, because `showRedPacket` filters the
     * list before storing it; a tap on the bar always grabs element 0.
     */
    protected List<RedPacketBean> redPacketBeans;
    protected ChatPresenter mChatPresenter;
    protected GroupManagerPresenter mGroupManagerPresenter;
    protected LiveGiftDialog mLiveGiftDialog;
    /**
     * Gift catalogue from `showGift`; `giftData` hands it to each newly built gift dialog.
     */
    private List<GiftBean> giftBeans;
    protected LiveUserListDialog liveUserListDialog;

    protected RoomItem1Bean roomItem1Bean;
    protected LiveGoodsDialog mLiveGoodsDialog;
    /**
     * Set by subclasses through `setGoodsType`. It is read as a plain int when the goods dialog
     * and the browse adapter are built in `initViewData`, so only the value set before then
     * reaches them, while click handlers read the field at click time.
     */
    private int userType;
    /**
     * This user's role in the chat group; it stays null until the `updateUserRose` callback
     * succeeds. A null role makes `isFollow` show nothing, and it decides which user dialog opens.
     */
    private TIMGroupMemberRoleType timGroupMemberRoleType;
    /**
     * Intent extra used to request room info and goods; the kick handler compares against it to
     * refuse removing that user.
     */
    private String userId;

    /**
     * Stores the mode flag that the goods dialog, the close button, the avatar tap and the gold
     * update branch on (0 against other values).
     */
    protected void setGoodsType(int userType) {
        this.userType = userType;
    }

    /**
     * Single click handler for every bound control listed in the annotation; each branch either
     * opens a dialog directly or starts a presenter request whose view callback opens the dialog
     * later.
     */
    @OnClick({R.id.fl_browse_count, R.id.iv_close, R.id.iv_gift, R.id.iv_zhao_fans, R.id.riv_img, R.id.rl_hongbao, R.id.tv_msg, R.id.iv_send_hongbao, R.id.rl_live_goods, R.id.iv_zan, R.id.iv_shape, R.id.iv_switch_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_browse_count:
                // With `userType` 0 the viewer list always loads; otherwise it loads only when the
                // group role is exactly `Admin`, so a null role or any other role does nothing.
                if (userType == 0) {
                    mPresenter.getUserList(roomId, true, "");
                } else {
                    if (timGroupMemberRoleType == TIMGroupMemberRoleType.Admin) {
                        mPresenter.getUserList(roomId, true, "");
                    }
                }

                break;
            case R.id.iv_close:
                // Only `userType` 0 outside the `isHuiFang` mode gets the confirm step. Confirming
                // broadcasts a `GUANLIVE` custom message to the group, reports status 4 for the
                // room and then finishes; every other case just finishes.
                if (userType == 0 && !isHuiFang) {
                    new AlertDialog(BaseLiveActivity.this).builder().setTitle("提示").setMsg("确定要关闭直播吗？")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mChatPresenter.sendCustomMessage("", ChatPresenter.CustomMessageType.GUANLIVE);
                                    mPresenter.updateRoomStatus(roomId, 4);
                                    finish();
                                }
                            }).show();
                } else {
                    finish();
                }

                break;
            case R.id.iv_gift:
                // Fetches the current user's info first, so the gift dialog built in `giftData`
                // can show an up-to-date gold balance.
                mPresenter.getUserInfo(UserManager.getUser().getUserInfo_ID());
                break;
            case R.id.iv_send_hongbao:
                // Shows the red-packet form and raises the soft keyboard for typing the amount and
                // count.
                hongBaoDialog.show();
                KeyboardUtils.showSoftInput(this);
                break;
            case R.id.iv_shape:
                // Sharing needs the room title, image and description, so the tap does nothing
                // until room info has loaded.
                if (roomItem1Bean != null) {
                    ShapeDialog shapeDialog = new ShapeDialog(BaseLiveActivity.this,
                            roomItem1Bean.getTitle(),
                            "http://www.app.example/down",
                            roomItem1Bean.getRoomImage(), roomItem1Bean.getRoomDesc(),false);
                    ShapeCallUtils.sShapeType = 4;
                    shapeDialog.show();
                }


                break;
            case R.id.iv_switch_camera:
                switchCamera();
                break;
            case R.id.iv_zan:
                // The like request fires once per activity (see `isZan`), and `liveS` then bumps
                // the counter; the heart animation plays on every tap.
                if (isZan) {
                    isZan = false;
                    mPresenter.praiseLive(roomId);
                }
                tcHeartLayout.addFavor();
                break;
            case R.id.iv_zhao_fans:
                mPresenter.getFansList(true, "");
                break;
            case R.id.riv_img:
                // Opening the room owner's profile needs loaded room info and `userType` 1.
                if (roomItem1Bean != null && userType == 1) {
                    userPresenter.getUserInfo(roomItem1Bean.getUserId(), roomItem1Bean.getUserId(),false);
                }

                break;
            case R.id.rl_hongbao:
                // Grabs the first remaining packet; if the list is empty or not yet loaded, the
                // tap is ignored.
                if (redPacketBeans != null && redPacketBeans.size() > 0) {
                    mPresenter.grabRedPacket(roomId, redPacketBeans.get(0).getId());
                }
                break;
            case R.id.rl_live_goods:
                if (roomItem1Bean != null) {
                    // Asks for the first page of the room owner's goods; `showGoods` then fills
                    // and opens the goods dialog.
                    mPresenter.getRoomGoodsList(roomItem1Bean.getUserId(), true, this.userType);
                }

                break;
            case R.id.tv_msg:
                // The keyboard is requested before the input dialog is shown.
                KeyboardUtils.showSoftInput(this);
                tcInputTextMsgDialog.show();
                break;
        }
    }

    /**
     * Tells the server that the current user left this room by sending a GET with `userId` and
     * `roomId`; the response is ignored. `onDestroy` calls it only when a chat presenter exists,
     * meaning room info had loaded.
     */
    public void leaveRoomUser() {
        Map<String, String> pamrams = new HashMap<>();
        pamrams.put("userId", UserManager.getUser().getUserInfo_ID());
        pamrams.put("roomId", roomId);
        OKHttpManager.get(AppConstants.CPS_URL + "api/live/leaveroomuser", pamrams, new CommonCallBack<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBeanReq) {

            }
        });
    }

    /**
     * Builds a fresh gift dialog on each gift tap, showing the balance just fetched and the stored
     * gift catalogue. Its send button calls `giveGift` with the selected gift, and the result
     * arrives in `sendGift`.
     */
    @Override
    public void giftData(UserBean userBean) {
        mLiveGiftDialog = new LiveGiftDialog.Builder(this).setGoldNum(StringUtil.mString(userBean.getUserInfo_RateMoney()))
                .setQuehuan(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The top-up link opens the wealth screen and leaves the gift dialog as it
                        // is.
                        MyWealthActivity.start(BaseLiveActivity.this);

                    }
                }).setOnSendClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no gift selected, only a toast is shown and nothing is sent.
                        if (mLiveGiftDialog.getGiftBean() != null) {
                            mPresenter.giveGift(roomItem1Bean.getRoomId() + "", mLiveGiftDialog.getGiftBean());
                        } else {
                            ToastUtils.showToast("请选择您要赠送的礼物");
                        }

                    }
                }).build();
        mLiveGiftDialog.setDataList(giftBeans);
        mLiveGiftDialog.show();
    }

    /**
     * Sets up the screen in order: keep the screen on, run the subclass hook, read the intent ids,
     * fire the initial requests, then build the chat list, input, viewer strip and dialogs. The
     * requests are asynchronous, so their callbacks arrive after the widgets exist.
     */
    @Override
    protected void initViewData() {
        keepScreenLongLight(true);
        myHandle();
        roomId = getIntent().getStringExtra("roomId");
        userId = getIntent().getStringExtra("userId");

        mPresenter.getGiftList();
        mPresenter.getLiveRoomInfo(userId);
        mPresenter.getUserList(roomId);

        mPresenter.getRedPacketList(roomId);

        initDanMu();
        initInput();
        initBrowse();
        initDialog();

        // Aligns the heart animation area with the like button on every layout pass. The right
        // margin is screen width minus the button's x position minus the heart layout width plus
        // `dm_15`. For example, 1080 − 900 − 150 + 45 gives a right margin of 75.
        ivZan.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 让点赞动画区域对齐点赞按钮
                        int[] points = new int[2];
                        ivZan.getLocationOnScreen(points);
                        int margin = (int) (ScreenUtils.getScreenWidth() - points[0] - tcHeartLayout.getWidth() + getResources().getDimension(R.dimen.dm_15));
                        ((RelativeLayout.LayoutParams) tcHeartLayout.getLayoutParams()).setMargins(0, 0, margin, 0);
                    }
                });
        // Runs the room check for the current user with no follow-up action.
        LiveGoRoomUtil.isTichu(roomId, UserManager.getUser().getUserInfo_ID(),null);

    }


    /**
     * Builds the red-packet form and the goods dialog once, so later taps reuse the same
     * instances.
     */
    private void initDialog() {
        hongBaoDialog = new HongBaoDialog.Builder(BaseLiveActivity.this)
                .setConfirmSendClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the amount and the count must be non-empty; otherwise the tap is
                        // ignored and the form stays open with its input.
                        if (!TextUtils.isEmpty(hongBaoDialog.getNum()) && !TextUtils.isEmpty(hongBaoDialog.getCount())) {
                            mPresenter.sendRedPacket(roomId, hongBaoDialog.getNum(), hongBaoDialog.getCount());
                            KeyboardUtils.hideSoftInput(v);
                            hongBaoDialog.clear();
                            hongBaoDialog.dismiss();
                        }
                    }
                }).build();


        // With `userType` 0, tapping a goods item asks for confirmation and then toggles its
        // listing. An item that is on gets `setGoodsGoup(id, 0)`, one that is off gets
        // `setGoodsGoup(id, 1)`. With any other `userType`, the tap builds an order request from
        // the goods fields and opens the order confirmation screen.
        mLiveGoodsDialog = new LiveGoodsDialog(this, userType, bean -> {
            if (userType == 0) {
                if (bean.isGoods_IsOn()) {
                    new AlertDialog(BaseLiveActivity.this).builder().setCancelable(true)
                            .setTitle("提示")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.setGoodsGoup(bean.getGoods_ID(), 0);
                        }
                    }).setMsg("确定要下架吗?").show();
                } else {
                    new AlertDialog(BaseLiveActivity.this).builder().setCancelable(true)
                            .setTitle("提示")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.setGoodsGoup(bean.getGoods_ID(), 1);
                        }
                    }).setMsg("确定要上架吗?").show();
                }
            } else {
                // The order screen takes its goods details from a `SpecBean.GoodsInfoBean`, so the
                // name, description, type and image path are copied into one.
                SpecBean.GoodsInfoBean goodsInfoBean = new SpecBean.GoodsInfoBean();
                goodsInfoBean.setGoods_Name(bean.getGoods_Name());
                goodsInfoBean.setGoods_Describe(bean.getGoods_Describe());
                goodsInfoBean.setGoods_Type(bean.getGoods_Type());
                goodsInfoBean.setGoods_ImaPath(bean.getGoods_ImaPath());
                ConfirmOrderActivity.start(BaseLiveActivity.this,
                        new OrderBeanReq("",
                                bean.getGoods_ID(),
                                bean.getGoods_ID(), bean.getGoods_Price() + "",
                                goodsInfoBean,
                                1, bean.getStoreId(), bean.getStoreName(), StringUtil.mString(bean.getDeliveryMoney())),
                        true);
            }

        });

        // The dialog reports whether it is loading more; that flag is inverted into the first-page
        // flag of `getRoomGoodsList`, so `true` asks for the next page and `false` reloads page
        // one.
        mLiveGoodsDialog.setOnLoadMore(new LiveGoodsDialog.OnLoadMore() {
            @Override
            public void onLoadMore(boolean isloadMore) {
                if (roomItem1Bean != null) {
                    mPresenter.getRoomGoodsList(roomItem1Bean.getUserId(), !isloadMore, userType);
                }

            }
        });
    }

    /**
     * Sends typed text directly unless the static `LiveGoRoomUtil.isYiYan` flag is set. In that
     * case the send is deferred into the callback of the room check, so the text goes out only if
     * that check calls back.
     */
    private void initInput() {
        tcInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.BottomDialogSty);
        tcInputTextMsgDialog.setmOnTextSendListener((msg, tanmuOpen, danmuNum) -> {
            if (!LiveGoRoomUtil.isYiYan) {
                sendText(msg);
            }else {
                LiveGoRoomUtil.isTichu(roomId, UserManager.getUser().getUserInfo_ID(),()->{
                    sendText(msg);
                });
            }
        });
    }

    /**
     * Wraps the text in a chat message, adds an empty custom element and sends it to the group.
     * Only on success is the line added locally under this user's nickname and the list scrolled
     * to the end.
     */
    public void sendText(String msg) {
        final Message message = new TextMessage(msg);
        TIMCustomElem data = new TIMCustomElem();
        message.getMessage().addElement(data);
        mChatPresenter.sendMessage(message.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // Error code 10017 gets the muted toast; every other failure gets the generic
                // send-failed toast.
                if (code == 10017) {
                    ToastUtils.showToast("你已被禁言");
                } else {
                    ToastUtils.showToast("发送失败");
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                mLiveDanMuCommonAdapter.addMoreDataSet(new DanMuBean(msg, 0, UserManager.getUser().getUserInfo_NickName()));
                rvDanmu.scrollToPosition(mLiveDanMuCommonAdapter.getDataSource().size() - 1);

            }
        });
    }

    /**
     * Sets up the horizontal strip of current viewers with faded edges. The adapter gets
     * `userType` as it stands at this moment.
     */
    private void initBrowse() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBrowse.setLayoutManager(llm);
        rvBrowse.setHorizontalFadingEdgeEnabled(true);
        rvBrowse.setFadingEdgeLength(100);
        mLiveBrowseAdapter = new LiveBrowseAdapter(BaseLiveActivity.this);
        mLiveBrowseAdapter.setUserType(userType);
        rvBrowse.setAdapter(mLiveBrowseAdapter);
        mLiveBrowseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object data, int type) {
                RoomUserBean roomUserBean = (RoomUserBean) data;
                // Tapping your own avatar does nothing; tapping another viewer loads follow info,
                // which `isFollow` turns into a profile dialog.
                if (!UserManager.getUser().getUserInfo_ID().equals(roomUserBean.getWatchUserId())) {
                    followPresenter.getFollow(roomUserBean.getWatchUserId());
                }

            }
        });
    }

    /**
     * Creates the group-management presenter, plugs the gift combo adapter into the
     * `RewardLayout`, and sets up the vertical chat list with its tap-to-profile behaviour.
     */
    private void initDanMu() {
        mGroupManagerPresenter = new GroupManagerPresenter(this);


        // `RewardLayout` uses `checkUnique` to decide whether an incoming gift merges into an
        // existing banner. A new banner goes through `onInit` and `addAnim`, while a merged one
        // goes through `onUpdate`.
        rvGift.setGiftAdapter(new RewardLayout.GiftAdapter<GiftBean>() {
            @Override
            public View onInit(View view, GiftBean gift) {
                ImageView giftIv = (ImageView) view.findViewById(R.id.iv_gift);
                TextView giftCountTv = (TextView) view.findViewById(R.id.tv_number);
                TextView widgetNameTv = (TextView) view.findViewById(R.id.tv_name);
                TextView giftNameTv = (TextView) view.findViewById(R.id.tv_type);
                RoundedImageView userHeadTv = (RoundedImageView) view.findViewById(R.id.iv_user_icon);

                // A new banner shows the size of this send and seeds the running total with it: a
                // send of 5 shows x5 and stores 5.
                giftCountTv.setText("x" + gift.getTheSendGiftSize());
                gift.setTheGiftCount(gift.getTheSendGiftSize());
                GlideuUtil.loadImageView(getApplicationContext(), gift.getGiftImage(), giftIv);
                GlideuUtil.loadImageView(getApplicationContext(), gift.getUserBean().getUserInfo_HeadImg(), userHeadTv);

                widgetNameTv.setText(gift.getUserBean().getUserInfo_NickName());
                giftNameTv.setText("送出 " + gift.getGiftName());
                return view;
            }

            @Override
            public View onUpdate(View view, GiftBean gift) {

                ImageView giftIv = (ImageView) view.findViewById(R.id.iv_gift);
                TextView giftCountTv = (TextView) view.findViewById(R.id.tv_number);

                // A combo adds this send to the stored total. For example, a banner at 5 that
                // receives a send of 3 shows x8 and stores 8, and the refresh time is stamped so
                // the banner's stay is measured from now.
                int incrCount = Integer.valueOf(gift.getTheGiftCount()) + gift.getTheSendGiftSize();
                giftCountTv.setText("x" + incrCount);
                GlideuUtil.loadImageView(getApplicationContext(), gift.getGiftImage(), giftIv);

                NumAnim anim = new NumAnim();
                anim.start(giftCountTv);

                gift.setTheGiftCount(incrCount);
                gift.setTheLatestRefreshTime(System.currentTimeMillis());
                // The updated bean is put back on the view as its tag.
                view.setTag(gift);

                return view;
            }

            @Override
            public void addAnim(View view) {
                final View tempView = view;
                final TextView giftCountTv = (TextView) view.findViewById(R.id.tv_number);
                final ImageView giftIv = (ImageView) view.findViewById(R.id.iv_gift);

                // The banner and the gift icon each get their own copy of the in-animation; the
                // icon's copy drives the count reveal.
                Animation giftIn = AnimUtils.getInAnimation(getApplicationContext());
                final Animation numIn = AnimUtils.getInAnimation(getApplicationContext());

                final NumAnim comboAnim = new NumAnim();

                numIn.setStartTime(500);
                // The count stays hidden while the icon slides in; when that animation ends, the
                // count appears and plays its pulse.
                numIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        giftCountTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        giftCountTv.setVisibility(View.VISIBLE);
                        comboAnim.start(giftCountTv);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                tempView.startAnimation(giftIn);
                giftIv.startAnimation(numIn);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(getApplicationContext());
            }

            // Two gifts merge into one combo only when both the gift id and the sender's user id
            // match; the same gift from different users gets separate banners.
            @Override
            public boolean checkUnique(GiftBean giftBean, GiftBean queueBean) {
                return giftBean.getTheGiftId().equals(queueBean.getTheGiftId())
                        && giftBean.getTheUserId().equals(queueBean.getTheUserId());
            }

            // The layout queues a clone instead of the incoming bean, so later count changes do
            // not touch the original. If cloning throws, null is returned.
            @Override
            public GiftBean generateBean(GiftBean widgetInfo) {
                GiftBean theGiftInfo = null;
                try {
                    theGiftInfo = (GiftBean) widgetInfo.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return theGiftInfo;
            }

        });


        // Chat lines use a vertical list with faded edges. Lines are appended with
        // `addMoreDataSet` and the list is scrolled to the last index afterwards.
        mLiveDanMuCommonAdapter = new LiveDanmuCommonAdapter(BaseLiveActivity.this);


        rvDanmu.setLayoutManager(new LinearLayoutManager(this));
        rvDanmu.setAdapter(mLiveDanMuCommonAdapter);
        rvDanmu.setVerticalFadingEdgeEnabled(true);
        rvDanmu.setFadingEdgeLength(100);


        mLiveDanMuCommonAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object data, int type) {
                DanMuBean item = (DanMuBean) data;
                // Only lines whose `userId` is non-empty open the follow lookup; lines without one
                // ignore taps.
                if (!TextUtils.isEmpty(item.getUserId())) {
                    followPresenter.getFollow(item.getUserId());
                }
            }
        });

    }


    /**
     * Adds or clears the keep-screen-on window flag. It is turned on in `initViewData` and off in
     * `onDestroy`.
     */
    public void keepScreenLongLight(boolean isOpenLight) {
        Window window = getWindow();
        if (isOpenLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * Playback is paused before the gift layout, which is null-checked before use.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pausePlay();
        if (rvGift != null)
            rvGift.onPause();

    }

    /**
     * Mirrors `onPause`: playback resumes first, then the gift layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumePlay();

        if (rvGift != null)
            rvGift.onResume();
    }

    /**
     * After injection, attaches this activity to each extra presenter that is present. `onDestroy`
     * detaches the same four.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        if (payPresenter != null) {
            payPresenter.attachView(this);
        }

        if (userPresenter != null) {
            userPresenter.attachView(this);
        }
        if (playBackPresenter != null) {
            playBackPresenter.attachView(this);
        }
        if(followPresenter!=null){
            followPresenter.attachView(this);
        }
    }

    /**
     * Chooses a profile dialog by this user's group role. A null role shows nothing. `Normal` gets
     * the plain dialog with a follow action. Any other role gets the management dialog, which adds
     * kick and mute.
     */
    @Override
    public void isFollow(UserBean userBean) {
        if(timGroupMemberRoleType!=null){
            if(timGroupMemberRoleType== TIMGroupMemberRoleType.Normal){
                new LiveUserDialog.Builder(this).setCName(userBean.getCompanyName())
                        .setPublic(userBean.getIsPublic() == 1)
                        .setFans(StringUtil.wanString(userBean.getGuanzhuw()))
                        .setZan(StringUtil.wanString(userBean.getDianzhan()))
                        .setGuanz(StringUtil.wanString(userBean.getWguanzhu()))
                        .setNickName(userBean.getUserInfo_NickName())
                        .setHeadImg(userBean.getUserInfo_HeadImg()).setPhone(userBean.getUserInfo_Mobile())
                        .setUserType(userBean.getLevel_Name()).setUserId(userBean.getUserInfo_ID())
                        .setIsGuanZ(userBean.isGuanzhu())
                        .setOnFollowClickListener(new ChatProhibitDialog.OnFollowClickListener() {
                            @Override
                            public void onFollowClick(String userId) {
                                mPresenter.followstoreuser(UserManager.getUser().getUserInfo_ID(), userId);
                            }

                            @Override
                            public void onJinYanClick(String userId, String nickName, long minute) {

                            }

                            @Override
                            public void onMoreCloick(String userId) {

                            }
                        }).build().show();
            }else {
                new LiveProhibitDialog.Builder(this).setCName(userBean.getCompanyName())
                        .setFans(StringUtil.wanString(userBean.getGuanzhuw()))
                        .setZan(StringUtil.wanString(userBean.getDianzhan()))
                        .isPublic(userBean.getIsPublic() == 1)
                        .setGuanz(StringUtil.wanString(userBean.getWguanzhu()))
                        .setHeadImg(userBean.getUserInfo_HeadImg()).setNickName(userBean.getUserInfo_NickName())
                        .setPhone(userBean.getUserInfo_Mobile())
                        .setUserType(userBean.getLevel_Name()).setIsGuanz(userBean.isGuanzhu()).setUserId(userBean.getUserInfo_ID())
                        .setOnFollowClickListener(new ChatProhibitDialog.OnFollowClickListener() {
                            @Override
                            public void onFollowClick(String userId) {
                                mPresenter.followstoreuser(UserManager.getUser().getUserInfo_ID(), userId);
                            }

                            @Override
                            public void onJinYanClick(String userId, String nickName, long minute) {

                            }

                            @Override
                            public void onMoreCloick(String userId) {

                            }
                        }).setOnManageClickListener(new LiveProhibitDialog.OnManageClickListener() {
                    @Override
                    public void onTichuClick(String id, long minute) {
                        // The kick target is compared with the intent `userId`; a match shows a
                        // toast and stops the kick.
                        if(userId.equals(id)){
                            ToastUtils.showToast("无法踢出主播");
                            return;
                        }
                        // The kick is broadcast first as a `TICHU` custom message carrying the
                        // current time in seconds and the duration. Only after that send succeeds
                        // is the member removed from the group, so a failed broadcast leaves the
                        // member in place.
                        String msg = TiChuBean.getTiChuBean(id, TimeUtils.getNowMills()/1000, minute, userBean.getUserInfo_NickName(), roomId);
                        mChatPresenter.sendCustomMessage(msg, ChatPresenter.CustomMessageType.TICHU, new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int code, String desc) {
                                ToastUtils.showToast("踢出失败");
                            }

                            @Override
                            public void onSuccess(TIMMessage timMessage) {
                                GroupManagerPresenter.deleteGroupMember(mChatId, id, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtils.showToast("踢出失败");
                                    }

                                    @Override
                                    public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                                        for (TIMGroupMemberResult result : timGroupMemberResults) {
                                            // A result of 1 counts as removed: the server is told
                                            // the user left and the shown viewer count drops by
                                            // one. Any other result only shows the failure toast.
                                            if (result.getResult() == 1) {
                                                ToastUtils.showToast("踢出成功");
                                                mPresenter.leaveRoomUser(id, roomId);

                                                tvBrowseCount.setText(String.valueOf(Integer.parseInt(tvBrowseCount.getText().toString()) - 1));

                                            } else {
                                                ToastUtils.showToast("踢出失败");
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onJinYanClick(String id, long minute) {
                        // The server call gets `minute/60`, while the broadcast carries the raw
                        // value, which `handleJinYanCustom` divides by 60 for display. For
                        // example, 600 sends 10 to the server and shows 10 minutes in chat.
                        LiveGoRoomUtil.setYiYan(roomId, id, minute/60, new CommonCallBack<BaseBean>() {
                            @Override
                            protected void onSuccess(BaseBean baseBeanReq) {
                                ToastUtils.showToast("禁言成功");
                                mChatPresenter.sendCustomMessage(JSON.toJSONString(YinYanBean.getYinYanBean(userBean.getUserInfo_NickName(), id, minute)), ChatPresenter.CustomMessageType.QINYAN);
                            }
                        });
                    }
                }).build().show();
            }
        }

    }

    /**
     * Tears down in order: clear keep-screen-on, end playback, and, if the chat had started,
     * broadcast a leave notice of type 0, stop the chat presenter and notify the server.
     * Presenters are detached and the gift layout is destroyed before the superclass call.
     */
    @Override
    protected void onDestroy() {
        keepScreenLongLight(false);
        endPlay();
        if (mChatPresenter != null) {
            mChatPresenter.sendCustomMessage(UserGoBean.getUserGoBean(UserManager.getUser().getUserInfo_NickName(), "0", 0), ChatPresenter.CustomMessageType.BROWSE);
            mChatPresenter.stop();
            leaveRoomUser();
        }
        // Resets the like gate.
        isZan = true;
        if (payPresenter != null) {
            payPresenter.datachView();
        }

        if (userPresenter != null) {
            userPresenter.datachView();
        }
        if (playBackPresenter != null) {
            playBackPresenter.datachView();
        }
        if(followPresenter!=null){
            followPresenter.datachView();
        }
        if(rvGift!=null)
        rvGift.onDestroy();

        super.onDestroy();
    }

    /**
     * Stores the catalogue only; the gift dialog picks it up the next time `giftData` runs.
     */
    @Override
    public void showGift(List<GiftBean> giftBeans) {
        this.giftBeans = giftBeans;
    }

    /**
     * The gold text is written as the fixed prefix followed by a two-decimal amount, for example
     * 12.5 becomes 12.50. `grabRedPacket` and `sendGift` split on that same prefix to read the
     * number back, so the two formats must stay in step.
     */
    @Override
    public void showUser(UserBean userBean) {
        tvFansCount.setText(userBean.getGuanzhuw() + "");
        tvGoldNum.setText("金币："+String.format("%s",new DecimalFormat("0.00").format(userBean.getUserInfo_RateMoney())));
    }

    /**
     * Central setup once room info arrives. It stores the room, sets `roomId` and `mChatId`,
     * starts the role lookup, fills the owner header and counters, loads the owner's user info,
     * creates and starts the chat presenter, adds the welcome line, joins the group, announces
     * this user's entry and starts playback.
     */
    @Override
    public void showRoomInfo(RoomItem1Bean roomItem1Bean) {
        this.roomItem1Bean = roomItem1Bean;
        tvZhubo.setText(roomItem1Bean.getUserInfo_NickName());
        GlideuUtil.loadImageView(this, roomItem1Bean.getUserInfo_HeadImg(), rivImg);
        roomId = roomItem1Bean.getRoomId() + "";
        mChatId = roomItem1Bean.getChartRoomId();
        // The role lookup is asynchronous, so `timGroupMemberRoleType` can still be null while the
        // rest of this method runs.
        updateUserRose();
        tvBrowseCount.setText(String.valueOf(roomItem1Bean.getOnlineUserNumber()));
        tvZanCount.setText(String.valueOf(roomItem1Bean.getPraiseUserNumber()));
        roomId = roomItem1Bean.getRoomId() + "";

        userPresenter.getUserInfo(roomItem1Bean.getUserId(), roomItem1Bean.getUserId(),true);

        // The chat presenter can only exist once `mChatId` is known; until then, handlers that use
        // `mChatPresenter` must not run.
        mChatPresenter = new ChatPresenter(this, mChatId, TIMConversationType.Group);
        mChatPresenter.start();
        List<DanMuBean> danMuBeans = new ArrayList<>();
        DanMuBean danMuBean = new DanMuBean("欢迎来到" + roomItem1Bean.getUserInfo_NickName() + "的直播间，示例平台提倡健康的直播环境，" +
                "对直播内容24小时巡查。任何传播违法、违规、低俗等不良内容将会封号。", 1, "");

        danMuBeans.add(danMuBean);
        // The fixed welcome notice goes in as the first line of the chat list.
        mLiveDanMuCommonAdapter.addFirstDataSet(danMuBeans);

        // The group join result is ignored either way.
        GroupManagerPresenter.applyJoinGroup(mChatId, "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
        // Type 1 marks an entry: receivers add one to their viewer count and reload the viewer
        // strip in `handleBrowseCustom`.
        mChatPresenter.sendCustomMessage(UserGoBean.getUserGoBean(UserManager.getUser().getUserInfo_NickName(), "0", 1), ChatPresenter.CustomMessageType.BROWSE);


        startPlay();
    }



    /**
     * Shows the plain profile dialog, whose only active action is follow; its mute and more
     * callbacks are empty.
     */
    @Override
    public void showUserDialog(UserBean userBean) {
        new LiveUserDialog.Builder(this).setCName(userBean.getCompanyName())
                .setFans(StringUtil.wanString(userBean.getGuanzhuw()))
                .setZan(StringUtil.wanString(userBean.getDianzhan()))
                .setGuanz(StringUtil.wanString(userBean.getWguanzhu()))
                .setNickName(userBean.getUserInfo_NickName())
                .setPublic(userBean.getIsPublic() != 0)
                .setHeadImg(userBean.getUserInfo_HeadImg()).setPhone(userBean.getUserInfo_Mobile())
                .setUserType(userBean.getLevel_Name()).setUserId(userBean.getUserInfo_ID())
                .setIsGuanZ(userBean.isGuanzhu())
                .setOnFollowClickListener(new ChatProhibitDialog.OnFollowClickListener() {
                    @Override
                    public void onFollowClick(String userId) {
                        mPresenter.followstoreuser(UserManager.getUser().getUserInfo_ID(), userId);
                    }

                    @Override
                    public void onJinYanClick(String userId, String nickName, long minute) {

                    }

                    @Override
                    public void onMoreCloick(String userId) {

                    }
                }).build().show();
    }


    /**
     * Replaces the goods dialog's data with the first page and shows it; later pages come through
     * `loadMore`.
     */
    @Override
    public void showGoods(List<GoodsBean> datas) {
        mLiveGoodsDialog.initData(datas);

        mLiveGoodsDialog.show();
    }

    @Override
    public void loadMore(List<GoodsBean> datas) {
        mLiveGoodsDialog.loadMore(datas);
    }

    /**
     * When true, the next list result builds a new dialog. Searches set it to false so their
     * result refills the open dialog instead of opening another, and it is set back to true once
     * the data has been applied.
     */
    private boolean isUserSea = true;

    /**
     * Builds the viewer dialog when needed, then asks the chat group for its members before
     * filling the list. If `mChatId` is empty, the dialog opens without data and `isUserSea` is
     * not reset.
     */
    @Override
    public void showUserList(List<RoomUserBean> userBeans) {
        if (isUserSea) {
            liveUserListDialog = new LiveUserListDialog.Builder(this, 0)
                    .setOnLiveUserClickListener(s -> followPresenter.getFollow(s))
                    .setTimGroupMemberRoleType(timGroupMemberRoleType)
                    .setOnManageClickListener(new LiveUserListDialog.OnManageClickListener() {
                        @Override
                        public void onInvitationClick(String userId) {

                        }

                        @Override
                        public void onSetManageClick(final String nickName, final String userId, final boolean isManager) {

                            // The manager switch flips the role: a current manager goes to
                            // `Normal`, anyone else to `Admin`. On success it updates the server,
                            // broadcasts the change so every client adds a notice and rechecks its
                            // own role, and then closes the dialog.
                            GroupManagerPresenter.modifyGroupMemberInfoSetRole(mChatId, userId,
                                    isManager ? TIMGroupMemberRoleType.Normal : TIMGroupMemberRoleType.Admin, new TIMCallBack() {
                                        @Override
                                        public void onError(int i, String s) {
                                            ToastUtils.showToast("操作失败");
                                        }

                                        @Override
                                        public void onSuccess() {

                                            //0取消，1设置
                                            LiveGoRoomUtil.setManger(roomId, userId, isManager ? 0 : 1);

                                            String msg = UpdateUser.getUpdateUser(nickName, userId, isManager ? "0" : "1");
                                            mChatPresenter.sendCustomMessage(msg, ChatPresenter.CustomMessageType.UPDATEUSER);

                                            liveUserListDialog.dismiss();
                                        }
                                    });
                        }
                    })
                    .setOnUpdateDataClickListener(s -> {
                        isUserSea = false;
                        mPresenter.getUserList(roomId, true, s);
                    })
                    .setOnLoadMoreListener(refreshLayout -> {
                        // The load-more indicator is finished with a 3000 delay, and the next page
                        // is requested with the dialog's current search keyword.
                        refreshLayout.finishLoadMore(3000);
                        mPresenter.getUserList(roomId, false, liveUserListDialog.getKeyWord());
                    })
                    .builder();
            liveUserListDialog.show();
        }

        if (!TextUtils.isEmpty(mChatId)) {
            TIMGroupManager.getInstance().getGroupMembers(mChatId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
                @Override
                public void onError(int i, String s) {
                    ToastUtils.showToast("操作失败");
                }

                @Override
                public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                    // Each viewer is matched to group members by id. `Normal` and `NotMember`
                    // roles clear the manager flag and any other role sets it; viewers with no
                    // matching member keep their flag as it was.
                    for (TIMGroupMemberInfo membersInfo : timGroupMemberInfos) {
                        for (RoomUserBean fordBean : userBeans) {
                            if (membersInfo.getUser().equals(fordBean.getWatchUserId())) {
                                if (membersInfo.getRole() == TIMGroupMemberRoleType.Normal || membersInfo.getRole() == TIMGroupMemberRoleType.NotMember) {
                                    fordBean.setManager(false);
                                } else {
                                    fordBean.setManager(true);
                                }
                            }
                        }

                    }
                    liveUserListDialog.initData(userBeans);
                    isUserSea = true;
                }
            });
        }
    }

    /**
     * Same build-once pattern as `showUserList`, with list mode 1 and an invite action instead of
     * the role switch. The data is applied at once, with no group-member lookup.
     */
    @Override
    public void showFans(List<RoomUserBean> userBeans) {
        if (isUserSea) {
            liveUserListDialog = new LiveUserListDialog.Builder(this, 1)
                    .setOnLiveUserClickListener(s -> followPresenter.getFollow(s))

                    .setOnUpdateDataClickListener(s -> {
                        isUserSea = false;
                        mPresenter.getFansList(true, s);
                    }).setOnManageClickListener(new LiveUserListDialog.OnManageClickListener() {
                        @Override
                        public void onSetManageClick(String nickName, String userId, boolean isManager) {

                        }

                        @Override
                        public void onInvitationClick(String userId) {
                            mPresenter.invitationFollowuser(roomId, userId);
                        }
                    })
                    .setOnLoadMoreListener(refreshLayout -> {
                        refreshLayout.finishLoadMore(3000);
                        mPresenter.getFansList(false, liveUserListDialog.getKeyWord());
                    })
                    .builder();
            liveUserListDialog.show();
        }
        liveUserListDialog.initData(userBeans);
        isUserSea = true;
    }

    /**
     * Adds a further page of fans to the open dialog.
     */
    @Override
    public void loadFansMore(List<RoomUserBean> datas) {
        liveUserListDialog.setData(datas);

    }

    /**
     * Adds a further page of viewers to the open dialog.
     */
    @Override
    public void laodMoreUserList(List<RoomUserBean> datas) {
        liveUserListDialog.setData(datas);
    }

    /**
     * Puts the viewer list into the horizontal strip through the adapter's `addFirstDataSet`.
     */
    @Override
    public void showBrowseList(List<RoomUserBean> datas) {
        mLiveBrowseAdapter.addFirstDataSet(datas);
    }


    /**
     * Adds one to the shown like count and broadcasts a type 2 notice, so the other clients add
     * one and play a heart.
     */
    @Override
    public void liveS() {
        tvZanCount.setText(String.valueOf(Integer.parseInt(tvZanCount.getText().toString()) + 1));
        //点赞
        mChatPresenter.sendCustomMessage(UserGoBean.getUserGoBean(UserManager.getUser().getUserInfo_NickName(), "0", 2), ChatPresenter.CustomMessageType.BROWSE);
    }


    /**
     * The callbacks below that have empty bodies are required by the implemented view interfaces
     * and do nothing on this screen.
     */
    @Override
    public void clearAllMessage() {

    }

    @Override
    public void invitationS() {

    }

    @Override
    public void followS(int isFollow) {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void stateS(BaseBean baseBean) {

    }

    @Override
    public void updateS() {

    }

    /**
     * After a red packet is sent, the list is reloaded and a notice with the sender's nickname is
     * broadcast; receivers reload theirs in `handleHongbaoCustom`.
     */
    @Override
    public void sendRedPackage(double money) {
        mPresenter.getRedPacketList(roomId);
        mChatPresenter.sendCustomMessage(RedPacketNoticeBean.getRedPacketNoticeBean(UserManager.getUser().getUserInfo_NickName()), ChatPresenter.CustomMessageType.HONGBAO);
    }

    /**
     * After a grab, the packet list is reloaded and a local chat line shows the amount. With
     * `userType` 0 the amount is also added to the shown gold. For example, 10.00 plus 2.5 gives
     * 12.5, formatted through `StringUtil.mString`.
     */
    @Override
    public void grabRedPacket(GrabRedPacket grabRedPacket) {
        mPresenter.getRedPacketList(roomId);
        mLiveDanMuCommonAdapter.addMoreDataSet(new DanMuBean("您本次红包抢到了" + StringUtil.mString(Double.parseDouble(grabRedPacket.getMoney())) + "金币", 1, ""));
        if (userType == 0) {
            String gold = tvGoldNum.getText().toString().split("金币：")[1];
            tvGoldNum.setText("金币：" + StringUtil.mString(Double.parseDouble(gold) + Double.parseDouble(grabRedPacket.getMoney())));
        }

        rvDanmu.scrollToPosition(mLiveDanMuCommonAdapter.getDataSource().size() - 1);
    }

    /**
     * Outside `isHuiFang` mode, packets with `lastNumber` 0 are removed in place before the list
     * is stored. For example, three packets with one used up leave two, so the bar shows 2. An
     * empty or null result, or `isHuiFang` mode, hides the bar.
     */
    @Override
    public void showRedPacket(List<RedPacketBean> redPacketBeans) {
        if (!isHuiFang && redPacketBeans != null && redPacketBeans.size() > 0) {
            Iterator<RedPacketBean> iterator = redPacketBeans.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getLastNumber() == 0) {
                    iterator.remove();
                }
            }
            this.redPacketBeans = redPacketBeans;
            rlHongbao.setVisibility(redPacketBeans.size() > 0 ? View.VISIBLE : View.GONE);
            tvHongBaoCount.setText(redPacketBeans.size() + "份红包");
        } else {
            rlHongbao.setVisibility(View.GONE);

        }


    }

    @Override
    public void sendGift(GiftBean giftBean) {
        // The selected gift is stamped with the sender and a 3000 stay, then queued locally so the
        // sender sees the banner without waiting for the broadcast.
        mLiveGiftDialog.getGiftBean().setUserBean(UserManager.getUser());
        mLiveGiftDialog.getGiftBean().setTheUserId(UserManager.getUser().getUserInfo_ID());
        mLiveGiftDialog.getGiftBean().setTheGiftStay(3000);
        rvGift.put(mLiveGiftDialog.getGiftBean());
        mLiveGiftDialog.setTvGoldNum(mLiveGiftDialog.getGiftBean().getPrice());
        // The gift price is applied to the gold amount read back from the prefixed text. The same
        // stamped bean is then sent as JSON with type `GIFT`, which receivers parse in
        // `handleGiftCustom`.
        String gold = tvGoldNum.getText().toString().split("金币：")[1];
        tvGoldNum.setText("金币：" + StringUtil.mString(Double.parseDouble(gold) + giftBean.getPrice()));
        mChatPresenter.sendCustomMessage(JSON.toJSONString(mLiveGiftDialog.getGiftBean()), ChatPresenter.CustomMessageType.GIFT);
        LogUtil.d(JSON.toJSONString(mLiveGiftDialog.getGiftBean()));
    }

    /**
     * Handles each incoming group message. Custom messages are routed by the description of their
     * first element, and descriptions that match no branch are ignored. Other messages become a
     * chat line, provided they have a sender profile and some visible text.
     */
    @Override
    public void showMessage(TIMMessage timMessage) {
        if (timMessage != null) {
            Message message = MessageFactory.getMessage(timMessage);

            if (message instanceof CustomMessage) { //自定义消息
                TIMCustomElem timCustomElem = (TIMCustomElem) message.getMessage().getElement(0);
                if (timCustomElem.getDesc().equals("gift")) {
                    handleGiftCustom(timCustomElem.getData());

                } else if (timCustomElem.getDesc().equals("tichu")) {
                    // A kick notice is acted on only when `ChatFragment.isSenderManager` accepts
                    // the sender of the message.
                    if (ChatFragment.isSenderManager(timMessage)) handleTiChuCustom(timCustomElem.getData());
                } else if (timCustomElem.getDesc().equals("browse")) {
                    handleBrowseCustom(timCustomElem.getData());
                } else if (timCustomElem.getDesc().equals("hongbao")) {
                    handleHongbaoCustom(timCustomElem.getData());
                } else if (timCustomElem.getDesc().equals("updateuser")) {
                    handleUpdateuserCustom(timCustomElem.getData());
                } else if (timCustomElem.getDesc().equals("qinyan")) {
                    handleJinYanCustom(timCustomElem.getData());
                } else if(timCustomElem.getDesc().equals("guanLive")){
                    handleGuanLiveCustom();
                }


            } else {

                // All elements of the message are rendered together into one line; a line with no
                // text element gets a leading space.
                List<TIMElem> timElems = new ArrayList<>();

                boolean isText = false;
                for (int i = 0; i < timMessage.getElementCount(); i++) {
                    timElems.add(timMessage.getElement(i));
                    if (timMessage.getElement(i).getType() == TIMElemType.Text) {
                        isText = true;
                    }
                }
                SpannableStringBuilder spannableStringBuilder = TextMessage.getString(timElems, BaseLiveActivity.this);
                if (!isText) {
                    spannableStringBuilder.insert(0, " ");
                }


                // Messages without a sender profile, or whose rendered text is blank after
                // trimming, add no line. Lines that are added carry the sender's identifier, so
                // tapping them opens that user's profile.
                if (timMessage.getSenderProfile() != null && !TextUtils.isEmpty(spannableStringBuilder.toString().trim())) {
                    mLiveDanMuCommonAdapter.addMoreDataSet(new DanMuBean(spannableStringBuilder.toString(), 0,
                            timMessage.getSenderProfile().getNickName(), timMessage.getSenderProfile().getIdentifier()));
                    rvDanmu.scrollToPosition(mLiveDanMuCommonAdapter.getDataSource().size() - 1);
                }

            }
        }
    }

    /**
     * The dialog cannot be cancelled, and its only button dismisses it and finishes the screen.
     */
    private void handleGuanLiveCustom() {
        new android.app.AlertDialog.Builder(this).setTitle("提示").setMessage("主播已关播")
                .setCancelable(false)
                .setNegativeButton("确定", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    finish();
                }).create().show();
    }

    @Override
    public void showMessage(List<TIMMessage> messages) {

    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {

    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {

    }

    @Override
    public void onGetGroupManageMessage(List<TIMGroupPendencyItem> list) {

    }

    @Override
    public void onGetGroupManageLastMessage(TIMGroupPendencyItem item, long time) {

    }

    @Override
    public void isFollow(UserBean userBean, Message message) {

    }

    @Override
    public void showToast(String error) {

    }

    @Override
    public void sendText() {

    }

    @Override
    public void sendImage() {

    }

    @Override
    public void sendPhoto() {

    }

    @Override
    public void sendVideo(String filePath) {

    }

    @Override
    public void sendFile() {

    }

    @Override
    public void cancelSendVoice() {

    }

    @Override
    public void endSendVoice() {

    }

    @Override
    public void startSendVoice() {

    }

    @Override
    public void sending() {

    }

    @Override
    public void showDraft(TIMMessageDraft draft) {

    }

    @Override
    public void sendHongBao() {

    }

    @Override
    public void showRevokeMessage(TIMMessageLocator timMessageLocator) {

    }

    /**
     * Reloads the first goods page for the intent `userId` with the current `userType`.
     */
    @Override
    public void updateGoods() {
        mPresenter.getRoomGoodsList(userId, true, userType);
    }

    /**
     * Does nothing here; subclasses override it to switch the camera.
     */
    protected void switchCamera() {

    }


    /**
     * Parses the red-packet notice, adds a line under the sender's nickname, scrolls to it and
     * reloads the packet list. A decoding or parsing error is printed and the message is dropped.
     */
    public void handleHongbaoCustom(byte[] msg) {
        try {
            RedPacketNoticeBean redPacketNoticeBean = JSON.parseObject(new String(msg, "UTF-8"), RedPacketNoticeBean.class);
            mLiveDanMuCommonAdapter.addMoreDataSet(new DanMuBean("发送了一个红包赶紧抢红包吧！",
                    1, redPacketNoticeBean.getNickName()));
            rvDanmu.scrollToPosition(mLiveDanMuCommonAdapter.getDataSource().size() - 1);
            mPresenter.getRedPacketList(roomId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gifts from others get the same 3000 stay and go into the same combo queue as local sends.
     * The owner's user info is then refetched.
     */
    public void handleGiftCustom(byte[] msg) {
        try {
            GiftBean giftBean = JSON.parseObject(new String(msg, "UTF-8"), GiftBean.class);
            giftBean.setTheGiftStay(3000);
            rvGift.put(giftBean);
            userPresenter.getUserInfo(roomItem1Bean.getUserId(), roomItem1Bean.getUserId(),true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the parsed kick record under `t` plus `roomId`. If the current user is the target, it
     * shows a toast and finishes; otherwise it posts a system line. In both cases the viewer count
     * drops by one and the viewer strip reloads.
     */
    public void handleTiChuCustom(byte[] msg) {
        try {
            TiChuBean tiChuBean = JSON.parseObject(new String(msg, "UTF-8"), TiChuBean.class);
            SPUtils.put(this,"t"+roomId, JSON.toJSONString(tiChuBean));
            if (UserManager.getUser().getUserInfo_ID().equals(tiChuBean.getUserId())) {
                ToastUtils.showToast("你已经被踢出直播间");
                finish();

            } else {
                mLiveDanMuCommonAdapter.addMoreDataSet(new DanMuBean(tiChuBean.getNickName() + "已被踢出房间", 1, "系统："));
            }
            tvBrowseCount.setText(String.valueOf(Integer.parseInt(tvBrowseCount.getText().toString()) - 1));

            mPresenter.getUserList(roomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Type 1 adds a viewer and type 0 removes one, both reloading the strip; type 2 adds a like
     * and plays a heart. Other types, and text that does not parse as an integer, leave the
     * counters unchanged.
     */
    public void handleBrowseCustom(byte[] msg) {
        try {
            UserGoBean userGoBean = JSON.parseObject(new String(msg, "UTF-8"), UserGoBean.class);
            if (userGoBean.getType() == 1) {
                tvBrowseCount.setText(String.valueOf(Integer.parseInt(tvBrowseCount.getText().toString()) + 1));
                mPresenter.getUserList(roomId);
            } else if (userGoBean.getType() == 0) {
                tvBrowseCount.setText(String.valueOf(Integer.parseInt(tvBrowseCount.getText().toString()) - 1));
                mPresenter.getUserList(roomId);
            } else if (userGoBean.getType() == 2) {
                tvZanCount.setText(String.valueOf(Integer.parseInt(tvZanCount.getText().toString()) + 1));
                tcHeartLayout.addFavor();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes this user's group role. On error the previous value stays, which is null if no
     * lookup has succeeded yet.
     */
    public void updateUserRose() {
        TIMGroupManager.getInstance().getSelfInfo(mChatId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                timGroupMemberRoleType = timGroupSelfInfo.getRole();
            }
        });
    }


    /**
     * An `isManage` value of "1" posts a became-manager notice and any other value posts a revoked
     * notice. The user's own role is then re-queried, because the change may concern this user.
     */
    public void handleUpdateuserCustom(byte[] msg) {
        try {

            UpdateUser updateUser = JSON.parseObject(new String(msg, "UTF-8"), UpdateUser.class);
            if (updateUser.getIsManage().equals("1")) {
                mLiveDanMuCommonAdapter.addMoreDataSet(new DanMuBean(updateUser.getNickName() + "已成为房间管理员", 1, "系统："));
            } else {
                mLiveDanMuCommonAdapter.addMoreDataSet(new DanMuBean(updateUser.getNickName() + "房间管理员已被撤销", 1, "系统："));
            }

            rvDanmu.scrollToPosition(mLiveDanMuCommonAdapter.getDataSource().size() - 1);
            updateUserRose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The duration shown is `getS()/60` in integer division, so 90 shows as 1 minute. If the
     * current user is the target, the static `isYiYan` flag is set, which routes later sends
     * through the check in `initInput`.
     */
    public void handleJinYanCustom(byte[] msg) {
        try {
            YinYanBean danMuBean = JSON.parseObject(new String(msg, "UTF-8"), YinYanBean.class);
            mLiveDanMuCommonAdapter.addMoreDataSet(new DanMuBean(danMuBean.getNickUser()+"已被禁言" + danMuBean.getS() / 60 + "分钟", 1, "系统："));
            rvDanmu.scrollToPosition(mLiveDanMuCommonAdapter.getDataSource().size() - 1);
            if(danMuBean.getUserId().equals(UserManager.getUser().getUserInfo_ID())){
                LiveGoRoomUtil.isYiYan = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every subclass uses the same layout, which must contain every view id bound above.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_live_play;
    }

    /**
     * Empty hook that `initViewData` calls before reading the intent, so subclasses can do early
     * setup.
     */
    public void myHandle() {

    }
    /**
     * Called from `onPause` before the gift layout pauses.
     */
    public abstract void pausePlay();

    /**
     * Called from `onResume` before the gift layout resumes.
     */
    public abstract void resumePlay();

    /**
     * Called at the end of `showRoomInfo`, after the chat group has been set up.
     */
    public abstract void startPlay();

    /**
     * Called from `onDestroy` right after keep-screen-on is cleared.
     */
    public abstract void endPlay();

    /**
     * Playback list callback from the playback presenter; it does nothing in this base.
     */
    @Override
    public void startRecordPlay(List<PlayBackBean> playBackBeans) {

    }
}
