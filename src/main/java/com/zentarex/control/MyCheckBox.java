/*
 * Checkbox that centres its text, swaps its background drawable with its checked state, and greys
 * its text when disabled.
 */
package com.zentarex.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

import com.sylevo.caibo.R;

public class MyCheckBox extends CheckBox {


	public MyCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setGravity(Gravity.CENTER);
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		// The swap runs after super, so every checked change that goes through this method updates
		// the background.
		if (checked)
			this.setBackgroundResource(R.drawable.control_mycheckbox_pressed);
		else
			this.setBackgroundResource(R.drawable.control_mycheckbox_normal);
	}
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Only disabling touches the text colour; enabling again leaves the grey colour in place.
		if (!enabled)
			this.setTextColor(getResources().getColor(R.color.BBBhuise));
	}

}
