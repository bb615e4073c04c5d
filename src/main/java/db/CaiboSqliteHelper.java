package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class CaiboSqliteHelper {
    private static final CaiboSqliteHelper INSTANCE = new CaiboSqliteHelper();

    private SQLiteDatabase writableDatabase;

    private SQLiteDatabase readableDatabase;

    public SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }

    public static CaiboSqliteHelper getInstance(Context arg0) {
        return INSTANCE;
    }

    public void close() {
    }

    public SQLiteDatabase getReadableDatabase() {
        return readableDatabase;
    }
}
