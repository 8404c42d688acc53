/*
 * Sits between DramaDetailActivity and DramaDetailModelImpl. Each method starts a model request
 * and forwards the result to the attached view. A view-history failure goes to getFailure. A price
 * failure is dropped, so the activity keeps its default price text.
 */
package com.caldedor.look.ui.activity.detail;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class DramaDetailPresenter extends BasePresenter<IDramaDetailView> {
    private final IDramaDetailModel iModel = new DramaDetailModelImpl();

    public void addUserView(String myId, long dramaId, int dramaIndex) {
        iModel.addUserView(myId, dramaId, dramaIndex, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean mBaseBean) {
                getView().addUserView(mBaseBean);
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

    public void getPriceTxt() {
        iModel.getPriceTxt(new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> mBaseBean) {
                // Passes only the data list. The activity reads its size, so the list must not be
                // null.
                getView().getPriceTxt(mBaseBean.getData());
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
