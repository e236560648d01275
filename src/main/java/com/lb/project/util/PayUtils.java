/*
 * Starts a purchase by opening PayActivity with a PayParamBean, or opens LoginActivity instead
 * when XgAppUtils.needBindPhone says the user must bind a phone first. The result callback is
 * static, so it is shared by every PayUtils instance and by PayActivity's listener. The caller
 * sets it with setIPayUtilCallback, and it is cleared after the first success or failure it
 * receives. pay uses mActivity, so it needs an instance built with an Activity.
 */
package com.lb.project.util;

import android.app.Activity;
import android.content.Intent;

import com.callenor.biz.UserBiz;
import com.data.PayParamBean;
import com.lb.project.activity.LoginActivity;
import com.lb.project.activity.PayActivity;
import com.up.constant.AppConstant;

public class PayUtils {

    private Activity mActivity;
    /**
     * Static so the listener registered on PayActivity can reach it after this PayUtils instance
     * is gone.
     */
    private static IPayUtilCallback mCallback;

    public PayUtils() {

    }

    public PayUtils(Activity activity) {
        this.mActivity = activity;

    }

    /**
     * 调起成功
     */
    public void onPaySuccess() {
        if (mCallback != null) {
            mCallback.onPaySuccess();
        }
        // Clearing makes the callback one-shot: a second result calls nothing until a new callback
        // is set.
        mCallback = null;
    }

    /**
     * 调起失败
     */
    public void onPayFailure() {
        if (mCallback != null) {
            mCallback.onPayFailure();
        }
        mCallback = null;
    }


    public void pay(int goodsId, int pay_method, int payType, String token) {
        startPay(goodsId, pay_method, payType, token);
    }

    public void pay(int goodsId, int pay_method) {
        // pay_method 1 selects AppConstant.WX_APP_PAY and any other value selects
        // AppConstant.ALI_APP_PAY. For example, pay(5, 2) starts goods 5 with ALI_APP_PAY and the
        // current user's token.
        startPay(goodsId, pay_method, pay_method == 1 ? AppConstant.WX_APP_PAY : AppConstant.ALI_APP_PAY
                , UserBiz.getInstance().getToken());
    }


    private void startPay(int goodsId, int pay_method, int payType, String token) {
        if (XgAppUtils.needBindPhone()) {
            // No listener is registered on this path, so a callback already set stays in place and
            // is not called for this attempt.
            Intent intent = new Intent(mActivity, LoginActivity.class);
            mActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, PayActivity.class);
            intent.putExtra("arg_params", new PayParamBean(goodsId, pay_method, payType, token));
            mActivity.startActivity(intent);
            // Zero resource ids turn off the open animation for PayActivity.
            mActivity.overridePendingTransition(0, 0);
            // The listener reads the static mCallback when a result arrives, not when it is
            // registered, so a callback set after pay still receives the result.
            PayActivity.setOnPayListener(new IPayUtilCallback() {
                @Override
                public void onPaySuccess() {
                    if (mCallback != null) {
                        mCallback.onPaySuccess();
                    }
                    mCallback = null;
                }

                @Override
                public void onPayFailure() {
                    if (mCallback != null) {
                        mCallback.onPayFailure();
                    }
                    mCallback = null;
                }
            });
        }
    }

    public void setIPayUtilCallback(IPayUtilCallback payUtilCallback) {
        mCallback = payUtilCallback;
    }

    public interface IPayUtilCallback {
        void onPaySuccess();

        void onPayFailure();
    }

}
