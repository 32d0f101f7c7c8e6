/*
 * Declares an empty outer class and an empty nested GoodsBean, neither holding any data.
 */
package com.cyvilix.zjr.model.bean;

public class ConfirmOrderBean {

    public static class GoodsBean {
    }
}
