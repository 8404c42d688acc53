/*
 * Pairs an int event type with a payload of type T; both fields are final, so neither can be
 * reassigned after construction.
 */
package com.caldedor.look.beanc;

public class EventMessage<T> {

    //事件类型
    private final int type;

    //数据
    private final T data;

    public final int getType() {
        return type;
    }

    public final T getData() {
        return data;
    }

    public EventMessage(int type, T data) {
        this.type = type;
        this.data = data;
    }

}
