package com.valrovo.corelib.util.decoration;

import android.content.Context;

import com.valrovo.corelib.util.recyclerutil.DividerDecoration;

/**
 * Row divider of the expert lists; see DividerDecoration.
 */
public class DividerItemDecoration extends DividerDecoration {

    public DividerItemDecoration(Context context, int heightDp) {
        super(context, heightDp);
    }
}
