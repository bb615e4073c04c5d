// Stand-in for XPopup's PopupStatus (com.lxj:xpopup, not served by any registry).
package com.lxj.xpopup.enums;

/**
 * Where a popup is in its life: Showing while it opens, Show once open, Dismissing while it
 * closes, Dismiss when closed or never shown.
 */
public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
