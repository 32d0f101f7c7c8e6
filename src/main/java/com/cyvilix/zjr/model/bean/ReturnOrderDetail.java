/*
 * Holds one returned item's refund record as plain data: identifiers, an amount, refund remark,
 * image and date fields as Strings, two int codes, and a nested OrderBean.DetailBean for the item.
 * Getters return fields as stored and setters overwrite them without checks. Unset Strings and
 * Detail read as null and unset numbers read as 0.
 */
package com.cyvilix.zjr.model.bean;

public class ReturnOrderDetail {

    private String Id;
    private String OrderItem_ID;
    private double Return_Money;
    private String OrderNo;
    private String Order_ID;
    private String Order_RefundRemark;
    private String Order_RefundImgs;
    private String Order_RefundStartDate;
    /**
     * Unlike ReturnOrderBean.Detail, which types the refund end date and approve text as Object,
     * both are Strings here. Copying between the two classes needs an explicit conversion.
     */
    private String Order_RefundEndDate;
    private String Order_RefundApproveText;
    private int Type;
    private int Status;
    /**
     * This field is typed OrderBean.DetailBean, not ReturnOrderBean.Detail, so an item taken from
     * a ReturnOrderBean cannot be stored here directly.
     */
    private OrderBean.DetailBean Detail;

    public String getId() {
        return Id;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the
     * field.
     */
    public void setId(String Id) {
        this.Id = Id;
    }

    public String getOrder_ID() {
        return Order_ID;
    }

    public void setOrder_ID(String Order_ID) {
        this.Order_ID = Order_ID;
    }

    public String getOrderItem_ID() {
        return OrderItem_ID;
    }

    public void setOrderItem_ID(String OrderItem_ID) {
        this.OrderItem_ID = OrderItem_ID;
    }

    public double getReturn_Money() {
        return Return_Money;
    }

    public void setReturn_Money(double Return_Money) {
        this.Return_Money = Return_Money;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getOrder_RefundRemark() {
        return Order_RefundRemark;
    }

    public void setOrder_RefundRemark(String Order_RefundRemark) {
        this.Order_RefundRemark = Order_RefundRemark;
    }

    public String getOrder_RefundImgs() {
        return Order_RefundImgs;
    }

    public void setOrder_RefundImgs(String Order_RefundImgs) {
        this.Order_RefundImgs = Order_RefundImgs;
    }

    public String getOrder_RefundStartDate() {
        return Order_RefundStartDate;
    }

    public void setOrder_RefundStartDate(String Order_RefundStartDate) {
        this.Order_RefundStartDate = Order_RefundStartDate;
    }

    public String getOrder_RefundEndDate() {
        return Order_RefundEndDate;
    }

    public void setOrder_RefundEndDate(String Order_RefundEndDate) {
        this.Order_RefundEndDate = Order_RefundEndDate;
    }

    public String getOrder_RefundApproveText() {
        return Order_RefundApproveText;
    }

    public void setOrder_RefundApproveText(String Order_RefundApproveText) {
        this.Order_RefundApproveText = Order_RefundApproveText;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public OrderBean.DetailBean getDetail() {
        return Detail;
    }

    /**
     * Stores the reference as given, so later changes to that DetailBean show through getDetail.
     * Passing null clears it.
     */
    public void setDetail(OrderBean.DetailBean Detail) {
        this.Detail = Detail;
    }

}
