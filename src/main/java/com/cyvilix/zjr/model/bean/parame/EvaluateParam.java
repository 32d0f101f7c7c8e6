/*
 * Holds a single review entry: the order, order line, goods and user ids tie it to a purchase, and
 * the review text, image list and score carry the content.
 */
package com.cyvilix.zjr.model.bean.parame;

import java.util.List;

/**
 * 对订单里一件商品的评价，多件一起提交到 api/app/submitcommentinfo。字段名与评价列表 CommentBean 对应：
 * TextContext 内容，ImageContext 已上传的图片地址，Score 星级（1-5）。
 */
public class EvaluateParam {

    private String Order_ID;
    private String OrderItem_ID;
    private String Goods_ID;
    private String UserId;
    private String TextContext;
    /**
     * Addresses of images already uploaded, not local paths; null when unset rather than an empty
     * list.
     */
    private List<String> ImageContext;
    /**
     * Score is an int that defaults to 0, which lies outside the 1-5 star range, so an unset score
     * can be told apart from any real rating.
     */
    private int Score;

    public String getOrder_ID() {
        return Order_ID;
    }

    public void setOrder_ID(String order_ID) {
        Order_ID = order_ID;
    }

    public String getOrderItem_ID() {
        return OrderItem_ID;
    }

    public void setOrderItem_ID(String orderItem_ID) {
        OrderItem_ID = orderItem_ID;
    }

    public String getGoods_ID() {
        return Goods_ID;
    }

    public void setGoods_ID(String goods_ID) {
        Goods_ID = goods_ID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTextContext() {
        return TextContext;
    }

    public void setTextContext(String textContext) {
        TextContext = textContext;
    }

    public List<String> getImageContext() {
        return ImageContext;
    }

    public void setImageContext(List<String> imageContext) {
        ImageContext = imageContext;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }
}
