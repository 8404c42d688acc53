/*
 * Presents a centered popup with a close icon, a decline text and an accept text. The accept text
 * sends one request through DataManager.gerSub and shows a toast for the outcome. Either outcome
 * dismisses the popup, as do the close and decline taps. The back key is swallowed.
 */
package com.caldedor.look.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DensityUtils;
import com.caldedor.look.R;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class VIPJYPopView extends CenterPopupView {


    public VIPJYPopView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvClone = findViewById(R.id.id_tv_clone);
        TextView tvOk = findViewById(R.id.id_tv_ok);

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        tvClone.setOnClickListener(v -> {
            dismiss();
        });

        tvOk.setOnClickListener(v -> {
            // A new DataManager is built on each tap, and nothing stops a second tap from sending
            // another request before the first one returns.
            DataManager repository = new DataManager(RetrofitClient.createApi());
            RetrofitClient.request(repository.gerSub(), new OnLoadDataListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean resultBean) {
                    Toaster.show("提交成功，请耐心等待");
                    dismiss();
                }

                @Override
                public void onFailure(String message) {
                    // Every failure gets the same fixed toast, whatever message it carries; the
                    // message passed in is not shown.
                    Toaster.show("无签约信息或者重复提交");
                    dismiss();
                }

                @Override
                public void onComplete() {

                }
            });
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_jy;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at the screen width.
        return DensityUtils.getScreenWidth();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true consumes the back press so it does not dismiss the popup.
        return true;
    }

}
