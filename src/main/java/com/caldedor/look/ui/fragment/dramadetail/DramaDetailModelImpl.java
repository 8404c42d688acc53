/*
 * Fetches one episode's drama info for the presenter by handing the API call and the listener to
 * RetrofitClient.request, which reports success, failure and completion.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

public class DramaDetailModelImpl implements IDramaDetailModel {

    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());

    @Override
    public void getDramaInfo(long id, int episode, OnLoadDataListener<BaseBean<DramaInfo>> listener) {
        RetrofitClient.request(dataManager.getDramaInfo(id, episode), listener);
    }
}
