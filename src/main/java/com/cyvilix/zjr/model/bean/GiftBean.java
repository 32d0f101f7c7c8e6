/*
 * Gift record that implements the accessors BaseGiftBean declares using its own fields:
 * getTheGiftId and setTheGiftId use Id, getTheUserId and setTheUserId go through userId, and send
 * size and stay time have their own fields. fastjson maps the annotated fields by the given JSON
 * keys, while count, isSelect, giftSendSize and giftStayTime carry no annotation.
 */
package com.cyvilix.zjr.model.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyvilix.zjr.widget.gift.BaseGiftBean;

public class GiftBean extends BaseGiftBean {
    /**
     * The explicit name keeps the capitalised key Id rather than one derived from the getter name.
     */
    @JSONField(name = "Id")
    private String Id;
    @JSONField(name = "GiftName")
    private String GiftName;
    @JSONField(name = "GiftImage")
    private String GiftImage;
    @JSONField(name = "Price")
    private int Price;
    @JSONField(name = "Sort")
    private int Sort;
    @JSONField(name = "userId")
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @JSONField(name = "userBean")
    private UserBean userBean;

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getGiftName() {
        return GiftName;
    }

    public void setGiftName(String GiftName) {
        this.GiftName = GiftName;
    }

    public String getGiftImage() {
        return GiftImage;
    }

    public void setGiftImage(String GiftImage) {
        this.GiftImage = GiftImage;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }


    @Override
    public String getTheGiftId() {
        // Shares the Id field with getId, so a change through either accessor shows in both.
        return Id;
    }

    @Override
    public void setTheGiftId(String theGiftId) {
        this.Id = theGiftId;
    }

    @Override
    public String getTheUserId() {
        return getUserId();
    }

    @Override
    public void setTheUserId(String theUserId) {
        setUserId(theUserId);
    }

    /**
     * Starts at 1, so a gift whose size was never set reports a single send rather than zero.
     */
    private int giftSendSize = 1;

    @Override
    public int getTheSendGiftSize() {
        return giftSendSize;
    }

    @Override
    public void setTheSendGiftSize(int theSendGiftSize) {
        giftSendSize = theSendGiftSize;
    }

    /**
     * Stays 0 until setTheGiftStay is called; no unit is fixed here.
     */
    private long giftStayTime;

    @Override
    public long getTheGiftStay() {
        return giftStayTime;
    }

    @Override
    public void setTheGiftStay(long theGiftStay) {
        giftStayTime = theGiftStay;
    }
}
