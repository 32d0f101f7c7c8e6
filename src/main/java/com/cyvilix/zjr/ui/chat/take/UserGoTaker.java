/*
 * Runnable wrapper that forwards run() to a UserGoInterface callback, so the callback can be
 * posted or scheduled like any other task.
 */
package com.cyvilix.zjr.ui.chat.take;

import com.cyvilix.zjr.ui.chat.take.infe.UserGoInterface;

/**
 * 闭包类
 */

public class UserGoTaker implements Runnable {

    private UserGoInterface userGoInterface;

    public UserGoTaker(UserGoInterface userGoInterface)
    {
        this.userGoInterface = userGoInterface;
    }

    @Override
    public void run() {
        // With a null callback, run does nothing.
        if(userGoInterface != null) {
            userGoInterface.userGoHandle();
        }
    }

}
