/*
 * Contract for loading an episode's drama info by drama id and episode number, with results
 * reported through the listener.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.network.OnLoadDataListener;

public interface IDramaDetailModel {
    void getDramaInfo(long id, int episode, OnLoadDataListener<BaseBean<DramaInfo>> dataListener);
}
