/*
 * Fetches the home screen data. Each method asks DataManager, built over the API from
 * RetrofitClient.createApi(), for the matching request. It then passes that request and the
 * caller's listener to RetrofitClient.request, which reports back to the listener. Responses are
 * not cached or transformed here.
 */
package com.caldedor.look.ui.fragment.home;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class HomeModelImpl implements IHomeModel {
    /**
     * One DataManager per model instance, shared by all four requests.
     */
    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());

    @Override
    public void getHomeBannerList(OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        RetrofitClient.request(dataManager.getBannerList(), listener);
    }

    @Override
    public void getRankDramaList(OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        RetrofitClient.request(dataManager.getRankList(), listener);
    }

    @Override
    public void getDramaTypeList(OnLoadDataListener<BaseBean<List<DramaTypeBean>>> listener) {
        RetrofitClient.request(dataManager.getDramaTypeList(), listener);
    }

    @Override
    public void getDramaList(String type, int page, OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        RetrofitClient.request(dataManager.getDramaList(type, page), listener);
    }
}
