package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.sylevo.cp365.ui.fragment.RankSpecialFragment;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The experts' league ranking: a finger on another league in the left column asks for that
 * league's ranking, and one that cannot be loaded leaves no expert of the league shown before.
 * Each page of the rankings (连红榜 to 活跃榜) has its own tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExpertRankTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aLeagueThatCannotBeLoadedShowsNoExpertOfTheLeagueBefore() {
        server.answer("findHdChannelDetail", params -> "zhuanjia_all".equals(params.get("opt_type"))
                ? "{\"code\":\"0000\",\"data\":[{\"channal_params\":\"5\",\"channel_name\":\"联赛\"}]}"
                : "{\"code\":\"0000\",\"data\":[{\"channal_params\":\"-201\",\"channel_name\":\"英超\"},"
                        + "{\"channal_params\":\"-201\",\"channel_name\":\"西甲\"}]}")
                .answer("getDcExpertBankList", params -> "英超".equals(params.get("league_name"))
                        ? "{\"code\":\"0000\",\"data\":[{\"expertsNickName\":\"Old Wang\"}]}" : null);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RankActivity.start(caller, "5", null);
        RankActivity rank = Robolectric.buildActivity(RankActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        android.view.View screen = rank.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.shows(screen, "Old Wang"));

        LocalServer.tapShown(LocalServer.withText(screen, "西甲"));
        LocalServer.until(() -> "西甲".equals(server.lastCall("getDcExpertBankList").get("league_name")));
        LocalServer.until(() -> !LocalServer.shows(screen, "Old Wang"));
    }

    @Test
    public void theActiveRankingHasItsOwnTab() {
        // The experts' home hosts the rankings as one of its tabs; the app's base screen stands in for it.
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RankSpecialFragment.newInstance()).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager pages = screen.findViewById(R.id.view_pager);
        RadioButton active = (RadioButton) LocalServer.withText(screen.findViewById(R.id.radio_group), "活跃榜");

        LocalServer.tapShown(active);
        assertEquals(3, pages.getCurrentItem());
        assertTrue(active.isChecked());
    }
}
