/*
 * Creates the accounts, tweets and matches tables of yuecai.db on first open. When the version
 * changes, all three are dropped and recreated, so an upgrade discards stored data. Accounts are
 * unique per user_id. Matches keep nearly every field as text, with three integer flags that
 * default to 0.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of com.sylevo.cp365.provider.CaiboProvider: the logged-in accounts (the columns
 * AccountManager reads and writes), and the tweet and match tables keyed by topic id and match id.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String NAME = "yuecai.db";
    /**
     * Raising this number runs onUpgrade, which empties every table.
     */
    private static final int VERSION = 1;

    public DbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // user_id is UNIQUE, so inserting the same user twice fails unless the write is a replace
        // or an update.
        db.execSQL("CREATE TABLE accounts ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "user_id TEXT UNIQUE,"
                + "user_name TEXT,"
                + "authentication TEXT,"
                + "id_number TEXT,"
                + "image TEXT,"
                + "isbindmobile TEXT,"
                + "mid_image TEXT,"
                + "big_image TEXT,"
                + "mobile TEXT,"
                + "register_source TEXT,"
                + "nick_name TEXT,"
                + "nick_name_new TEXT,"
                + "sma_image TEXT,"
                + "true_name TEXT,"
                + "unionStatus TEXT,"
                + "usertype TEXT,"
                + "registertime TEXT)");
        // Besides the row id, a tweet row holds only its topic id.
        db.execSQL("CREATE TABLE tweets (_id INTEGER PRIMARY KEY AUTOINCREMENT, topicid TEXT)");
        // The football bet list (com.sylevo.cp365.jclottery.jcfootball.FootballStore): one row per
        // match plus one parent row per day group; the columns are the fields CursorConverter reads.
        db.execSQL("CREATE TABLE matches (_id INTEGER PRIMARY KEY AUTOINCREMENT, matchId TEXT,"
                + "playId TEXT, matchNo TEXT, week TEXT, matchLeague TEXT, hostTeam TEXT, guestTeam TEXT,"
                + "concedePoint TEXT, odds TEXT, isZhongli TEXT, parentName TEXT, danguan TEXT,"
                + "selected TEXT, letselected TEXT, scoreSelected TEXT,"
                + "isDan INTEGER DEFAULT 0, isCurrent INTEGER DEFAULT 0, isParent INTEGER DEFAULT 0,"
                + "selectedList TEXT, letSelectedList TEXT, scoreSelectedList TEXT, scoreNumList TEXT,"
                + "allScoreSelectedList TEXT, allScoreNumList TEXT, halfAllSelectedList TEXT,"
                + "halfAllNumList TEXT, winScoreSelectedList TEXT, systemTime TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the upgrade run even when a table was never created.
        db.execSQL("DROP TABLE IF EXISTS accounts");
        db.execSQL("DROP TABLE IF EXISTS tweets");
        db.execSQL("DROP TABLE IF EXISTS matches");
        // Recreating after the drops leaves the current schema with empty tables.
        onCreate(db);
    }
}
