/*
 * Callbacks for a delivered drama page, a failed request, a failure message, or a restart from
 * page one.
 */
package com.caldedor.look.ui.fragment.recommend;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseView;

import java.util.List;

public interface IRecommendView extends BaseView {


    void getFailure(String msg);

    void requestAllError(List<DPDrama> dramaBeans);

    void requestAllSuccess(List<DPDrama> dramaBeans);

    void onRefresh();
}
