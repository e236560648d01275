// Stand-in for TitleBar (com.hjq.bar): a bar with left, title and right TextViews built from the layout attributes.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lb.project.R;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only leftIcon, title and rightTitle are read here; the library's TitleBar also honours
        // its other attributes, such as leftTitle and rightIcon.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        leftView = addChild(Gravity.START, null, a.getDrawable(R.styleable.TitleBar_leftIcon));
        titleView = addChild(Gravity.CENTER, a.getText(R.styleable.TitleBar_title), null);
        rightView = addChild(Gravity.END, a.getText(R.styleable.TitleBar_rightTitle), null);
        a.recycle();
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF222222);
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    private TextView addChild(int gravity, CharSequence text, Drawable icon) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setText(text);
        view.setTextColor(0xFF666666);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity | Gravity.CENTER_VERTICAL));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
