// Stand-in for the drama-content SDK's widget: its fragment, and a way to move to an episode.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void setCurrentDramaIndex(int index);

    void destroy();
}
