/*
 * Implements the search model by building the search request for key and page through DataManager
 * and handing it to RetrofitClient.request, which reports back to the listener. The DataManager is
 * created once per model instance, around the API returned by RetrofitClient.createApi().
 */
package com.caldedor.look.ui.activity.search;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class SearchModelImpl implements ISearchModel {
    private final DataManager dataManager = new DataManager(RetrofitClient.createApi());

    @Override
    public void getSearchDramaList(String key,int curPage, OnLoadDataListener<BaseBean<List<DramaBean>>> listener) {
        RetrofitClient.request(dataManager.getSearchDramaList(key,curPage), listener);
    }
}
