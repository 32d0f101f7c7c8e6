/*
 * Runtime exception whose message comes from a string or from a response bean, where a status 1
 * bean with a null result gives an empty message and any other bean gives its own message.
 */
package com.cyvilix.zjr.exception;

import com.cyvilix.zjr.model.bean.BaseBean;

/**
 * 自定义异常
 */

public class SysException extends RuntimeException {

    public SysException(BaseBean bean) {
        this(getApiExceptionMessage(bean));
    }


    public SysException(String detailMessage) {
        super(detailMessage);
    }

    private static String getApiExceptionMessage(BaseBean bean) {
        if (bean.getStatus() == 1) {
            // 成功但结果为空时不带提示信息
            if (bean.getResult() == null) {
                return "";
            }
        }
        return bean.getMessage();
    }

}
