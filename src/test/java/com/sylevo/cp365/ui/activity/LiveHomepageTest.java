/*
 * Tests the host homepage screen; each test signs in as user 7, stubs the endpoints the page reads
 * and opens the page through createIntent for the same host. The tests cover the nickname and gift
 * entry, the follow button, call status and distance from getHomePage, the voice intro, and the
 * dating intention. The last two tests check the intro's media player: the tap must not block, and
 * leaving the page must release the player and silence its countdown. voicePage holds their shared
 * setup and adds each MediaPlayer created during the test to the list the test reads.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host homepage job: the page of the host chosen in the live list shows the host, its gift
 * entry opens the host's gifts, and its 关注 follows the host.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHomepageTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theHostsPageShowsAndItsGiftEntryOpensTheGifts() {
        // Signing in comes before the page is built, so setup runs the page's creation with an
        // account already current.
        LocalServer.signIn("7", "tester");
        LiveHomepageActivity page = Robolectric.buildActivity(LiveHomepageActivity.class,
                LiveHomepageActivity.createIntent(CaiboApp.getInstance(), "Anchor Li")).setup().get();
        LocalServer.until(() -> page.findViewById(R.id.page_gift_title) != null);
        assertEquals("Anchor Li", ((TextView) page.findViewById(R.id.nick_name_tv)).getText().toString());

        page.findViewById(R.id.page_gift_title).performClick();
        // The started intent is read from the application's shadow, which is where the gift
        // entry's start is recorded.
        assertEquals(GiftActivity.class.getName(),
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity().getComponent().getClassName());

        // 关注 in the bottom bar, beside 私信, follows the host
        server.answer("follow", "{\"code\":\"0000\"}");
        TextView follow = page.findViewById(R.id.about_attention_iv);
        LocalServer.tap(follow);
        LocalServer.until(() -> "已关注".equals(follow.getText().toString()));
        // herUserNameList carries the name passed to createIntent, here the display string Anchor
        // Li.
        assertEquals("Anchor Li", server.lastCall("follow").get("herUserNameList"));
    }

    @Test
    public void aHostWithoutCallSettingsShowsOfflineAndTheDistance() {
        LocalServer.signIn("7", "tester");
        // a host who takes calls (answer 1) but has set nothing for them
        server.answer("getHomePage", "{\"code\":\"0000\",\"data\":{\"userName\":\"anchorli\","
                + "\"answer\":\"1\",\"distance\":\"1.2km\",\"profile\":{\"city\":\"杭州\"}}}");
        LiveHomepageActivity page = Robolectric.buildActivity(LiveHomepageActivity.class,
                LiveHomepageActivity.createIntent(CaiboApp.getInstance(), "Anchor Li")).setup().get();
        // userName is filled from the getHomePage answer, so its value anchorli marks that answer
        // as applied before the asserts read the bindings.
        LocalServer.until(() -> "anchorli".equals(page.userName));

        // With answer 1 but no call settings in the stub, the call label falls to 离线.
        assertEquals("离线", page.binding.videoCallTv.getText().toString());
        assertEquals(View.VISIBLE, page.headerBinding.distanceTv.getVisibility());
        assertEquals("1.2km", page.headerBinding.distanceTv.getText().toString());
    }

    @Test
    public void aHostsVoiceIntroIsShown() {
        LocalServer.signIn("7", "tester");
        server.answer("getHomePage", "{\"code\":\"0000\",\"data\":{\"userName\":\"anchorli\"}}");
        server.answer("findExpertsOneToOneInfo", "{\"code\":\"0000\",\"anchor_map\":"
                + "{\"voice_url\":\"http://127.0.0.1/intro.mp3\",\"status\":\"1\",\"voice_time\":\"15\"}}");
        LiveHomepageActivity page = Robolectric.buildActivity(LiveHomepageActivity.class,
                LiveHomepageActivity.createIntent(CaiboApp.getInstance(), "Anchor Li")).setup().get();
        // voice_time 15 in the stub shows as the text 15, which marks the intro answer as bound to
        // the header.
        LocalServer.until(() -> "15".equals(page.headerBinding.voiceTimeTv.getText().toString()));
        assertEquals(View.VISIBLE, page.headerBinding.voiceLayout.getVisibility());
    }

    @Test
    public void aHostsDatingIntentionIsShown() {
        LocalServer.signIn("7", "tester");
        server.answer("getHomePage", "{\"code\":\"0000\",\"data\":{\"userName\":\"anchorli\"}}");
        server.answer("findLiveUserHomeByUserName", "{\"code\":\"0000\",\"data\":{\"dating_intention\":\"交个朋友\"}}");
        LiveHomepageActivity page = Robolectric.buildActivity(LiveHomepageActivity.class,
                LiveHomepageActivity.createIntent(CaiboApp.getInstance(), "Anchor Li")).setup().get();
        LocalServer.until(() -> "交个朋友".equals(page.headerBinding.datingIntentionTv.getText().toString()));
        // the text and each block that holds it in the header are shown
        for (View v = page.headerBinding.datingIntentionTv; v != page.headerBinding.getRoot(); v = (View) v.getParent()) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
    }

    /** Opens a host's page whose voice intro, a clip of 15 s, is ready after prepareMillis. */
    private ActivityController<LiveHomepageActivity> voicePage(int prepareMillis, List<MediaPlayer> players) {
        LocalServer.signIn("7", "tester");
        server.answer("getHomePage", "{\"code\":\"0000\",\"data\":{\"userName\":\"anchorli\"}}");
        server.answer("findExpertsOneToOneInfo", "{\"code\":\"0000\",\"anchor_map\":"
                + "{\"voice_url\":\"http://127.0.0.1/intro.mp3\",\"status\":\"1\",\"voice_time\":\"15\"}}");
        // The shadow player only knows streams registered here: this URL gets a 15000 ms clip
        // whose preparation takes prepareMillis.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/intro.mp3"),
                new ShadowMediaPlayer.MediaInfo(15000, prepareMillis));
        // Each player created from here on is appended to the caller's list, so index 0 is the
        // first player the page builds.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The controller rather than the activity is returned, so a test can drive the later
        // lifecycle steps itself.
        ActivityController<LiveHomepageActivity> controller = Robolectric.buildActivity(LiveHomepageActivity.class,
                LiveHomepageActivity.createIntent(CaiboApp.getInstance(), "Anchor Li")).setup();
        LocalServer.until(() -> "15".equals(controller.get().headerBinding.voiceTimeTv.getText().toString()));
        return controller;
    }

    @Test
    public void theVoiceIntroPlaysWithoutHoldingThePage() {
        List<MediaPlayer> players = new ArrayList<>();
        // A 2000 ms preparation makes a prepare that runs on the tap show up in the clock
        // difference below.
        LiveHomepageActivity page = voicePage(2000, players).get();
        long before = SystemClock.uptimeMillis();
        page.headerBinding.voicePlayIv.performClick();
        // the tap returns before the stream is ready, and the clip plays when it is
        assertTrue(SystemClock.uptimeMillis() - before < 2000);
        LocalServer.until(() -> shadowOf(players.get(0)).isReallyPlaying());
    }

    @Test
    public void leavingThePageEndsTheVoiceIntro() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Zero preparation lets playback begin as soon as the tap's work runs.
        ActivityController<LiveHomepageActivity> controller = voicePage(0, players);
        controller.get().headerBinding.voicePlayIv.performClick();
        LocalServer.until(() -> shadowOf(players.get(0)).isReallyPlaying());

        // Pause, stop and destroy are run in the order a page being left goes through, after which
        // the player's shadow state must be END, the state of a released player.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        // the countdown no longer writes to the page
        TextView time = controller.get().headerBinding.voiceTimeTv;
        // A marker text that any later countdown tick would overwrite.
        time.setText("left");
        // The real-time sleep gives a timer running on its own thread the chance to fire, and
        // idling the main looper then runs anything it posted to the view.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("left", time.getText().toString());
    }
}
