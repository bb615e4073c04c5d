package com.sylevo.cp365.jclottery.jcfootball;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.cp365.provider.CursorConverter;
import com.sylevo.cp365.provider.LotteryRecordProvider;
import com.sylevo.cp365.provider.YueCaiContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The football bet list, kept in the matches table of CaiboProvider: one row per match and one
 * parent row per day group (isParent 1, named by parentName, isCurrent when the group is open).
 * The picks of a match sit in its own row, as CursorConverter reads them back.
 * <p>
 * Each entry of a bet list is one match, its fields joined by ';' in this order: playId, matchId,
 * matchNo, week, matchLeague, hostTeam, guestTeam, concedePoint, odds, isZhongli, danguan. The
 * week names the day group the match belongs to.
 */
public class FootballStore {
    private static final String[] FIELDS = {"playId", "matchId", "matchNo", "week", "matchLeague",
            "hostTeam", "guestTeam", "concedePoint", "odds", "isZhongli", "danguan"};
    private static final List<String> SORT_COLUMNS = Arrays.asList("matchNo", "matchLeague", "week", "hostTeam");
    private static final String NOT_PARENT = "isParent = 0";
    private static final String NO_PICKS = "(selectedList IS NULL OR selectedList = '')"
            + " AND (letSelectedList IS NULL OR letSelectedList = '')"
            + " AND (scoreSelectedList IS NULL OR scoreSelectedList = '')"
            + " AND (allScoreSelectedList IS NULL OR allScoreSelectedList = '')"
            + " AND (halfAllSelectedList IS NULL OR halfAllSelectedList = '')"
            + " AND (winScoreSelectedList IS NULL OR winScoreSelectedList = '')"
            + " AND (selected IS NULL OR selected = '')";

    private final Context context;
    private final ContentResolver resolver;
    /** Leagues to list; empty lists them all. */
    private final ArrayList<String> filters = new ArrayList<>();

    public FootballStore(Context context) {
        this.context = context.getApplicationContext();
        this.resolver = this.context.getContentResolver();
    }

    /**
     * The rows to show, day groups in order with each parent row before its matches, the matches
     * of a group sorted by sortType (matchNo, matchLeague, week or hostTeam; others sort by
     * matchNo).
     */
    public Cursor query(String sortType, boolean ascending) {
        ArrayList<String> args = new ArrayList<>();
        String selection = filterSelection(args);
        return resolver.query(YueCaiContract.MatchesContract.CONTENT_URI, null, selection,
                args.toArray(new String[0]), order(sortType, ascending));
    }

    public Loader<Cursor> createLoader() {
        ArrayList<String> args = new ArrayList<>();
        String selection = filterSelection(args);
        return new CursorLoader(context, YueCaiContract.MatchesContract.CONTENT_URI, null, selection,
                args.toArray(new String[0]), order("matchNo", true));
    }

    public Cursor queryAll() {
        return resolver.query(YueCaiContract.MatchesContract.CONTENT_URI, null, null, null, order("matchNo", true));
    }

    /** Remembers the play type, so the football screen opens on it again. */
    public void setBetType(byte betType) {
        LotteryRecordProvider.saveLastBet(context, "201", betType);
    }

    public void saveBetType(byte betType) {
        setBetType(betType);
    }

    /**
     * Drops the group rows and every match without picks; matches with picks stay, so the
     * selection outlives a reload of the list.
     */
    public void clearOldData() {
        resolver.delete(YueCaiContract.MatchesContract.CONTENT_URI, "isParent = 1 OR (" + NO_PICKS + ")", null);
    }

    /**
     * Stores the matches of a bet list: a match already stored gets its new details, a new one a
     * new row; each day group gets a parent row. Entries with too few fields are skipped.
     */
    public void insertBetList(ArrayList<String> betList, String systemTime) {
        ArrayList<String> groups = new ArrayList<>();
        for (String entry : betList) {
            ContentValues values = parseEntry(entry);
            if (values == null) {
                continue;
            }
            values.put("systemTime", systemTime);
            String matchId = values.getAsString("matchId");
            if (resolver.update(YueCaiContract.MatchesContract.CONTENT_URI, values, "matchId = ? AND " + NOT_PARENT,
                    new String[]{matchId}) == 0) {
                values.put("isParent", 0);
                resolver.insert(YueCaiContract.MatchesContract.CONTENT_URI, values);
            }
            String group = values.getAsString("parentName");
            if (!groups.contains(group)) {
                groups.add(group);
            }
        }
        for (String group : groups) {
            ContentValues parent = new ContentValues();
            parent.put("isParent", 1);
            parent.put("parentName", group);
            parent.put("week", group);
            parent.put("isCurrent", 1);
            parent.put("systemTime", systemTime);
            resolver.insert(YueCaiContract.MatchesContract.CONTENT_URI, parent);
        }
    }

