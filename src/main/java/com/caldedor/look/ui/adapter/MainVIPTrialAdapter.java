/*
 * Feeds a seemingly endless strip of VIP trial images. The item count is huge whenever the list
 * has data, and each position is wrapped back onto the list by modulo before its pop image is
 * loaded into the row's iv_vip_bg view.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;

import java.util.List;

public class MainVIPTrialAdapter extends RecyclerView.Adapter<MainVIPTrialAdapter.ViewHolder> {
    protected Context context;
    protected List<BannerBean> dataList;
    protected LayoutInflater inflater;
    public MainVIPTrialAdapter(Context context, List<BannerBean> dataList) {
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MainVIPTrialAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_vip_trial_main,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainVIPTrialAdapter.ViewHolder holder, int position) {
        // Wraps the virtual position onto real data, so with 3 items position 7 maps to index 1.
        // The list is never empty here, because an empty list reports zero items.
        int realPosition = position % dataList.size();
        BannerBean itemData = dataList.get(realPosition);
        GlideUtil.loadCircular1(context,itemData.getPop_img(),holder.vipBg,6);
    }

    @Override
    public int getItemCount() {
        return dataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView vipBg;

        public ViewHolder(@NonNull View view) {
            super(view);
            vipBg = view.findViewById(R.id.iv_vip_bg);

        }
    }
}
