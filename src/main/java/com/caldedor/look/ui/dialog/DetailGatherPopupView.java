/*
 * Bottom sheet, at most three quarters of the screen high, that lists a drama's episodes in pages
 * of 30. A ViewPager2 holds one DramaSelFragment per page, and a TabLayout labels each page with
 * its episode range. The title and status come from the DPDrama passed in, and the index and
 * unlocked list are handed unchanged to every page fragment. It registers on the default EventBus
 * in onCreate and unregisters in onDismiss; while registered, an event of type 14 dismisses it.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.utils.DensityUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.ui.fragment.dramadsel.DramaSelFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DetailGatherPopupView extends BottomPopupView {
    private final DPDrama dpDrama;
    private final int indexGather;
    private final List<Integer> mHasUnlockIndexMap;

    public DetailGatherPopupView(Context context, DPDrama dpDrama, int indexGather, List<Integer> mHasUnlockIndexMap) {
        super(context);
        this.dpDrama = dpDrama;
        this.indexGather = indexGather;
        this.mHasUnlockIndexMap = mHasUnlockIndexMap;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_detail_gather;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (DensityUtils.getScreenHeight() * .75);
    }

    private TextView idTvName;
    private TextView idTvStatic;
    private TabLayout idTlEpisode;
    private ViewPager2 idVpSelEpisode;

    @Override
    protected void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        idTvName = findViewById(R.id.id_tv_name);
        idTvStatic = findViewById(R.id.id_tv_static);
        idTlEpisode = findViewById(R.id.id_tl_episode);
        idVpSelEpisode = findViewById(R.id.id_vp_sel_episode);
        View.OnClickListener click = view -> {
            dismiss();
        };
        findViewById(R.id.id_iv_clone).setOnClickListener(click);

        idTvName.setText(dpDrama.title + "");
        // A status of 0 picks the first label; any other value picks the second.
        idTvStatic.setText(dpDrama.status == 0 ? "已完结" : "连载中");
        // One page per 30 episodes
        int pageCount = dpDrama.total % 30 == 0 ? dpDrama.total / 30 : dpDrama.total / 30 + 1;
        // The cast requires the popup to be built with a FragmentActivity context; any other
        // Context throws ClassCastException here.
        idVpSelEpisode.setAdapter(new FragmentStateAdapter((FragmentActivity) getContext()) {
            @Override
            public int getItemCount() {
                return pageCount;
            }

            @Override
            public Fragment createFragment(int position) {
                // Page position p starts at episode p * 30 + 1, so page 2 starts at 61.
                return new DramaSelFragment(position * 30 + 1, indexGather, mHasUnlockIndexMap, dpDrama);
            }
        });

        // The last tab ends at the real total and every other tab spans 30 episodes: with a total
        // of 65 the tabs read 1-30, 31-60 and 61-65.
        new TabLayoutMediator(idTlEpisode, idVpSelEpisode, (tab, position) -> {
            int start = position * 30 + 1;
            String title;
            if (position + 1 == pageCount) {
                title = start + "-" + dpDrama.total;
            } else {
                title = start + "-" + (start + 29);
            }
            tab.setText(title + "");
        }).attach();
    }

    @Subscribe
    public void onEventMessage(EventMessage eventMessage) {
        if (eventMessage.getType() == 14) {
            dismiss();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the register call in onCreate, so the bus stops delivering events to a
        // dismissed popup.
        EventBus.getDefault().unregister(this);
    }

}
