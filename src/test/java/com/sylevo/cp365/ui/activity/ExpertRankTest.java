package com.sylevo.cp365.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.rx.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The experts' league ranking: a finger on another league in the left column asks for that
 * league's ranking, and one that cannot be loaded leaves no expert of the league shown before.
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
}
