/*
 * Callback contract with one method taking two int arguments.
 */
package com.cyvilix.zjr.ui.order.activity.i;

public interface ImgCall {
    void index(int listimg,int index);
}
