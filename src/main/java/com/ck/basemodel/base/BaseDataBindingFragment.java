/*
 * Base fragment that builds its view through data binding. All setup happens in onCreateView in a
 * fixed order: presenter, inflation, views, data, click listeners. It repeats every time the view
 * is recreated. The context from onAttach is kept in mContext for subclasses.
 */
package com.ck.basemodel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * @ClassName: BaseDataBindingFragment
 * @Description: 用作Fragment 基类
 */
public abstract class BaseDataBindingFragment<B extends ViewDataBinding> extends RxFragment {

    public Context mContext;

    protected B binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The presenter comes first so that initView and initData can already use it; binding is
        // assigned before initView runs.
        initPresenter();
        binding = DataBindingUtil.inflate(inflater, bindInflaterId(), container, false);
        initView();
        initData();
        initClickListener();
        return binding.getRoot();
    }

    public abstract int bindInflaterId();

    public abstract void initPresenter();

    public abstract void initView();

    public abstract void initClickListener();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        // mContext is set before the super call, so it is available from onAttach onward, well
        // before onCreateView.
        this.mContext = context;
        super.onAttach(context);
    }
}
