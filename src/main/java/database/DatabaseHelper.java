package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
    private SQLiteDatabase writableDatabase;

    private SQLiteDatabase readableDatabase;

    public DatabaseHelper(Context arg0) {
    }

    public SQLiteDatabase getWritableDatabase() {
        return writableDatabase;
    }

    public SQLiteDatabase getReadableDatabase() {
        return readableDatabase;
    }
}
