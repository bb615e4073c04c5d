/*
 * Drives a betting screen for a three-digit number lottery. The user picks a play (直选, 组三, 组六,
 * 组选单式, and their 和值 and 胆拖 forms) and taps numbers in up to three grids backed by OptionItem
 * lists. Each tap recounts bets through computeBetCount and hands the count to setBetMultiple,
 * which updates the count, the price (2 per bet) and the confirm button. applyPlayType is the
 * switch point: it clears every selection, swaps grid adapters, labels and prize text, and sets
 * zhixuanMode. Server responses reach onRequestSuccess by id: 1544 fills the past-draw list, 1583
 * the deadline and issue, and 805 the miss counts that refreshNumbers writes into the lists as
 * sort keys. With 30 or more draws, showMissionViews builds three ViewPager pages of miss charts,
 * using one of two setting sets chosen by zhixuanMode.
 */
package com.sylevo.caibo.activity;

import com.sylevo.core.bet.BetItem;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.DataMissionBall;
import com.sylevo.caibo.db.DataMissionItemBall;
import com.sylevo.caibo.db.MissionSettingBean;
import com.sylevo.caipiao.data.OddsSummary;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.widget.mission.MissionView;

import app.data.OptionItem;

import response.NoticeResponse;

import app.message.OrderDetail;
import app.message.LotteryResultList;

import app.ui.item.ItemSections;
import app.ui.item.ListItem;

import app.lottery.text.CardUtils;
import app.lottery.text.BetTextFormatter;

import app.lottery2.RandomUtil;

import app.common.text.StringUtil2;

import net.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Relies on NumLotteryActivity for much of its state and many of its views: issue, playWay,
 * betWay, lotteryId, isChaodan, isLuck, missionPager, missionHeadLayout and shuzicaiScrollView are
 * used here without being declared. The class also serves as the click listener for the confirm,
 * clear and title-bar buttons.
 */
public class PaiLieThreeActivity extends NumLotteryActivity implements View.OnClickListener {
    /**
     * Number of digit options per row, 0 through 9. pickRandom draws from this range.
     * refreshNumbers declares a local variable with the same name and value.
     */
    private static int ballCount = 10;

    /**
     * Current play code. The values handled are 1, 2, 6, 7, 9, 10, 11, 12 and 13. It is set only
     * through setPlayType, and applyPlayType calls that before any play-specific work.
     */
    int playType;

    /**
     * Row index mapped to selected labels, taken from the last computeBetCount call that matched a
     * play with a non-empty row. createOrder hands it to BetItem. A recount that returns 0 does
     * not clear it, so the map keeps the earlier pick until the next successful count.
     */
    HashMap<Integer, Vector<String>> selectionMap;

    /**
     * Backs getBaiNumbers: ten options, 0 to 9. Besides being the 百位 row, it is the only row for
     * 组三 and 组六 and the 胆码 row in the 胆拖 plays. computeBetCount reads only this row for plays 6,
     * 7, 9 and 10.
     */
    ArrayList<OptionItem> yiNumberList;

    /**
     * Backs getShiNumbers. It is the 十位 row for plays 1 and 2 and the 拖码 row for plays 7 and 10.
     */
    ArrayList<OptionItem> erNumberList;

    /**
     * Backs getGeNumbers, the third row. The grid for this row is shown only in plays 1 and 2.
     */
    ArrayList<OptionItem> geNumberList;

    /**
     * Backs getZsNumbers. It receives sort keys from zsCounts and is cleared with the others, but
     * none of the six grid adapters displays it.
     */
    ArrayList<OptionItem> zsNumberList;

    /**
     * Backs getSumNumbers: 28 options for sums 0 through 27, shown by adapter4 in play 11.
     */
    ArrayList<OptionItem> sumNumberList;

    /**
     * Backs getErRange26Numbers: sums 1 through 26, shown by adapter5 in play 12.
     */
    ArrayList<OptionItem> erRange26NumberList;

    /**
     * Backs getErRange22Numbers: sums 3 through 24, shown by adapter6 in play 13.
     */
    ArrayList<OptionItem> erRange22NumberList;

    /**
     * Miss counts keyed by digit, filled from the weiShu "zs" entries of the first draw record in
     * the 805 response.
     */
    SparseArray<Integer> zsCounts;

    /**
     * Miss counts keyed by digit, from entries whose weiShu is "一". refreshNumbers applies them to
     * the first row.
     */
    SparseArray<Integer> yiCounts;

    /**
     * Miss counts keyed by digit, from "二" entries. They are applied to the second row.
     */
    SparseArray<Integer> erCounts;

    /**
     * Miss counts keyed by digit, from "三" entries. They are applied to the third row.
     */
    SparseArray<Integer> sanCounts;

    /**
     * Miss counts keyed by sum value 0 through 27, from the key-14 list of the first draw record.
     */
    SparseArray<Integer> allCounts;

    /**
     * The same counts as allCounts, limited to keys 1 through 26, so the list index for a key is
     * key minus 1.
     */
    SparseArray<Integer> erRange26Counts;

    /**
     * The same counts as allCounts, limited to keys 3 through 24, so the list index for a key is
     * key minus 3.
     */
    SparseArray<Integer> erRange22Counts;

    /**
     * Adapter for the past-draw list. A new instance replaces it on every 1544 response.
     */
    private HistoryAdapter historyAdapter;

    ArrayList<PlayItem> historyItems;

    /**
     * Bet count last passed to setBetMultiple. onClick checks twice this value against the money
     * cap, and createOrder chooses 复式 when it is above 1.
     */
    int betMultiple = 0;

    /**
     * Raw strings from the 1544 response's items. They are copied into an array and parsed into
     * historyItems.
     */
    String[] playTypeNames;

    /**
     * How many numbers pickRandom draws: 3 for plays 1 and 2, 2 for play 6, 4 for play 9, and 0
     * for any other play.
     */
    int selectCount;

    /**
     * Draw records from the 805 response. The first record supplies the miss counts, and
     * fillMissionViews turns every record into one chart row.
     */
    ArrayList<DataMissionBall> missionBalls;

    /**
     * Rows for mission page one outside 直选 mode, built from the "zs" column data with the drawn
     * number beside each issue.
     */
    LinkedList<ItemSections> missionListOne;

    /**
     * Rows for mission page two outside 直选 mode. There are five columns from getFormAndHeZhiArry.
     */
    LinkedList<ItemSections> missionListTwo;

    /**
     * Rows for mission page three outside 直选 mode. There are eight ratio columns from
     * getDxAndJoYl.
     */
    LinkedList<ItemSections> missionListThree;

    /**
     * 直选 rows built from "一" entries. updateMissionLayout draws them on the first 直选 page.
     */
    LinkedList<ItemSections> missionListBai;

    /**
     * 直选 rows built from "二" entries, drawn on the second 直选 page.
     */
    LinkedList<ItemSections> missionListShi;

    /**
     * 直选 rows built from "三" entries, drawn on the third 直选 page.
     */
    LinkedList<ItemSections> missionListGe;

    /**
     * Chart settings for page one outside 直选 mode. showMissionViews creates a fresh one on each
     * call in that mode, sized for 30 rows.
     */
    MissionSettingBean missionSettingOne;

    MissionSettingBean missionSettingTwo;

    MissionSettingBean missionSettingThree;

    /**
     * The three zhixuan* settings are created only when showMissionViews runs in 直选 mode.
     * fillMissionViews and updateMissionLayout read them only in that mode, so they must be built
     * first.
     */
    MissionSettingBean zhixuanGeSetting;

    MissionSettingBean zhixuanShiSetting;

    MissionSettingBean zhixuanBaiSetting;

    GridView gridView1;

    GridView gridView2;

    GridView gridView3;

    /**
     * adapter1 to adapter3 show the three digit rows, and adapter4 to adapter6 show the three sum
     * lists. Each adapter is given its own clear listener and the shared ballClickListener.
     */
    BallGridAdapter adapter1, adapter2, adapter3, adapter4, adapter5, adapter6;

    /**
     * Containers of the second and third rows. setLayoutVisibility and applyPlayType toggle them
     * instead of the grids inside.
     */
    LinearLayout linearLayout2, linearLayout3;

    TextView labelHundreds, labelTens, labelUnits;

    TextView numTextView, qishuTextView;

    ImageView lishiImage, yaoyiyaoImage;

    TextView deadlineTextView, moneyTextView;

    LinearLayout topClickLayout;

    TextView pailieTextView1, pailieTextView2, pailieTextView3;

    ListView topListView;

    LinearLayout middleLayout;

    /**
     * Page views rebuilt on each showMissionViews call. Outside 直选, pages 0 to 2 hold
     * geMissionView, shiMissionViewTwo and baiMissionViewTwo. In 直选, they hold geMissionViewTwo,
     * shiMissionView and baiMissionView.
     */
    MissionView geMissionView;

    MissionView shiMissionView;

    MissionView baiMissionView;

    MissionView geMissionViewTwo;

    MissionView shiMissionViewTwo;

    MissionView baiMissionViewTwo;

    /**
     * Page indicators. dotOne to dotThree are looked up in zhixuanPageView, which is the header
     * shown outside 直选 mode. zhixuanDotOne to zhixuanDotThree come from otherPageView, which is
     * shown in 直选 mode.
     */
    ImageView dotOne, dotTwo, dotThree, zhixuanDotOne, zhixuanDotTwo, zhixuanDotThree;

    ArrayList<View> otherViews;

    ArrayList<View> zhixuanViews;

    View otherPageView;

    View zhixuanPageView;

    /**
     * True only after applyPlayType(1); every other play sets it false. It chooses which pages,
     * lists and settings the mission code uses.
     */
    boolean zhixuanMode;

    int defaultPlayType = 11;

    String issueNo; // 上一期开奖信息的期号

    /**
     * Lets showMissionViews inflate and attach the two header views only once. Later calls just
     * toggle their visibility.
     */
    boolean isFirstLoad = true;

    /**
     * Shared by every ball in every grid. Each ball's tag holds its OptionItem. The option's
     * selected state is copied from the checkbox first, so the checks below already see the tap.
     */
    View.OnClickListener ballClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckBox checkBox = (CheckBox) v;
            OptionItem option = (OptionItem) v.getTag();
            option.setSelected(checkBox.isChecked());
            // White text for a checked ball, the title color otherwise.
            checkBox.setTextColor(checkBox.isChecked() ? 0xFFFFFFFF : context.getResources().getColor(R.color.titletextcolor));

            // Plays 2 and 7 run the same two checks. Play 7 shows only two rows, but the checks
            // still look at all three lists.
            if (getPlayType() == 2) {
                // A false result means the same digit is already selected in both other rows. For
                // example, 5 is picked in 十位 and 个位, and tapping 5 in 百位 shows the toast and
                // undoes the tap.
                if (!isDuplicateSelection(option)) {
                    deselectOne(option);
                    return;
                }
                // After the tap, a row holding two selections fails the check, and selectOne keeps
                // only the tapped digit. For example, with 3 picked in 百位, tapping 7 leaves only
                // 7. Both early returns skip the bet recount below.
                if (!isSelectionValid(option)) {
                    selectOne(option);
                    return;
                }
            } else if (getPlayType() == 7) {
                if (!isDuplicateSelection(option)) {
                    deselectOne(option);
                    return;
                }
                if (!isSelectionValid(option)) {
                    selectOne(option);
                    return;
                }
            }

            // 选号后进行投注计算
            setBetMultiple(computeBetCount((byte) 9, (byte) getPlayType()));

