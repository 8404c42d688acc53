// Replacement for the content SDK's drama player widget: a plain player stand-in that shows the drama
// and episode, asks the listener before each episode and has a next-episode button.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Renders a title line and a next button; play drops indexes outside 1 to total, reports the page
 * change, then shows the episode at once or only when the listener's ad callback fires, and
 * destroy swaps in a do-nothing listener.
 */
public class DPDramaDetailWidget extends Fragment implements IDPWidget {
    private DPDrama drama;
    private IDPDramaListener listener;
    private int current;
    private TextView text;

    static DPDramaDetailWidget create(DPDrama drama, int index, IDPDramaListener listener) {
        DPDramaDetailWidget widget = new DPDramaDetailWidget();
        widget.drama = drama;
        widget.current = index;
        widget.listener = listener;
        return widget;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        text = new TextView(inflater.getContext());
        text.setTextColor(Color.WHITE);
        Button next = new Button(inflater.getContext());
        next.setText("下一集");
        next.setOnClickListener(v -> play(current + 1));
        root.addView(text);
        root.addView(next);
        play(current);
        return root;
    }

    private void play(int index) {
        if (index < 1 || index > drama.total) {
            return;
        }
        drama.index = index;
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("index", index);
        extraMap.put("title", drama.title);
        extraMap.put("drama_id", drama.id);
        // the SDK turns the page first and then asks whether this episode's video is blocked
        listener.onDPPageChange(index, extraMap);
        if (listener.isNeedBlock(drama, index, extraMap)) {
            listener.showAdIfNeeded(drama, () -> show(index, extraMap), extraMap);
        } else {
            show(index, extraMap);
        }
    }

    private void show(int index, Map<String, Object> extraMap) {
        current = index;
        text.setText(drama.title + "\n第" + index + "集");
        listener.onDPVideoPlay(extraMap);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        listener = new IDPDramaListener() {
        };
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (text == null) {
            current = index;
        } else {
            play(index);
        }
    }
}
