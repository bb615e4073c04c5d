/*
 * Adds nothing of its own: the context and dp height go straight to DividerDecoration, which
 * measures and draws the divider.
 */
package com.valrovo.corelib.util.decoration;

import android.content.Context;

import com.valrovo.corelib.util.recyclerutil.DividerDecoration;

/**
 * Coloured row divider; see DividerDecoration.
 */
public class ColorDividerDecoration extends DividerDecoration {

    public ColorDividerDecoration(Context context, int heightDp) {
        super(context, heightDp);
    }
}
