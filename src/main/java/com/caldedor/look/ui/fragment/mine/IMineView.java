/*
 * View contract for the Mine screen, adding a failure-message callback.
 */
package com.caldedor.look.ui.fragment.mine;

import com.ck.basemodel.base.BaseView;

public interface IMineView extends BaseView {

    void getFailure(String msg);
}
