/*
 * Entry screen that gates startup on privacy consent, then loads data and moves on. On first
 * launch the consent dialog either finishes the activity or stores the PRIVACY flag, runs the
 * application's deferred init and shows a notice popup; later launches skip straight to loading.
 * Loading is a fixed chain of getCommonInit, then getMe, then toMain, and each step moves on
 * whether its request succeeds or fails.
 */
package com.caldedor.look.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseDataBindingActivity;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.MainApplication;
import com.caldedor.look.R;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.AppInitBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityLauncherBinding;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.caldedor.look.ui.dialog.AgreementNoticePopupView;
import com.caldedor.look.ui.dialog.PrivacyDialog;
import com.lxj.xpopup.XPopup;

/**
 * 启动页：首次启动先同意隐私政策，再加载初始化数据进入首页
 */
public class LauncherActivity extends BaseDataBindingActivity<ActivityLauncherBinding> {
    /**
     * Built when the activity is created, with the service returned by createApi.
     */
    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());

    @Override
    public int bindLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        if (KVUtils.get().getBoolean("PRIVACY", false)) {
            getCommonInit();
            return;
        }
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        // Not cancelable, so the user must choose one of the two buttons.
        privacyDialog.setCancelable(false);
        privacyDialog.setOnDialogClickListener(new PrivacyDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick(DialogInterface dialog) {
                finish();
            }

            @Override
            public void onConfirmClick(DialogInterface dialog) {
                dialog.dismiss();
                // The flag is stored before the deferred init runs, so the next launch goes
                // straight to getCommonInit.
                KVUtils.get().putBoolean("PRIVACY", true);
                MainApplication.MContext.impInit();
                AgreementNoticePopupView noticePopupView = new AgreementNoticePopupView(LauncherActivity.this);
                noticePopupView.setOnDialogClickListener(() -> {
                    noticePopupView.dismiss();
                    getCommonInit();
                });
                // Touching outside does not close the notice; only its own listener continues to
                // getCommonInit.
                new XPopup.Builder(LauncherActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(noticePopupView)
                        .show();
            }
        });
        privacyDialog.show();
    }

    private void getCommonInit() {
        RetrofitClient.request(dataManager.getCommonInit(), new OnLoadDataListener<BaseBean<AppInitBean>>() {
            @Override
            public void onSuccess(BaseBean<AppInitBean> bean) {
                UserBiz.getInstance().setAppInit(bean.getData());
                getMe();
            }

            @Override
            public void onFailure(String msg) {
                // A failed init request still proceeds, just without calling setAppInit.
                getMe();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getMe() {
        RetrofitClient.request(dataManager.getMe(), new OnLoadDataListener<BaseBean<UserMesBean>>() {
            @Override
            public void onSuccess(BaseBean<UserMesBean> bean) {
                UserBiz.getInstance().setUserMes(bean.getData());
                toMain();
            }

            @Override
            public void onFailure(String msg) {
                // MainActivity opens even when the user request fails, so a failed request does
                // not block startup.
                toMain();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the launcher from the back stack, so pressing back in MainActivity
        // does not return here.
        finish();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initPresenter() {

    }
}
