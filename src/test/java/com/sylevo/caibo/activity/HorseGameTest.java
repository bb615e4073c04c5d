package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.api.model.BetResult;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.IssueInfo;
import com.sylevo.horse.HorseActivity;
import com.sylevo.horse.HorseSplashActivity;
import com.sylevo.protocol.data.IntegralInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The horse game job: past the splash, the race screen opens on the 11-pick-5 draw the server
 * reports, with the issue on sale and the last draw's five horses; a horse picked by finger down the
 * scrolled screen and added, the bet confirmed sends command 1640 for the issue on sale and the
 * server's answer shows. When the draw of
 * a missed issue comes in, the horses race and the first five ranks show the drawn horses where the
 * race is watched. Back from
 * the race goes to the games page, whose entry opens the game again.
 */
@RunWith(RobolectricTestRunner.class)
public class HorseGameTest {
    @Rule
    public LocalServer server = new LocalServer();

    /** The race screens opened, closed after each test: that ends their countdown clocks, which tick in real time. */
    private final List<ActivityController<HorseActivity>> raceScreens = new ArrayList<>();

    private HorseActivity open(ActivityController<HorseActivity> raceScreen) {
        raceScreens.add(raceScreen);
        return raceScreen.setup().get();
    }

    @After
    public void closeRaceScreens() {
        for (ActivityController<HorseActivity> raceScreen : raceScreens) {
            raceScreen.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void raceScreenShowsTheIssueOnSaleAndTheLastDraw() {
        IssueInfo issue = new IssueInfo();
        issue.currentIssue = "26121533";
        issue.lastResult = "26121532#03,07,01,09,11";
        issue.remainTime = "00:05:00";
        server.answer(1583, issue);
        LocalServer.signIn("7", "rider");
        IntegralInfo points = new IntegralInfo();
        points.balance = 100;
        points.bonusRate = "1";
        server.answer(1601, points);
        BetResult done = new BetResult();
        done.code = 0;
        done.message = "系统处理成功";
        server.answer(1640, done);
        HorseSplashActivity splash = Robolectric.buildActivity(HorseSplashActivity.class).setup().get();
        // the pictures lie on one another, each filling the screen: a tap shows the next
        assertEquals(splash.findViewById(android.R.id.content).getHeight(), splash.findViewById(R.id.horse_splash_iv3).getHeight());
        LocalServer.tap(splash.findViewById(R.id.horse_splash_iv1));
        LocalServer.tap(splash.findViewById(R.id.horse_splash_iv2));
        LocalServer.tap(splash.findViewById(R.id.horse_splash_iv3));
        Intent race = shadowOf(splash).getNextStartedActivity();
        assertEquals(HorseActivity.class.getName(), race.getComponent().getClassName());

        HorseActivity horse = open(Robolectric.buildActivity(HorseActivity.class, race));
        LocalServer.until(() -> server.called("command 1583", "119"));
        TextView deadline = horse.findViewById(R.id.lastissue_fragment_tv_deadline);
        LocalServer.until(() -> "33".equals(deadline.getText().toString()));

        // horse 9, scrolled into view as a finger scrolls the race screen
        GridView horses = horse.findViewById(R.id.gv);
        ScrollView screen = horse.findViewById(R.id.stickyScroll);
        screen.requestChildFocus(horses.getChildAt(8), horses.getChildAt(8));
        // the grid, laid out, hands a tap on once the row has shown as pressed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LocalServer.tap(horses.getChildAt(8));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        screen.requestChildFocus(horse.findViewById(R.id.yes_btn), horse.findViewById(R.id.yes_btn));
        LocalServer.tap(horse.findViewById(R.id.yes_btn));
        LinearLayout duying = horse.findViewById(R.id.playway_duying_ll);
        LocalServer.until(() -> duying.getChildCount() == 1);
        assertEquals("09", duying.getChildAt(0).getTag());
        // the points the bet is checked against have come in
        LocalServer.until(() -> server.called("command 1601", "rider")
                && (int) org.robolectric.util.ReflectionHelpers.getField(horse, "balance") == 100);
        screen.requestChildFocus(horse.findViewById(R.id.bet_btn), horse.findViewById(R.id.bet_btn));
        LocalServer.tap(horse.findViewById(R.id.bet_btn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        LocalServer.tap(confirm.findViewById(R.id.betdialog_yes_btn));
        LocalServer.until(() -> server.called("command 1640", "\"rider\" \"119\" \"01\"", "\"09\"", "\"26121533\""));
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != confirm);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, result.findViewById(R.id.betresult_dialog_ok).getVisibility());
        assertEquals(0, duying.getChildCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void horsesRaceWhenTheDrawOfAMissedIssueComesIn() {
        IssueInfo missed = new IssueInfo();
        missed.currentIssue = "26121534";
        missed.lastResult = "26121532#02,04,06,08,10";
        // the screen asks again when its countdown (a second a tick) reaches 30: five seconds on, time for the
        // drawn issue's answer to be set
        missed.remainTime = "00:00:35";
        server.answer(1583, missed);
        // unpaused, Robolectric's choreographer moves the clock a frame on each frame that it schedules, so
        // one look runs the race's running horses to its end; paused, frames come as the looks move the clock
        ShadowChoreographer.setPaused(true);
        HorseActivity horse = open(Robolectric.buildActivity(HorseActivity.class));
        LocalServer.until(() -> server.called("command 1583", "119"));
        IssueInfo drawn = new IssueInfo();
        drawn.currentIssue = "26121534";
        drawn.lastResult = "26121533#03,07,01,09,11";
        drawn.remainTime = "00:08:00";
        server.answer(1583, drawn);

        LocalServer.until(() -> horse.findViewById(R.id.iv11) != null);
        // the ranks come in as the horses arrive, on screen with the race that is watched
        View rankBlock = horse.findViewById(R.id.id_rank_layout);
        LocalServer.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rankBlock.isShown() && !rankBlock.isLayoutRequested();
        });
        int[] ranks = { R.id.rank_tv1, R.id.rank_tv2, R.id.rank_tv3, R.id.rank_tv4, R.id.rank_tv5 };
        String[] drawnHorses = { "03", "07", "01", "09", "11" };
        for (int i = 0; i < ranks.length; i++) {
            assertEquals(drawnHorses[i], ((TextView) horse.findViewById(ranks[i])).getText().toString());
        }
        ScrollView screen = horse.findViewById(R.id.stickyScroll);
        assertTrue(rankBlock.getTop() >= screen.getScrollY() && rankBlock.getBottom() <= screen.getScrollY() + screen.getHeight());
        // the race ran in view, under a shield over the screen that adds no blank page under the
        // race screen's views, and that a finger's touch lifts
        View race = horse.findViewById(R.id.hsv);
        assertTrue(race.getTop() >= screen.getScrollY() && race.getBottom() <= screen.getScrollY() + screen.getHeight());
        assertEquals(horse.findViewById(R.id.jifen_count).getBottom(), screen.getChildAt(0).getHeight());
        View shield = horse.findViewById(R.id.transview);
        LocalServer.tap(shield);
        assertEquals(View.GONE, shield.getVisibility());
    }

    /** Left while the horses race, the screen stops the race's scrolling: no more of it comes to the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void leavingDuringTheRaceStopsItsScrolling() throws InterruptedException {
        IssueInfo missed = new IssueInfo();
        missed.currentIssue = "26121534";
        missed.lastResult = "26121532#02,04,06,08,10";
        missed.remainTime = "00:00:35";
        server.answer(1583, missed);
        ShadowChoreographer.setPaused(true);
        ActivityController<HorseActivity> raceScreen = Robolectric.buildActivity(HorseActivity.class);
        HorseActivity horse = open(raceScreen);
        LocalServer.until(() -> server.called("command 1583", "119"));
        IssueInfo drawn = new IssueInfo();
        drawn.currentIssue = "26121534";
        drawn.lastResult = "26121533#03,07,01,09,11";
        drawn.remainTime = "00:08:00";
        server.answer(1583, drawn);
        android.os.Handler screen = org.robolectric.util.ReflectionHelpers.getField(horse, "uiHandler");
        // the race scrolls a step every tenth of a second
        LocalServer.until(() -> screen.hasMessages(8));

        raceScreens.remove(raceScreen);
        raceScreen.pause().stop().destroy();
        Thread.sleep(300);
        assertFalse(screen.hasMessages(8));
    }

    /**
     * A first odds answer with fewer than eleven horses' counts, and no rank counts, shows the
     * first odds with the highest marked, and "-" where no count came.
     */
    @Test
    public void aShortOddsAnswerShowsTheOddsThatCame() {
        StringBuilder first = new StringBuilder();
        for (int ball = 1; ball <= 11; ball++) {
            first.append(ball == 1 ? "" : ",").append("\"").append(ball).append("\":{\"yl\":").append(ball == 3 ? 9 : 1).append("}");
        }
        server.answer("getYlNew", "{\"lotteryid\":\"119\",\"list\":[{\"periodNumber\":\"26121532\","
                + "\"rt\":{\"1\":{\"yl\":3},\"2\":{\"yl\":0},\"3\":{\"yl\":5}},\"qst\":{\"一\":{" + first + "}}}]}");
        HorseActivity horse = open(Robolectric.buildActivity(HorseActivity.class));
        GridView horses = horse.findViewById(R.id.gv);
        LocalServer.until(() -> ((TextView) horses.getAdapter().getView(2, null, horses).findViewById(R.id.horse_item_power))
                .getCurrentTextColor() == Color.parseColor("#ff8800"));
        View third = horses.getAdapter().getView(2, null, horses);
        assertEquals("9", ((TextView) third.findViewById(R.id.horse_item_power)).getText().toString());
        assertEquals("-", ((TextView) third.findViewById(R.id.horse_item_power2)).getText().toString());
        assertEquals(Color.parseColor("#333333"),
                ((TextView) horses.getAdapter().getView(0, null, horses).findViewById(R.id.horse_item_power)).getCurrentTextColor());
    }

    @Test
    public void backFromTheRaceGoesToTheGamesPageThatOpensItAgain() {
        HorseActivity horse = open(Robolectric.buildActivity(HorseActivity.class));
        horse.getLeftImageButton().performClick();
        Intent back = shadowOf(horse).getNextStartedActivity();
        assertEquals(FunActivity.class.getName(), back.getComponent().getClassName());
        FunActivity games = Robolectric.buildActivity(FunActivity.class, back).setup().get();
        games.findViewById(R.id.fun_horse).performClick();
        assertEquals(HorseSplashActivity.class.getName(),
                shadowOf(games).getNextStartedActivity().getComponent().getClassName());
    }
}
