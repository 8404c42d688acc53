/*
 * Holds one process-wide user and startup config. The user is restored lazily from the key-value
 * store and saved on each set. The startup config stays only in memory, so it is null again after
 * a restart until set. The uid, token, VIP and reporting helpers all read through getUserMes.
 */
package com.caldedor.look.biz;

import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.AppInitBean;
import com.caldedor.look.utils.XgAppUtils;

/**
 * 当前用户与启动配置；用户同时以 JSON 存在 KV "user_mes" 中，重启后仍保有 token。
 */
public class UserBiz {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final UserBiz INSTANCE = new UserBiz();
    private UserMesBean userMes;
    private AppInitBean appInit;

    public static UserBiz getInstance() {
        return INSTANCE;
    }

    public UserMesBean getUserMes() {
        // Only a null cache triggers a read; if parsing yields null, the field stays null and the
        // next call reads the store again.
        if (userMes == null) {
            userMes = GsonUtils.fromJson(KVUtils.get().getString("user_mes", null), UserMesBean.class);
        }
        return userMes;
    }

    public void setUserMes(UserMesBean userMes) {
        this.userMes = userMes;
        KVUtils.get().putString("user_mes", GsonUtils.toJson(userMes));
    }

    public AppInitBean getAppInit() {
        return appInit;
    }

    public void setAppInit(AppInitBean appInit) {
        this.appInit = appInit;
    }

    public String getUid() {
        // Unlike getToken, a loaded user's null id is returned as is.
        return getUserMes() == null ? "" : getUserMes().getId();
    }

    public String getToken() {
        // Returns an empty string both with no user and with a user whose token is null, so this
        // method never returns null.
        return getUserMes() == null || getUserMes().getToken() == null ? "" : getUserMes().getToken();
    }

    public boolean isVip() {
        // Only is_vip equal to 1 counts; 0, 2 or a missing user all give false.
        return getUserMes() != null && getUserMes().getIs_vip() == 1;
    }

    /**
     * 行为上报：page 页面名，type "1" 点击 / "2" 跳转，event 事件描述，content 附带内容。
     * 用户未加载时不上报（上报需要用户 id）。
     */
    public void ig(String page, String type, String event, String content) {
        if (getUserMes() != null) {
            // Arguments are forwarded as page, event, type, content, so the callee's parameter
            // order decides how type and event are read.
            new XgAppUtils().informationGathering(page, event, type, content);
        }
    }
}
