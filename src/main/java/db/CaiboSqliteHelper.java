package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of com.sylevo.caibo.database.CaiboProvider, one per process. The provider names
 * its tables (caibo, accounts, friends, pkbattle, caches, saishi) but no code names their
 * columns, so each holds key/value text rows.
 */
public class CaiboSqliteHelper extends SQLiteOpenHelper {
    private static final String NAME = "caibo.db";
    private static final int VERSION = 1;
    private static final String[] TABLES = {"caibo", "accounts", "friends", "pkbattle", "caches", "saishi"};

    private static CaiboSqliteHelper instance;

    private CaiboSqliteHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized CaiboSqliteHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CaiboSqliteHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
