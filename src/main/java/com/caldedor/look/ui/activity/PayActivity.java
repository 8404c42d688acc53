/*
 * Failures at any step report failure through the static listener and close this page. These
 * include no order data, WeChat missing or refusing the request, and an Alipay status other than
 * 9000. A WeChat request that was sent only closes this page.
 */
package com.caldedor.look.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.PayParamBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.utils.PayUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付中转页：下单 buy_vip 后拉起微信或支付宝，结果交给 PayUtils 的回调
 */
public class PayActivity extends Activity {
    /**
     * Static, so it must be set through setOnPayListener before a result arrives, because
     * onPayResult calls it directly.
     */
    private static PayUtils.IPayUtilCallback mListener;

    public static void setOnPayListener(PayUtils.IPayUtilCallback listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must pass a PayParamBean under arg_params; its pay_type and vip_type become
        // the order's pay_type and vip_level.
        PayParamBean params = (PayParamBean) getIntent().getSerializableExtra("arg_params");
        HashMap<String, String> map = new HashMap<>();
        map.put("pay_type", String.valueOf(params.getPay_type()));
        map.put("vip_level", String.valueOf(params.getVip_type()));
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).buyVip(map), new OnLoadDataListener<BaseBean<JsonObject>>() {
            @Override
            public void onSuccess(BaseBean<JsonObject> resultBean) {
                JsonObject data = resultBean.getData();
                // Missing data is a failure; otherwise app_pay picks the channel, with WX_APP_PAY
                // going to WeChat and any other value to Alipay using the pay_form string.
                if (data == null) {
                    onPayResult(false);
                } else if (params.getApp_pay() == AppConfig.WX_APP_PAY) {
                    wxPay(data);
                } else {
                    aliPay(data.get("pay_form").getAsString());
                }
            }

            @Override
            public void onFailure(String msg) {
                onPayResult(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 微信支付：结果由 WXPayEntryActivity 交给 PayUtils
     */
    private void wxPay(JsonObject data) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Without WeChat installed, the order fails at once.
        if (!api.isWXAppInstalled()) {
            onPayResult(false);
            return;
        }
        PayReq req = new PayReq();
        req.appId = data.get("appid").getAsString();
        req.partnerId = data.get("partnerid").getAsString();
        req.prepayId = data.get("prepayid").getAsString();
        req.packageValue = data.get("package").getAsString();
        req.nonceStr = data.get("noncestr").getAsString();
        req.timeStamp = data.get("timestamp").getAsString();
        req.sign = data.get("sign").getAsString();
        // sendReq returning false means the SDK did not accept the request.
        if (!api.sendReq(req)) {
            onPayResult(false);
            return;
        }
        finish();
    }

    private void aliPay(String payForm) {
        // 必须异步调用
        new Thread(() -> {
            Map<String, String> result = new PayTask(this).payV2(payForm, true);
            // Only resultStatus 9000 counts as success; a null map or any other status is a
            // failure. The result is posted back to the UI thread before the listener runs.
            runOnUiThread(() -> onPayResult(result != null && "9000".equals(result.get("resultStatus"))));
        }).start();
    }

    private void onPayResult(boolean success) {
        if (success) {
            mListener.onPaySuccess();
        } else {
            mListener.onPayFailure();
        }
        finish();
    }
}
