/*
 * Account screen that needs no data, so it uses the plain BasePresenter. It fits the immersive bar
 * to the title view and closes on the title bar's left button. Three edit rows show a
 * feature-not-yet-open toast, and the fourth row opens the purchase history screen.
 */
package com.caldedor.look.ui.activity.myinfo;

import android.content.Context;
import android.content.Intent;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.databinding.ActivityMyInfoBinding;
import com.caldedor.look.ui.activity.buyhis.BuyHisActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * @description: 我的账户
 */
public class MyInfoActivity extends BaseActivity<ActivityMyInfoBinding, BaseView, BasePresenter<BaseView>> implements BaseView {

    /**
     * Starts with no extras, so this screen takes no parameters.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initView() {
        // Fits the title view to the status bar for the immersive layout.
        ImmersionBar.with(this).titleBar(binding.mTitleView).init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initEvent() {
        binding.mTitleView.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        // This row and the next two only show the same toast.
        binding.idTvEditImg.setOnClickListener(v -> {
            showToast("该功能暂未开放");
        });

        binding.idLlEditName.setOnClickListener(v -> {
            showToast("该功能暂未开放");
        });

        binding.idLlEditJs.setOnClickListener(v -> {
            showToast("该功能暂未开放");
        });

        // Opens BuyHisActivity on top of this screen.
        binding.idLlEditDgjl.setOnClickListener(v -> {
            BuyHisActivity.start(MyInfoActivity.this);
        });

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_info;
    }
}
