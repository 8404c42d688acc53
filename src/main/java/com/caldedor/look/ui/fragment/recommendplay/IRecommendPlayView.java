/*
 * Callbacks the presenter can make on the recommended-play screen: a refresh, success or error for
 * a drama list, and a failure message.
 */
package com.caldedor.look.ui.fragment.recommendplay;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseView;

import java.util.List;

public  interface  IRecommendPlayView  extends BaseView {

    public void  onRefresh();
    void requestAllSuccess(List<DPDrama>list);
    void requestAllError(List<DPDrama>list);
    public void getFailure(String message);

}
