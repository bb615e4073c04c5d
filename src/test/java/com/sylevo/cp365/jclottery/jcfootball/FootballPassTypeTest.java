/*
 * Runs FootballPresenter against a FootballStore filled with a generated bet list and a
 * FootballView stub whose callbacks save what the presenter reports into fields. The helpers clear
 * the counts, hand the presenter a selection or pass types, then idle the main looper between
 * short sleeps until a count callback arrives. Each JCBean pick names a match by id and how many
 * results of each play are chosen, and the assertions check the pass types offered, the bet count,
 * and the limits on matches and pass types.
 */
package com.sylevo.cp365.jclottery.jcfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.cp365.caipiaodata.JCBetList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The football selection rules of FootballPresenter over the stored bet list: which pass types a
 * selection allows (singles only where every picked play is open for singles), the bets each pass
 * type gives, mixed plays, and the limits on matches and pass types.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballPassTypeTest {
    /**
     * pick takes these results in order, so a count of 2 means the first two.
     */
    private static final String[] RESULTS = {"胜", "平", "负"};

    /**
     * Null means not reported yet; waitForCount stops once betCount, selectedCount or matchLimit
     * is non-null.
     */
    private Integer betCount;
    private Integer selectedCount;
    private Integer matchLimit;
    private Integer passTypeLimit;
    private ArrayList<String> passTypes;
    private FootballStore store;

    private final FootballContract.FootballView view = new FootballContract.FootballView() {
        @Override public void showMatches(Cursor cursor) { }
        // Keeps a copy, so the test reads the types as they were at this call.
        @Override public void showPassTypes(boolean hasValidTypes, ArrayList<String> types) { passTypes = new ArrayList<>(types); }
        @Override public void hideLoading() { }
        @Override public void onBetListLoaded(JCBetList result, ArrayList<JCBean> selected) { }
        @Override public void updateTimeStamp(String timeStamp) { }
        @Override public void showPassTypeLimit(int max) { passTypeLimit = max; }
        @Override public void showBetCount(int count) { betCount = count; }
        @Override public void showSelectedCount(int count) { selectedCount = count; }
        @Override public void showMatchLimit(int max) { matchLimit = max; }
        @Override public void setSelectionState(boolean selected) { }
    };

    /** A presenter over a stored list of the given number of matches, each open for these singles. */
    private FootballPresenter presenter(int playType, int matches, String danguan) {
        store = new FootballStore(RuntimeEnvironment.getApplication());
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= matches; i++) {
            // One semicolon-separated record per match; match i gets id 100 + i, the same id
            // pick(i, ...) uses, and danguan as its last field.
            list.add("p" + i + ";" + (100 + i) + ";00" + i + ";周一;英超;主" + i + ";客" + i + ";-1;1.50 3.20 5.00;0;" + danguan);
        }
        store.insertBetList(list, "2024-05-06");
        // playType is passed as a byte; the tests use 16, 1 and 2.
        return new FootballPresenter(null, null, "2024-05-06", view, store, (byte) playType, false);
    }

    /** Match i with its first spf win/draw/lose results and its first rq handicap results picked. */
    private static JCBean pick(int i, int spf, int rq) {
        JCBean bean = new JCBean();
        bean.matchId = String.valueOf(100 + i);
        // subList(0, spf) takes the first spf results, so spf and rq must be 0 to 3.
        bean.selectedList.addAll(Arrays.asList(RESULTS).subList(0, spf));
        bean.letSelectedList.addAll(Arrays.asList(RESULTS).subList(0, rq));
        return bean;
    }

    private void select(FootballPresenter presenter, JCBean... picks) throws InterruptedException {
        betCount = null;
        selectedCount = null;
        presenter.saveMatches(new ArrayList<>(Arrays.asList(picks)));
        waitForCount();
    }

    private void passes(FootballPresenter presenter, String... types) throws InterruptedException {
        betCount = null;
        presenter.selectPlayTypes(new ArrayList<>(Arrays.asList(types)));
        waitForCount();
    }

    private void waitForCount() throws InterruptedException {
        // Gives up after at most 250 rounds of 20 ms, about 5 seconds, and leaves any missing
        // value for the assertions to fail on.
        for (int i = 0; i < 250 && betCount == null && selectedCount == null && matchLimit == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void singleIsOfferedOnlyWhileEveryPickedPlayIsOpenForSingles() throws Exception {
        FootballPresenter presenter = presenter(16, 1, "spf");
        select(presenter, pick(1, 2, 0));
        assertEquals(Collections.singletonList("单关"), passTypes);
        // Two results of one match played as a single give 2 bets.
        assertEquals(Integer.valueOf(2), betCount);

        // A handicap pick is not open for singles here: no pass type is left, only the count.
        select(presenter, pick(1, 2, 1));
        assertEquals(Collections.emptyList(), passTypes);
        // The match still counts as selected even with no pass type left.
        assertEquals(Integer.valueOf(1), selectedCount);
    }

    @Test
    public void eachPassTypeCountsItsCombinations() throws Exception {
        FootballPresenter presenter = presenter(1, 3, "");
        select(presenter, pick(1, 2, 0), pick(2, 1, 0), pick(3, 3, 0));
        assertEquals(Collections.singletonList("3串1"), passTypes);
        // Bets multiply across matches: 2 * 1 * 3 = 6 for the one 3串1.
        assertEquals(Integer.valueOf(2 * 1 * 3), betCount);
        // 3串4: the three 2串1 (2 + 6 + 3) and the 3串1 (6)
        passes(presenter, "3串4");
        assertEquals(Integer.valueOf(17), betCount);

        presenter = presenter(1, 8, "");
        JCBean[] eight = new JCBean[8];
        for (int i = 0; i < 8; i++) {
            eight[i] = pick(i + 1, 1, 0);
        }
        select(presenter, eight);
        assertTrue(presenter.getValidPlayTypes().contains("8串247"));
        passes(presenter, "8串247");
        // Eight matches of one result each: 8串247 counts every combination of 2 to 8 matches, 28 +
        // 56 + 70 + 56 + 28 + 8 + 1 = 247.
        assertEquals(Integer.valueOf(247), betCount);
    }

    @Test
    public void mixedPlayCountsEachPlayOfAMatchApart() throws Exception {
        FootballPresenter presenter = presenter(16, 2, "");
        // match 1: win, draw and a handicap loss; match 2: win
        select(presenter, pick(1, 2, 1), pick(2, 1, 0));
        assertEquals(Collections.singletonList("2串1"), passTypes);
        // Match 1 has 3 results across its two plays, each paired with the single result of match
        // 2, so 3 * 1 = 3 bets.
        assertEquals(Integer.valueOf(3), betCount);
    }

    @Test
    public void tooManyMatchesOrPassTypesAreRefused() throws Exception {
        FootballPresenter presenter = presenter(2, 5, "");
        select(presenter, pick(1, 1, 0), pick(2, 1, 0), pick(3, 1, 0), pick(4, 1, 0), pick(5, 1, 0));
        // With play type 2 the presenter caps the selection at 4 matches and keeps only 4 in the
        // store.
        assertEquals(Integer.valueOf(4), matchLimit);
        assertEquals(4, store.getSelectedMatches().size());

        presenter.selectPlayTypes(new ArrayList<>(Arrays.asList("2串1", "3串1", "3串3", "3串4", "4串1", "4串4")));
        // Six pass types requested against a limit of 5; no wait follows, so the limit is reported
        // during the call itself.
        assertEquals(Integer.valueOf(5), passTypeLimit);
    }
}
