/*
 * Supplies the banner carousel with one full-size, center-cropped ImageView page per BannerBean,
 * and loads each bean's banner image into it through GlideUtil.
 */
package com.caldedor.look.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code rather than inflated, so the holder's only view is this
        // ImageView and it fills the whole banner slot.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Only the image is bound here: position and size are not used, and 10 is passed straight
        // through to GlideUtil.loadCircular.
        GlideUtil.loadCircular(holder.itemView.getContext(),data.getBanner_img(),holder.imageView,10);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
         ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
