/*
 * Callback that receives just the position of a long-pressed row.
 */
package com.pridavio.expert.recommend.app.adapter;

public interface OnItemLongClickListener {
    void onItemLongClick(int position);
}
