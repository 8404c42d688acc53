/*
 * Renders a ranked list of BannerBeans in item_home_drama_rank rows, where the adapter position
 * itself is the rank. The position picks the badge background and supplies the displayed number,
 * while the title, type and a rounded cover image come from the bean.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.databinding.ItemHomeDramaRankBinding;

public class HomeDramaRankAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaRankBinding>> {


    @Override
    protected DataBindingHolder<ItemHomeDramaRankBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_home_drama_rank, parent);
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemHomeDramaRankBinding> holder, int position, BannerBean bannerBean) {

        // The first three positions each get their own badge drawable and every later position
        // shares the fourth. The badge follows list order, not any value in the bean.
        if (position==0){
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg1));
        }else if (position==1){
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg2));
        }else if (position==2){
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg3));
        }else{
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg4));
        }
        // The shown number is one-based, so position 0 reads "1" and position 9 reads "10".
        holder.getBinding().idTvIndex.setText((position+1)+"");
        holder.getBinding().idTvDramaTitle.setText(bannerBean.getTitle()+"");
        holder.getBinding().idTvDramaType.setText(bannerBean.getType()+"");
        GlideUtil.loadCircular(getContext(),bannerBean.getCoverImage(), holder.getBinding().idIvDramaImg,8);

    }
}
