// Stand-in for XPopup's ConfirmPopupView (com.lxj:xpopup, not served by any registry).
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centred confirm popup. After the content is inflated it calls applyTheme and then c(), the
 * hooks where a confirm popup colours its views and wires its clicks. The stand-in has no layout
 * of its own (each subclass brings one, with its own clicks), so both are left to subclasses.
 */
public abstract class ConfirmPopupView extends CenterPopupView {

    public ConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        applyTheme();
        c();
    }

    protected void applyTheme() {
    }

    protected void c() {
    }
}
