/*
 * Adds a child binding step over CursorTreeRecyclerAdapter that reads the child row's _id column
 * and the item view; @CallSuper requires overriding subclasses to call it.
 */
package com.valrovo.corelib.adapter;

import android.database.Cursor;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorTreeRecyclerSwipeAdapter<GVH extends RecyclerView.ViewHolder> extends CursorTreeRecyclerAdapter<GVH> {

    @Override
    @CallSuper public void bindChildCursor(RecyclerView.ViewHolder holder, Cursor cursor, final int groupPosition, final int childPosition) {
        cursor.getInt(cursor.getColumnIndex("_id"));
        View childContent = holder.itemView;
        throw null;
    }
}
