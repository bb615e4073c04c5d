package com.pridavio.expert.recommend.app.view;

import android.content.Context;

import com.valrovo.expert.customview.CircleTransform;

/**
 * Round head picture: the middle square of the image cut to a circle, as CircleTransform does.
 */
public class HeadImageTransform extends CircleTransform {

    public HeadImageTransform(Context context) {
        super(context);
    }
}
