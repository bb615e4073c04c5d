// Stand-in for XPopup's PopupInfo (com.lxj:xpopup, not served by any registry).
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * The settings a popup is shown with.
 */
public class PopupInfo {
    /** Widest the content may be, in px; 0 means no limit was set. */
    public int maxWidth = 0;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** The anchor of an attached popup, the point it was opened at, and its side of the anchor. */
    public View atView;
    public PointF touchPoint;
    public PopupPosition popupPosition;
}
