package com.sylevo.caibo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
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
    }
}
