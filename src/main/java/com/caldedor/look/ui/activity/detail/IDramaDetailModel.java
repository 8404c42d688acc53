/*
 * Contract for the drama screen's network calls. Results come back asynchronously through the
 * given listener.
 */
package com.caldedor.look.ui.activity.detail;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public interface IDramaDetailModel {
    void addUserView(String myId, long dramaId, int dramaIndex, OnLoadDataListener<BaseBean> listener);
    void getPriceTxt(OnLoadDataListener<BaseBean<List<PriceTxtBean>>> listener);
}
