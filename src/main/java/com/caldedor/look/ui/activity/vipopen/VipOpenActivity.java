/*
 * Subscription page that loads covers for the auto-scrolling grid and price plans for the
 * horizontal list. It tracks which plan is selected, and the open button pays for that plan
 * through PayUtils. A successful payment posts EventMessage 12 and closes the page. With plans
 * loaded, the first back press shows a retention popup instead of leaving.
 */
package com.caldedor.look.ui.activity.vipopen;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseDataBindingActivity;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.databinding.ActivityVipOpen2Binding;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.adapter.VIPListAdapter;
import com.caldedor.look.ui.adapter.VIPTrialAdapter;
import com.caldedor.look.ui.dialog.RetentionPopupView;
import com.caldedor.look.utils.PayUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 开通会员
 */
public class VipOpenActivity extends BaseDataBindingActivity<ActivityVipOpen2Binding> {
    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());
    private final VIPListAdapter adapter = new VIPListAdapter();
    /**
     * Index of the selected plan in the adapter; starts at the first plan.
     */
    private int position = 0;
    /**
     * Set once the retention popup has been shown.
     */
    private boolean retention = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, VipOpenActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_open2;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // Covers are laid out four per row.
        binding.idRvAuto.setLayoutManager(new GridLayoutManager(this, 4));
        binding.idRvPrice.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.idRvPrice.setAdapter(adapter);
    }

    @Override
    public void initData() {
        RetrofitClient.request(dataManager.getDramaPop(), new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> mBaseBean) {
                // 没有封面时不显示也不滚动
                if (!mBaseBean.getData().isEmpty()) {
                    binding.idRvAuto.setAdapter(new VIPTrialAdapter(VipOpenActivity.this, mBaseBean.getData()));
                    // Auto scrolling starts only once an adapter is set, and it is stopped in
                    // onDestroy.
                    binding.idRvAuto.startAutoScrolling();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
        RetrofitClient.request(dataManager.getPriceTxt(), new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> mBaseBean) {
                // position starts at 0, so paying without a tap buys the first plan.
                adapter.submitList(mBaseBean.getData());
            }

            @Override
            public void onFailure(String msg) {
                // A failed plan load leaves the list empty, so back exits without the retention
                // popup.
                Toaster.show(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initEvent() {
        binding.mTitleView.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Both copies of the selection are updated: position for payment and the adapter's for
            // the highlight. The full refresh redraws both the old and new items.
            position = i;
            adapter.setCurrentPosition(i);
            adapter.notifyDataSetChanged();
        });
        binding.idTvOpen.setOnClickListener(v -> openPay());
    }

    @Override
    public void initPresenter() {

    }

    private void openPay() {
        PriceTxtBean item = adapter.getItem(position);
        // The null check leaves the button inert when the adapter returns no plan.
        if (item == null) {
            return;
        }
        PayUtils payUtils = new PayUtils(this);
        // The WeChat radio button maps to pay type 1, anything else to 2.
        payUtils.pay(item.getId(), binding.idRbWx.isChecked() ? 1 : 2);
        payUtils.setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
            @Override
            public void onPaySuccess() {
                Toaster.show("支付成功");
                // MainActivity handles type 12 by refreshing ads and the user.
                EventBus.getDefault().post(new EventMessage<>(12, true));
                finish();
            }

            @Override
            public void onPayFailure() {
                Toaster.show("支付失败");
            }
        });
    }

    /**
     * 第一次离开先弹挽留弹窗，第二次才关闭
     */
    @Override
    public void onBackPressed() {
        // Leaves at once on the second press, or when no plans loaded, since the popup needs the
        // first plan's price and name.
        if (retention || adapter.getItems().isEmpty()) {
            super.onBackPressed();
            return;
        }
        retention = true;
        // The popup shows the first plan, not the selected one.
        PriceTxtBean item = adapter.getItems().get(0);
        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(new RetentionPopupView(this, item.getPrice(), item.getName())).show();
    }

    @Override
    protected void onDestroy() {
        // Stops the grid's auto scrolling before the view is torn down.
        binding.idRvAuto.stopAutoScrolling();
        super.onDestroy();
    }
}
