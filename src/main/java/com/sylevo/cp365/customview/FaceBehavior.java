/*
 * A CoordinatorLayout behavior that looks up the platform status_bar_height dimension in pixels
 * when it is constructed, and otherwise keeps the default behavior.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FaceBehavior extends CoordinatorLayout.Behavior {
    public FaceBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        context.getResources().getDimensionPixelSize(resourceId);
    }
}
