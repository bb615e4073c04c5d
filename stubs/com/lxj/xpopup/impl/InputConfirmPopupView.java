// Stand-in for XPopup's InputConfirmPopupView (com.lxj:xpopup, not served by any registry).
package com.lxj.xpopup.impl;

import android.content.Context;

/**
 * A centred confirm popup with an input field, which the subclass's layout holds.
 */
public abstract class InputConfirmPopupView extends ConfirmPopupView {

    public InputConfirmPopupView(Context context) {
        super(context);
    }
}
