package com.cyvilix.zjr.ui.chat.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.chat.adapter.ChatAdapter;
import com.cyvilix.zjr.ui.room.bean.RedPacketNoticeBean;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.utils.util.GlideuUtil;

import java.nio.charset.Charset;

/**
 * A custom message: element 0 is a TIMCustomElem whose desc names the kind ("browse", "qinyan",
 * "tichu", "gift", "goods", "hongbao", ...) and whose data is that kind's JSON. Most kinds are
 * notices the screens handle themselves; a screen marks the ones it lists as {@link Type#MY}, and
 * those draw as a card: "goods" a ShopGoodsInfo, "hongbao" a red packet that a tap grabs.
 */
public class CustomMessage extends Message {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Type {
        /**
         * The other side is typing; never listed.
         */
        TYPING,
        /**
         * No custom element or no desc; never listed.
         */
        INVALID,
        /**
         * A notice handled by the screen (entering, muting, kicking, gifts, ...).
         */
        NOTICE,
        /**
         * A card shown in the chat list.
         */
        MY
    }

    public interface OnHongBaoClickListener {
        void onHongBaoClick(RedPacketNoticeBean bean);
    }

    private Type type;
    private String desc = "";
    private String data = "";
    private OnHongBaoClickListener onHongBaoClickListener;

    public CustomMessage(TIMMessage message) {
        this.message = message;
        TIMElem elem = message.getElementCount() > 0 ? message.getElement(0) : null;
        if (!(elem instanceof TIMCustomElem) || TextUtils.isEmpty(((TIMCustomElem) elem).getDesc())) {
            type = Type.INVALID;
            return;
        }
        TIMCustomElem customElem = (TIMCustomElem) elem;
        desc = customElem.getDesc();
        if (customElem.getData() != null) {
            data = new String(customElem.getData(), UTF8);
        }
        type = "typing".equals(desc) ? Type.TYPING : Type.NOTICE;
    }

    /**
     * A red packet card; a tap on it hands the packet to listener.
     */
    public CustomMessage(TIMMessage message, OnHongBaoClickListener listener) {
        this(message);
        this.onHongBaoClickListener = listener;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * The desc of the custom element, "" when there is none.
     */
    public String getDescString() {
        return desc;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        if (type != Type.MY) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            return;
        }
        RelativeLayout bubble = getBubbleView(viewHolder);
        if ("goods".equals(desc)) {
            ShopGoodsInfo goods = parse(ShopGoodsInfo.class);
            View card = LayoutInflater.from(context).inflate(R.layout.item_chat_goods, bubble, false);
            if (goods != null) {
                ((TextView) card.findViewById(R.id.tv_name)).setText(goods.getTitle());
                ((TextView) card.findViewById(R.id.tv_price)).setText("¥" + goods.getPrice());
                GlideuUtil.loadImageView(context, goods.getCoverImgUrl(), (ImageView) card.findViewById(R.id.iv_img));
                bubble.setOnClickListener(v -> GoodsDetailsActivity.start(context, goods.getGoodsId()));
            }
            bubble.addView(card);
        } else if ("hongbao".equals(desc)) {
            RedPacketNoticeBean bean = parse(RedPacketNoticeBean.class);
            View card = LayoutInflater.from(context).inflate(R.layout.item_chat_hongbao, bubble, false);
            if (bean != null) {
                ((TextView) card.findViewById(R.id.tv_name)).setText(bean.getNickName() + "的红包");
            }
            bubble.setOnClickListener(v -> {
                if (onHongBaoClickListener != null) {
                    onHongBaoClickListener.onHongBaoClick(bean);
                }
            });
            bubble.addView(card);
        }
        showStatus(viewHolder);
    }

    private <T> T parse(Class<T> clazz) {
        try {
            return JSON.parseObject(data, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getSummary() {
        String revoke = super.getSummary();
        if (revoke != null) {
            return revoke;
        }
        if ("goods".equals(desc)) {
            return "[商品]";
        } else if ("hongbao".equals(desc)) {
            return "[红包]";
        }
        return "";
    }

    /**
     * A card has nothing to keep on the device.
     */
    @Override
    public void save() {
    }
}
