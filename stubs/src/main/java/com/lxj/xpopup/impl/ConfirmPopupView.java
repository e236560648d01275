// Stand-in for XPopup's ConfirmPopupView: title, content and cancel/confirm buttons built in code; each button calls its listener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final TextView cancelView;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad / 2);
        box.setMinimumWidth(pad * 16);
        // An empty title or content still takes a padded row here, whereas XPopup's
        // ConfirmPopupView hides those text views when they are empty.
        TextView titleView = text(context, title, 18, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        box.addView(titleView);
        TextView contentView = text(context, content, 15, Color.DKGRAY);
        contentView.setPadding(0, pad, 0, pad);
        box.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancelView = text(context, "取消", 15, Color.GRAY);
        TextView confirmView = text(context, "确定", 15, 0xFF1E88E5);
        cancelView.setPadding(pad, pad / 2, pad, pad / 2);
        confirmView.setPadding(pad, pad / 2, 0, pad / 2);
        buttons.addView(cancelView);
        buttons.addView(confirmView);
        box.addView(buttons);
        getPopupContentView().addView(box);
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }

    private static TextView text(Context context, CharSequence text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelView.setText(text);
        return this;
    }
}
