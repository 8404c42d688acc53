// Stand-in for TitleBar (com.hjq:titlebar, library not served): a horizontal bar with a back text "<", a centred
// title and a right text. Without the library's attrs, the texts come from android:tag="title|rightTitle"
// (e.g. "观看历史|" or "|搜索"). A view added later (View.inflate(ctx, layout, titleBar)) takes the title's place
// between the left and right views.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        String[] texts = String.valueOf(getTag() == null ? "" : getTag()).split("\\|", -1);
        TextView leftView = text("<", 18);
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView = text(texts[0], 18);
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView = text(texts.length > 1 ? texts[1] : "", 15);
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
        super.addView(leftView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        super.addView(titleView, -1, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        super.addView(rightView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private TextView text(CharSequence s, int sp) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth((int) (56 * getResources().getDisplayMetrics().density));
        return view;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (rightView == null) {
            super.addView(child, index, params);
            return;
        }
        titleView.setVisibility(GONE);
        super.addView(child, getChildCount() - 1, new LayoutParams(0, params.height, 1));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }
}
