/*
 * Callback for a click that passes the clicked view and its position.
 */
package com.valrovo.corelib.customview;

import android.view.View;

public interface OnItemClickListener {
    void onclick(View v, int position);
}
