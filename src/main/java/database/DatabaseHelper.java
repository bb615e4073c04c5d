/*
 * Creates the single accounts table of expert.db on first open. On a version change it drops and
 * recreates the table, so every stored row is lost on upgrade.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the expert provider: the logged-in expert accounts, keyed by expertsName, with
 * the columns that AccountCache reads and writes.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "expert.db";
    /**
     * Raising this number runs onUpgrade, which wipes the accounts table.
     */
    private static final int VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // expertsName is UNIQUE, so a second insert for the same name fails unless it is written
        // as a replace or an update; every other column is plain text.
        db.execSQL("CREATE TABLE accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT, expertsName TEXT UNIQUE,"
                + " expertsNickName TEXT, expertsNickNameNew TEXT, expertsCodeArray TEXT, expertsStatus TEXT,"
                + " digAuditStatus TEXT, headPortrait TEXT, jcPrice TEXT, lottertCodeArray TEXT, mobile TEXT,"
                + " numberPrice TEXT, smgAuditStatus TEXT, source TEXT, isInfoComplete TEXT,"
                + " expertsLevelValue TEXT, tjzs TEXT, saleing_amount TEXT, totalFans TEXT, totalFocus TEXT,"
                + " expertsIntroduction TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS accounts");
        onCreate(db);
    }
}
