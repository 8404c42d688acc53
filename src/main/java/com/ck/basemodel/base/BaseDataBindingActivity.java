/*
 * Base activity that inflates its layout through data binding, then runs a fixed chain of init
 * hooks in onCreate. Subclasses supply the layout id and each hook. Because binding is assigned
 * before the chain starts, every hook can use it. The immersive status bar is set up first, unless
 * it was switched off. The toolbar is wired after initView, so its back arrow works only if
 * initView assigned mToolbar.
 */
package com.ck.basemodel.base;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * 用作Activity 基类
 *
 * @param <B> 继承于 {@link ViewDataBinding }
 */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends RxAppCompatActivity {

    protected B binding;
    protected Toolbar mToolbar;
    protected ImmersionBar mImmersionBar;

    /**
     * This flag is read once, in initImmersionBar during onCreate, so setImmersionBarState must be
     * called before super.onCreate to have any effect.
     */
    private boolean ImmersionBaeState = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the hooks below run; initView or initData would see null
        // without it.
        binding = DataBindingUtil.setContentView(this, bindLayout());
        //初始化沉浸式
        initImmersionBar();
        //初始化Presenter
        initPresenter();
        //初始化参数
        initParams();
        //初始化view的各种操作
        initView();
        //初始化Toobar（子类在 initView 中设 mToolbar）
        initToolbar();
        //初始化数据
        initData();
        //初始化各种点击事件
        initEvent();
    }

    public abstract int bindLayout();

    public abstract void initParams();

    public abstract void initView();


    public abstract void initData();

    public abstract void initEvent();

    public abstract void initPresenter();

    /**
     * 初始化沉浸式状态栏
     */
    protected void initImmersionBar() {
        if (ImmersionBaeState) {
            mImmersionBar = ImmersionBar.with(this);
            // Dark status-bar icons are requested, with 0.1 as the alpha passed for the status-bar
            // colour on devices that cannot show dark icons.
            mImmersionBar.statusBarDarkFont(true, 0.1f).init();
        }
    }

    public void setImmersionBarState(boolean state) {
        this.ImmersionBaeState = state;
    }

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        if (mToolbar != null) {
            // The navigation icon performs the same action as the system back button.
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }
}
