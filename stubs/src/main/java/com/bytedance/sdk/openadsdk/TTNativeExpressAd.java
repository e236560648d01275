// Stand-in for the ByteDance ad SDK's express ad (banner / draw feed): render() reports the placeholder view as rendered.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeExpressAd {
    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        // Calls onRenderSuccess at once with the view's current size, often 0 before layout,
        // unlike the SDK's asynchronous render.
        if (listener != null) listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
    }

    public void destroy() {
        listener = null;
    }
}
