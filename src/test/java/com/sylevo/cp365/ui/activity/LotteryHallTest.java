/*
 * Three Robolectric tests drive the lottery halls against the local server rule. Each test first
 * registers the answers for the hall config path and a numbered request. It then runs the fetching
 * service by hand and polls until the fetched config sits in the preferences. Only after that does
 * it build the hall activity and poll its views. Every wait goes through LocalServer.until,
 * because the answers arrive asynchronously.
 */
package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.GCNewHallActivity;
import com.sylevo.caibo.activity.GCShuangseqiuActivity;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.service.LoadDataService;
import com.sylevo.caibo.service.SyncGcHallService;
import com.sylevo.core.model.HallItem;
import com.sylevo.core.response.IssueResponse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The lottery hall job: the buy hall lists the lotteries that the hall config fetched as the app
 * starts names and the server's 1553 answer offers (the example answer files), in the config's
 * order and with their countdowns, and leaves out the one the config does not name; a tap opens
 * the lottery's pick screen; the number hall shows the lotteries that the fetched hall config
 * names and the server's 1626 answer offers.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryHallTest {
    /**
     * Each test gets a fresh server, so its answers must be registered before the service that
     * asks for them is started.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "h1200dp")
    public void hallListsTheConfiguredLotteriesAndOpensTheirGame() throws Exception {
        server.answer("/app/config/lotteryhall.txt", new String(Files.readAllBytes(
                Paths.get("stubs/appserver/answers/app/config/lotteryhall.txt")), StandardCharsets.UTF_8));
        server.answerFields(1553, new String(Files.readAllBytes(
                Paths.get("stubs/appserver/answers/1553.fields")), StandardCharsets.UTF_8));
        // Robolectric only records the service the app queued on start, so the test takes that
        // intent and runs the service itself.
        Intent started = shadowOf(CaiboApp.getInstance()).getNextStartedService();
        assertEquals(LoadDataService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(LoadDataService.class, started).create().startCommand(0, 1);
        // Any non-null value will do here, since the exact config comes from the answer file.
        LocalServer.until(() -> PrefsHelper.getString(CaiboApp.getInstance(), "showAndroid_4") != null);

        BuyLotteryActivity hall = Robolectric.buildActivity(BuyLotteryActivity.class).setup().get();
        View pager = hall.findViewById(R.id.buylottery_viewpager);
        // The countdown check has to wait until the pager's lists are filled, which the wait for
        // 大乐透 shows.
        LocalServer.until(() -> LocalServer.withText(pager, "大乐透") != null);
        assertNotNull(LocalServer.withText(pager, "距26145期截止 10小时20分"));

        // A null lookup means no row with this text exists anywhere under the pager.
        assertNull(LocalServer.withText(pager, "福彩3D"));
        View name = row(pager, "双色球");
        ViewGroup rows = (ViewGroup) name.getParent();
        // This checks order, not presence: with 大乐透 at row index 3, 双色球 must sit at index 4 of the
        // same parent.
        assertEquals(rows.indexOfChild(row(pager, "大乐透")) + 1, rows.indexOfChild(name));
        name.performClick();
        assertEquals(GCShuangseqiuActivity.class.getName(),
                shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void numberHallShowsTheConfiguredLotteriesTheServerOffers() {
        server.answer("/app/config/lotteryhall.txt", "showAndroid_4=012,013\nshowAndroid_5=201\n");
        // Only create() is called, and the wait below shows that creation alone starts the config
        // fetch.
        Robolectric.buildService(SyncGcHallService.class).create();
        // The exact value is awaited, so a stale non-null config does not end the wait early.
        LocalServer.until(() -> "012,013".equals(PrefsHelper.getString(CaiboApp.getInstance(), "showAndroid_4")));

        IssueResponse issues = new IssueResponse();
        // Type 4 matches the hall type the activity below is opened with, and 012 is one of the
        // codes the config names.
        HallItem k3 = new HallItem((byte) 4, "012");
        k3.lotteryCode = "012";
        k3.cycle = "每10分钟一期";
        issues.halls.add(k3);
        server.answer(1626, issues);
        GCNewHallActivity hall = Robolectric.buildActivity(GCNewHallActivity.class,
                GCNewHallActivity.createIntent(CaiboApp.getInstance(), (byte) 4)).setup().get();
        ListView list = hall.findViewById(R.id.gc_lv);
        LocalServer.until(() -> LocalServer.withText(list, "每10分钟一期") != null);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void hallListsAConfiguredKuaiSan() throws Exception {
        // 020 comes first in both lists, so the kuai san has to be placed ahead of 双色球.
        server.answer("/app/config/lotteryhall.txt", "showAndroid_4=020,001\nshowAndroid_5=201,400\nshowAndroid_All=020,001\n");
        // After a time and a short count of 2, the answer has two blocks of thirteen fields each,
        // for 020 and then 001.
        server.answerFields(1553, "string 2026-12-16 08:00:00\nshort 2\n"
                + "string 020\nstring 安徽快三\nstring 2026330\nstring 1 2 3\nstring 00:05:30\nstring 1\n"
                + "string 1\nstring\nstring16\nstring 每10分钟一期\nstring\nstring\nstring16 1,2,3\n"
                + "string 001\nstring 双色球\nstring 2026145\nstring 03 08 15 21 27 30+12\nstring 10:20:30\n"
                + "string 1\nstring 2\nstring\nstring16\nstring 2元可中1000万\nstring\nstring\n"
                + "string16 03,08,15,21,27,30|12\n");
        Intent started = shadowOf(CaiboApp.getInstance()).getNextStartedService();
        Robolectric.buildService(LoadDataService.class, started).create().startCommand(0, 1);
        LocalServer.until(() -> "020,001".equals(PrefsHelper.getString(CaiboApp.getInstance(), "showAndroid_4")));

        BuyLotteryActivity hall = Robolectric.buildActivity(BuyLotteryActivity.class).setup().get();
        View pager = hall.findViewById(R.id.buylottery_viewpager);
        // 双色球 is the second block, so once it shows, the whole answer has been rendered and 安徽快三
        // can be checked without waiting.
        LocalServer.until(() -> LocalServer.withText(pager, "双色球") != null);
        assertNotNull(LocalServer.withText(pager, "安徽快三"));
    }
}
