/*
 * Shows the signed-in user's purchase orders in a vertical list and lets the title bar's right
 * button submit a refund request. initView sets up the RecyclerView adapter, and initData fills it
 * from the sub_order request. A successful refund submission calls initData again, so the list is
 * refetched and replaced.
 */
package com.caldedor.look.ui.activity.buyhis;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.beanc.SubOrderBean;
import com.caldedor.look.databinding.ActivirtBuyHisBinding;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the plain BasePresenter, because every request here goes straight through RetrofitClient
 * and DataManager.
 */
public class BuyHisActivity extends BaseActivity<ActivirtBuyHisBinding, BaseView, BasePresenter<BaseView>> {
    /**
     * 打开Activity
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BuyHisActivity.class);
        context.startActivity(starter);
    }

    /**
     * Gets every fetched order appended to it. The adapter is handed the response list directly,
     * so the adapter never reads this field.
     */
    private final List<SubOrderBean> list = new ArrayList<>();

    private BaseQuickAdapter<SubOrderBean, RecyclerView.ViewHolder> baseQuickAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int bindLayout() {
        return R.layout.activirt_buy_his;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // Pads the title view below the status bar so the immersive bar does not overlap it.
        ImmersionBar.with(this).titleBar(binding.mTitleView).init();
        binding.idRvItem.setLayoutManager(new LinearLayoutManager(this));
        // Inflates a fresh item_buy_his row for each holder and looks up its five TextViews again
        // on every bind.
        baseQuickAdapter = new BaseQuickAdapter<SubOrderBean, RecyclerView.ViewHolder>() {
            @Override

            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_buy_his, parent, false);
                return new QuickViewHolder(inflate);
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, SubOrderBean item) {
                TextView id_tv_order_time = holder.itemView.findViewById(R.id.id_tv_order_time);
                TextView id_tv_order_price = holder.itemView.findViewById(R.id.id_tv_order_price);
                TextView id_tv_order_type = holder.itemView.findViewById(R.id.id_tv_order_type);
                TextView id_tv_order_no = holder.itemView.findViewById(R.id.id_tv_order_no);
                TextView id_tv_order_state = holder.itemView.findViewById(R.id.id_tv_order_state);
                // Prefixing with an empty string turns each getter result into text, so a null
                // value shows as the word "null" instead of throwing.
                id_tv_order_time.setText("" + item.getPay_time());
                id_tv_order_price.setText("" + item.getOrder_price());
                id_tv_order_type.setText("" + item.getVip_level());
                id_tv_order_no.setText("" + item.getOrder_no());
                String order_status = item.getOrder_status();
                // Any status other than "0", "1" or "3" leaves the status label empty. That
                // includes null, because the constant is the receiver of equals. For example, "1"
                // shows the payment-succeeded text and "2" shows nothing.
                String s = "";
                if ("0".equals(order_status)) {
                    s = "支付失败";
                } else if ("1".equals(order_status)) {
                    s = "支付成功";
                } else if ("3".equals(order_status)) {
                    s = "退款成功";
                }
                id_tv_order_state.setText("" + s);
            }
        };

        binding.idRvItem.setAdapter(baseQuickAdapter);

    }

    @Override
    public void initData() {
        DataManager dataManager = new DataManager(RetrofitClient.createApi());
        RetrofitClient.request(dataManager.sub_order(), new OnLoadDataListener<BaseBean<List<SubOrderBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SubOrderBean>> mBaseBean) {
                // An empty result leaves the current items on screen and only shows a no-orders
                // toast.
                if (mBaseBean.getData().size() > 0) {
                    List<SubOrderBean> data = mBaseBean.getData();
                    list.addAll(mBaseBean.getData());
                    // setItems swaps in the new list, so a reload after a refund replaces rows
                    // instead of adding to them. notifyDataSetChanged then redraws every row.
                    baseQuickAdapter.setItems(data);
                    baseQuickAdapter.notifyDataSetChanged();
                } else {
                    showToast("暂无订单信息");
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initEvent() {
        // The left button closes the screen. The right button sends a refund submission with no
        // arguments.
        binding.mTitleView.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                DataManager dataManager = new DataManager(RetrofitClient.createApi());
                RetrofitClient.request(dataManager.order_refund_submit(), new OnLoadDataListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean mBaseBean) {
                        // The request can succeed at the network level and still be refused. Only
                        // a body code of 200 counts as accepted, and any other code shows the same
                        // failure toast as a network failure.
                        if (mBaseBean.getCode() == 200) {
                            showToast("提交成功，请耐心等待");
                            // Reloads the order list so a refund status change shows up.
                            initData();
                        } else {
                            showToast("提交失败，请联系客服");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        showToast("提交失败，请联系客服");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
    }

}
