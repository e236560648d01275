// Stand-in for XPopup's BasePopupView: a shaded layer added over the activity's content view that holds the popup's layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public final PopupDialog dialog = new PopupDialog();
    protected Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout popupContentView;
    private boolean created, showing, destroyed;

    public BasePopupView(Context context) {
        super(context);
        popupContentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(cap(widthSpec, getMaxWidth()), cap(heightSpec, getMaxHeight()));
            }
        };
        addView(popupContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
    }

    private static int cap(int spec, int max) {
        int mode = MeasureSpec.getMode(spec);
        if (max <= 0 || mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max) return spec;
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    public FrameLayout getPopupContentView() {
        return popupContentView;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Adds the popup over the activity's content; the layout is inflated and onCreate runs on the first show. */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) return this;
        ViewGroup parent = activity.findViewById(android.R.id.content);
        setBackgroundColor(XPopup.getShadowBgColor());
        parent.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, true);
            }
            // taps on the popup itself are not taps outside it; a layout without gravity is centred
            for (int i = 0; i < popupContentView.getChildCount(); i++) {
                View child = popupContentView.getChildAt(i);
                child.setClickable(true);
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) params.gravity = Gravity.CENTER_HORIZONTAL;
            }
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) destroy();
                });
            }
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            // The view is removed at once, while the library first plays its dismiss animation.
            parent.removeView(this);
            clearAnimations(this);
            // the back key goes to the popup now on top, if any
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                if (parent.getChildAt(i) instanceof BasePopupView) {
                    parent.getChildAt(i).requestFocus();
                    break;
                }
            }
        }
        onDismiss();
        // Only onDismiss reaches the callback in this stub; the library's callback also hears
        // onCreated, beforeShow and onShow.
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** A popup off the window draws no more, so its views' animations stop with it. */
    private static void clearAnimations(View view) {
        view.clearAnimation();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clearAnimations(((ViewGroup) view).getChildAt(i));
        }
    }

    public boolean isDismiss() {
        return !showing;
    }

    private void destroy() {
        if (destroyed) return;
        destroyed = true;
        onDestroy();
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Return true to keep the back key from dismissing the popup. */
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && !onBackPressed() && popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    /** Plays the part of the window a popup shows in: not cancelable means the back key leaves it open. */
    public class PopupDialog {
        public void setCancelable(boolean cancelable) {
            popupInfo.isDismissOnBackPressed = cancelable;
        }
    }
}
