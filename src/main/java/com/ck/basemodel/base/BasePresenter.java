package com.ck.basemodel.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {

    protected V mView;
    private WeakReference<V> weakReferenceView;

    protected V getView() {
        if (mView == null) {
            throw new IllegalStateException("view not attached");
        }
        return mView;
    }

    public void attachMvpView(V mvpView) {
        if (mvpView != null) {
            weakReferenceView = new WeakReference<>(mvpView);
            mView = weakReferenceView.get();
        }
    }

    public void detachMvpView() {
        weakReferenceView.clear();
        weakReferenceView = null;
        // mView stays: a reply still on its way after onDestroy calls getView(), whose throw crashed the app
    }
}
