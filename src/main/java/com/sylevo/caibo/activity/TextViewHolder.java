/*
 * Plain holder with four public TextView fields and no behaviour.
 */
package com.sylevo.caibo.activity;

import android.widget.TextView;

class TextViewHolder {
	public TextView firstText;
	public TextView secondText;
	public TextView thirdText;
	public TextView fourthText;

}
