/*
 * Connects the view and model for episode loading. getDramaInfo asks the model, then routes the
 * response's payload to the view's getDramaInfo and any error message to getFailure.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.network.OnLoadDataListener;

public class DramaDetailPresenter extends BasePresenter<IDramaDetailView> {

    private final IDramaDetailModel iModel = new DramaDetailModelImpl();

    public void getDramaInfo(long id, int episode ){

        iModel.getDramaInfo(id, episode,  new OnLoadDataListener<BaseBean<DramaInfo>>() {
            @Override
            public void onSuccess(BaseBean<DramaInfo> data) {
                // Unwraps the payload with getData before handing it to the view.
                getView().getDramaInfo(data.getData());
            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
