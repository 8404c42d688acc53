/*
 * Shows an update prompt with the given text and hands the confirm tap to a CanelConfirmListener.
 * After confirm, the caller fills the progress bar through setProgressbar on a 0 to 100 scale. The
 * back key is swallowed. Every dismissal, including a tap outside (which cancels and so
 * dismisses), sets SPF_ORDER_UPATA to false through KVUtils.
 */
package com.caldedor.look.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.biz.AppConfig;

public class UpdataDialog extends Dialog implements View.OnClickListener {
    private CanelConfirmListener listener;
    private ProgressBar progressbar;
    private Button btnUpdateApp;
    private LinearLayout progressLin;

    public UpdataDialog(Context context, String content, CanelConfirmListener listener) {
        super(context, R.style.trade_dialog);
        setContentView(R.layout.dialog_updata);
        this.listener = listener;
        findViewById(R.id.btn_update_app).setOnClickListener(this);
        ImageView ivDis = findViewById(R.id.id_iv_dis);
        findViewById(R.id.id_iv_dis).setOnClickListener(this);
        progressLin = findViewById(R.id.progress_lin);
        progressbar = findViewById(R.id.progressbar);
        btnUpdateApp = findViewById(R.id.btn_update_app);
        setCanceledOnTouchOutside(true);
        TextView tv = findViewById(R.id.dg_updata_centent_tx);
        tv.setText(content);
        progressbar.setMax(100);

        // The close icon is shown only when UPDATE_ISFORCE equals 1. With any other value it is
        // hidden, and since back is blocked, a tap outside is then the only way to close.
        if (AppConfig.UPDATE_ISFORCE == 1) {
            ivDis.setVisibility(View.VISIBLE);
        } else {
            ivDis.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update_app:
                // Without a listener the tap does nothing and the button stays. With one, the
                // button is swapped for the progress row, so it cannot be tapped again.
                if (listener != null) {
                    listener.confirm(null);
                    btnUpdateApp.setVisibility(View.GONE);
                    progressLin.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.id_iv_dis:
                dismiss();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consuming the back key keeps the dialog open; every other key falls through to the
            // default handling.
            case KeyEvent.KEYCODE_BACK: {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setProgressbar(int progress) {
        progressbar.setProgress(progress);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        KVUtils.get().putBoolean("SPF_ORDER_UPATA", false);
    }
}
