// Stand-in for PickerView's CustomListener (com.bigkoo:pickerview, not served by any registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called with the picker's own layout once it is inflated, to set up its views and buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
