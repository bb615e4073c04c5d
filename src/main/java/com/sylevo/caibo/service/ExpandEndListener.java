/*
 * Completes an expand after the list slides in. It places the 222dp-wide window against the edge
 * it was nearest and pins the fold button to that side of the list before showing it.
 */
package com.sylevo.caibo.service;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.sylevo.caibo.R;

import app.util2.DisplayUtils;

class ExpandEndListener extends AnimatorListenerAdapter {
    private final FloatMatchWindowService service;

    ExpandEndListener(FloatMatchWindowService service) {
        this.service = service;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(service.rootLayout);
        // x counts from the right edge under END gravity. Screen width minus 222dp (e.g. 1080 -
        // 666 = 414 at density 3) puts the left edge at 0, and x = 0 keeps the window flush right.
        if (service.windowParams.x > 10) {
            //靠左
            service.windowParams.x = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(222);
            constraintSet.clear(R.id.fold_rl, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.fold_rl, ConstraintSet.LEFT, R.id.list, ConstraintSet.LEFT);
        } else {
            service.windowParams.x = 0;
            //靠右
            constraintSet.clear(R.id.fold_rl, ConstraintSet.LEFT);
            constraintSet.connect(R.id.fold_rl, ConstraintSet.RIGHT, R.id.list, ConstraintSet.RIGHT);
        }
        constraintSet.applyTo(service.rootLayout);
        service.foldLayout.setVisibility(View.VISIBLE);
    }
}
