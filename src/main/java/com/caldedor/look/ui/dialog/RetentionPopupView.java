/*
 * A centered retention popup that shows a limited-offer line, a feature line, a pulsing price line
 * and a close icon, and turns a tap on the price line into either an agreement popup or a direct
 * payment. onCreate binds the views, builds the three colored lines with generateSpan, starts the
 * price-line animation and then wires the listeners in initClick. The click flag is shared between
 * the tap handler and the PayUtils callbacks, so a second payment cannot start while one is open.
 * show and the close icon each log an event through UserBiz.ig before acting.
 */
package com.caldedor.look.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ck.basemodel.utils.DataInfoConstants;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.utils.AnimationUtils;
import com.caldedor.look.utils.PayUtils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 引导挽留
 */

public class RetentionPopupView extends CenterPopupView {

    private TextView idTvTxt1,idTvTxt2,idTvTxt3;
    private ImageView idIvClone;
    /**
     * vipLevel and payType are fixed at 1 and 2 here; they go to PayUtils.pay and into the logged
     * map, and nothing in this class changes them.
     */
    private int vipLevel = 1;
    private int payType = 2;
    /**
     * Cleared by a price-line tap and set back to true by either pay callback, or at once when the
     * agreement popup is shown instead of paying.
     */
    private boolean click = true;
    /**
     * price is shown inside the price line and, with priceName, builds the agreement message, e.g.
     * "9.9" and a package name give "9.9元开通" followed by that name.
     */
    String price="";//金额
    String priceName="";//套餐名称

    public RetentionPopupView(Context context,String price,String priceName) {
        super(context);
        this.price = price;
        this.priceName = priceName;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idIvClone = findViewById(R.id.id_iv_clone);
        idTvTxt1 = findViewById(R.id.id_tv_txt1);
        idTvTxt2 = findViewById(R.id.id_tv_txt2);
        idTvTxt3 = findViewById(R.id.id_tv_txt3);

        Random random = new Random();
        // nextInt(130) yields 0..129, so the remaining count shown is 50..179 and is drawn again
        // each time the popup is created.
        int remainingCount = random.nextInt(130) + 50;
        idTvTxt1.setLineSpacing(8,1);
        idTvTxt1.setTextColor(getContext().getColor(R.color.cA63D07));
        idTvTxt1.setMovementMethod(LinkMovementMethod.getInstance());
        idTvTxt1.setText("限量");
        // Only the appended span pieces take the red color; the plain text between them keeps the
        // color set by setTextColor above.
        idTvTxt1.append(generateSpan("800", R.color.pop_txt_red));
        idTvTxt1.append("份，今日还剩余");
        idTvTxt1.append(generateSpan(""+remainingCount, R.color.pop_txt_red));
        idTvTxt1.append("份");

        idTvTxt2.setLineSpacing(8,1);
        idTvTxt2.setTextColor(getContext().getColor(R.color.cFFF3D3));
        idTvTxt2.setMovementMethod(LinkMovementMethod.getInstance());
        idTvTxt2.setText(generateSpan("1000+", R.color.cFFCF00));
        idTvTxt2.append("剧集免费看");

        idTvTxt3.setLineSpacing(8,1);
        idTvTxt3.setTextColor(getContext().getColor(R.color.c64361F));
        idTvTxt3.setMovementMethod(LinkMovementMethod.getInstance());
        idTvTxt3.setText("特价抢购（￥");
        idTvTxt3.append(generateSpan(price,R.color.cFF5600));
        idTvTxt3.append("）");

        // The animation is attached and started here so the price line animates as soon as the
        // popup is built.
        ScaleAnimation scaleAnimation = AnimationUtils.scaleAnimNoStopSmaller(200);
        idTvTxt3.setAnimation(scaleAnimation);
        idTvTxt3.startAnimation(idTvTxt3.getAnimation());

        initClick();
    }
    /**
     * The span covers the whole string, from 0 to str.length(), so the entire piece is colored; an
     * empty string gives an empty span.
     */
    private SpannableString generateSpan(String str,int color){
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(color));
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(colorSpan,0,str.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    private void initClick(){
        idIvClone.setOnClickListener(v->{
            UserBiz.getInstance().ig(RetentionPopupView.class.getSimpleName(),DataInfoConstants.TYPE_INTENT,"挽留弹窗-关闭按钮","");
            dismiss();
        });

        // 特价抢购
        idTvTxt3.setOnClickListener(v->{
            if (!click){
                Toaster.show("正在打开支付，请勿重复点击");
                return;
            }
            click = false;
            // A stored "getSub_pop_status" of 1 shows RAPopView with the built message and
            // restores click immediately, since no payment starts in that branch; any other value,
            // including an unset key, goes straight to openPay.
            int priceStatus = KVUtils.get().getInt("getSub_pop_status");
            if (priceStatus == 1){
                click = true;
                String msg = price + "元开通" + priceName;
                new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asCustom(new RAPopView(getContext(),msg)).show();
            }else {
                openPay();
            }
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_retention;
    }

    @Override
    protected int getMaxWidth() {
        return DensityUtils.getScreenWidth();
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true reports the back key as handled, so this method never dismisses the popup
        // itself.
        return true;//返回键
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * The context is cast to Activity, so the popup must be built with an Activity context. Both
     * callbacks restore click; success also posts EventMessage 12 with true on EventBus. The
     * pay_type and vip_level values are then logged as JSON.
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
        UserBiz.getInstance().ig("VipOpenActivity",DataInfoConstants.TYPE_ONCLICK,"挽留弹窗拉起支付",""+ GsonUtils.toJson(map));
    }

    @Override
    public BasePopupView show() {
        // The display is logged before the popup framework shows the view.
        UserBiz.getInstance().ig(RetentionPopupView.class.getSimpleName(),DataInfoConstants.TYPE_INTENT,"挽留弹窗显示","");
        return super.show();
    }
}
