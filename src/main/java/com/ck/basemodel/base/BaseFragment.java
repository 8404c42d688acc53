/*
 * Fragment base that adds a presenter, created once through createPresenter and attached to this
 * fragment as its view from the parent's onCreateView. onResume separates the first resume from
 * later ones and reports them through two hooks that do nothing by default. Toasts use Toaster,
 * and the loading callbacks are empty.
 */
package com.ck.basemodel.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.hjq.toast.Toaster;

/**
 * 用作Fragment 基类
 *
 * @param <B> 继承于 {@link ViewDataBinding }
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseDataBindingFragment<B> implements BaseView {
    protected P mPresenter;
    /**
     * Starts false and is set true on the first resume; it is never reset.
     */
    private Boolean loading = false;

    protected abstract P createPresenter();

    @Override
    public void initPresenter() {
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        mPresenter.attachMvpView((V) this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume of this instance calls onFragmentResume(true). Later resumes call
        // onFragmentResume(false) when there is no activity or the lifecycle is not STARTED, and
        // call onActivityResume otherwise.
        if (!loading) {
            loading = true;
            onFragmentResume(true);
        } else {
            if (getActivity() == null || getLifecycle() == null || getLifecycle().getCurrentState() != Lifecycle.State.STARTED) {
                onFragmentResume(false);
            } else {
                onActivityResume();
            }
        }
    }

    protected void onFragmentResume(Boolean isFirst) {

    }

    protected void onActivityResume() {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void showToast(String message) {
        Toaster.show(message);
    }

    @Override
    public void dismissLoading() {

    }
}
