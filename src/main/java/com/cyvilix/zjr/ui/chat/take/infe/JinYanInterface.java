/*
 * Single-method callback that JinYanTaker invokes from its run method.
 */
package com.cyvilix.zjr.ui.chat.take.infe;

/**
 * 提供给闭包类的接口
 */

public interface JinYanInterface {
    void jinYanHandle();
}
