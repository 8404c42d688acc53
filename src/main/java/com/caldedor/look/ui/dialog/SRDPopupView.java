/*
 * A centered popup that shows a price description, today's date in two labels and a close icon.
 * onCreate binds the views, falls back to a default description when the constructor argument is
 * null or empty, writes XgAppUtils.getYMD() into both date labels and wires the close icon, which
 * only dismisses. openPay uses the same PayUtils flow as the other VIP popups: both callbacks
 * restore click, success posts EventMessage 12 with true, and the request is logged.
 */
package com.caldedor.look.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ck.basemodel.utils.DataInfoConstants;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.utils.PayUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 双休弹窗
 */

public class SRDPopupView extends CenterPopupView {

    private ImageView idIvClone;
    private TextView idTvBuy;
    private TextView id_price_des;
    private TextView id_time_sr1,id_time_sr2,id_time_sr3,id_time_sr4;
    private int vipLevel = 1;
    private int payType = 2;
    private boolean click = true;
    private String price_des;

    /**
     * price_des may be null or empty; onCreate replaces it with a default in that case.
     */
    public SRDPopupView(Context context,String price_des) {
        super(context);
        this.price_des = price_des;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        id_time_sr1=findViewById(R.id.id_tv_time1);
        id_time_sr2=findViewById(R.id.id_tv_time2);
        idIvClone = findViewById(R.id.id_iv_clone);
        id_price_des=findViewById(R.id.id_price_des);
        if (TextUtils.isEmpty(price_des)){
            price_des = "0.01元开通1小时SVIP试用";
        }
        // The shown text is price_des followed by a fixed suffix, e.g. "0.1" becomes
        // "0.1元开启1小时使用体验".
        id_price_des.setText(price_des+"元开启1小时使用体验");
        id_time_sr1.setText(XgAppUtils.getYMD());
        id_time_sr2.setText(XgAppUtils.getYMD());
        initClick();
    }

    private void initClick(){
        findViewById(R.id.id_iv_clone).setOnClickListener(v -> dismiss());
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_srd;
    }

    @Override
    protected int getMaxWidth() {
        return DensityUtils.getScreenWidth();
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true reports the back key as handled, so only the close icon dismisses the
        // popup.
        return true;//返回键
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * The context is cast to Activity, so it must be an Activity; vipLevel 1 and payType 2 are
     * passed to PayUtils and logged as JSON.
     */
    private void openPay(){
        PayUtils payUtils = new PayUtils((Activity) getContext());
        payUtils.pay(vipLevel,payType);
        payUtils.setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
            @Override
            public void onPaySuccess() {
                click = true;
                Toaster.show("支付成功");
                EventBus.getDefault().post(new EventMessage<>(12,true));
            }

            @Override
            public void onPayFailure() {
                click = true;
                Toaster.show("支付失败");
            }
        });

        HashMap<String, Object> map = new HashMap<>();
        map.put("pay_type",payType);
        map.put("vip_level",vipLevel);
        UserBiz.getInstance().ig("VipOpenActivity",DataInfoConstants.TYPE_ONCLICK,"Vip页面拉起支付",""+ GsonUtils.toJson(map));
    }
}
