/*
 * Full-width bottom popup with a close icon and a buy button. Buying dismisses it and opens an
 * SRPopupView with the same price description, built to be destroyed on dismiss. The back key is
 * consumed, so only the two buttons close it.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ck.basemodel.utils.DensityUtils;
import com.caldedor.look.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class RAPopView extends BottomPopupView {
    /**
     * Passed on unchanged to SRPopupView when the buy button is tapped.
     */
    private String price_des;

    public RAPopView(Context context, String price_des) {
        super(context);
        this.price_des = price_des;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_ra;
    }

    @Override
    protected int getMaxWidth() {
        return DensityUtils.getScreenWidth();
    }

    private ImageView idIvClone;
    private TextView idTvBuy;

    @Override
    protected void onCreate() {
        super.onCreate();

        idIvClone = findViewById(R.id.id_iv_clone);
        idTvBuy = findViewById(R.id.id_tv_buy);
        initClick();
    }

    private void initClick() {
        findViewById(R.id.id_iv_clone).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.id_tv_buy).setOnClickListener(view -> {
            // This popup is dismissed first, then the follow-up popup is shown from the same
            // context.
            dismiss();
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(new SRPopupView(getContext(), price_des)).show();
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected boolean onBackPressed() {
        return true;
    }
}
