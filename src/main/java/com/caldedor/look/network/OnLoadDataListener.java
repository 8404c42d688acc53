/*
 * Callback contract for a request: the data on success, a message on failure, and a completion
 * signal.
 */
package com.caldedor.look.network;

public interface OnLoadDataListener<T> {
    void onSuccess(T data);

    void onFailure(String msg);

    void onComplete();
}
