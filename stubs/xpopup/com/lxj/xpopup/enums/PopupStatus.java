// Stand-in for XPopup (com.lxj.xpopup), which is not served here: the states of a popup.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
