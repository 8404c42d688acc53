/*
 * Declares the backend endpoints as Retrofit methods returning RxJava 3 Observables, each result
 * parsed into a BaseBean. Form-encoded methods send their @Field arguments as a URL-encoded body,
 * @Body methods serialize a Map through Retrofit's configured converter, and @Path fills a URL
 * placeholder. A path starting with "/" resolves against the base URL's host root, and a full URL
 * replaces the base entirely.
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
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    @POST("/api/v1/drama/banner/list")
    Observable<BaseBean<List<BannerBean>>> getBannerList();

    /**
     * Unlike its neighbours, this path has no leading slash, so Retrofit appends it to the base
     * URL's own path instead of the host root.
     */
    @POST("api/v1/drama/rank/list")
    Observable<BaseBean<List<BannerBean>>> getRankList();


    @GET("/api/v1/drama/type")
    Observable<BaseBean<List<DramaTypeBean>>> getDramaTypeList();


    @FormUrlEncoded
    @POST("/api/v1/drama/list")
    Observable<BaseBean<List<BannerBean>>> getDramaList(@Field("type") String type, @Field("page") int page);

    @POST("/api/v1/drama/pop")
    Observable<BaseBean<List<BannerBean>>> getDramaPop();

    /**
     * A plain GET with no parameters; any user identity reaches the server only through headers
     * added by the client's interceptors.
     */
    @GET("/api/v2/init")
    Observable<BaseBean<AppInitBean>> getCommonInit();

    @GET("/api/v2/user/me")
    Observable<BaseBean<UserMesBean>> getMe();

    @FormUrlEncoded
    @POST("/api/v1/vip_list")
    Observable<BaseBean<List<PriceTxtBean>>> getPriceTxt(@Field("is_bazaar") String is_bazaar, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("/api/v1/drama/dramaInfo")
    Observable<BaseBean<DramaInfo>> getDramaInfo(@Field("user_id") String userId, @Field("drama_id") long dramaId, @Field("episode") int episode);

    /**
     * Posts to the same /api/v1/drama/list path as getDramaList, but sends a "key" field instead
     * of "type" and parses the items as DramaBean rather than BannerBean.
     */
    @FormUrlEncoded
    @POST("/api/v1/drama/list")
    Observable<BaseBean<List<DramaBean>>> getSearchDramaList(@Field("key") String key, @Field("page") int page);

    /**
     * A raw BaseBean with no type argument, so the response payload is not mapped to a typed
     * object.
     */
    @FormUrlEncoded
    @POST("/api/v1/q_sub")
    Observable<BaseBean> gerSub(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("/api/v1/drama/likeView")
    Observable<BaseBean> getlikeView(@Field("user_id") String userId, @Field("drama_id") long drama_id, @Field("episode") int episode);

    @FormUrlEncoded
    @POST("/api/v1/drama/addUserView")
    Observable<BaseBean> addUserView(@Field("user_id") String userId, @Field("drama_id") long drama_id, @Field("episode") int episode);

    @POST("/api/v2/buy_vip")
    Observable<BaseBean<JsonObject>> buyVip(@Body Map map);

    @FormUrlEncoded
    @POST("/api/v1/drama/getUserView")
    Observable<BaseBean<List<DramaBean>>> getUserView(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("/api/v1/drama/vipDrama")
    Observable<BaseBean<List<DramaBean>>> getVipDramaList(@Field("type") String type, @Field("page") int page);

    @POST("/api/v1/user/experience")
    Observable<BaseBean<AdExperienceBean>> getExperience(@Body Map map);

    /**
     * The int replaces {id} in the path, for example id 42 requests /api/v1/user/42.
     */
    @GET("/api/v1/user/{id}")
    Observable<BaseBean<UserMesBean>> getUser(@Path("id") int id);


    @POST("/api/v1/ads")
    Observable<BaseBean> ads();

    /**
     * Six form fields in a fixed order; "ditch" is the channel that DataManager fills in.
     */
    @FormUrlEncoded
    @POST("/api/v1/statistics")
    Observable<BaseBean> sendDataInfo(@Field("unique_id") String unique_id, @Field("pagename") String pagename, @Field("event_name") String event_name,@Field("type") String type, @Field("ditch") String ditch, @Field("event_content") String event_content);

    @FormUrlEncoded
    @POST("/api/v2/sub_order")
    Observable<BaseBean<List<SubOrderBean>>> sub_order(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/api/v2/app_config")
    Observable<BaseBean<AppConfigBean>> getAppConfigInfo(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/api/v1/order_refund_submit")
    Observable<BaseBean> order_refund_submit(@Field("user_id") String userId);

    /**
     * An absolute URL overrides Retrofit's base URL, so this request always goes to its own host.
     */
    @FormUrlEncoded
    @POST("https://api.sample-backend.example/api/v1/active_reg")
    Observable<BaseBean> active_reg(@Field("type") int type);

    /**
     * The order number is the only field; no user id is sent in the form.
     */
    @FormUrlEncoded
    @POST("/api/v2/find_order")
    Observable<BaseBean<FindOrderBean>> find_order(@Field("order_no") String order_no);
}
