/*
 * Asks the model for the history and unwraps the response, passing the view only the list from
 * getData, or else the failure message.
 */
package com.caldedor.look.ui.activity.history;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class LookHistoryPresenter extends BasePresenter<ILookHistoryView> {
    private final ILookHistoryModel iModel;

    public LookHistoryPresenter() {
        iModel = new LookHistoryModelImpl();
    }
    public void getUserView() {
        iModel.getUserView(new OnLoadDataListener<BaseBean<List<DramaBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DramaBean>> resp) {
                // Only the data list goes on to the view, and the BaseBean around it is dropped
                // here.
                getView().getUserView(resp.getData());
            }

            @Override
            public void onFailure(String failure) {
                getView().getFailure(failure);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
