// Stand-in for XPopup's BasePopupView (library not served): a FrameLayout shown full-window in a translucent
// android.app.Dialog; the popup content (getImplLayoutId()) sits at the centre or bottom over a dim background.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected Dialog dialog;
    protected Handler handler = new Handler(Looper.getMainLooper());
    int gravity = Gravity.CENTER;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    /**
     * Showing and dismissing happen at once with no animation, unlike XPopup, which animates the
     * popup in and out.
     */
    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed && !onBackPressed()) dismiss();
                return true;
            });
            dialog.setOnDismissListener(d -> {
                onDismiss();
                if (popupInfo.isDestroyOnDismiss) onDestroy();
            });
            if (getImplLayoutId() != 0) inflate(getContext(), getImplLayoutId(), this);
            LayoutParams lp = (LayoutParams) getChildAt(0).getLayoutParams();
            lp.gravity = gravity;
            if (gravity != Gravity.CENTER) lp.width = LayoutParams.MATCH_PARENT;
            onCreate();
            dialog.setContentView(this);
            if (popupInfo.isLightNavigationBar) {
                View decor = dialog.getWindow().getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    protected boolean onBackPressed() {
        return false;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 = no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0 = no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, limit(widthSpec, getMaxWidth()), widthUsed, limit(heightSpec, getMaxHeight()), heightUsed);
    }

    private static int limit(int spec, int max) {
        return max > 0 && MeasureSpec.getSize(spec) > max ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec)) : spec;
    }

    /** A touch on the dim area outside the content dismisses the popup if allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside
                && (event.getX() < content.getLeft() || event.getX() > content.getRight()
                || event.getY() < content.getTop() || event.getY() > content.getBottom())) {
            dismiss();
        }
        return true;
    }
}
