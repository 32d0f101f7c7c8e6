/*
 * Shows a one-to-one chat with one peer. The starting intent carries the peer ID and nickname, and
 * a chat presenter loads and sends the messages. A user presenter fetches the peer's profile for
 * the title and avatars. Messages go into messageList, which the list adapter displays: older
 * pages are put at the front when the user scrolls to the top, and new or sent messages are added
 * at the end. The draft is saved and the messages are marked read in onPause, and the chat
 * presenter is stopped in onDestroy.
 */
package com.cyvilix.zjr.ui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageLocator;
import com.tencent.TIMMessageStatus;
import com.tencent.qcloud.presentation.presenter.ChatPresenter;
import com.tencent.qcloud.presentation.viewfeatures.ChatView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.chat.adapter.ChatAdapter;
import com.cyvilix.zjr.ui.chat.bean.CustomMessage;
import com.cyvilix.zjr.ui.chat.bean.ImageMessage;
import com.cyvilix.zjr.ui.chat.bean.Message;
import com.cyvilix.zjr.ui.chat.bean.MessageFactory;
import com.cyvilix.zjr.ui.chat.bean.TextMessage;
import com.cyvilix.zjr.ui.chat.widget.ChatInput;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.ImageUtil;
import com.cyvilix.zjr.utils.util.SoftHideKeyBoardUtil;
import com.cyvilix.zjr.widget.ChatDialog;
import com.cyvilix.zjr.widget.TCInputTextMsgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends MvpActivity<UserPresenter> implements ChatView, UserVP.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.input_panel)
    ChatInput inputPanel;

    /**
     * Oldest message first; the adapter shares this list, so each change must be followed by
     * notifyDataSetChanged.
     */
    private List<Message> messageList = new ArrayList<>();
    private ChatAdapter mChatAdapter;
    private ChatPresenter mChatPresenter;
    private TIMConversationType type;
    private String identify;
    private String nickName;
    private ChatDialog chatDialog;

    /**
     * Single entry point; initViewData reads these three extras back by the same keys.
     */
    public static void start(Context context, String identify, String nickName, TIMConversationType type) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        identify = getIntent().getStringExtra("identify");
        type = (TIMConversationType) getIntent().getSerializableExtra("type");
        nickName = getIntent().getStringExtra("nickName");
        tvTitle.setText(nickName);
        // The presenter is always created for a C2C conversation, whatever type was passed in the
        // intent.
        mChatPresenter = new ChatPresenter(this, identify, TIMConversationType.C2C);
        mChatAdapter = new ChatAdapter(this, R.layout.item_message, messageList);
        // For the "admin" ID no profile lookup is made; the passed nickname and the app logo
        // drawable are used in the adapter instead.
        if (!identify.equals("admin")) {
            mPresenter.getUserInfo(identify, UserManager.getUser().getUserInfo_ID(),true);
        }else {
            mChatAdapter.setNickName(nickName);
            mChatAdapter.setImgRes(R.drawable.ic_logo);
            mChatAdapter.notifyDataSetChanged();
        }
        listView.setAdapter(mChatAdapter);
        inputPanel.setChatView(this);
        inputPanel.setItem2Show(false);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        // Any touch on the list closes the input panel. Returning false lets the list still scroll
        // and handle clicks.
        listView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    inputPanel.setInputMode(ChatInput.InputMode.NONE);
                }
            return false;
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstItem;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Load older messages once scrolling stops at the top of the list
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        firstItem == 0) {
                    // Passes the oldest message shown as the anchor for the next older page, or
                    // null when the list is empty so the latest page is fetched.
                    mChatPresenter.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstItem = firstVisibleItem;
            }
        });

        initInput();
        // Started after the adapter and listeners are in place, because the presenter calls back
        // into showMessage and showDraft.
        mChatPresenter.start();
    }

    private void initInput() {
        chatDialog = new ChatDialog(this, R.style.BottomDialogSty);
        chatDialog.setmOnTextSendListener(new TCInputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg, boolean tanmuOpen, int requestPrice) {
                TextMessage textMessage = new TextMessage(msg);
                TIMMessage timMessage = textMessage.getMessage();
                TIMCustomElem elem = new TIMCustomElem();
                // An empty custom element is added to each text message before sending.
                timMessage.addElement(elem);
                mChatPresenter.sendMessage(timMessage);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A non-empty input is saved as the draft; otherwise null is passed, which clears a draft
        // saved earlier.
        if (inputPanel.getText().length() > 0) {
            TextMessage message = new TextMessage(inputPanel.getText());
            mChatPresenter.saveDraft(message.getMessage());
        } else
            mChatPresenter.saveDraft(null);

        mChatPresenter.readMessages();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mChatPresenter.stop();
    }

    /**
     * 显示消息
     *
     * @param message
     */
    public void showMessage(TIMMessage message) {
        // A null message only refreshes the list, for example after a status change.
        if (message == null) {
            mChatAdapter.notifyDataSetChanged();
        } else {
            Message mMessage = MessageFactory.getMessage(message);
            // Custom messages are never added here; only other message kinds are added and the
            // list is scrolled to the bottom.
            if (mMessage != null && !(mMessage instanceof CustomMessage)) {
                if (messageList.size() == 0) {
                    // The time header is decided by comparing with the previous last message; the
                    // first message has nothing to compare with.
                    mMessage.setHasTime(null);
                } else {
                    mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                }
                messageList.add(mMessage);
                mChatAdapter.notifyDataSetChanged();
                listView.setSelection(mChatAdapter.getCount() - 1);
            }
        }
    }

    /**
     * Receives a page of older messages, newest first. Each one is inserted at index 0, so the
     * final list is oldest first.
     */
    public void showMessage(List<TIMMessage> messages) {
        int num = 0;
        for (int i = 0; i < messages.size(); i++) {
            Message mMessage = MessageFactory.getMessage(messages.get(i));
            if (mMessage == null || messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            if (mMessage instanceof CustomMessage
                    && (((CustomMessage) mMessage).getType() == CustomMessage.Type.TYPING
                    || ((CustomMessage) mMessage).getType() == CustomMessage.Type.INVALID)) {
                continue;
            }
            num++;
            if (i != messages.size() - 1) {
                // Within the page, the next entry is the older neighbour, so it is used for the
                // time comparison; the page's oldest entry gets null.
                mMessage.setHasTime(messages.get(i + 1));
                messageList.add(0, mMessage);
            } else {
                mMessage.setHasTime(null);
                messageList.add(0, mMessage);
            }
        }
        mChatAdapter.notifyDataSetChanged();
        // num counts the inserted rows, so selecting index num keeps the message that was on top
        // before in view. For example, with 3 inserted the former first row is now at index 3.
        listView.setSelection(num);
    }

    public void clearAllMessage() {
        messageList.clear();
    }

    /**
     * 发送消息成功
     */
    public void onSendMessageSuccess(TIMMessage message) {
        showMessage(message);
    }

    /**
     * 发送消息失败
     *
     * @param code  返回码
     * @param desc  返回描述
     * @param timMessage
     */
    public void onSendMessageFail(int code, String desc, TIMMessage timMessage) {
        long id = timMessage.getMsgUniqueId();
        // Every entry with the same unique ID is updated, not only the first match.
        for (Message message : messageList) {
            if (message.getMessage().getMsgUniqueId() == id) {
                if (code == 80001) {
                    //发送内容包含敏感词
                    message.setDesc(getString(R.string.chat_content_bad));
                    mChatAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 发送图片
     */

    @Override
    public void sendImage() {
        // Opens the picker; the result comes back through onActivityResult with CHOOSE_REQUEST.
        ImageUtil.img1(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Uses the compressed path of the first selected item only.
                    File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    if (file.exists() && file.length() > 0) {
                        // 10 * 1024 * 1024 = 10,485,760 bytes; larger files are refused with a
                        // toast and not sent.
                        if (file.length() > 10 * 1024 * 1024) {
                            Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                        } else {
                            // The message is built from the compressed path that was just checked.
                            Message mMessage = new ImageMessage(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), true);
                            mChatPresenter.sendMessage(mMessage.getMessage());
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * These ChatView callbacks have empty bodies, so voice, photo, file, red packet and video
     * actions have no effect in this screen.
     */
    @Override
    public void stateError() {

    }

    @Override
    public void startSendVoice() {

    }

    @Override
    public void endSendVoice() {

    }

    @Override
    public void cancelSendVoice() {

    }

    @Override
    public void sendPhoto() {

    }

    @Override
    public void sendFile() {

    }

    @Override
    public void sending() {

    }

    @Override
    public void sendHongBao() {

    }

    @Override
    public void sendVideo(String s) {

    }


    @Override
    public void sendText() {
        Message message = new TextMessage(inputPanel.getText());
        mChatPresenter.sendMessage(message.getMessage());
        // The input is cleared right away, before the send result arrives.
        inputPanel.setText("");
    }

    @Override
    public void showDraft(TIMMessageDraft timMessageDraft) {
        // Appends to the text already in the input rather than replacing it.
        inputPanel.getText().append(TextMessage.getString(timMessageDraft.getElems(), this));
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showUserDialog(UserBean bean) {

    }

    @Override
    public void showRevokeMessage(TIMMessageLocator timMessageLocator) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showUser(UserBean bean) {
        // Replaces the nickname from the intent with the fetched profile name, and gives the
        // adapter the peer's name and avatar URL.
        tvTitle.setText(bean.getUserInfo_NickName());
        mChatAdapter.setNickName(bean.getUserInfo_NickName());
        mChatAdapter.setHeadUrl(bean.getUserInfo_HeadImg());
        mChatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRoomInfo(RoomItem1Bean bean) {

    }
}
