package com.sylevo.cp365.customview;

import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The user card of a live room; its location text is bound by LiveUserPopupWindow_ViewBinding.
 */
public class LiveUserPopupWindow extends PopupWindow {
    TextView mInfoUserLocation;
}
