/*
 * The contract for fetching home data. Each method reports asynchronously to its listener with a
 * BaseBean-wrapped result or a failure message; getDramaList also takes a category name and a page
 * number.
 */
package com.caldedor.look.ui.fragment.home;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public interface IHomeModel {

    void getHomeBannerList(OnLoadDataListener<BaseBean<List<BannerBean>>> listener);

    void getRankDramaList(OnLoadDataListener<BaseBean<List<BannerBean>>> listener);

    void getDramaTypeList(OnLoadDataListener<BaseBean<List<DramaTypeBean>>> listener);

    void getDramaList(String type, int page, OnLoadDataListener<BaseBean<List<BannerBean>>> listener);
}
