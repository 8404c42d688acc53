/*
 * Fetches one page of 20 dramas from DPSdk and routes the result to the view. An empty page after
 * the first asks the view to restart at page 1. A non-empty result is delivered and its page
 * number is saved under "DramaNum" for the next launch.
 */
package com.caldedor.look.ui.fragment.recommend;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.utils.KVUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendPresenter extends BasePresenter<IRecommendView> {

    private final IRecommendModel iModel = new RecommendModelImpl();

    /**
     * 获取短剧列表
     */
    public void getRequestAllDrama(int page) {
        final List<DPDrama> dpDramas = new ArrayList<>();
        // When the SDK has not started, the method returns here and no callback reaches the view.
        if (!DPSdk.isStartSuccess()) {
            return;
        }
        DPSdk.factory().requestAllDrama(page, 20, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                getView().requestAllError(dpDramas);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfoMap) {
                // A null list triggers no view callback at all.
                if (dramaList != null) {
                    // An empty first page is still delivered as success; only an empty later page
                    // is treated as past the end.
                    if (dramaList.size() == 0 && page != 1) {
                        getView().onRefresh();
                    } else {
                        if (page == 1) {
                            dpDramas.clear();
                        }
                        dpDramas.addAll(dramaList);
                        getView().requestAllSuccess(dpDramas);
                        // Saved only after a delivery, so a restart resumes at the last page that
                        // was delivered.
                        KVUtils.get().putInt("DramaNum", page);
                    }
                }
            }
        });
    }
}
