/*
 * Shows drama type names as a row of labels in which only the label at the stored current position
 * is marked selected, so the layout's selected state can style it.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.caldedor.look.R;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.databinding.ItemHomeDramaTypeBinding;

public class HomeDramaTypeAdapter extends BaseQuickAdapter<DramaTypeBean, DataBindingHolder<ItemHomeDramaTypeBinding>> {
    // 声明当前位置
    private int mCurrentPosition = 0;

    @Override
    protected DataBindingHolder<ItemHomeDramaTypeBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_home_drama_type, parent);
    }
    // 把当前位置传过来即可
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }
    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemHomeDramaTypeBinding> holder, int position, DramaTypeBean dramaTypeBean) {
        holder.getBinding().idTvDramaType.setText(dramaTypeBean.getType_name() + "");
        // 判断当前是否选中的position，如果选中状态
        holder.getBinding().idTvDramaType.setSelected(mCurrentPosition == position);
    }
}
