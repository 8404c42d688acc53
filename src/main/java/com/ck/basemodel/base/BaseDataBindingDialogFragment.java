/*
 * Base dialog fragment that inflates its content through data binding and shapes its window from a
 * few flags that the setters store. The flags are applied in onStart: width, background dimming,
 * cancelability, gravity, and an enter/exit animation picked from the gravity. Because of this,
 * setters called before show take effect on the next onStart. initView and initData run once the
 * view exists, and an optional dismiss listener is told after each dismissal.
 */
package com.ck.basemodel.base;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ck.basemodel.R;
import com.trello.rxlifecycle4.components.RxDialogFragment;

public abstract class BaseDataBindingDialogFragment<B extends ViewDataBinding> extends RxDialogFragment {

    protected B binding;
    /**
     * When this is false, onStart sets the window's dimAmount to zero, so nothing behind the
     * dialog is darkened.
     */
    private boolean isShowShadow = true;
    /**
     * The default is false, so neither the back key nor an outside touch cancels the dialog unless
     * setExternalClick(true) was called.
     */
    private boolean isExternalClick = false;
    /**
     * This single value sets both the window's gravity and which animation style setWindowGravity
     * picks.
     */
    private int windowGravity = Gravity.CENTER;
    private boolean isWindowMatchParent = false;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnDismissListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built: no frame, using the module's
        // full-screen dialog theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Dialog_FullScreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the dialog's window hosts
        // the returned root.
        binding = DataBindingUtil.inflate(inflater, bindLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract int bindLayout();

    protected abstract void initData();


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (isWindowMatchParent) {
            // The width fills the screen while the height wraps the content; when the flag is
            // false, the window layout is left unchanged.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (!isShowShadow) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0.0f;
            window.setAttributes(windowParams);
        }
        dialog.setCancelable(isExternalClick);
        dialog.setCanceledOnTouchOutside(isExternalClick);
        window.setGravity(windowGravity);
        // The dialog exists by now, so calling the setter again lets its animation branch run for
        // the stored gravity.
        setWindowGravity(windowGravity);
    }

    public void setShowShadow(boolean isShowShadow) {
        this.isShowShadow = isShowShadow;
    }

    public void setWindowMatchParent(boolean isWindowMatchParent) {
        this.isWindowMatchParent = isWindowMatchParent;
    }

    public void setExternalClick(boolean externalClick) {
        isExternalClick = externalClick;
    }

    public void setWindowGravity(int windowGravity) {
        this.windowGravity = windowGravity;
        //显示前只记下，onStart 时再设动画
        if (getDialog() == null) {
            return;
        }
        // Gravity is matched exactly, so combined flags such as TOP | START fall through to the
        // zoom animation.
        if (windowGravity == Gravity.TOP) {
            getDialog().getWindow().setWindowAnimations(R.style.dialog_anim_top);
        } else if (windowGravity == Gravity.BOTTOM) {
            getDialog().getWindow().setWindowAnimations(R.style.dialog_anim_bottom);
        } else if (windowGravity == Gravity.START) {
            getDialog().getWindow().setWindowAnimations(R.style.dialog_anim_left);
        } else if (windowGravity == Gravity.END) {
            getDialog().getWindow().setWindowAnimations(R.style.dialog_anim_right);
        } else {
            getDialog().getWindow().setWindowAnimations(R.style.dialog_zoom);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The listener runs after the fragment's own dismiss handling; with no listener set,
        // nothing extra happens.
        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss(dialogInterface);
        }
    }
}
