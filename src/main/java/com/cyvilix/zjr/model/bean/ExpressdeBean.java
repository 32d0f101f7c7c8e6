/*
 * One courier company from a list, with an ID and a display name, both held as strings.
 */
package com.cyvilix.zjr.model.bean;

/**
 * 快递公司（api/storemanager/getexpressdelivery 的列表项）。发货时选择一家，提交 Name 与运单号。
 */
public class ExpressdeBean {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
