/*
 * Runs a chat screen over a TIM conversation. ChatPresenter delivers incoming, sent and historical
 * TIMMessages to the showMessage overloads, which turn them into Message rows in messageList, the
 * list ChatAdapter renders in the ListView. Custom messages are routed by their element
 * description: "browse" and "qinyan" payloads become beans on blocking queues, drained by executor
 * tasks that animate short banners on the UI thread; "goods" and "hongbao" become list rows;
 * "tichu" can close the activity. Scrolling to the top while idle loads older history, and avatar
 * taps lead through FollowPresenter to a user dialog that can follow, silence or remove a member.
 * initViewData needs the arguments written by newInstance, and EventBus, both executors and the
 * chat presenter are released in onDestroyView.
 */
package com.cyvilix.zjr.ui.chat.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMGroupMemberResult;
import com.tencent.TIMGroupMemberRoleType;
import com.tencent.TIMGroupPendencyItem;
import com.tencent.TIMGroupSelfInfo;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageLocator;
import com.tencent.TIMMessageOfflinePushSettings;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.presenter.ChatPresenter;
import com.tencent.qcloud.presentation.presenter.GroupManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.ChatView;
import com.tencent.qcloud.presentation.viewfeatures.GroupManageMessageView;
import com.cyvilix.mylibrary.widget.photobigview.PhotoViewActivity;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.eventbus.ShowBannerEvent;
import com.cyvilix.zjr.model.bean.GrabRedPacket;
import com.cyvilix.zjr.model.bean.RedPacketBean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.HongbaoPresenter;
import com.cyvilix.zjr.presener.user.vp.FollowVP;
import com.cyvilix.zjr.presener.user.vp.HongbaoVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.celebrity.CelebrityInfoActivity;
import com.cyvilix.zjr.ui.chat.adapter.ChatAdapter;
import com.cyvilix.zjr.ui.chat.bean.CustomMessage;
import com.cyvilix.zjr.ui.chat.bean.ImageMessage;
import com.cyvilix.zjr.ui.chat.bean.Message;
import com.cyvilix.zjr.ui.chat.bean.MessageFactory;
import com.cyvilix.zjr.ui.chat.bean.MyUserBean;
import com.cyvilix.zjr.ui.chat.bean.ShopGoodsInfo;
import com.cyvilix.zjr.ui.chat.bean.TextMessage;
import com.cyvilix.zjr.ui.chat.bean.UserGoBean;
import com.cyvilix.zjr.ui.chat.bean.YinYanBean;
import com.cyvilix.zjr.ui.chat.take.JinYanTaker;
import com.cyvilix.zjr.ui.chat.take.UserGoTaker;
import com.cyvilix.zjr.ui.chat.take.infe.JinYanInterface;
import com.cyvilix.zjr.ui.chat.take.infe.UserGoInterface;
import com.cyvilix.zjr.ui.chat.widget.ChatInput;
import com.cyvilix.zjr.ui.room.bean.RedPacketNoticeBean;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.okhttp.CallBackUtil;
import com.cyvilix.zjr.utils.okhttp.OkhttpUtil;
import com.cyvilix.zjr.utils.util.ImageUtil;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.ChatProhibitDialog;
import com.cyvilix.zjr.widget.HongBaoDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the view for six callback contracts at once: chat display and input, group pendency,
 * the two banner takers, following and the HongbaoVP flow. Presenters call back into the matching
 * methods below.
 */
