/*
 * Callback for a click that passes the clicked view and an int id.
 */
package com.valrovo.corelib.customview;

import android.view.View;

public interface OnViewClickListener {
    void onclick(View v, int id);
}
