/*
 * Callbacks the presenter uses to deliver episode data or an error message.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.beanc.DramaInfo;

public interface IDramaDetailView extends BaseView {

    void getFailure(String msg);

    void getDramaInfo(DramaInfo result);
}
