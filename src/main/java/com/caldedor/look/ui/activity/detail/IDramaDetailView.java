/*
 * Callbacks the presenter uses to hand request results back to the drama detail screen.
 */
package com.caldedor.look.ui.activity.detail;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.beanc.PriceTxtBean;

import java.util.List;

public interface IDramaDetailView extends BaseView {
    void addUserView(BaseBean bean);

    void getFailure(String msg);
    void getPriceTxt(List<PriceTxtBean> data);
}
