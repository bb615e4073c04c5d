// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup, not served by any registry).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * A popup whose content sits at the bottom of the screen.
 */
public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }
}
