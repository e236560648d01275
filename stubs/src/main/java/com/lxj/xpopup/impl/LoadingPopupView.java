// Stand-in for XPopup's LoadingPopupView: a centred progress indicator with a line of text, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style { Spinner, ProgressBar }

    private final TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(0, pad / 2, 0, 0);
        box.addView(titleView);
        getPopupContentView().addView(box);
    }

    /**
     * An empty title keeps its padded row under the spinner here, whereas XPopup hides the title
     * view when the text is empty.
     */
    public LoadingPopupView setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /** Both styles show as the same spinning ProgressBar here. */
    public LoadingPopupView setStyle(Style style) {
        return this;
    }
}
