/*
 * Keyword search screen with pull-to-refresh and load-more paging. The keyword is read from an
 * edit field, inflated into the title bar, when the bar's right button is pressed. That button,
 * refresh and load-more each set mPage and call getDataList, which logs the search and asks
 * SearchPresenter for that page. getSearchDramaListSuccess replaces the list on page 1 and appends
 * on later pages. getFailure rolls the page number back so the next load-more asks for the same
 * page again. A page with fewer than 10 items marks the end of the data.
 */
package com.caldedor.look.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.DataInfoConstants;
import com.caldedor.look.R;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivitySearchDramaBinding;
import com.caldedor.look.ui.adapter.SearchDramaAdapter;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 搜索关键字
 */
public class SearchActivity extends BaseActivity<ActivitySearchDramaBinding, ISearchView, SearchPresenter> implements ISearchView {
    /**
     * Last page requested; starts at 1 and is reset to 1 by refresh and by each new search.
     */
    private int mPage = 1;
    /**
     * Keyword of the current search; refresh and load-more reuse it, so refreshing before any
     * search sends an empty key.
     */
    private String key = "";
    private SearchDramaAdapter searchAdapter;
    /**
     * Changed in place rather than replaced, and each change is followed by notifyDataSetChanged.
     */
    private final List<DramaBean> dramaBeans = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(binding.mTitleBar).init();
        // Adds the search field layout to the title bar; onRightClick later finds et_search inside
        // it.
        View.inflate(this, R.layout.tilte_edview, binding.mTitleBar);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchDramaAdapter();
        searchAdapter.setItems(dramaBeans);
        binding.rvSearch.setAdapter(searchAdapter);
        binding.idSrlRe.setRefreshHeader(new ClassicsHeader(this));
        binding.idSrlRe.setRefreshFooter(new ClassicsFooter(this));
    }


    @Override
    public void initEvent() {

        binding.idSrlRe.setOnRefreshListener(refreshLayout -> {
            // The indicator is closed before the request is sent and closed again when the result
            // or failure arrives.
            refreshLayout.finishRefresh(true);
            mPage = 1;
            getDataList();
        });
        binding.idSrlRe.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(true);
            // Incremented before the request; getFailure undoes it if this page fails.
            mPage++;
            getDataList();
        });


        binding.mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                EditText search = titleBar.findViewById(R.id.et_search);


                // If the field is not found, the click does nothing.
                if (search != null) {
                    key = search.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        showToast("请输入关键词");
                        return;
                    }
                    mPage = 1;
                    getDataList();
                }
            }
        });

        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            XgAppUtils.startActivity(SearchActivity.this, (DramaBean) adapter.getItem(position));
        });



    }

    private void getDataList() {
        UserBiz.getInstance().ig("SearchActivity", DataInfoConstants.TYPE_ONCLICK, "搜索关键字", "key" + key);
        mPresenter.getSearchDramaList(key, mPage);

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_search_drama;
    }

    @Override
    public void getSearchDramaListSuccess(List<DramaBean> data) {
        binding.idSrlRe.finishLoadMore();
        binding.idSrlRe.finishRefresh();
        // Page 1 means a refresh or a new search, so the old results are dropped.
        if (mPage == 1) {
            dramaBeans.clear();
            //新的一次搜索要能重新加载更多（否则上一个关键词的"没有更多"一直留着）
            binding.idSrlRe.resetNoMoreData();
        }
        dramaBeans.addAll(data);
        searchAdapter.notifyDataSetChanged();
        // Treats 10 as the page size. For example, 7 results means there is no next page, so
        // load-more is switched off until the next page-1 result resets it.
        if (data.size() < 10) {
            binding.idSrlRe.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getFailure(String msg) {
        //加载更多失败时页码退回
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are closed because either refresh or load-more could have sent the
        // request.
        binding.idSrlRe.finishLoadMore();
        binding.idSrlRe.finishRefresh();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initParams() {

    }
}
