/*
 * Serves the "accounts" SQLite table through a ContentProvider with two URI shapes: the whole
 * table (match code 100) and one row addressed by expertsName (101). buildQuery turns a URI into a
 * QueryBuilder bound to that table, adding the name filter for item URIs. query, update and delete
 * then add the caller's selection. Every write notifies the URI it was called with, and query
 * cursors watch that URI, so observers such as the account cache reload after writes. applyBatch
 * runs a list of operations inside one database transaction.
 */
package com.valrovo.expert.provider;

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

import database.DatabaseHelper;
import database.QueryBuilder;
import common.Fallback;

public class ExpertProvider extends ContentProvider {

    public static final String TAG = Logger.tagFor(ExpertProvider.class);

    /**
     * Built in onCreate: "accounts" gives 100, "accounts/<one segment>" gives 101.
     */
    UriMatcher uriMatcher;

    DatabaseHelper dbHelper;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        // Only the logged values fall back to empty; the query gets the raw arguments
        String loggedSelection = Fallback.of(selection).orElse("");
        String[] loggedSelectionArgs = Fallback.of(selectionArgs).orElse(new String[]{""});

        Logger.logDebug(TAG, "delete uri = " + uri + " selection = " + loggedSelection + " selectionArgs = " + Arrays.asList(loggedSelectionArgs).toString());

        SQLiteDatabase database = dbHelper.getWritableDatabase();

        // The table, and for an item URI the name filter, come from the URI; the caller's raw
        // selection and arguments are then added.
        final int rowsAffected = buildQuery(uri).where(selection, selectionArgs).delete(database);

        notifyUriChanged(uri);

        return rowsAffected;
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        Logger.logDebug(TAG, "insert uri = " + uri + " values = " + values.toString());

        SQLiteDatabase database = dbHelper.getWritableDatabase();

        Uri insertUri;

        switch (uriMatcher.match(uri)) {

            // Only the table URI accepts inserts; an item URI or an unknown URI throws.
            // insertOrThrow throws instead of returning -1 when the row cannot be inserted.
            case 100: {
                database.insertOrThrow("accounts", null, values);
                // The returned URI addresses the new row by the expertsName value that was
                // inserted.
                insertUri = ErrorConsumer.AccountContract.buildItemUri(getContext(), values.getAsString("expertsName"));
                break;
            }

            default: {
                throw new UnsupportedOperationException("Unknown insert uri:" + uri);
            }

        }

        // The notification goes to the URI that was called, so observers of the account URI hear
        // about the insert.
        notifyUriChanged(uri);

        return insertUri;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(getContext());
        uriMatcher = buildUriMatcher();
        return true;
    }



    @Override
    public Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs, String sortOrder) {


        SQLiteDatabase db = dbHelper.getReadableDatabase();
        QueryBuilder builder = buildQuery(uri).where(selection, selectionArgs);
        Cursor cursor = builder.query(db, false, projection, sortOrder, null);
        Context ctx = getContext();
        if (ctx != null) {
            // Lets cursor observers hear later notifyChange calls on this same URI.
            cursor.setNotificationUri(ctx.getContentResolver(), uri);
        }
        return cursor;
    }


    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        Logger.logDebug(TAG, "update uri = " + uri + " values = " + values.toString());

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        final int rowsAffected = buildQuery(uri).where(selection, selectionArgs).update(db, values);

        notifyUriChanged(uri);
        return rowsAffected;
    }

    private QueryBuilder buildQuery(Uri uri) {

        QueryBuilder builder = new QueryBuilder();

        switch (uriMatcher.match(uri)) {

            case 100: {
                builder.table("accounts");
                break;
            }

            case 101: {
                // The name is read from the item URI by AccountContract and passed as a bound "?"
                // argument rather than joined into the SQL text.
                String accountId = ErrorConsumer.AccountContract.getExpertsName(uri);

                builder.table("accounts")
                        .where("expertsName =? ", new String[]{accountId});
                break;
            }

        }

        return builder;
    }

    private UriMatcher buildUriMatcher() {

        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

        final String authority = ErrorConsumer.getAuthority(getContext());

        matcher.addURI(authority, "accounts", 100);
        // "*" matches exactly one segment: "accounts/someName" gives 101, while plain "accounts"
        // gives 100.
        matcher.addURI(authority, "accounts/*", 101);

        return matcher;
    }

    private void notifyUriChanged(Uri uri) {
        Context ctx = getContext();
        // A null observer argument excludes no observer from the notification.
        ctx.getContentResolver().notifyChange(uri, null);
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {

        SQLiteDatabase database = dbHelper.getWritableDatabase();

        // If any operation throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the transaction back.
        database.beginTransaction();


        try {
            final int size = operations.size();

            final ContentProviderResult[] results = new ContentProviderResult[size];

            for (int i = 0; i < size; i++)

                results[i] = operations.get(i).apply(this, results, i);

            database.setTransactionSuccessful();

            return results;
        } finally {
            database.endTransaction();
        }

    }

}
