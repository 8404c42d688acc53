/*
 * Relays the progress report from the activity to the model, then hands the server's response or
 * failure message back to the view it is attached to.
 */
package com.caldedor.look.ui.activity.detailself;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.network.OnLoadDataListener;

public class DramaDetailSelfPresenter extends BasePresenter<IDramaDetailSelfView> {

    private final IDramaDetailSelfModel iModel;

    public DramaDetailSelfPresenter() {
        iModel = new DramaDetailSelfModelImpl();
    }

    public void addUserView(String uid, long drama_id, int drama_index) {
        // Results reach the view through getView() from BasePresenter, and onComplete does
        // nothing.
        iModel.addUserView(uid, drama_id, drama_index, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean resp) {
                getView().addUserView(resp);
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
