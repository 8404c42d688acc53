/*
 * A bottom popup for unlocking an episode collection, showing a countdown to the end of the day, a
 * VIP price button, two agreement links and a close icon. It also builds a RewardVideoManage whose
 * close callback forwards to the caller's AdInterface and dismisses. onCreate sets endTime through
 * getLastTime, picks the price label from XgAppUtils.getPriceType() and the channel, wires the
 * clicks and sends message 2 to start the countdown. mHandler serves two message kinds: 2 redraws
 * the clock and re-posts itself each second while time remains, and 1 carries the Alipay result
 * from the background payment thread. onDismiss logs and clears both handlers, which stops the
 * countdown.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DataInfoConstants;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.myInterface.AdInterface;
import com.caldedor.look.myInterface.RewardVideoManage;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.caldedor.look.utils.XgAppUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 解锁剧集名称
 */

public class UnlockGatherPopupView extends BottomPopupView {

    private TextView time1,time2,time3;//剩余时间
    private RewardVideoManage rewardVideoManage;

    /**
     * Field initializers still run here, so map is an empty HashMap and price and priceName are
     * "".
     */
    public UnlockGatherPopupView(Context context, AdInterface adInterface) {
        super(context);
        init(context,adInterface);
    }
    private Map<String, Object> map = new HashMap<>();
    /**
     * map is used only as JSON in the show and dismiss logs; price and priceName feed the price
     * label and the retention popup.
     */
    public UnlockGatherPopupView(Context context,String price,String priceName,Map<String, Object> map, AdInterface adInterface) {
        super(context);
        this.map = map;
        this.price = price;
        this.priceName = priceName;

        init(context,adInterface);
    }
    /**
     * onAdClose forwards isComplete and the bean to adInterface when it is not null, and dismisses
     * the popup whether or not the video was completed.
     */
    private void init(Context context, AdInterface adInterface){
        rewardVideoManage = new RewardVideoManage(context, new SimpleAdInterface() {
            @Override
            public void onVideoNetComplete(AdExperienceBean netAdBean) {

            }

            @Override
            public void onAdClose(boolean isComplete, AdExperienceBean netAdBean) {
                super.onAdClose(isComplete, netAdBean);
                if (adInterface != null){
                    adInterface.onAdClose(isComplete,netAdBean);
                }
                dismiss();
            }
        },1);
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even for message 1 posted
     * from the payment thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                click = true;
                // msg.obj is the Map returned by PayTask.payV2 in openPay; a "resultStatus" of
                // "9000" is treated as success: dismiss, toast and EventMessage 12 with true.
                Map<String, String> result = (Map<String, String>) msg.obj;
                if(result!=null&&result.get("resultStatus").equals("9000")){
                    dismiss();
                    Toaster.showShort("支付成功");
                    EventBus.getDefault().post(new EventMessage<>(12,true));
                }else {
                    Toaster.showShort("支付失败");

                }
            }else
            if (msg.what == 2){
                // endTime 0 means getLastTime has not run, so nothing is drawn and the loop is not
                // continued.
                if (endTime == 0)
                    return;
                long now = System.currentTimeMillis();//得到系统当前时间
                long between = endTime-now;// 得到时间戳之间的毫秒差
                if (between > 0) {
                    // Example: between 3,725,000 ms is 3725 s, giving hour 1, minute 62 % 60 = 2
                    // and second 5, shown as "1", "02" and "05"; hours are not padded.
                    long hour = between / 1000 / 60 / 60;// 时
                    long minute = between / 1000 / 60 % 60;// 分
                    long second = between / 1000 % 60;// 秒
                    String m = minute + "";
                    if (minute < 10)
                        m = 0 + m;
                    String r = second + "";
                    if (second < 10)
                        r = 0 + r;
                    String finalM = m;
                    String finalR = r;
                    getActivity().runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            time1.setText(hour+"");
                            time2.setText(finalM);
                            time3.setText(finalR);
                        }
                    });
                    // Re-posts only while between > 0, so the loop ends on its own at 23:59:59 and
                    // the labels keep their last values.
                    mHandler.sendEmptyMessageDelayed(2, 1000);
                }
            }
        }
    };

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_unlock;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        time1 = findViewById(R.id.id_tv_time_h);
        time2 = findViewById(R.id.id_tv_time_m);
        time3 = findViewById(R.id.id_tv_time_s);
        TextView id_tv_price_vip = findViewById(R.id.id_tv_price_vip);
        // endTime must be set before the message 2 sent at the end of onCreate, or the first tick
        // returns early.
        getLastTime();

        boolean type = XgAppUtils.getPriceType();

        // When the price type is true the label shows price plus the trial text, replaced by a
        // fixed 1-yuan text on channel "1801"; when false it shows a generic join text.
        if(type){
            id_tv_price_vip.setText(price+"元试用超级会员");
            if(XgAppUtils.getChannel().equals("1801")){
                id_tv_price_vip.setText("1元试用超级会员");
            }
        }else {
            id_tv_price_vip.setText("开通会员");
        }



        // The first tap clears back_flag: with price type true it opens RetentionPopup2View and
        // keeps this popup open, otherwise it dismisses. Any later tap dismisses.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (back_flag){
                back_flag = false;
                boolean type2 = XgAppUtils.getPriceType();
                if(type2){
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asCustom(new RetentionPopup2View(getContext(),price,priceName,"剧集弹窗")).show();

                    UserBiz.getInstance().ig(getClass().getSimpleName(),DataInfoConstants.TYPE_ONCLICK,"剧集弹窗点击关闭按钮-弹窗触发","");
                }else {
                    UserBiz.getInstance().ig(getClass().getSimpleName(),DataInfoConstants.TYPE_ONCLICK,"剧集弹窗点击关闭按钮-一次退出","");
                    dismiss();
                }
            }else {
                UserBiz.getInstance().ig(getClass().getSimpleName(),DataInfoConstants.TYPE_ONCLICK,"剧集弹窗点击关闭按钮-二次退出","");
                dismiss();
            }
        });
        // The image swap runs before either branch; price type true pays in place through openPay,
        // false opens VipOpenActivity and dismisses.
        findViewById(R.id.ll_vip).setOnClickListener(v -> {
            ImageView id_iv_sel_txt=findViewById(R.id.id_iv_sel_txt);
            id_iv_sel_txt.setImageResource(R.mipmap.ic_vip_txt_no);
            //点击开通vip
            boolean type2 = XgAppUtils.getPriceType();
            if(type2){
                openPay();
                UserBiz.getInstance().ig(getClass().getSimpleName(),DataInfoConstants.TYPE_ONCLICK,"剧集弹窗点击开通vip","");
            }else {
                VipOpenActivity.start(getContext());
                dismiss();
            }
        });
        findViewById(R.id.id_tv_vip_txt).setOnClickListener(v -> {
            //打开网页
            WebViewActivity.start(getContext(), "https://h5.vendor.example/duanju_vip_pr2.html","会员协议");
        });
        findViewById(R.id.id_tv_price_txt).setOnClickListener(v -> {
            //打开网页
            WebViewActivity.start(getContext(), AppConfig.URL_PRICE_TXT,"自动续费协议");
        });


        // The first tick is handled at once, so the clock is filled without waiting a second.
        mHandler.sendEmptyMessage(2);

        if(XgAppUtils.getPriceType()){
            findViewById(R.id.id_ll_time_txt).setVisibility(GONE);
        }


    }

    private long endTime = 0;
    private Timer timer = null;
    private TimerTask task = null;
    String price="";//金额
    String priceName="";//套餐名称

    /**
     * With AppConfig.IS_POP_AGREEMENT at 1 a fixed-message RAPopView is shown and destroyed on
     * dismiss; otherwise buyVip is requested, "pay_form" is read from the data and PayTask.payV2
     * runs on a new thread because it blocks, posting its result as message 1. Null data does
     * nothing.
     */
    private void openPay(){
        KVUtils.get().getInt("getSub_pop_status");
        if (AppConfig.IS_POP_AGREEMENT == 1){
            String msg = "0.1元开通1小时SVIP试用";
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new RAPopView(getContext(),msg)).show();
        }else {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("pay_type", "2");
            hashMap.put("vip_level", "1");
            RetrofitClient.request(new DataManager(RetrofitClient.createApi()).buyVip(hashMap), new OnLoadDataListener<BaseBean<JsonObject>>() {
                @Override
                public void onSuccess(BaseBean<JsonObject> resultBean) {
                    if (resultBean.getData() != null) {
                        String aliPayInfo = resultBean.getData().get("pay_form").getAsString();
                        new Thread(() -> mHandler.obtainMessage(1, new PayTask(getActivity()).payV2(aliPayInfo, true)).sendToTarget()).start();
                    }
                }

                @Override
                public void onFailure(String message) {
                    Toaster.show(message);
                }

                @Override
                public void onComplete() {
                }
            });
        }
        // Runs right after the popup is shown or the request is started, before any result
        // arrives.
        click = true;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        UserBiz.getInstance().ig(getClass().getSimpleName(),DataInfoConstants.TYPE_ONCLICK,"剧集弹窗消失",""+GsonUtils.toJson(map));
        // Clearing mHandler drops the pending message 2 and any pending payment result, so no tick
        // or toast runs after dismissal.
        handler.removeCallbacksAndMessages(null);
        // 停止倒计时循环
        mHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Only hour, minute and second are set, so endTime keeps the current millisecond part; at
     * 22:00:00.000 the first tick shows 1:59:59.
     */
    private void getLastTime(){
        //今天23:59:59时间戳
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        endTime = todayEnd.getTimeInMillis();
    }
    /**
     * true until the first close tap, which decides whether the retention popup may appear.
     */
    private boolean back_flag = true;
    private boolean click = true;
    @Override
    public BasePopupView show() {
        // Logged with the caller's map as JSON before the popup framework shows the view.
        UserBiz.getInstance().ig(getClass().getSimpleName(),DataInfoConstants.TYPE_ONCLICK,"剧集弹窗显示",""+GsonUtils.toJson(map));
        return super.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
