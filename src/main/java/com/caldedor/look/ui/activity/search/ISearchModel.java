/*
 * Contract for fetching one page of drama search results for a keyword, delivered asynchronously
 * through the listener.
 */
package com.caldedor.look.ui.activity.search;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public interface ISearchModel {
    void getSearchDramaList(String key,int curPage, OnLoadDataListener<BaseBean<List<DramaBean>>> listener);
}
