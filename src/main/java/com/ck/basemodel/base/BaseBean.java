/*
 * Generic response envelope holding a status code, a message and a payload of type T, readable
 * only through getters.
 */
package com.ck.basemodel.base;

/**
 * 接口返回外壳：code 200 为成功。
 */
public class BaseBean<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
