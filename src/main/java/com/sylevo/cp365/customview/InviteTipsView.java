package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * The latest invite tips, one line at a time: with more than one tip the lines take turns every
 * three seconds.
 */
public class InviteTipsView extends ViewFlipper {

    public InviteTipsView(Context context) {
        super(context);
    }

    public InviteTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the shown lines with the tips; null or empty leaves the view blank.
     */
    public void setTips(List<String> tips) {
        stopFlipping();
        removeAllViews();
        if (tips == null) {
            return;
        }
        for (String tip : tips) {
            TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setText(tip);
            addView(line);
        }
        if (tips.size() > 1) {
            setFlipInterval(3000);
            startFlipping();
        }
    }
}
