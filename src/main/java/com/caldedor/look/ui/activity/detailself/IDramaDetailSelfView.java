/*
 * Callbacks that the presenter uses to return the progress report result or a failure message.
 */
package com.caldedor.look.ui.activity.detailself;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseView;

public interface IDramaDetailSelfView extends BaseView {
    void addUserView(BaseBean resp);
    void getFailure(String failure);
}
