/*
 * Fetches the signed-in user's watch history by reading the uid from UserBiz at call time and
 * requesting it through DataManager, while RetrofitClient.request delivers the result to the
 * listener.
 */
package com.caldedor.look.ui.activity.history;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class LookHistoryModelImpl implements ILookHistoryModel{

    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());

    @Override
    public void getUserView(OnLoadDataListener<BaseBean<List<DramaBean>>> onLoadDataListener) {
        // The uid is read on every call, so the user who is current at that moment is the one
        // whose history is fetched.
        String uid = UserBiz.getInstance().getUid();
        RetrofitClient.request(dataManager.getUserView(uid), onLoadDataListener);
    }
}
