/*
 * Rebuilds football match beans from a match-store cursor, one bean per row in cursor order. For
 * each field toJCBeans calls text, flag or list, which look the column up by name and keep the
 * bean's own value when the column is absent, so a narrower query still yields beans. The cursor
 * is moved but never closed here.
 */
package com.sylevo.cp365.provider;

import android.database.Cursor;
import android.text.TextUtils;

import com.sylevo.cp365.caipiaodata.JCBean;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads the football matches of the match store back into beans. Each column is named after
 * the bean field it holds; flags are stored as 0/1 and the selection lists as comma-joined
 * text. Columns the cursor lacks leave their field as the bean made it.
 */
public class CursorConverter {

    /**
     * Returns an empty list, never null, for a null cursor or one with no rows.
     */
    public static ArrayList<JCBean> toJCBeans(Cursor cursor) {
        ArrayList<JCBean> beans = new ArrayList<JCBean>();
        if (cursor == null || !cursor.moveToFirst()) {
            return beans;
        }
        do {
            // A fresh bean per row; its starting field values are the fallbacks for missing
            // columns.
            JCBean bean = new JCBean();
            bean.playId = text(cursor, "playId", bean.playId);
            bean.matchId = text(cursor, "matchId", bean.matchId);
            bean.matchNo = text(cursor, "matchNo", bean.matchNo);
            bean.week = text(cursor, "week", bean.week);
            bean.matchLeague = text(cursor, "matchLeague", bean.matchLeague);
            bean.hostTeam = text(cursor, "hostTeam", bean.hostTeam);
            bean.guestTeam = text(cursor, "guestTeam", bean.guestTeam);
            bean.concedePoint = text(cursor, "concedePoint", bean.concedePoint);
            bean.odds = text(cursor, "odds", bean.odds);
            bean.isZhongli = text(cursor, "isZhongli", bean.isZhongli);
            bean.parentName = text(cursor, "parentName", bean.parentName);
            bean.danguan = text(cursor, "danguan", bean.danguan);
            bean.selected = text(cursor, "selected", bean.selected);
            bean.letselected = text(cursor, "letselected", bean.letselected);
            bean.scoreSelected = text(cursor, "scoreSelected", bean.scoreSelected);
            bean.isDan = flag(cursor, "isDan", bean.isDan);
            bean.isCurrent = flag(cursor, "isCurrent", bean.isCurrent);
            bean.isParent = flag(cursor, "isParent", bean.isParent);
            // Lists are appended to, not replaced, so items the bean already held stay first.
            list(cursor, "selectedList", bean.selectedList);
            list(cursor, "letSelectedList", bean.letSelectedList);
            list(cursor, "scoreSelectedList", bean.scoreSelectedList);
            list(cursor, "scoreNumList", bean.scoreNumList);
            list(cursor, "allScoreSelectedList", bean.allScoreSelectedList);
            list(cursor, "allScoreNumList", bean.allScoreNumList);
            list(cursor, "halfAllSelectedList", bean.halfAllSelectedList);
            list(cursor, "halfAllNumList", bean.halfAllNumList);
            list(cursor, "winScoreSelectedList", bean.winScoreSelectedList);
            beans.add(bean);
        } while (cursor.moveToNext());
        return beans;
    }

    private static String text(Cursor cursor, String column, String fallback) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex gives -1 only for a missing column, the one case that uses the fallback.
        return index < 0 ? fallback : cursor.getString(index);
    }

    private static boolean flag(Cursor cursor, String column, boolean fallback) {
        int index = cursor.getColumnIndex(column);
        // Any nonzero value is true: 1 and 2 both give true, 0 gives false.
        return index < 0 ? fallback : cursor.getInt(index) != 0;
    }

    private static void list(Cursor cursor, String column, ArrayList<String> target) {
        int index = cursor.getColumnIndex(column);
        if (index < 0) {
            return;
        }
        String value = cursor.getString(index);
        // Null or empty text adds nothing; split drops trailing empty pieces, so "a,b," adds two
        // items and ",a" adds an empty one and "a".
        if (!TextUtils.isEmpty(value)) {
            target.addAll(Arrays.asList(value.split(",")));
        }
    }
}
