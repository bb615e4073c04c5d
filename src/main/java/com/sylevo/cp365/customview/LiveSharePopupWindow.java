package com.sylevo.cp365.customview;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The share menu of a live room; its WeChat entry is bound by LiveSharePopupWindow_ViewBinding.
 */
public class LiveSharePopupWindow extends PopupWindow {
    TextView tv_wechatfriend;

    void onClick(View view) {
        dismiss();
    }
}
