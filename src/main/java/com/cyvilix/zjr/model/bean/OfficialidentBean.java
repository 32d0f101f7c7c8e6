/*
 * Holds one record with a price, status, pay type, coupon number, approval text and two lists of
 * strings (License and Images). Each field is reached through a plain getter and setter, with no
 * checks or computation.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class OfficialidentBean {
    private String Id;
    private String UserId;
    private double Price;
    /**
     * Status and PayType are bare ints with no named values here, so a bean where they were never
     * set reads 0 for both.
     */
    private int Status;
    private String CreateDate;
    private int PayType;
    /**
     * setLicense and setImages store the caller's list reference, and the getters return that same
     * reference, so a change made through either side shows up in the bean; both lists are null
     * until set.
     */
    private List<String> License;
    private List<String> Images;
    private String CouponNo;
    private String ApproveText;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public List<String> getLicense() {
        return License;
    }

    public void setLicense(List<String> license) {
        License = license;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public String getCouponNo() {
        return CouponNo;
    }

    public void setCouponNo(String couponNo) {
        CouponNo = couponNo;
    }

    public String getApproveText() {
        return ApproveText;
    }

    public void setApproveText(String approveText) {
        ApproveText = approveText;
    }
}
