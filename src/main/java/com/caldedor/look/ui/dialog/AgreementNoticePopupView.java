/*
 * Shows a full-width centered notice that fills four text views with XgAppUtils.getYMD(), then
 * counts down on a label and calls the listener's onConfirmClick when the count reaches zero. A
 * java.util.Timer ticks on its own thread, and each tick is posted to the view's UI thread, where
 * secondsLeft is read and decremented. The back key is consumed, and setOnDialogClickListener must
 * be called before the countdown ends.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.ck.basemodel.utils.DensityUtils;
import com.caldedor.look.R;
import com.caldedor.look.utils.XgAppUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Timer;
import java.util.TimerTask;

public class AgreementNoticePopupView extends CenterPopupView {
    private OnDialogClickListener onDialogClickListener;
    /**
     * Seconds shown in the label; it is only read and changed inside posted runnables, so always
     * on the UI thread.
     */
    int secondsLeft = 3;

    public AgreementNoticePopupView(Context context) {
        super(context);
    }

    private TextView idTimeSr1;
    private TextView idTimeSr2;
    private TextView idTimeSr3;
    private TextView idTimeSr4;

    @Override
    protected void onCreate() {
        super.onCreate();

        idTimeSr1 = findViewById(R.id.id_time_sr1);
        idTimeSr2 = findViewById(R.id.id_time_sr2);
        idTimeSr3 = findViewById(R.id.id_time_sr3);
        idTimeSr4 = findViewById(R.id.id_time_sr4);
        idTimeSr1.setText(XgAppUtils.getYMD());
        idTimeSr2.setText(XgAppUtils.getYMD());
        idTimeSr3.setText(XgAppUtils.getYMD());
        idTimeSr4.setText(XgAppUtils.getYMD());

        // Counts down once per second, then confirms automatically
        Timer timer = new Timer();
        // The first run is after 1000 ms, then one every 1000 ms. Starting from 3, the label reads
        // 3s, 2s and 1s on ticks one to three. On the fourth tick secondsLeft is 0, so the timer
        // is cancelled and confirm fires about four seconds after onCreate.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                post(() -> {
                if (secondsLeft==0){
                    timer.cancel();
                    onDialogClickListener.onConfirmClick();
                }else {
                    TextView idTvArr = AgreementNoticePopupView.this.findViewById(R.id.id_tv_arr);
                    idTvArr.setText("我已知晓并同意，进入剧场 （" + secondsLeft + "s）");
                }
                secondsLeft --;
                });
            }
        }, 1000, 1000);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_agreement_notice;
    }

    @Override
    protected int getMaxWidth() {
        return DensityUtils.getScreenWidth();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true keeps the back key from dismissing the popup.
        return true;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public static interface OnDialogClickListener {
        void onConfirmClick();

    }

}
