/*
 * Dialog that shows the privacy notice with in-text links, plus confirm and cancel buttons.
 * onCreate inflates the layout, wires both buttons to this class's onClick and fills two text
 * views. Each text view gets clickable spans from generateSpan that open WebViewSActivity with the
 * policy or agreement URL, using the link text as the title. Cancel dismisses the dialog and then
 * notifies the listener; confirm only notifies, so closing after confirm is up to the listener.
 */
package com.caldedor.look.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.caldedor.look.R;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.utils.XgAppUtils;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    /**
     * Set only by the FragmentActivity constructor; it stays null when the two-argument
     * constructor is used directly.
     */
    FragmentActivity activity;
    protected NestedScrollView scrollView;
    protected TextView titleView;
    protected TextView contentTopView;
    protected TextView confirmView;
    protected TextView cancelView;
    OnDialogClickListener onDialogClickListener;

    public PrivacyDialog(FragmentActivity context) {
        // Delegates with the dialog's own theme; the activity field is assigned only after that
        // constructor returns.
        this(context, R.style.trade_dialog);
        activity = context;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privac);

        scrollView = findViewById(R.id.scroll);
        titleView = findViewById(R.id.tv_title);
        contentTopView = findViewById(R.id.content_top);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        initPrivacyTv(findViewById(R.id.tv_privacy));
        initContentTv(contentTopView);
    }

    private void initContentTv(TextView textView) {
        // Adds 8 px of extra space per line and leaves the multiplier at 1.
        textView.setLineSpacing(8f, 1f);
        // Without LinkMovementMethod, the ClickableSpans appended below would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears any text from the layout, so the appends below build the content starting from
        // empty.
        textView.setText("");

        textView.append(("感谢您选择我们！ \n" +
                "1、为了您浏览视频以及缓存相关文件，我们会申请外部存储和写入外部存储的权限，为了实现服务安全以及保证服务稳定，我们需要收集设备信息（AndroidID、IMEI、MAC地址、手机序列号、设备唯一识别码、系统版本、网络类型）、日志信息以及其他必须信息"));

        textView.append("\n2、我们依据最新的监管要求更新了本平台");
        textView.append(generateSpan("《隐私政策》", XgAppUtils.getPrivacyUrl()));
        textView.append("和");
        textView.append(generateSpan("《用户协议》", AppConfig.URL_YHXY));
        textView.append("内的所有条款。特别是我们对您的个人信息的收集、储存、使用和共享等规则的条款。\n" +
                "为了保障APP稳定运行或为您提供优质的服务，我们将基于您的授权，申请必要的信息和权限。");
    }

    private void initPrivacyTv(TextView textView) {
        textView.setLineSpacing(8f, 1f);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText("");
        textView.append("阅读完整版");
        textView.append(generateSpan("《隐私政策》", XgAppUtils.getPrivacyUrl()));
        textView.append("和");
        textView.append(generateSpan("《用户协议》", AppConfig.URL_YHXY));
    }


    /**
     * Wraps the whole label in one ClickableSpan; the exclusive flags keep text appended next to
     * it outside the link.
     */
    private SpannableString generateSpan(String spanStr, String url) {
        SpannableString spannableString = new SpannableString(spanStr);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the in-app web page, using the bracketed label as its title.
                WebViewSActivity.start(widget.getContext(), url, spanStr);
            }
        };
        spannableString.setSpan(clickableSpan, 0, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id; any other view passed here is ignored.
        if (view.getId() == R.id.tv_cancel) {
            onCancelClick();
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancelClick(PrivacyDialog.this);
            }
        } else if (view.getId() == R.id.tv_confirm) {
            if (onDialogClickListener != null) {
                onDialogClickListener.onConfirmClick(PrivacyDialog.this);
            }
        }
    }

    /**
     * Public, so callers can close the dialog the same way the cancel button does.
     */
    public void onCancelClick() {
        this.dismiss();
    }

    public static interface OnDialogClickListener {
        void onCancelClick(DialogInterface dialog);

        void onConfirmClick(DialogInterface dialog);
    }
}
