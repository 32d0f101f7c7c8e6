/*
 * Adapts a TIMConversation for a conversation list by computing the last message's preview text
 * and formatted time at construction. initData reads the latest message, turns its elements into
 * text through getString, and stores plain strings in lastMsg and lastTime; the peer id becomes
 * userId. getString is public and static too: it builds a SpannableStringBuilder where text
 * elements are appended and face elements become scaled emoticon images over their index digits.
 * Setters let callers replace the cached values and attach a UserBean later.
 */
package com.cyvilix.zjr.ui.chat.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.tencent.TIMConversation;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMFaceElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.cyvilix.zjr.app.App;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.ui.chat.util.TimeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MyConversation extends TIMConversation {


    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private TIMConversation timConversation;

    /**
     * Snapshots taken at construction; they stay null when the conversation has no messages and
     * change only through the setters.
     */
    private String lastMsg;
    private String lastTime;

    private UserBean userBean;


    public MyConversation(TIMConversation timConversation) {
        this.timConversation = timConversation;
        initData(timConversation);
        userId = timConversation.getPeer();
    }

    private void initData(TIMConversation timConversation) {
        // getLastMsgs(1) is called twice: once to check that a message exists and once to read it.
        if (timConversation.getLastMsgs(1).size() > 0) {
            //取到最后一条聊天会话的信息
            TIMMessage msg = timConversation.getLastMsgs(1).get(0);
            List<TIMElem> timElemList = new ArrayList<>();
            // Records whether any element is text; a message with none, such as one made only of
            // faces, gets a leading space in its preview.
            boolean isText = false;
            for (int i = 0; i < msg.getElementCount(); i++) {
                timElemList.add(msg.getElement(i));
                if (msg.getElement(i).getType() == TIMElemType.Text) {
                    isText = true;
                }
            }
            SpannableStringBuilder stringBuilder = getString(timElemList, App.getContext());
            if (!isText) {
                stringBuilder.insert(0, " ");
            }
            // toString drops the image spans, so faces appear in lastMsg as their index digits;
            // for example, face index 12 adds "12".
            lastMsg = stringBuilder.toString();
            lastTime = TimeUtil.getChatTimeStr(msg.timestamp());
        }

    }
    /**
     * Counts the decimal digits of index, e.g. 12 gives 2, matching the digits appended for a face
     * so the span covers exactly them.
     */
    private static int getNumLength(int index) {
        return String.valueOf(index).length();
    }
    public static SpannableStringBuilder getString(List<TIMElem> timElems, Context context ) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        for (int j = 0; j < timElems.size(); j++) {
            // Element types other than Text and Face add nothing to the result.
            switch (timElems.get(j).getType()) {
                case Text:
                    TIMTextElem txtElem = (TIMTextElem) timElems.get(j);
                    stringBuilder.append(txtElem.getText());
                    break;

                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) timElems.get(j);
                    // start is taken before appending, so the image span begins at the face's
                    // digits.
                    int start = stringBuilder.length();
                    try {

                        // Emoticons are loaded from assets by index, e.g. index 5 opens
                        // emoticon/5.gif; an IOException is ignored, and in that case no digits
                        // are appended for the face.
                        InputStream ims = context.getAssets().open(String.format("emoticon/%d.gif", faceElem.getIndex()));

                        if (ims == null) {
                            break;
                        }

                        Bitmap mBitmap = BitmapFactory.decodeStream(ims);
                        Matrix matrix = new Matrix();
                        int w = mBitmap.getWidth();
                        int h = mBitmap.getHeight();
                        // Doubles the decoded bitmap's width and height before wrapping it in an
                        // ImageSpan.
                        matrix.postScale(2, 2); // 长和宽放大缩小的比例
                        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, w, h, matrix, true);
                        ImageSpan imageSpan = new ImageSpan(context, mBitmap, ImageSpan.ALIGN_BASELINE);
                        stringBuilder.append(String.valueOf(faceElem.getIndex()));
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the digits out
                        // of the image span.
                        stringBuilder.setSpan(imageSpan, start, start + getNumLength(faceElem.getIndex()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ims.close();
                    } catch (IOException e) {
                    }
                    break;
            }
        }
        return stringBuilder;

    }
    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public TIMConversation getTimConversation() {
        return timConversation;
    }

    public void setTimConversation(TIMConversation timConversation) {
        this.timConversation = timConversation;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }
}
