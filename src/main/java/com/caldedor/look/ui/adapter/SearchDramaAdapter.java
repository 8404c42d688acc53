/*
 * Binds search result dramas to item_search_drama rows with a title, a description, a
 * status-and-total line and a cover image.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.databinding.ItemSearchDramaBinding;

public class SearchDramaAdapter extends BaseQuickAdapter<DramaBean, DataBindingHolder<ItemSearchDramaBinding>> {


    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemSearchDramaBinding> holder, int position, DramaBean dramaBean) {
        String status="";
        // Status 0 reads as finished and anything else as ongoing, so status 1 with a total of 80
        // gives "连载中共80集".
        if(dramaBean.status==0){
            status="已完结";
        }else{
            status="连载中";
        }

        holder.getBinding().tvTitle.setText(dramaBean.title);
        holder.getBinding().tvDesc.setText(dramaBean.desc);
        holder.getBinding().tvState.setText(status+"共"+dramaBean.total+"集");
        // Uses GlideUtil.load rather than the loadCircular call the other lists use, and passes no
        // extra argument.
        GlideUtil.load(holder.itemView.getContext(),dramaBean.coverImage,holder.getBinding().ivBg);
    }

    @Override
    protected DataBindingHolder<ItemSearchDramaBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_search_drama, parent);
    }
}
