/*
 * Consent dialog with a custom layout that shows two blocks of text with clickable links to the
 * privacy policy and the user agreement, each opened in WebViewActivity. Cancel dismisses the
 * dialog and then notifies the listener. Confirm only notifies the listener, so closing the dialog
 * after confirm is up to the listener. Both buttons route through the single onClick, which tells
 * them apart by view id.
 */
package com.lb.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.callenor.inter.OnDialogClickListener;
import com.lb.project.R;
import com.lb.project.activity.WebViewActivity;
import com.lb.project.util.XgAppUtils;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    protected TextView titleView;
    protected TextView cancelView;
    protected TextView confirmView;
    protected NestedScrollView scrollView;

    protected TextView contentTopView;
    FragmentActivity activity;
    OnDialogClickListener onDialogClickListener;

    public PrivacyDialog(FragmentActivity context) {
        // Chains to the themed constructor with trade_dialog.
        this(context, R.style.trade_dialog); //使用自定义主题
        activity = context;
    }

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //使用自定义跟布局时隐藏默认标题栏
        setContentView(R.layout.dialog_privac);
        scrollView = findViewById(R.id.scroll);
        titleView = findViewById(R.id.tv_title);
        contentTopView = findViewById(R.id.content_top);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        initPrivacyTv(findViewById(R.id.tv_privacy));
        initContentTv(contentTopView);
    }

    private void initContentTv(TextView textView){
        // Adds 8 pixels of extra spacing between lines and keeps the multiplier at 1.
        textView.setLineSpacing(8, 1);
        // Without LinkMovementMethod the ClickableSpans appended below would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears the view first so that the appends build the text from empty instead of adding to
        // layout text.
        textView.setText("");
        textView.append("感谢您选择我们！ \n1、为了您浏览视频以及缓存相关文件，我们会申请外部存储和写入外部存储的权限，为了实现服务安全以及保证服务稳定，我们需要收集设备信息（AndroidID、IMEI、MAC地址、手机序列号、设备唯一识别码、系统版本、网络类型）、日志信息以及其他必须信息");
        textView.append("\n2、我们依据最新的监管要求更新了本平台");
        // Link URLs are read when this text is built, not at tap time.
        textView.append(generateSpan("《隐私政策》", XgAppUtils.getPrivacyUrl()));
        textView.append("和");
        textView.append(generateSpan("《用户协议》", XgAppUtils.getUserAgreementUrl()));
        textView.append("内的所有条款。特别是我们对您的个人信息的收集、储存、使用和共享等规则的条款。\n为了保障APP稳定运行或为您提供优质的服务，我们将基于您的授权，申请必要的信息和权限。");
    }

    /**
     * Same pattern as initContentTv, for the short "read the full version" line.
     */
    private void initPrivacyTv(TextView textView) {
        textView.setLineSpacing(8, 1);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText("");
        textView.append("阅读完整版");
        textView.append(generateSpan("《隐私政策》", XgAppUtils.getPrivacyUrl()));
        textView.append("和");
        textView.append(generateSpan("《用户协议》", XgAppUtils.getUserAgreementUrl()));
    }

    /**
     * The span covers the whole string and is exclusive at both ends, so text inserted at either
     * end does not become part of the link.
     */
    private SpannableString generateSpan(String str, String url) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The link text doubles as the page title, together with the URL captured when the
                // span was built.
                WebViewActivity.start(widget.getContext(), url, str);
            }

        }, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            // Dismisses first, then calls the listener.
            onCancelClick();
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancel();
            }
        } else if (view.getId() == R.id.tv_confirm) {
            // Confirm does not dismiss the dialog itself.
            if (onDialogClickListener != null) {
                onDialogClickListener.onConfirm();
            }
        }
    }

    /**
     * Public so that a caller or subclass can trigger the cancel dismissal outside onClick.
     */
    public void onCancelClick() {
        dismiss();
    }

}
