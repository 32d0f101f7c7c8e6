/*
 * Pairs two lists of RoomItem1Bean items, given together through the constructor or one at a time
 * through the setters. There is no no-arg constructor, so each instance is created with both
 * lists, or with nulls, and the constructor stores the lists it receives rather than copies.
 */
package com.cyvilix.zjr.model.bean;

import java.util.List;

public class HomeItem2Bean {
    private List<RoomItem1Bean> roomItem1Beans;
    private List<RoomItem1Bean> ImageTextBean;

    public HomeItem2Bean(List<RoomItem1Bean> roomItem1Beans, List<RoomItem1Bean> imageTextBean) {
        this.roomItem1Beans = roomItem1Beans;
        ImageTextBean = imageTextBean;
    }

    public List<RoomItem1Bean> getRoomItem1Beans() {
        return roomItem1Beans;
    }

    public void setRoomItem1Beans(List<RoomItem1Bean> roomItem1Beans) {
        this.roomItem1Beans = roomItem1Beans;
    }

    public List<RoomItem1Bean> getImageTextBean() {
        return ImageTextBean;
    }

    public void setImageTextBean(List<RoomItem1Bean> imageTextBean) {
        ImageTextBean = imageTextBean;
    }
}
