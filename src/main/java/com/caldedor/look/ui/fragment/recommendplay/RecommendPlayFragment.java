/*
 * Shows a single drama by id: the id arrives in the fragment arguments, the DP SDK is asked for
 * that drama, and the result fills a header (cover, title, description, state, reward text) and an
 * embedded SDK drama-detail widget hosted as a child fragment in fl_container. The widget starts
 * at episode 1 and blocks later episodes. Paging past the first episode, or tapping llToDetail,
 * sets the drama index to 2, opens XgAppUtils.startActivity with the drama and logs the event
 * through UserBiz. Setup runs only if DPSdk.isStartSuccess() is true when initView is called.
 * Lifecycle and visibility changes are forwarded to the widget's fragment.
 */
package com.caldedor.look.ui.fragment.recommendplay;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.DataInfoConstants;
import com.ck.basemodel.utils.GlideUtil;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentRecommendPalyBinding;
import com.caldedor.look.utils.XgAppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendPlayFragment extends BaseFragment<FragmentRecommendPalyBinding,IRecommendPlayView, RecommendPlayPresenter>implements IRecommendPlayView {
    /**
     * Set only by a successful requestDrama callback; the header, the widget and the click
     * handlers all read this shared instance.
     */
    private DPDrama drama = null;

    /**
     * Id read from the "DPDramaKey" argument; stays 0 when there are no arguments.
     */
    private long dramaId = 0;

    /**
     * Widget from the most recent initDrawWidget call that had a drama; null until then.
     */
    private IDPWidget dpWidget = null;
    private boolean isInited = false;
    /**
     * Only the drama id goes into the arguments; a null drama stores 0, and initView later
     * requests that id.
     */
    public static RecommendPlayFragment getInstance(DPDrama drama) {
        Bundle bundle = new Bundle();
        bundle.putLong("DPDramaKey", drama == null ? 0L : drama.id);
        RecommendPlayFragment fragment = new RecommendPlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            dramaId = bundle.getLong("DPDramaKey", 0);
        }
        // When the SDK has not started, this call makes no request and builds no widget, but the
        // header views are still made visible.
        if (DPSdk.isStartSuccess()) {
            requestDrama();
            initWidget();
        }
        binding.ll1.setVisibility(View.VISIBLE);
        binding.ivBg.setVisibility(View.VISIBLE);
    }
    /**
     * drama is assigned only in the request callback, so unless that callback has already run,
     * initDrawWidget creates nothing here; isInited is set either way, so this method never builds
     * the widget a second time.
     */
    private void initWidget() {
        if (isInited) {
            return;
        }
        if (isAdded()) {
            initDrawWidget();
        }
        isInited = true;
    }
    private void requestDrama() {
        if (DPSdk.factory() == null) {
            return;
        }
        List<Long> dramaIds = new ArrayList<>();
        dramaIds.add(dramaId);
        DPSdk.factory().requestDrama(dramaIds, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                // Only the first returned drama is used; an empty list leaves the header and
                // widget untouched.
                if (!list.isEmpty()) {
                    drama = list.get(0);
                    setDetailContent();
                    // Called directly rather than through initWidget, so isInited does not stop
                    // it; each successful response builds a new widget and replaces the container
                    // content.
                    initDrawWidget();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }
    /**
     * The widget opens the drama at index 1 with the "specific" config, hides the more button and
     * the top-left tips, and uses a bottom offset of 5.
     */
    private void initDrawWidget() {
        if (drama != null) {
            dpWidget = DPSdk.factory().createDramaDetail(DPWidgetDramaDetailParams.obtain().id(drama.id).index(1).detailConfig(DPDramaDetailConfig.obtain("specific").hideMore(true) .bottomOffset(5).hideLeftTopTips(true,null)
                    .listener(new IDPDramaListener() {

                        @Override
                        public void onDPPageChange(int position, Map<String, Object> extraInfo) {
                            super.onDPPageChange(position, extraInfo);
                            if (extraInfo != null) {
                                // Staying on index 1 does nothing; any other index, for example 2,
                                // triggers the jump to the full player below.
                                if ((int) extraInfo.get("index") == 1) {
                                    return;
                                }
                                showToast("即将播放下一集");
                                // Marks episode 2 on the shared drama before it is handed on, so
                                // the next screen receives the episode after the one shown here.
                                drama.index = 2;
                                XgAppUtils.startActivity(mContext,drama);
                                UserBiz.getInstance().ig("RecommendPlayFragment",DataInfoConstants.TYPE_INTENT,"防抖音页面页面改变",""+ GsonUtils.toJson(drama));
                            }
                        }

                        @Override
                        public void onDPVideoPlay(Map<String, Object> extraInfo) {
                            super.onDPVideoPlay(extraInfo);
                            // On the first play the cover image is hidden and the widget container
                            // is shown.
                            binding.ivBg.setVisibility(View.GONE);
                            binding.flContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public boolean isNeedBlock(DPDrama drama, int position, Map<String, Object> extraInfo) {
                            // Blocks when there is no extra info or the index is above 1, so index
                            // 2 returns true while index 1 returns false.
                            return extraInfo == null || (int) extraInfo.get("index") > 1;
                        }
                    })));
        }
        // Runs even when drama is null, but it commits only if some widget already exists.
        replaceFragment();
    }

    private void replaceFragment() {
        // Commits synchronously and tolerates an already-saved state, so the widget is attached
        // immediately, even from the SDK callback.
        if (dpWidget != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_container, dpWidget.getFragment()).commitNowAllowingStateLoss();
        }
    }
    private void setDetailContent() {
        if (drama != null) {
            GlideUtil.load(mContext, drama.coverImage, binding.ivBg);
            // The reward is half the episode count, truncated to an int: 81 episodes gives 40.5,
            // which displays as 40.
            binding.tvMoney.setText("看完可赚" + (int) (drama.total * 0.5) + "元");
            binding.tvDesc.setText(drama.desc);
            binding.tvTitle.setText(drama.title);
            // Status 0 selects the completed label; any other value selects the ongoing label.
            String state = drama.status == 0 ? "已完结" : "连载中";
            binding.tvState.setText(state + "共" + drama.total + "集");
        }
    }

    @Override
    public void initClickListener() {
        // When no drama has loaded yet, the index is not set and a null drama is passed to
        // startActivity.
        binding.llToDetail.setOnClickListener(view -> {
            if (drama != null) {
                drama.index = 2;
            }
            UserBiz.getInstance().ig("RecommendPlayFragment",DataInfoConstants.TYPE_INTENT,"防抖音页面下一集点击",""+ (drama != null ? drama.title : null)+"");
            XgAppUtils.startActivity(mContext,drama);

        });
        binding.llChase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    @Override
    public void initData() {

    }

    @Override
    protected RecommendPlayPresenter createPresenter() {
        return new RecommendPlayPresenter();
    }



    @Override
    public int bindInflaterId() {


        return R.layout.fragment_recommend_paly;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void requestAllSuccess(List<DPDrama> list) {

    }

    @Override
    public void requestAllError(List<DPDrama> list) {

    }


    @Override
    public void getFailure(String msg) {
        showToast(msg);
    }
    /**
     * This and the following four overrides pass each resume, pause, hidden, visibility-hint or
     * destroy change on to the widget's fragment, once a widget exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dpWidget != null) {
            dpWidget.getFragment().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dpWidget != null) {
            dpWidget.getFragment().onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (dpWidget != null) {
            dpWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (dpWidget != null) {
            dpWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dpWidget != null) {
            dpWidget.getFragment().onDestroy();
        }
    }

}
