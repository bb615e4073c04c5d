/*
 * A content provider that exposes six tables of the app's SQLite database, each under a content
 * URI with the same authority. Every call first turns its URI into a table name through the shared
 * UriMatcher. delete, insert and update each open the writable database and run their one
 * statement inside a transaction that commits only if the statement returns normally. query reads
 * through an SQLiteQueryBuilder. All of them use the helper that onCreate stores, so they rely on
 * onCreate having set it first.
 */
package com.sylevo.caibo.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import db.CaiboSqliteHelper;

public class CaiboProvider extends ContentProvider {
    public static final Uri caiboUri = Uri.parse("content://com.sylevo.know.sqlite.provider/caibo");
    public static final Uri accountsUri = Uri.parse("content://com.sylevo.know.sqlite.provider/accounts");
    public static final Uri friendsUri = Uri.parse("content://com.sylevo.know.sqlite.provider/friends");
    public static final Uri pkbattleUri = Uri.parse("content://com.sylevo.know.sqlite.provider/pkbattle");
    public static final Uri cachesUri = Uri.parse("content://com.sylevo.know.sqlite.provider/caches");
    public static final Uri saishiUri = Uri.parse("content://com.sylevo.know.sqlite.provider/saishi");
    /**
     * Codes 1, 2, 3, 5, 6 and 7 are registered below; getTableName switches on exactly these
     * codes, so a new table needs an entry in both places.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI("com.sylevo.know.sqlite.provider", "caibo", 1);
        uriMatcher.addURI("com.sylevo.know.sqlite.provider", "accounts", 2);
        uriMatcher.addURI("com.sylevo.know.sqlite.provider", "friends", 3);
        uriMatcher.addURI("com.sylevo.know.sqlite.provider", "pkbattle", 5);
        uriMatcher.addURI("com.sylevo.know.sqlite.provider", "caches", 6);
        uriMatcher.addURI("com.sylevo.know.sqlite.provider", "saishi", 7);
    }

    CaiboSqliteHelper databaseHelper;

    /**
     * 获取表名
     */
    private String getTableName(Uri uri) {
        // Only the bare paths are registered, so a URI with an appended id such as .../caibo/12
        // gets NO_MATCH, as does any unknown path, and the method returns null.
        String tableName = null;
        switch (uriMatcher.match(uri)) {
            case 1:
                tableName = "caibo";
                break;
            case 2:
                tableName = "accounts";
                break;
            case 3:
                tableName = "friends";
                break;
            case 5:
                tableName = "pkbattle";
                break;
            case 6:
                tableName = "caches";
                break;
            case 7:
                tableName = "saishi";
                break;
        }
        return tableName;
    }

    /**
     * 删除数据
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        String table = getTableName(uri);
        int result;
        try {
            // If the statement throws, setTransactionSuccessful is skipped, and endTransaction in
            // the finally block rolls the change back.
            database.beginTransaction();
            result = database.delete(table, selection, selectionArgs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    /**
     * 获取数据类型
     */
    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    /**
     * 插入数据
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        long rowId;

        try {
            database.beginTransaction();
            // SQLiteDatabase.insert returns -1 on failure instead of throwing, and that value is
            // checked below.
            rowId = database.insert(getTableName(uri), null, values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        if (rowId == -1) {
            return null;
        }
        return ContentUris.withAppendedId(uri, rowId);
    }

    /**
     * 创建数据库
     */
    @Override
    public boolean onCreate() {
        try {
            databaseHelper = CaiboSqliteHelper.getInstance(getContext());
            // Opening the writable database here creates or upgrades it as the provider starts,
            // not on the first query.
            databaseHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
            databaseHelper.close();
            databaseHelper = null;
        }
        return true;
    }

    /**
     * 查询数据
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        String table = getTableName(uri);
        queryBuilder.setTables(table);
        // There is no grouping or having clause; the caller gets an open cursor and must close it.
        Cursor cursor = queryBuilder.query(databaseHelper.getReadableDatabase(), projection, selection,
                selectionArgs, null, null, sortOrder);
        return cursor;
    }

    /**
     * @param uri           表名
     * @param values        更新对象键值对
     * @param selection     分条件
     * @param selectionArgs 条件参数
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        String table = getTableName(uri);
        int updated;
        /*
        参数一：表名
        参数二：值
        参数三：where
        参数四：where 参数
         */
        try {
            database.beginTransaction();
            // Returns the number of rows changed, and a selection that matches nothing gives 0.
            updated = database.update(table, values, selection, selectionArgs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return updated;
    }
}
