/*
 * Runs the home screen: a banner carousel, a ranking list, a row of drama categories and a
 * three-column drama grid that loads more pages on pull-up. initData asks the presenter for
 * banners, rankings and categories, and each result returns through an IHomeView callback. The
 * first grid page is requested only once the categories arrive. After that, a category click
 * reloads page 1 and pull-up fetches the next page of the current category. Clicks on banners,
 * ranking rows or grid cells copy the item into a DramaBean, log an event through UserBiz and open
 * it with XgAppUtils. initClickListener attaches listeners to adapters built in initView, so it
 * must run after initView.
 */
package com.caldedor.look.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.DataInfoConstants;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentHomev3Binding;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.caldedor.look.ui.adapter.HomeBannerAdapter;
import com.caldedor.look.ui.adapter.HomeDramaListAdapter;
import com.caldedor.look.ui.adapter.HomeDramaRankAdapter;
import com.caldedor.look.ui.adapter.HomeDramaTypeAdapter;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomev3Binding, IHomeView, HomePresenter> implements IHomeView {

    /**
     * Built only when banner data arrives, in getHomeBannerListSuccess, so it stays null until
     * then.
     */
    private HomeBannerAdapter homeBannerAdapter;
    private HomeDramaRankAdapter homeDramaRankAdapter;
    private HomeDramaTypeAdapter homeDramaTypeAdapter;
    private HomeDramaListAdapter homeDramaListAdapter;
    /**
     * Given to the grid adapter in initView and never replaced afterwards; the list is only
     * cleared and appended to, and each change is followed by notifyDataSetChanged.
     */
    private final List<BannerBean> dramaList = new ArrayList<>();
    /**
     * The 1-based page last requested for the grid. getDramaListSuccess reads it to decide between
     * replacing the grid and appending to it.
     */
    private int mPage = 1;
    /**
     * Category name used for grid requests. It starts empty, which matches the unfiltered first
     * load made in getDramaTypeListSuccess.
     */
    private String mType = "";

    public HomeFragment() {

    }

    public static HomeFragment getInstance() {
        return new HomeFragment(); }

    @Override
    public void initData() {
        // The three requests are independent and can answer in any order; each success callback
        // fills only its own section.
        mPresenter.getHomeBannerList();
        mPresenter.getRankDramaList();
        mPresenter.getDramaTypeList();

    }

    @Override
    public void initView() {
        // Pads the toolbar by the status bar height so the layout can draw under the status bar.
        ImmersionBar.with(this).titleBar(binding.idToolbar).init();

        //判断是否是vip
        if (UserBiz.getInstance().isVip()) {
            binding.idTvTopVip.setVisibility(View.GONE);
        }

        //应用图标和名称
        binding.idIvDd.setImageDrawable(getContext().getDrawable(R.mipmap.app_icon));
        binding.idTvDd.setText(getString(R.string.app_name));

        //排行榜
        homeDramaRankAdapter = new HomeDramaRankAdapter();
        binding.in.idRvDramaRank.setAdapter(homeDramaRankAdapter);

        //剧类型
        homeDramaTypeAdapter = new HomeDramaTypeAdapter();
        binding.idRvDramaType.setAdapter(homeDramaTypeAdapter);

        //剧
        homeDramaListAdapter = new HomeDramaListAdapter();
        homeDramaListAdapter.setItems(dramaList);
        // Three cells per row, so a page of 12 items fills four rows.
        binding.idRvDramaList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.idRvDramaList.setAdapter(homeDramaListAdapter);

        //加载更多
        binding.idSrlRe.setRefreshFooter(new ClassicsFooter(mContext));
    }

    @Override
    public void initClickListener() {
        binding.idTvDd.setOnClickListener(v -> {
        });

        binding.idTvTopVip.setOnClickListener(v -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页右上角vip图标点击", "");
            VipOpenActivity.start(getContext());
        });

        // finishLoadMore(true) runs before the request is sent, so the footer stops right away
        // whatever the response. The page advances first; for example, after page 1 the listener
        // sets mPage to 2 and asks for page 2 of mType.
        binding.idSrlRe.setOnLoadMoreListener(refreshLayout -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页上拉加载点击", "");
            refreshLayout.finishLoadMore(true);
            mPage++;
            mPresenter.getDramaList(mType, mPage);
        });

        //剧类型
        homeDramaTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks the tapped category as selected and redraws every category cell so the old
            // highlight clears.
            homeDramaTypeAdapter.setCurrentPosition(position);
            homeDramaTypeAdapter.notifyDataSetChanged();

            // Resetting to page 1 makes getDramaListSuccess clear the old category's items before
            // it adds the new ones.
            mPage = 1;
            mType = adapter.getItem(position).getType_name();
            mPresenter.getDramaList(mType, mPage);
            UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页分类点击", "type:" + mType);
        });

        //排行榜
        homeDramaRankAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter item is copied field by field into the DramaBean that XgAppUtils opens.
            // from_type goes through String.valueOf, so a value of 2 becomes "2".
            BannerBean bean = adapter.getItem(position);

            DramaBean drama = new DramaBean();
            drama.id = bean.getId();
            drama.title = bean.getTitle();
            drama.coverImage = bean.getCoverImage();
            drama.status = bean.getStatus();
            drama.total = bean.getTotal();
            drama.index = bean.getIndex();
            drama.type = bean.getType();
            drama.desc = bean.getDesc();
            drama.scriptName = bean.getScriptName();
            drama.scriptAuthor = bean.getScriptAuthor();
            drama.createTime = bean.getCreateTime();

            drama.setFrom_type(String.valueOf(bean.getFrom_type()));

            UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页排行榜单点击", "name:" + drama.title + ",id:" + drama.id);

            XgAppUtils.startActivity(mContext, drama);
        });

        //剧列表
        homeDramaListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses the same mapping as the ranking click; only the logged label differs.
            BannerBean bean = adapter.getItem(position);

            DramaBean drama = new DramaBean();
            drama.id = bean.getId();
            drama.title = bean.getTitle();
            drama.coverImage = bean.getCoverImage();
            drama.status = bean.getStatus();
            drama.total = bean.getTotal();
            drama.index = bean.getIndex();
            drama.type = bean.getType();
            drama.desc = bean.getDesc();
            drama.scriptName = bean.getScriptName();
            drama.scriptAuthor = bean.getScriptAuthor();
            drama.createTime = bean.getCreateTime();

            drama.setFrom_type(String.valueOf(bean.getFrom_type()));

            UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页剧集点击", "name:" + drama.title + ",id:" + drama.id);
            XgAppUtils.startActivity(mContext, drama);
        });
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void getFailure(String msg) {
        // Shared by all four requests, so a failed banner, ranking, category or grid load shows
        // only a toast with the message.
        showToast(msg);
    }

    @Override
    public void getHomeBannerListSuccess(List<BannerBean> list) {
        // Each success builds a new adapter and click listener for the banner. Clicks open the
        // tapped banner item the same way as ranking clicks.
        homeBannerAdapter = new HomeBannerAdapter(list);
        binding.in.idBanner.setAdapter(homeBannerAdapter);
        homeBannerAdapter.setOnBannerListener((data, position) -> {
            DramaBean drama = new DramaBean();
            drama.id = data.getId();
            drama.title = data.getTitle();
            drama.coverImage = data.getCoverImage();
            drama.status = data.getStatus();
            drama.total = data.getTotal();
            drama.index = data.getIndex();
            drama.type = data.getType();
            drama.desc = data.getDesc();
            drama.scriptName = data.getScriptName();
            drama.scriptAuthor = data.getScriptAuthor();
            drama.createTime = data.getCreateTime();

            drama.setFrom_type(String.valueOf(data.getFrom_type()));
            UserBiz.getInstance().ig(getClass().getSimpleName(), DataInfoConstants.TYPE_ONCLICK, "首页banner点击", "name:" + drama.title + ",id:" + drama.id);

            XgAppUtils.startActivity(mContext, drama);
        });
    }

    @Override
    public void getRankDramaListSuccess(List<BannerBean> list) {
        // Replaces whatever the ranking list showed before.
        homeDramaRankAdapter.submitList(list);
    }

    @Override
    public void getDramaTypeListSuccess(List<DramaTypeBean> list) {
        // Inserts an extra entry with id 0 at index 0 of the received list itself. Server
        // categories therefore sit one position later in the adapter.
        list.add(0, new DramaTypeBean(0, "全部"));
        homeDramaTypeAdapter.submitList(list);

        // This is the only place the first grid page is requested, so the grid stays empty if the
        // category request fails.
        mPresenter.getDramaList("", 1);
    }

    @Override
    public void getDramaListSuccess(List<BannerBean> list) {
        // Stops any refresh animation that is running before the grid data changes.
        binding.idSrlRe.finishRefresh();
        // On page 1 the old items are dropped first; on later pages the new items are appended.
        // For example, a 12-item page 1 followed by a 12-item page 2 shows 24 cells.
        if (mPage == 1) {
            dramaList.clear();
            homeDramaListAdapter.notifyDataSetChanged();
        }
        dramaList.addAll(list);
        homeDramaListAdapter.notifyDataSetChanged();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_homev3;
    }

}
