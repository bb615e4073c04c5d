package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.cp365.network.LocalApiServer;
import com.sylevo.cp365.ui.activity.HomeTabActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.know.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The score tab of the home screen: its Jingcai page lists the matches of the issue the server
 * answers with, and a tapped match opens its analysis screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreLiveListTest {
    private LocalApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalApiServer().start();
        // The installed package carries its channel in the zip comment, as packaging writes it.
        File apk = File.createTempFile("app", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.setComment("test");
            zip.putNextEntry(new ZipEntry("classes.dex"));
        }
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void scoreTabListsTheServersMatchesAndOpensOne() throws Exception {
        server.answer("getMatchListByLotteryType", "{\"issue\":\"2024-05-06\",\"matchList\":["
                + "{\"matchId\":\"901\",\"lotteryId\":\"201\",\"start\":\"1\",\"status\":\"35'\",\"scoreHost\":\"1\",\"awayHost\":\"0\"},"
                + "{\"matchId\":\"902\",\"lotteryId\":\"201\",\"start\":\"0\",\"status\":\"\",\"scoreHost\":\"\",\"awayHost\":\"\"}]}");
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.hometab_viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        SportsScheduleFragment schedule = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SportsScheduleFragment) {
                schedule = (SportsScheduleFragment) f;
            }
        }
        final ScoreLiveFragment jingcai = schedule.competitionFragment;
        waitFor(() -> jingcai.matches.size() == 2);

        assertEquals("201", server.lastCall("getMatchListByLotteryType").get("lotteryId"));
        assertEquals("2024-05-06", jingcai.binding.issueText.getText().toString());
        assertEquals(2, jingcai.binding.recyclerView.getAdapter().getItemCount());

        jingcai.binding.recyclerView.measure(0, 0);
        jingcai.binding.recyclerView.layout(0, 0, 480, 800);
        jingcai.binding.recyclerView.getChildAt(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MatchAnalysisActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("902", opened.getStringExtra("play_id"));
    }
}
