/*
 * Lists watch-history dramas with the title, the episode reached, the serial status with episode
 * total, and a rounded cover, plus a like icon on each row. Tapping the icon sends a like request
 * through DataManager and RetrofitClient and flips the bean's is_like flag and icon at once,
 * without waiting for the reply. A failure callback then flips both back.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.databinding.ItemLookHistoryBinding;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

public class LookHistoryAdapter extends BaseQuickAdapter<DramaBean, DataBindingHolder<ItemLookHistoryBinding>> {

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemLookHistoryBinding> holder, int position, DramaBean dramaBean) {
       String status="";
        // Status 0 is shown as finished and any other value as ongoing, each followed by the
        // total, so status 0 with a total of 30 gives "已完结共30集".
        if(dramaBean.status==0){
            status="已完结";
        }else{
            status="连载中";
        }

        holder.getBinding().tvName.setText(dramaBean.title);
        holder.getBinding().tvLook.setText("观看到第" +dramaBean.index+"集");
        holder.getBinding().tvAll.setText(status+"共"+dramaBean.total+"集");
        GlideUtil.loadCircular(holder.itemView.getContext(),dramaBean.coverImage,holder.getBinding().ivBg,8);
        // is_like is kept as a string and only "1" counts as liked, so null or any other value
        // shows the empty icon.
        if("1".equals(dramaBean.getIs_like())){
            holder.getBinding().idIvSc.setImageResource(R.drawable.ic_sc_act);
        }else{
            holder.getBinding().idIvSc.setImageResource(R.drawable.ic_sc_no);
        }
        holder.getBinding().idIvSc.setOnClickListener(v -> {
            //点赞
            DataManager manager = new DataManager(RetrofitClient.createApi());
            RetrofitClient.request(manager.getlikeView(dramaBean.id,dramaBean.index), new OnLoadDataListener<BaseBean>() {
                @Override
                public void onFailure(String msg) {
                    //没有记上：图标退回
                    dramaBean.setIs_like("1".equals(dramaBean.getIs_like()) ? "0" : "1");
                    holder.getBinding().idIvSc.setImageResource("1".equals(dramaBean.getIs_like()) ? R.drawable.ic_sc_act : R.drawable.ic_sc_no);
                }

                @Override
                public void onSuccess(BaseBean data) {
                }

                @Override
                public void onComplete() {
                }
            });
            // This toggle runs right after the request is sent, not in onSuccess, so the icon
            // changes as soon as it is tapped. A null flag counts as not liked and becomes "1".
            if(!"1".equals(dramaBean.getIs_like())){
                dramaBean.setIs_like("1");
                holder.getBinding().idIvSc.setImageResource(R.drawable.ic_sc_act);
            }else{
                dramaBean.setIs_like("0");
                holder.getBinding().idIvSc.setImageResource(R.drawable.ic_sc_no);
            }
        });

    }

    @Override
    protected DataBindingHolder<ItemLookHistoryBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_look_history, parent);
    }
}
