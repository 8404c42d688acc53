/*
 * Adapts an RxJava Observer to the three-callback OnLoadDataListener. A BaseBean value counts as
 * success only for code 200; any other code becomes a failure that carries the server message. A
 * value that is not a BaseBean always counts as success, and a stream error becomes a failure
 * string.
 */
package com.caldedor.look.network;

import com.ck.basemodel.base.BaseBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

public class CallBackObserver<T> implements Observer<T> {
    private final OnLoadDataListener<T> mOnLoadDataListener;

    public CallBackObserver(OnLoadDataListener<T> onLoadDataListener) {
        mOnLoadDataListener = onLoadDataListener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T data) {
        // Only BaseBean values are checked. For example, a body with code 404 calls onFailure with
        // getMessage(), not onSuccess.
        if (data instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) data;
            if (baseBean.getCode() == 200) {
                mOnLoadDataListener.onSuccess(data);
            } else if (baseBean.getCode() == 30000) {
                mOnLoadDataListener.onFailure(baseBean.getMessage());
            } else {
                mOnLoadDataListener.onFailure(baseBean.getMessage());
            }
        } else {
            mOnLoadDataListener.onSuccess(data);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            String errorBody = "";
            try {
                HttpException exception = (HttpException) throwable;
                // For an HTTP error, the raw error-body text is the failure message. If reading
                // that body throws IOException, the listener gets no callback for this error.
                errorBody = exception.response().errorBody().string();
                mOnLoadDataListener.onFailure(errorBody);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            mOnLoadDataListener.onFailure(throwable.getMessage());
        }
    }

    @Override
    public void onComplete() {
        // Under the RxJava contract, onComplete follows only a normal termination, so the listener
        // never gets it after onError.
        mOnLoadDataListener.onComplete();
    }
}
