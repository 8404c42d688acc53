/*
 * Sends the watch-progress report through DataManager, and RetrofitClient.request delivers the
 * result or failure to the listener it is given.
 */
package com.caldedor.look.ui.activity.detailself;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

public class DramaDetailSelfModelImpl implements IDramaDetailSelfModel{
    /**
     * Each instance builds its own API client with RetrofitClient.createApi.
     */
    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());
    @Override
    public void addUserView(String uid, long drama_id, int drama_index, OnLoadDataListener<BaseBean> onLoadDataListener) {
        RetrofitClient.request(dataManager.addUserView(uid, drama_id, drama_index), onLoadDataListener);
    }
}
