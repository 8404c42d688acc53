/*
 * Lists the user's watch history and opens a drama when its row is tapped. initView sets up the
 * list and hands hisBeans to the adapter, initData asks the presenter for the history, and
 * getUserView appends the result to hisBeans and refreshes the adapter. A row tap opens the drama
 * through XgAppUtils.startActivity and logs the click, with the item as JSON, through UserBiz. The
 * title bar's left button closes the screen.
 */
package com.caldedor.look.ui.activity.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.DataInfoConstants;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityLookHistoryBinding;
import com.caldedor.look.ui.adapter.LookHistoryAdapter;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class LookHistoryActivity extends BaseActivity<ActivityLookHistoryBinding, ILookHistoryView,
        LookHistoryPresenter> implements ILookHistoryView {
    public static void start(Context activity) {
        Intent intent = new Intent(activity, LookHistoryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected LookHistoryPresenter createPresenter() {
        return new LookHistoryPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_look_history;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // Fits the status bar handling around the title bar.
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .init();
        binding.tvLookHistory.setLayoutManager(new LinearLayoutManager(this));
        lookHistoryAdapter = new LookHistoryAdapter();
        lookHistoryAdapter.setItems(hisBeans);
        binding.tvLookHistory.setAdapter(lookHistoryAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getUserView();
    }

    /**
     * Starts empty and is only ever appended to, by getUserView.
     */
    private final List<DramaBean> hisBeans = new ArrayList<>();
    private LookHistoryAdapter lookHistoryAdapter;
    @Override
    public void initEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        // The item is cast to DramaBean, opened, and logged as JSON along with a fixed label.
        lookHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            DramaBean item = (DramaBean) adapter.getItem(position);
            XgAppUtils.startActivity(this, item);
            UserBiz.getInstance().ig("LookHistoryActivity", DataInfoConstants.TYPE_INTENT, "历史纪录页面点击", "" + GsonUtils.toJson(item));
            View ivFavorite = view.findViewById(R.id.id_iv_sc);
            ivFavorite.setOnClickListener(v -> {

            });
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getUserView(List<DramaBean> historyList) {
        // Appends to the rows already present, and notifyDataSetChanged then redraws the whole
        // list.
        hisBeans.addAll(historyList);
        lookHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFailure(String failure) {

    }
}
