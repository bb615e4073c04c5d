package com.zentarex.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 点击清除图标时清空 MyAutoCompleteTextView 的文本
 */
class AutoCompleteTextGestureListener extends GestureDetector.SimpleOnGestureListener {

	private final MyAutoCompleteTextView view;

	AutoCompleteTextGestureListener(MyAutoCompleteTextView view) {
		this.view = view;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// Only a tap inside the drawn icon counts, and only while the icon is showing.
		if (view.showingClear) {
			float left = view.getImgPositionX();
			float top = view.getImgPositionY();
			if (e.getX() >= left && e.getX() <= left + view.imgWidth
					&& e.getY() >= top && e.getY() <= top + view.imgHeight) {
				view.setText("");
				return true;
			}
		}
		return false;
	}
}
