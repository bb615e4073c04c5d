/*
 * Checks the guess record pages of GuessRecordActivity against one scripted getFootballGameRecord
 * answer whose bet amount depends on the lotteryId asked for. The helpers build a one-record
 * reply, find a page's fragment by its exact class, wait for its list to hold a date row and a
 * record, and read that record's bet text. Each test opens the activity at a page index and
 * compares the amounts shown, so a page asking with the wrong lotteryId shows the wrong number.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.fragment.AllGuessRecordFragment;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.sylevo.cp365.ui.fragment.BasketballGameRecordFragment;
import com.sylevo.cp365.ui.fragment.FootballGameRecordFragment;
import com.sylevo.cp365.ui.fragment.LiveGuessBallRecordFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The guess job's records: the "全部记录" page lists the user's guesses of every lottery, the
 * football, basketball and daily guess pages those of their own lottery.
 */
@RunWith(RobolectricTestRunner.class)
public class GuessRecordTest {
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * A reply with one record whose amount also forms its order id: amount 500 gives
     * agint_order_id A500, which the basketball test expects in the detail intent.
     */
    private static String record(String amount) {
        return "{\"data\":[{\"create_time\":\"2026-12-16\",\"title\":\"12-16\",\"amount\":\"" + amount
                + "\",\"agint_order_id\":\"A" + amount + "\",\"bonus_status_explain\":\"未开奖\",\"bonus_status\":\"0\",\"bonus_amount\":\"0\"}]}";
    }

    /**
     * Matches the exact class, not subclasses, and returns null when no fragment of that class is
     * attached.
     */
    private static View firstRecord(GuessRecordActivity activity, Class<?> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == page) {
                // The page's list is reached through BaseFragment, so every page class passed in
                // must extend it or the cast throws.
                RecyclerView list = ((BaseFragment) fragment).mRecyclerView;
                // A date row, then the record.
                LocalServer.until(() -> list.getChildCount() > 1);
                // Child 0 is the date row, so child 1 is the first record.
                return list.getChildAt(1);
            }
        }
        return null;
    }

    private static String firstBet(GuessRecordActivity activity, Class<?> page) {
        return ((TextView) firstRecord(activity, page).findViewById(R.id.footballgame_item_tv_betmoney)).getText().toString();
    }

    @Test
    public void allRecordsPageListsEveryLottery() {
        LocalServer.signIn("7", "tester");
        // lotteryId 201 gets amount 100 and any other id gets 300. The all-records page reading
        // 300 therefore shows it did not ask with 201, while the football page reading 100 shows
        // it did.
        server.answer("getFootballGameRecord", params -> "201".equals(params.get("lotteryId")) ? record("100") : record("300"));
        GuessRecordActivity activity = Robolectric.buildActivity(GuessRecordActivity.class,
                GuessRecordActivity.newIntent(CaiboApp.getInstance(), 0)).setup().get();

        // Amounts are shown with the 金豆 suffix, so 300 reads 300金豆.
        assertEquals("300金豆", firstBet(activity, AllGuessRecordFragment.class));
        assertEquals("100金豆", firstBet(activity, FootballGameRecordFragment.class));
    }

    @Test
    public void basketballAndDailyGuessPagesListTheirOwnRecords() {
        LocalServer.signIn("7", "tester");
        // 200 maps to 500, 0003 to 700 and any other id to 100. A page reading 100 would mean it
        // asked with an id of some other lottery.
        server.answer("getFootballGameRecord", params -> "200".equals(params.get("lotteryId")) ? record("500")
                : "0003".equals(params.get("lotteryId")) ? record("700") : record("100"));
        GuessRecordActivity activity = Robolectric.buildActivity(GuessRecordActivity.class,
                GuessRecordActivity.newIntent(CaiboApp.getInstance(), 2)).setup().get();

        assertEquals("700金豆", firstBet(activity, LiveGuessBallRecordFragment.class));
        View basketball = firstRecord(activity, BasketballGameRecordFragment.class);
        assertEquals("500金豆", ((TextView) basketball.findViewById(R.id.footballgame_item_tv_betmoney)).getText().toString());
        // The basketball page labels its records 篮球竞猜.
        assertEquals("篮球竞猜", ((TextView) basketball.findViewById(R.id.footballgame_item_tv_lotteryname)).getText().toString());
        // Tapping the record's content opens the basketball detail with that record's order id,
        // here A500.
        basketball.findViewById(R.id.footballgame_item_rl_content).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasketballGameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A500", detail.getStringExtra("orderId"));
    }
}
