/*
 * Starts a payment by opening PayActivity with the item, payment type, app id and token. It passes
 * the screen's outcome to one callback registered through setIPayUtilCallback. That callback is a
 * static field, so every PayUtils instance shares it and the last one set wins. It must be set
 * before the screen reports back. Both instance methods and the failure listener clear it along
 * with the per-order fields.
 */
package com.caldedor.look.utils;

import android.app.Activity;
import android.content.Intent;

import com.caldedor.look.bean.PayParamBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.PayActivity;

/**
 * 简单支付工具
 */
public class PayUtils {
    private String mPayType;
    private String mPayContent;
    /**
     * Static, so the anonymous listener handed to PayActivity and every PayUtils instance reach
     * the same callback.
     */
    private static IPayUtilCallback mCallback;
    private String orderNo;
    private Activity mActivity;

    public PayUtils() {
    }

    /**
     * Only this constructor sets mActivity, and startPay needs it to launch the screen. So pay
     * needs an instance built with an Activity.
     */
    public PayUtils(Activity activity) {
        mActivity = activity;
    }

    public void onPaySuccess() {
        //支付成功
        if (null != mCallback) {
            mCallback.onPaySuccess();
        }
        //移除callback
        mCallback = null;
        orderNo = null;
        mPayType = null;
        mPayContent = null;
    }

    public void onPayFailure() {
        //支付失败
        if (null != mCallback) {
            mCallback.onPayFailure();
        }
        //移除callback
        mCallback = null;
        orderNo = null;
        mPayType = null;
        mPayContent = null;
    }

    /**
     * 开始支付
     *
     * @param itemId  商品ID
     * @param payType 支付方式：1-微信，其他-支付宝
     * @param appid
     * @param token
     */
    public void pay(int itemId, int payType, int appid,String token) {
        startPay(itemId, payType,  appid,token);
    }

    /**
     * payType 1 selects AppConfig.WX_APP_PAY and any other value selects AppConfig.ALI_APP_PAY.
     * The token comes from the current user in UserBiz.
     */
    public void pay(int itemId, int payType) {
        startPay(itemId, payType,  payType == 1 ?  AppConfig.WX_APP_PAY : AppConfig.ALI_APP_PAY,UserBiz.getInstance().getToken());
    }
    /**
     * 跳转支付界面
     *
     * @param itemId
     * @param payType
     */
    private void startPay(int itemId, int payType, int appid,String token) {
        Intent intent = new Intent(mActivity, PayActivity.class);
        //数据封装
        intent.putExtra("arg_params", new PayParamBean(itemId, payType,  appid,token));
        mActivity.startActivity(intent);
        //添加回调监听
        PayActivity.setOnPayListener(new IPayUtilCallback() {
            @Override
            public void onPaySuccess() {
                if (null != mCallback) {
                    mCallback.onPaySuccess();
                }
            }

            @Override
            public void onPayFailure() {
                if (null != mCallback) {
                    mCallback.onPayFailure();
                }
                //移除callback
                mCallback = null;
                orderNo = null;
                mPayType = null;
                mPayContent = null;
            }
        });
    }

    public void setIPayUtilCallback(IPayUtilCallback callback) {
        mCallback = callback;
    }

    /**
     * 支付回调接口
     */
    public interface IPayUtilCallback {
        void onPaySuccess();

        void onPayFailure();
    }
}
