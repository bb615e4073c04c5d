package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.IssueInfo;
import com.sylevo.horse.HorseActivity;
import com.sylevo.horse.HorseSplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The horse game job: past the splash, the race screen opens on the 11-pick-5 draw the server
 * reports, with the issue on sale and the last draw's five horses.
 */
@RunWith(RobolectricTestRunner.class)
public class HorseGameTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void raceScreenShowsTheIssueOnSaleAndTheLastDraw() {
        IssueInfo issue = new IssueInfo();
        issue.currentIssue = "26121533";
        issue.lastResult = "26121532#03,07,01,09,11";
        issue.remainTime = "00:05:00";
        server.answer(1583, issue);
        HorseSplashActivity splash = Robolectric.buildActivity(HorseSplashActivity.class).setup().get();
        splash.findViewById(R.id.horse_splash_iv1).performClick();
        splash.findViewById(R.id.horse_splash_iv2).performClick();
        splash.findViewById(R.id.horse_splash_iv3).performClick();
        Intent race = shadowOf(splash).getNextStartedActivity();
        assertEquals(HorseActivity.class.getName(), race.getComponent().getClassName());

        HorseActivity horse = Robolectric.buildActivity(HorseActivity.class, race).setup().get();
        LocalServer.until(() -> server.called("command 1583", "119"));
        TextView deadline = horse.findViewById(R.id.lastissue_fragment_tv_deadline);
        LocalServer.until(() -> "33".equals(deadline.getText().toString()));
    }
}
