// Stand-in for XPopup's PartShadowPopupView (com.lxj:xpopup, not served by any registry).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup that drops down from the top, with the shadow over the rest of the screen.
 */
public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP;
    }
}