    /**
     * Updates the details of the matches in the list (odds, handicap...) without adding rows.
     */
    public void updateBetDetail(ArrayList<String> betList, String time) {
        for (String entry : betList) {
            ContentValues values = parseEntry(entry);
            if (values == null) {
                continue;
            }
            values.put("systemTime", time);
            resolver.update(YueCaiContract.MatchesContract.CONTENT_URI, values, "matchId = ? AND " + NOT_PARENT,
                    new String[]{values.getAsString("matchId")});
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        resolver.notifyChange(YueCaiContract.MatchesContract.CONTENT_URI, null);
    }

    /** Writes the picks and the dan flag of the match. */
    public void saveMatch(JCBean bean) {
        ContentValues values = new ContentValues();
        values.put("selected", bean.selected);
        values.put("letselected", bean.letselected);
        values.put("scoreSelected", bean.scoreSelected);
        values.put("isDan", bean.isDan ? 1 : 0);
        values.put("selectedList", TextUtils.join(",", bean.selectedList));
        values.put("letSelectedList", TextUtils.join(",", bean.letSelectedList));
        values.put("scoreSelectedList", TextUtils.join(",", bean.scoreSelectedList));
        values.put("scoreNumList", TextUtils.join(",", bean.scoreNumList));
        values.put("allScoreSelectedList", TextUtils.join(",", bean.allScoreSelectedList));
        values.put("allScoreNumList", TextUtils.join(",", bean.allScoreNumList));
        values.put("halfAllSelectedList", TextUtils.join(",", bean.halfAllSelectedList));
        values.put("halfAllNumList", TextUtils.join(",", bean.halfAllNumList));
        values.put("winScoreSelectedList", TextUtils.join(",", bean.winScoreSelectedList));
        resolver.update(YueCaiContract.MatchesContract.CONTENT_URI, values, "matchId = ? AND " + NOT_PARENT,
                new String[]{bean.matchId});
    }

    /** Opens (isCurrent) or closes the day group. */
    public void updateParent(String parentName, boolean isCurrent) {
        ContentValues values = new ContentValues();
        values.put("isCurrent", isCurrent ? 1 : 0);
        resolver.update(YueCaiContract.MatchesContract.CONTENT_URI, values, "isParent = 1 AND parentName = ?",
                new String[]{parentName});
    }

    /** Takes the match out of the selection (its picks are cleared; the match stays listed). */
    public void removeMatch(String matchId) {
        resolver.update(YueCaiContract.MatchesContract.CONTENT_URI, clearedPicks(), "matchId = ? AND " + NOT_PARENT,
                new String[]{matchId});
    }

    public void clearSelection() {
        resolver.update(YueCaiContract.MatchesContract.CONTENT_URI, clearedPicks(), NOT_PARENT, null);
    }

    /** The matches with at least one pick, in list order. */
    public ArrayList<JCBean> getSelectedMatches() {
        Cursor cursor = resolver.query(YueCaiContract.MatchesContract.CONTENT_URI, null, NOT_PARENT + " AND NOT (" + NO_PICKS + ")",
                null, order("matchNo", true));
        ArrayList<JCBean> beans = CursorConverter.toJCBeans(cursor);
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return beans;
    }

    /** Lists only these leagues from now on; an empty list shows all. */
    public void saveFilters(ArrayList<String> leagues) {
        filters.clear();
        if (leagues != null) {
            filters.addAll(leagues);
        }
        notifyDataChanged();
    }

    private String filterSelection(ArrayList<String> args) {
        if (filters.isEmpty()) {
            return null;
        }
        StringBuilder marks = new StringBuilder();
        for (String league : filters) {
            marks.append(marks.length() == 0 ? "?" : ",?");
            args.add(league);
        }
        return "isParent = 1 OR matchLeague IN (" + marks + ")";
    }

    private static String order(String sortType, boolean ascending) {
        String column = SORT_COLUMNS.contains(sortType) ? sortType : "matchNo";
        return "parentName ASC, isParent DESC, " + column + (ascending ? " ASC" : " DESC");
    }

    private static ContentValues clearedPicks() {
        ContentValues values = new ContentValues();
        for (String column : new String[]{"selected", "letselected", "scoreSelected", "selectedList",
                "letSelectedList", "scoreSelectedList", "scoreNumList", "allScoreSelectedList", "allScoreNumList",
                "halfAllSelectedList", "halfAllNumList", "winScoreSelectedList"}) {
            values.put(column, "");
        }
        values.put("isDan", 0);
        return values;
    }

    private static ContentValues parseEntry(String entry) {
        if (entry == null) {
            return null;
        }
        String[] parts = entry.split(";", -1);
        if (parts.length < FIELDS.length || TextUtils.isEmpty(parts[1])) {
            return null;
        }
        ContentValues values = new ContentValues();
        for (int i = 0; i < FIELDS.length; i++) {
            values.put(FIELDS[i], parts[i]);
        }
        values.put("parentName", parts[3]);
        return values;
    }
}
