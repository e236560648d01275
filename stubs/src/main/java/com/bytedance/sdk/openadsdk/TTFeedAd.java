// Stand-in for the ByteDance ad SDK's feed ad: render() reports the placeholder view as rendered.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd {
    private final View view;
    private MediationExpressRenderListener listener;

    TTFeedAd(View view) {
        this.view = view;
    }

    public View getAdView() {
        return view;
    }

    public Object getMediationManager() {
        return this;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (listener != null) listener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true);
    }
}
