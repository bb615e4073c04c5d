package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class QueryBuilder {
    public static int delete(SQLiteDatabase arg0) {
        return 0;
    }

    public static int update(SQLiteDatabase arg0, ContentValues arg1) {
        return 0;
    }

    public static QueryBuilder where(String arg0, String[] arg1) {
        return new QueryBuilder();
    }

    public Cursor query(SQLiteDatabase arg0, boolean arg1, String[] arg2, String arg3, Object arg4) {
        return null;
    }

    public void table(String arg0) {
    }
}
