// Stand-in for the drama-content SDK's widget factory: drama lists from the catalogue, the drama-detail widget and drama cards.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onSuccess(List<DPDrama> dramas, Map<String, Object> extra);

        /**
         * DPSdk's factory never calls this; unknown ids are just left out of the list.
         */
        void onError(int code, String msg);
    }

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    void requestAllDrama(int page, int count, boolean orderByTime, DramaCallback callback);

    void requestAllDramaByRecommend(int page, int count, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void loadDramaCard(DPWidgetDramaCardParams params, int id, Callback callback);
}
