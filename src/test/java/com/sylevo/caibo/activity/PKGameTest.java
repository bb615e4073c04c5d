package com.sylevo.caibo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.LotteryHallTest;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.protocol.response.PKIssueListResponse;
import com.sylevo.protocol.response.StatusResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The PK contest job: a signed-in user with a complete profile taps play; the server's play check
 * passes and the open issues it lists go to the match list.
 */
@RunWith(RobolectricTestRunner.class)
public class PKGameTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void playCheckThenIssuesOpenTheMatchList() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.authentication = "0";
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        StatusResponse check = new StatusResponse();
        check.status = 1;
        check.message = "";
        server.answer(1644, check);
        PKIssueListResponse issues = new PKIssueListResponse();
        PKIssueListResponse.Issue issue = new PKIssueListResponse.Issue();
        issue.issue = "26001";
        issues.issues.add(issue);
        server.answer(1645, issues);
        PKGameActivity game = Robolectric.buildActivity(PKGameActivity.class).setup().get();

        game.findViewById(R.id.mpkgame_playbtn).performClick();
        LocalServer.until(() -> shadowOf(game).peekNextStartedActivity() != null);
        Intent matches = shadowOf(game).getNextStartedActivity();
        assertEquals(PKGameMatch.class.getName(), matches.getComponent().getClassName());
        assertArrayEquals(new String[] {"26001"}, matches.getStringArrayExtra("issues"));
        assertTrue(server.called("command 1644", "tester"));
        assertTrue(server.called("command 1645", "201"));
        PKGameMatch list = Robolectric.buildActivity(PKGameMatch.class, matches).setup().get();
        assertNotNull(LotteryHallTest.withText(list.findViewById(android.R.id.content), "第26001期"));
    }

    /**
     * The records and the older ranking's screens: my record from the game screen shows the
     * signed-in user, a ranked player's plans show the player whom the caller names, joining lists
     * the issue that the ranking puts, and the contest info page is titled by its menu entry.
     */
    @Test
    public void recordsJoinAndInfoShowWhatTheirCallersPut() {
        LocalServer.signIn("7", "tester");
        PKGameActivity game = Robolectric.buildActivity(PKGameActivity.class).setup().get();
        game.findViewById(R.id.mpkgame_myrecordll).performClick();
        Intent mine = shadowOf(game).getNextStartedActivity();
        assertEquals(PKRecordsActivity.class.getName(), mine.getComponent().getClassName());
        assertShows(Robolectric.buildActivity(PKRecordsActivity.class, mine).setup().get(), "我的战绩", "tester");

        Intent ranked = new Intent(game, PKRecordsActivity.class).putExtra("username", "u9").putExtra("nickname", "球王");
        assertShows(Robolectric.buildActivity(PKRecordsActivity.class, ranked).setup().get(), "TA的PK赛方案", "球王");
        Intent searched = new Intent(game, PKUserBetRecordActivity.class).putExtra("userid", "9").putExtra("username", "球王")
                .putExtra("frompksearch", true);
        assertShows(Robolectric.buildActivity(PKUserBetRecordActivity.class, searched).setup().get(), "TA的PK赛方案", "球王");

        Intent join = new Intent(game, PKBetActivity.class).putExtra("issuekey", "26002");
        assertShows(Robolectric.buildActivity(PKBetActivity.class, join).setup().get(), "PK赛", "第26002期");
        Intent info = new Intent(game, ShowPKInfoActivity.class).putExtra("showbtn", false);
        assertShows(Robolectric.buildActivity(ShowPKInfoActivity.class, info).setup().get(), "活动说明");
    }

    private static void assertShows(Activity activity, String... texts) {
        for (String text : texts) {
            assertNotNull(text, LotteryHallTest.withText(activity.findViewById(android.R.id.content), text));
        }
    }
}
