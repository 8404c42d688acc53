/*
 * Centered retention offer that logs when it is shown and destroyed through UserBiz, shows a
 * channel-dependent trial price on an animated button, and on a tap opens either RAPopView or an
 * Alipay purchase. The purchase path shows a reusable loading popup and requests an order through
 * DataManager.buyVip. It then runs the returned pay_form through PayTask on a worker thread and
 * hands the result map to mHandler as message 1. Back is consumed, so the close icon and a
 * successful payment are the two ways it dismisses itself.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DataInfoConstants;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.utils.AnimationUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RetentionPopup2View extends CenterPopupView {
    String price = "";
    String priceName = "";
    /**
     * Only forwarded as the extra value of the pay-button log entry.
     */
    String flag = "";

    public RetentionPopup2View(Context context, String price, String priceName, String flag) {
        super(context);
        this.price = price;
        this.priceName = priceName;
        this.flag = flag;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_retention2;
    }

    private ImageView idIvClone;
    private TextView idTvTxt4;
    private TextView idTvTxt1;
    private TextView idTvTxt6;

    @Override
    protected int getMaxWidth() {
        return DensityUtils.getScreenWidth();
    }

    @Override
    public BasePopupView show() {
        // The display event is logged before the popup is actually shown.
        UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_INTENT, "VIP页面挽留弹窗显示", "");
        return super.show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        idIvClone = findViewById(R.id.id_iv_clone);
        idTvTxt4 = findViewById(R.id.id_tv_txt4);
        idTvTxt6 = findViewById(R.id.id_tv_txt6);
        idTvTxt1 = findViewById(R.id.id_tv_txt1);
        // Both branches below replace these texts, so the shown amount depends only on the
        // channel, not on price or priceName.
        idTvTxt4.setText("￥" + price);
        idTvTxt6.setText(priceName);

        // Channel "1801" gets one set of trial texts; every other channel gets the other set.
        if (XgAppUtils.getChannel().equals("1801")) {
            idTvTxt4.setText("￥1元");
            idTvTxt6.setText("1元试用超级会员");
            idTvTxt1.setText("恭喜您\n获得1试用会员权益");
        }else {
            idTvTxt4.setText("￥0.1");
            idTvTxt6.setText("0.1元试用超级会员");
            idTvTxt1.setText("恭喜您\n获得0.1试用会员权益");
        }
        // The animation is set on the pay button and started at once; 450 is passed to
        // AnimationUtils as is.
        ScaleAnimation scaleAnimation = AnimationUtils.scaleAnimNoStopSmaller(450);
        idTvTxt6.setAnimation(scaleAnimation);
        idTvTxt6.startAnimation(idTvTxt6.getAnimation());

        initClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logged after super.onDestroy, pairing with the display log in show().
        UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_INTENT, "VIP页面挽留弹窗消失", "");
    }

    private void initClick() {
        idIvClone.setOnClickListener(view -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "VIP页面挽留弹窗右上角关闭", "");
            dismiss();
        });

        idTvTxt6.setOnClickListener(view -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "VIP页面挽留弹窗支付按钮点击", flag);
            // priceName is what RAPopView later passes on to SRPopupView.
            String price_des = priceName;
            int is_pop_agreement = AppConfig.IS_POP_AGREEMENT;
            // Only the value 1 routes through the agreement popup; any other value goes straight
            // to payment.
            if (is_pop_agreement == 1) {
                new XPopup.Builder(this.getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(new RAPopView(getContext(), price_des)).show();
            } else {
                openPay();
            }
        });
    }

    private void openPay() {
        // The loading popup is built once and reused on later taps. Back presses and outside taps
        // are disabled so it cannot be closed while an order is pending.
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isLightNavigationBar(true)
                    .asLoading("正在创建订单", LoadingPopupView.Style.ProgressBar)
                    .show();
        } else {
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }
        HashMap<String, String> map = new HashMap<>();
        // Fixed request values sent unchanged to buyVip.
        map.put("pay_type", "2");
        map.put("vip_level", "1");
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).buyVip(map), new OnLoadDataListener<BaseBean<JsonObject>>() {
            @Override
            public void onSuccess(BaseBean<JsonObject> jsonObjectBaseBean) {
                JsonObject data = jsonObjectBaseBean.getData();


                if (data != null) {
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }
                    // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new
                    // thread and its result comes back through mHandler.
                    Runnable payRunnable = () -> {
                        // Expects the order payload as a string under pay_form; passing true to
                        // payV2 lets the SDK show its own loading UI.
                        String pay = data.get("pay_form").getAsString();
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(pay, true);
                        // A null result sends no message, so the handler does not run for that
                        // attempt.
                        if (null != result) {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void onFailure(String s) {
                // On failure the loading popup is closed and the server message is shown in a
                // toast.
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                Toaster.show(s);
            }

            @Override
            public void onComplete() {

            }

        });
    }

    LoadingPopupView loadingPopup;

    /**
     * Created with the no-argument Handler constructor, so messages are handled on the looper of
     * the thread that constructs the popup.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "VIP页面挽留弹窗支付宝sdk回调",  GsonUtils.toJson(msg));

                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // Only resultStatus "9000" is treated as success: the popup dismisses and the
                    // success toast shows; any other status shows the failure toast.
                    if (result != null && result.get("resultStatus").equals("9000")) {
                        dismiss();
                        ToastUtils.showShort("支付成功");
                        // After a success, event type 12 with true is broadcast on the default
                        // EventBus.
                        EventBus.getDefault().post(new EventMessage(12, true));
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    // The loading popup is dismissed after either outcome.
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected boolean onBackPressed() {
        // Returning true keeps the back key from dismissing this offer.
        return true;
    }
}
