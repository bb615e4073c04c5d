/*
 * TextView that acts as a Picasso Target. When an image loads, it shows the image above its text
 * as a 40 dp square compound drawable and switches the view's background to a fixed drawable
 * resource.
 */
package com.zentarex.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.sylevo.know.R;

public class PicassoTextViewTop extends TextView implements Target {

	public PicassoTextViewTop(Context context) {
		super(context);
	}

	public PicassoTextViewTop(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PicassoTextViewTop(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Pins the height to its current measured value so adding the top drawable below does not
        // change how tall the view is.
        getLayoutParams().height=getMeasuredHeight();
        requestLayout();

        setBackgroundResource(R.drawable.mylottery_top_white_togrey);

        Drawable dr = new BitmapDrawable(bitmap);
        // setCompoundDrawables uses these bounds exactly as given; 40 times the density gives 40
        // dp, for example 120 px per side at density 3.0.
        dr.setBounds(0,0,(int)(40 *getResources().getDisplayMetrics().density),(int)(40 *getResources().getDisplayMetrics().density));
        this.setCompoundDrawables(null, dr, null, null);

	}

	/**
	 * Failure and placeholder callbacks leave both the text and the drawables unchanged.
	 */
	@Override
	public void onBitmapFailed(Drawable drawable) {

	}

	@Override
	public void onPrepareLoad(Drawable drawable) {

	}

}
