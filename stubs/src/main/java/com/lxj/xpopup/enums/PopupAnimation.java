// Stand-in for XPopup's PopupAnimation: the animation names the app asks for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
