/*
 * Adds a presenter to the data-binding activity base. The parent's onCreate sequence calls
 * initPresenter, which creates the presenter through createPresenter when none exists yet and
 * attaches this activity as its view. onDestroy detaches it. Toasts go through Toaster, and the
 * two loading callbacks are left empty for subclasses.
 */
package com.ck.basemodel.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.hjq.toast.Toaster;

public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseDataBindingActivity<B> implements BaseView {
    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the parent's whole init sequence has already run
        // before the orientation is locked to sensor portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @Override
    public void initPresenter() {
        // An existing presenter is reused, so a subclass that assigns mPresenter before onCreate
        // skips createPresenter.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        mPresenter.attachMvpView((V) this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachMvpView();
        }
    }


    @Override
    public void showToast(String message) {
        Toaster.show(message);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void dismissLoading() {

    }


}
