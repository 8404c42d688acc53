/*
 * Lists VIP price plans from PriceTxtBean. Each row has a plan name, a price, an original price
 * with a prefix and a tag that depends on the level, and the row at the stored current position is
 * marked selected.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.caldedor.look.R;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.databinding.ItemVipListBinding;

public class VIPListAdapter extends BaseQuickAdapter<PriceTxtBean, DataBindingHolder<ItemVipListBinding>> {
    // 声明当前位置
    private int mCurrentPosition = 0;

    @Override
    protected DataBindingHolder<ItemVipListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_vip_list, parent);
    }

    // 把当前位置传过来即可
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemVipListBinding> holder, int position, PriceTxtBean priceTxtBean) {
        // Level 1 plans get the new-user tag with the payment icon hidden, and every other level
        // gets the payment tag with the icon shown. Visibility is set in both branches so that
        // recycled rows do not keep a stale state.
        if(priceTxtBean.getLevel()==1){
            holder.getBinding().idTvNew.setText("新人专享");
            holder.getBinding().idIvWxIc.setVisibility(View.GONE);
        }else{
            holder.getBinding().idTvNew.setText("可微信支付");
            holder.getBinding().idIvWxIc.setVisibility(View.VISIBLE);
        }
        holder.getBinding().idTvPriceTop.setText(priceTxtBean.getName());
        holder.getBinding().idTvPriceCen.setText(priceTxtBean.getPrice());
        holder.getBinding().idTvPriceBtn.setText("原价"+priceTxtBean.getOriginal_price());
        // 判断当前是否选中的position，如果选中状态
        holder.getBinding().idLlF.setSelected(mCurrentPosition == position);
    }
}
