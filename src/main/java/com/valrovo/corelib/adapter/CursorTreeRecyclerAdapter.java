/*
 * An expandable RecyclerView adapter whose groups are rows of one root cursor and whose children
 * come from a separate cursor per group. rootGroup wraps the group cursor, and childHolders caches
 * one GroupCursorHolder per group position, built on first use by createChildCursor while the root
 * cursor sits on that group's row. Collapsing a group, or notifyGroupsChanged(true), closes these
 * child cursors, and each holder's observers mark its data valid or invalid and refresh the list.
 * Binding moves the relevant cursor to the row before handing it to the abstract bind methods.
 */
package com.valrovo.corelib.adapter;

import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorTreeRecyclerAdapter<GVH extends RecyclerView.ViewHolder> extends
    ExpandableRecyclerAdapter implements Filterable, CursorFilter.CursorSource {
    /**
     * When true, a content change on any held cursor triggers a requery in GroupContentObserver.
     */
    private boolean autoRequery;
    CursorTreeRecyclerAdapter<GVH>.GroupCursorHolder rootGroup;
    /**
     * Keyed by group position; each child cursor stays open until its group collapses or all are
     * cleared by notifyGroupsChanged(true).
     */
    SparseArrayCompat<CursorTreeRecyclerAdapter<GVH>.GroupCursorHolder> childHolders =
        new SparseArrayCompat<>();
    CursorFilter filter;
    FilterQueryProvider filterQueryProvider;
    /**
     * Passed to every GroupContentObserver as the handler for its change callbacks.
     */
    private Handler handler;

    /**
     * The holder is removed from the cache before it is closed, so a later expand builds a fresh
     * child cursor.
     */
    synchronized void releaseGroupCursor(int index) {
        GroupCursorHolder holder = getGroupHolder(index, true);

        this.childHolders.remove(index);
        if (holder != null) holder.closeCursor();
    }

    private synchronized void clearChildCursors() {
        // Each cached child cursor has its observers unregistered and is closed before the cache
        // is emptied.
        for (int index = this.childHolders.size() - 1; index >= 0; --index) {
            this.childHolders.valueAt(index).closeCursor();
        }

        this.childHolders.clear();
    }

    @Override
    public void changeCursor(Cursor cursor) {
        rootGroup.swapCursor(cursor, true);
    }

    @Override
    public String convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    @Override
    public int getChildCount(int groupPosition) {
        GroupCursorHolder holder = getGroupHolder(groupPosition, true);
        // Asking for a count creates and caches the group's child cursor if needed; an
        // out-of-range group or a root without data gives 0.
        return holder != null && rootGroup.hasCursor() ? holder.getCount() : 0;
    }

    public Cursor getChildCursor(int groupPosition, int childPosition) {
        // groupPosition must be a row of the root cursor; otherwise getGroupHolder returns null
        // and this call fails.
        return getGroupHolder(groupPosition, true).cursorAt(childPosition);
    }

    @Override
    public int getGroupCount() {
        return rootGroup.getCount();
    }

    public Cursor getGroupCursor(int groupPosition) {
        return rootGroup.cursorAt(groupPosition);
    }

    @Override
    public Cursor getCursor() {
        return rootGroup.getCursor2();
    }

    public Filter getFilter() {
        if (filter == null) {
            filter = new CursorFilter(this);
        }
        return filter;
    }

    @Override
    public long getItemId(int position) {
        // Ids are flat adapter positions, not _id values, so they shift when groups expand or
        // collapse.
        return position;
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int position,
        boolean isExpanded) {
        Cursor cursor = getGroupCursor(position);
        // A position past the end of the root cursor leaves the holder unbound.
        if (cursor == null) return;

        bindGroupCursor((GVH) holder, cursor, position, isExpanded);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition,
        int childPosition) {

        Cursor cursor = getChildCursor(groupPosition, childPosition);
        if (cursor == null) return;

        bindChildCursor(holder, cursor, groupPosition, childPosition);
    }

    @Override
    protected void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        releaseGroupCursor(groupPosition);
    }

    public abstract void bindGroupCursor(GVH holder, Cursor groupCursor, int groupPosition,
        boolean isExpanded);

    public abstract void bindChildCursor(RecyclerView.ViewHolder holder, Cursor groupCursor,
        int groupPosition, int childPosition);

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        if (filterQueryProvider != null) {
            return filterQueryProvider.runQuery(constraint);
        }

        return rootGroup.getCursor2();
    }

    protected abstract Cursor createChildCursor(Cursor groupCursor);

    synchronized GroupCursorHolder getGroupHolder(int position, boolean createIfNeeded) {
        GroupCursorHolder holder = childHolders.get(position);
        if (holder == null) {
            // cursorAt also moves the root cursor to this group's row, which is why
            // createChildCursor receives the root cursor itself: it reads the group from the
            // current row.
            if (rootGroup.cursorAt(position) == null) {
                return null;
            }

            final Cursor cursor = createChildCursor(rootGroup.getCursor2());
            holder = new GroupCursorHolder(cursor);
            childHolders.put(position, holder);
        }
        return holder;
    }

    public void notifyGroupsChanged(boolean clearCursors) {
        // false keeps the cached child cursors; true closes them all so each is rebuilt on next
        // access.
        if (clearCursors) clearChildCursors();

        super.notifyDataSetChanged();
    }

    class GroupCursorHolder {
        private Cursor cursor;
        private GroupCursorHolder.GroupContentObserver contentObserver;
        private GroupCursorHolder.GroupDataObserver dataObserver;
        private int idColumn;
        private boolean hasData;

        GroupCursorHolder(Cursor cursor) {
            boolean valid = cursor != null;
            this.cursor = cursor;
            this.hasData = valid;
            // getColumnIndex gives -1 rather than throwing when there is no _id column.
            this.idColumn = valid ? cursor.getColumnIndex("_id") : -1;
            this.contentObserver = new GroupCursorHolder.GroupContentObserver();
            this.dataObserver = new GroupCursorHolder.GroupDataObserver();
            if (valid) {
                cursor.registerContentObserver(this.contentObserver);
                cursor.registerDataSetObserver(this.dataObserver);
            }

        }

        void swapCursor(Cursor newCursor, boolean transOld2New) {
            if (newCursor != this.cursor) {
                // closeCursor unregisters the observers and closes the old cursor, so changeCursor
                // on the root closes the previous group cursor.
                this.closeCursor();
                this.cursor = newCursor;
                if (newCursor != null) {
                    newCursor.registerContentObserver(this.contentObserver);
                    newCursor.registerDataSetObserver(this.dataObserver);
                    this.idColumn = newCursor.getColumnIndex("_id");
                    this.hasData = true;
                    // A swap rebuilds the groups, clearing child cursors only when
                    // transOld2New is true.
                    CursorTreeRecyclerAdapter.this.notifyGroupsChanged(transOld2New);
                } else {
                    this.idColumn = -1;
                    this.hasData = false;
                    CursorTreeRecyclerAdapter.this.notifyGroupsChanged(transOld2New);
                }
            }

        }

        void closeCursor() {
            if (this.cursor != null) {
                this.cursor.unregisterContentObserver(this.contentObserver);
                this.cursor.unregisterDataSetObserver(this.dataObserver);
                this.cursor.close();
                this.cursor = null;
            }

        }

        int getCount() {
            // hasData is cleared when the cursor is invalidated, so the count drops to 0 without a
            // swap.
            return this.hasData && this.cursor != null ? this.cursor.getCount() : 0;
        }

        Cursor getCursor2() {
            return this.cursor;
        }

        boolean hasCursor() {
            return this.hasData && this.cursor != null;
        }

        Cursor cursorAt(int cursor) {
            // Moves the shared cursor and returns that same object on the row, valid only until
            // the next move.
            if (this.hasData && this.cursor != null && this.cursor.moveToPosition(cursor)) {
                return this.cursor;
            }
            return null;
        }

        private class GroupDataObserver extends DataSetObserver {
            private GroupDataObserver() {
            }

            public void onChanged() {
                // Only refreshes the list; cached child cursors are kept, unlike a root swap with
                // clearing.
                GroupCursorHolder.this.hasData = true;
                CursorTreeRecyclerAdapter.this.notifyDataSetChanged();
            }

            public void onInvalidated() {
                GroupCursorHolder.this.hasData = false;
                CursorTreeRecyclerAdapter.this.notifyDataSetChanged();
            }
        }

        private class GroupContentObserver extends ContentObserver {
            public GroupContentObserver() {
                super(CursorTreeRecyclerAdapter.this.handler);
            }

            /**
             * Changes made through this same cursor are delivered to onChange too.
             */
            public boolean deliverSelfNotifications() {
                return true;
            }

            public void onChange(boolean selfChange) {
                if (CursorTreeRecyclerAdapter.this.autoRequery && GroupCursorHolder.this.cursor != null && !GroupCursorHolder.this.cursor.isClosed()) {
                    // A failed requery marks the holder empty until the data observer reports a
                    // change.
                    GroupCursorHolder.this.hasData = GroupCursorHolder.this.cursor.requery();
                }

            }
        }
    }
}