public class ChatFragment extends MvpFragment<FollowPresenter> implements FollowVP.View, ChatView, GroupManageMessageView,
        JinYanInterface, UserGoInterface, HongbaoVP.View {


    @BindView(R.id.rv_list)
    ListView listView;

    @BindView(R.id.input_panel)
    ChatInput inputPanel;
    @BindView(R.id.ll_go_to_info)
    LinearLayout llGoToInfo;


    /**
     * Shared backing list for ChatAdapter, so changing it and then calling notifyDataSetChanged is
     * how rows reach the screen. Index 0 holds the oldest loaded row: history batches are inserted
     * at 0 and live messages are appended at the end.
     */
    private List<Message> messageList = new ArrayList<>();
    private ChatPresenter mChatPresenter;
    private GroupManagerPresenter mGroupManagerPresenter;
    // 聊天界面内容区adapter
    private ChatAdapter mChatAdapter;
    /**
     * Conversation peer from the arguments. It also serves as the group id for the join request
     * and the self-info lookup.
     */
    private String identify;
    /**
     * Only the four-argument factory supplies this, so it is null when the fragment comes from the
     * three-argument one. It is sent with hongbao requests and with the exit-room request after a
     * member is removed.
     */
    private String roomId;
    private TIMConversationType type;
    private LayoutInflater mLayoutInflater;

    /**
     * Filled by joinJinYanQueue and emptied by jinYanHandle. Each queued bean is paired with
     * exactly one submitted task, so every take finds an item.
     */
    private BlockingQueue<YinYanBean> jinYanQueue = new LinkedBlockingQueue<>();
    /**
     * Same pairing as jinYanQueue, but drained by a four-thread pool, so beans that arrive close
     * together may be taken in any order.
     */
    private BlockingQueue<UserGoBean> userGoBeans = new LinkedBlockingQueue<>();
    private JinYanTaker jinYanTaker;
    private UserGoTaker userGoTaker;
    private GOTYPE goType;
    private ExecutorService takeJinYanService;
    private ExecutorService takeUserGoService;

    /**
     * Stays null until the delayed self-info lookup succeeds. Until then, showUserDialog passes
     * Normal to the dialog.
     */
    private TIMGroupMemberRoleType timGroupMemberRoleType;

    @Inject
    HongbaoPresenter hongbaoPresenter;

    /**
     * Built once in initViewData and shown by sendHongBao. Its confirm button reads the two
     * entered values from the dialog itself.
     */
    private HongBaoDialog hongBaoDialog;

    /**
     * Chosen by the caller of newInstance. Only CHANGLIAO posts ShowBannerEvent when the keyboard
     * opens or when history paging starts.
     */
    public enum GOTYPE {
        CHANGLIAO,
        QUNZU
    }

    @BindView(R.id.tv_jinyan)
    TextView tvJinYan;


    /**
     * Stores no roomId, so initViewData's getString("roomId") yields null for fragments built
     * here.
     */
    public static ChatFragment newInstance(String identify, GOTYPE goType, TIMConversationType type) {
        Bundle argument = new Bundle();
        argument.putString("identify", identify);
        argument.putSerializable("type", type);
        argument.putSerializable("goType", goType);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * roomId is written with putSerializable but read back with getString. This works because the
     * stored object is a String.
     */
    public static ChatFragment newInstance(String identify, GOTYPE goType, TIMConversationType type, String roomId) {
        Bundle argument = new Bundle();
        argument.putString("identify", identify);
        argument.putSerializable("type", type);
        argument.putSerializable("goType", goType);
        argument.putSerializable("roomId", roomId);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(argument);
        return fragment;
    }


    /**
     * HongbaoVP callback after a packet is created. It broadcasts a notice built from the user's
     * nickname with the "hongbao" description, which showMessage on receiving clients turns into a
     * clickable row.
     */
    @Override
    public void sendRedPackage(RedPacketBean redPacketBean) {
        mChatPresenter.sendGoodsCustomMessage(RedPacketNoticeBean.getRedPacketNoticeBean(UserManager.getUser().getUserInfo_NickName(), redPacketBean), "hongbao");
    }

    /**
     * Announces a successful grab as a plain text message. The money string goes through
     * Double.parseDouble before StringUtil.mString formats it, so a non-numeric value throws
     * NumberFormatException. The empty custom element added next matches what sendText does.
     */
    @Override
    public void grabRedPacket(GrabRedPacket bean, String userId) {
        Message message = new TextMessage("抢到了" + userId + "的" + StringUtil.mString(Double.parseDouble(bean.getMoney())) + "金币红包");
        message.getMessage().addElement(new TIMCustomElem());
        mChatPresenter.sendMessage(message.getMessage());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // EventBus delivers ShopGoodsInfo to sendGoods only while registered. This registration is
        // paired with the unregister in onDestroyView, so a recreated view registers again without
        // duplicating the subscription.
        EventBus.getDefault().register(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViewData() {
        // getArguments() is null unless the fragment came from a newInstance factory, and these
        // reads would then throw.
        identify = getArguments().getString("identify");
        roomId = getArguments().getString("roomId");
        type = (TIMConversationType) getArguments().getSerializable("type");
        goType = (GOTYPE) getArguments().getSerializable("goType");
        // The adapter keeps a reference to messageList rather than a snapshot, which is why the
        // showMessage methods mutate that same list.
        mChatAdapter = new ChatAdapter(getContext(), R.layout.item_message, messageList);
        // The presenter is created before the listeners but started only later with start(), so
        // any initial messages it delivers land in an adapter that is already attached.
        mChatPresenter = new ChatPresenter(this, identify, type);

        inputPanel.setChatView(this);
        listView.setAdapter(mChatAdapter);
        mLayoutInflater = LayoutInflater.from(getContext());
        // NORMAL transcript mode scrolls to new rows only when the last row is already visible, so
        // reading older history is not interrupted.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        // Returning false leaves the event to the ListView, so scrolling still works. A touch-down
        // only collapses the input panel.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (inputPanel != null) inputPanel.setInputMode(ChatInput.InputMode.NONE);
                }
                return false;
            }

        });
        if (goType == GOTYPE.CHANGLIAO) {
            KeyboardUtils.addKeyboardToggleListener(getActivity(), new KeyboardUtils.SoftKeyboardToggleListener() {
                @Override
                public void onToggleSoftKeyboard(boolean isVisible) {
                    if (isVisible) EventBus.getDefault().post(new ShowBannerEvent(1001, false));
                }
            });

        }


        // onScroll records the first visible position. When scrolling settles with that position
        // at 0, older messages are requested before the oldest loaded one, or with null when the
        // list is empty.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstItem;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && firstItem == 0) {
                    mChatPresenter.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
                    //底部有弹窗 隐藏
                    if (goType == GOTYPE.CHANGLIAO) EventBus.getDefault().post(new ShowBannerEvent(1001, false));
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                firstItem = i;
            }
        });
        // Makes long presses on list rows open the fragment's context menu.
        registerForContextMenu(listView);
        switch (type) {
            case C2C:
                break;
            default:
                break;
        }
        // Starting the presenter after the adapter and listeners are in place means its first
        // showMessage calls have somewhere to go.
        mChatPresenter.start();
        mGroupManagerPresenter = new GroupManagerPresenter(this);
        // Asks to join the conversation's group with an empty reason. Neither callback reacts to
        // the outcome.
        GroupManagerPresenter.applyJoinGroup(identify, "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });

        // After a 500 ms delay on the creating thread's looper, it fetches this user's group role.
        // It then announces entry with a BROWSE custom message, whose manager flag is "1" only for
        // Admin, so an Owner sends "0". It also caches the role that showUserDialog passes on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TIMGroupManager.getInstance().getSelfInfo(identify, new TIMValueCallBack<TIMGroupSelfInfo>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                        mChatPresenter.sendCustomMessage(UserGoBean.getUserGoBean(UserManager.getUser().getUserInfo_NickName(), timGroupSelfInfo.getRole() == TIMGroupMemberRoleType.Admin ? "1" : "0"), ChatPresenter.CustomMessageType.BROWSE);
                        timGroupMemberRoleType = timGroupSelfInfo.getRole();
                    }
                });
            }
        }, 500);
        // One silence task runs at a time, while up to four entry-banner tasks can run in
        // parallel. In both cases the UI work itself is posted to the main thread.
        jinYanTaker = new JinYanTaker(this);
        userGoTaker = new UserGoTaker(this);
        takeJinYanService = Executors.newFixedThreadPool(1);
        takeUserGoService = Executors.newFixedThreadPool(4);

        // Avatar taps go to FollowPresenter.getFollow(message), whose result returns through
        // isFollow(UserBean, Message) and opens showUserDialog.
        mChatAdapter.setOnLeftAvatarClickListener(new ChatAdapter.OnLeftAvatarClickListener() {
            @Override
            public void onLeftAvatarClick(Message message) {
                ((FollowPresenter) mPresenter).getFollow(message);
            }
        });
        // The confirm handler returns without sending if either dialog field is empty. Otherwise
        // it sends the request, hides the keyboard, clears the fields and dismisses the dialog, in
        // that order.
        hongBaoDialog = new HongBaoDialog.Builder(getContext()).setConfirmSendClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(hongBaoDialog.getNum()) || TextUtils.isEmpty(hongBaoDialog.getCount()))
                    return;
                hongbaoPresenter.sendRedPacket(roomId, hongBaoDialog.getNum(), hongBaoDialog.getCount());
                //关闭软键盘
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
                hongBaoDialog.clear();
                hongBaoDialog.dismiss();
            }
        }).build();

    }


    //显示用户信息弹窗
    private void showUserDialog(Message message, UserBean bean) {
        // The sender's faceUrl carries a JSON profile rather than a plain URL. Without a profile,
        // or with an empty faceUrl, no dialog is shown.
        if (message.getMessage().getSenderProfile() == null || TextUtils.isEmpty(message.getMessage().getSenderProfile().getFaceUrl())) {
            return;
        }
        // Parses the JSON profile into MyUserBean, which supplies the company name, avatar and
        // nickname shown in the dialog.
        MyUserBean user = JSON.parseObject(message.getMessage().getSenderProfile().getFaceUrl(), MyUserBean.class);
        new ChatProhibitDialog.Builder(getContext()).setCName(user.getCompanyName()).setHeadImg(user.getFaceURL()).isPublic(bean.getIsPublic() == 1).setNickName(user.getNickName())
                .setOnClickListener(bean.isGuanzhu(), new ChatProhibitDialog.OnFollowClickListener() {
                    @Override
                    public void onFollowClick(String userId) {
                        ((FollowPresenter)mPresenter).followstoreuser(UserManager.getUser().getUserInfo_ID(), userId);
                    }

                    @Override
                    public void onJinYanClick(String groupId, String userId, long s) {
                        // Any value other than -1 is a silence duration in seconds, as addQinYan's
                        // division by 60 shows. The value -1 asks for removal instead.
                        if (s != -1) {
                            GroupManagerPresenter.modifyGroupMemberInfoSetSilence(groupId, userId, s, new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                    // Only error 10007 produces a toast. Every other failure is
                                    // silent.
                                    if (i == 10007) {
                                        ToastUtils.showToast("没有操作权限");
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    // After the server applies the silence, a QINYAN custom
                                    // message carries the nickname, user id and duration so
                                    // clients can show the silence banner.
                                    mChatPresenter.sendCustomMessage(JSON.toJSONString(YinYanBean.getYinYanBean(message.getMessage().getSenderProfile().getNickName(), userId, s)), ChatPresenter.CustomMessageType.QINYAN);
                                    ToastUtils.showToast("禁言成功");
                                }
                            });
                        } else {
                            //踢出通知
                            mChatPresenter.sendCustomMessage(JSON.toJSONString(YinYanBean.getYinYanBean(message.getMessage().getSenderProfile().getNickName(), userId, s)), ChatPresenter.CustomMessageType.TICHU);
                            // The removal notice has already been sent before this call, so it
                            // goes out even if the deletion fails. On failure, the SDK's error
                            // text is shown as a toast.
                            GroupManagerPresenter.deleteGroupMember(groupId, userId, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
                                @Override
                                public void onError(int i, String s) {
                                    ToastUtils.showToast(s);
                                }

                                @Override
                                public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                                    ToastUtils.showToast("踢出成功");
                                    // Tells the app server that this user left the room. The
                                    // response is neither parsed nor used.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("userId", userId);
                                    map.put("roomId", roomId);
                                    OkhttpUtil.okHttpGet(AppConstants.CPS_URL + "api/live/exitroomusergroup", map, new CallBackUtil() {
                                        @Override
                                        public Object onParseResponse(Call call, Response response) {
                                            return null;
                                        }

                                        @Override
                                        public void onFailure(Call call, Exception e) {

                                        }

                                        @Override
                                        public void onResponse(Object response) {


                                        }
                                    });

                                }
                            });
                        }
                    }

                    // Goes through FollowPresenter.getFollow(userId), which answers via
                    // isFollow(UserBean) and opens the profile activity.
                    @Override
                    public void onMoreCloick(String userId) {
                        ((FollowPresenter)mPresenter).getFollow(userId);
                    }
                }).setUserId(message.getMessage().getConversation().getPeer(), message.getMessage().getSenderProfile().getIdentifier(), goType, timGroupMemberRoleType == null ? TIMGroupMemberRoleType.Normal : timGroupMemberRoleType).build().show();
    }


    /**
     * Callback for the avatar path, carrying the follow state needed for the dialog's follow
     * button.
     */
    @Override
    public void isFollow(UserBean bean, Message message) {
        showUserDialog(message, bean);
    }

    /**
     * Callback for the dialog's more action, opening the full profile for the returned bean.
     */
    @Override
    public void isFollow(UserBean bean) {
        CelebrityInfoActivity.start(getContext(), bean,"个人信息");
    }

    /**
     * Only events with type 1001 are forwarded. The whole event object is serialized to JSON and
     * sent as a "goods" custom message.
     */
    @Subscribe
    public void sendGoods(ShopGoodsInfo eventCode){
        if (eventCode.getEventType()==1001){
            mChatPresenter.sendGoodsCustomMessage(JSON.toJSONString(eventCode), "goods");
        }
    }

    /**
     * Activity切到后台(缩小化)
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Detaches the hongbao presenter, stops both executors from accepting new tasks, unregisters
     * EventBus and drops keyboard listeners before the base teardown. The chat presenter is
     * stopped last.
     */
    @Override
    public void onDestroyView() {
        if (hongbaoPresenter != null) hongbaoPresenter.datachView();

        takeUserGoService.shutdown();
        takeJinYanService.shutdown();
        EventBus.getDefault().unregister(this);
        KeyboardUtils.removeAllKeyboardToggleListeners();
        super.onDestroyView();
        mChatPresenter.stop();
    }

    /**
     * The hongbao presenter exists only after inject, so it can be attached to this view only at
     * this point.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
        if (hongbaoPresenter != null) hongbaoPresenter.attachView(this);

    }


    /**
     * Builds an entry banner on the UI thread. At most four banners are shown at once, so an entry
     * arriving while four are on screen is dropped, not delayed.
     */
    private void addGoToUser(UserGoBean userGoBean) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (llGoToInfo.getChildCount() < 4) {
                    final View view = mLayoutInflater.inflate(R.layout.item_go_to_info, llGoToInfo, false);
                    TextView tvManager = view.findViewById(R.id.tv_manager);
                    TextView tvuserName = view.findViewById(R.id.tv_user_name);
                    // "1" is the manager flag produced by the BROWSE announcement for Admin roles.
                    // It shows the manager badge.
                    if (userGoBean.getIsManage().equals("1")) {
                        tvManager.setVisibility(View.VISIBLE);
                    } else tvManager.setVisibility(View.GONE);
                    tvuserName.setText(userGoBean.getNickName() + " 进入大厅");
                    llGoToInfo.addView(view);

                    // Over the 1000 ms set below, the row slides left 200 px into place while
                    // fading in. The row then fades out over 1500 ms and is removed, about 2.5 s
                    // in all.
                    ObjectAnimator trX = ObjectAnimator.ofFloat(view, "translationX", 200f, 0f);
                    ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);

                    final ObjectAnimator removeAlphaAnimation = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
                    removeAlphaAnimation.setDuration(1500);
                    // Removing the row once the fade finishes frees a slot under the four-banner
                    // limit.
                    removeAlphaAnimation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(View.GONE);
                            llGoToInfo.removeView(view);

                        }
                    });
                    AnimatorSet animatorSet = new AnimatorSet();  //组合动画
                    animatorSet.addListener(new AnimatorListenerAdapter() {


                        @Override
                        public void onAnimationEnd(Animator animation) {
                            removeAlphaAnimation.start();
                        }
                    });
                    animatorSet.setDuration(1000);
                    animatorSet.playTogether(trX, alphaAnimation); //设置动画
                    animatorSet.start();  //启动
                }
            }
        });
    }

    /**
     * Decodes the custom element bytes as UTF-8 JSON, queues the bean and submits one drain task
     * for it. UTF-8 is a charset every Java runtime must support, so the catch never runs for that
     * reason.
     */
    public void joinJinYanQueue(byte[] bytes) {

        try {
            YinYanBean yinYanBean = JSON.parseObject(new String(bytes, "UTF-8"), YinYanBean.class);
            jinYanQueue.add(yinYanBean);
            takeJinYanService.execute(jinYanTaker);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same decode, queue and submit sequence as joinJinYanQueue, feeding the entry-banner queue
     * instead.
     */
    public void joinUserGoQueue(byte[] bytes) {

        try {
            UserGoBean yinYanBean = JSON.parseObject(new String(bytes, "UTF-8"), UserGoBean.class);
            userGoBeans.add(yinYanBean);
            takeUserGoService.execute(userGoTaker);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a custom row to the bottom. The first row gets null for its time reference, and
     * later rows are compared with the current last message to decide whether a time bar appears.
     * It then jumps to the new last row.
     */
    private void handleGoodsShape(Message message) {
        if (messageList.size() == 0) {
            message.setHasTime(null);
        } else {
            //有新消息时，判断和上一条是否显示时间
            message.setHasTime(messageList.get(messageList.size() - 1).getMessage());
        }
        messageList.add(message);
        mChatAdapter.notifyDataSetChanged();
        listView.setSelection(mChatAdapter.getCount() - 1);
    }


    /**
     * Runs on the silence executor. take blocks until a bean is available, which the
     * one-task-per-bean pairing guarantees.
     */
    @Override
    public void jinYanHandle() {
        try {
            addQinYan(jinYanQueue.take());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a user-go executor thread, and take blocks the same way before the banner is posted.
     */
    @Override
    public void userGoHandle() {
        try {
            addGoToUser(userGoBeans.take());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns quietly if the fragment is detached, because there is no activity to post to.
     * Otherwise the text shows the duration in whole minutes, for example 600 s gives 10.
     */
    public void addQinYan(final YinYanBean yinYanBean) {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvJinYan.setVisibility(View.VISIBLE);
                if (yinYanBean != null)
                    tvJinYan.setText(yinYanBean.getNickUser() + "被禁言 " + yinYanBean.getS() / 60 + "分钟");
                // The banner slides down 50 px into place while fading in, then fades out and is
                // hidden when that fade ends.
                ObjectAnimator trY = ObjectAnimator.ofFloat(tvJinYan, "translationY", -50f, 0f);
                ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(tvJinYan, "alpha", 0.0f, 1.0f);
                final ObjectAnimator removeAlphaAnimation = ObjectAnimator.ofFloat(tvJinYan, "alpha", 1.0f, 0.0f);
                removeAlphaAnimation.setDuration(1500);
                removeAlphaAnimation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        tvJinYan.setVisibility(View.GONE);
                    }
                });
                AnimatorSet animatorSet = new AnimatorSet();  //组合动画
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeAlphaAnimation.start();
                    }
                });
                animatorSet.setDuration(1000);
                animatorSet.playTogether(trY, alphaAnimation); //设置动画
                animatorSet.start();  //启动
            }
        });
    }

    /**
     * 显示消息
     *
     * @param message 最新的消息
     */
    @Override
    public void showMessage(TIMMessage message) {
        // A null message only refreshes the adapter, for example to redraw status changes.
        if (message == null) {
            mChatAdapter.notifyDataSetChanged();
        } else {
            // Messages the factory cannot map come back null and are ignored.
            Message mMessage = MessageFactory.getMessage(message);
            if (mMessage != null) {
                if (mMessage instanceof CustomMessage) {
                    // Custom messages are assumed to carry their custom element first. Its
                    // description picks the handling: "browse" and "qinyan" only feed banners and
                    // add no row; "goods" and "hongbao" add rows; "tichu" finishes the activity
                    // only if a group Admin or Owner sent it and the payload's userId is the
                    // current user.
                    TIMCustomElem element = ((TIMCustomElem) mMessage.getMessage().getElement(0));
                    if (element.getDesc().equals("browse")) {
                        joinUserGoQueue(element.getData());
                    } else if (element.getDesc().equals("qinyan")) {
                        joinJinYanQueue(element.getData());
                    } else if (element.getDesc().equals("goods")) {
                        // Rewraps the raw message and marks it MY, so the adapter draws it with
                        // that layout type.
                        CustomMessage customMessage = new CustomMessage(message);
                        customMessage.setType(CustomMessage.Type.MY);
                        handleGoodsShape(customMessage);
                    } else if (element.getDesc().equals("hongbao")) {
                        // Each hongbao row gets its own click listener, which asks the server to
                        // grab the packet for this room when the notice contains packet data.
                        CustomMessage customMessage = new CustomMessage(message, new CustomMessage.OnHongBaoClickListener() {
                            @Override
                            public void onHongBaoClick(RedPacketNoticeBean bean) {
                                if (bean != null && bean.getRedPacketBean() != null)
                                    hongbaoPresenter.grabRedPacket(roomId, bean.getRedPacketBean().getId(), bean.getNickName());
                            }
                        });
                        customMessage.setType(CustomMessage.Type.MY);
                        handleGoodsShape(customMessage);
                    } else if (element.getDesc().equals("tichu")) {
                        //踢出消息：群主或管理员发出时，只有被踢出的成员离开
                        if (isSenderManager(message) && UserManager.getUser().getUserInfo_ID().equals(JSON.parseObject(new String(element.getData()), YinYanBean.class).getUserId())) handleTiChu();
                    }
                } else {
                    // Plain rows get the same time-bar decision and bottom jump as
                    // handleGoodsShape.
                    if (messageList.size() == 0) {
                        mMessage.setHasTime(null);
                    } else {
                        //有新消息时，判断和上一条是否显示时间
                        mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                    }
                    messageList.add(mMessage);
                    mChatAdapter.notifyDataSetChanged();
                    listView.setSelection(mChatAdapter.getCount() - 1);
                }

            }
        }
    }

    /**
     * Closes the hosting activity after telling the user they were removed.
     */
    private void handleTiChu() {
        ToastUtils.showToast("您已被踢出该群");
        getActivity().finish();
    }

    /**
     * True only for Admin or Owner roles. A message without a group-member profile, such as a C2C
     * one, counts as not from a manager.
     */
    public static boolean isSenderManager(TIMMessage msg) {
        TIMGroupMemberInfo info = msg.getSenderGroupMemberProfile();
        return info != null && (info.getRole() == TIMGroupMemberRoleType.Admin || info.getRole() == TIMGroupMemberRoleType.Owner);
    }

    /**
     * 显示消息
     *
     * @param message 消息
     */
    @Override
    public void showMessage(List<TIMMessage> message) {
        // Receives a history batch ordered newest first. Each kept item is inserted at index 0, so
        // the batch's oldest ends up at the top, and each item is compared for its time bar with
        // the next, older element. The batch's last, oldest element gets null.
        int lastMSize = messageList.size();
        int listSize = 0;
        for (int i = 0; i < message.size(); i++) {
            Message mMessage = MessageFactory.getMessage(message.get(i));
            // Deleted messages, unmapped ones, typing or invalid custom ones, and any custom ones
            // other than goods or hongbao are skipped. listSize counts only the rows actually
            // inserted.
            if (mMessage == null || message.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            if (mMessage instanceof CustomMessage
                    && (((CustomMessage) mMessage).getType() == CustomMessage.Type.TYPING
                    || ((CustomMessage) mMessage).getType() == CustomMessage.Type.INVALID)) {
                continue;
            }
            if (!(mMessage instanceof CustomMessage)) {
                listSize++;
            } else if (((CustomMessage) mMessage).getDescString().equals("goods") || ((CustomMessage) mMessage).getDescString().equals("hongbao")) {
                listSize++;
            } else {
                continue;
            }
            // Hongbao history rows are rebuilt with a grab listener before insertion, because the
            // factory's instance has none.
            if (mMessage instanceof CustomMessage && ((CustomMessage) mMessage).getDescString().equals("hongbao")) {
                CustomMessage hongbao = new CustomMessage(mMessage.getMessage(), new CustomMessage.OnHongBaoClickListener() {
                    @Override
                    public void onHongBaoClick(RedPacketNoticeBean bean) {
                        if (bean != null && bean.getRedPacketBean() != null)
                            hongbaoPresenter.grabRedPacket(roomId, bean.getRedPacketBean().getId(), bean.getNickName());
                    }
                });
                hongbao.setType(CustomMessage.Type.MY);
                if (i != message.size() - 1) {
                    hongbao.setHasTime(message.get(i + 1));
                    messageList.add(0, hongbao);
                } else {
                    hongbao.setHasTime(null);
                    messageList.add(0, hongbao);
                }
            } else {
                //如果是最后一条，则不显示时间条
                if (i != message.size() - 1) {
                    mMessage.setHasTime(message.get(i + 1));
                    messageList.add(0, mMessage);
                } else {
                    mMessage.setHasTime(null);
                    messageList.add(0, mMessage);
                }
            }
        }
        int nowSize = messageList.size();
        // If a batch of exactly ten added no rows because all were filtered, it immediately asks
        // for the messages before the tenth, oldest one. This keeps upward paging from stalling.
        if (message.size() == 10 && lastMSize == nowSize) {
            mChatPresenter.getMessage(message.get(9));
        }
        mChatAdapter.notifyDataSetChanged();
        // Selecting position listSize keeps the row that was first before loading in view. For
        // example, with 10 fetched and 3 skipped, 7 rows are inserted and position 7 is the former
        // top row.
        listView.setSelection(listSize);
    }

    /**
     * 显示撤回消息
     */
    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {
        // Revoked messages stay in the list. A matching locator only triggers a redraw, so the
        // adapter can render the revoked state.
        for (Message pMesage : messageList) {
            if (pMesage.getMessage().checkEquals(locator)) {
                mChatAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void clearAllMessage() {
        messageList.clear();
    }

    /**
     * 发送消息成功，更新界面
     */
    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        // Sent messages follow the same path as received ones. Your own BROWSE announcement
        // therefore also queues an entry banner for yourself.
        showMessage(message);
    }

    /**
     * Finds the failed message by unique id. Code 80001 replaces that row's description with the
     * sensitive-content string, 10017 shows a silenced toast, and other codes change nothing.
     */
    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        long id = message.getMsgUniqueId();
        for (Message pMesage : messageList) {
            if (pMesage.getMessage().getMsgUniqueId() == id) {
                switch (code) {
                    case 80001:
                        //发送内容包含敏感词
                        pMesage.setDesc(getString(R.string.chat_content_bad));
                        mChatAdapter.notifyDataSetChanged();
                        break;
                    case 10017:
                        //您已被禁言
                        ToastUtils.showToast("您已被禁言");
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Blank input only shows a prompt. Otherwise the offline push text is set to "nickname：text",
     * and the input is cleared only after the message has been handed to the presenter.
     */
    @Override
    public void sendText() {
        if (!inputPanel.getText().toString().equals("")) {
            Message message = new TextMessage(inputPanel.getText());
            message.getMessage().addElement(new TIMCustomElem());
            TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
            settings.setDescr(UserManager.getUser().getUserInfo_NickName() + "：" + inputPanel.getText().toString());
            message.getMessage().setOfflinePushSettings(settings);
            mChatPresenter.sendMessage(message.getMessage());
            inputPanel.setText("");
        } else {
            ToastUtils.showToast("请输入内容");
        }
    }

    @Override
    public void sendImage() {
        ImageUtil.chatImg(this);
    }


    /**
     * Only the first selected picture is used, via its compressed path. A missing or empty file,
     * or one over 10 * 1024 * 1024 = 10485760 bytes, is rejected with a toast before any message
     * is built.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            File file = new File(selectList.get(0).getCompressPath());
            if (!file.exists() || file.length() <= 0) {
                Toast.makeText(getContext(), getResources().getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                return;
            } else if (file.length() > 10 * 1024 * 1024) {
                Toast.makeText(getContext(), getResources().getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                return;
            }
            Message message = new ImageMessage(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), false);
            mChatPresenter.sendMessage(message.getMessage());
        }
    }

    @Override
    public void sendVideo(String filePath) {

    }

    @Override
    public void startSendVoice() {

    }

    @Override
    public void cancelSendVoice() {

    }

    @Override
    public void endSendVoice() {

    }

    @Override
    public void sendFile() {

    }

    @Override
    public void sending() {
        if (type == TIMConversationType.C2C) {
        }
    }

    /**
     * Appends the draft's elements as text to whatever is already in the input field.
     */
    @Override
    public void showDraft(TIMMessageDraft draft) {
        this.inputPanel.getText().append(TextMessage.getString(draft.getElems(), getContext()));
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Opens the hongbao dialog built in initViewData.
     */
    @Override
    public void sendHongBao() {
        hongBaoDialog.show();
    }

    /**
     * A null path is ignored. Otherwise one path is wrapped in a list and the viewer opens at
     * index 0.
     */
    private void showImagePreview(String path) {
        if (path == null) {
            return;
        }
        List<String> images = new ArrayList<>();
        images.add(path);
        PhotoViewActivity.start(getContext(), images, 0);
    }

    /**
     * Layout that supplies the list, input panel, banner container and silence text bound above.
     */
    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_chat;
    }

    @Override
    public void sendPhoto() {

    }

    @Override
    public void onGetGroupManageLastMessage(TIMGroupPendencyItem pendencyItem, long unread) {

    }

    @Override
    public void onGetGroupManageMessage(List<TIMGroupPendencyItem> items) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void showRedPacket(List<RedPacketBean> redPacketBeans) {

    }


    @Override
    public void followS(int code) {

    }
}
