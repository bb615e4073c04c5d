/*
 * Remembers an integer status per user and packet in a SQLite table, with a 100-entry in-memory
 * LRU in front of it. getStatus looks in the LRU, falls back to the table, and caches whatever it
 * finds, including -1 for no row. saveStatus upserts the row stamped with the current time,
 * refreshes the LRU, and now and then trims the oldest rows for that user. Both methods resolve
 * the user through getCurrentUserId, use "guest" when that is empty, and share one lazily built
 * database helper.
 */
package app.packet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.LruCache;

import app.net.api.AppContextHolder;

import com.sylevo.cp365.util.UserUtil;

public class PacketStatusCache {

    private static class PacketStatusDbHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "packet_status.db";
        private static final int VERSION = 1;

        private static PacketStatusDbHelper instance;

        private PacketStatusDbHelper(Context context) {
            super(context, DATABASE_NAME, null, VERSION);
        }

        /**
         * Synchronized so that concurrent first calls build only one helper; it keeps the
         * application context rather than the caller's context.
         */
        static synchronized PacketStatusDbHelper getInstance(Context context) {
            if (instance == null) {
                instance = new PacketStatusDbHelper(context.getApplicationContext());
            }
            return instance;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // 创建表结构
            createTable(db);
            // 创建索引
            createIndexes(db);
        }

        /**
         * Any future VERSION bump needs logic here, since an existing table is otherwise left as
         * it is.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // 当前版本为1，暂无升级逻辑
        }

        private void createTable(SQLiteDatabase db) {
            // The UNIQUE(user_id, packet_id) constraint is what makes CONFLICT_REPLACE in
            // saveStatus overwrite the existing row instead of adding a second one.
            String createTable = "CREATE TABLE IF NOT EXISTS packet_status (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "user_id TEXT NOT NULL," +
                    "packet_id TEXT NOT NULL," +
                    "status INTEGER NOT NULL," +
                    "timestamp INTEGER NOT NULL," +
                    "UNIQUE(user_id, packet_id)" +
                    ")";
            db.execSQL(createTable);
        }

        private void createIndexes(SQLiteDatabase db) {
            // 创建复合索引：用户+时间，支持按时间排序
            String idxUserTime = "CREATE INDEX IF NOT EXISTS idx_user_time ON packet_status(user_id, timestamp)";
            db.execSQL(idxUserTime);

            // 创建复合索引：用户+红包ID，支持快速查询
            String idxUserPacket = "CREATE INDEX IF NOT EXISTS idx_user_packet ON packet_status(user_id, packet_id)";
            db.execSQL(idxUserPacket);
        }
    }

    // 内存LRU缓存，加速查询
    private static LruCache<String, Integer> statusCache = new LruCache<String, Integer>(100) {
        // Each entry counts as 1, so the capacity of 100 is a number of entries, not a size in
        // bytes.
        @Override
        protected int sizeOf(String key, Integer value) {
            return 1;
        }
    };

    /**
     * For example, user "42" and packet "p9" give the key "42_p9".
     */
    private static String cacheKey(String userId, String packetId) {
        return userId + "_" + packetId;
    }

    // 延迟清理计数
    private static int writeCount = 0;
    private static final int PRUNE_INTERVAL = 20;

    /**
     * Returns -1 for an empty packet id, when there is no row, or when the query throws.
     */
    public static int getStatus(String packetId) {
        if (TextUtils.isEmpty(packetId)) {
            return -1;
        }

        String userId = getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            // Uses the same fallback as saveStatus, so reads and writes for a user with no id meet
            // on the same "guest" rows.
            userId = "guest";
        }

        // 先检查LRU缓存
        String key = cacheKey(userId, packetId);
        Integer status;
        synchronized (statusCache) {
            status = statusCache.get(key);
        }
        // A cached -1 is also returned here, so a miss is remembered until saveStatus stores a
        // real value for that key.
        if (status != null) {
            return status;
        }

