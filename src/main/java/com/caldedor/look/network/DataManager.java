/*
 * Sits between callers and ApiService and returns each Retrofit Observable unchanged, so no
 * request is made until someone subscribes. Several methods fill the user field with the current
 * uid from UserBiz, read when the method is called. Others take ids from the caller. sendDataInfo
 * adds the channel from CommonUtils, and getPriceTxt fixes is_bazaar to "0".
 */
package com.caldedor.look.network;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.AppInitBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.beanc.FindOrderBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.beanc.SubOrderBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.utils.CommonUtils;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

public class DataManager {
    /**
     * The Retrofit client passed to the constructor; every method delegates to it.
     */
    private final ApiService apiService;

    public DataManager(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<BaseBean<List<BannerBean>>> getBannerList() {
        return apiService.getBannerList();
    }

    public Observable<BaseBean<List<BannerBean>>> getRankList() {
        return apiService.getRankList();
    }

    public Observable<BaseBean<List<DramaTypeBean>>> getDramaTypeList() {
        return apiService.getDramaTypeList();
    }

    public Observable<BaseBean<List<BannerBean>>> getDramaList(String type, int page) {
        return apiService.getDramaList(type, page);
    }

    public Observable<BaseBean<List<BannerBean>>> getDramaPop() {
        return apiService.getDramaPop();
    }


    /**
     * The uid is captured when the Observable is built, not at subscription, so a login change
     * after this call does not affect an Observable already returned.
     */
    public Observable<BaseBean> gerSub() {
        String uid = UserBiz.getInstance().getUid();
        return apiService.gerSub(uid);
    }

    /**
     * The drama id and episode go straight into the likeView form fields, next to the uid looked
     * up here.
     */
    public Observable<BaseBean> getlikeView(long drama_id, int episodeId) {
        String uid = UserBiz.getInstance().getUid();
        return apiService.getlikeView(uid, drama_id, episodeId);
    }

    public Observable<BaseBean<UserMesBean>> getMe() {
        return apiService.getMe();
    }

    public Observable<BaseBean<AppInitBean>> getCommonInit() {
        return apiService.getCommonInit();
    }


    public Observable<BaseBean<List<DramaBean>>> getVipDramaList(String type, int page) {
        return apiService.getVipDramaList(type, page);
    }

    /**
     * The user id comes from the caller, unlike the methods that read it from UserBiz.
     */
    public Observable<BaseBean<List<DramaBean>>> getUserView(String id) {
        return apiService.getUserView(id);
    }

    /**
     * The map becomes the JSON request body; its contents are entirely the caller's choice.
     */
    public Observable<BaseBean<JsonObject>> buyVip(HashMap map) {
        return apiService.buyVip(map);
    }

    public Observable<BaseBean<List<DramaBean>>> getSearchDramaList(String key, int page) {
        return apiService.getSearchDramaList(key, page);
    }

    /**
     * The caller supplies the user id here, whereas getlikeView with the same drama and episode
     * arguments looks it up itself.
     */
    public Observable<BaseBean> addUserView(String userId, long drama_id, int episodeId) {
        return apiService.addUserView(userId, drama_id, episodeId);
    }

    /**
     * The current uid, the drama id and the episode are sent together, so the result is specific
     * to the signed-in user.
     */
    public Observable<BaseBean<DramaInfo>> getDramaInfo(long drama_id, int episodeId) {
        String uid = UserBiz.getInstance().getUid();
        return apiService.getDramaInfo(uid, drama_id, episodeId);
    }

    public Observable<BaseBean<AdExperienceBean>> getExperience(HashMap map) {
        return apiService.getExperience(map);
    }

    /**
     * Always requests prices with is_bazaar "0" and the current uid; callers cannot change either.
     */
    public Observable<BaseBean<List<PriceTxtBean>>> getPriceTxt() {
        String uid = UserBiz.getInstance().getUid();
        return apiService.getPriceTxt("0", uid);
    }

    public Observable<BaseBean<UserMesBean>> getUser(int id) {
        return apiService.getUser(id);
    }


    public Observable<BaseBean> ads() {
        return apiService.ads();
    }

    /**
     * The caller passes five values. The channel is placed fifth, between type and event_content,
     * to match the parameter order of ApiService.sendDataInfo.
     */
    public Observable<BaseBean> sendDataInfo(String unique_id, String pagename, String event_name, String type, String event_content) {
        String channel = CommonUtils.getChannel();
        return apiService.sendDataInfo(unique_id, pagename, event_name, type, channel, event_content);
    }

    public Observable<BaseBean<List<SubOrderBean>>> sub_order() {
        String uid = UserBiz.getInstance().getUid();
        return apiService.sub_order(uid);
    }

    /**
     * Unlike sub_order, this method takes the uid as a parameter.
     */
    public Observable<BaseBean<AppConfigBean>> getAppConfigInfo(String uid) {
        return apiService.getAppConfigInfo(uid);
    }

    /**
     * The refund is submitted for whichever uid UserBiz holds at the moment of this call.
     */
    public Observable<BaseBean> order_refund_submit() {
        String uid = UserBiz.getInstance().getUid();
        return apiService.order_refund_submit(uid);
    }

    public Observable<BaseBean> active_reg(int type) {
        return apiService.active_reg(type);
    }

    public Observable<BaseBean<FindOrderBean>> find_order(String order_no) {
        return apiService.find_order(order_no);
    }
}
