/*
 * Callbacks that receive the fetched history list or a failure message from the presenter.
 */
package com.caldedor.look.ui.activity.history;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.beanc.DramaBean;

import java.util.List;

public interface ILookHistoryView extends BaseView {
    void getUserView(List<DramaBean> historyList);
    void getFailure(String failure);
}
