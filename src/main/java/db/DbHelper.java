package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbHelper {
    private SQLiteDatabase writableDatabase;

    private SQLiteDatabase readableDatabase;

    public DbHelper(Context arg0) {
    }

    public SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }

    public SQLiteDatabase getReadableDatabase() {
        return readableDatabase;
    }
}
