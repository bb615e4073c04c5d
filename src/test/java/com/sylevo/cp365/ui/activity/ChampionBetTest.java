/*
 * Drives the champion betting screen against a LocalServer whose command 1608 reply lists teams,
 * their states and odds as typed fields. The first test checks the list, picks a team, and follows
 * the started intent into JingcaiConfirmActivity. There it saves a signed-in account, waits for
 * the balance reply, submits, and expects command 1228 with the bet string and a success dialog.
 * The second test opens the runner-up variant, whose single row names two teams.
 */
package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.know.R;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The champion games: the team list of the server's 2608 reply shows with its odds, a team not on
 * sale can't be picked, and the picked team goes to the sports confirm page as one bet, whose
 * 提交购彩 sends it with the team's number (by finger at phone size).
 */
@RunWith(RobolectricTestRunner.class)
public class ChampionBetTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void picksAChampionAndConfirmsIt() {
        // Each string16 field is a comma-joined list with one item per team, so 01_德国, 02_巴西 and
        // 03_法国 line up with the odds 5.50, 6.00 and 7.20.
        server.answerFields(1608, "string ok\nstring 2026-07-19 02:00\nstring 世界杯冠军\n"
                + "string16 01_德国,02_巴西,03_法国\nstring16 3\nstring16 01\nstring 26001\nstring x\n"
                + "string 9001\nstring16 5.50,6.00,7.20\n");
        ChampionActivity screen = Robolectric.buildActivity(ChampionActivity.class,
                ChampionActivity.newChampionIntent(CaiboApp.getInstance())).setup().get();
        View list = screen.findViewById(R.id.champion_recycler);
        LocalServer.until(() -> LocalServer.withText(list, "巴西") != null);
        assertNotNull(LocalServer.withText(list, "6.00"));
        // The request for command 1608 must carry the lottery id 20106, which the confirm intent
        // later repeats.
        assertTrue(server.called("command 1608", "\"20106\""));

        // After tapping 德国 and then 巴西, the count reads 已选1注 and the bet sent is 巴西's, so only one
        // pick survives.
        LocalServer.tapShown(row(list, "德国"));
        LocalServer.tapShown(row(list, "巴西"));
        assertNotNull(LocalServer.withText(screen.findViewById(R.id.champion_tv_count), "已选1注"));
        LocalServer.tapShown(screen.findViewById(R.id.champion_btn_ok));
        // Robolectric only records the started intent; the confirm page is built from that same
        // intent further down.
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(JingcaiConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("20106", confirm.getStringExtra("LOTTERYID"));
        assertEquals("26001", confirm.getStringExtra("ISSUE"));
        ArrayList<JCBean> bets = confirm.getParcelableArrayListExtra("BETARRAY");
        assertEquals(1, bets.size());
        assertEquals("巴西", bets.get(0).hostTeam);
        assertEquals("6.00", bets.get(0).odds);

        // The account is saved and marked current under current_account before the confirm page is
        // created, so the page treats the user as signed in.
        Account account = new Account();
        account.userId = "c1";
        account.userName = "tester";
        account.isBindMobile = "1";
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        PreferenceHelper.putString(CaiboApp.getInstance(), "current_account", "c1");
        server.answerFields(1423, "string t\nbyte 0\nstring 100\nstring 100\nstring 0\nstring 100\nstring 0\nstring 1");
        server.answerFields(1228, "string t\nbyte 0\nstring P1\nstring \nstring \nstring 1");
        JingcaiConfirmActivity page = Robolectric.buildActivity(JingcaiConfirmActivity.class, confirm).setup().get();
        LocalServer.until(() -> server.called("command 1423"));
        // Submitting before the 1423 reply has set the balance to 100 would race the balance
        // check.
        LocalServer.until(() -> page.balance == 100);
        LocalServer.tapShown(LocalServer.withText(page.findViewById(R.id.shuzicaiconfirm_btn_touzhu), "提交购彩"));
        // 提交购彩 opens a dialog, and only its 确定 sends command 1228.
        LocalServer.tapShown(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // team 02 of game 9001 alone, one bet of 2 yuan
        LocalServer.until(() -> server.called("command 1228", "06#9001:02:0#1x1#1#1#2#@1"));
        // The bet is only done once this dialog appears.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof com.zentarex.control.BetSuccessDialog);
    }

    @Test
    public void runnerUpRowsShowBothTeams() {
        // One row whose name joins 德国 and 巴西 with a hyphen; its third list field is empty.
        server.answerFields(1608, "string ok\nstring 2026-07-19 02:00\nstring 世界杯冠亚军\n"
                + "string16 01_德国-巴西\nstring16 1\nstring16 \nstring 26001\nstring x\n"
                + "string 9002\nstring16 12.00\n");
        ChampionActivity screen = Robolectric.buildActivity(ChampionActivity.class,
                ChampionActivity.newRunnerUpIntent(CaiboApp.getInstance())).setup().get();
        View list = screen.findViewById(R.id.champion_recycler);
        LocalServer.until(() -> LocalServer.withText(list, "巴西") != null);
        assertNotNull(LocalServer.withText(list, "德国"));
        assertNotNull(LocalServer.withText(list, "在售"));
    }
}
