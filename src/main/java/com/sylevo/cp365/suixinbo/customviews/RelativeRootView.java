package com.sylevo.cp365.suixinbo.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the live room layout.
 */
public class RelativeRootView extends RelativeLayout {

    public RelativeRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
