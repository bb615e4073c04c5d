/*
 * Two Robolectric tests build the tweet detail screen from a Tweet filled in place. The first
 * shows plain content, sends a like and follows the author's portrait to the author's page. The
 * second gives content with a faxq link, which shows in the plan block and hides the plain content
 * view.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.Tweet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The legacy microblog job: a tweet opened from the plaza list shows on a fresh install (no
 * stored like or favourite lists yet), a like tapped on it is sent, and its author's portrait opens
 * the author's page.
 */
@RunWith(RobolectricTestRunner.class)
public class BlogDetailsTest {
    /**
     * The rule serves the like call and records it for the check.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aTweetOpensOnAFreshInstallAndALikeIsSent() {
        // Signs in user 7, who is not the author (8). The portrait check thus tells the two ids
        // apart.
        LocalServer.signIn("7", "tester");
        Tweet tweet = new Tweet();
        tweet.mTweetID = "t9";
        tweet.mContent = "Derby tonight";
        tweet.mAuthorID = "8";
        tweet.mAuthorNickname = "Ann";
        tweet.mAuthorIsVip = "0";
        // The tweet starts unliked, and a single like tap raises the shown count to 1.
        tweet.praisestate = "0";
        BlogDetailsActivity screen = Robolectric.buildActivity(BlogDetailsActivity.class,
                BlogDetailsActivity.buildTweetIntent(CaiboApp.getInstance(), tweet, 1, 0)).setup().get();
        // Trimmed, because only the content text itself is compared.
        assertEquals("Derby tonight", ((TextView) screen.findViewById(R.id.mBlogContentText)).getText().toString().trim());

        LocalServer.tap(screen.findViewById(R.id.dianzan_layout));
        // The like goes out as getTopicStat carrying the tweet id t9.
        LocalServer.until(() -> server.called("getTopicStat", "t9"));
        assertEquals("1", ((TextView) screen.findViewById(R.id.detailzancout)).getText().toString());

        // the author's portrait opens the author's page
        LocalServer.tap(screen.findViewById(R.id.lyItemPortrait));
        // The portrait tap's start is the next one recorded on the screen.
        Intent author = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonalInformationActivity.class.getName(), author.getComponent().getClassName());
        // The page opened is the author's, id 8, not the signed-in user 7.
        assertEquals("8", author.getStringExtra("user_id"));
    }

    @Test
    public void aTweetWithAPlanLinkShowsItInThePlanBlock() {
        LocalServer.signIn("7", "tester");
        Tweet tweet = new Tweet();
        tweet.mTweetID = "t10";
        // The content holds a link whose path is faxq, which makes the screen show the plan block.
        tweet.mContent = "My plan http://app.example/faxq?id=5";
        tweet.mAuthorID = "8";
        tweet.mAuthorNickname = "Ann";
        tweet.mAuthorIsVip = "0";
        tweet.praisestate = "0";
        BlogDetailsActivity screen = Robolectric.buildActivity(BlogDetailsActivity.class,
                BlogDetailsActivity.buildTweetIntent(CaiboApp.getInstance(), tweet, 1, 0)).setup().get();
        View plan = screen.findViewById(R.id.detail_faxq_ly);
        // The plan block is visible and carries the content text.
        assertTrue(plan.isShown());
        assertTrue(((TextView) plan.findViewById(R.id.faxq_tv)).getText().toString().startsWith("My plan"));
        // With the plan block shown, the plain content view stays hidden.
        assertFalse(screen.findViewById(R.id.mBlogContentText).isShown());
    }
}
