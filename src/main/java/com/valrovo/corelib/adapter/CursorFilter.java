package com.valrovo.corelib.adapter;

import android.database.Cursor;
import android.widget.Filter;

/**
 * Filters a cursor-backed adapter: the query runs on the filter's background thread through the
 * adapter's runQueryOnBackgroundThread, and the new cursor replaces the old one on the main thread
 * (as android.widget.CursorAdapter does).
 */
class CursorFilter extends Filter {

    /**
     * The adapter side of the filter.
     */
    interface CursorSource {
        CharSequence convertToString(Cursor cursor);

        Cursor runQueryOnBackgroundThread(CharSequence constraint);

        Cursor getCursor();

        void changeCursor(Cursor cursor);
    }

    private final CursorSource source;

    CursorFilter(CursorSource source) {
        this.source = source;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return source.convertToString((Cursor) resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = source.runQueryOnBackgroundThread(constraint);
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = source.getCursor();
        if (results.values != null && results.values != oldCursor) {
            source.changeCursor((Cursor) results.values);
        }
    }
}
