package com.sylevo.data.holder;

import android.view.View;
import com.zentarex.common.callback.EditImageListener;
import com.zentarex.widget.TipPopup;

/**
 * A list row holder that can show a tip popup over its anchor view; the listener gets the row's events.
 */
public class PopupTipHolder {
    public View anchorView;
    public TipPopup tipPopup;

    public final EditImageListener viewListener;

    public PopupTipHolder(EditImageListener viewListener) {
        this.viewListener = viewListener;
    }
}
