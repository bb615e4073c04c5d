package com.sylevo.caibo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.google.gson.Gson;
import com.sylevo.caibo.db.Comment;
import com.sylevo.caibo.db.Mail;
import com.sylevo.caibo.db.Topic;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.caibo.db.User;

import java.util.Arrays;
import java.util.List;

/**
 * Local copy of the lists the community and message screens show: posts, comments, letters,
 * users and topics. Rows are kept per owner (the user the list belongs to), list type and an
 * optional key (a post id for its comments), in the order they were saved, so the list screens can
 * show them through a cursor before the server answers. Each row holds one item as JSON with its
 * class.
 */
public class MailDatabase {
    private static final String TABLE = "list_cache";
    /**
     * Where each change is announced: the lists' cursors watch it, so rows saved or removed after a list
     * opened show.
     */
    private static final Uri CHANGES = Uri.parse("content://com.sylevo.caibo.lists");
    private static MailDatabase instance;

    private final Gson gson = new Gson();
    private Helper helper;

    public static synchronized MailDatabase getInstance() {
        if (instance == null) {
            instance = new MailDatabase();
        }
        return instance;
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "caibo_lists.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " owner TEXT NOT NULL, list_type INTEGER NOT NULL, list_key TEXT NOT NULL,"
                    + " item_id TEXT, kind TEXT NOT NULL, data TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }

    private synchronized SQLiteDatabase db(Context context) {
        if (helper == null) {
            helper = new Helper(context.getApplicationContext());
        }
        return helper.getWritableDatabase();
    }

    private static String key(String listKey) {
        return listKey == null ? "" : listKey;
    }

    // ---- saving ----

    private void save(Context context, String owner, int type, String listKey, List<?> items) {
        if (items == null) {
            return;
        }
        SQLiteDatabase db = db(context);
        db.beginTransaction();
        try {
            for (Object item : items) {
                if (item == null) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("owner", owner);
                values.put("list_type", type);
                values.put("list_key", key(listKey));
                values.put("item_id", idOf(item));
                values.put("kind", item.getClass().getName());
                values.put("data", gson.toJson(item));
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        context.getContentResolver().notifyChange(CHANGES, null);
    }

    private static String idOf(Object item) {
        if (item instanceof Tweet) {
            return ((Tweet) item).mTweetID;
        }
        if (item instanceof Mail) {
            return ((Mail) item).mMailId;
        }
        return null;
    }

    public void saveTweets(Context context, String owner, int type, String listKey, Tweet[] tweets) {
        if (tweets != null) {
            save(context, owner, type, listKey, Arrays.asList(tweets));
        }
    }

    public void saveTweets(Context context, String owner, int type, String listKey, List<Tweet> tweets) {
        save(context, owner, type, listKey, tweets);
    }

    public void saveMails(Context context, String owner, int type, Mail[] mails) {
        if (mails != null) {
            save(context, owner, type, null, Arrays.asList(mails));
        }
    }

    public void saveComments(Context context, String owner, int type, String listKey, Comment[] comments) {
        if (comments != null) {
            save(context, owner, type, listKey, Arrays.asList(comments));
        }
    }

    /**
     * The list may mix posts and comments.
     */
    public void saveCommentList(Context context, String owner, int type, String listKey, List<Object> items) {
        save(context, owner, type, listKey, items);
    }

    /**
     * Replaces the stored copy of a post wherever the owner's list of that type holds it.
     */
    public void updateTweet(Context context, String owner, String tweetId, int type, Tweet tweet) {
        ContentValues values = new ContentValues();
        values.put("data", gson.toJson(tweet));
        db(context).update(TABLE, values, "owner = ? AND list_type = ? AND item_id = ? AND kind = ?",
                new String[]{owner, String.valueOf(type), tweetId, Tweet.class.getName()});
        context.getContentResolver().notifyChange(CHANGES, null);
    }

    // ---- deleting ----

    /**
     * A null list key clears the list of that type whatever its key; the last argument is unused
     * and kept for the callers' form.
     */
    public void clearList(Context context, String owner, int type, String listKey, String unused) {
        if (listKey == null) {
            db(context).delete(TABLE, "owner = ? AND list_type = ?", new String[]{owner, String.valueOf(type)});
            context.getContentResolver().notifyChange(CHANGES, null);
        } else {
            clearTweets(context, owner, type, listKey);
        }
    }

    public void clearTweets(Context context, String owner, int type, String listKey) {
        db(context).delete(TABLE, "owner = ? AND list_type = ? AND list_key = ?",
                new String[]{owner, String.valueOf(type), key(listKey)});
        context.getContentResolver().notifyChange(CHANGES, null);
    }

    public void deleteMails(Context context, String owner, int type, String listKey, String unused) {
        clearList(context, owner, type, listKey, unused);
    }

    /**
     * Deletes the comments stored for a post (key); the fourth argument is unused.
     */
    public void deleteComments(Context context, String owner, int type, String unused, String listKey) {
        clearTweets(context, owner, type, listKey);
    }

    public void deleteTweet(Context context, String owner, int type, String tweetId, String unused) {
        db(context).delete(TABLE, "owner = ? AND list_type = ? AND item_id = ?",
                new String[]{owner, String.valueOf(type), tweetId});
        context.getContentResolver().notifyChange(CHANGES, null);
    }

    // ---- reading ----

    public Cursor queryList(Context context, String owner, int type, String listKey, String unused) {
        if (listKey == null) {
            Cursor cursor = db(context).query(TABLE, null, "owner = ? AND list_type = ?",
                    new String[]{owner, String.valueOf(type)}, null, null, "_id");
            cursor.setNotificationUri(context.getContentResolver(), CHANGES);
            return cursor;
        }
        return queryTimeLine(context, owner, type, listKey);
    }

    public Cursor queryTimeLine(Context context, String owner, int type, String listKey) {
        Cursor cursor = db(context).query(TABLE, null, "owner = ? AND list_type = ? AND list_key = ?",
                new String[]{owner, String.valueOf(type), key(listKey)}, null, null, "_id");
        cursor.setNotificationUri(context.getContentResolver(), CHANGES);
        return cursor;
    }

    public Cursor queryMails(Context context, String owner, int type, String listKey, String unused) {
        return queryList(context, owner, type, listKey, unused);
    }

    public Cursor queryComments(Context context, String owner, String listKey, int type) {
        return queryTimeLine(context, owner, type, listKey);
    }

    /**
     * The item of the cursor's current row, of the class it was saved as.
     */
    private Object read(Cursor cursor) {
        String kind = cursor.getString(cursor.getColumnIndexOrThrow("kind"));
        String data = cursor.getString(cursor.getColumnIndexOrThrow("data"));
        try {
            return gson.fromJson(data, Class.forName(kind));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private <T> T readAs(Cursor cursor, Class<T> type, T reuse) {
        Object item = read(cursor);
        return type.isInstance(item) ? type.cast(item) : reuse;
    }

    public Tweet readTweet(Cursor cursor, Tweet reuse) {
        return readAs(cursor, Tweet.class, reuse);
    }

    public Tweet parseTweet(Cursor cursor, Tweet reuse) {
        return readTweet(cursor, reuse);
    }

    /**
     * The third argument is unused and kept for the callers' form.
     */
    public Mail readMail(Cursor cursor, Mail reuse, boolean unused) {
        return readAs(cursor, Mail.class, reuse);
    }

    public Mail parseMail(Cursor cursor, Mail reuse, boolean unused) {
        return readMail(cursor, reuse, unused);
    }

    public Comment parseComment(Cursor cursor, Comment reuse) {
        return readAs(cursor, Comment.class, reuse);
    }

    public User parseUser(Cursor cursor, User reuse) {
        return readAs(cursor, User.class, reuse);
    }

    public Topic parseTopic(Cursor cursor, Topic reuse) {
        return readAs(cursor, Topic.class, reuse);
    }

    /**
     * The item at that row, post or comment.
     */
    public Object readComment(Cursor cursor, Object reuse, int position) {
        if (!cursor.moveToPosition(position)) {
            return reuse;
        }
        Object item = read(cursor);
        return item == null ? reuse : item;
    }
}
