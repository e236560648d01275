/*
 * Centered trial-offer popup that shows a price line and today's date in two places. It is as wide
 * as the whole screen. It intercepts the back key, so the close icon is its only way to close.
 */
package com.lb.project.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lb.project.R;
import com.lb.project.util.XgAppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.up.util.DensityUtils;

/**
 * SVIP 1小时试用弹窗
 */
public class SRDPopupView extends CenterPopupView {
    private TextView idTvBuy;
    private ImageView idIvClone;
    private int vipLevel = 1, payType = 2;
    private boolean click = true;
    private TextView id_time_sr1, id_time_sr2, id_time_sr3, id_time_sr4;
    private String price_des;
    private TextView id_price_des;

    public SRDPopupView(@NonNull Context context, String price_des) {
        super(context);
        this.price_des = price_des;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_srd;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        id_time_sr1 = findViewById(R.id.id_tv_time1);
        id_time_sr2 = findViewById(R.id.id_tv_time2);
        idIvClone = findViewById(R.id.id_iv_clone);
        id_price_des = findViewById(R.id.id_price_des);
        // A null or empty description falls back to a default. In both cases a fixed suffix is
        // appended, so "0.01" becomes "0.01元开启1小时使用体验".
        if (TextUtils.isEmpty(price_des))
            price_des = "0.01元开通1小时SVIP试用";
        id_price_des.setText(price_des + "元开启1小时使用体验");
        // Both time views show the same value from XgAppUtils.getYMD().
        id_time_sr1.setText(XgAppUtils.getYMD());
        id_time_sr2.setText(XgAppUtils.getYMD());
        initClick();
    }


    private void initClick() {
        findViewById(R.id.id_iv_clone).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup use the full screen width instead of the library's default limit.
        return (int) DensityUtils.getScreenWidth();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected boolean onBackPressed() {
        // Consumes the back press, so the popup stays open until the close icon is tapped.
        return true;//拦截返回键
    }
}
