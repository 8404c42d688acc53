/*
 * Home activity that switches bottom-tab fragments and reacts to startup data from MainPresenter.
 * initData fires the user, config and popup requests, plus registration step 1 while its flag
 * allows, and the user callback may send step 2. The config and popup callbacks each store their
 * result and call showVipPop, which waits for both. For a non-VIP user with index_pop_status 1 it
 * then shows the VIP trial popup. A type 12 EventBus message refreshes ads and the user.
 */
package com.caldedor.look.ui.activity.main;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityMainBinding;
import com.caldedor.look.ui.activity.search.SearchActivity;
import com.caldedor.look.ui.dialog.CanelConfirmListener;
import com.caldedor.look.ui.dialog.UpdataDialog;
import com.caldedor.look.ui.dialog.VIPTrialPopView;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 首页：底部导航切换 首页/推荐/我的
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, IMainView, MainPresenter> implements IMainView {
    /**
     * The fragment now on screen, hidden before the next one is shown.
     */
    private Fragment currentFragment;
    private AppConfigBean appConfig;
    private List<BannerBean> popList;
    private UpdataDialog updataDialog;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initParams() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(binding.tvSearch).init();
        showFragment(MainTab.DUBBING.getFragment());
    }

    @Override
    public void initData() {
        mPresenter.getMe();
        mPresenter.getAppConfigInfo(UserBiz.getInstance().getUid());
        mPresenter.getDramaPop();
        // Defaults to true, so registration step 1 runs until something stores false under reg_1.
        if (KVUtils.get().getBoolean("reg_1", true)) {
            mPresenter.active_reg(1);
        }
    }

    @Override
    public void initEvent() {
        binding.tvSearch.setOnClickListener(v -> SearchActivity.start(this));
        binding.bnvMain.setOnNavigationItemSelectedListener(item -> {
            for (MainTab tab : MainTab.values()) {
                if (tab.getBnvId() == item.getItemId()) {
                    showFragment(tab.getFragment());
                }
            }
            // Returning true lets the selected item show as checked.
            return true;
        });
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Each fragment is added once; later switches only hide and show it, so its state is kept.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.commit();
        currentFragment = fragment;
    }

    @Override
    public void getMe(UserMesBean userMesBean) {
        UserBiz.getInstance().setUserMes(userMesBean);
        // Step 2 follows only a successful user load, and only while reg_2 is unset or true.
        if (KVUtils.get().getBoolean("reg_2", true)) {
            mPresenter.active_reg(2);
        }
    }

    @Override
    public void getFailure(String msg) {
        LogUtils.e(msg);
    }

    @Override
    public void getDramaPop(List<BannerBean> list) {
        popList = list;
        showVipPop();
    }

    @Override
    public void getAppConfigInfoSuccess(AppConfigBean config) {
        appConfig = config;
        // Only a positive count is stored, so 0 keeps any earlier value of UnlockIndexMap.
        if (config.getDrama_num() > 0) {
            KVUtils.get().putInt("UnlockIndexMap", config.getDrama_num());
        }
        // The popup status is both persisted and kept in AppConfig for this run.
        KVUtils.get().putInt("getSub_pop_status", config.getSub_pop_status());
        AppConfig.IS_POP_AGREEMENT = config.getSub_pop_status();
        AppConfig.ME_QXDY = config.getSub_but_status() == 1;
        AppConfig.VIP_POP_PRICE1 = config.getK_price();
        AppConfig.VIP_POP_PRICE2 = config.getVip_price();
        // The update dialog needs a newer remote version and SPF_ORDER_UPATA unset or true.
        if (isNewVersion(config.getVersion_no(), XgAppUtils.getVersionName())
                && KVUtils.get().getBoolean("SPF_ORDER_UPATA", true)) {
            updataDialog = new UpdataDialog(this, config.getNotice_text(), new CanelConfirmListener() {
                @Override
                public void canel(Object object) {

                }

                @Override
                public void confirm(Object object) {
                    updataDialog.dismiss();
                }
            });
            updataDialog.show();
        }
        showVipPop();
    }

    /**
     * 配置和弹窗剧集都到了才决定是否弹出会员试用
     */
    private void showVipPop() {
        // Config and popup list arrive in either order; whichever comes second triggers the check,
        // and an empty list stops it.
        if (appConfig == null || popList == null || popList.isEmpty()) {
            return;
        }
        if (!UserBiz.getInstance().isVip() && appConfig.getIndex_pop_status() == 1) {
            new XPopup.Builder(this).asCustom(new VIPTrialPopView(this, popList)).show();
        }
        // Clearing the list means a later config callback cannot show the popup again without a
        // new list.
        popList = null;
    }

    private static boolean isNewVersion(String versionNo, String versionName) {
        if (TextUtils.isEmpty(versionNo)) {
            return false;
        }
        // Parts are compared numerically, with missing parts counted as 0: 1.2.10 against 1.2.9 is
        // newer, while 1.2 against 1.2.0 is not. A non-numeric part makes parseInt throw.
        String[] remote = versionNo.split("\\.");
        String[] local = versionName.split("\\.");
        for (int i = 0; i < Math.max(remote.length, local.length); i++) {
            int r = i < remote.length ? Integer.parseInt(remote[i]) : 0;
            int l = i < local.length ? Integer.parseInt(local[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        // Type 12 is what VipOpenActivity posts after a successful payment.
        if (msg.getType() == 12) {
            mPresenter.ads();
            mPresenter.getMe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
