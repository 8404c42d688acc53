/*
 * Data source for the home screen: each method starts one request and returns nothing. The outcome
 * is reported through the listener passed in, so results arrive asynchronously.
 */
package com.caldedor.look.ui.activity.main;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public interface IMainModel {

    void getMe(OnLoadDataListener<BaseBean<UserMesBean>> listener);

    void active_reg(int type, OnLoadDataListener<BaseBean> listener);

    void getDramaPop(OnLoadDataListener<BaseBean<List<BannerBean>>> listener);

    void getAppConfigInfo(String uid, OnLoadDataListener<BaseBean<AppConfigBean>> listener);
}
