package com.cyvilix.zjr.model.bean;

/**
 * Description:图文直播间
 */
public class ImageTextRoomBean {
}
