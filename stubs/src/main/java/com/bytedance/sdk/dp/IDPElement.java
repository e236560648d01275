// Stand-in for the drama-content SDK's element (a drama card): its view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
