/*
 * AutoCompleteTextView that draws a close icon at its right edge while it is focused and holds
 * text. Every touch also goes to a GestureDetector built on AutoCompleteText1GestureListener,
 * which receives this view. onDraw decodes the icon, takes its size, places it through
 * getImgPositionX/Y and records whether it is shown in showingClear. onFocusChanged keeps the
 * focused flag that onDraw relies on.
 */
package com.zentarex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

import com.sylevo.know.R;
import app.lottery2.DrawableUtils;

/**
 * 输入框，右侧显示清除图标
 */
@SuppressLint("ClickableViewAccessibility")
public class MyAutoCompleteTextView1 extends AutoCompleteTextView {

	/**
	 * Used for the gesture detector and for decoding the icon bitmap.
	 */
	Context context;

	/**
	 * 清除图标和文本的距离
	 */
	float imgMarginRight = 10;

	/**
	 * 清除图标的宽度和高度
	 */
	float imgWidth, imgHeight;

	/**
	 * 清除图标居中为止的偏移量
	 */
	float imgOffsetY = 0;

	/**
	 * 是否已计算过清除图片的大小
	 */
	boolean imgSizeCaptured = false;

	GestureDetector gestureDetector;

	/**
	 * 用来记录是否正在显示清除按钮
	 */
	boolean showingClear = false;
	/**
	 * True from the start, so the icon may be drawn before any focus event arrives.
	 */
	boolean focused = true;

	public MyAutoCompleteTextView1(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initGestureDetector();
	}

	public MyAutoCompleteTextView1(Context context) {
		super(context);
		this.context = context;
		initGestureDetector();
	}

	private void initGestureDetector() {
		// Called from every constructor after super; the null check means only one detector is
		// ever made.
		if (gestureDetector == null) {
			AutoCompleteText1GestureListener customGestureDetector = new AutoCompleteText1GestureListener(
					this);
			gestureDetector = new GestureDetector(context,
					customGestureDetector);
		}
	}

	public MyAutoCompleteTextView1(Context context, AttributeSet attrs,
			int defStyle) {

		super(context, attrs, defStyle);
		this.context = context;
		initGestureDetector();
	}
	
	/**
	 * Icon left edge measured from the right side. For example, width 400, icon 24 and margin 10
	 * give x = 366.
	 */
	final float getImgPositionX(){
		return getWidth() - imgWidth - imgMarginRight;
	}
	/**
	 * Vertically centred top edge minus imgOffsetY. For example, height 60 and icon 24 give y =
	 * 18.
	 */
	final float getImgPositionY(){
		return (this.getHeight() - imgHeight) / 2 - imgOffsetY;
	}

	public Paint createPaint(int color, int size, Paint.Style style) {
		Paint paint = new Paint();
		paint.setColor(color);
		paint.setTextSize(size);
		paint.setStyle(style);
		paint.setAntiAlias(true);
		return paint;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 在这里画叉叉. 只有在获得焦点，并且文本不为空的时候才画出来
		if (focused) {

			if (this.getText().length() > 0) {
				showingClear = true;
				Paint paint = createPaint(Color.BLUE, 0, Paint.Style.STROKE);

				// Decoded on each draw that shows the icon; the size must be known before the
				// position getters are called.
				Bitmap mClearBitmap = DrawableUtils.decodeRawBitmap(context, R.drawable.inapp_dialog_close);
				if (!imgSizeCaptured) {
					imgWidth = mClearBitmap.getWidth();
					imgHeight = mClearBitmap.getHeight();
				}
				// Drawn before super.onDraw, so the text sits on top of the icon where they
				// overlap.
				canvas.drawBitmap(mClearBitmap
				, getImgPositionX(), getImgPositionY(), paint);

			} else {
				// The icon is hidden for empty text. While unfocused, showingClear is left at its
				// previous value.
				showingClear = false;
			}
		}
		super.onDraw(canvas);
	}

	@Override
	protected void onFocusChanged(boolean focused, int i, Rect rect) {
		// Saved for the next onDraw, which then shows or hides the icon to match.
		this.focused = focused;
		super.onFocusChanged(focused, i, rect);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event reaches both the detector and super, and the detector's return value is
		// discarded.
		gestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

}
