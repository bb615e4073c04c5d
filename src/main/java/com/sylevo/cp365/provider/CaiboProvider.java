/*
 * Exposes three SQLite tables (accounts, tweets, matches) through a ContentProvider. URI_MATCHER
 * maps each content URI to a code. buildQueryBuilder turns that code into a SelectionBuilder that
 * names the table and, for single-item URIs, adds an id filter taken from the second path segment;
 * query, update and delete then add the caller's selection to it. insert switches on the code
 * itself and returns an item URI built from a column of the inserted values. Write paths notify
 * observers of the URI, and query registers its cursor for those notifications.
 */
package com.sylevo.cp365.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import log.Logger;

import java.util.ArrayList;
import java.util.Arrays;

import db.DbHelper;
import db.SelectionBuilder;

import com.google.common.base.Optional;

public class CaiboProvider extends ContentProvider {
    /**
     * Built once in the static initializer, so every provider instance shares the same URI-to-code
     * table.
     */
    public static final UriMatcher URI_MATCHER;

    static {
        URI_MATCHER = createUriMatcher();
    }

    private static final String TAG = Logger.tagFor(CaiboProvider.class);

    DbHelper dbHelper;

    private SelectionBuilder buildQueryBuilder(Uri uri) {
        SelectionBuilder b = new SelectionBuilder();
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case 102:
                b.table("tweets");
                break;
            case 103:
                String topicid = YueCaiContract.TweetsContract.getIdFromUri(uri);
                b.table("tweets").where("topicid = ? ", topicid);
                break;
            case 100:
                b.table("accounts");
                break;
            case 101:
                String user_id = YueCaiContract.AccountsContract.getIdFromUri(uri);
                b.table("accounts").where("user_id = ?", user_id);
                break;
            case 104:
                b.table("matches");
                break;
            case 105:
                String matchId = YueCaiContract.MatchesContract.getIdFromUri(uri);
                b.table("matches").where("matchId = ? ", matchId);
                break;
        }
        return b;
    }

    private static UriMatcher createUriMatcher() {
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // This must equal the authority in YueCaiContract.CONTENT_URI, or URIs built there will
        // not match any code.
        final String authority = "com.sylevo.know.yuecai.provider";

        matcher.addURI(authority, "accounts", 100);
        // The * wildcard matches exactly one path segment, so accounts/abc maps to 101 but
        // accounts/abc/def matches nothing.
        matcher.addURI(authority, "accounts/*", 101);

        matcher.addURI(authority, "tweets", 102);
        matcher.addURI(authority, "tweets/*", 103);

        matcher.addURI(authority, "matches", 104);
        matcher.addURI(authority, "matches/*", 105);

        return matcher;
    }

    /**
     * Tells registered content observers, including cursors returned by query, that data under uri
     * changed.
     */
    private void notifyChange2(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        // All operations run inside one transaction. If any apply throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every earlier step. Passing results and i to
        // apply lets an operation back-reference earlier results.
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            final int len = operations.size();
            final ContentProviderResult[] results = new ContentProviderResult[len];
            for (int i = 0; i < len; i++) {
                results[i] = operations.get(i).apply(this, results, i);
            }
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Null-safe copies, only used for logging
        String loggedSelection = Optional.fromNullable(selection).or("");
        String[] loggedSelectionArgs = Optional.fromNullable(selectionArgs).or(new String[]{""});
        Logger.logDebug(TAG, "delete uri = " + uri + " selection = " + loggedSelection + " selectionArgs = " + Arrays.asList(loggedSelectionArgs).toString());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The builder already carries the URI's table and id filter before the caller's selection
        // is added to it.
        SelectionBuilder builder = buildQueryBuilder(uri);
        int affectedRowCount = builder.where(selection, selectionArgs).delete(db);
        // Observers are notified even when no rows were deleted.
        notifyChange2(uri);
        return affectedRowCount;
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Logger.logDebug(TAG, "insert uri = " + uri + " values = " + values.toString());
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Only the three collection codes (100, 102, 104) accept inserts; item URIs and unknown
        // URIs fall through to the exception below.
        int matchId = URI_MATCHER.match(uri);
        switch (matchId) {
            case 102:
                // insertOrThrow throws SQLException instead of returning -1, so notification and
                // the returned URI only follow a real insert.
                db.insertOrThrow("tweets", null, values);
                notifyChange2(uri);
                // The returned URI is built from the inserted topicid value, not from the SQLite
                // row id.
                return YueCaiContract.TweetsContract.buildUri(values.getAsString("topicid"));
            case 100:
                db.insertOrThrow("accounts", null, values);
                notifyChange2(uri);
                return YueCaiContract.AccountsContract.buildUri(values.getAsString("user_id"));
            case 104:
                db.insertOrThrow("matches", null, values);
                notifyChange2(uri);
                return YueCaiContract.MatchesContract.buildUri(values.getAsString("matchId"));

        }
        throw new UnsupportedOperationException("Unknown insert uri:" + uri);
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final SelectionBuilder builder = buildQueryBuilder(uri);
        // The cursor is handed to the caller, who must close it.
        final Cursor cursor = builder.where(selection, selectionArgs).query(db, false, projection, sortOrder, null);
        final Context ctp = getContext();
        // setNotificationUri watches descendants too, so a cursor on tweets is also notified of
        // changes posted for tweets/<id>.
        if (null != ctp) {
            cursor.setNotificationUri(ctp.getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Logger.logDebug(TAG, "update uri = " + uri + " values = " + values.toString());
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final SelectionBuilder builder = buildQueryBuilder(uri);
        // As in delete, the update is limited by the URI's id filter plus the caller's selection,
        // and observers are notified whatever the row count.
        final int affectedRowCount = builder.where(selection, selectionArgs).update(db, values);
        notifyChange2(uri);
        return affectedRowCount;
    }
}
