package com.valrovo.corelib.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header/footer wrapper of an adapter; see HeaderViewRecyclerAdapter.
 */
public class HeaderWrapAdapter extends HeaderViewRecyclerAdapter {

    public HeaderWrapAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
