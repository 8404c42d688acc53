/*
 * Builds the same looping trial strip as MainVIPTrialAdapter, but inflates item_vip_tria and loads
 * each bean's cover image with loadCircular. A large virtual count plus modulo indexing repeats
 * the list without end.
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

public class VIPTrialAdapter extends RecyclerView.Adapter<VIPTrialAdapter.ViewHolder> {
    protected Context context;
    protected List<BannerBean> dataList;
    protected LayoutInflater inflater;
    public VIPTrialAdapter(Context context, List<BannerBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VIPTrialAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_vip_tria,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VIPTrialAdapter.ViewHolder holder, int position) {
        // Maps the position to an index by remainder, so with 4 items position 10 gives index 2. A
        // size of zero cannot reach this line, since an empty list reports no items.
        int realPosition = position % dataList.size();
        BannerBean itemData = dataList.get(realPosition);
        GlideUtil.loadCircular(context, itemData.getCoverImage(), holder.vipBg,6);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes scrolling seem endless while keeping the count a valid int.
        return dataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView vipBg;
        public ViewHolder(@NonNull View view) {
            super(view);
            vipBg = view.findViewById(R.id.iv_vip_bg);
        }
    };
}
