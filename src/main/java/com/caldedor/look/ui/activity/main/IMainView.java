/*
 * Callbacks that deliver the loaded user, the popup drama list, the app config or a failure
 * message to the home screen.
 */
package com.caldedor.look.ui.activity.main;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;

import java.util.List;

public interface IMainView extends BaseView {
    void getMe(UserMesBean userMesBean);

    void getFailure(String msg);

    void getDramaPop(List<BannerBean> list);

    void getAppConfigInfoSuccess(AppConfigBean appConfigBean);
}
