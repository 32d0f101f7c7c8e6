package com.cyvilix.zjr.widget.pop;

/**
 * PrivacyPopup reports the choice here before dismissing: 1 agree, 0 agreement.
 */
public interface ICallBack {
    /**
     *
     * @param i 1 为同意  0为查看用户协议
     */
    void callBack(int i);
}
