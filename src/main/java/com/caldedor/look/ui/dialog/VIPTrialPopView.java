/*
 * Shows the home-page paid-membership popup: a banner carousel with a dot indicator, a countdown
 * to the end of the current day, an animated pay row and agreement links. onCreate fixes the
 * countdown target, wires the views and starts the once-per-second countdown on handler, and
 * onDismiss stops it. The pay row either opens VipOpenActivity or, for the trial price type, sets
 * the agreement flag and reaches openPay directly or through RAPopView. openPay creates an order,
 * runs the Alipay PayTask off the main thread and passes its result to mHandler.
 */
package com.caldedor.look.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DataInfoConstants;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.caldedor.look.ui.adapter.MainVIPTrialAdapter;
import com.caldedor.look.utils.AnimationUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator3;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class VIPTrialPopView extends CenterPopupView {

    private ImageView ivClose;
    private ViewPager2 vpTrial;
    private CircleIndicator3 indicator;
    /**
     * Banner items for the carousel. The list must be non-empty, since its size sets the offscreen
     * limit and the indicator count and is the divisor for page positions.
     */
    private final List<BannerBean> list;
    private LinearLayout llVip;
    private TextView idTvPriceVip;
    private LinearLayout llDeal;
    private TextView idTvYyd;
    private ImageView idIvSelTxt;

    private boolean click = true;

    public VIPTrialPopView(@NonNull Context context, List<BannerBean> list) {
        super(context);
        this.list = list;
    }
    /**
     * Epoch millis of today at 23:59:59, set by getLastTime. A value of 0 means unset and keeps
     * the countdown from drawing.
     */
    private long endTime = 0;
    /**
     * Stays true until the first close tap on the trial price type. It makes the first close show
     * a retention offer and the second one really dismiss.
     */
    private boolean back_flag = true;
    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before handler.sendEmptyMessage below, or the first tick sees endTime 0 and the
        // countdown never starts.
        getLastTime();
        UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页付费弹窗出现", "");
        ivClose = findViewById(R.id.iv_close);
        vpTrial = findViewById(R.id.vp_trial);
        indicator = findViewById(R.id.indicator);
        llVip = findViewById(R.id.ll_vip);
        idTvPriceVip = findViewById(R.id.id_tv_price_vip);
        llDeal = findViewById(R.id.id_ll_deal);
        idTvYyd = findViewById(R.id.id_tv_yyd);
        idIvSelTxt = findViewById(R.id.id_iv_sel_txt);
        // Blocks cancellation through the underlying dialog, so the popup closes only on the code
        // paths that call dismiss.
        dialog.setCancelable(false);

        vpTrial.setOffscreenPageLimit(list.size());
        MainVIPTrialAdapter vipTrialAdapter = new MainVIPTrialAdapter(getContext(), list);
        vpTrial.setAdapter(vipTrialAdapter);
        // The indicator maps positions back with modulo. For example, with 4 banners, page 6000 is
        // dot 0 and 6001 is dot 1.
        vpTrial.setCurrentItem(6000);
        //设置页面间距
        vpTrial.setPageTransformer(new MarginPageTransformer(20));
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        //偏离中间的页面纵向缩小
        compositePageTransformer.addTransformer((page, position) -> {
            // r is 1 at the centre page and 0 one page away, so scaleY runs from 1.0 down to 0.85.
            // At position 0.5 it is 0.925.
            float r = 1 - Math.abs(position);
            page.setScaleY(0.85f + r * 0.15f);
        });
        vpTrial.setPageTransformer(compositePageTransformer);
        indicator.createIndicators(list.size(), 0);
        vpTrial.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Runs on every scroll frame. The first visible page position is reduced modulo
                // the banner count to pick the dot.
                indicator.animatePageSelected(position % list.size());
            }
        });
        // Draws the first countdown tick at once; each tick then queues the next one a second
        // later.
        handler.sendEmptyMessage(1);
        // Attaching the scale animation and then starting it plays it on the pay row right away.
        ScaleAnimation zoomAnimation = AnimationUtils.scaleAnimNoStopSmaller(450);
        llVip.setAnimation(zoomAnimation);
        llVip.startAnimation(llVip.getAnimation());
        // For the trial price type, the label shows a trial price chosen by channel and the
        // agreement row is shown. Otherwise the label is plain and the agreement row is hidden.
        if (XgAppUtils.getPriceType()) {
            if (XgAppUtils.getChannel().equals("1801")) {
                idTvPriceVip.setText("1元试用超级会员");
            } else {
                idTvPriceVip.setText("0.1试用超级会员");
            }
            llDeal.setVisibility(View.VISIBLE);
        } else {
            idTvPriceVip.setText("开通会员");
            llDeal.setVisibility(View.GONE);
        }
        initContentTv(idTvYyd);
        //  默认选中
        if (KVUtils.get().getBoolean("sel_price", false)) {
            idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no);
        } else {
            idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_act);
        }
        initEvent();
    }

    private void initEvent() {
        ivClose.setOnClickListener(v -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页付费弹窗关闭按钮点击", "");
            // On the trial price type, the first tap opens RetentionPopup2View on top and leaves
            // this popup open. Any later tap, or any tap on the other price type, dismisses it.
            if (back_flag) {
                back_flag = false;
                if (XgAppUtils.getPriceType()) {
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asCustom(new RetentionPopup2View(getContext(), "0.1", "0.1开通1小时SVIP试用", "剧集弹窗")).show();
                    UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页付费弹窗击关闭按钮-弹窗触发", "");
                } else {
                    UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页付费弹窗点击关闭按钮-一次退出", "");
                    dismiss();
                    return;
                }
            } else {
                UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页付费弹窗点击关闭按钮-二次退出", "");
                dismiss();
                return;
            }

        });

        // 切换勾选状态
        idIvSelTxt.setOnClickListener(v -> {
            // Flips sel_price and the image together so the stored value and what is drawn stay in
            // step.
            if (KVUtils.get().getBoolean("sel_price", false)) {
                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_act);
                KVUtils.get().putBoolean("sel_price", false);
            } else {
                KVUtils.get().putBoolean("sel_price", true);
                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no);
            }
        });

        llVip.setOnClickListener(v -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页付费弹窗付费按钮点击", "");
            if (XgAppUtils.getPriceType()) {
                //  0.1价格类型 自动勾选协议
                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no);
                KVUtils.get().putBoolean("sel_price", true);
                // When IS_POP_AGREEMENT equals 1, payment goes through RAPopView first; with any
                // other value, openPay is called here.
                if (AppConfig.IS_POP_AGREEMENT == 1) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(new RAPopView(getContext(), "0.1元开通1小时SVIP试用"))
                            .show();
                } else {
                    //  直接打开支付
                    openPay();
                }
            } else {
                //  原价打开支付界面
                VipOpenActivity.start(getContext());
                // Non-trial buyers continue in VipOpenActivity, so this popup closes.
                dismiss();
            }
        });
    }

    /**
     * Countdown tick: computes the time left to endTime, writes hours, minutes and seconds into
     * three text views, then requeues itself. Once the time is up, or while endTime is 0, nothing
     * is requeued and the display freezes.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (endTime != 0) {
                long millis = endTime - System.currentTimeMillis();
                if (millis > 0) {
                    // Example at 22:30:15 with endTime 23:59:59: 5384 seconds are left, giving
                    // hours 1, minutes 29 and seconds 44.
                    long totalSeconds = millis / 1000;
                    long hours = totalSeconds / 3600;//小时
                    long minutes = (totalSeconds % 3600) / 60; //分钟
                    long seconds = totalSeconds % 60;//秒
                    String sm = minutes + "";
                    String ss = seconds + "";
                    // Minutes and seconds are zero-padded to two digits, so 5 becomes 05. Hours
                    // are not padded.
                    if (minutes < 10) {
                        sm = "0" + sm;
                    }
                    if (seconds < 10) {
                        ss = "0" + ss;
                    }
                    TextView tv_time_h = findViewById(R.id.id_tv_time_h);
                    TextView tv_time_m = findViewById(R.id.id_tv_time_m);
                    TextView tv_time_s = findViewById(R.id.id_tv_time_s);
                    tv_time_h.setText(hours + "");
                    tv_time_m.setText(sm + "");
                    tv_time_s.setText(ss + "");
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }

            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for this message.
            return false;
        }
    });

    private void initContentTv(TextView tv) {
        tv.setLineSpacing(8f, 1f);
        tv.setTextColor(getContext().getColor(R.color.cC3C3C3));
        // Without LinkMovementMethod, the ClickableSpans appended below would not receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears any previous text so that repeated calls do not stack the appended parts.
        tv.setText("");
        // The renewal line shows VIP_POP_PRICE2, while tapping it opens SRDPopupView with
        // VIP_POP_PRICE1.
        tv.append(generateSpan2("到期自动续费\u00a5" + AppConfig.VIP_POP_PRICE2 + ",可随时取消\n"));
        tv.append("购买及同意");
        tv.append(generateSpan("《支付协议》", "https://agreements.example/duanju_vip_pr2.html"));
        tv.append("和");
        tv.append(generateSpan("《自动续费协议》", AppConfig.URL_PRICE_TXT));
    }

    /**
     * Makes the whole string grey and tappable. A tap opens SRDPopupView from the tapped view's
     * context.
     */
    private SpannableString generateSpan2(String text) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(R.color.cB5B5B5));
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Context context = widget.getContext();
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(true)
                        .asCustom(new SRDPopupView(context, AppConfig.VIP_POP_PRICE1))
                        .show();
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Colours the whole string with R.color.tt and makes a tap open WebViewActivity with the given
     * url and the same text.
     */
    private SpannableString generateSpan(String text, String url) {
        @SuppressLint("ResourceType") ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(R.color.tt));
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(widget.getContext(), url, text);
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Created on the first openPay call and reused afterwards.
     */
    LoadingPopupView loadingPopup;

    private void openPay() {
        // A second payment attempt shows the existing loading popup again instead of building
        // another.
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
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pay_type", "2");
        hashMap.put("vip_level", "1");
        DataManager repository = new DataManager(RetrofitClient.createApi());
        RetrofitClient.request(repository.buyVip(hashMap), new OnLoadDataListener<BaseBean<JsonObject>>() {
            @Override
            public void onSuccess(BaseBean<JsonObject> resultBean) {
                // Only a response with data leads to payment. The pay_form string inside it is
                // what the Alipay SDK receives.
                if (resultBean.getData() != null) {
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }
                    JsonObject jsonObject = resultBean.getData();
                    // PayTask.payV2 blocks until the Alipay flow returns, so it runs on its own
                    // thread. The result map goes back to mHandler as message 1, and a null result
                    // sends nothing.
                    Runnable payRunnable = () -> {
                        String aliPayInfo = jsonObject.get("pay_form").getAsString();
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(aliPayInfo, true);

                        if (result != null) {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void onFailure(String message) {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                Toaster.show(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Handles message 1 from the payment thread. A resultStatus of 9000 counts as success: it
     * closes the popup and posts EventMessage 12 with true on EventBus. Any other status, or a
     * null map, shows a failure toast. The loading popup is dismissed in every case.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页付费弹窗支付宝sdk回调", GsonUtils.toJson(msg));
                    click = true;
                    @SuppressWarnings("unchecked") Map<String, String> result = (Map<String, String>) msg.obj;
                    if (result != null) {
                        String resultStatus = result.get("resultStatus");
                        if (resultStatus.equals("9000")) {
                            dismiss();
                            ToastUtils.showShort("支付成功");
                            EventBus.getDefault().post(new EventMessage<>(12, true));
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_trial_main2;
    }

    @Override
    protected int getMaxWidth() {
        return DensityUtils.getScreenWidth();
    }

    /**
     * Removing all pending messages stops the countdown, so it no longer ticks after the popup is
     * gone.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页付费弹窗消失", "");
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true consumes the back press so it cannot dismiss the popup.
        return true;
    }

    /**
     * Sets endTime to today's 23:59:59 in the default time zone. The millisecond field keeps its
     * current value, so the target can be off by less than a second.
     */
    private void getLastTime() {
        Calendar calendar = Calendar.getInstance();
        // 将小时设置为23（23点）
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        // 将分钟设置为59
        calendar.set(Calendar.MINUTE, 59);
        // 将秒设置为59
        calendar.set(Calendar.SECOND, 59);
        //当天23:59:59的毫秒值
        endTime = calendar.getTimeInMillis();
    }

}
