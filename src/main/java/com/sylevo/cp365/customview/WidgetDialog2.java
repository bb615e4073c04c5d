package com.sylevo.cp365.customview;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A titled dialog; its title is bound by WidgetDialog2_ViewBinding.
 */
public class WidgetDialog2 extends Dialog {
    TextView mDialogTitle;

    public WidgetDialog2(Context context) {
        super(context);
    }
}
