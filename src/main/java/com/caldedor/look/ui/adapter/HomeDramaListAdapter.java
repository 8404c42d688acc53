/*
 * Binds each BannerBean to an item_home_drama_list row that shows its title, a description line
 * and a rounded cover image loaded through GlideUtil.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.databinding.ItemHomeDramaListBinding;

public class HomeDramaListAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaListBinding>> {


    @Override
    protected DataBindingHolder<ItemHomeDramaListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The row layout is inflated into a data-binding holder, so onBindViewHolder reaches its
        // views through getBinding().
        return new DataBindingHolder<>(R.layout.item_home_drama_list, parent);
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemHomeDramaListBinding> holder, int position, BannerBean bannerBean) {

        holder.getBinding().idTvDramaTitle.setText(bannerBean.getTitle()+"");
        // When the description is null, the line falls back to an episode count, so a total of 24
        // gives "共24集"; otherwise the description is shown as it is.
        if (bannerBean.getDesc()!=null){
            holder.getBinding().idTvDramaJj.setText(bannerBean.getDesc()+"");
        }else{
            holder.getBinding().idTvDramaJj.setText("共"+bannerBean.getTotal()+"集");
        }
        GlideUtil.loadCircular(getContext(),bannerBean.getCoverImage(), holder.getBinding().idIvDramaImg,8);
    }
}
