/*
 * Bridges SearchActivity and the search model. Each request gets a new listener that passes the
 * page's data to getSearchDramaListSuccess or the message to getFailure. The view must still be
 * attached when a response arrives, because getView() is called without a check.
 */
package com.caldedor.look.ui.activity.search;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class SearchPresenter extends BasePresenter<ISearchView> {
    private final ISearchModel iModel = new SearchModelImpl();

    public void getSearchDramaList(String key, int curPage) {
        iModel.getSearchDramaList(key, curPage,new OnLoadDataListener<BaseBean<List<DramaBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<DramaBean>> bean) {
                getView().getSearchDramaListSuccess(bean.getData());
            }

            @Override
            public void onFailure(String message) {
                getView().getFailure(message);
            }

            @Override
            public void onComplete() {

            }

        });
    }
}
