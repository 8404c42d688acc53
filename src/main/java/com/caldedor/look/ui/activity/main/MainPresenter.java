/*
 * Forwards main-screen requests to the model and routes each listener result back to the attached
 * IMainView. User profile, popup banner list and app config data go to their matching view
 * methods, and failures go to getFailure. Each call builds its own anonymous listener, so the
 * model instance is the only thing the calls share, and every onComplete is empty. A view must be
 * attached for every call except ads, because their success and failure paths call getView()
 * directly.
 */
package com.caldedor.look.ui.activity.main;

import com.blankj.utilcode.util.LogUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class MainPresenter extends BasePresenter<IMainView> {
    /**
     * Single model instance created with the presenter and reused for every request.
     */
    private final IMainModel iModel = new MainModelImpl();

    public void getMe() {
        iModel.getMe(new OnLoadDataListener<BaseBean<UserMesBean>>() {
            @Override
            public void onSuccess(BaseBean<UserMesBean> bean) {
                getView().getMe(bean.getData());
            }

            @Override
            public void onFailure(String message) {
                getView().getFailure(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends type 3 through the same active_reg request; success only writes a log line and failure
     * is ignored, so the view is never touched.
     */
    public void ads(){
        iModel.active_reg(3, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                LogUtils.e("用户付费,传参：3");
            }
            @Override
            public void onFailure(String message) {
            }
            @Override
            public void onComplete() {

            }
        });
    }




    public void getDramaPop() {
        iModel.getDramaPop(new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> bean) {
                getView().getDramaPop(bean.getData());
            }

            @Override
            public void onFailure(String message) {
                getView().getFailure(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void getAppConfigInfo(String uid) {
        iModel.getAppConfigInfo(uid, new OnLoadDataListener<BaseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(BaseBean<AppConfigBean> bean) {
                getView().getAppConfigInfoSuccess(bean.getData());
            }

            @Override
            public void onFailure(String message) {
                getView().getFailure(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * On success, type 1 sets the stored flag "reg_1" to false and type 2 sets "reg_2" to false;
     * any other type succeeds without writing anything. For example, active_reg(2) stores
     * reg_2=false. Failures of any type go to the view.
     */
    public void active_reg(int type) {
        iModel.active_reg(type, new OnLoadDataListener<BaseBean>() {


            @Override
            public void onSuccess(BaseBean bean) {
                // type is captured from the enclosing call, so the branch always matches the value
                // that was sent with this request.
                if (type == 1) {
                    KVUtils.get().putBoolean("reg_1", false);
                    LogUtils.i("用户激活,传参：" + type);
                } else if (type == 2) {
                    KVUtils.get().putBoolean("reg_2", false);
                    LogUtils.i("用户注册,传参：" + type);
                }
            }


            @Override
            public void onFailure(String message) {
                getView().getFailure(message);
            }

            @Override
            public void onComplete() {

            }

        });
    }
}
