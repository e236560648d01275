// Stand-in for XPopup's PopupInfo: the Builder options a popup follows.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public SimpleCallback xPopupCallback;
}
