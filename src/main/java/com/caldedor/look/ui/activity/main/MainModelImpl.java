/*
 * Network-backed IMainModel: each method takes an Observable from a shared DataManager and passes
 * it, with the caller's listener, to RetrofitClient.request. Work therefore runs on the io
 * scheduler, and callbacks arrive on the main thread.
 */
package com.caldedor.look.ui.activity.main;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class MainModelImpl implements IMainModel {
    /**
     * Uses the ApiService that createApi returns when this model is constructed.
     */
    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());

    @Override
    public void getMe(OnLoadDataListener<BaseBean<UserMesBean>> listener) {
        RetrofitClient.request(dataManager.getMe(), listener);
    }

    @Override
    public void active_reg(int type, OnLoadDataListener<BaseBean> listener) {
        RetrofitClient.request(dataManager.active_reg(type), listener);
    }

    @Override
    public void getDramaPop(OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        RetrofitClient.request(dataManager.getDramaPop(), listener);
    }

    @Override
    public void getAppConfigInfo(String uid, OnLoadDataListener<BaseBean<AppConfigBean>> listener) {
        RetrofitClient.request(dataManager.getAppConfigInfo(uid), listener);
    }
}
