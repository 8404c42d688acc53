/*
 * Sends the drama screen's two requests through one DataManager built when this object is created.
 * Each call hands the listener straight to RetrofitClient.request, so the caller receives the
 * success, failure and complete callbacks unchanged.
 */
package com.caldedor.look.ui.activity.detail;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class DramaDetailModelImpl implements IDramaDetailModel{
    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());
    @Override
    public void addUserView(String myId, long dramaId, int dramaIndex, OnLoadDataListener<BaseBean> listener) {
        RetrofitClient.request(dataManager.addUserView(myId, dramaId, dramaIndex), listener);
    }

    @Override
    public void getPriceTxt(OnLoadDataListener<BaseBean<List<PriceTxtBean>>> listener) {
        RetrofitClient.request(dataManager.getPriceTxt(), listener);
    }
}
