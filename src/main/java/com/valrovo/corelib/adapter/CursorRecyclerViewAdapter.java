/*
 * A RecyclerView adapter backed by one Cursor whose rows are the items. swapCursor installs a new
 * cursor, moves the change observer to it, reads its _id column and refreshes the list;
 * changeCursor does the same and then closes the old cursor. Counts, ids and binding all read the
 * current cursor, which is moved to the requested row before bindView runs.
 */
package com.valrovo.corelib.adapter;

import android.database.Cursor;
import android.database.DataSetObserver;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> implements Filterable, CursorFilter.CursorSource {

  protected CursorFilter filter;
  protected FilterQueryProvider filterQueryProvider;
  private boolean dataValid;
  private Cursor cursor;
  private int rowIdColumn;
  private DataSetObserver changeObserver;

  /**
   * Any call turns stable ids on, whatever the argument, so row ids come from the _id column
   * through getItemId.
   */
  @Override public void setHasStableIds(boolean hasStableIds) {
    super.setHasStableIds(true);
  }

  public Cursor swapCursor(Cursor newCursor) {
    final Cursor oldCursor = cursor;

    // Passing the cursor already in use returns null, so changeCursor does not close it.
    if (newCursor == oldCursor) {
      return null;
    }

    if (oldCursor != null && changeObserver != null) {
      oldCursor.unregisterDataSetObserver(changeObserver);
    }

    cursor = newCursor;

    if (cursor != null) {
      if (changeObserver != null) {
        cursor.registerDataSetObserver(changeObserver);
      }
      // The cursor must have an _id column or this throws; the index feeds getItemId.
      rowIdColumn = cursor.getColumnIndexOrThrow("_id");
      dataValid = true;
      notifyDataSetChanged();
    } else {
      rowIdColumn = -1;
      dataValid = false;
      notifyDataSetChanged();
    }

    return oldCursor;
  }

  /**
   * Unlike swapCursor, the replaced cursor is closed here, so callers must not keep using it.
   */
  public void changeCursor(Cursor cursor) {
    Cursor old = swapCursor(cursor);
    if (old != null) {
      old.close();
    }
  }

  @Override public CharSequence convertToString(Cursor cursor) {
    return cursor == null ? "" : cursor.toString();
  }

  @Override public int getItemCount() {
    if (dataValid && cursor != null) {
      return cursor.getCount();
    } else {
      return 0;
    }
  }

  @Override public long getItemId(int position) {
    // Gives 0 when there is no valid cursor or the row cannot be reached; moveToPosition leaves
    // the cursor on that row for the read.
    if (dataValid && cursor != null && cursor.moveToPosition(position)) {
      return cursor.getLong(rowIdColumn);
    } else {
      return 0;
    }
  }

  @Override public void onBindViewHolder(VH viewHolder, int position) {
    if (!dataValid) {
      throw new IllegalStateException("this should only be called when the cursor is valid");
    }
    // bindView gets the shared cursor already on this row and should read its values now, since
    // the next bind moves it.
    if (!cursor.moveToPosition(position)) {
      throw new IllegalStateException("couldn't move cursor to position " + position);
    }

    bindView(viewHolder, cursor);
  }

  public abstract void bindView(VH viewHolder, Cursor cursor);

  public Cursor getCursor() {
    return cursor;
  }

  @Override public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
    if (filterQueryProvider != null) {
      return filterQueryProvider.runQuery(constraint);
    }
    // Without a query provider the current cursor is handed back unchanged.
    return cursor;
  }

  public Filter getFilter() {
    if (filter == null) {
      filter = new CursorFilter(this);
    }
    return filter;
  }
}
