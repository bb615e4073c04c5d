/*
 * TextView that acts as a Picasso Target. When an image loads, it resizes the view to the bitmap's
 * pixel height and sets the bitmap as the background, so the text is drawn over the whole image.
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

public class PicassoTextView extends TextView implements Target {

	public PicassoTextView(Context context) {
		super(context);
	}

	public PicassoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PicassoTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Needs existing layout params, so the view must already be in a layout. The height is raw
        // bitmap pixels: a 300 px tall bitmap makes the view 300 px tall.
        getLayoutParams().height=bitmap.getHeight();
        requestLayout();
		setBackgroundDrawable(new BitmapDrawable(bitmap));
	}

	/**
	 * Failure and placeholder callbacks do nothing, so the current background stays as it was.
	 */
	@Override
	public void onBitmapFailed(Drawable drawable) {

	}

	@Override
	public void onPrepareLoad(Drawable drawable) {

	}

}
