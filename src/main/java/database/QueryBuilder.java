package database;
//SKEL

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class QueryBuilder {
    public static QueryBuilder where(String arg0, String[] arg1) {
        return new QueryBuilder();
    }

    public Cursor query(SQLiteDatabase arg0, boolean arg1, String[] arg2, String arg3, Object arg4) {
        return null;
    }

    public void table(String arg0) {
    }
}