            // Redraws all six grids so that selectOne or deselectOne changes and checkbox colors
            // stay in step with the option state.
            notifyAdapters();
        }
    };

    /**
     * Clears only the 百位 row, yet zeroes the whole bet count even when other rows still hold
     * picks. The next ball tap recomputes the count.
     */
    View.OnClickListener clearListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deselectAll(getBaiNumbers());
            adapter1.notifyDataSetChanged();
            setBetMultiple(0);
        }
    };

    /**
     * Clears only the second row, then zeroes the bet count in the same way.
     */
    View.OnClickListener clearListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deselectAll(getShiNumbers());
            adapter2.notifyDataSetChanged();
            setBetMultiple(0);
        }
    };

    /**
     * Clears only the third row, then zeroes the bet count.
     */
    View.OnClickListener clearListener3 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deselectAll(getGeNumbers());
            adapter3.notifyDataSetChanged();
            setBetMultiple(0);
        }
    };

    /**
     * Clears the 0–27 sum list used by play 11.
     */
    View.OnClickListener clearListener4 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deselectAll(getSumNumbers());
            adapter4.notifyDataSetChanged();
            setBetMultiple(0);
        }
    };

    /**
     * Clears the 1–26 sum list used by play 12.
     */
    View.OnClickListener clearListener5 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deselectAll(getErRange26Numbers());
            adapter5.notifyDataSetChanged();
            setBetMultiple(0);
        }
    };

    /**
     * Clears the 3–24 sum list used by play 13.
     */
    View.OnClickListener clearListener6 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deselectAll(getErRange22Numbers());
            adapter6.notifyDataSetChanged();
            setBetMultiple(0);
        }
    };

    /**
     * Builds the bet for the current play from selectionMap. The bet code and betWay come from
     * playId, and the display name is getPlayName plus betWay. For example, play 6 with 3 bets
     * gives code "02", name "组三复式", and playWay "03" as a side effect.
     */
    private OddsSummary createOrder(byte playId) {
        String betCode;
        // Play ids 0, 1, 2, 5, 6, 8 and 9 fall through to the 单式/复式 choice below. Ids 7 and 10 get
        // 胆拖 with code "03", and ids 11 to 13 get 和值 with code "04".
        if (playId != 1 && playId != 0 && playId != 2 && playId != 5 && playId != 6 && playId != 8 && playId != 9) {
            if (playId != 7 && playId != 10) {
                if (playId != 11 && playId != 12 && playId != 13) {
                    // Any other id gets a null code and leaves betWay at whatever an earlier call
                    // stored.
                    betCode = null;
                } else {
                    betWay = "和值";
                    betCode = "04";
                }
            } else {
                betWay = "胆拖";
                betCode = "03";
            }
        } else if (betMultiple > 1) {
            betWay = "复式";
            betCode = "02";
        } else {
            betWay = "单式";
            betCode = "01";
        }
        // String concatenation turns a null play name into the text "null". For example, id 5
        // produces "null单式". The constant 9 is the same lottery flag that computeBetCount checks.
        return new BetItem(selectionMap, betCode, getPlayName(playId) + betWay, (byte) 9, playId);
    }

    /**
     * Rebuilds the row lists of the three mission pages for the current mode from the draw
     * records. Each record becomes one row: issue suffix and drawn number on the right, per-column
     * miss texts on the left. Rows are inserted at the front, so the last record ends up first.
     */
    private void fillMissionViews(ArrayList<DataMissionBall> ballSource) {
        // Key 13 selects each record's per-position miss list, which getEveryWeiMissionByKey turns
        // into column texts.
        Integer missionKey = 13;
        if (!zhixuanMode) {
            getMissionListOne().clear();
            getMissionListTwo().clear();
            getMissionListThree().clear();

            // When the number of draws differs from what a setting was built for, the setting is
            // resized and reset. The loops below run to getDataCount and index ballSource with it,
            // so a mismatch would overrun the list.
            if (ballSource.size() != missionSettingOne.getDataCount()) {
                missionSettingOne.setDataCount(ballSource.size());
                missionSettingOne.resetSetting(this);
            }
            if (ballSource.size() != missionSettingTwo.getDataCount()) {
                missionSettingTwo.setDataCount(ballSource.size());
                missionSettingTwo.resetSetting(this);
            }
            if (ballSource.size() != missionSettingThree.getDataCount()) {
                missionSettingThree.setDataCount(ballSource.size());
                missionSettingThree.resetSetting(this);
            }
            // Widths of the two right-hand columns (issue and drawn number). getWeightWidth is
            // evaluated once per index, and only entries 0 and 1 are kept.
            int[] weights = new int[2];
            for (int i = 0; i < 2; i++) {
                weights[i] = MissionSettingBean.getWeightWidth(missionSettingOne.getLeftAllWidth(), 2, 3)[i];
            }
            for (int i = 0; i < missionSettingOne.getDataCount(); i++) {
                // showBall comes from ballSource, while rightBall comes from getBallList. These
                // are the same list when showMissionViews is the caller.
                ArrayList<DataMissionItemBall> showBall = ballSource.get(i).getListByKey(missionKey);
                ItemSections itemSections = new ItemSections();
                DataMissionBall rightBall = getBallList().get(i);
                ListItem rightListItem = new ListItem();
                // Shows the last three characters of the issue; for example, "1234567" shows
                // "567". An issue shorter than three characters makes substring throw.
                rightListItem.title = rightBall.getIssue().substring(rightBall.getIssue().length() - 3);
                rightListItem.height = weights[0];
                ListItem rightListItemTwo = new ListItem();
                rightListItemTwo.title = rightBall.getShootball();
                rightListItemTwo.height = weights[1];
                itemSections.getRightItems().add(rightListItem);
                itemSections.getRightItems().add(rightListItemTwo);
                SparseArray<String> eachWeiList = rightBall.getEveryWeiMissionByKey(showBall, "zs");
                // Left cells are added only when the column count matches the setting. Otherwise
                // the row holds just the issue and the drawn number.
                if (eachWeiList.size() == missionSettingOne.getRightColumn()) {
                    for (int k = 0; k < missionSettingOne.getRightColumn(); k++) {
                        ListItem itemTow = new ListItem();
                        // String.valueOf turns a missing column into the text "null" instead of
                        // throwing.
                        String text = String.valueOf(eachWeiList.get(k));
                        // A miss count of "0" is drawn as a highlighted, non-clickable cell that
                        // shows the column number k instead of the count.
                        if (text.equals("0")) {
                            itemTow.selected = true;
                            itemTow.columnSpan = 1;
                            itemTow.clickable = false;
                            // The color depends on the draw's shoot type. Type 1 is red. Type 2 is
                            // orange in the column equal to getTwoSameNum and red elsewhere, and a
                            // non-numeric value there makes parseInt throw. Any other type is
                            // blue.
                            if (rightBall.getShootType() == 1) {
                                itemTow.lineCount = R.color.red_elven;
                            } else if (rightBall.getShootType() == 2) {
                                int twoNum = Integer.parseInt(rightBall.getTwoSameNum().trim());
                                if (twoNum == k) {
                                    itemTow.lineCount = R.color.orange_elven;
                                } else {
                                    itemTow.lineCount = R.color.red_elven;
                                }
                            } else {
                                itemTow.lineCount = R.color.blue_elven;
                            }
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.white;
                            itemTow.title = String.valueOf(k);
                        } else {
                            itemTow.selected = false;
                            itemTow.title = text;
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        itemSections.getLeftItems().add(itemTow);
                    }
                }
                // Inserting at index 0 reverses the order. Records A, B, C become rows C, B, A.
                getMissionListOne().add(0, itemSections);
            }

            // Page two has one issue column on the right and five form and sum columns on the
            // left.
            for (int i = 0; i < missionSettingTwo.getDataCount(); i++) {
                ItemSections itemSections = new ItemSections();
                DataMissionBall rightBall = getBallList().get(i);
                ListItem rightListItem = new ListItem();
                rightListItem.title = rightBall.getIssue().substring(rightBall.getIssue().length() - 3);
                rightListItem.height = MissionSettingBean.getWeightWidth(missionSettingTwo.getLeftAllWidth(), 1)[0];
                itemSections.getRightItems().add(rightListItem);
                String[] formHeZhiArry = new String[5];
                // arraycopy needs the comma split to yield at least getRightColumn entries and the
                // column count to be at most 5. Otherwise it throws IndexOutOfBoundsException.
                System.arraycopy(rightBall.getFormAndHeZhiArry().split(","), 0, formHeZhiArry, 0, missionSettingTwo.getRightColumn());
                // Left cells are added only for exactly five columns. Rows with other counts keep
                // only the issue cell.
                if (5 == missionSettingTwo.getRightColumn()) {
                    for (int k = 0; k < missionSettingTwo.getRightColumn(); k++) {
                        ListItem itemTow = new ListItem();
                        String text = formHeZhiArry[k];
                        if (text.equals("0")) {
                            itemTow.selected = true;
                            itemTow.columnSpan = 2;
                            itemTow.clickable = false;
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.white;
                            // Hits in columns 0 to 2 get the labels 组三, 组六 and 豹子. A hit in column
                            // 3 or 4 is switched back to unselected and shows "0", but keeps its
                            // span of 2 and stays non-clickable.
                            if (k == 0) { // 组三
                                itemTow.lineCount = R.color.orange_elven;
                                text = "组三";
                            } else if (k == 1) // 组六
                            {
                                itemTow.lineCount = R.color.red_elven;
                                text = "组六";
                            } else if (k == 2) // 豹子
                            {
                                itemTow.lineCount = R.color.blue_elven;
                                text = "豹子";
                            } else {
                                itemTow.selected = false;
                                itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                                itemTow.textColor = R.color.mission_itemtitle_textcolor_issue;
                            }
                            itemTow.title = text;
                        } else {
                            itemTow.selected = false;
                            itemTow.title = text;
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        itemSections.getLeftItems().add(itemTow);
                    }
                }
                getMissionListTwo().add(0, itemSections);
            }

            // Page three has one issue column and eight ratio columns from getDxAndJoYl.
            for (int i = 0; i < missionSettingThree.getDataCount(); i++) {
                ItemSections itemSections = new ItemSections();
                DataMissionBall rightBall = getBallList().get(i);
                ListItem rightListItem = new ListItem();
                rightListItem.title = rightBall.getIssue().substring(rightBall.getIssue().length() - 3);
                rightListItem.height = MissionSettingBean.getWeightWidth(missionSettingThree.getLeftAllWidth(), 1)[0];
                itemSections.getRightItems().add(rightListItem);
                String[] dxDznyArry = new String[8];
                // The split must yield at least eight entries, for the same arraycopy reason as
                // page two.
                System.arraycopy(rightBall.getDxAndJoYl().split(","), 0, dxDznyArry, 0, missionSettingThree.getRightColumn());
                if (8 == missionSettingThree.getRightColumn()) {
                    for (int k = 0; k < missionSettingThree.getRightColumn(); k++) {
                        ListItem itemTow = new ListItem();
                        String text = dxDznyArry[k];
                        if (text.equals("0")) {
                            itemTow.selected = true;
                            itemTow.columnSpan = 2;
                            itemTow.clickable = false;
                            // Columns 0 to 3 are green and 4 to 7 orange. Each group of four reads
                            // 0:3, 1:2, 2:1, 3:0 from left to right.
                            if (k <= 3) {
                                itemTow.lineCount = R.color.green_elven;
                            } else {
                                itemTow.lineCount = R.color.orange_elven;
                            }
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.white;
                            // 两组比例各占四列
                            if (k == 0) {
                                text = "0:3";
                            } else if (k == 1) {
                                text = "1:2";
                            } else if (k == 2) {
                                text = "2:1";
                            } else if (k == 3) {
                                text = "3:0";
                            } else if (k == 4) {
                                text = "0:3";
                            } else if (k == 5) {
                                text = "1:2";
                            } else if (k == 6) {
                                text = "2:1";
                            } else if (k == 7) {
                                text = "3:0";
                            } else {
                                text = "";
                            }
                            itemTow.title = text;
                        } else {
                            itemTow.selected = false;
                            itemTow.title = text;
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        itemSections.getLeftItems().add(itemTow);
                    }
                }
                getMissionListThree().add(0, itemSections);
            }
        } else {
            getBaiMissionList().clear();
            getShiMissionList().clear();
            getGeMissionList().clear();
            if (ballSource.size() != zhixuanGeSetting.getDataCount()) {
                zhixuanGeSetting.setDataCount(ballSource.size());
                zhixuanGeSetting.resetSetting(this);
            }
            if (ballSource.size() != zhixuanShiSetting.getDataCount()) {
                zhixuanShiSetting.setDataCount(ballSource.size());
                zhixuanShiSetting.resetSetting(this);
            }
            if (ballSource.size() != zhixuanBaiSetting.getDataCount()) {
                zhixuanBaiSetting.setDataCount(ballSource.size());
                zhixuanBaiSetting.resetSetting(this);
            }
            int[] weights = new int[2];
            for (int i = 0; i < 2; i++) {
                weights[i] = MissionSettingBean.getWeightWidth(zhixuanGeSetting.getLeftAllWidth(), 2, 3)[i];
            }
            for (int i = 0; i < zhixuanGeSetting.getDataCount(); i++) {
                ArrayList<DataMissionItemBall> showBall = ballSource.get(i).getListByKey(missionKey);
                ItemSections itemSections = new ItemSections();
                DataMissionBall rightBall = getBallList().get(i);
                ListItem rightListItem = new ListItem();
                rightListItem.title = rightBall.getIssue().substring(rightBall.getIssue().length() - 3);
                rightListItem.height = weights[0];
                ListItem rightListItemTwo = new ListItem();
                rightListItemTwo.title = rightBall.getShootball();
                rightListItemTwo.height = weights[1];
                itemSections.getRightItems().add(rightListItem);
                itemSections.getRightItems().add(rightListItemTwo);
                // The Ge list is built from "三" entries. Hits are blue and, unlike the pages
                // outside 直选 mode, stay clickable.
                SparseArray<String> eachWeiList = rightBall.getEveryWeiMissionByKey(showBall, "三");
                if (eachWeiList.size() == zhixuanGeSetting.getRightColumn()) {
                    for (int k = 0; k < zhixuanGeSetting.getRightColumn(); k++) {
                        ListItem itemTow = new ListItem();
                        String text = eachWeiList.get(k);
                        if (text.equals("0")) {
                            itemTow.selected = true;
                            itemTow.columnSpan = 1;
                            itemTow.clickable = true;
                            itemTow.lineCount = R.color.blue_elven;
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.white;
                            itemTow.title = "" + k;
                        } else {
                            itemTow.selected = false;
                            itemTow.title = text;
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        itemSections.getLeftItems().add(itemTow);
                    }
                }
                // Front insertion again puts the last draw record first.
                getGeMissionList().add(0, itemSections);
            }

            // The 十 setting gets its own column widths, computed the same way from its own left
            // width.
            int[] weightsTwo = new int[2];
            for (int i = 0; i < 2; i++) {
                weightsTwo[i] = MissionSettingBean.getWeightWidth(zhixuanShiSetting.getLeftAllWidth(), 2, 3)[i];
            }
            for (int i = 0; i < zhixuanShiSetting.getDataCount(); i++) {
                ArrayList<DataMissionItemBall> showBall = ballSource.get(i).getListByKey(missionKey);
                ItemSections itemSections = new ItemSections();
                DataMissionBall rightBall = getBallList().get(i);
                // The Shi list uses "二" entries, and hits are orange.
                SparseArray<String> eachWeiList = rightBall.getEveryWeiMissionByKey(showBall, "二");
                ListItem rightListItem = new ListItem();
                rightListItem.title = rightBall.getIssue().substring(rightBall.getIssue().length() - 3);
                rightListItem.height = weightsTwo[0];
                ListItem rightListItemTwo = new ListItem();
                rightListItemTwo.title = rightBall.getShootball();
                rightListItemTwo.height = weightsTwo[1];
                itemSections.getRightItems().add(rightListItem);
                itemSections.getRightItems().add(rightListItemTwo);
                if (eachWeiList.size() == zhixuanShiSetting.getRightColumn()) {
                    for (int k = 0; k < zhixuanShiSetting.getRightColumn(); k++) {
                        ListItem itemTow = new ListItem();
                        String text = eachWeiList.get(k);
                        if (text.equals("0")) {
                            itemTow.selected = true;
                            itemTow.columnSpan = 1;
                            itemTow.clickable = true;
                            itemTow.lineCount = R.color.orange_elven;
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.white;
                            itemTow.title = "" + k;
                        } else {
                            itemTow.selected = false;
                            itemTow.title = text;
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        itemSections.getLeftItems().add(itemTow);
                    }
                }
                getShiMissionList().add(0, itemSections);
            }

            int[] weightsThree = new int[2];
            for (int i = 0; i < 2; i++) {
                weightsThree[i] = MissionSettingBean.getWeightWidth(zhixuanBaiSetting.getLeftAllWidth(), 2, 3)[i];
            }
            for (int i = 0; i < zhixuanBaiSetting.getDataCount(); i++) {
                ArrayList<DataMissionItemBall> showBall = ballSource.get(i).getListByKey(missionKey);
                ItemSections itemSections = new ItemSections();
                DataMissionBall rightBall = getBallList().get(i);
                ListItem rightListItem = new ListItem();
                rightListItem.title = rightBall.getIssue().substring(rightBall.getIssue().length() - 3);
                rightListItem.height = weightsThree[0];
                ListItem rightListItemTwo = new ListItem();
                rightListItemTwo.title = rightBall.getShootball();
                rightListItemTwo.height = weightsThree[1];
                itemSections.getRightItems().add(rightListItem);
                itemSections.getRightItems().add(rightListItemTwo);
                // The Bai list uses "一" entries, and hits are red.
                SparseArray<String> eachWeiList = rightBall.getEveryWeiMissionByKey(showBall, "一");
                if (eachWeiList.size() == zhixuanBaiSetting.getRightColumn()) {
                    for (int k = 0; k < zhixuanBaiSetting.getRightColumn(); k++) {
                        ListItem itemTow = new ListItem();
                        String text = eachWeiList.get(k);
                        if (text.equals("0")) {
                            itemTow.selected = true;
                            itemTow.columnSpan = 1;
                            itemTow.clickable = true;
                            itemTow.lineCount = R.color.red_elven;
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.white;
                            itemTow.title = "" + k;
                        } else {
                            itemTow.selected = false;
                            itemTow.title = text;
                            itemTow.weight = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            itemTow.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        itemSections.getLeftItems().add(itemTow);
                    }
                }
                getBaiMissionList().add(0, itemSections);
            }
        }
    }

    /**
     * Lays out the three mission pages after the next layout pass, so the measured size and screen
     * position of missionHeadLayout are known. Each page is sized to its setting's left plus right
     * width and right height, and it receives its row list with an origin just below the header.
     */
    private void updateMissionLayout() {
        missionHeadLayout.post(new Runnable() {
            @Override
            public void run() {
                if (!zhixuanMode) {
                    missionSettingOne.setViewLayoutParam(geMissionView, missionSettingOne.getRightAllWidth() + missionSettingOne.getLeftAllWidth(), missionSettingOne.getRightAllHeight());
                    // The origin is the header's screen y plus its measured height. For example, a
                    // header at y 200 that is 60 tall gives top 260.
                    int top = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                    int left = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                    geMissionView.setData(top, left, missionSettingOne.getRightItemWidth(), missionSettingOne.getRightItemHeight(), getMissionListOne(), 1, MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE);
                    geMissionView.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), missionSettingOne.getLeftAllWidth());

                    missionSettingTwo.setViewLayoutParam(shiMissionViewTwo, missionSettingTwo.getRightAllWidth() + missionSettingTwo.getLeftAllWidth(), missionSettingTwo.getRightAllHeight());
                    int topTwo = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                    int leftTwo = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                    shiMissionViewTwo.setData(topTwo, leftTwo, missionSettingTwo.getRightItemWidth(), missionSettingTwo.getRightItemHeight(), getMissionListTwo(), 1, MissionSettingBean.TYPE_PAILIESAN_OTHER_TWO);
                    shiMissionViewTwo.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), missionSettingTwo.getLeftAllWidth());

                    missionSettingThree.setViewLayoutParam(baiMissionViewTwo, missionSettingThree.getRightAllWidth() + missionSettingThree.getLeftAllWidth(), missionSettingThree.getRightAllHeight());
                    int topThree = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                    int leftThree = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                    baiMissionViewTwo.setData(topThree, leftThree, missionSettingThree.getRightItemWidth(), missionSettingThree.getRightItemHeight(), getMissionListThree(), 1, MissionSettingBean.TYPE_PAILIESAN_OTHER_THREE);
                    baiMissionViewTwo.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), missionSettingThree.getLeftAllWidth());

                    // The pager takes page one's total height. A second post then scrolls so the
                    // pager's bottom meets the scroll view's bottom: a 900-pixel pager, 60-pixel
                    // header and 700-pixel viewport give scrollTo(0, 260).
                    missionPager.getLayoutParams().height = missionSettingOne.getRightAllHeight();
                    missionPager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (missionPager.getMeasuredHeight() > shuzicaiScrollView.getMeasuredHeight()) {
                                shuzicaiScrollView.scrollTo(0, missionPager.getMeasuredHeight() + missionHeadLayout.getMeasuredHeight() - shuzicaiScrollView.getMeasuredHeight());
                            }
                        }
                    });
                    // The return keeps the 直选 layout below from running outside 直选 mode.
                    return;
                }
                zhixuanGeSetting.setViewLayoutParam(geMissionViewTwo, zhixuanGeSetting.getRightAllWidth() + zhixuanGeSetting.getLeftAllWidth(), zhixuanGeSetting.getRightAllHeight());
                int top = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                int left = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                // The first 直选 page is drawn from getBaiMissionList (the "一" rows) under the GE
                // type. The third page, further down, draws getGeMissionList (the "三" rows) under
                // the BAI type.
                geMissionViewTwo.setData(top, left, zhixuanGeSetting.getRightItemWidth(), zhixuanGeSetting.getRightItemHeight(), getBaiMissionList(), 1, MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE);
                geMissionViewTwo.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), zhixuanGeSetting.getLeftAllWidth());

                zhixuanShiSetting.setViewLayoutParam(shiMissionView, zhixuanShiSetting.getRightAllWidth() + zhixuanShiSetting.getLeftAllWidth(), zhixuanShiSetting.getRightAllHeight());
                int topTwo = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                int leftTwo = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                shiMissionView.setData(topTwo, leftTwo, zhixuanShiSetting.getRightItemWidth(), zhixuanShiSetting.getRightItemHeight(), getShiMissionList(), 1, MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI);
                shiMissionView.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), zhixuanShiSetting.getLeftAllWidth());

                zhixuanBaiSetting.setViewLayoutParam(baiMissionView, zhixuanBaiSetting.getRightAllWidth() + zhixuanBaiSetting.getLeftAllWidth(), zhixuanBaiSetting.getRightAllHeight());
                int topThree = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                int leftThree = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                baiMissionView.setData(topThree, leftThree, zhixuanBaiSetting.getRightItemWidth(), zhixuanBaiSetting.getRightItemHeight(), getGeMissionList(), 1, MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI);
                baiMissionView.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), zhixuanBaiSetting.getLeftAllWidth());

                // In 直选 mode, the pager height comes from the Ge setting, followed by the same
                // scroll correction.
                missionPager.getLayoutParams().height = zhixuanGeSetting.getRightAllHeight();
                missionPager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (missionPager.getMeasuredHeight() > shuzicaiScrollView.getMeasuredHeight()) {
                            shuzicaiScrollView.scrollTo(0, missionPager.getMeasuredHeight() + missionHeadLayout.getMeasuredHeight() - shuzicaiScrollView.getMeasuredHeight());
                        }
                    }
                });
            }
        });
    }

    /**
     * Grids hold no selection state of their own, so every change to an OptionItem needs a redraw
     * here.
     */
    private void notifyAdapters() {
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        adapter4.notifyDataSetChanged();
        adapter5.notifyDataSetChanged();
        adapter6.notifyDataSetChanged();
    }

    /**
     * Flags 1 to 6 all hide the second and third rows and show the first grid. Flags 7 and 8 show
     * the second row and its grid. Any other flag changes nothing. gridView2 and gridView3 are
     * never hidden here, only their containers.
     */
    private void setLayoutVisibility(int flag) {
        if (flag == 2) {
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            gridView1.setVisibility(View.VISIBLE);
        } else if (flag == 3) {
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            gridView1.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            gridView1.setVisibility(View.VISIBLE);
        } else if (flag == 4) {
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            gridView1.setVisibility(View.VISIBLE);
        } else if (flag == 5) {
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            gridView1.setVisibility(View.VISIBLE);
        } else if (flag == 6) {
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
            gridView1.setVisibility(View.VISIBLE);
        } else if (flag == 7) {
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.GONE);
            gridView1.setVisibility(View.VISIBLE);
            gridView2.setVisibility(View.VISIBLE);
        } else if (flag == 8) {
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.GONE);
            gridView1.setVisibility(View.VISIBLE);
            gridView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears all seven lists, including the zs list that is not on screen, then redraws and resets
     * the count, price and button.
     */
    private void clearAllSelections() {
        deselectAll(getBaiNumbers());
        deselectAll(getShiNumbers());
        deselectAll(getGeNumbers());
        deselectAll(getSumNumbers());
        deselectAll(getErRange26Numbers());
        deselectAll(getErRange22Numbers());
        deselectAll(getZsNumbers());
        notifyAdapters();
        setBetMultiple(0);
    }

    private void deselectAll(ArrayList<OptionItem> aList) {
        for (int i = 0; i < aList.size(); i++) {
            aList.get(i).setSelected(false);
        }
    }

    /**
     * Stores the bet count, shows it and the price, and returns the price at 2 per bet; for
     * example, 7 bets show 14. A count of 0 switches the confirm button off. In play 9 the count
     * must be at least 4. Every other nonzero count switches it on.
     */
    private int setBetMultiple(int multiple) {
        if (multiple == 0) {
            updateConfirmButton(false, isMissionEnabled());
        } else if (getPlayType() == 9) {
            if (multiple < 4) {
                updateConfirmButton(false, isMissionEnabled());
            } else {
                updateConfirmButton(true, isMissionEnabled());
            }
        } else {
            updateConfirmButton(true, isMissionEnabled());
        }

        betMultiple = multiple;

        betCountText.setText("" + multiple);

        int money = multiple * 2;
        moneyText.setText("" + money);

        return money;
    }

    /**
     * Sets playWay as a side effect. Types 1 and 11 give "01", 2 gives "02", 6, 7 and 12 give "03",
     * 9, 10 and 13 give "04". Other types return null and leave playWay as it was.
     */
    private String getPlayName(int playType) {
        String result = null;
        if (playType == 1) {
            playWay = "01";
            result = "直选";
        }
        if (playType == 9) {
            playWay = "04";
            result = "组六";
        }
        if (playType == 6) {
            playWay = "03";
            result = "组三";
        }
        if (playType == 2) {
            playWay = "02";
            result = "组选";
        }
        if (playType == 11) {
            playWay = "01";
            result = "直选";
        }
        if (playType == 12) {
            playWay = "03";
            result = "组三";
        }
        if (playType == 13) {
            playWay = "04";
            result = "组六";
        }
        if (playType == 7) {
            playWay = "03";
            result = "组三";
        }
        if (playType == 10) {
            playWay = "04";
            result = "组六";
        }
        return result;
    }

    /**
     * Maps 0, 1 and 2 to 1, 2 and 3, and anything else to 0. The playType argument does not affect
     * the result. The lists store this value when they are first built.
     */
    private int getWeiIndex(int playType, int weiIndex) {
        int index = 0;
        if (weiIndex == 0) {
            index = 1;
        } else if (weiIndex == 1) {
            index = 2;
        } else if (weiIndex == 2) {
            index = 3;
        }
        return index;
    }

    /**
     * Binds views, listeners and the six grid adapters, and starts loading data. It must run
     * before readIntentExtras, because applyPlayType attaches these adapters to the grids.
     */
    private void init() {
        // The mission header stays hidden until showMissionViews has data to show.
        missionHeadLayout.setVisibility(View.GONE);

        gridView1 = (GridView) findViewById(R.id.fucai3d_gv1);

        gridView2 = (GridView) findViewById(R.id.fucai3d_gv2);

        gridView3 = (GridView) findViewById(R.id.fucai3d_gv3);

        linearLayout2 = (LinearLayout) findViewById(R.id.fucai3d_linear2);

        linearLayout3 = (LinearLayout) findViewById(R.id.fucai3d_linear3);

        labelHundreds = (TextView) findViewById(R.id.fucai3d_tv1);

        labelTens = (TextView) findViewById(R.id.fucai3d_tv2);

        labelUnits = (TextView) findViewById(R.id.fucai3d_tv3);

        lastResultView = (TextView) findViewById(R.id.pailie3_shangqikaijiang);

        deadlineTextView = (TextView) findViewById(R.id.pailie3_deadline);

        qishuTextView = (TextView) findViewById(R.id.lishikaijiang_qishu_tv);

        numTextView = (TextView) findViewById(R.id.lishikaijiang_num_tv);

        lishiImage = (ImageView) findViewById(R.id.lishikaijiang_img);

        yaoyiyaoImage = (ImageView) findViewById(R.id.pailie3_yaoyiyao_img);

        middleLayout = (LinearLayout) findViewById(R.id.middle_layout);

        pailieTextView1 = (TextView) findViewById(R.id.pailie3_tv1);

        pailieTextView2 = (TextView) findViewById(R.id.pailie3_tv2);

        pailieTextView3 = (TextView) findViewById(R.id.pailie3_tv3);

        moneyTextView = (TextView) findViewById(R.id.syxw_money);

        topClickLayout = (LinearLayout) findViewById(R.id.top_click);

        topListView = (ListView) findViewById(R.id.top_list_wangqikaijiang);

        // Both the header and any row of the past-draw list open the full draw list for lotteryId.
        topClickLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trackEventWithValue("event_goucai_chakangengduo_caizhong", normalizeId(lotteryId));

                String lotNo = lotteryId;
                Intent intent = LotteryListActivity.createIntentFromLottery(
                        PaiLieThreeActivity.this, lotNo,
                        CardUtils.identity(lotNo), true);
                startActivity(intent);
            }
        });

        topListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                trackEventWithValue("event_goucai_chakangengduo_caizhong", normalizeId(lotteryId));
                String lotNo = lotteryId;
                Intent intent = LotteryListActivity.createIntentFromLottery(
                        PaiLieThreeActivity.this, lotNo,
                        CardUtils.identity(lotNo), true);
                startActivity(intent);
            }
        });

        topLayout = (LinearLayout) findViewById(R.id.top_layout);

        shuzicaiScrollView.setOnTouchListener(new ScrollTouchListener());

        // historyAdapter is null at this point. Each 1544 response replaces it with a new
        // HistoryAdapter.
        topListView.setAdapter(historyAdapter);

        clearButton.setOnClickListener(this);

        confirmButtonText.setOnClickListener(this);

        // Building the adapters also creates the option lists lazily. The position values from
        // getWeiIndex are fixed at this moment and reused for every later play.
        adapter1 = new BallGridAdapter(this, getBaiNumbers(), 1, ballClickListener, clearListener1, 0, 9);

        adapter2 = new BallGridAdapter(this, getShiNumbers(), 2, ballClickListener, clearListener2, 0, 9);

        adapter3 = new BallGridAdapter(this, getGeNumbers(), 2, ballClickListener, clearListener3, 0, 9);

        adapter4 = new BallGridAdapter(this, getSumNumbers(), 1, ballClickListener, clearListener4, 0, 9);

        adapter5 = new BallGridAdapter(this, getErRange26Numbers(), 1, ballClickListener, clearListener5, 0, 9);

        adapter6 = new BallGridAdapter(this, getErRange22Numbers(), 1, ballClickListener, clearListener6, 0, 9);

        requestLotteryData(lotteryId, false);

        // Runs after the first layout. It records the top area's height as the scroll target,
        // makes the middle area at least one screen tall, and then sends message 2 to
        // fullScrollHandler.
        shuzicaiScrollView.post(new Runnable() {

            @Override
            public void run() {
                scrollTarget = topLayout.getHeight();
                middleLayout.setMinimumHeight(shuzicaiScrollView.getHeight());
                fullScrollHandler.sendEmptyMessage(2);
            }
        });

        // The first array lists four play names and the second lists three. saveLastPlay maps the
        // names 直选, 组选单式, 组三 and 组六 to play codes.
        setupWanfaViews(new String[]{"直选", "组三", "组六", "组选单式"},
                new String[]{"直选", "组三", "组六"});
    }

    /**
     * Writes miss counts into the option lists as sort keys, resets the items and redraws. Count
     * maps are used only when they are complete: ten digits, or at least one sum.
     */
    private void refreshNumbers() {
        int ballCount = 10;

        // Plays 5, 6 and 9 take zs counts for the first two rows. Other plays take the
        // per-position counts, one row each.
        if (getPlayType() == 5 || getPlayType() == 6 || getPlayType() == 9) {
            if (getZsCounts().size() == ballCount) {
                for (int i = 0; i < getZsCounts().size(); i++) {
                    getBaiNumbers().get(i).setSortKey(getZsCounts().get(i));
                    getShiNumbers().get(i).setSortKey(getZsCounts().get(i));
                }
            }
        } else {
            if (getYiCounts().size() == ballCount) {
                for (int i = 0; i < getBaiNumbers().size(); i++) {
                    getBaiNumbers().get(i).setSortKey(getYiCounts().get(i));

                    getShiNumbers().get(i).setSortKey(getErCounts().get(i));

                    getGeNumbers().get(i).setSortKey(getSanCounts().get(i));

                }
            }
        }

        // Sum i maps to index i−1 in the 1–26 list and index i−3 in the 3–24 list. For example,
        // sum 5 lands at index 4 and index 2. The 28-entry list comes from getSumNumbers.
        int size = getSumNumbers().size();
        if (getAllCounts().size() > 0) {
            for (int i = 0; i < size; i++) {
                getSumNumbers().get(i).setSortKey(getAllCounts().get(i));
                if (i >= 1 && i <= 26) {
                    getErRange26Numbers().get(i - 1).setSortKey(getErRange26Counts().get(i));
                }
                if (i >= 3 && i <= 24) {
                    getErRange22Numbers().get(i - 3).setSortKey(getErRange22Counts().get(i));
                }
            }
            for (int i = 0; i < getZsCounts().size(); i++) {
                getZsNumbers().get(i).setSortKey(getZsCounts().get(i));
            }
        }

        resetNumberItems(getBaiNumbers());
        resetNumberItems(getShiNumbers());
        resetNumberItems(getGeNumbers());
        resetNumberItems(getZsNumbers());
        resetNumberItems(getSumNumbers());
        resetNumberItems(getErRange26Numbers());
        resetNumberItems(getErRange22Numbers());
        notifyAdapters();
        // With 30 or more draws, the mission pages are rebuilt as well.
        if (getBallList().size() >= 30) {
            showMissionViews();
        }
    }

    /**
     * Returns false, after a toast, when the tapped digit is already selected in both other rows,
     * so the three positions would all be equal. List position i holds digit i, so matching by
     * index compares the same digit across rows.
     */
    private boolean isDuplicateSelection(OptionItem option) {

        // 组选单式三位号码不能相同
        if (option.getType() == 1) {
            for (int i = 0; i < getBaiNumbers().size(); i++) {
                if (getBaiNumbers().get(i).getIndex() == option.getIndex()
                        && getGeNumbers().get(i).isSelected() && getShiNumbers().get(i).isSelected()) {

                    showToast("你好，组选单式三位不能相同！");

                    return false;
                }
            }

        }

        if (option.getType() == 2) {

            for (int i = 0; i < getShiNumbers().size(); i++) {
                if (getShiNumbers().get(i).getIndex() == option.getIndex() && getGeNumbers().get(i).isSelected()
                        && getBaiNumbers().get(i).isSelected()) {

                    showToast("你好，组选单式三位不能相同！");

                    return false;
                }
            }
        } else if (option.getType() == 3) {
            for (int i = 0; i < getGeNumbers().size(); i++) {
                if (getGeNumbers().get(i).getIndex() == option.getIndex() && getShiNumbers().get(i).isSelected()
                        && getBaiNumbers().get(i).isSelected()) {

                    // This branch raises the same message through Toast directly instead of
                    // showToast.
                    Toast.makeText(this, "你好，组选单式三位不能相同！", Toast.LENGTH_SHORT).show();
                    return false;
                }

            }
        }

        return true;
    }

    /**
     * Returns false when the tapped option's row has more than one selection. The tap is already
     * applied, so a second pick in a row fails.
     */
    private boolean isSelectionValid(OptionItem option) {
        if (option.getType() == 1) {
            int count = 0;
            for (int i = 0; i < getBaiNumbers().size(); i++) {

                if (getBaiNumbers().get(i).isSelected()) {
                    ++count;
                }

            }

            if (count > 1) {
                return false;
            }
        }

        if (option.getType() == 2) {

            int count = 0;
            for (int i = 0; i < getShiNumbers().size(); i++) {
                if (getShiNumbers().get(i).isSelected()) {
                    ++count;
                }
            }
            if (count > 1) {
                return false;
            }

        } else if (option.getType() == 3) {
            int count = 0;
            for (int i = 0; i < getGeNumbers().size(); i++) {
                if (getGeNumbers().get(i).isSelected()) {
                    ++count;
                }
            }
            if (count > 1) {
                return false;
            }

        }
        return true;
    }

    /**
     * Restores the play from playWay and betWay when they are set, otherwise from the last play
     * saved in preferences. playWay must not be null, and betWay must not be null in the "03",
     * "01" and "04" branches.
     */
    private void readIntentExtras() {
        if (playWay.equals("03")) {

            if (betWay.equals("和值")) {

                // saveLastPlay already calls applyPlayType with the same code, so each branch
                // applies the play twice. The second call clears the selections again.
                saveLastPlay("组三", 2);
                setSelectedItemWithType("组三", 2);
                applyPlayType(12);
                return;

            } else if (betWay.equals("胆拖")) {

                saveLastPlay("组三", 3);
                setSelectedItemWithType("组三", 3);
                applyPlayType(7);
                return;
            } else {

                saveLastPlay("组三", 1);
                setSelectedItemWithType("组三", 1);
                applyPlayType(6);
                return;
            }

        } else if (playWay.equals("01")) {
            if (betWay.equals("和值")) {

                saveLastPlay("直选", 2);
                setSelectedItemWithType("直选", 2);
                applyPlayType(11);
                return;

            } else {
                saveLastPlay("直选", 1);
                setSelectedItemWithType("直选", 1);
                applyPlayType(1);
                return;
            }

        } else if (playWay.equals("02")) {

            saveLastPlay("组选单式", 1);
            setSelectedItemWithType("组选单式", 1);
            applyPlayType(2);
            return;

        } else if (playWay.equals("04")) { // 组六

            if (betWay.equals("和值")) {

                saveLastPlay("组六", 2);
                setSelectedItemWithType("组六", 2);
                applyPlayType(13);
                return;

            } else if (betWay.equals("胆拖")) {

                saveLastPlay("组六", 3);
                setSelectedItemWithType("组六", 3);
                applyPlayType(10);
                return;
            } else {

                saveLastPlay("组六", 1);
                setSelectedItemWithType("组六", 1);
                applyPlayType(9);
                return;
            }

        }
        // The saved play name and table id are stored under two preference keys. A table id that
        // is not numeric makes Integer.valueOf throw.
        String winPlayPneType = PreferenceHelper.getString2(this, "pailiesanlastplayway");

        String winPlayTableId = PreferenceHelper.getString2(this, "pailiesanlastplayway1");

        if (winPlayPneType != null && winPlayTableId != null) {
            setSelectedItemWithType(winPlayPneType, Integer.valueOf(winPlayTableId));
            saveLastPlay(winPlayPneType, Integer.valueOf(winPlayTableId));
        } else {
            setSelectedItemWithType("直选", 1);
            saveLastPlay("直选", 1);
        }
    }

    /**
     * Back from the bet confirmation with its bets: chaodan edits them as the one bet.
     */
    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean chaodan,
            ArrayList<BetItem> bets) {
        return new Intent(context, PaiLieThreeActivity.class).putExtras(betExtras(issue, playWay, betWay, chaodan, false, false, bets));
    }

    /**
     * Back from the bet confirmation to pick more: luck keeps its bets and adds to them.
     */
    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean chaodan,
            boolean luck, ArrayList<BetItem> bets) {
        return new Intent(context, PaiLieThreeActivity.class).putExtras(betExtras(issue, playWay, betWay, chaodan, luck, false, bets));
    }

    /**
     * The page for an issue, not copying a bet; flag goes where isLuck does.
     */
    public static Intent createIntent(Context from, String issueNo, boolean flag) {
        return newIntent(from, issueNo, false, flag);
    }

    /**
     * Bundles the issue and both flags under NumLotteryActivity's keys. isLuck is stored under
     * KEY_ZOUSHI.
     */
    public static Intent newIntent(Context from, String issueNo, boolean isChaodan, boolean isLuck) {
        Intent intent = new Intent(from, PaiLieThreeActivity.class);
        Bundle b = new Bundle();
        b.putString(NumLotteryActivity.KEY_ISSUE, issueNo);
        b.putBoolean(NumLotteryActivity.KEY_ZOUSHI, isLuck);
        b.putBoolean(NumLotteryActivity.KEY_IS_CHAODAN, isChaodan);
        intent.putExtras(b);
        return intent;
    }

    /**
     * Lazily created, so it never returns null. fillMissionViews clears it before each rebuild.
     */
    public LinkedList<ItemSections> getShiMissionList() {
        if (missionListShi == null) {
            missionListShi = new LinkedList<ItemSections>();
        }
        return missionListShi;
    }

    /**
     * Redraws every grid when the mission display changes.
     */
    @Override
    public void onMissionChanged() {
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        adapter4.notifyDataSetChanged();
        adapter5.notifyDataSetChanged();
        adapter6.notifyDataSetChanged();
    }

    public LinkedList<ItemSections> getGeMissionList() {
        if (missionListGe == null) {
            missionListGe = new LinkedList<ItemSections>();
        }
        return missionListGe;
    }

    public LinkedList<ItemSections> getBaiMissionList() {
        if (missionListBai == null) {
            missionListBai = new LinkedList<ItemSections>();
        }
        return missionListBai;
    }

    public LinkedList<ItemSections> getMissionListThree() {
        if (missionListThree == null) {
            missionListThree = new LinkedList<ItemSections>();
        }
        return missionListThree;
    }

    /**
     * Hint shown by onClick when the confirm button is pressed without a ready selection. Play
     * codes not listed return an empty string.
     */
    protected String getPlayHint() {
        if (getPlayType() == 1) {
            return "每位至少选择1个号码";
        } else if (getPlayType() == 6) {
            return "至少选择2个号码";
        } else if (getPlayType() == 9) {
            return "至少选择4个号码";
        } else if (getPlayType() == 2) {
            return "每位选择1个号码";
        } else if (getPlayType() == 11) {
            return "至少选择1个号码";
        } else if (getPlayType() == 12) {
            return "至少选择1个号码";
        } else if (getPlayType() == 13) {
            return "至少选择1个号码";
        } else if (getPlayType() == 7) {
            return "胆码拖码各选1个";
        } else if (getPlayType() == 10) {
            return "胆码拖码各选1个";
        }
        return "";
    }

    public int getPlayType() {
        return playType;
    }

    /**
     * Second row: ten options, 0 to 9, each with position value 2.
     */
    public ArrayList<OptionItem> getShiNumbers() {

        if (erNumberList == null) {

            erNumberList = new ArrayList<OptionItem>();
            for (int i = 0; i < 10; i++) {
                erNumberList.add(new OptionItem(i, StringUtil2.ballLabel(i), 2, getWeiIndex(getPlayType(), 1)));
            }
        }
        return erNumberList;
    }

    /**
     * Only a 1544 response is forwarded to dataManager as a NoticeResponse, under this class's
     * name.
     */
    @Override
    public void onSpecialMessage(int requestId, Message msg) {
        BaseResponse response = getLotteryConfig(requestId);
        if (response != null && requestId == 1544) {
            NoticeResponse noticeResponse = (NoticeResponse) response;
            dataManager.submitParams(getClassName(), noticeResponse);
        }
    }

    /**
     * Sums 0 to 27, so the list index equals the sum.
     */
    public ArrayList<OptionItem> getSumNumbers() {

        if (sumNumberList == null) {

            sumNumberList = new ArrayList<OptionItem>();
            for (int i = 0; i < 28; i++) {
                sumNumberList.add(new OptionItem(i, StringUtil2.sumLabel(i), 2, getWeiIndex(getPlayType(), 0)));
            }
        }
        return sumNumberList;
    }

    @Override
    public void onRequestResult(int id, Message msg, boolean cache) {

    }

    /**
     * 22 options starting at 3, so index 0 is sum 3 and index 21 is sum 24.
     */
    public ArrayList<OptionItem> getErRange22Numbers() {

        if (erRange22NumberList == null) {

            erRange22NumberList = new ArrayList<OptionItem>();
            for (int i = 0; i < 22; i++) {
                erRange22NumberList.add(new OptionItem(i + 3, StringUtil2.sumLabel(i + 3), 2, getWeiIndex(getPlayType(), 0)));
            }
        }
        return erRange22NumberList;
    }

    /**
     * Handles responses by request id: 1544 draws, 1583 order and issue details, 805 mission data.
     * Other ids are ignored.
     */
    @Override
    public void onRequestSuccess(int id, Message msg) {

        switch (id) {
            case 1544:
                LotteryResultList draws = (LotteryResultList) msg.obj;
                // The items must be strings, or toArray throws ArrayStoreException.
                playTypeNames = new String[draws.items.size()];
                draws.items.toArray(playTypeNames);
                historyItems = parsePlayItems(playTypeNames);

                historyAdapter = new HistoryAdapter(this, historyItems);
                topListView.setAdapter(historyAdapter);

                if (!isFirstOpen()) {
                    historyAdapter.notifyDataSetChanged();
                }

                // The first entry gives the last result and its issue, so an empty entries list
                // would throw here.
                String playCode = draws.entries.get(0).result;
                issueNo = draws.entries.get(0).issue;

                if (!playCode.equals("")) {
                    showLastResult(playCode, issueNo);
                }

                break;

            // Shows the deadline, with its first five characters dropped, only when the order
            // belongs to this lottery. A text of exactly five characters shows as empty.
            case 1583:
                onPrepared();
                OrderDetail order = (OrderDetail) msg.obj;
                if (order.payType.equals(lotteryId)) {

                    String endTime = order.hostScore;
                    if (endTime.length() >= 5) {
                        endTime = endTime.substring(5);
                        showEndTime(deadlineTextView, endTime);
                    }

                    // When no issue is known yet, it is taken from the order, and the current play
                    // is reapplied so the issue suffix appears.
                    if (StringUtil2.isEmpty(issue) && order.payType.equals(lotteryId)) {
                        issue = order.hostName;
                        applyPlayType(getPlayType());
                    }
                }

                break;

            // Mission data: stores the draw records, then loads sum counts (key 14) and
            // per-position counts (key 13) from the first record. A null payload skips straight to
            // refreshNumbers.
            case 805:

                if (msg.obj != null) {
                    dismissDialogs();

                    setMissionBalls((ArrayList<DataMissionBall>) msg.obj);

                    if (getBallList().size() > 0) {

                        ArrayList<DataMissionItemBall> allBalls = getBallList().get(0).getListByKey(14);
                        ArrayList<DataMissionItemBall> weiBalls = getBallList().get(0).getListByKey(13);
                        // Sum counts are used only when at least 28 entries arrive. Each number is
                        // parsed with Integer.valueOf and copied into the range maps when in
                        // range.
                        if (allBalls.size() >= 28) {
                            for (int i = 0; i < allBalls.size(); i++) {

                                DataMissionItemBall missionItemBall = allBalls.get(i);
                                int key = Integer.valueOf(missionItemBall.getNum());
                                getAllCounts().put(key, missionItemBall.getMissionCount());
                                if (key <= 26 && key >= 1) {
                                    getErRange26Counts().put(key, missionItemBall.getMissionCount());
                                }
                                if (key <= 24 && key >= 3) {
                                    getErRange22Counts().put(key, missionItemBall.getMissionCount());
                                }
                            }
                        }
                        // At least ten per-position entries are required. weiShu decides the
                        // target map, and unknown values are skipped.
                        if (weiBalls.size() >= 10) {
                            for (int i = 0; i < weiBalls.size(); i++) {
                                int num = Integer.valueOf(weiBalls.get(i).getNum());

                                if (weiBalls.get(i).getWeiShu().equals("一")) {
                                    getYiCounts().put(num, weiBalls.get(i).getMissionCount());
                                } else if (weiBalls.get(i).getWeiShu().equals("二")) {
                                    getErCounts().put(num, weiBalls.get(i).getMissionCount());
                                } else if (weiBalls.get(i).getWeiShu().equals("三")) {
                                    getSanCounts().put(num, weiBalls.get(i).getMissionCount());
                                } else if (weiBalls.get(i).getWeiShu().equals("zs")) {
                                    getZsCounts().put(num, weiBalls.get(i).getMissionCount());
                                }

                            }
                        }

                    }

                }

                // refreshNumbers already rebuilds the mission pages at 30 or more draws, and the
                // check below then rebuilds them a second time.
                refreshNumbers();
                if (getBallList().size() >= 30) {
                    showMissionViews();
                }

                break;

            default:
                break;
        }

    }

    /**
     * Sums 1 to 26, so the list index is the sum minus 1.
     */
    public ArrayList<OptionItem> getErRange26Numbers() {

        if (erRange26NumberList == null) {

            erRange26NumberList = new ArrayList<OptionItem>();
            for (int i = 0; i < 26; i++) {
                erRange26NumberList.add(new OptionItem(i + 1, StringUtil2.sumLabel(i + 1), 2, getWeiIndex(getPlayType(), 0)));
            }
        }
        return erRange26NumberList;
    }

    /**
     * Shows the mission area in place of the top area and rebuilds the three pages for the current
     * mode. Each call makes new page views, new 30-row settings and a new pager adapter. Rows are
     * filled and laid out only when draw data exists.
     */
    protected void showMissionViews() {
        scrollHandler.sendEmptyMessage(4);

        missionHeadLayout.setVisibility(View.VISIBLE);
        missionPager.setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.GONE);
        horizontalScrollView.setCanScroll(false);

        // The two header views are inflated and attached only once, and later calls just switch
        // which one is visible.
        if (isFirstLoad) {
            otherPageView = layoutInflater.inflate(R.layout.mission_syxw_top_qian, null);
            zhixuanPageView = layoutInflater.inflate(R.layout.mission_syxw_top_qian, null);

            dotOne = (ImageView) zhixuanPageView.findViewById(R.id.syxw_top_one_qian);
            dotTwo = (ImageView) zhixuanPageView.findViewById(R.id.syxw_top_two_qian);
            dotThree = (ImageView) zhixuanPageView.findViewById(R.id.syxw_top_three_qian);

            zhixuanDotOne = (ImageView) otherPageView.findViewById(R.id.syxw_top_one_qian);
            zhixuanDotTwo = (ImageView) otherPageView.findViewById(R.id.syxw_top_two_qian);
            zhixuanDotThree = (ImageView) otherPageView.findViewById(R.id.syxw_top_three_qian);

            missionHeadLayout.addView(zhixuanPageView);
            missionHeadLayout.addView(otherPageView);
        }

        if (!zhixuanMode) {
            zhixuanPageView.setVisibility(View.VISIBLE);

            otherPageView.setVisibility(View.GONE);

            dotOne.setVisibility(View.VISIBLE);

            dotTwo.setVisibility(View.INVISIBLE);

            dotThree.setVisibility(View.INVISIBLE);

            // Outside 直选 mode, pages use the OTHER setting types. The first dot marks page 0
            // because setCurrentItem(0) follows.
            otherViews = new ArrayList<View>();

            View oneView = layoutInflater.inflate(R.layout.missionview_syxw, null);
            View twoView = layoutInflater.inflate(R.layout.missionview_syxw, null);
            View threeView = layoutInflater.inflate(R.layout.missionview_syxw, null);

            geMissionView = (MissionView) oneView.findViewById(R.id.mission_tv_missionview);
            shiMissionViewTwo = (MissionView) twoView.findViewById(R.id.mission_tv_missionview);
            baiMissionViewTwo = (MissionView) threeView.findViewById(R.id.mission_tv_missionview);

            missionSettingOne =
                    new MissionSettingBean(MissionSettingBean.TYPE_PAILIESAN_OTHER_ONE, this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));
            missionSettingTwo =
                    new MissionSettingBean(MissionSettingBean.TYPE_PAILIESAN_OTHER_TWO, this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));

            missionSettingThree =
                    new MissionSettingBean(MissionSettingBean.TYPE_PAILIESAN_OTHER_THREE, this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));

            otherViews.add(oneView);
            otherViews.add(twoView);
            otherViews.add(threeView);

            missionPager.setAdapter(new MissionPagerAdapter(otherViews));
            isFirstLoad = false;

        } else {
            zhixuanPageView.setVisibility(View.GONE);

            otherPageView.setVisibility(View.VISIBLE);

            zhixuanDotOne.setVisibility(View.VISIBLE);

            zhixuanDotTwo.setVisibility(View.INVISIBLE);

            zhixuanDotThree.setVisibility(View.INVISIBLE);

            // In 直选 mode, pages use the ZHIXUAN setting types, and the zhixuan dots mark the page.
            zhixuanViews = new ArrayList<View>();
            View oneView = layoutInflater.inflate(R.layout.missionview_syxw, null);
            View twoView = layoutInflater.inflate(R.layout.missionview_syxw, null);
            View threeView = layoutInflater.inflate(R.layout.missionview_syxw, null);
            geMissionViewTwo = (MissionView) oneView.findViewById(R.id.mission_tv_missionview);
            shiMissionView = (MissionView) twoView.findViewById(R.id.mission_tv_missionview);
            baiMissionView = (MissionView) threeView.findViewById(R.id.mission_tv_missionview);
            zhixuanGeSetting =
                    new MissionSettingBean(MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_GE, this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));
            zhixuanShiSetting =
                    new MissionSettingBean(MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_SHI, this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));
            zhixuanBaiSetting =
                    new MissionSettingBean(MissionSettingBean.TYPE_PAILIESAN_ZHIXUAN_BAI, this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));
            zhixuanViews.add(oneView);
            zhixuanViews.add(twoView);
            zhixuanViews.add(threeView);
            missionPager.setAdapter(new MissionPagerAdapter(zhixuanViews));

            isFirstLoad = false;

        }

        // Pager height is 30 rows of item height plus 2 pixels. A 40-pixel item gives 1260 before
        // updateMissionLayout resizes it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) missionPager.getLayoutParams();
        params.height = (getResources().getDimensionPixelSize(R.dimen.mission_item_yilou_height) + 2) * 30;
        missionPager.setLayoutParams(params);
        missionPager.setCurrentItem(0);
        shuzicaiScrollView.bindViews(missionPager, missionHeadLayout);
        missionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any change in scroll state marks the pager as dragging.
                missionPager.setDragging(true);

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the visible dot to the selected page in whichever header the current mode
                // shows.
                switch (position) {
                    case 0:
                        if (zhixuanMode == false) {
                            dotOne.setVisibility(View.VISIBLE);

                            dotTwo.setVisibility(View.INVISIBLE);

                            dotThree.setVisibility(View.INVISIBLE);
                        } else {
                            zhixuanDotOne.setVisibility(View.VISIBLE);

                            zhixuanDotTwo.setVisibility(View.INVISIBLE);

                            zhixuanDotThree.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 1:
                        if (zhixuanMode == false) {
                            dotOne.setVisibility(View.INVISIBLE);

                            dotTwo.setVisibility(View.VISIBLE);

                            dotThree.setVisibility(View.INVISIBLE);
                        } else {
                            zhixuanDotOne.setVisibility(View.INVISIBLE);

                            zhixuanDotTwo.setVisibility(View.VISIBLE);

                            zhixuanDotThree.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        if (zhixuanMode == false) {
                            dotOne.setVisibility(View.INVISIBLE);

                            dotTwo.setVisibility(View.INVISIBLE);

                            dotThree.setVisibility(View.VISIBLE);
                        } else {
                            zhixuanDotOne.setVisibility(View.INVISIBLE);

                            zhixuanDotTwo.setVisibility(View.INVISIBLE);

                            zhixuanDotThree.setVisibility(View.VISIBLE);
                        }
                        break;

                    default:
                        break;
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

        });

        // Without draw records the pages stay empty, and the row and layout steps are skipped.
        if (getBallList() == null || getBallList().size() == 0) {
            return;
        }
        fillMissionViews(getBallList());
        updateMissionLayout();
    }

    /**
     * Returns true at the first selected option, and false for an empty list or one with no
     * selection.
     */
    public boolean hasSelection(ArrayList<OptionItem> aList) {

        boolean hasSelection = false;

        for (int i = 0; i < aList.size(); i++) {

            if (aList.get(i).isSelected()) {

                return true;
            }
        }
        return hasSelection;
    }

    /**
     * Collects the labels of selected options from each visible list, groups the rows the play
     * needs into a map from row index to labels, stores it in selectionMap, and returns
     * BetTextFormatter's count. encodeBetValues then runs on the same map. Only flag 9 matches.
     */
    public int computeBetCount(byte beiDanFlag, byte lotteryPloyId) {
        HashMap<Integer, Vector<String>> result = new HashMap<Integer, Vector<String>>();

        Vector<String> baiSelection = new Vector<String>();
        Vector<String> shiSelection = new Vector<String>();
        Vector<String> geSelection = new Vector<String>();
        Vector<String> sumSelection = new Vector<String>();
        Vector<String> erRange26Selection = new Vector<String>();
        Vector<String> erRange22Selection = new Vector<String>();

        int i = 0;
        for (i = 0; i < getBaiNumbers().size(); i++) {
            if (getBaiNumbers().get(i).isSelected()) {

                baiSelection.add(StringUtil2.ballLabel(getBaiNumbers().get(i).getIndex()));

            }
        }

        for (i = 0; i < getShiNumbers().size(); i++) {
            if (getShiNumbers().get(i).isSelected()) {
                shiSelection.add(StringUtil2.ballLabel(getShiNumbers().get(i).getIndex()));
            }
        }

        for (i = 0; i < getGeNumbers().size(); i++) {
            if (getGeNumbers().get(i).isSelected()) {
                geSelection.add(StringUtil2.ballLabel(getGeNumbers().get(i).getIndex()));
            }
        }
        for (i = 0; i < getSumNumbers().size(); i++) {
            if (getSumNumbers().get(i).isSelected()) {
                sumSelection.add(StringUtil2.ballLabel(getSumNumbers().get(i).getIndex()));
            }
        }
        for (i = 0; i < getErRange26Numbers().size(); i++) {
            if (getErRange26Numbers().get(i).isSelected()) {
                erRange26Selection.add(StringUtil2.ballLabel(getErRange26Numbers().get(i).getIndex()));
            }
        }
        for (i = 0; i < getErRange22Numbers().size(); i++) {
            if (getErRange22Numbers().get(i).isSelected()) {
                erRange22Selection.add(StringUtil2.ballLabel(getErRange22Numbers().get(i).getIndex()));
            }
        }

        // Plays 1 and 2 need a pick in all three rows, mapped to rows 0, 1 and 2. With any row
        // empty, the result is 0.
        if (beiDanFlag == 9 && (lotteryPloyId == 1 || lotteryPloyId == 2)) {
            if (baiSelection.size() != 0 && shiSelection.size() != 0 && geSelection.size() != 0) {
                result.put(0, baiSelection);
                result.put(1, shiSelection);
                result.put(2, geSelection);
                selectionMap = result;
                int count = BetTextFormatter.countTicketBetsByType(result, beiDanFlag, lotteryPloyId);
                BetTextFormatter.encodeBetValues(result, beiDanFlag, lotteryPloyId);
                return count;
            }
        } else if (beiDanFlag == 9 && lotteryPloyId == 6) {
            if (baiSelection.size() != 0) {
                result.put(0, baiSelection);
                selectionMap = result;
                int count = BetTextFormatter.countTicketBetsByType(result, beiDanFlag, lotteryPloyId);
                BetTextFormatter.encodeBetValues(result, beiDanFlag, lotteryPloyId);
                return count;
            }
        } else if (beiDanFlag == 9 && lotteryPloyId == 9) {
            if (baiSelection.size() != 0) {
                result.put(0, baiSelection);
                selectionMap = result;
                int count = BetTextFormatter.countTicketBetsByType(result, beiDanFlag, lotteryPloyId);
                BetTextFormatter.encodeBetValues(result, beiDanFlag, lotteryPloyId);
                return count;
            }
        } else if (beiDanFlag == 9 && lotteryPloyId == 10 || lotteryPloyId == 7) {
            if (baiSelection.size() != 0) {
                result.put(0, baiSelection);
                selectionMap = result;
                int count = BetTextFormatter.countTicketBetsByType(result, beiDanFlag, lotteryPloyId);
                BetTextFormatter.encodeBetValues(result, beiDanFlag, lotteryPloyId);
                return count;
            }
        } else if (beiDanFlag == 9 && lotteryPloyId == 11) {
            if (sumSelection.size() != 0) {
                result.put(0, sumSelection);
                selectionMap = result;
                int count = BetTextFormatter.countTicketBetsByType(result, beiDanFlag, lotteryPloyId);
                BetTextFormatter.encodeBetValues(result, beiDanFlag, lotteryPloyId);
                return count;
            }
        } else if (beiDanFlag == 9 && lotteryPloyId == 12) {
            if (erRange26Selection.size() != 0) {
                result.put(0, erRange26Selection);
                selectionMap = result;
                int count = BetTextFormatter.countTicketBetsByType(result, beiDanFlag, lotteryPloyId);
                BetTextFormatter.encodeBetValues(result, beiDanFlag, lotteryPloyId);
                return count;
            }
        } else if (beiDanFlag == 9 && lotteryPloyId == 13 && erRange22Selection.size() != 0) {
            result.put(0, erRange22Selection);
            selectionMap = result;
            int count = BetTextFormatter.countTicketBetsByType(result, beiDanFlag, lotteryPloyId);
            BetTextFormatter.encodeBetValues(result, beiDanFlag, lotteryPloyId);
            return count;
        }

        // Reached when the play has no selections or is not handled. selectionMap keeps its
        // earlier value.
        return 0;
    }

    /**
     * Makes the option with the same index the only selection in its type's row, then redraws.
     * Types 1 to 6 correspond to the three digit rows and the three sum lists.
     */
    public void selectOne(OptionItem option) {
        if (option.getType() == 1) {

            for (int i = 0; i < getBaiNumbers().size(); i++) {
                if (option.getIndex() == getBaiNumbers().get(i).getIndex()) {
                    for (int k = 0; k < getBaiNumbers().size(); k++) {
                        getBaiNumbers().get(k).setSelected(false);
                    }
                    getBaiNumbers().get(i).setSelected(true);
                }

            }
        } else if (option.getType() == 2) {

            for (int i = 0; i < getShiNumbers().size(); i++) {
                if (option.getIndex() == getShiNumbers().get(i).getIndex()) {
                    for (int k = 0; k < getShiNumbers().size(); k++) {
                        getShiNumbers().get(k).setSelected(false);
                    }
                    getShiNumbers().get(i).setSelected(true);
                }
            }

        } else if (option.getType() == 3) {

            for (int i = 0; i < getGeNumbers().size(); i++) {
                if (option.getIndex() == getGeNumbers().get(i).getIndex()) {
                    for (int k = 0; k < getGeNumbers().size(); k++) {
                        getGeNumbers().get(k).setSelected(false);
                    }
                    getGeNumbers().get(i).setSelected(true);
                }
            }

        } else if (option.getType() == 4) {

            for (int i = 0; i < getSumNumbers().size(); i++) {
                if (option.getIndex() == getSumNumbers().get(i).getIndex()) {
                    for (int k = 0; k < getSumNumbers().size(); k++) {
                        getSumNumbers().get(k).setSelected(false);
                    }
                    getSumNumbers().get(i).setSelected(true);
                }
            }

        } else if (option.getType() == 5) {

            for (int i = 0; i < getErRange26Numbers().size(); i++) {
                if (option.getIndex() == getErRange26Numbers().get(i).getIndex()) {
                    for (int k = 0; k < getErRange26Numbers().size(); k++) {
                        getErRange26Numbers().get(k).setSelected(false);
                    }
                    getErRange26Numbers().get(i).setSelected(true);
                }
            }

        } else if (option.getType() == 6) {

            for (int i = 0; i < getErRange22Numbers().size(); i++) {
                if (option.getIndex() == getErRange22Numbers().get(i).getIndex()) {
                    for (int k = 0; k < getErRange22Numbers().size(); k++) {
                        getErRange22Numbers().get(k).setSelected(false);
                    }
                    getErRange22Numbers().get(i).setSelected(true);
                }
            }
        }
        notifyAdapters();
    }

    /**
     * Switches to a play: clears every selection, stores the code, and sets up labels, prize text,
     * visible rows and grid adapters. It ends by zeroing the bet count and resetting scrolling.
     * issue must not be null.
     */
    public void applyPlayType(int playType) {

        clearAllSelections();
        setPlayType(playType);
        topLayout.setVisibility(View.GONE);
        String currentIssueSuffix = "";
        // The heading uses the last three characters of the issue; for example, "1234567" gives
        // "567". Shorter issues leave the suffix empty.
        if (issue.length() >= 3) {
            currentIssueSuffix = issue.substring(issue.length() - 3);
        }

        // Pending orders are kept only when editing a copied bet (chaodan) or adding more (luck).
        if (!isChaodan && !isLuck) getOrders().clear();
        if (playType == 1) { // 直选

            // 直选 is the only play that turns on zhixuanMode, and it does not call setupPlayWay.
            zhixuanMode = true;
            setReady(true);
            setLayoutVisibility(1);
            // The tens and units rows that this play fills show under the hundreds
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.VISIBLE);
            labelHundreds.setText("百位");
            labelTens.setText("十位");
            labelUnits.setText("个位");
            pailieTextView1.setText("至少选1个号");
            pailieTextView2.setText("至少选1个号");
            pailieTextView3.setText("至少选1个号");
            moneyTextView.setText(Html.fromHtml(
                    "按位猜中3个号即奖<font color='red'>1040</font>元"));
            gridView1.setAdapter(adapter1);
            gridView2.setAdapter(adapter2);
            gridView3.setAdapter(adapter3);

        } else if (playType == 6) { // 组三
            zhixuanMode = false;
            setupPlayWay("组三" + currentIssueSuffix + "期");
            labelHundreds.setText("组三");
            pailieTextView1.setText("至少选2个号");
            moneyTextView.setText(Html.fromHtml(
                    "猜中3个号(顺序不限)即奖<font color='red'>346</font>元"));
            setReady(true);
            setLayoutVisibility(2);
            gridView1.setAdapter(adapter1);
            yaoyiyaoImage.setVisibility(View.VISIBLE);

        } else if (playType == 9) { // 组六
            zhixuanMode = false;
            setupPlayWay("组六" + currentIssueSuffix + "期");
            labelHundreds.setText("组六");
            pailieTextView1.setText("至少选4个号");
            moneyTextView.setText(Html.fromHtml(
                    "猜中3个号(顺序不限)即奖<font color='red'>173</font>元"));
            setReady(true);
            setLayoutVisibility(3);
            gridView1.setAdapter(adapter1);
            yaoyiyaoImage.setVisibility(View.VISIBLE);

        } else if (playType == 2) { // 组选单式
            zhixuanMode = false;
            setupPlayWay("组选单式" + currentIssueSuffix + "期");
            setLayoutVisibility(1);
            linearLayout2.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.VISIBLE);
            labelHundreds.setText("百位");
            labelTens.setText("十位");
            labelUnits.setText("个位");
            pailieTextView1.setText("至少选1个号");
            pailieTextView2.setText("至少选1个号");
            pailieTextView3.setText("至少选1个号");
            moneyTextView.setText(Html.fromHtml(
                    "猜中3个号(顺序不限)即奖<font color='red'>173/346</font>元"));
            gridView1.setAdapter(adapter1);
            gridView2.setAdapter(adapter2);
            gridView3.setAdapter(adapter3);
            yaoyiyaoImage.setVisibility(View.VISIBLE);
            setReady(true);

        } else if (playType == 11) { // 直选和值
            zhixuanMode = false;
            setupPlayWay("直选和值" + currentIssueSuffix + "期");
            labelHundreds.setText("和值");
            pailieTextView1.setText("至少选1个号");
            moneyTextView.setText(Html
                    .fromHtml("猜中号相加之和即奖<font color='red'>1040</font>元"));
            // The 和值 and 胆拖 plays mark the screen not ready, which keeps isMissionEnabled false
            // for them.
            setReady(false);
            setLayoutVisibility(4);
            gridView1.setAdapter(adapter4);
            yaoyiyaoImage.setVisibility(View.GONE);

        } else if (playType == 12) { // 组三和值

            zhixuanMode = false;
            setupPlayWay("组三和值" + currentIssueSuffix + "期");
            labelHundreds.setText("和值");
            pailieTextView1.setText("至少选1个号");
            moneyTextView.setText(Html
                    .fromHtml("猜中号相加之和即奖<font color='red'>346</font>元"));
            setReady(false);
            setLayoutVisibility(5);
            gridView1.setAdapter(adapter5);
            yaoyiyaoImage.setVisibility(View.GONE);

        } else if (playType == 13) { // 组六和值

            zhixuanMode = false;
            setupPlayWay("组六和值" + currentIssueSuffix + "期");
            labelHundreds.setText("和值");
            pailieTextView1.setText("至少选1个号");
            moneyTextView.setText(Html
                    .fromHtml("猜中号相加之和即奖<font color='red'>173</font>元"));
            setReady(false);
            setLayoutVisibility(6);
            gridView1.setAdapter(adapter6);
            yaoyiyaoImage.setVisibility(View.GONE);

        } else if (playType == 7) { // 组三胆拖

            zhixuanMode = false;
            setupPlayWay("组三胆拖" + currentIssueSuffix + "期");
            // The first setLayoutVisibility call is overridden by the later call with 7, which
            // shows the second row.
            setLayoutVisibility(1);
            labelHundreds.setText(Html.fromHtml(StringUtil2.highlightHtml("胆码①", true)));
            labelTens.setText(Html.fromHtml(StringUtil2.highlightHtml("拖码①", true)));
            gridView1.setAdapter(adapter1);
            gridView2.setAdapter(adapter2);
            setReady(false);
            setLayoutVisibility(7);
            yaoyiyaoImage.setVisibility(View.GONE);

        } else if (playType == 10) { // 组六胆拖

            zhixuanMode = false;
            setupPlayWay("组六胆拖" + currentIssueSuffix + "期");
            setLayoutVisibility(1);
            labelHundreds.setText(Html.fromHtml(StringUtil2.highlightHtml("胆码①", true)));
            labelTens.setText(Html.fromHtml(StringUtil2.highlightHtml("拖码①", true)));
            gridView1.setAdapter(adapter1);
            gridView2.setAdapter(adapter2);
            setReady(false);
            setLayoutVisibility(8);
            yaoyiyaoImage.setVisibility(View.GONE);

        }
        // The adapters redraw after the swap, and the bet count drops to 0 for the new play.
        notifyAdapters();
        setBetMultiple(0);
        shuzicaiScrollView.setOnTouchListener(new ScrollTouchListener());

        fullScrollHandler.sendEmptyMessage(2);

    }

    /**
     * Unselects the option with the same index in its type's row, then redraws. Other rows are
     * untouched.
     */
    public void deselectOne(OptionItem option) {
        if (option.getType() == 1) {
            for (int i = 0; i < getBaiNumbers().size(); i++) {
                if (option.getIndex() == getBaiNumbers().get(i).getIndex()) {

                    getBaiNumbers().get(i).setSelected(false);
                }
            }
        } else if (option.getType() == 2) {
            for (int i = 0; i < getShiNumbers().size(); i++) {
                if (option.getIndex() == getShiNumbers().get(i).getIndex()) {

                    getShiNumbers().get(i).setSelected(false);
                }
            }
        } else if (option.getType() == 3) {
            for (int i = 0; i < getGeNumbers().size(); i++) {
                if (option.getIndex() == getGeNumbers().get(i).getIndex()) {
                    getGeNumbers().get(i).setSelected(false);
                }
            }
        } else if (option.getType() == 4) {
            for (int i = 0; i < getSumNumbers().size(); i++) {
                if (option.getIndex() == getSumNumbers().get(i).getIndex()) {
                    getSumNumbers().get(i).setSelected(false);
                }
            }
        } else if (option.getType() == 5) {
            for (int i = 0; i < getErRange26Numbers().size(); i++) {
                if (option.getIndex() == getErRange26Numbers().get(i).getIndex()) {
                    getErRange26Numbers().get(i).setSelected(false);
                }
            }
        } else if (option.getType() == 6) {
            for (int i = 0; i < getErRange22Numbers().size(); i++) {
                if (option.getIndex() == getErRange22Numbers().get(i).getIndex()) {
                    getErRange22Numbers().get(i).setSelected(false);
                }
            }
        }
        notifyAdapters();
    }

    /**
     * Maps a play name and table id to a play code and applies it: table 1 for the plain plays, 2
     * for 和值, 3 for 胆拖. Unknown pairs apply nothing. It then refreshes sort keys and hides the
     * mission area, even when refreshNumbers had just shown it.
     */
    @Override
    protected void saveLastPlay(String playName, int tableId) {
        if (playName.equals("直选") && tableId == 1) {
            applyPlayType(1);
        } else if (playName.equals("组选单式") && tableId == 1) {
            applyPlayType(2);
        } else if (playName.equals("组三") && tableId == 1) {
            applyPlayType(6);
        } else if (playName.equals("组六") && tableId == 1) {
            applyPlayType(9);
        } else if (playName.equals("直选") && tableId == 2) {
            applyPlayType(11);
        } else if (playName.equals("组三") && tableId == 2) {
            applyPlayType(12);
        } else if (playName.equals("组六") && tableId == 2) {
            applyPlayType(13);
        } else if (playName.equals("组三") && tableId == 3) {
            applyPlayType(7);
        } else if (playName.equals("组六") && tableId == 3) {
            applyPlayType(10);
        }
        refreshNumbers();
        missionHeadLayout.setVisibility(View.GONE);
        missionPager.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
    }

    public void setMissionBalls(ArrayList<DataMissionBall> balls) {

        this.missionBalls = balls;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    /**
     * Builds the bet for whichever play is current.
     */
    @Override
    public OddsSummary buildDefaultOrder() {
        return createOrder((byte) getPlayType());
    }

    /**
     * Clears everything, then picks random digits for plays 1, 2, 6 and 9. Plays 6 and 9 take 2 or
     * 4 digits in the first row, while plays 1 and 2 take one digit per row. Other plays end with
     * nothing selected and a count of 0.
     */
    public void pickRandom() {
        int i;
        int max = ballCount;
        clearAllSelections();
        selectCount = 0;
        if (getPlayType() == 1 || getPlayType() == 2) {
            selectCount = 3;
        }
        if (getPlayType() == 6) {
            selectCount = 2;
        }
        if (getPlayType() == 9) {
            selectCount = 4;
        }
        try {
            // The pool holds selectCount values below 10. Each value selects the option whose
            // index matches it.
            int pool[] = RandomUtil.generateDistinctFilled(selectCount, max);
            if (pool != null) {
                if (getPlayType() == 9 || getPlayType() == 6) {
                    for (i = 0; i < selectCount; i++) {
                        for (int j = 0; j < max; j++) {
                            OptionItem option = getBaiNumbers().get(j);
                            if (pool[i] == option.getIndex()) {
                                getBaiNumbers().get(j).setSelected(true);
                            }
                        }
                    }
                } else if (getPlayType() == 1 || getPlayType() == 2) {
                    // pool[0] goes to the first row, pool[1] to the second and pool[2] to the
                    // third. A pool of 4, 4, 9 selects 4, 4 and 9, because duplicate checks run
                    // only on taps.
                    for (i = 0; i < max; i++) {
                        OptionItem option = getBaiNumbers().get(i);
                        if (pool[0] == option.getIndex()) {
                            getBaiNumbers().get(i).setSelected(true);
                        }
                        if (pool[1] == option.getIndex()) {
                            getShiNumbers().get(i).setSelected(true);
                        }
                        if (pool[2] == option.getIndex()) {
                            getGeNumbers().get(i).setSelected(true);
                        }
                    }
                }

                setBetMultiple(computeBetCount((byte) 9, (byte) getPlayType()));
                notifyAdapters();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SparseArray<Integer> getZsCounts() {
        if (zsCounts == null) {
            zsCounts = new SparseArray<Integer>();
        }
        return zsCounts;
    }

    public SparseArray<Integer> getYiCounts() {
        if (yiCounts == null) {
            yiCounts = new SparseArray<Integer>();
        }
        return yiCounts;
    }

    public SparseArray<Integer> getSanCounts() {
        if (sanCounts == null) {
            sanCounts = new SparseArray<Integer>();
        }
        return sanCounts;
    }

    /**
     * Every return to this screen clears the selections and pending orders before the result is
     * handled. Request 49 rebuilds the play menu, and request 50 without data clears again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        clearAllSelections();
        getOrders().clear();

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 49:
                    setupWanfaMenu();
                    break;
                case 50:
                    if (data == null) {
                        clearAllSelections();
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches this screen's button clicks. Confirm runs a random pick when its text is 机选; when
     * a selection is pending it submits the bet, otherwise it shows the play hint. The other
     * buttons clear, go back with result 4, open the login screen, or open the result screen.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(confirmButtonText)) {
            if (confirmButtonText.getText().toString().equals("机选")) {
                trackEventWithValue("event_goucai_shuzicai_jixuan_caizhong", normalizeId(lotteryId));
                pickRandom();
            } else if (pendingSelect) {

                // The price, at twice the bet count, may not exceed the DEFAULT_TIMEOUT limit. For
                // example, with a limit of 20000, 10001 bets would be refused.
                if (betMultiple * 2 > NumLotteryActivity.DEFAULT_TIMEOUT) {
                    showToast("单注选择额不能超过" + NumLotteryActivity.DEFAULT_TIMEOUT + "元");
                    return;
                }

                onConfirmBet();

                trackEventWithValue("event_goucai_xuanhaole_caizhong", normalizeId(lotteryId));

            } else
                showLongToast(getPlayHint());
        } else if (v.equals(clearButton)) {
            clearAllSelections();
        } else if (v.equals(getLeftImageButton())) {

            setResult(4);
            finish();
        } else if (v.equals(getRightButton())) {
            // The login screen opens only when not editing a copied bet. Its result returns as
            // request 49.
            if (!isChaodan) {
                startActivityForResult(new Intent(this, LoginHomeActivity.class), 49);
            }

        } else if (v.equals(getRightImageButton())) {

            startActivity(buildResultIntent(false));
            finish();
        }

    }

    /**
     * lotteryId is set before super.onCreate so the superclass already sees it. After that, init
     * must run before readIntentExtras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        lotteryId = "108";
        super.onCreate(savedInstanceState);

        setTitleText("走势图");
        setContentView(R.layout.rankthree_layout);
        init();

        readIntentExtras();
        scrollToEdge();

    }

    /**
     * Selections are cleared each time the screen becomes visible again, not only on first
     * creation.
     */
    @Override
    protected void onStart() {
        super.onStart();
        clearAllSelections();

    }

    /**
     * With fewer than 30 draws, a wait notice is shown and logBet is called with 30 and 0 instead
     * of building the pages.
     */
    @Override
    protected void onMissionShown() {
        if (getBallList() == null) {
            return;
        }
        if (getBallList().size() < 30) {
            showNotice(PaiLieThreeActivity.this, "正在获取数据,请稍候...");
            logBet(30, 0);
        } else {
            showMissionViews();
        }
    }

    public SparseArray<Integer> getErCounts() {
        if (erCounts == null) {
            erCounts = new SparseArray<Integer>();
        }
        return erCounts;
    }

    /**
     * Applies the same bottom-alignment scroll as updateMissionLayout after the next layout pass.
     */
    @Override
    public void onMissionHidden() {
        missionPager.post(new Runnable() {

            @Override
            public void run() {
                if (missionPager.getMeasuredHeight() > shuzicaiScrollView.getMeasuredHeight()) {
                    shuzicaiScrollView.scrollTo(0, missionPager.getMeasuredHeight() + missionHeadLayout.getMeasuredHeight() - shuzicaiScrollView.getMeasuredHeight());
                }

            }
        });

    }

    public SparseArray<Integer> getAllCounts() {
        if (allCounts == null) {
            allCounts = new SparseArray<Integer>();
        }
        return allCounts;
    }

    public SparseArray<Integer> getErRange22Counts() {
        if (erRange22Counts == null) {
            erRange22Counts = new SparseArray<Integer>();
        }
        return erRange22Counts;
    }

    public SparseArray<Integer> getErRange26Counts() {
        if (erRange26Counts == null) {
            erRange26Counts = new SparseArray<Integer>();
        }
        return erRange26Counts;
    }

    /**
     * Builds the menu with the first two options on and the third off.
     */
    @Override
    public void loadMenu() {
        buildMenuItems(true, true, false);
    }

    /**
     * Lazily created, so it never returns null. It is empty until an 805 response arrives.
     */
    public ArrayList<DataMissionBall> getBallList() {

        if (missionBalls == null) {
            missionBalls = new ArrayList<DataMissionBall>();
        }

        return missionBalls;
    }

    /**
     * First row: ten options, 0 to 9, each with position value 1.
     */
    public ArrayList<OptionItem> getBaiNumbers() {

        if (yiNumberList == null) {

            yiNumberList = new ArrayList<OptionItem>();
            for (int i = 0; i < 10; i++) {
                yiNumberList.add(new OptionItem(i, StringUtil2.ballLabel(i), 2, getWeiIndex(getPlayType(), 0)));
            }
        }
        return yiNumberList;
    }

    /**
     * Ten options with position value 1. They carry sort keys only and are not bound to a grid.
     */
    public ArrayList<OptionItem> getZsNumbers() {

        if (zsNumberList == null) {

            zsNumberList = new ArrayList<OptionItem>();
            for (int i = 0; i < 10; i++) {
                zsNumberList.add(new OptionItem(i, StringUtil2.ballLabel(i), 2, getWeiIndex(getPlayType(), 0)));
            }
        }
        return zsNumberList;
    }

    /**
     * Third row: ten options, 0 to 9, each with position value 3.
     */
    public ArrayList<OptionItem> getGeNumbers() {

        if (geNumberList == null) {

            geNumberList = new ArrayList<OptionItem>();
            for (int i = 0; i < 10; i++) {
                geNumberList.add(new OptionItem(i, StringUtil2.ballLabel(i), 2, getWeiIndex(getPlayType(), 2)));
            }
        }
        return geNumberList;
    }

    /**
     * Always true, so the superclass does no extra completeness check for this play.
     */
    @Override
    protected boolean isSelectionComplete() {
        return true;
    }

    /**
     * True only when the play is ready and none of the six displayed lists has a selection. The zs
     * list is not checked.
     */
    @Override
    protected boolean isMissionEnabled() {

        if (!isReady()) {
            return false;
        }
        if (hasSelection(getBaiNumbers())) {
            return false;
        }
        if (hasSelection(getShiNumbers())) {
            return false;
        }
        if (hasSelection(getGeNumbers())) {
            return false;
        }
        if (hasSelection(getSumNumbers())) {
            return false;
        }
        if (hasSelection(getErRange26Numbers())) {
            return false;
        }
        return !hasSelection(getErRange22Numbers());

    }

    public LinkedList<ItemSections> getMissionListOne() {
        if (missionListOne == null) {
            missionListOne = new LinkedList<ItemSections>();
        }
        return missionListOne;
    }

    public LinkedList<ItemSections> getMissionListTwo() {
        if (missionListTwo == null) {
            missionListTwo = new LinkedList<ItemSections>();
        }
        return missionListTwo;
    }

    /**
     * Lists past draws: issue and result text per row, with zebra stripes and a highlighted first
     * row. Holder views are reused through the row's tag.
     */
    private class HistoryAdapter extends BaseAdapter {

        ArrayList<PlayItem> items;

        LayoutInflater inflater;

        public HistoryAdapter(Context context, ArrayList<PlayItem> objects) {
            items = objects;
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {

            return items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.shishicai_menu_wangqikaijiang_item, null);
                holder = new ViewHolder2();
                holder.issueText = (TextView) convertView.findViewById(R.id.qishu);
                holder.resultText = (TextView) convertView.findViewById(R.id.kaijiangnum);
                holder.splitImage = (ImageView) convertView.findViewById(R.id.image_split);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }

            // Even rows get the stripe color. Odd rows clear the background, because a reused view
            // may still carry a stripe.
            if (position % 2 == 0) {
                convertView.setBackgroundResource(R.color.syxu_geyilan);
            } else {
                convertView.setBackgroundResource(0);
            }

            // Only row 0 shows the split image and the highlight issue color. Other rows reset
            // both, since views are recycled.
            if (position == 0) {
                holder.splitImage.setVisibility(View.VISIBLE);

                holder.issueText.setTextColor(PaiLieThreeActivity.this.getResources().getColor(R.color.syxu_kaijianghao));
                holder.resultText.setTextColor(PaiLieThreeActivity.this.getResources().getColor(R.color.syxu_erlie));
            } else {
                holder.splitImage.setVisibility(View.GONE);
                holder.issueText.setTextColor(PaiLieThreeActivity.this.getResources().getColor(R.color.syxu_yifenqian));
                holder.resultText.setTextColor(PaiLieThreeActivity.this.getResources().getColor(R.color.syxu_erlie));
            }

            PlayItem item = items.get(position);
            holder.issueText.setText(item.getIssueLabel());
            holder.resultText.setText(item.getDisplayText());

            return convertView;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        class ViewHolder2 {

            public ImageView splitImage;

            public TextView issueText;

            public TextView resultText;
        }

    }

    /**
     * Serves a fixed list of prebuilt views as pages. A page is added to the pager only if it has
     * no parent yet and is never removed, so every page stays attached after it is first shown.
     */
    public class MissionPagerAdapter extends PagerAdapter {

        ArrayList<View> aViews;

        public MissionPagerAdapter(ArrayList<View> aViews) {
            this.aViews = aViews;

        }

        @Override
        public int getCount() {
            return aViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Inserting at index 0 keeps an already attached page from being added twice when the
            // pager asks for it again.
            if (aViews.get(position).getParent() == null) {
                ((ViewPager) container).addView(aViews.get(position), 0);
            }
            return aViews.get(position);
        }

        /**
         * Left empty so pages stay inside the pager; instantiateItem's parent check relies on
         * that.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the views themselves, so identity comparison is enough.
            return view == object;
        }

    }
}
