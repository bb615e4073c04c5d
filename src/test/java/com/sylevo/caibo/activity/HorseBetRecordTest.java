/*
 * Holds two tests that drive the horse bet record screens against canned server answers set up in
 * advance. The first opens the past horse draws for lottery 119 and taps issue 26121532. It then
 * taps the single winner row on the details screen and checks the bet record screen that opens
 * against the project answer. The second serves one page of bets from two lotteries and checks
 * that only the horse bet is listed, formatted as time, points and state. It also checks that
 * tapping that row passes the bet's scheme id on.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.HotStar;
import com.sylevo.caibo.db.LotteryList.LotteryByIssue;
import com.sylevo.horse.HorseBetRecordInfo;
import com.sylevo.net.model.ProjectDetail;
import com.sylevo.net.response.BetListResponse;
import com.sylevo.protocol.model.HotStarListResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The horse game's bet record: from its past draws (as the race screen's menu opens them), an issue's
 * draw details list the players who won points on it (command 1643); a row opens that player's bet, which asks for the project (command 1642) and shows
 * its play, amount, draw and win. The menu's "my bets" lists the user's horse bets (command 1570, other
 * lotteries left out), and a row opens its bet record.
 */
@RunWith(RobolectricTestRunner.class)
public class HorseBetRecordTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aWinnersRowShowsTheBetWithItsDrawAndWin() {
        HotStar star = new HotStar();
        star.nickName = "rider";
        star.userName = "rider";
        star.getJifen = "40";
        star.virtualmoney = "20";
        // The winner's resever field carries JSON whose agintOrderId is the project number; the
        // test later waits for command 1642 with that same value, so the row tap must carry it
        // through.
        star.resever = "{\"agintOrderId\":\"HS26121532007\"}";
        HotStarListResult stars = new HotStarListResult();
        stars.hotStars.add(star);
        server.answer(1643, stars);
        ProjectDetail record = new ProjectDetail();
        // Play way "01" is expected back as the play name 独赢, and bet content "03" as the first
        // horse shown under that play.
        record.playWay = "01";
        record.multiple = "2";
        record.betCount = "1";
        record.money = "20";
        record.winPoints = "40";
        // The draw comes as one run of two-digit numbers, 03 07 01 09 11, which the record screen
        // must split into five balls.
        record.drawNumbers = "0307010911";
        record.betContent = "03";
        server.answer(1642, record);

        server.answer("synLotteryList", "{\"list\":[{\"issue\":\"26121532\",\"lotteryNumber\":\"03,07,01,09,11\"}]}");

        HorseLotteryListActivity history = Robolectric.buildActivity(HorseLotteryListActivity.class,
                HorseLotteryListActivity.createIntent(RuntimeEnvironment.getApplication(), "119", "")).setup().get();
        ListView issues = history.findViewById(R.id.lottery_listView);
        // Waits until the first item is a LotteryByIssue, so the tap below lands on a loaded issue
        // and not on whatever the list holds before the answer arrives.
        LocalServer.until(() -> issues.getCount() > 0 && issues.getItemAtPosition(0) instanceof LotteryByIssue);
        // Clicks position 0 with a null view; the details screen is then started from the list
        // item itself.
        issues.performItemClick(null, 0, 0);
        Intent open = shadowOf(history).getNextStartedActivity();
        HorseLotteryDetailsActivity details = Robolectric.buildActivity(HorseLotteryDetailsActivity.class, open)
                .setup().get();
        // The call arguments show that lottery 119 and the tapped issue 26121532 reached the
        // details screen through the intent.
        LocalServer.until(() -> server.called("command 1643", "\"119\" \"26121532\""));
        LinearLayout rows = details.findViewById(R.id.lotterydetails_ll_rank);
        // The single winner in the 1643 answer must give exactly one child row in the rank layout.
        LocalServer.until(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Intent bet = shadowOf(details).getNextStartedActivity();
        assertEquals(HorseBetRecordInfo.class.getName(), bet.getComponent().getClassName());

        HorseBetRecordInfo info = Robolectric.buildActivity(HorseBetRecordInfo.class, bet).setup().get();
        LocalServer.until(() -> server.called("command 1642", "HS26121532007"));
        TextView money = info.findViewById(R.id.mybetrecordinfo_tv_basic_money);
        // The amount arrives after the 1642 answer, so the assertions below depend on this wait.
        LocalServer.until(() -> "20".equals(money.getText().toString()));
        assertEquals("独赢", ((TextView) info.findViewById(R.id.mybetrecordinfo_tv_basic_playway)).getText().toString());
        assertEquals("40", ((TextView) info.findViewById(R.id.zhongjiang_jifen)).getText().toString());
        LinearLayout draw = info.findViewById(R.id.mybetrecordinfo_ll_kaijiang_content);
        // The first draw row's bet_ll holds one child per drawn number, so five children here.
        assertEquals(5, draw.getChildAt(0).<ViewGroup>findViewById(R.id.bet_ll).getChildCount());
        LinearLayout duying = info.findViewById(R.id.mybetrecordinfo_ll_duying_content);
        View horse = duying.getChildAt(0).<ViewGroup>findViewById(R.id.bet_ll).getChildAt(0);
        assertEquals("03", ((TextView) horse).getText().toString());
    }

    @Test
    public void myBetsListTheHorseBetsAndOpenTheirRecord() {
        LocalServer.signIn("7", "rider");
        BetListResponse page = new BetListResponse();
        // Holds one bet for horse lottery 119 and one for lottery 001; the page reports a count of
        // 2, yet the list must end up with only one row.
        String[][] rows = { { "119", "HS26121533001", "2026-12-16 10:20" }, { "001", "S100", "2026-12-16 09:00" } };
        for (String[] row : rows) {
            BetListResponse.BetItem item = new BetListResponse.BetItem();
            item.lotteryId = row[0];
            item.schemeId = row[1];
            item.time = row[2];
            item.amount = "20";
            item.detail = "未开奖";
            page.items.add(item);
        }
        page.count = 2;
        server.answer(1570, page);

        HorseRecordsActivity mine = Robolectric.buildActivity(HorseRecordsActivity.class).setup().get();
        ListView list = mine.findViewById(R.id.horse_records_list);
        // Waiting for exactly one row shows that the 001 bet was left out.
        LocalServer.until(() -> list.getCount() == 1);
        assertTrue(server.called("command 1570", "\"rider\""));
        // The row text is the item's time, then the amount followed by 积分, then the detail, each
        // part separated by two spaces.
        assertEquals("2026-12-16 10:20  20积分  未开奖", list.getItemAtPosition(0));
        list.performItemClick(null, 0, 0);
        Intent bet = shadowOf(mine).getNextStartedActivity();
        assertEquals(HorseBetRecordInfo.class.getName(), bet.getComponent().getClassName());
        // The record screen receives the scheme id under the extra named "projectNum".
        assertEquals("HS26121533001", bet.getStringExtra("projectNum"));
    }
}
