/*
 * Runnable wrapper that forwards run() to a JinYanInterface callback, so the callback can be
 * posted or scheduled like any other task.
 */
package com.cyvilix.zjr.ui.chat.take;

import com.cyvilix.zjr.ui.chat.take.infe.JinYanInterface;

/**
 * 闭包类
 */

public class JinYanTaker implements Runnable {

    private JinYanInterface jinYanInterface;

    public JinYanTaker(JinYanInterface jinYanInterface)
    {
        this.jinYanInterface = jinYanInterface;
    }

    @Override
    public void run() {
        // With a null callback, run does nothing.
        if(jinYanInterface != null) {
            jinYanInterface.jinYanHandle();
        }
    }

}
