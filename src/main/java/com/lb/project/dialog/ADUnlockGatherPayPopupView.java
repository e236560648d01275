/*
 * Centered popup that offers to unlock content either by watching a rewarded video or by opening
 * VIP. The constructor creates a RewardVideoManage. Its close callback passes the verification
 * flag on to the caller's AdInterface and then closes the popup. Every dismissal also calls
 * onDestroy on that manager, so the video helper lives exactly as long as the popup stays open.
 */
package com.lb.project.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lb.project.R;
import com.lb.project.activity.VipOpenActivity;
import com.lb.project.ad.AdInterface;
import com.lb.project.ad.RewardVideoManage;
import com.lb.project.ad.SimpleAdInterface;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.up.constant.AppConstant;

public class ADUnlockGatherPayPopupView extends CenterPopupView {

    private ImageView idClone;
    /**
     * Created in the constructor through init, so it is already set when the click handlers from
     * onCreate can fire.
     */
    private RewardVideoManage rewardVideoManage;
    private TextView idTvLookAD,idTvLookVip;
    private TextView idTvUnNum;

    public ADUnlockGatherPayPopupView(Context context, AdInterface adInterface) {
        super(context);
        init(context, adInterface);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(rewardVideoManage!=null)
            rewardVideoManage.onDestroy();
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_ad_unlock;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idClone = findViewById(R.id.idClone);
        idTvLookAD= findViewById(R.id.idTvLookAD);;
        idTvLookVip= findViewById(R.id.idTvLookVip);
        idTvUnNum= findViewById(R.id.idTvUnNum);
        idClone.setOnClickListener(v->dismiss());
        idTvLookAD.setOnClickListener(v->rewardVideoManage.showAd());
        idTvLookVip.setOnClickListener(v->{
            VipOpenActivity.start(getContext());
            dismiss();
        });
        // Concatenating with an empty string turns the number into text, because
        // TextView.setText(int) would treat an int as a string resource id.
        idTvUnNum.setText(""+ AppConstant.AD_UNLOCK_NUM);
    }

    private void init(Context context, AdInterface adInterface) {

        rewardVideoManage = new RewardVideoManage(context, new SimpleAdInterface() {
            @Override
            public void onAdClose(boolean isVerify) {
                super.onAdClose(isVerify);
                if (adInterface != null) {
                    adInterface.onAdClose(isVerify);
                }
                // Closes the popup whether or not the view was verified, and that dismissal also
                // destroys the video manager.
                ADUnlockGatherPayPopupView.this.dismiss();
            }
        }, 0);
    }

}