        // 缓存未命中，查数据库
        SQLiteDatabase database = PacketStatusDbHelper.getInstance(AppContextHolder.get().getApplicationContext())
                .getReadableDatabase();
        Cursor cursor = null;
        int result = -1;
        try {
            cursor = database.query(
                    "packet_status",
                    new String[]{"status"},
                    "user_id = ? AND packet_id = ?",
                    new String[]{userId, packetId},
                    null, null, null, "1"
            );
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("status");
                // getColumnIndex returns -1 if the column is absent, so result then stays -1.
                if (columnIndex >= 0) {
                    result = cursor.getInt(columnIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // 缓存结果
        synchronized (statusCache) {
            // Stores the result even when it is -1 or the query failed.
            statusCache.put(key, result);
        }
        return result;
    }

    public static void saveStatus(String packetId, int status) {
        if (TextUtils.isEmpty(packetId)) {
            return;
        }

        String userId = getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = "guest";
        }

        SQLiteDatabase database = PacketStatusDbHelper.getInstance(AppContextHolder.get().getApplicationContext())
                .getWritableDatabase();
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("user_id", userId);
            values.put("packet_id", packetId);
            values.put("status", status);
            values.put("timestamp", System.currentTimeMillis());
            // REPLACE deletes the conflicting row and inserts a new one, so the timestamp is
            // refreshed and the row counts as newest when pruning.
            database.insertWithOnConflict(
                    "packet_status",
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE
            );
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }

        // 更新LRU缓存
        String key = cacheKey(userId, packetId);
        synchronized (statusCache) {
            // Runs whether or not the insert threw, because the exception is caught above.
            statusCache.put(key, status);
        }

        // 小批量延迟修剪：每N次写操作或首次写入时才执行清理
        writeCount++;
        // writeCount is shared by all users and is not reset, so pruning runs on saves 1, 20, 40,
        // 60 and so on.
        if (writeCount % PRUNE_INTERVAL == 0 || writeCount == 1) {
            // Only the current user's rows are trimmed; entries already in statusCache are not
            // evicted.
            pruneOldRecords(database, userId);
        }
    }

    /**
     * Looks up getUserId by reflection; a null result or any failure gives "", which callers turn
     * into "guest".
     */
    private static String getCurrentUserId() {
        try {
            // 尝试反射调用 UserUtil.getUserId()
            String userId = (String) UserUtil.class.getMethod("getUserId").invoke(null);
            return userId != null ? userId : "";
        } catch (Exception e) {
            // UserUtil不可用或无getUserId方法，返回空
            return "";
        }
    }

    // 保留最新800条，超过1000条时修剪
    private static final int MAX_KEEP = 800;
    /**
     * For example, with 1001 rows for a user, 1001 - 800 = 201 of the oldest are deleted and 800
     * remain; with 1000 rows nothing is deleted.
     */
    private static final int PRUNE_THRESHOLD = 1000;

    private static void pruneOldRecords(SQLiteDatabase database, String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        Cursor cursor = null;
        try {
            // 先查询该用户总行数
            String countSql = "SELECT COUNT(*) FROM packet_status WHERE user_id = ?";
            cursor = database.rawQuery(countSql, new String[]{userId});
            int total = 0;
            if (cursor != null && cursor.moveToFirst()) {
                total = cursor.getInt(0);
            }
            if (cursor != null) {
                cursor.close();
            }
            // Set to null so that the query below starts with no open cursor.
            cursor = null;

            if (total <= PRUNE_THRESHOLD) {
                return;
            }

            int toDelete = total - MAX_KEEP;
            if (toDelete <= 0) {
                return;
            }

            database.beginTransaction();
            try {
                // 查询最旧的toDelete条记录的ID
                cursor = database.query(
                        "packet_status",
                        new String[]{"_id"},
                        "user_id = ?",
                        new String[]{userId},
                        null, null,
                        "timestamp ASC",
                        String.valueOf(toDelete)
                );

                if (cursor != null && cursor.getCount() > 0) {
                    // 构建IN子句批量删除
                    StringBuilder ids = new StringBuilder();
                    int idColumnIndex = cursor.getColumnIndex("_id");
                    boolean first = true;
                    while (cursor.moveToNext()) {
                        if (!first) {
                            ids.append(",");
                        }
                        ids.append(cursor.getLong(idColumnIndex));
                        first = false;
                    }
                    if (ids.length() > 0) {
                        // The ids are longs read from the table, joined with commas into a single
                        // IN list, so the rows go in one statement.
                        String deleteSql = "DELETE FROM packet_status WHERE _id IN (" + ids.toString() + ")";
                        database.execSQL(deleteSql);
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                cursor = null;
                database.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful was not reached, this rolls the delete back; the
                // exception is then caught and printed below.
                database.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
