/*
 * Contract for fetching the watch history, delivered later to the listener as a response that
 * wraps a list of dramas.
 */
package com.caldedor.look.ui.activity.history;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public interface ILookHistoryModel {
    void getUserView( OnLoadDataListener<BaseBean<List<DramaBean>>> onLoadDataListener);
}
