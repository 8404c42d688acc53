/*
 * Shows dramas in a vertical pager, one RecommendPlayFragment per DPDrama, loaded page by page
 * through RecommendPresenter. mPage and dramaBeans are the state shared by the refresh handlers
 * and the presenter callbacks. Refresh sets the page to 1 and load-more adds one. The callbacks
 * then either replace or extend the list and notify the adapter, which reads that same list. The
 * first request is made in onResume only while the list is empty, and it starts from the page
 * saved under "DramaNum".
 */
package com.caldedor.look.ui.fragment.recommend;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.DataInfoConstants;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentRecommendBinding;
import com.caldedor.look.ui.fragment.recommendplay.RecommendPlayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * function ：原生推荐短剧合集页面
 */
public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, IRecommendView, RecommendPresenter>
        implements IRecommendView {

    /**
     * Page of the latest request: it starts from the saved value, goes to 1 on refresh, and rises
     * by one on load-more.
     */
    private int mPage = 1;
    /**
     * The single list shared with the adapter; it is changed in place and never reassigned, so the
     * adapter always sees the current data.
     */
    private final List<DPDrama> dramaBeans = new ArrayList<>();
    private DramaListAdapter adapter;

    public static RecommendFragment getInstance() {
        return new RecommendFragment();
    }

    @Override
    public void initView() {
        //读取上次加载的短剧页码（首次没有记录时从第 1 页起，不是 0）
        mPage = KVUtils.get().getInt("DramaNum", 1);

        binding.mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps one neighbouring page on each side created, so the next drama's fragment already
        // exists before the swipe.
        binding.mViewPager.setOffscreenPageLimit(1);
        // The child fragment manager and this fragment's lifecycle tie the per-drama pages to this
        // fragment rather than to the activity.
        adapter = new DramaListAdapter(getChildFragmentManager(), getLifecycle(), dramaBeans);
        binding.mViewPager.setAdapter(adapter);

    }

    @Override
    public void initClickListener() {
        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always restarts at page 1, so the success callback clears the list before
            // adding.
            mPage = 1;
            mPresenter.getRequestAllDrama(mPage);
            //上报
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK,
                    "推荐页面下拉刷新",
                    "page" + mPage + "短剧json:" + GsonUtils.toJson(dramaBeans));
        });
        //上拉加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; requestAllError undoes it if the load-more fails, so 3
            // becomes 4 and then goes back to 3.
            mPage += 1;
            mPresenter.getRequestAllDrama(mPage);
            //上报
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK,
                    "推荐页面上拉加载",
                    "page" + mPage + "短剧json:" + GsonUtils.toJson(dramaBeans));
        });
    }


    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    @Override
    public void getFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void requestAllError(List<DPDrama> dramaBeans) {
        //加载更多失败时页码退回，下次仍加载这一页
        if (binding.smartRefreshLayout.isLoading()) {
            mPage -= 1;
        }
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // The presenter fills its list only on success, so on error this adds nothing; the call
        // still redraws the pager.
        this.dramaBeans.addAll(dramaBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The presenter calls this when a later page comes back empty, so loading wraps around;
        // for example, an empty page 6 leads to a page-1 request that replaces the list.
        mPage = 1;
        mPresenter.getRequestAllDrama(mPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        //已有列表时再回到本页不重复加载同一页
        if (dramaBeans.isEmpty()) {
            // Uses the page read in initView, so after a restart loading resumes at the last saved
            // page; for example, a saved 5 requests page 5 into the empty list.
            mPresenter.getRequestAllDrama(mPage);
        }
    }

    @Override
    public void requestAllSuccess(List<DPDrama> dramaBeans) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // Only a page-1 result replaces the list; any other page is appended after the dramas
        // already shown.
        if (mPage == 1) {
            this.dramaBeans.clear();
        }
        this.dramaBeans.addAll(dramaBeans);
        adapter.notifyDataSetChanged();
    }


    @Override
    public int bindInflaterId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initData() {

    }

    class DramaListAdapter extends FragmentStateAdapter {

        /**
         * The same list instance as the fragment's field, so notifyDataSetChanged there sees every
         * change.
         */
        private final List<DPDrama> dramaBeans;

        public DramaListAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<DPDrama> dramaList) {
            super(fragmentManager, lifecycle);
            this.dramaBeans = dramaList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each position gets a new play fragment built from its DPDrama.
            return RecommendPlayFragment.getInstance(dramaBeans.get(position));
        }

        @Override
        public int getItemCount() {
            return dramaBeans.size();
        }


    }
}
