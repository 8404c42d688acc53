/*
 * Receives WeChat Pay results that the WeChat SDK hands to this activity, and reports each outcome
 * with a toast and a PayUtils callback. onCreate and onNewIntent both pass the incoming intent to
 * the SDK, which calls back into onResp.
 */
package com.xg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.caldedor.look.R;
import com.caldedor.look.utils.PayUtils;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private final String TAG = "WXEntryActivity";
    private IWXAPI api;
    private PayUtils payUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (payUtils == null) {
            payUtils = new PayUtils();
        }
        // onNewIntent uses api without a null check, so it relies on onCreate having set it first.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the latest intent rather than the one the activity started
        // with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseRequest) {
    }

    @Override
    public void onResp(BaseResp baseResponse) {
        Log.d(TAG, "onPayFinish, errCode = " + baseResponse.errCode);
        // Responses of any other type are only logged, and the activity stays open.
        if (baseResponse.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResponse.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toaster.showShort(getString(R.string.pay_success));
                    payUtils.onPaySuccess();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Toaster.showShort(getString(R.string.pay_fail));
                    payUtils.onPayFailure();
                    break;
                // Any other error code is shown as a cancel but still reported to PayUtils as a
                // failure.
                default:
                    Toaster.showShort(getString(R.string.pay_cancel));
                    payUtils.onPayFailure();
                    break;
            }
            // Closes the activity once a pay result has been handled.
            finish();
        }
    }
}
