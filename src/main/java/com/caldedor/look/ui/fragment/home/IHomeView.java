/*
 * Callbacks the presenter makes on the home screen: one success method per request, carrying the
 * unwrapped list, and one getFailure shared by all four requests.
 */
package com.caldedor.look.ui.fragment.home;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;

import java.util.List;

public interface IHomeView extends BaseView {
    void getFailure(String msg);

    void getHomeBannerListSuccess(List<BannerBean> list);

    void getRankDramaListSuccess(List<BannerBean> list);

    void getDramaTypeListSuccess(List<DramaTypeBean> list);

    void getDramaListSuccess(List<BannerBean> list);
}
