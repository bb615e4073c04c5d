/*
 * Frame layout whose height is capped at a maximum read from XML attributes: a fraction of the
 * screen height, optionally lowered by a fixed dimension. The cap is computed once in the
 * constructor. onMeasure applies it by rewriting the height spec before normal frame measuring.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sylevo.caibo.R;

public class MaxHeightView extends FrameLayout {


    /**
     * Fraction of the screen height used for the cap; 0.60 unless mhv_HeightRatio is given.
     */
    private float heightRatio = 0.60f;
    /**
     * Cap in pixels; 0 or less means only the ratio applies.
     */
    private float heightDimen = 0;

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        clampMaxHeight();
    }

    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * With a screen height of 2000 px and ratio 0.6 the ratio cap is 1200. No dimension gives
     * 1200, 800 px gives 800, and 1500 px gives 1200.
     */
    private void clampMaxHeight() {
        if (heightDimen <= 0) {
            heightDimen = heightRatio * getScreenHeight(getContext());
        } else {
            heightDimen = Math.min(heightDimen, heightRatio * getScreenHeight(getContext()));
        }
    }



    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);

        final int count = a.getIndexCount();
        // Only attributes actually present in XML are visited, so missing ones keep the field
        // defaults.
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.MaxHeightView_mhv_HeightRatio) {
                heightRatio = a.getFloat(attr, 0.60f);
            } else if (attr == R.styleable.MaxHeightView_mhv_HeightDimen) {
                heightDimen = a.getDimension(attr, 0);
            }
        }

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY and AT_MOST apply the same clamp and keep their mode; UNSPECIFIED becomes AT_MOST the cap.
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = heightSize <= heightDimen ? heightSize : (int) heightDimen;
        }

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (int) heightDimen;
            heightMode = MeasureSpec.AT_MOST;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            // e.g. AT_MOST 1500 with a cap of 1200.7 becomes AT_MOST 1200, since the float cap is
            // truncated to int.
            heightSize = heightSize <= heightDimen ? heightSize : (int) heightDimen;
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
        clampMaxHeight();
    }
}
