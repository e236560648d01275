/*
 * Gathers app-wide helpers. They fetch the application context, choose which detail screen opens a
 * drama, decide whether the user must bind a phone before paying, and format today's date. They
 * also pick the privacy-policy address for the running app and build coloured clickable text that
 * opens a web page. PayUtils calls needBindPhone before every payment, and getPrivacyUrl reads
 * BasicInformation with UrlConfig.URL_PRIVACY as fallback. Every member is static, and getYMD
 * shares one date formatter.
 */
package com.lb.project.util;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.callenor.biz.UserBiz;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.DPDrama;
import com.data.DramaBean;
import com.data.UserMesBean;
import com.lb.project.R;
import com.lb.project.activity.DramaDetailActivity;
import com.lb.project.activity.DramaDetailSelfActivity;
import com.lb.project.activity.WebViewActivity;
import com.up.util.ChannelUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XgAppUtils {
    /**
     * Created once at class load and reused by every getYMD call.
     */
    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * 获取Application Context
     *
     * @return
     */
    public static Application getContext() {
        return Utils.getApp();
    }

    public static void startActivity(Context context, DPDrama drama) {
        // A null drama opens no screen.
        if (drama == null) {
            return;
        }
        if (drama instanceof DramaBean){
            DramaBean bean=(DramaBean)drama;
            // Only a DramaBean whose from_type is exactly "2" opens DramaDetailSelfActivity.
            // Another DPDrama type, or a null, empty or different from_type such as "1", falls
            // through to DramaDetailActivity.
            if (!TextUtils.isEmpty(bean.getFrom_type())&&bean.getFrom_type().equals("2")){
                Log.e("LOATAG", "startActivity: DramaDetailSelfActivity" );
                DramaDetailSelfActivity.start(context,drama);
                return;
            }
        }
        Log.e("LOATAG", "startActivity: DramaDetailActivity" );
        DramaDetailActivity.start(context,drama);
    }

    /**
     * 审核渠道先登录
     *
     * @return
     */
    public static boolean needBindPhone() {
        UserMesBean userMesBean = UserBiz.getInstance().getUserMes();
        // A user whose is_bind_phone is 1 never needs binding. When user info is missing or not
        // bound, the answer depends on the channel.
        if (userMesBean != null && userMesBean.getIs_bind_phone() == 1) {
            return false;
        }
        // TextUtils.equals accepts null, so a null channel yields false. Only the channel "9101"
        // forces binding.
        return TextUtils.equals(ChannelUtils.getChannel(), "9101");

    }

    /**
     * 获取当前时间 返回格式 2022.02.24
     *
     * @return
     */
    public static String getYMD() {
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    /**
     * 获取隐私协议
     *
     * @return
     */
    public static String getPrivacyUrl() {
        for (BasicInformation bi : BasicInformation.values()) {
            // The first entry in declaration order whose name matches wins. A name that matches no
            // entry, including null, ends the loop and returns URL_PRIVACY.
            if (bi.getAppName().equals(AppUtils.getAppName())) {
                return bi.getPrivacy_url();
            }
        }
        return UrlConfig.URL_PRIVACY;
    }

    /**
     * 获取用户协议
     *
     * @return
     */
    public static String getUserAgreementUrl() {
        return UrlConfig.URL_TERMS;
    }

    public static SpannableString generateSpan(String name, String url) {
        // Uses R.color.cB5B5B5 as the default text colour resource.
        return generateSpan(name, url, R.color.cB5B5B5);
    }

    /**
     * 获取隐私协议 、 服务协议
     *
     * @param name
     * @param url
     * @return
     */
    public static SpannableString generateSpan(String name, String url, int color) {
        // color is a colour resource id resolved through the application context, not a packed
        // ARGB value.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(XgAppUtils.getContext().getColor(color));
        SpannableString span = new SpannableString(name);
        // The whole text is clickable and opens WebViewActivity with the given url and name. The
        // click only fires if the TextView showing it has a movement method such as
        // LinkMovementMethod.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start(widget.getContext(), url, name);
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans cover 0 to name.length() with exclusive flags, so text inserted at either end
        // later is not coloured or clickable.
        span.setSpan(foregroundColorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 选择展示金额类型
     *
     * @return
     */
    public static boolean getPriceType() {
        return true;
    }


}
