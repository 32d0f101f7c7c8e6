package com.cyvilix.zjr.model.bean;

/**
 * 接口统一返回结构 {Status, Message, Result}。Status 为 1 表示成功（RxSchedulersHelper.handleDyData 也接受 0），
 * Message 是服务端提示，Result 是数据。Result 按类型变量声明：原始类型 BaseBean 时 Gson 解析成 Object
 * （对象为 LinkedTreeMap，字符串为 String），调用方再自行转换。字段名即 JSON 键名，不要改。
 *
 * @param <T> Result 的类型
 */
public class BaseBean<T> {

    private int Status;
    private String Message;
    private T Result;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public T getResult() {
        return Result;
    }

    public void setResult(T result) {
        Result = result;
    }
}
