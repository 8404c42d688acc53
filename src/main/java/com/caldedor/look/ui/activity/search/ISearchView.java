/*
 * Callbacks the search presenter uses to hand a result page or an error message to the screen.
 */
package com.caldedor.look.ui.activity.search;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.beanc.DramaBean;

import java.util.List;

public interface ISearchView extends BaseView {
    public void getSearchDramaListSuccess(List<DramaBean> dramaBeans);
    public void getFailure(String msg);
}
