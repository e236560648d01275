/*
 * Full-screen retention offer whose texts and price come from a TerminateBean. Confirm starts a
 * payment for the bean's VIP level. On success it posts an EventMessage of type 12 and closes, and
 * on failure it only shows a toast. The close button appears only after a countdown run by a
 * main-thread Handler. Display, clicks and payment results are each logged through UserBiz.ig.
 */
package com.lb.project.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.callenor.biz.UserBiz;
import com.blankj.utilcode.util.ToastUtils;
import com.data.TerminateBean;
import com.lb.project.R;
import com.lb.project.util.PayUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.up.action.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class LoseRetentionPop extends FullScreenPopupView {

    TerminateBean terminateBean;
    View iv_close;
    /**
     * Seconds left before the close button shows. Each handler message takes one off, so messages
     * at 1, 2, 3 and 4 seconds leave 3, 2, 1 and 0, and the button appears after about four
     * seconds.
     */
    private int allTime = 4;
    /**
     * Bound to the main looper so that setVisibility runs on the UI thread.
     */
    private final Handler popHandle = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            allTime--;
            if (allTime <= 0) {
                iv_close.setVisibility(View.VISIBLE);
            } else {
                // Reschedules itself only while time remains, so the chain of messages stops once
                // the button is shown.
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    public LoseRetentionPop(@NonNull Context context) {
        super(context);
    }

    public LoseRetentionPop(@NonNull Context context, TerminateBean terminateBean) {
        super(context);
        this.terminateBean = terminateBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.retention_lose_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_time = findViewById(R.id.idTitle1);
        TextView idRetentionPrice = findViewById(R.id.idRetentionLosePrice);
        iv_close = findViewById(R.id.iv_close);
        tv_confirm.setText(terminateBean.getVip_dow_text());
        tv_time.setText(terminateBean.getVip_up_text());
        idRetentionPrice.setText(terminateBean.getVip_price());

        tv_confirm.setOnClickListener(v -> {
            UserBiz.getInstance().ig(LoseRetentionPop.class.getName(), "1", "点击我知道了触发", "点击-支付");
            // A new PayUtils is created on every tap, and the level and type 2 are passed straight
            // to pay.
            PayUtils payUtils = new PayUtils(getActivity());
            payUtils.pay(terminateBean.getVip_level(), 2);
            payUtils.setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
                @Override
                public void onPaySuccess() {
                    UserBiz.getInstance().ig(LoseRetentionPop.class.getName(), "1", "点击我知道了触发", "支付成功");
                    ToastUtils.showShort("支付成功");
                    // Tells subscribers elsewhere about the purchase through a type-12 message
                    // carrying true before the popup closes.
                    EventBus.getDefault().post(new EventMessage<>(12, true));
                    dismiss();
                }

                @Override
                public void onPayFailure() {
                    UserBiz.getInstance().ig(LoseRetentionPop.class.getName(), "1", "点击我知道了触发", "支付失败");
                    // Failure leaves the popup open, so the user can try again or close it.
                    ToastUtils.showShort("支付失败");
                }
            });
        });


        // Starts the countdown, which relies on iv_close having been found above.
        popHandle.sendEmptyMessageDelayed(0, 1000);

        // Logs the popup's display with "2", while click events use "1".
        UserBiz.getInstance().ig(LoseRetentionPop.class.getName(), "2", "点击我知道了触发", "点击我知道了触发弹窗显示");
        iv_close.setOnClickListener(v -> {
            UserBiz.getInstance().ig(LoseRetentionPop.class.getName(), "1", "点击我知道了触发", "点击-关闭");
            dismiss();
        });
    }
}
