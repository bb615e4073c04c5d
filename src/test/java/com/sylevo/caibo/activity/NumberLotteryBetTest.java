/*
 * Drives the number-lottery pick, confirmation, chase, payment and trend-chart screens under
 * Robolectric against answers on the rule's server. It checks bet counts, amounts and the fields
 * of the order request each confirmation sends. Answers are registered before the screen or tap
 * that requests them. confirmOnePickedBet carries one 大乐透 bet to a ShuzicaiConfirmActivity,
 * poolPickScreen opens the match pool on served issues and matches, and confirmOrder submits and
 * confirms. Taps at laid-out positions rely on fixed screen qualifiers and an idle looper. The
 * chart tests draw the decor view into a bitmap and count pixels of the expected colours at cells
 * placed by cell.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import app.lottery.text.BetTextFormatter;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.api.model.BetResult;
import com.sylevo.caibo.db.IssueInfo;
import com.sylevo.caibo.db.ImgAndText;
import com.sylevo.core.response.IssueListResponse;
import com.vertical.util.WheelView;
import com.sylevo.core.data.MatchSimple;
import com.sylevo.protocol.model.MatchListData;
import com.sylevo.protocol.response.BalanceResponse;
import com.sylevo.protocol.response.CommonResponse;
import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.sylevo.protocol.response.SfcIssueResponse;
import com.sylevo.widget.mission.MissionView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The number-lottery jobs: on 大乐透 balls picked on the pick screen become one bet on the bet
 * list, a machine-picked bet joins it, the amount is 2 yuan a bet times the multiple typed on the
 * keypad, and the order
 * sends each bet in the lottery's own number format; 双色球's 机选 and grids count its bets; a
 * plan is saved, and a chase set on the 追号 screen orders each issue at its multiple; the 14-match
 * picks and any 9 of ten picked matches are ordered, the 魔法球 and the fast games (快3 too) pick their bets, an order left to pay
 * is paid or sent to recharge; the pick screens lay their balls
 * out where the user taps them, and a screen opened without an issue asks for the current one;
 * 双色球's and 大乐透's 走势图 show the miss counts of the last 30 issues, a finger drags them sideways to the
 * far balls, drawn under their numbers, and the chart stays in view;
 * 福彩3D's chart draws its drawn digits in their colour, under its header and page marks.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberLotteryBetTest {

    /**
     * One server per test, with answers keyed by request name or number. getRequestBean on a
     * screen returns the fields of a request it sent, which the tests read by index.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Sets a field declared on the object's own runtime class by reflection, with access checks
     * off, and returns the object so calls can nest. with(with(new IssueInfo(), "issue", "24001"),
     * "lotteryCode", "001") sets two fields. getDeclaredField doesn't search superclasses, so an
     * inherited field throws NoSuchFieldException.
     */
    private static <T> T with(T object, String field, Object value) throws Exception {
        Field f = object.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(object, value);
        return object;
    }

    /**
     * Ball indexes are zero-based grid positions. In confirmOnePickedBet, reds 2, 6, 14, 20, 34
     * and blues 0, 11 reach the order as 03_07_15_21_35 and 01_12. Each cell is bound fresh with
     * no convertView, so this works for balls the grid hasn't laid out.
     */
    private static void pick(GridView grid, int id, int... balls) {
        for (int ball : balls) {
            // the cell as the grid's own adapter binds it
            grid.getAdapter().getView(ball, null, grid).findViewById(id).performClick();
        }
    }

    /** The current issue and deadline of a lottery, as the issue request (1583) answers them. */
    private static String currentIssue(String lotteryId, String issue, String deadline) {
        // Builds ten newline-separated lines, each beginning "string ". The issue follows that
        // prefix on the third line, the deadline on the fifth and the lottery id on the seventh;
        // the other lines are empty. answerFields serves this for request 1583, and the seven-star
        // and fast-game titles are checked against it.
        return "string \nstring \nstring " + issue + "\nstring \nstring " + deadline
                + "\nstring \nstring " + lotteryId + "\nstring \nstring \nstring ";
    }

    /** The cell of the grid's ball as the screen lays it out. */
    private static View laidOut(GridView grid, int ball, int id) {
        // getChildAt counts laid-out children, which match ball indexes while the grid shows from
        // its first position. The size check fails the test on an unlaid cell instead of clicking
        // a zero-sized view.
        View cell = grid.getChildAt(ball).findViewById(id);
        assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0);
        return cell;
    }

    /** A signed-in user picks one 大乐透 bet and goes on to the confirmation. */
    private static ShuzicaiConfirmActivity confirmOnePickedBet() {
        // The account's mobile-binding and authentication values are set and saved through the
        // account service before any screen is built.
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);

        // Issue 24001, which reappears in the order fields as 24001@1.
        GCBigLotteryActivity pickScreen = Robolectric.buildActivity(GCBigLotteryActivity.class,
                GCBigLotteryActivity.createIntent(CaiboApp.getInstance(), "24001", false)).setup().get();
        // Five reds and two blues make one bet of 2 yuan, as the two counters then show.
        pick(pickScreen.findViewById(R.id.gcbiglottery_gv_red), R.id.tb_ssq_item, 2, 6, 14, 20, 34);
        pick(pickScreen.findViewById(R.id.gcbiglottery_gv_blue), R.id.tb_ssq_blue_item, 0, 11);
        assertEquals("1", ((TextView) pickScreen.findViewById(R.id.numlottery_tv_zhu)).getText().toString());
        assertEquals("2", ((TextView) pickScreen.findViewById(R.id.numlottery_tv_money)).getText().toString());
        // selOK starts the confirmation, and its intent carries the bet into the built
        // ShuzicaiConfirmActivity.
        pickScreen.findViewById(R.id.numlottery_selOK).performClick();

        return Robolectric.buildActivity(ShuzicaiConfirmActivity.class,
                shadowOf(pickScreen).getNextStartedActivity()).setup().get();
    }

    /**
     * Submitting shows a dialog, and the tests read the order request after its 确定 is clicked. The
     * latest dialog shown is taken to be that dialog.
     */
    private static void confirmOrder(ShuzicaiConfirmActivity confirm) {
        confirm.findViewById(R.id.shuzicaiconfirm_btn_touzhu).performClick();
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /**
     * Fixed screen size and density, so the taps below land on views at known laid-out positions.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pickedAndMachinePickedBetsAreCountedAndOrdered() {
        ShuzicaiConfirmActivity confirm = confirmOnePickedBet();
        TextView count = confirm.findViewById(R.id.shuzicaiconfirm_tv_betcount);
        TextView pay = confirm.findViewById(R.id.tv_should_pay);
        assertEquals("1注", count.getText().toString());
        // endsWith, because the text puts a label before the amount; the message shows the whole
        // text on failure.
        assertTrue(pay.getText().toString(), pay.getText().toString().endsWith("￥2"));

        // by finger: a machine pick, then the multiple typed on the keypad that its row opens
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A random bet joins the picked one, making 2 bets.
        LocalServer.tap(confirm.findViewById(R.id.shuzicaiconfirm_btn_addrandombet));
        View multipleRow = confirm.findViewById(R.id.shuzicaiconfirm_ll_beitou);
        ViewGroup form = (ViewGroup) multipleRow.getParent().getParent();
        // Requests focus for the row from its grandparent container. A scrolling container scrolls
        // a focused child into view, so the tap at the row's screen position reaches it. The same
        // is done before each later tap on the form.
        form.requestChildFocus(multipleRow, multipleRow);
        LocalServer.tap(multipleRow);
        // Lets 300 ms of main-looper time pass before the keypad is looked up and tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        View keypad = confirm.findViewById(R.id.include_ll_inputnum);
        // Keys 1 then 2 type the multiple 12.
        LocalServer.tap(LocalServer.withText(keypad, "1"));
        LocalServer.tap(LocalServer.withText(keypad, "2"));
        // 完成, on the keypad's last row, closes it
        LocalServer.tap(LocalServer.withText(keypad, "完成"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(View.GONE, keypad.getVisibility());
        // Worked: 2 bets × multiple 12 × 2 yuan = 48.
        assertEquals("2注", count.getText().toString());
        assertTrue(pay.getText().toString(), pay.getText().toString().endsWith("￥48"));
        // the multiple's + and − show their signs, and a finger steps it up and back down with them
        ImageButton plus = confirm.findViewById(R.id.shuzicaiconfirm_btn_beitouadd);
        ImageButton minus = confirm.findViewById(R.id.shuzicaiconfirm_btn_beitouminus);
        TextView multiple = confirm.findViewById(R.id.shuzicaiconfirm_tv_beitou);
        // A drawable with width shows that the + and − icons resolved.
        assertTrue(plus.getDrawable().getIntrinsicWidth() > 0 && minus.getDrawable().getIntrinsicWidth() > 0);
        form.requestChildFocus(plus, plus);
        LocalServer.tap(plus);
        // One step each way: 12 + 1 = 13, then back to 12.
        assertEquals("13", multiple.getText().toString());
        form.requestChildFocus(minus, minus);
        LocalServer.tap(minus);
        assertEquals("12", multiple.getText().toString());

        View submit = confirm.findViewById(R.id.shuzicaiconfirm_btn_touzhu);
        form.requestChildFocus(submit, submit);
        LocalServer.tap(submit);
        LocalServer.tap(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Order fields by index: 0 is the lottery id, 2 the issue text, 3 the bets, 4 the amount
        // and 7 the multiple.
        List<Object> order = confirm.getRequestBean(1332).getFields();
        assertEquals("113", order.get(0));
        assertEquals("24001@1", order.get(2));
        // Bets are joined with %: the picked one first, then the machine pick.
        String[] bets = ((String) order.get(3)).split("%");
        // Two-digit reds, each followed by _, then :_ and the blues joined by _.
        assertEquals("01#03_07_15_21_35_:_01_12", bets[0]);
        // The machine pick is random, so only its shape is checked: five reds and two blues.
        assertTrue(bets[1], bets[1].matches("01#\\d\\d(_\\d\\d){4}_:_\\d\\d_\\d\\d"));
        assertEquals(48, order.get(4));
        // Compared as a short because assertEquals on objects compares boxed types, and an Integer
        // 12 isn't equal to a Short 12.
        assertEquals((short) 12, order.get(7));
    }

    @Test
    public void shuangseqiuMachinePickAndGridsCountBets() {
        GCShuangseqiuActivity screen = Robolectric.buildActivity(GCShuangseqiuActivity.class,
                GCShuangseqiuActivity.createIntent(CaiboApp.getInstance(), "24001", false)).setup().get();
        TextView button = screen.findViewById(R.id.numlottery_selOK);
        TextView bets = screen.findViewById(R.id.numlottery_tv_zhu);
        TextView money = screen.findViewById(R.id.numlottery_tv_money);
        // With nothing picked, the button offers 机选; once there is a bet, it reads 选好了.
        assertEquals("机选", button.getText().toString());
        button.performClick();
        // 机选 picks 6 red and 1 blue: one bet
        assertEquals("1", bets.getText().toString());
        assertEquals("选好了", button.getText().toString());

        // Clearing empties the picks and puts the button back to 机选.
        screen.findViewById(R.id.numlottery_clear).performClick();
        assertEquals("0", bets.getText().toString());
        assertEquals("机选", button.getText().toString());
        // the balls are laid out on the screen, where the user taps them
        shadowOf(android.os.Looper.getMainLooper()).idle();
        GridView red = screen.findViewById(R.id.gcssq_gv_red);
        GridView blue = screen.findViewById(R.id.gcssq_gv_blue);
        // Eight reds, tapped at their laid-out cells.
        for (int ball : new int[] {0, 4, 8, 12, 16, 20, 24, 32}) {
            laidOut(red, ball, R.id.tb_ssq_item).performClick();
        }
        // Two blues, at indexes 3 and 15.
        laidOut(blue, 3, R.id.tb_ssq_blue_item).performClick();
        laidOut(blue, 15, R.id.tb_ssq_blue_item).performClick();
        assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
        // C(8,6) x 2 = 56 bets, 112 yuan
        assertEquals("56", bets.getText().toString());
        // 56 bets × 2 yuan = 112.
        assertEquals("112", money.getText().toString());
    }

    /** The balls that the last two issues drew: 24040 and 24039. */
    private static final int[][] DRAWN = {{25, 31, 35}, {27, 30, 33}};

    /** The miss counts of each ball in the last 30 issues, as getYlNew answers them, and the drawn balls. */
    private static String missCounts(String lotteryId) {
        StringBuilder list = new StringBuilder();
        // Issue 30 becomes period 24040 and issue 1 becomes 24011, so the list runs from the
        // highest period down.
        for (int issue = 30; issue >= 1; issue--) {
            StringBuilder red = new StringBuilder();
            for (int ball = 1; ball <= 35; ball++) {
                // Only issues 30 and 29, periods 24040 and 24039, have drawn balls, from DRAWN[0]
                // and DRAWN[1]. binarySearch needs each DRAWN row sorted, and both are.
                boolean drawn = issue > 28 && java.util.Arrays.binarySearch(DRAWN[30 - issue], ball) >= 0;
                // Each ball's miss count is ball % 9, so balls 01 to 10 get 1 2 3 4 5 6 7 8 0 1,
                // the sequence the chart test looks for. Drawn balls also carry "n":1.
                red.append(ball > 1 ? "," : "").append(String.format("\"%02d\":{\"yl\":%d%s}", ball, ball % 9,
                        drawn ? ",\"n\":1" : ""));
            }
            // A comma goes before every entry but the first. The same ball map is sent as both rt
            // and lt.
            list.append(issue < 30 ? "," : "").append("{\"periodNumber\":\"240").append(issue + 10)
                    .append("\",\"lqhzh\":\"90\",\"lqwh\":\"0\",\"rt\":{").append(red)
                    .append("},\"lt\":{").append(red).append("}}");
        }
        // The lottery id is echoed from the request's lotteryid parameter, so one answer serves
        // both screens.
        return "{\"lotteryid\":\"" + lotteryId + "\",\"list\":[" + list + "]}";
    }

    /** Where the chart draws the ball's (from 1) cell in the row: its middle in the window, and half its height. */
    private static float[] cell(MissionView chart, int row, int ball) throws Exception {
        float[] size = new float[4];
        // The chart's four private sizes, read by reflection in this order into size[0] to
        // size[3].
        String[] names = {"lineWidth", "itemWidth", "titleHeight", "itemHeight"};
        for (int i = 0; i < 4; i++) {
            Field f = MissionView.class.getDeclaredField(names[i]);
            f.setAccessible(true);
            size[i] = ((Number) f.get(chart)).floatValue();
        }
        int[] at = new int[2];
        // getLocationInWindow takes ancestors' scroll offsets into account, so after a drag the
        // same ball returns a smaller x.
        chart.getLocationInWindow(at);
        // Places cells as this test models the chart: a lineWidth column, then cells itemWidth
        // wide with 2 px between. With lineWidth 40 and itemWidth 30, ball 3's middle is 40 + 2 +
        // 2 × 32 + 15 = 121 px past the chart's left. Rows stack below titleHeight in the same
        // way, with a third value of half the item height.
        return new float[] {at[0] + size[0] + 2 + (ball - 1) * (size[1] + 2) + size[1] / 2,
                at[1] + size[2] + row * (size[3] + 2) + size[3] / 2, size[3] / 2};
    }

    /** A second of frames as the phone draws them, which run the screen's scrolls to their end. */
    private static void frames(View window) {
        // View.draw runs computeScroll, so scrolls driven from drawing move only while frames are
        // drawn. Twenty 50 ms steps, each idling the looper and then drawing, make one second.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            window.draw(canvas);
        }
    }

    /** A finger's drag from right to left across half the window, at the height y. */
    private static void dragLeft(View root, float y) {
        // The same downTime for every event, so they form one gesture.
        long now = SystemClock.uptimeMillis();
        // Starts at three quarters of the width; ten moves of 5% each end at a quarter, half the
        // width in all.
        float x = root.getWidth() * 0.75f;
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x -= root.getWidth() * 0.05f;
            // Moves come 30 ms apart.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 30, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // the finger rests before it lifts: no fling
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y, 0));
        // A second of looper time for whatever the release starts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void trendChartShowsTheMissCountsOfThirtyIssues() throws Exception {
        // Touch mode is set before any screen is built.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        LocalServer.signIn("7", "tester");
        // The answer is built from the request's parameters, so each screen gets its own lottery
        // id back.
        server.answer("getYlNew", params -> missCounts(params.get("lotteryid")));
        NumLotteryActivity[] screens = {
                Robolectric.buildActivity(GCShuangseqiuActivity.class,
                        GCShuangseqiuActivity.createIntent(CaiboApp.getInstance(), "24041", false)).setup().get(),
                Robolectric.buildActivity(GCBigLotteryActivity.class,
                        GCBigLotteryActivity.createIntent(CaiboApp.getInstance(), "24041", false)).setup().get()};
        for (NumLotteryActivity screen : screens) {
            View window = screen.getWindow().getDecorView();
            // Frames are drawn first, so the screen is laid out and settled before the menu button
            // is tapped.
            frames(window);
            // the title bar's menu, whose first entry is 走势图
            LocalServer.tap(screen.getRightImageButton());
            assertEquals("走势图", ((ImgAndText) screen.menuPopup.listView.getAdapter().getItem(0)).title);
            // The first menu row opens the chart.
            LocalServer.tap(screen.menuPopup.listView.getChildAt(0));
            // The chart view appears and fills after the reply, so the wait covers both its
            // presence and all 30 rows.
            LocalServer.until(() -> screen.findViewById(R.id.mission_tv_missionview) != null && ((MissionView)
                    screen.findViewById(R.id.mission_tv_missionview)).getlist_missionItems().size() == 30);
            MissionView red = screen.findViewById(R.id.mission_tv_missionview);
            StringBuilder counts = new StringBuilder();
            // Titles of the first row's left items, then its right items, each followed by a
            // space.
            red.getlist_missionItems().get(0).getLeftItems().forEach(item -> counts.append(item.title).append(' '));
            red.getlist_missionItems().get(0).getRightItems().forEach(item -> counts.append(item.title).append(' '));
            // the miss counts of balls 01 to 10 as served
            assertTrue(counts.toString(), counts.toString().contains("1 2 3 4 5 6 7 8 0 1 "));
            // isShown, not just found: the header is visible.
            assertTrue(LocalServer.withText(screen.findViewById(R.id.ssqmission_ll_head), "数据").isShown());
            // the chart pane is a screen wide, beside the pick pane
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The chart's pager pane is as wide as the display.
            assertEquals(screen.getWindowManager().getDefaultDisplay().getWidth(),
                    screen.findViewById(R.id.ssq_mission_viewPager).getWidth());

            // the last two issues' far balls lie past the window's right edge until a finger drags
            // the chart sideways, as far as it goes; then each shows, a ball under its number
            frames(window);
            MissionView chart = screen instanceof GCBigLotteryActivity ? ((GCBigLotteryActivity) screen).redMissionView
                    : ((GCShuangseqiuActivity) screen).redMissionView;
            // The last row's index, 29.
            int last = chart.getlist_missionItems().size() - 1;
            // The rightmost red ball: 35 on GCBigLotteryActivity, 33 on the other screen.
            int farthest = screen instanceof GCBigLotteryActivity ? 35 : 33;
            float[] first = cell(chart, last, 1);
            // Ball 1 of the last row is inside the window before any drag.
            assertTrue(first[0] > 0 && first[0] < window.getWidth() && first[1] < window.getHeight());
            assertTrue(cell(chart, last, farthest)[0] > window.getWidth());
            // Drags until the farthest cell's middle, plus a quarter of the item height, fits in
            // the window. The assert stops the loop after six drags.
            for (int drags = 0; cell(chart, last, farthest)[0] + cell(chart, last, farthest)[2] / 2 > window.getWidth();
                    drags++) {
                assertTrue(drags < 6);
                // At the last row's height, so the finger lands on the chart.
                dragLeft(window, first[1]);
            }
            Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawn after the drags, so the bitmap shows the scrolled chart.
            window.draw(new Canvas(frame));
            int ballColour = screen.getResources().getColor(R.color.red_elven);
            // DRAWN row 0 is checked on the chart's last row, and row 1 on the row above it.
            for (int row = 0; row < 2; row++) {
                for (int ball : DRAWN[row]) {
                    // A ball past the screen's range has no cell: 35, in DRAWN[0], is skipped
                    // where the farthest ball is 33.
                    if (ball > farthest) {
                        continue;
                    }
                    float[] at = cell(chart, last - row, ball);
                    int shown = 0;
                    // Scans a square of side itemHeight centred on the cell; x is kept inside the
                    // bitmap, and y isn't checked.
                    for (int x = (int) (at[0] - at[2]); x < at[0] + at[2]; x++) {
                        for (int y = (int) (at[1] - at[2]); y < at[1] + at[2]; y++) {
                            shown += x >= 0 && x < frame.getWidth() && frame.getPixel(x, y) == ballColour ? 1 : 0;
                        }
                    }
                    // More than a quarter of the square's 4 × h² pixels, where h is half the item
                    // height, must be the ball colour.
                    assertTrue(screen.getClass().getSimpleName() + " ball " + ball + " of row " + row + ": " + shown,
                            shown > at[2] * at[2]);
                }
            }
        }
        // 双色球's balls show their miss counts too: ball 01 missed 1 issue
        GridView red = screens[0].findViewById(R.id.gcssq_gv_red);
        // The pick grid shows the same served counts: ball 01's count is 1 % 9 = 1.
        assertEquals("1", ((TextView) red.getChildAt(0).findViewById(R.id.tv_mission_item)).getText().toString());
    }

    /**
     * A taller screen than the other chart test.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void trendChartStaysInViewAfterItsMenuTap() {
        // a phone is used by touch
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        LocalServer.signIn("7", "tester");
        server.answer("getYlNew", params -> missCounts(params.get("lotteryid")));
        GCBigLotteryActivity screen = Robolectric.buildActivity(GCBigLotteryActivity.class,
                GCBigLotteryActivity.createIntent(CaiboApp.getInstance(), "24041", false)).setup().get();
        LocalServer.tap(screen.getRightImageButton());
        LocalServer.tap(screen.menuPopup.listView.getChildAt(0));
        LocalServer.until(() -> screen.findViewById(R.id.mission_tv_missionview) != null && ((MissionView)
                screen.findViewById(R.id.mission_tv_missionview)).getlist_missionItems().size() == 30);
        // past the first opening's swing to the pick pane and back (1.5 s, again for a chart answer
        // that comes late), the scroller stays past the pick pane, on the chart pane
        LocalServer.until(() -> {
            // Each poll lets two seconds of looper time pass, longer than the 1.5 s swing, so the
            // check sees where the scroller settled.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            // Holds when the horizontal scroll offset equals the myview pane's right edge, meaning
            // the pane to its left is scrolled fully out.
            return screen.findViewById(R.id.myview).getRight() == screen.findViewById(R.id.horizontalScrollView).getScrollX();
        });
    }

    /** 福彩3D's last 30 issues as getYlNew answers them: each position's drawn digit missed 0 issues. */
    private static String fuCai3DMissCounts() {
        StringBuilder list = new StringBuilder();
        // The three positions are keyed 一, 二 and 三; periods run from 24040 down to 24011, as in
        // missCounts.
        String[] names = {"一", "二", "三"};
        for (int issue = 30; issue >= 1; issue--) {
            // Issue 30 draws 0, 3 and 7; issue 29 draws 9, 2 and 6.
            int[] drawn = {issue % 10, (issue + 3) % 10, (issue + 7) % 10};
            StringBuilder positions = new StringBuilder();
            for (int p = 0; p < 3; p++) {
                positions.append(p > 0 ? "," : "").append('"').append(names[p]).append("\":{");
                for (int digit = 0; digit <= 9; digit++) {
                    // The drawn digit misses 0 issues, and any other digit d misses d + 1.
                    positions.append(digit > 0 ? "," : "").append('"').append(digit).append("\":{\"yl\":")
                            .append(digit == drawn[p] ? 0 : digit + 1).append('}');
                }
                positions.append('}');
            }
            // result lists the three drawn digits comma-separated, such as "0,3,7" for issue 30.
            list.append(issue < 30 ? "," : "").append("{\"periodNumber\":\"240").append(issue + 10)
                    .append("\",\"result\":\"").append(drawn[0]).append(',').append(drawn[1]).append(',').append(drawn[2])
                    .append("\",\"dwt\":{")
                    .append(positions).append("}}");
        }
        return "{\"lotteryid\":\"002\",\"list\":[" + list + "]}";
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fuCai3DTrendChartDrawsTheDrawnDigitsInTheirColours() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        LocalServer.signIn("7", "tester");
        // A fixed body, not a function of the request's parameters.
        server.answer("getYlNew", fuCai3DMissCounts());
        FuCai3DActivity screen = Robolectric.buildActivity(FuCai3DActivity.class,
                FuCai3DActivity.createIntent(CaiboApp.getInstance(), "24041", false)).setup().get();
        LocalServer.tap(screen.getRightImageButton());
        assertEquals("走势图", ((ImgAndText) screen.menuPopup.listView.getAdapter().getItem(0)).title);
        LocalServer.tap(screen.menuPopup.listView.getChildAt(0));
        LocalServer.until(() -> screen.findViewById(R.id.mission_tv_missionview) != null && ((MissionView)
                screen.findViewById(R.id.mission_tv_missionview)).getlist_missionItems().size() == 30);
        // The looper is idled so the chart is laid out before drawing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the screen drawn as the phone draws it: the chart in view marks each drawn digit in its
        // colour
        View window = screen.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // The decor view drawn into a bitmap with native graphics.
        window.draw(new Canvas(frame));
        int[] colours = {screen.getResources().getColor(R.color.red_elven), screen.getResources().getColor(R.color.orange_elven),
                screen.getResources().getColor(R.color.blue_elven)};
        // Counts every pixel equal to any of the three ball colours; more than 1000 shows that
        // balls are drawn on screen.
        int balls = 0;
        for (int x = 0; x < frame.getWidth(); x++) {
            for (int y = 0; y < frame.getHeight(); y++) {
                int pixel = frame.getPixel(x, y);
                balls += pixel == colours[0] || pixel == colours[1] || pixel == colours[2] ? 1 : 0;
            }
        }
        assertTrue("ball pixels: " + balls, balls > 1000);
        // under the page marks, the first page's lit, the chart's header stands over its digits:
        // 百位号码 in its upper half, the digits 0 to 9 in its lower half
        View head = screen.findViewById(R.id.ssqmission_ll_head);
        int[] at = new int[2];
        head.getLocationInWindow(at);
        // The window y of the header's bottom edge, which the marks and the bands below are
        // measured from.
        int headBottom = at[1] + head.getHeight();
        // At a sixth and at half of the header's width, the middles of its first and second
        // thirds, the pixel on its last row is the lit colour and the line colour respectively.
        assertEquals(screen.getResources().getColor(R.color.mission_itemball_k3red), frame.getPixel(head.getWidth() / 6, headBottom - 1));
        assertEquals(screen.getResources().getColor(R.color.mission_linecolor), frame.getPixel(head.getWidth() / 2, headBottom - 1));
        // Half the header height in pixels; each of the two bands below is this tall.
        int half = screen.getResources().getDimensionPixelSize(R.dimen.mission_ssq_headheight) / 2;
        int headerColour = screen.getResources().getColor(R.color.mission_titlebg);
        // The upper band holds the header title and the lower one the digits 0 to 9.
        for (int top : new int[] {headBottom, headBottom + half}) {
            int header = 0;
            int ink = 0;
            // The scan runs from 30% to 95% of the width.
            for (int x = frame.getWidth() * 3 / 10; x < frame.getWidth() * 19 / 20; x++) {
                for (int y = top; y < top + half; y++) {
                    header += frame.getPixel(x, y) == headerColour ? 1 : 0;
                    // Any pixel whose red channel is under 0xC0 counts as ink.
                    ink += android.graphics.Color.red(frame.getPixel(x, y)) < 0xC0 ? 1 : 0;
                }
            }
            // Worked: on a 720 px frame with half = 40, the band scans 468 columns × 40 rows. More
            // than 720 × 40 / 4 = 7200 of those pixels must be the header colour.
            assertTrue("header pixels: " + header + ", ink: " + ink, header > frame.getWidth() * half / 4 && ink > 50);
        }
        // each digit at the size the screen sets for it
        assertEquals(screen.getResources().getDimension(R.dimen.mission_item_issue_textsize),
                screen.missionViewZhixuanHundreds.getlist_missionItems().get(0).getLeftItems().get(0).getWeight(), 0);
    }

    @Test
    public void savedAndChasedIssuesAreOrdered() {
        ShuzicaiConfirmActivity confirm = confirmOnePickedBet();
        // A successful save reply with order id P1.
        BetResult saved = new BetResult();
        saved.code = 0;
        saved.orderId = "P1";
        server.answer(1332, saved);
        // The right title-bar button reads 保存.
        assertEquals("保存", confirm.getRightButton().getText().toString());
        confirm.getRightButton().performClick();
        // the plan is saved (operation "0") and the reply says so
        assertEquals("0", confirm.getRequestBean(1332).getFields().get(9));
        // Waits for the reply's dialog with 方案保存成功.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null
                && LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "方案保存成功") != null);
        ShadowDialog.getLatestDialog().dismiss();

        TextView chaseButton = confirm.findViewById(R.id.shuzicaiconfirm_btn_zhuihao);
        assertEquals("追号设置", chaseButton.getText().toString());
        chaseButton.performClick();
        // The intent is kept so the chase screen's result can be returned to the confirmation
        // below.
        ShadowActivity.IntentForResult opened = shadowOf(confirm).getNextStartedActivityForResult();
        ZhuiHaoBeiTouActivity chase = Robolectric.buildActivity(ZhuiHaoBeiTouActivity.class, opened.intent)
                .setup().get();
        ((EditText) chase.findViewById(R.id.zhuihao_et_qishu)).setText("2");
        ((EditText) chase.findViewById(R.id.zhuihao_et_beishu)).setText("3");
        // Typing 2 issues at multiple 3 gives 18 yuan. The order below lists three issues, 24001
        // to 24003, each at 3: 3 × 3 × 2 yuan = 18.
        assertEquals("追号2期,共18元", ((TextView) chase.findViewById(R.id.zhuihao_tv_total)).getText().toString());
        chase.findViewById(R.id.zhuihao_btn_ok).performClick();
        // Robolectric doesn't deliver results between separately built activities, so the chase
        // screen's code and data are passed back through the confirmation's shadow.
        shadowOf(confirm).receiveResult(opened.intent, shadowOf(chase).getResultCode(),
                shadowOf(chase).getResultIntent());

        // The button now shows the chase length.
        assertEquals("追号2期", chaseButton.getText().toString());
        TextView pay = confirm.findViewById(R.id.tv_should_pay);
        assertTrue(pay.getText().toString(), pay.getText().toString().endsWith("￥18"));
        confirmOrder(confirm);
        // A chased order goes out as request 1564, where the plain orders go out as 1332.
        List<Object> order = confirm.getRequestBean(1564).getFields();
        // issue:multiple pairs joined by ;.
        assertEquals("24001:3;24002:3;24003:3", order.get(2));
        assertEquals(18, order.get(4));
    }

    /** 排列三's 组选单式 shows its 十位 and 个位 rows beside 百位, and a digit on each makes a bet. */
    @Test
    public void paiLieThreeGroupSingleShowsItsThreeRows() {
        PaiLieThreeActivity screen = Robolectric.buildActivity(PaiLieThreeActivity.class,
                PaiLieThreeActivity.createIntent(CaiboApp.getInstance(), "24041", false)).setup().get();
        // Switches the play type in code rather than through the menu.
        screen.applyPlayType(2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fucai3d_linear2).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fucai3d_linear3).getVisibility());
        // Indexes 1, 2 and 3 on the three rows: one digit on each.
        pick(screen.findViewById(R.id.fucai3d_gv1), R.id.tb_ssq_item, 1);
        pick(screen.findViewById(R.id.fucai3d_gv2), R.id.tb_ssq_item, 2);
        pick(screen.findViewById(R.id.fucai3d_gv3), R.id.tb_ssq_item, 3);
        assertEquals("1", ((TextView) screen.findViewById(R.id.numlottery_tv_zhu)).getText().toString());
    }

    @Test
    public void sevenStarAsksForItsIssueAndLaysOutItsRows() {
        // Lottery 110, issue 24031.
        server.answerFields(1583, currentIssue("110", "24031", "2024-01-05 20:00"));
        // An empty issue, so the screen asks for the current one.
        LotterySevenStartActivity screen = Robolectric.buildActivity(LotterySevenStartActivity.class,
                LotterySevenStartActivity.createSimpleIntent(CaiboApp.getInstance(), "", false)).setup().get();
        // The title is the lottery name plus the issue's last three digits: 24031 gives 七星彩031期.
        LocalServer.until(() -> "七星彩031期".equals(screen.getTitle().toString()));
        // Idled so the rows are laid out before laidOut reads their children.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // a ball in each of the seven rows, tapped where the screen shows it: one bet
        for (int row : new int[] {R.id.gcsevenstar_gv_rowone, R.id.gcsevenstar_gv_rowtwo, R.id.gcsevenstar_gv_rowthree,
                R.id.gcsevenstar_gv_rowfour, R.id.gcsevenstar_gv_rowfive, R.id.gcsevenstar_gv_rowsix,
                R.id.gcsevenstar_gv_rowseven}) {
            // Ball index 9 on every row.
            laidOut(screen.findViewById(row), 9, R.id.tb_ssq_item).performClick();
        }
        assertEquals("1", ((TextView) screen.findViewById(R.id.numlottery_tv_zhu)).getText().toString());
    }

    /** The pool's pick screen (14 matches or any 9) on an issue on sale with 14 matches. */
    private ShengfuRenJiuActivity poolPickScreen(int matchCount) throws Exception {
        // An issue on sale, state "1", built through nested with calls.
        IssueInfo onSale = with(with(with(new IssueInfo(), "issue", "24001"), "state", "1"),
                "deadline", "2024-01-05 20:00:00");
        SfcIssueResponse issues = with(new SfcIssueResponse(), "deadline", "2024-01-05 20:00:00");
        issues.getIssues().add(onSale);
        MatchListData list = new MatchListData();
        list.valid = true;
        // Fourteen matches numbered 1 to 14, with ids 901 to 9014 and the same odds text.
        for (int i = 1; i <= 14; i++) {
            MatchSimple match = new MatchSimple();
            match.matchNo = String.valueOf(i);
            match.matchId = "90" + i;
            match.homeTeam = "主" + i;
            match.awayTeam = "客" + i;
            match.leagueName = "联赛";
            match.endTime = "01-05 20:00";
            match.odds = "2.10,3.20,3.50";
            list.matches.add(match);
        }
        BalanceResponse balance = new BalanceResponse();
        balance.balance = "100";
        // Answers chained as issues, matches, then the balance of 100 that the confirmation waits
        // for.
        server.answer(1585, issues).answer(1555, list).answer(1567, balance);
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);

        // matchCount chooses the play: 14 for all matches, 9 for any nine.
        ShengfuRenJiuActivity pickScreen = Robolectric.buildActivity(ShengfuRenJiuActivity.class,
                ShengfuRenJiuActivity.newIntent(CaiboApp.getInstance(), false, matchCount, "", "1", false, false))
                .setup().get();
        android.widget.ListView matches = pickScreen.findViewById(R.id.sfrj_lv);
        // The pick list fills from the match answer.
        LocalServer.until(() -> matches.getAdapter() != null && matches.getAdapter().getCount() == 14);
        return pickScreen;
    }

    /** The order that the pool's confirm page, opened from the pick screen, sends. */
    private static List<Object> poolOrder(ShengfuRenJiuActivity pickScreen) {
        // selOK starts the confirmation for a result, and its intent is built into
        // ShiSiChangQRActivity.
        pickScreen.findViewById(R.id.jclottery_selOK).performClick();
        ShiSiChangQRActivity confirm = Robolectric.buildActivity(ShiSiChangQRActivity.class,
                shadowOf(pickScreen).getNextStartedActivityForResult().intent).setup().get();
        // Waits for the balance answer, 100, before submitting.
        LocalServer.until(() -> confirm.availableBalance == 100);
        confirm.findViewById(R.id.shuzicaiconfirm_btn_touzhu).performClick();
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        return confirm.getRequestBean(1332).getFields();
    }

    @Test
    public void fourteenMatchPicksAreOrdered() throws Exception {
        ShengfuRenJiuActivity pickScreen = poolPickScreen(14);
        android.widget.ListView matches = pickScreen.findViewById(R.id.sfrj_lv);
        // Match 0 gets a draw, and the other thirteen a win.
        for (int i = 0; i < 14; i++) {
            View row = matches.getAdapter().getView(i, null, matches);
            row.findViewById(i == 0 ? R.id.jczq_winloseitem_btndraw : R.id.jczq_winloseitem_btnwin).performClick();
        }
        // Match 1 also gets a loss.
        matches.getAdapter().getView(1, null, matches).findViewById(R.id.jczq_winloseitem_btnlose).performClick();
        // two options on the second match: 2 bets, 4 yuan
        assertEquals("4", ((TextView) pickScreen.findViewById(R.id.jclottery_tv_money)).getText().toString());
        List<Object> order = poolOrder(pickScreen);
        assertEquals("24001@1", order.get(2));
        // Worked from the picks: match 0's draw is 1, match 1's win and loss are 30, and each
        // other win is 3, after 02#.
        assertEquals("02#1,30,3,3,3,3,3,3,3,3,3,3,3,3", order.get(3));
        assertEquals(4, order.get(4));
    }

    @Test
    public void anyNineOfTenPickedMatchesIsOrdered() throws Exception {
        ShengfuRenJiuActivity pickScreen = poolPickScreen(9);
        android.widget.ListView matches = pickScreen.findViewById(R.id.sfrj_lv);
        // Wins on the first ten matches.
        for (int i = 0; i < 10; i++) {
            matches.getAdapter().getView(i, null, matches).findViewById(R.id.jczq_winloseitem_btnwin).performClick();
        }
        // any 9 of 10 matches: C(10,9) = 10 bets, 20 yuan
        LocalServer.until(() -> "20".contentEquals(((TextView) pickScreen.findViewById(R.id.jclottery_tv_money)).getText()));
        List<Object> order = poolOrder(pickScreen);
        // Unpicked matches appear as #, after 03#.
        assertEquals("03#3,3,3,3,3,3,3,3,3,3,#,#,#,#", order.get(3));
        assertEquals(20, order.get(4));
    }

    @Test
    public void shakenBallPicksRandomBetsForTheChosenLottery() throws Exception {
        IssueListResponse issues = new IssueListResponse();
        // One issue, 24001, for lottery 001.
        issues.issueList.add(with(with(new IssueInfo(), "issue", "24001"), "lotteryCode", "001"));
        server.answer(1626, issues);
        MoFaActivity screen = Robolectric.buildActivity(MoFaActivity.class).setup().get();
        TextView lottery = screen.findViewById(R.id.mofa_caizhong);
        TextView count = screen.findViewById(R.id.mofa_zhushu);
        // The screen opens on 七星彩 and 1注.
        assertEquals("七星彩", lottery.getText().toString());
        assertEquals("1注", count.getText().toString());
        // Waits until the issue answer maps lottery 001 to 24001.
        LocalServer.until(() -> "24001".equals(screen.oddsMap.get("001")));

        // the user turns each wheel: to 双色球, then to 3注
        lottery.performClick();
        // Fires the wheel's value-change listener with new value 3, as a turn would; selectOkBtn
        // applies it.
        shadowOf(screen.wheelView).getOnValueChangeListener().onValueChange(screen.wheelView, 0, 3);
        screen.selectOkBtn.performClick();
        count.performClick();
        // New value 2 gives 3注, counting from 1注 at 0.
        shadowOf(screen.wheelView).getOnValueChangeListener().onValueChange(screen.wheelView, 0, 2);
        screen.selectOkBtn.performClick();
        assertEquals("双色球", lottery.getText().toString());
        assertEquals("3注", count.getText().toString());

        View ball = screen.findViewById(R.id.mofa_qiu);
        long now = SystemClock.uptimeMillis();
        // A press at (10, 10) on the ball, released 300 ms later.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 10, 10, 0));
        // 700 ms of looper time passes before the random bets are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        assertEquals(3, screen.ballList.getAdapter().getCount());
        assertEquals("蓝球", ((TextView) screen.randomDialog.findViewById(R.id.mofa_lanqiu)).getText().toString());
        // OK starts the confirmation with the bets.
        screen.randomOkBtn.performClick();

        ShuzicaiConfirmActivity confirm = Robolectric.buildActivity(ShuzicaiConfirmActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("3注", ((TextView) confirm.findViewById(R.id.shuzicaiconfirm_tv_betcount)).getText().toString());
    }

    @Test
    public void fastGamePicksCountAndOrderTheirPlay() throws Exception {
        // Lottery 119, issue 24031.
        server.answerFields(1583, currentIssue("119", "24031", "01-05 20:00"));
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        // Lottery 119 and play 05 go in the intent; the issue comes from the answer.
        ShiYiXuanWuActivity pickScreen = Robolectric.buildActivity(ShiYiXuanWuActivity.class,
                ShiYiXuanWuActivity.createIntent(CaiboApp.getInstance(), "", false, "119", "05")).setup().get();
        LocalServer.until(() -> "山东11选5031期".equals(pickScreen.getTitle().toString()));
        GridView grid = pickScreen.findViewById(R.id.gcsevenstar_gv_rowone);
        // Indexes 0, 2, 4, 6 and 8 are balls 01, 03, 05, 07 and 09: one bet.
        pick(grid, R.id.tb_ssq_item, 0, 2, 4, 6, 8);
        assertEquals("1", ((TextView) pickScreen.findViewById(R.id.numlottery_tv_zhu)).getText().toString());
        // Index 10 adds ball 11.
        pick(grid, R.id.tb_ssq_item, 10);
        // 任选五 over six balls: C(6,5) = 6 bets
        assertEquals("6", ((TextView) pickScreen.findViewById(R.id.numlottery_tv_zhu)).getText().toString());
        // 6 bets × 2 yuan = 12.
        assertEquals("12", ((TextView) pickScreen.findViewById(R.id.numlottery_tv_money)).getText().toString());
        pickScreen.findViewById(R.id.numlottery_selOK).performClick();

        ShuzicaiConfirmActivity confirm = Robolectric.buildActivity(ShuzicaiConfirmActivity.class,
                shadowOf(pickScreen).getNextStartedActivity()).setup().get();
        assertEquals("6注", ((TextView) confirm.findViewById(R.id.shuzicaiconfirm_tv_betcount)).getText().toString());
        confirmOrder(confirm);
        List<Object> order = confirm.getRequestBean(1332).getFields();
        // Fields 0 and 1 carry the lottery and play from the intent.
        assertEquals("119", order.get(0));
        assertEquals("05", order.get(1));
        assertEquals("24031@1", order.get(2));
        // The six balls, two-digit and comma-separated, after 02#.
        assertEquals("02#01,03,05,07,09,11", order.get(3));
        assertEquals(12, order.get(4));
    }

    @Test
    public void kuaiSanPicksTheRememberedPlayAndOrdersIt() {
        // Lottery 019, issue 24061.
        server.answerFields(1583, currentIssue("019", "24061", "01-05 20:00"));
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        // the hall remembers 三不同号 (05) for 湖北快三 before it opens the screen
        PrefsHelper.putString(CaiboApp.getInstance(), "hbkuaisanlastplayway", "05");
        // The intent names lottery 019 but no play; the play checked below is the remembered 05.
        KuaiSanActivity pickScreen = Robolectric.buildActivity(KuaiSanActivity.class,
                KuaiSanActivity.createIntent(CaiboApp.getInstance(), "", false, "019")).setup().get();
        // 24061 gives 061 in the title.
        LocalServer.until(() -> "湖北快三061期".equals(pickScreen.getTitle().toString()));
        GridView grid = pickScreen.findViewById(R.id.gcsevenstar_gv_rowone);
        // Six dice cells, plus one more cell the grid holds.
        assertEquals(6, grid.getAdapter().getCount() - 1);
        pick(grid, R.id.tb_ssq_item, 0, 1, 2, 3);
        // three different dice out of four: C(4,3) = 4 bets
        assertEquals("4", ((TextView) pickScreen.findViewById(R.id.numlottery_tv_zhu)).getText().toString());
        pickScreen.findViewById(R.id.numlottery_selOK).performClick();

        ShuzicaiConfirmActivity confirm = Robolectric.buildActivity(ShuzicaiConfirmActivity.class,
                shadowOf(pickScreen).getNextStartedActivity()).setup().get();
        confirmOrder(confirm);
        List<Object> order = confirm.getRequestBean(1332).getFields();
        assertEquals("019", order.get(0));
        assertEquals("05", order.get(1));
        // Dice 1 to 4, from indexes 0 to 3.
        assertEquals("02#1,2,3,4", order.get(3));
        // 4 bets × 2 yuan = 8.
        assertEquals(8, order.get(4));
    }

    @Test
    public void anOrderLeftToPayIsPaidOrSentToRecharge() throws Exception {
        BalanceResponse balance = new BalanceResponse();
        balance.balance = "100";
        BetResult unpaid = new BetResult();
        unpaid.code = 0;
        unpaid.orderId = "P9";
        unpaid.payStatus = "0";
        // Balance 100, an order reply with payStatus "0" and order P9, and a payment reply.
        server.answer(1567, balance).answer(1332, unpaid)
                .answer(1534, with(new CommonResponse(), "message", "支付成功"));
        ShuzicaiConfirmActivity confirm = confirmOnePickedBet();
        // the balance shown before the order is confirmed goes on to the payment page
        LocalServer.until(() -> confirm.balance == 100);
        confirmOrder(confirm);
        // peek leaves the intent in place for the getNextStartedActivity below.
        LocalServer.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        CommitOrderActivity pay = Robolectric.buildActivity(CommitOrderActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup().get();
        // The amount shown is the single bet's 2 yuan.
        assertTrue(((TextView) pay.findViewById(R.id.commitorder_tv_amount)).getText().toString().startsWith("订单金额 2"));
        pay.findViewById(R.id.commitorder_btn_pay).performClick();
        LocalServer.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // The payment request carries the order id P9 as field 1.
        assertEquals("P9", pay.getRequestBean(1534).getFields().get(1));
        // After paying, the next screen receives the order id as projectnumber.
        assertEquals("P9", shadowOf(pay).getNextStartedActivity().getStringExtra("projectnumber"));

        // a balance short of the amount goes to recharge instead
        CommitOrderActivity shortPay = Robolectric.buildActivity(CommitOrderActivity.class,
                CommitOrderActivity.createIntent(CaiboApp.getInstance(), "20", "5", "P10", "001", "01", "")).setup().get();
        // Built straight from createIntent, with no order reply; tapping pay goes to recharge.
        shortPay.findViewById(R.id.commitorder_btn_pay).performClick();
        assertEquals(RechargeActivity.class.getName(),
                shadowOf(shortPay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aOneGroupPickCountsItsCombinations() {
        // five numbers for bet type 52, a pick of two: C(5,2) = 10 bets
        HashMap<Integer, Vector<String>> picks = new HashMap<>();
        // Key 0 holds the five numbers as two-digit strings.
        picks.put(0, new Vector<>(Arrays.asList("01", "02", "03", "04", "05")));
        assertEquals(10, BetTextFormatter.countTicketBetsByType(picks, (byte) 10, (byte) 52));
    }
}
