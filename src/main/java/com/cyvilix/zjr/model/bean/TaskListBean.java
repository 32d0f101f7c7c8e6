/*
 * Holds one task record as mutable state: each private field has a getter and setter that store or
 * return it unchanged, with no validation or derived values, so unset fields keep Java's defaults
 * of null, 0 and false.
 */
package com.cyvilix.zjr.model.bean;

public class TaskListBean {

    private String Id;
    private String TaskName;
    /**
     * Any int is accepted as given, including zero and negatives; nothing in this class checks a
     * range.
     */
    private int ConditionValue;
    private int Type;
    /**
     * Kept as a raw String; nothing here parses or checks its format.
     */
    private String CreateDate;
    /**
     * Stored only; no ordering or comparison inside this class uses it.
     */
    private int Sort;
    private int ReturnGold;
    private int ReturnInteger;
    private int ReturnContributionValue;
    /**
     * Read through isStatus rather than getStatus, following the JavaBean convention for boolean
     * properties.
     */
    private boolean Status;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public int getConditionValue() {
        return ConditionValue;
    }

    public void setConditionValue(int conditionValue) {
        ConditionValue = conditionValue;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getReturnGold() {
        return ReturnGold;
    }

    public void setReturnGold(int returnGold) {
        ReturnGold = returnGold;
    }

    public int getReturnInteger() {
        return ReturnInteger;
    }

    public void setReturnInteger(int returnInteger) {
        ReturnInteger = returnInteger;
    }

    public int getReturnContributionValue() {
        return ReturnContributionValue;
    }

    public void setReturnContributionValue(int returnContributionValue) {
        ReturnContributionValue = returnContributionValue;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
