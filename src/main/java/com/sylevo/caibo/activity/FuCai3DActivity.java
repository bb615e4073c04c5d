/*
 * Runs a number-picking screen for a three-digit lottery: three digit grids plus sum, group-sum
 * and span grids, switched by the play code that applyPlayType sets. A ball tap updates its
 * OptionItem and is checked against the current play; then countBetCombinations rebuilds numMap
 * and the bet count that setSelectedCount shows, and buildBetInfo later wraps numMap in a BetItem.
 * onRequestSuccess fills history, trial number, issue and per-number mission counts, which
 * updateBallStats copies onto the balls. With 30 or more mission rows, showMissionPanels builds
 * paged tables chosen by isDirectMode. init must run before any play is applied, since applying
 * one clears and redraws the adapters init creates.
 */
package com.sylevo.caibo.activity;

import com.sylevo.core.bet.BetItem;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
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

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.DataMissionBall;
import com.sylevo.caibo.db.DataMissionItemBall;
import com.sylevo.caibo.db.MissionSettingBean;
import com.sylevo.caipiao.data.OddsSummary;
import com.sylevo.caipiao.data.SingleStringPacket;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.widget.mission.MissionView;

import app.data.OptionItem;

import response.NoticeResponse;
import response.ResultMessageMission;

import app.message.LotteryResultList;
import app.message.OrderDetail;

import app.ui.item.ItemSections;
import app.ui.item.ListItem;

import app.lottery.text.BetTextFormatter;
import app.lottery.text.CardUtils;

import net.BaseResponse;
import request.ChangePasswordRequest;

import app.lottery2.RandomUtil;

import app.common.text.StringUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;

public class FuCai3DActivity extends NumLotteryActivity implements View.OnClickListener {
    /**
     * Size of each digit grid as quickPick sees it: it is passed with rowCount to
     * RandomUtil.generateDistinctFilled, and the hundreds, tens and units lists are walked from 0
     * to ballCount - 1, so it must not exceed the ten items those lists hold.
     */
    private static int ballCount = 10;
    /**
     * Tens-position mission counts keyed by digit, filled from rows whose weiShu is "二" in the 805
     * handler and read through getTensMissions.
     */
    SparseArray<Integer> secondDigitMisses;
    /**
     * Units-position counts keyed by digit, filled from weiShu "三" rows and read through
     * getUnitsMissions.
     */
    SparseArray<Integer> thirdDigitMisses;
    GridView gridHundreds;
    /**
     * Sum mission counts keyed by sum value 0 to 27, read through getSumMissions; updateBallStats
     * copies them onto sumBalls by the same index.
     */
    SparseArray<Integer> sumMisses;
    GridView gridTens;
    /**
     * Counts for keys 1 to 26 from the sum list, read through getSpanMissionMap and copied onto
     * groupSumBalls, whose item at index i holds value i + 1.
     */
    SparseArray<Integer> spanMisses;
    GridView gridUnits;
    /**
     * Counts for keys 3 to 24 from the sum list, read through getSpanMissions and copied onto
     * spanBalls, whose item at index i holds value i + 3.
     */
    SparseArray<Integer> groupMisses;
    GridView gridSum;
    LinearLayout groupLayoutTwo;
    View topViewLeft;
    LinearLayout groupLayoutThree;
    View topViewRight;
    TextView labelHundreds;
    ImageView topOneLeft;
    TextView labelTens;
    ImageView topTwoLeft;
    TextView labelUnits;
    ImageView topThreeLeft;
    TextView upgradeNotice;
    ImageView topOneRight;
    LinearLayout middleLayout;
    ImageView topTwoRight;
    ImageView shakeImage;
    ImageView topThreeRight;
    /**
     * The six grid adapters are created once in init and redrawn together by notifyAllAdapters and
     * onMissionChanged; anything that clears or changes selections before init has run would reach
     * them while they are still null.
     */
    BallGridAdapter hundredsAdapter;
    /**
     * True only while play 1 is applied; it decides whether showMissionPanels, buildMissionItems
     * and layoutMissionViews work with the three zhixuan tables or the three other tables.
     */
    boolean isDirectMode;
    BallGridAdapter tensAdapter;
    /**
     * Pages of the mission pager for the non-direct plays, rebuilt on every showMissionPanels call
     * made in that mode.
     */
    ArrayList<View> missionViewList;
    BallGridAdapter unitsAdapter;
    /**
     * Pages of the mission pager for direct mode, rebuilt on every showMissionPanels call made
     * while isDirectMode is true.
     */
    ArrayList<View> zhixuanViewList;
    BallGridAdapter sumAdapter;
    MissionView missionViewHundreds;
    BallGridAdapter groupSumAdapter;
    MissionView missionViewTens;
    BallGridAdapter spanAdapter;
    MissionView missionViewUnits;
    MissionView missionViewZhixuanHundreds;
    MissionView missionViewZhixuanTens;
    /**
     * Shared scratch count: updateBallStats sets it to the size of the hundreds list (10), while
     * quickPick sets it to how many random digits it needs (3, 2 or 0).
     */
    int rowCount;
    MissionView missionViewZhixuanUnits;
    /**
     * Issue of the first entry in the latest history reply; compared with issue to tell whether
     * the newest draw is still pending.
     */
    String lastIssue;
    /**
     * The six MissionSettingBean fields are created for 30 rows in showMissionPanels, and
     * buildMissionItems resets any whose data count differs from the rows received; the hundreds,
     * tens and units ones serve the non-direct tables and the zhixuan ones the direct tables.
     */
    MissionSettingBean hundredsSetting;
    String[] issueArray;
    MissionSettingBean tensSetting;
    TextView issueLabel;
    MissionSettingBean unitsSetting;
    TextView issueNumLabel;
    MissionSettingBean zhixuanGeSetting;
    ImageView historyImage;
    MissionSettingBean zhixuanShiSetting;
    ArrayList<OptionItem> hundredsBalls;
    MissionSettingBean zhixuanBaiSetting;
    ArrayList<OptionItem> tensBalls;
    /**
     * Rows for the three non-direct mission tables and the three zhixuan tables, created lazily by
     * their getters, cleared and refilled by buildMissionItems and handed to the MissionViews by
     * layoutMissionViews.
     */
    LinkedList<ItemSections> otherOneRows;
    ArrayList<OptionItem> unitsBalls;
    LinkedList<ItemSections> otherTwoRows;
    ArrayList<OptionItem> sumSpanBalls;
    LinkedList<ItemSections> otherThreeRows;
    ArrayList<OptionItem> sumBalls;
    LinkedList<ItemSections> zhixuanGeRows;
    ArrayList<OptionItem> groupSumBalls;
    LinkedList<ItemSections> zhixuanShiRows;
    ArrayList<OptionItem> spanBalls;
    LinkedList<ItemSections> zhixuanBaiRows;
    /**
     * Current play code, one of 1, 2, 3, 5, 6, 7, 8, 9 or 10, written only through setPlayType
     * from applyPlayType; most branches in this class test it.
     */
    int playType;
    /**
     * Selections keyed by position (0, 1, 2) from the last countBetCombinations call that found a
     * complete selection; buildBetInfo hands it to BetItem. Calls that find nothing return 0
     * without replacing it.
     */
    HashMap<Integer, Vector<String>> numMap;
    TextView deadlineLabel;
    TextView hint1Label;
    TextView hint2Label;
    TextView hint3Label;
    TextView lastResultLabel;
    TextView trialLabel;
    TextView moneyLabel;
    /**
     * Parsed history rows behind historyAdapter, rebuilt on each history reply.
     */
    ArrayList<PlayItem> historyItems;
    ListView historyList;
    /**
     * Created only when the history reply arrives; until then init passes historyList a null
     * adapter.
     */
    private HistoryAdapter historyAdapter;
    LinearLayout topClickLayout;
    ArrayList<DataMissionBall> missionData;
    /**
     * Per-digit counts from weiShu "zs" rows; used as sort keys for the hundreds and tens balls in
     * plays 2, 3 and 5 and for sumSpanBalls.
     */
    SparseArray<Integer> sumMissionMap;
    /**
     * Hundreds-position counts keyed by digit from weiShu "一" rows; updateBallStats takes a size
     * of 10 here as the sign that the position maps are filled.
     */
    SparseArray<Integer> hundredsMissionMap;
    /**
     * Bet count last passed to setSelectedCount; getPlayTitle and buildBetInfo pick 复式 over 单式
     * when it exceeds 1, and onClick checks selectedCount * 2 against DEFAULT_TIMEOUT.
     */
    int selectedCount = 0;
    int maxSelect = 11;
    /**
     * Shared by all six grid adapters: stores the checkbox state on the OptionItem held in the
     * view's tag, recolours the text, validates the pick for the current play, then recounts bets
     * and redraws.
     */
    View.OnClickListener ballClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CheckBox ball = (CheckBox) view;
            OptionItem bean = (OptionItem) view.getTag();
            bean.setSelected(ball.isChecked());
            if (ball.isChecked()) {
                // -1 is the packed ARGB int for opaque white.
                ball.setTextColor(-1);
            } else {
                ball.setTextColor(context.getResources().getColor(
                        R.color.titletextcolor));
            }

            // Checks run after the item is already marked selected, so counts include the new
            // ball; a rejected tap is undone by deselectBall and returns before the bet count is
            // recomputed, leaving the earlier count shown.
            if (getPlayType() == 9 && isInvalidSelection(bean)) {
                deselectBall(bean);
                return;
            } else if (getPlayType() == 10 && isInvalidSelection(bean)) {
                deselectBall(bean);
                return;
            } else if (getPlayType() == 2) {
                if (countSelectedHundreds(1) > 1) {
                    showToast("重号只能选1个");
                    deselectBall(bean);
                    return;
                } else if (countSelectedTens(1) > 1) {
                    showToast("单号只能选1个");
                    deselectBall(bean);
                    return;
                } else if (!isNoOverlap()) {
                    showToast("重号和单号不能重复");
                    deselectBall(bean);
                    return;
                }
            }
            // Play codes fit in a byte since all are 10 or below; the result becomes the shown bet
            // count and money.
            setSelectedCount(countBetCombinations((byte) 2,
                    (byte) getPlayType()));
            onMissionChanged();
        }
    };
    boolean firstLoad = true;
    /**
     * This and the next five listeners each clear one grid's list and set the bet count to 0
     * without recounting the other grids, then redraw only that grid.
     */
    View.OnClickListener hundredsClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clearList(getHundredsBalls());
            setSelectedCount(0);
            hundredsAdapter.notifyDataSetChanged();
        }
    };

    View.OnClickListener tensClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clearList(getTensBalls());
            setSelectedCount(0);
            tensAdapter.notifyDataSetChanged();
        }
    };
    View.OnClickListener unitsClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clearList(getUnitsBalls());
            setSelectedCount(0);
            unitsAdapter.notifyDataSetChanged();
        }
    };

    View.OnClickListener sumClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clearList(getSumBalls());
            setSelectedCount(0);
            sumAdapter.notifyDataSetChanged();
        }
    };

    View.OnClickListener groupSumClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clearList(getGroupSumBalls());
            setSelectedCount(0);
            groupSumAdapter.notifyDataSetChanged();
        }
    };

    View.OnClickListener spanClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clearList(getSpanBalls());
            setSelectedCount(0);
            spanAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Counts selected balls in the tens list; play 2 uses it to reject a second 单号.
     */
    private int countSelectedTens(int i) {
        int count = 0;
        for (int index = 0; index < getTensBalls().size(); ++index) {
            if (getTensBalls().get(index).isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Back from the bet confirmation with its bets: chaodan edits them as the one bet.
     */
    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean chaodan,
            ArrayList<BetItem> bets) {
        return new Intent(context, FuCai3DActivity.class).putExtras(betExtras(issue, playWay, betWay, chaodan, false, false, bets));
    }

    /**
     * Back from the bet confirmation to pick more: luck keeps its bets and adds to them.
     */
    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean chaodan,
            boolean luck, ArrayList<BetItem> bets) {
        return new Intent(context, FuCai3DActivity.class).putExtras(betExtras(issue, playWay, betWay, chaodan, luck, false, bets));
    }

    /**
     * The page for an issue, not as a joint purchase; flag goes where the last flag of the
     * four-argument form does.
     */
    public static Intent createIntent(Context context, String issue, boolean flag) {
        return createIntent(context, issue, false, flag);
    }

    public static Intent createIntent(Context context, String issue, boolean isChaodan, boolean isLuck) {
        // Builds its own Bundle rather than using betExtras, storing only the issue and the two
        // flags under KEY_ISSUE, KEY_IS_HEMAI and KEY_ZOUSHI.
        Intent intent = new Intent(context, FuCai3DActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ISSUE, issue);
        bundle.putBoolean(KEY_IS_HEMAI, isChaodan);
        bundle.putBoolean(KEY_ZOUSHI, isLuck);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * History display text is split on "@"; text without it yields a single element, which is why
     * HistoryAdapter checks contains("@") before reading index 1.
     */
    private String[] splitParts(String str) {
        return str.split("@");
    }

    /**
     * Chooses a ds code by play: plays 1, 2, 3 and 5 give "02" when selectedCount is above 1 and
     * "01" otherwise, play 9 gives "03", plays 6 to 8 give "04", and play 10 or any other code
     * gives null. getPlayTitle runs as an argument here and also writes playWay and betWay, so
     * those fields follow the same bet; numMap must already be set by countBetCombinations.
     */
    private OddsSummary buildBetInfo(byte playType) {
        String ds;
        if (playType == 1 || playType == 5 || playType == 3 || playType == 2) {
            if (selectedCount > 1) {
                ds = "02";
            } else {
                ds = "01";
            }
        } else if (playType == 9) {
            ds = "03";
        } else if (playType == 6 || playType == 7 || playType == 8) {
            ds = "04";
        } else {
            ds = null;
        }

        return new BetItem(numMap, ds, getPlayTitle(playType),
                (byte) 2, playType);
    }

    /**
     * Returns the prize line for a play code as HTML with the amount in red; codes 9, 10 and any
     * other unlisted code return null, which applyPlayType and saveLastPlay pass straight to
     * moneyLabel.
     */
    private Spanned getPrizeText(int number) {
        if (number == 1) {
            return Html.fromHtml("按位猜中3个号即奖<font color='red'>1040</font>元");
        } else if (number == 0) {
            return Html.fromHtml("按位猜中3个号即奖<font color='red'>1040</font>元");
        } else if (number == 3) {
            return Html.fromHtml("猜中全部号(顺序不限)即奖<font color='red'>346</font>元");
        } else if (number == 2) {
            return Html.fromHtml("猜中全部号(顺序不限)即奖<font color='red'>346</font>元");
        } else if (number == 5) {
            return Html.fromHtml("猜中全部号(顺序不限）即奖<font color='red'>173</font>元");
        } else if (number == 4) {
            return Html.fromHtml("猜中全部号(顺序不限）即奖<font color='red'>173</font>元");
        } else if (number == 6) {
            return Html.fromHtml("猜中号相加之和即奖<font color='red'>1040</font>元");
        } else if (number == 7) {
            return Html.fromHtml("猜中号相加之和即奖<font color='red'>346</font>元");
        } else if (number == 8) {
            return Html.fromHtml("猜中号相加之和即奖<font color='red'>173</font>元");
        } else {
            return null;
        }
    }

    private String getGroupType(String str) {
        // Spaces are dropped first, so "1 2 2" is treated as "122".
        str = str.replaceAll(" ", "");
        HashMap nums = new HashMap<String, String>();
        // Each digit becomes a map key, so the map size is the number of distinct digits: "123"
        // gives 3 (组六), "122" gives 2 (组三), "111" gives 1 (豹子); text that is not three characters
        // long after removing spaces returns an empty string.
        if (str.length() == 3) {
            nums.put(str.substring(0, 1), "一位");
            nums.put(str.substring(1, 2), "二位");
            nums.put(str.substring(2, 3), "三位");

            if (nums.size() == 3) {
                return "组六";
            } else if (nums.size() == 2) {
                return "组三";
            } else if (nums.size() == 1) {
                return "豹子";
            }
        }
        return "";
    }

    /**
     * Turns the mission rows into table cells for the current mode. The non-direct mode builds
     * three tables from the "zs" per-digit counts, the getFormAndHeZhiArry columns and the
     * getDxAndJoYl columns; the direct mode builds one table per position from the "三", "二" and
     * "一" counts. Rows are prepended, so data index 0 ends last in each list.
     */
    private void buildMissionItems(ArrayList<DataMissionBall> data) {
        // 15 is the key for the per-position lists, the same key the 805 handler reads into
        // weiball.
        Integer weiKey = 15;
        if (!isDirectMode) {
            getOtherOneRows().clear();
            getOtherTwoRows().clear();
            getOtherThreeRows().clear();

            // Each setting is resized and reset whenever the received row count differs, because
            // every loop below runs to getDataCount and indexes both data and getMissionData by
            // it; the two are the same list when called from showMissionPanels.
            if (data.size() != hundredsSetting.getDataCount()) {
                hundredsSetting.setDataCount(data.size());
                hundredsSetting.resetSetting(this);
            }
            if (data.size() != tensSetting.getDataCount()) {
                tensSetting.setDataCount(data.size());
                tensSetting.resetSetting(this);
            }
            if (data.size() != unitsSetting.getDataCount()) {
                unitsSetting.setDataCount(data.size());
                unitsSetting.resetSetting(this);
            }
            String shootStr;
            DataMissionBall bean;
            ListItem issue;
            ListItem shootball;
            ArrayList<DataMissionItemBall> list;
            SparseArray<String> everyWeiMission;
            ListItem st;
            ItemSections row;
            int[] leftwidth = new int[2];// 左侧宽度
            // Splits the left area into an issue column and a drawn-number column using
            // getWeightWidth with 2 and 3.
            for (int i = 0; i < 2; i++) {
                leftwidth[i] = MissionSettingBean.getWeightWidth(
                        hundredsSetting.getLeftAllWidth(), 2, 3)[i];
            }

            for (int i = 0; i < hundredsSetting.getDataCount(); i++) {
                list = data.get(i).getListByKey(weiKey);
                row = new ItemSections();
                bean = getMissionData().get(i);
                issue = new ListItem();
                // Shows only the last WEISHU3D characters of the issue; an issue shorter than that
                // makes substring throw.
                issue.title = bean
                        .getIssue()
                        .substring(
                                bean.getIssue().length()
                                        - MissionSettingBean.WEISHU3D);
                issue.width = leftwidth[0];
                shootball = new ListItem();
                shootball.title = bean.getShootball();
                shootball.width = leftwidth[1];
                row.getRightItems().add(issue);
                row.getRightItems().add(shootball);
                // Digit cells are built only when the count map has exactly getRightColumn
                // entries; otherwise the row keeps just its issue and drawn-number cells.
                everyWeiMission = bean.getEveryWeiMissionByKey(list, "zs");
                if (everyWeiMission.size() == hundredsSetting.getRightColumn()) {
                    for (int k = 0; k < hundredsSetting.getRightColumn(); k++) {
                        st = new ListItem();
                        String zsShoot = String.valueOf(everyWeiMission.get(k));
                        // A count of "0" turns the cell into a filled marker showing the digit k
                        // itself; its colour follows getShootType, where type 2 paints the digit
                        // equal to getTwoSameNum orange and the others red.
                        if (zsShoot.equals("0")) {
                            st.selected = true;
                            st.columnSpan = 1;
                            st.clickable = false;
                            if (bean.getShootType() == 1) {
                                st.backgroundColor = R.color.red_elven;
                            } else if (bean.getShootType() == 2) {
                                String tmpp = bean.getTwoSameNum().trim();
                                // getTwoSameNum must hold an integer here, or parseInt throws and
                                // the whole table build stops.
                                int tp = Integer.parseInt(tmpp);
                                if (tp == k) {
                                    st.backgroundColor = R.color.orange_elven;
                                } else {
                                    st.backgroundColor = R.color.red_elven;
                                }
                            } else {
                                st.backgroundColor = R.color.blue_elven;
                            }
                            st.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            st.textColor = R.color.white;
                            st.title = String.valueOf(k);
                        } else {
                            st.selected = false;
                            st.title = zsShoot;
                            st.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            st.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        row.getLeftItems().add(st);
                    }
                }
                // Prepending reverses order: with 30 rows, data index 0 ends at position 29 and
                // the last data row at position 0.
                getOtherOneRows().add(0, row);
            }

            for (int i = 0; i < tensSetting.getDataCount(); i++) {
                row = new ItemSections();
                bean = getMissionData().get(i);
                issue = new ListItem();
                issue.title = bean
                        .getIssue()
                        .substring(
                                bean.getIssue().length()
                                        - MissionSettingBean.WEISHU3D);
                issue.width = MissionSettingBean
                        .getWeightWidth(tensSetting.getLeftAllWidth(), 1)[0];
                row.getRightItems().add(issue);
                String zsShoot;
                // Only getRightColumn entries of the comma list are copied into a five-slot array,
                // so a list with fewer entries makes arraycopy throw; the cells themselves are
                // built only when that column count is exactly 5.
                shootStr = bean.getFormAndHeZhiArry();
                String[] shootArry = new String[5];
                System.arraycopy(shootStr.split(","), 0, shootArry, 0,
                        tensSetting.getRightColumn());
                if (5 == tensSetting.getRightColumn()) {
                    for (int k = 0; k < tensSetting.getRightColumn(); k++) {
                        st = new ListItem();
                        zsShoot = shootArry[k];
                        // Zero counts in columns 0 to 2 become filled two-unit cells labelled 组三,
                        // 组六 and 豹子; in columns 3 and 4 the cell is set back to unselected text
                        // showing "0" but keeps its span and stays unclickable.
                        if (zsShoot.equals("0")) {
                            st.selected = true;
                            st.columnSpan = 2;
                            st.clickable = false;
                            st.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            st.textColor = R.color.white;
                            if (k == 0) {
                                st.backgroundColor = R.color.orange_elven;
                                zsShoot = "组三";
                            } else if (k == 1) {
                                st.backgroundColor = R.color.red_elven;
                                zsShoot = "组六";
                            } else if (k == 2) {
                                st.backgroundColor = R.color.blue_elven;
                                zsShoot = "豹子";
                            } else {
                                st.selected = false;
                                st.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                                st.textColor = R.color.mission_itemtitle_textcolor_issue;
                            }
                            st.title = zsShoot;
                        } else {
                            st.selected = false;
                            st.title = zsShoot;
                            st.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            st.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        row.getLeftItems().add(st);
                    }
                }
                getOtherTwoRows().add(0, row);
            }

            for (int i = 0; i < unitsSetting.getDataCount(); i++) {
                row = new ItemSections();
                bean = getMissionData().get(i);

                issue = new ListItem();
                issue.title = bean
                        .getIssue()
                        .substring(
                                bean.getIssue().length()
                                        - MissionSettingBean.WEISHU3D);
                issue.width = MissionSettingBean
                        .getWeightWidth(unitsSetting.getLeftAllWidth(), 1)[0];
                row.getRightItems().add(issue);
                String zsShoot;
                shootStr = bean.getDxAndJoYl();
                // Eight columns in two groups of four: columns 0 to 3 fill green and 4 to 7
                // orange, and both groups label a zero with the same ratios from 0:3 to 3:0.
                String[] shootArry = new String[8];
                System.arraycopy(shootStr.split(","), 0, shootArry, 0,
                        unitsSetting.getRightColumn());
                if (8 == unitsSetting.getRightColumn()) {
                    for (int k = 0; k < unitsSetting.getRightColumn(); k++) {
                        st = new ListItem();
                        zsShoot = shootArry[k];
                        if (zsShoot.equals("0")) {
                            st.selected = true;
                            st.columnSpan = 2;
                            st.clickable = false;
                            if (k <= 3) {
                                st.backgroundColor = R.color.green_elven;
                            } else {
                                st.backgroundColor = R.color.orange_elven;
                            }
                            st.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            st.textColor = R.color.white;
                            switch (k) {
                                case 0:
                                    zsShoot = "0:3";
                                    break;
                                case 1:
                                    zsShoot = "1:2";
                                    break;
                                case 2:
                                    zsShoot = "2:1";
                                    break;
                                case 3:
                                    zsShoot = "3:0";
                                    break;
                                case 4:
                                    zsShoot = "0:3";
                                    break;
                                case 5:
                                    zsShoot = "1:2";
                                    break;
                                case 6:
                                    zsShoot = "2:1";
                                    break;
                                case 7:
                                    zsShoot = "3:0";
                                    break;
                                default:
                                    zsShoot = "";
                                    break;
                            }
                            st.title = zsShoot;
                        } else {
                            st.selected = false;
                            st.title = zsShoot;
                            st.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            st.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        row.getLeftItems().add(st);
                    }
                }

                getOtherThreeRows().add(0, row);
            }
        } else {
            // Direct mode: the "三" counts fill zhixuanBaiRows, "二" fills zhixuanShiRows and "一"
            // fills zhixuanGeRows, with the loops bounded by the Ge, Shi and Bai settings in that
            // order; all three settings are resized just below to the same row count.
            getZhixuanGeRows().clear();
            getZhixuanShiRows().clear();
            getZhixuanBaiRows().clear();
            if (data.size() != zhixuanGeSetting.getDataCount()) {
                zhixuanGeSetting.setDataCount(data.size());
                zhixuanGeSetting.resetSetting(this);
            }
            if (data.size() != zhixuanShiSetting.getDataCount()) {
                zhixuanShiSetting.setDataCount(data.size());
                zhixuanShiSetting.resetSetting(this);
            }
            if (data.size() != zhixuanBaiSetting.getDataCount()) {
                zhixuanBaiSetting.setDataCount(data.size());
                zhixuanBaiSetting.resetSetting(this);
            }
            DataMissionBall bean;
            ListItem issue;
            ListItem shootball;
            ArrayList<DataMissionItemBall> list;
            SparseArray<String> everyWeiMission;
            ListItem stv;
            ItemSections row;
            int[] leftwidth = new int[2];// 左侧宽度
            for (int i = 0; i < 2; i++) {
                leftwidth[i] = MissionSettingBean.getWeightWidth(
                        zhixuanGeSetting.getLeftAllWidth(), 2, 3)[i];
            }

            for (int i = 0; i < zhixuanGeSetting.getDataCount(); i++) {
                list = data.get(i).getListByKey(weiKey);
                row = new ItemSections();
                bean = getMissionData().get(i);
                issue = new ListItem();
                issue.title = bean
                        .getIssue()
                        .substring(
                                bean.getIssue().length()
                                        - MissionSettingBean.WEISHU3D);
                issue.width = leftwidth[0];
                shootball = new ListItem();
                shootball.title = bean.getShootball();
                shootball.width = leftwidth[1];
                row.getRightItems().add(issue);
                row.getRightItems().add(shootball);
                everyWeiMission = bean.getEveryWeiMissionByKey(list, "三");
                if (everyWeiMission.size() == zhixuanGeSetting.getRightColumn()) {
                    for (int k = 0; k < zhixuanGeSetting.getRightColumn(); k++) {
                        stv = new ListItem();
                        String zxShoot = everyWeiMission.get(k);
                        // Direct-mode zero markers stay clickable, unlike the non-direct ones, and
                        // each of the three tables uses its own fill colour.
                        if (zxShoot.equals("0")) {
                            stv.selected = true;
                            stv.columnSpan = 1;
                            stv.clickable = true;
                            stv.backgroundColor = R.color.blue_elven;
                            stv.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            stv.textColor = R.color.white;
                            stv.title = "" + k;
                        } else {
                            stv.selected = false;
                            stv.title = zxShoot;
                            stv.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            stv.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        row.getLeftItems().add(stv);
                    }
                }
                getZhixuanBaiRows().add(0, row);
            }

            int[] shiLeftwidth = new int[2];
            for (int i = 0; i < 2; i++) {
                shiLeftwidth[i] = MissionSettingBean.getWeightWidth(
                        zhixuanShiSetting.getLeftAllWidth(), 2, 3)[i];
            }

            for (int i = 0; i < zhixuanShiSetting.getDataCount(); i++) {
                list = data.get(i).getListByKey(weiKey);
                row = new ItemSections();
                bean = getMissionData().get(i);
                everyWeiMission = bean.getEveryWeiMissionByKey(list, "二");
                issue = new ListItem();
                issue.title = bean
                        .getIssue()
                        .substring(
                                bean.getIssue().length()
                                        - MissionSettingBean.WEISHU3D);
                issue.width = shiLeftwidth[0];
                shootball = new ListItem();
                shootball.title = bean.getShootball();
                shootball.width = shiLeftwidth[1];
                row.getRightItems().add(issue);
                row.getRightItems().add(shootball);
                if (everyWeiMission.size() == zhixuanShiSetting.getRightColumn()) {
                    for (int k = 0; k < zhixuanShiSetting.getRightColumn(); k++) {
                        stv = new ListItem();
                        String zxShoot = everyWeiMission.get(k);
                        if (zxShoot.equals("0")) {
                            stv.selected = true;
                            stv.columnSpan = 1;
                            stv.clickable = true;
                            stv.backgroundColor = R.color.orange_elven;
                            stv.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            stv.textColor = R.color.white;
                            stv.title = "" + k;
                        } else {
                            stv.selected = false;
                            stv.title = zxShoot;
                            stv.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            stv.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        row.getLeftItems().add(stv);
                    }
                }

                getZhixuanShiRows().add(0, row);
            }

            int[] baiLeftwidth = new int[2];
            for (int i = 0; i < 2; i++) {
                baiLeftwidth[i] = MissionSettingBean.getWeightWidth(
                        zhixuanBaiSetting.getLeftAllWidth(), 2, 3)[i];
            }

            for (int i = 0; i < zhixuanBaiSetting.getDataCount(); i++) {
                list = data.get(i).getListByKey(weiKey);
                row = new ItemSections();
                bean = getMissionData().get(i);
                issue = new ListItem();
                issue.title = bean
                        .getIssue()
                        .substring(
                                bean.getIssue().length()
                                        - MissionSettingBean.WEISHU3D);
                issue.width = baiLeftwidth[0];
                shootball = new ListItem();
                shootball.title = bean.getShootball();
                shootball.width = baiLeftwidth[1];
                row.getRightItems().add(issue);
                row.getRightItems().add(shootball);
                everyWeiMission = bean.getEveryWeiMissionByKey(list, "一");
                if (everyWeiMission.size() == zhixuanBaiSetting.getRightColumn()) {
                    for (int k = 0; k < zhixuanBaiSetting.getRightColumn(); k++) {
                        stv = new ListItem();
                        String zxShoot = everyWeiMission.get(k);
                        if (zxShoot.equals("0")) {
                            stv.selected = true;
                            stv.columnSpan = 1;
                            stv.clickable = true;
                            stv.backgroundColor = R.color.red_elven;
                            stv.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            stv.textColor = R.color.white;
                            stv.title = "" + k;
                        } else {
                            stv.selected = false;
                            stv.title = zxShoot;
                            stv.textSize = getDimensionValue(R.dimen.mission_item_issue_textsize);
                            stv.textColor = R.color.mission_itemtitle_textcolor_issue;
                        }
                        row.getLeftItems().add(stv);
                    }
                }

                getZhixuanGeRows().add(0, row);
            }
        }
    }

    /**
     * Posted to missionHeadLayout so screen positions and measured heights are read after layout;
     * each MissionView is sized to its setting's left plus right width and right height, and gets
     * a top edge at the head layout's screen y plus its height.
     */
    private void layoutMissionViews() {
        missionHeadLayout.post(new Runnable() {
            @Override
            public void run() {
                if (isDirectMode) {
                    zhixuanGeSetting.setViewLayoutParam(missionViewZhixuanHundreds, zhixuanGeSetting.getRightAllWidth() + zhixuanGeSetting.getLeftAllWidth(),
                            zhixuanGeSetting.getRightAllHeight());
                    int timetop = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                    int timeleft = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                    missionViewZhixuanHundreds.setData(timetop, timeleft, zhixuanGeSetting.getRightItemWidth(), zhixuanGeSetting.getRightItemHeight(),
                            getZhixuanGeRows(), 1, MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE);
                    missionViewZhixuanHundreds.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), zhixuanGeSetting.getLeftAllWidth());

                    zhixuanShiSetting.setViewLayoutParam(missionViewZhixuanTens, zhixuanShiSetting.getRightAllWidth() + zhixuanShiSetting.getLeftAllWidth(),
                            zhixuanShiSetting.getRightAllHeight());
                    int timetop1 = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                    int timeleft1 = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                    missionViewZhixuanTens.setData(timetop1, timeleft1, zhixuanShiSetting.getRightItemWidth(), zhixuanShiSetting.getRightItemHeight()
                            , getZhixuanShiRows(), 1, MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI);
                    missionViewZhixuanTens.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), zhixuanShiSetting.getLeftAllWidth());

                    zhixuanBaiSetting.setViewLayoutParam(missionViewZhixuanUnits, zhixuanBaiSetting.getRightAllWidth() + zhixuanBaiSetting.getLeftAllWidth(),
                            zhixuanBaiSetting.getRightAllHeight());
                    int timetop2 = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                    int timeleft2 = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                    missionViewZhixuanUnits.setData(timetop2, timeleft2, zhixuanBaiSetting.getRightItemWidth(), zhixuanBaiSetting.getRightItemHeight()
                            , getZhixuanBaiRows(), 1, MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI);
                    missionViewZhixuanUnits.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), zhixuanBaiSetting.getLeftAllWidth());

                    // The pager height comes from the first table's setting, then a second post
                    // scrolls once the new height is measured: with pager 900, head 60 and scroll
                    // view 600 pixels it scrolls to 360, bringing the pager's bottom into view.
                    missionPager.getLayoutParams().height = zhixuanGeSetting.getRightAllHeight();
                    missionPager.post(new Runnable() {

                        @Override
                        public void run() {
                            if (missionPager.getMeasuredHeight() > shuzicaiScrollView.getMeasuredHeight()) {
                                shuzicaiScrollView.scrollTo(0, (missionPager.getMeasuredHeight() + missionHeadLayout.getMeasuredHeight()) - shuzicaiScrollView.getMeasuredHeight());
                            }
                        }
                    });
                } else {
                    // Same layout for the three non-direct tables, with the pager sized from
                    // hundredsSetting.
                    hundredsSetting.setViewLayoutParam(missionViewHundreds, hundredsSetting.getRightAllWidth() + hundredsSetting.getLeftAllWidth(),
                            hundredsSetting.getRightAllHeight());
                    int timetop = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                    int timeleft = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                    missionViewHundreds.setData(timetop, timeleft, hundredsSetting.getRightItemWidth(), hundredsSetting.getRightItemHeight(),
                            getOtherOneRows(), 1, MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE);
                    missionViewHundreds.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), hundredsSetting.getLeftAllWidth());

                    tensSetting.setViewLayoutParam(missionViewTens, tensSetting.getRightAllWidth() + tensSetting.getLeftAllWidth(),
                            tensSetting.getRightAllHeight());
                    int timetop1 = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                    int timeleft1 = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                    missionViewTens.setData(timetop1, timeleft1, tensSetting.getRightItemWidth(), tensSetting.getRightItemHeight()
                            , getOtherTwoRows(), 1, MissionSettingBean.TYPE_FUCAI3D_OTHER_TWO);
                    missionViewTens.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), tensSetting.getLeftAllWidth());

                    unitsSetting.setViewLayoutParam(missionViewUnits, unitsSetting.getRightAllWidth() + unitsSetting.getLeftAllWidth(),
                            unitsSetting.getRightAllHeight());
                    int timetop2 = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[1] + missionHeadLayout.getMeasuredHeight();
                    int timeleft2 = MissionSettingBean.getLocationOnScreen(missionHeadLayout)[0];
                    missionViewUnits.setData(timetop2, timeleft2, unitsSetting.getRightItemWidth(), unitsSetting.getRightItemHeight()
                            , getOtherThreeRows(), 1, MissionSettingBean.TYPE_FUCAI3D_OTHER_THREE);
                    missionViewUnits.setRowSize((int) getDimensionValue(R.dimen.mission_ssq_headheight), unitsSetting.getLeftAllWidth());

                    missionPager.getLayoutParams().height = hundredsSetting.getRightAllHeight();
                    missionPager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (missionPager.getMeasuredHeight() > shuzicaiScrollView.getMeasuredHeight()) {
                                shuzicaiScrollView.scrollTo(0, (missionPager.getMeasuredHeight() + missionHeadLayout.getMeasuredHeight()) - shuzicaiScrollView.getMeasuredHeight());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * True when a selected item's text equals tag; comparing text rather than index works here
     * because both digit lists format their items through the same StringUtil2.formatDigit call.
     */
    private boolean containsValue(ArrayList<OptionItem> data, String tag) {
        for (int index = 0; index < data.size(); ++index) {
            if (data.get(index).isSelected() && data.get(index).getText().equals(tag))
                return true;
        }
        return false;
    }

    /**
     * Redraws the six adapter-backed grids.
     */
    private void notifyAllAdapters() {
        hundredsAdapter.notifyDataSetChanged();
        tensAdapter.notifyDataSetChanged();
        unitsAdapter.notifyDataSetChanged();
        sumAdapter.notifyDataSetChanged();
        groupSumAdapter.notifyDataSetChanged();
        spanAdapter.notifyDataSetChanged();
    }

    /**
     * Takes a layout code, not a play code: 4 shows only the sum grid, 5 shows the hundreds grid
     * with groupLayoutTwo, and 2, 3 or any other value show the hundreds grid alone. applyPlayType
     * passes 1 for play 1 and then shows the second and third rows itself.
     */
    private void showGridForType(int number) {
        if (number == 2) {
            groupLayoutTwo.setVisibility(View.GONE);
            groupLayoutThree.setVisibility(View.GONE);
            gridSum.setVisibility(View.GONE);
            gridHundreds.setVisibility(View.VISIBLE);
        } else if (number == 3) {
            groupLayoutTwo.setVisibility(View.GONE);
            groupLayoutThree.setVisibility(View.GONE);
            gridSum.setVisibility(View.GONE);
            gridHundreds.setVisibility(View.VISIBLE);
        } else if (number == 4) {
            groupLayoutTwo.setVisibility(View.GONE);
            groupLayoutThree.setVisibility(View.GONE);
            gridSum.setVisibility(View.VISIBLE);
            gridHundreds.setVisibility(View.GONE);
        } else if (number == 5) {
            groupLayoutThree.setVisibility(View.GONE);
            groupLayoutTwo.setVisibility(View.VISIBLE);
            gridSum.setVisibility(View.GONE);
            gridHundreds.setVisibility(View.VISIBLE);
        } else {
            groupLayoutTwo.setVisibility(View.GONE);
            groupLayoutThree.setVisibility(View.GONE);
            gridSum.setVisibility(View.GONE);
            gridHundreds.setVisibility(View.VISIBLE);
        }
    }

    //按玩法和位置获取号码球类型
    private int getBallType(int type, int j) {
        // Maps play code and position to an item type: 9 gives 86 and 87 for positions 0 and 1, 10
        // gives 88 and 89, both give 0 for other positions; 2, 3, 5, 6, 7 and 8 give 90, 81, 82,
        // 83, 84 and 85; play 1 or any unlisted code gives 80. Lists built through it take the
        // type of the play current at their first access.
        if (type == 1) {
            return 80;
        }
        if (type == 9) {
            if (j == 0) {
                return 86;
            }
            if (j == 1) {
                return 87;
            }
            return 0;
        }
        if (type == 10) {
            if (j == 0) {
                return 88;
            }
            if (j == 1) {
                return 89;
            }
            return 0;
        }
        if (type == 2) {
            return 90;
        }
        if (type == 3) {
            return 81;
        }
        if (type == 5) {
            return 82;
        }
        if (type == 6) {
            return 83;
        }
        if (type == 7) {
            return 84;
        }
        if (type == 8) {
            return 85;
        } else {
            return 80;
        }
    }

    /**
     * Clears all seven ball lists, redraws and zeroes the count; it touches the adapters, so it is
     * only usable after init.
     */
    private void clearSelections() {
        clearList(getHundredsBalls());
        clearList(getTensBalls());
        clearList(getUnitsBalls());
        clearList(getSumBalls());
        clearList(getSumSpanBalls());
        clearList(getGroupSumBalls());
        clearList(getSpanBalls());
        notifyAllAdapters();
        setSelectedCount(0);
    }

    //清除数字选择
    private void clearList(ArrayList<OptionItem> data) {
        // Only the flags are reset; items and their sort keys remain.
        for (int i = 0; i < data.size(); ++i) {
            data.get(i).setSelected(false);
        }
    }

    /**
     * Enables the confirm button only for a non-zero count and shows money at two per bet, so 6
     * bets show "12"; isMissionEnabled is read before selectedCount changes but depends only on
     * selections.
     */
    private void setSelectedCount(int count) {
        if (count == 0) {
            updateConfirmButton(false, isMissionEnabled());
        } else {
            updateConfirmButton(true, isMissionEnabled());
        }
        selectedCount = count;
        betCountText.setText("" + count);
        moneyText.setText("" + (count * 2));
    }

    /**
     * Besides returning the title, writes the inherited playWay and betWay: play 1 gives "01", 5
     * gives "03", 2 and 3 give "02" with 复式 or 单式 chosen by selectedCount rather than by the play,
     * and 6, 7, 8 give "01", "02", "03" with 和值. Plays 9, 10 and unlisted codes return null and
     * leave both fields unchanged.
     */
    private String getPlayTitle(int i) {
        String type = null;
        if (i == 1) {
            playWay = "01";
            betWay = "单式";

            if (selectedCount > 1) {
                type = "直选 复式";
            } else {
                type = "直选 单式";
            }
        }
        if (i == 5) {
            playWay = "03";
            betWay = "组六";
            if (selectedCount > 1) {
                type = "组六 复式";
            } else {
                type = "组六 单式";
            }
        }
        if (i == 3 || i == 2) {
            playWay = "02";
            if (selectedCount > 1) {
                betWay = "组三复式";
                type = "组三 复式";
            } else {
                betWay = "组三单式";
                type = "组三 单式";
            }
        }
        if (i == 6) {
            playWay = "01";
            betWay = "和值";
            type = "直选和值";
        }
        if (i == 7) {
            playWay = "02";
            betWay = "和值";
            type = "组三和值";
        }
        if (i == 8) {
            playWay = "03";
            betWay = "和值";
            type = "组六和值";
        }
        return type;
    }

    private void init() {
        // The mission head stays hidden until showMissionPanels makes it visible.
        missionHeadLayout.setVisibility(View.GONE);

        gridHundreds = (GridView) findViewById(R.id.fucai3d_gv1);
        gridTens = (GridView) findViewById(R.id.fucai3d_gv2);
        gridUnits = (GridView) findViewById(R.id.fucai3d_gv3);
        gridSum = (GridView) findViewById(R.id.fucai3d_gv4);
        groupLayoutTwo = (LinearLayout) findViewById(R.id.fucai3d_linear2);
        groupLayoutThree = (LinearLayout) findViewById(R.id.fucai3d_linear3);

        labelHundreds = (TextView) findViewById(R.id.fucai3d_tv1);
        labelTens = (TextView) findViewById(R.id.fucai3d_tv2);
        labelUnits = (TextView) findViewById(R.id.fucai3d_tv3);
        deadlineLabel = (TextView) findViewById(R.id.fucai3d_deadline);
        shakeImage = (ImageView) findViewById(R.id.fucai3d_yaoyiyao_img);
        issueLabel = (TextView) findViewById(R.id.lishikaijiang_qishu_tv);
        issueNumLabel = (TextView) findViewById(R.id.lishikaijiang_num_tv);
        historyImage = (ImageView) findViewById(R.id.lishikaijiang_img);
        middleLayout = (LinearLayout) findViewById(R.id.middle_layout);
        topClickLayout = (LinearLayout) findViewById(R.id.top_click);
        historyList = (ListView) findViewById(R.id.top_list_wangqikaijiang);
        // The top strip and any history row both log the same event and open the same
        // LotteryListActivity screen.
        topClickLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trackEventWithValue("event_goucai_chakangengduo_caizhong", normalizeId(lotteryId));
                Intent intent = LotteryListActivity.createIntentFromLottery(FuCai3DActivity.this,
                        lotteryId, CardUtils.identity(lotteryId), true);
                startActivity(intent);
            }
        });
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                trackEventWithValue("event_goucai_chakangengduo_caizhong", normalizeId(lotteryId));
                Intent intent = LotteryListActivity.createIntentFromLottery(FuCai3DActivity.this,
                        lotteryId, CardUtils.identity(lotteryId), true);
                startActivity(intent);
            }
        });

        hint1Label = (TextView) findViewById(R.id.fucai3d_jiangjin_tv1);
        hint2Label = (TextView) findViewById(R.id.fucai3d_jiangjin_tv2);
        hint3Label = (TextView) findViewById(R.id.fucai3d_jiangjin_tv3);
        lastResultLabel = (TextView) findViewById(R.id.syxw_last);
        trialLabel = (TextView) findViewById(R.id.fucai3d_shijihao);
        moneyLabel = (TextView) findViewById(R.id.syxw_money);
        clearButton.setOnClickListener(this);
        confirmButtonText.setOnClickListener(this);

        upgradeNotice = (TextView) findViewById(R.id.shengjigonggao);
        upgradeNotice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        topLayout = (LinearLayout) findViewById(R.id.top_layout);
        shuzicaiScrollView
                .setOnTouchListener(new NumLotteryActivity.ScrollTouchListener());
        // Posted so heights are measured: scrollTarget becomes the top layout's height and the
        // middle layout is made at least as tall as the scroll view before message 2 is sent.
        shuzicaiScrollView.post(new Runnable() {

            @Override
            public void run() {
                scrollTarget = topLayout.getHeight();
                middleLayout.setMinimumHeight(shuzicaiScrollView.getHeight());
                fullScrollHandler.sendEmptyMessage(2);
            }
        });
        historyList.setAdapter(historyAdapter);
        // Adapters are built here, after the history list is set up and before readIntentExtras
        // runs in onCreate, which applies a play and so redraws them.
        hundredsAdapter = new BallGridAdapter(this, getHundredsBalls(), 1,
                ballClickListener, hundredsClickListener);
        tensAdapter = new BallGridAdapter(this, getTensBalls(), 2,
                ballClickListener, tensClickListener);
        unitsAdapter = new BallGridAdapter(this, getUnitsBalls(), 2,
                ballClickListener, unitsClickListener);
        sumAdapter = new BallGridAdapter(this, getSumBalls(), 1,
                ballClickListener, sumClickListener);
        groupSumAdapter = new BallGridAdapter(this, getGroupSumBalls(), 1,
                ballClickListener, groupSumClickListener);
        spanAdapter = new BallGridAdapter(this, getSpanBalls(), 1,
                ballClickListener, spanClickListener);
        requestLotteryData(lotteryId, false);
        setupWanfaViews(new String[]{"直选", "组三单式", "组三复式", "组六"}, new String[]{"直选", "组三", "组六"});
    }

    /**
     * Copies mission counts onto each ball through setSortKey, then runs highlightLatest over all
     * seven lists and redraws.
     */
    private void updateBallStats() {

        rowCount = getHundredsBalls().size();
        // Plays other than 2, 3 and 5 use per-position counts, but only when the hundreds map
        // holds 10 entries, and the tens and units maps are then read for the same digits 0 to 9;
        // plays 2, 3 and 5 use the "zs" map for both the hundreds and tens balls.
        if (getPlayType() != 2 && getPlayType() != 3 && getPlayType() != 5) {
            if (getHundredsMissions().size() == 10) {
                for (int i = 0; i < rowCount; i++) {
                    getHundredsBalls()
                            .get(i)
                            .setSortKey(getHundredsMissions().get(i));
                    getTensBalls().get(i)
                            .setSortKey(getTensMissions().get(i));
                    getUnitsBalls()
                            .get(i)
                            .setSortKey(getUnitsMissions().get(i));
                }
            }
        } else if (getSumMissionMap().size() == 10) {
            for (int i = 0; i < rowCount; i++) {
                getHundredsBalls()
                        .get(i)
                        .setSortKey(getSumMissionMap().get(i));
                getTensBalls().get(i)
                        .setSortKey(getSumMissionMap().get(i));
            }
        }

        int size = getSumBalls().size();
        if (getSumMissions().size() > 0) {
            for (int index = 0; index < size; index++) {
                getSumBalls().get(index)
                        .setSortKey(getSumMissions().get(index));

                // Walks sums 0 to 27 once and feeds the two narrower lists by offset: at index 3,
                // sumBalls[3], groupSumBalls[2] (value 3) and spanBalls[0] (value 3) each get the
                // count stored for 3.
                if (index >= 1 && index <= 26) {
                    getGroupSumBalls().get(index - 1)
                            .setSortKey(getSpanMissionMap().get(index));
                }
                if (index >= 3 && index <= 24) {
                    getSpanBalls().get(index - 3)
                            .setSortKey(getSpanMissions().get(index));
                }
            }

            // sumSpanBalls has ten items, so this loop relies on the "zs" map holding no more than
            // ten keys.
            for (int i = 0; i < getSumMissionMap().size(); i++) {
                getSumSpanBalls().get(i)
                        .setSortKey(getSumMissionMap().get(i));
            }
        }

        highlightLatest(getHundredsBalls());
        highlightLatest(getTensBalls());
        highlightLatest(getUnitsBalls());
        highlightLatest(getSumSpanBalls());
        highlightLatest(getSumBalls());
        highlightLatest(getGroupSumBalls());
        highlightLatest(getSpanBalls());

        notifyAllAdapters();
        // Same 30-row threshold as onMissionShown.
        if (getMissionData().size() >= 30) {
            showMissionPanels();
        }
    }

    /**
     * False if any digit is selected in both the hundreds and tens lists, as when 5 is picked as
     * both 重号 and 单号.
     */
    private boolean isNoOverlap() {
        for (int i = 0; i < getHundredsBalls().size(); i++) {
            if (getHundredsBalls().get(i).isSelected()
                    && getTensBalls().get(i).isSelected()) {
                return false;
            }
        }
        return true;
    }

    /** 胆码和拖码重复的情况，进行提示，返回true */
    private boolean isInvalidSelection(OptionItem bean) {
        if (bean.getType() == 86) {
            if (containsValue(getTensBalls(), bean.getText())) {
                showToast("胆码和拖码不可重复");
                return true;
            }
            // The count includes the ball just tapped, so the third pick makes it 3 and is
            // rejected.
            if (countSelectedHundreds(0) > 2) {
                showToast("最多选择2个球作为胆码");
                return true;
            }
        } else if (bean.getType() == 87) {
            if (containsValue(getHundredsBalls(), bean.getText())) {
                showToast("胆码和拖码不可重复");
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses the starting play from playWay and betWay: "01", "02" and "03" with 和值 give plays 6,
     * 7 and 8; otherwise "01" gives 1, "03" gives 5, and "02" gives 3 for 组三复式 and 2 for anything
     * else. Any other playWay restores the last play saved in preferences, or 直选 when none is
     * saved; playWay must not be null.
     */
    private void readIntentExtras() {
        if (playWay.equals("02")) {
            if (betWay.equals("和值")) {
                // saveLastPlay also applies the play it maps to, so in these branches the same
                // play code is applied twice.
                saveLastPlay("组三", 2);
                setSelectedItemWithType("组三", 2);
                applyPlayType(7);
            } else {
                if (betWay.equals("组三复式")) {
                    applyPlayType(3);
                    saveLastPlay("组三复式", 1);
                    setSelectedItemWithType("组三复式", 1);
                } else {
                    applyPlayType(2);
                    saveLastPlay("组三单式", 1);
                    setSelectedItemWithType("组三单式", 1);
                }
            }
        } else if (playWay.equals("01")) {
            if (betWay.equals("和值")) {
                saveLastPlay("直选", 2);
                setSelectedItemWithType("直选", 2);
                applyPlayType(6);
            } else {
                saveLastPlay("直选", 1);
                setSelectedItemWithType("直选", 1);
                applyPlayType(1);
            }
        } else if (playWay.equals("03")) {
            if (betWay.equals("和值")) {
                saveLastPlay("组六", 2);
                setSelectedItemWithType("组六", 2);
                applyPlayType(8);
            } else {
                saveLastPlay("组六", 1);
                setSelectedItemWithType("组六", 1);
                applyPlayType(5);
            }
        } else {
            String tmpptype = PreferenceHelper.getString2(this, "fucai3dlastplayway");
            String tmppindex = PreferenceHelper.getString2(this, "fucai3dlastplayway1");
            // Both preference entries must be present; the stored index is parsed as an integer
            // and throws if it holds other text.
            if (tmpptype == null || tmppindex == null) {
                setSelectedItemWithType("直选", 1);
                saveLastPlay("直选", 1);
            } else {
                setSelectedItemWithType(tmpptype, Integer.valueOf(tmppindex));
                saveLastPlay(tmpptype, Integer.valueOf(tmppindex));
            }
        }
    }

    /**
     * Counts selected hundreds balls; used for the one-重号 limit in play 2 and the two-胆码 limit.
     */
    private int countSelectedHundreds(int i) {
        int count = 0;
        for (int index = 0; index < getHundredsBalls().size(); ++index) {
            if (getHundredsBalls().get(index).isSelected()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onMissionChanged() {
        // Same redraw as notifyAllAdapters; deselectBall and ballClickListener go through this
        // one.
        hundredsAdapter.notifyDataSetChanged();
        tensAdapter.notifyDataSetChanged();
        unitsAdapter.notifyDataSetChanged();
        sumAdapter.notifyDataSetChanged();
        groupSumAdapter.notifyDataSetChanged();
        spanAdapter.notifyDataSetChanged();
    }

    public ArrayList<OptionItem> getUnitsBalls() {
        // Built on first access with digits 0 to 9; the item type comes from the play current at
        // that moment and is not refreshed when the play changes.
        if (unitsBalls == null) {
            unitsBalls = new ArrayList<OptionItem>();
            for (int index = 0; index < 10; ++index) {
                unitsBalls.add(new OptionItem(index, StringUtil2.formatDigit(index),
                        2, getBallType(getPlayType(), 2)));
            }
        }
        return unitsBalls;
    }

    public ArrayList<OptionItem> getSumBalls() {
        // 28 items for sums 0 to 27, where index equals value.
        if (sumBalls == null) {
            sumBalls = new ArrayList<OptionItem>();
            for (int index = 0; index < 28; ++index) {
                sumBalls.add(new OptionItem(index, StringUtil2.formatSum(index),
                        2, getBallType(getPlayType(), 1)));
            }
        }
        return sumBalls;
    }

    public LinkedList<ItemSections> getOtherOneRows() {
        if (otherOneRows == null) {
            otherOneRows = new LinkedList<ItemSections>();
        }
        return otherOneRows;
    }

    public LinkedList<ItemSections> getOtherTwoRows() {
        if (otherTwoRows == null) {
            otherTwoRows = new LinkedList<ItemSections>();
        }
        return otherTwoRows;
    }

    public LinkedList<ItemSections> getZhixuanShiRows() {
        if (zhixuanShiRows == null) {
            zhixuanShiRows = new LinkedList<ItemSections>();
        }
        return zhixuanShiRows;
    }

    @Override
    public void onSpecialMessage(int what, Message msg) {
        // For a non-null config response, 1566 and 1544 results are cast to their response types
        // and passed to dataManager under this class's name; other codes are ignored.
        BaseResponse response = getLotteryConfig(what);
        if (response != null) {
            if (what == 1566) {
                ResultMessageMission result = (ResultMessageMission) response;
                dataManager.submitParams(getClassName(), result);
            }
            if (what == 1544) {
                NoticeResponse result = (NoticeResponse) response;
                dataManager.submitParams(getClassName(), result);
            }
        }
    }

    public LinkedList<ItemSections> getZhixuanBaiRows() {
        if (zhixuanBaiRows == null) {
            zhixuanBaiRows = new LinkedList<ItemSections>();
        }
        return zhixuanBaiRows;
    }

    @Override
    public void onRequestResult(int requestType, Message msg, boolean isRetry) {

    }

    public LinkedList<ItemSections> getZhixuanGeRows() {
        if (zhixuanGeRows == null) {
            zhixuanGeRows = new LinkedList<ItemSections>();
        }
        return zhixuanGeRows;
    }

    @Override
    public void onRequestSuccess(int requestType, Message msg) {
        switch (requestType) {
            // History reply: the list adapter is rebuilt every time, then the first entry supplies
            // the last result text.
            case 1544: {
                LotteryResultList result = (LotteryResultList) msg.obj;
                issueArray = new String[result.items.size()];
                result.items.toArray(issueArray);
                historyItems = parsePlayItems(issueArray);
                historyAdapter = new HistoryAdapter(this, historyItems);
                historyList.setAdapter(historyAdapter);
                if (!isFirstOpen()) {
                    historyAdapter.notifyDataSetChanged();
                }
                // entries must be non-empty here, or get(0) throws.
                String lotteryResult = result.entries.get(0).result;
                lastIssue = result.entries.get(0).issue;
                if (lastIssue != null && lastIssue.length() > 0
                        && issue != null && issue.length() > 0) {
                    // Both issues must be numeric. A gap of 2 to 99 means the newest draw is not
                    // in yet: with issue 125 and last issue 123 the gap is 2, the label says 等待结果,
                    // onWaitingResult runs and break skips the result text; a gap of 1 shows the
                    // last result.
                    int lastIssueNum = Integer.parseInt(lastIssue);
                    int gap = Integer.parseInt(issue) - lastIssueNum;
                    if (gap > 1 && gap < 100) {
                        lastResultLabel
                                .setText(helper.parse(helper.wrapSized("#838383",
                                        dpToPx(14), "等待结果")));
                        onWaitingResult();
                        break;
                    }
                }
                if (!lotteryResult.equals("")) {
                    lastResultLabel
                            .setText(helper.parse(helper.wrapSized("#838383",
                                    dpToPx(14), "上期结果 ")
                                    + helper.wrapSized("#FF0000",
                                    dpToPx(14), lotteryResult)));
                }
            }
            break;
            case 1566:
                // An empty trial number still shows the label, with "- - -" in grey instead of
                // red.
                String trial = ((SingleStringPacket) msg.obj).value;
                if (!trial.equals("")) {
                    trialLabel.setText(helper.parse(helper.wrapSized("#838383",
                            dpToPx(14), "试机号 ")
                            + helper.wrapSized("#FF0000", dpToPx(14), trial)));
                } else {
                    trialLabel
                            .setText(helper.parse(helper
                                    .wrapSized("#838383", dpToPx(14), "试机号 ")
                                    + helper.wrapSized("#838383",
                                    dpToPx(14), "- - -")));
                }
                break;
            case 1583: {
                // Issue info: the issue always comes from hostName, while the end time is shown
                // only when payType matches lotteryId.
                onPrepared();
                OrderDetail detail = (OrderDetail) msg.obj;
                issue = detail.hostName;
                if (detail.payType.equals(lotteryId)) {
                    String s = detail.hostScore;
                    showEndTime(deadlineLabel, s);
                    // The inner check repeats the payType test and reads hostName into issue again
                    // before re-applying the play.
                    if (StringUtil2.isBlank(issue) && detail.payType.equals(lotteryId)) {
                        issue = detail.hostName;
                        applyPlayType(playType);
                    }
                }
                // With an issue known, a follow-up request for this lottery and issue is submitted
                // and the current play is re-applied, so titles pick up the new issue.
                if (issue != null) {
                    dataManager
                            .submitParams(
                                    getClassName(),
                                    ChangePasswordRequest.create(
                                            getCommonHandler(),
                                            getSharedConfig(),
                                            lotteryId, issue));
                    applyPlayType(playType);
                }
            }
            break;
            case 805: {
                // Mission data: key 16 holds sum counts and is read only when it has at least 28
                // entries; key 15 holds position counts tagged by weiShu and is read only with at
                // least 10 entries.
                if (msg.obj != null) {
                    dismissDialogs();
                    setMissionData((ArrayList) msg.obj);

                    if (getMissionData().size() > 0) {
                        ArrayList<DataMissionItemBall> redball = getMissionData().get(0).getListByKey(16);
                        ArrayList<DataMissionItemBall> weiball = getMissionData().get(0).getListByKey(15);
                        if (redball.size() >= 28) {
                            for (int i = 0; i < redball.size(); i++) {
                                DataMissionItemBall bean = redball.get(i);
                                // getNum must parse as an integer; sums 1 to 26 and 3 to 24 are
                                // also written into the two narrower maps.
                                int keyNum = Integer.valueOf(bean.getNum());
                                getSumMissions().put(keyNum, bean.getMissionCount());

                                if (keyNum <= 26 && keyNum >= 1) {
                                    getSpanMissionMap().put(keyNum, bean.getMissionCount());
                                }
                                if (keyNum <= 24 && keyNum >= 3) {
                                    getSpanMissions().put(keyNum, bean.getMissionCount());
                                }
                            }
                        }
                        if (weiball.size() >= 10) {
                            for (int i = 0; i < weiball.size(); i++) {
                                int keyNum = Integer.valueOf(weiball.get(i).getNum());

                                if (weiball.get(i).getWeiShu().equals("一")) {
                                    getHundredsMissions().put(keyNum, weiball.get(i).getMissionCount());
                                } else if (weiball.get(i).getWeiShu().equals("二")) {
                                    getTensMissions().put(keyNum, weiball.get(i).getMissionCount());
                                } else if (weiball.get(i).getWeiShu().equals("三")) {
                                    getUnitsMissions().put(keyNum, weiball.get(i).getMissionCount());
                                } else if (weiball.get(i).getWeiShu().equals("zs")) {
                                    getSumMissionMap().put(keyNum, weiball.get(i).getMissionCount());
                                }
                            }
                        }
                    }
                }
                // updateBallStats already opens the panels for 30 or more rows, so with that much
                // data showMissionPanels runs twice here.
                updateBallStats();
                if (getMissionData().size() >= 30) {
                    showMissionPanels();
                }
            }
            break;
            default:
                break;
        }
    }

    public LinkedList<ItemSections> getOtherThreeRows() {
        if (otherThreeRows == null) {
            otherThreeRows = new LinkedList<ItemSections>();
        }
        return otherThreeRows;
    }

    /**
     * Hint shown when confirm is pressed without a complete selection; play 2 names the missing
     * part, while plays 6 to 10 or a complete play 2 get an empty string.
     */
    protected String getBetHint() {
        if (getPlayType() == 3) {
            return "至少选择2个号码";
        } else if (getPlayType() == 5) {
            return "至少选择3个号码";
        } else if (getPlayType() == 1) {
            return "每位至少选择1个号码";
        } else if (getPlayType() == 2) {
            if (!hasSelected(getHundredsBalls())) {
                return "请选择重号";
            } else if (!hasSelected(getTensBalls())) {
                return "请选择单号";
            }
        }
        return "";
    }

    public int getPlayType() {
        return playType;
    }

    public ArrayList<OptionItem> getTensBalls() {
        // Tens items are always typed 1 and hundreds items 0; deselectBall relies on type 0 to
        // tell hundreds from tens in play 2.
        if (tensBalls == null) {
            tensBalls = new ArrayList<OptionItem>();
            for (int index = 0; index < 10; ++index) {
                tensBalls.add(new OptionItem(index, StringUtil2.formatDigit(index),
                        2, 1));
            }
        }
        return tensBalls;
    }


    public ArrayList<OptionItem> getSpanBalls() {
        // 22 items for values 3 to 24; index i holds value i + 3, matching the offset in
        // updateBallStats.
        if (spanBalls == null) {
            spanBalls = new ArrayList<OptionItem>();
            for (int index = 3; index < 25; ++index) {
                spanBalls.add(new OptionItem(index, StringUtil2.formatSum(index),
                        2, getBallType(getPlayType(), 1)));
            }
        }
        return spanBalls;
    }

    public ArrayList<OptionItem> getGroupSumBalls() {
        // 26 items for values 1 to 26; index i holds value i + 1.
        if (groupSumBalls == null) {
            groupSumBalls = new ArrayList<OptionItem>();
            for (int index = 0; index < 26; ++index) {
                groupSumBalls.add(new OptionItem(index + 1, StringUtil2.formatSum(index + 1),
                        2, getBallType(getPlayType(), 1)));
            }
        }
        return groupSumBalls;
    }

    protected void showMissionPanels() {
        // Switches the screen to the mission view: message 4 to scrollHandler, head and pager
        // shown, top layout hidden and horizontal scrolling turned off.
        this.scrollHandler.sendEmptyMessage(4);
        missionHeadLayout.setVisibility(View.VISIBLE);
        missionPager.setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.GONE);

        horizontalScrollView.setCanScroll(false);

        // The two header views are inflated and added only on the first call; the images named
        // Left are found in topViewRight and those named Right in topViewLeft, and the page
        // listener below follows that pairing.
        if (firstLoad) {
            topViewLeft = layoutInflater.inflate(
                    R.layout.mission_syxw_top_qian, null);
            topViewRight = layoutInflater.inflate(
                    R.layout.mission_syxw_top_qian, null);
            topOneLeft = (ImageView) topViewRight
                    .findViewById(R.id.syxw_top_one_qian);
            topTwoLeft = (ImageView) topViewRight
                    .findViewById(R.id.syxw_top_two_qian);
            topThreeLeft = (ImageView) topViewRight
                    .findViewById(R.id.syxw_top_three_qian);
            topOneRight = (ImageView) topViewLeft
                    .findViewById(R.id.syxw_top_one_qian);
            topTwoRight = (ImageView) topViewLeft
                    .findViewById(R.id.syxw_top_two_qian);
            topThreeRight = (ImageView) topViewLeft
                    .findViewById(R.id.syxw_top_three_qian);
            missionHeadLayout.addView(topViewRight);
            missionHeadLayout.addView(topViewLeft);
        }

        // Each call inflates three fresh MissionView pages and three new 30-row settings for the
        // current mode and replaces the pager adapter, dropping the earlier pages and settings.
        if (!isDirectMode) {
            topViewRight.setVisibility(View.VISIBLE);
            topViewLeft.setVisibility(View.GONE);
            topOneLeft.setVisibility(View.VISIBLE);
            topTwoLeft.setVisibility(View.INVISIBLE);
            topThreeLeft.setVisibility(View.INVISIBLE);

            missionViewList = new ArrayList<View>();

            View viewMiss1 = layoutInflater.inflate(
                    R.layout.missionview_syxw, null);
            View viewMiss2 = layoutInflater.inflate(
                    R.layout.missionview_syxw, null);
            View viewMiss3 = layoutInflater.inflate(
                    R.layout.missionview_syxw, null);

            missionViewHundreds = (MissionView) viewMiss1
                    .findViewById(R.id.mission_tv_missionview);
            missionViewTens = (MissionView) viewMiss2
                    .findViewById(R.id.mission_tv_missionview);
            missionViewUnits = (MissionView) viewMiss3
                    .findViewById(R.id.mission_tv_missionview);

            hundredsSetting = new MissionSettingBean(MissionSettingBean.TYPE_FUCAI3D_OTHER_ONE,
                    this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));
            tensSetting = new MissionSettingBean(MissionSettingBean.TYPE_FUCAI3D_OTHER_TWO,
                    this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));
            unitsSetting = new MissionSettingBean(MissionSettingBean.TYPE_FUCAI3D_OTHER_THREE,
                    this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));

            missionViewList.add(viewMiss1);
            missionViewList.add(viewMiss2);
            missionViewList.add(viewMiss3);
            missionPager.setAdapter(new MissionPagerAdapter(missionViewList));
            firstLoad = false;
        } else {
            topViewRight.setVisibility(View.GONE);
            topViewLeft.setVisibility(View.VISIBLE);
            topOneRight.setVisibility(View.VISIBLE);
            topTwoRight.setVisibility(View.INVISIBLE);
            topThreeRight.setVisibility(View.INVISIBLE);

            zhixuanViewList = new ArrayList<View>();
            View viewZhixuanMiss1 = layoutInflater.inflate(
                    R.layout.missionview_syxw, null);
            View viewZhixuanMiss2 = layoutInflater.inflate(
                    R.layout.missionview_syxw, null);
            View viewZhixuanMiss3 = layoutInflater.inflate(
                    R.layout.missionview_syxw, null);

            missionViewZhixuanHundreds = (MissionView) viewZhixuanMiss1
                    .findViewById(R.id.mission_tv_missionview);
            missionViewZhixuanTens = (MissionView) viewZhixuanMiss2
                    .findViewById(R.id.mission_tv_missionview);
            missionViewZhixuanUnits = (MissionView) viewZhixuanMiss3
                    .findViewById(R.id.mission_tv_missionview);
            zhixuanGeSetting = new MissionSettingBean(MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_GE,
                    this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));
            zhixuanShiSetting = new MissionSettingBean(MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_SHI,
                    this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));
            zhixuanBaiSetting = new MissionSettingBean(MissionSettingBean.TYPE_FUCAI3D_ZHIXUAN_BAI,
                    this, 30, (int) getDimensionValue(R.dimen.mission_ssq_headheight));
            zhixuanViewList.add(viewZhixuanMiss1);
            zhixuanViewList.add(viewZhixuanMiss2);
            zhixuanViewList.add(viewZhixuanMiss3);
            missionPager.setAdapter(new MissionPagerAdapter(zhixuanViewList));
            firstLoad = false;
        }

        // Provisional pager height of 30 rows, each the yilou item height plus 2 pixels, so an
        // item of 40 gives 1260; layoutMissionViews later replaces it with the setting's right
        // height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) missionPager.getLayoutParams();
        params.height = (getResources().getDimensionPixelSize(
                R.dimen.mission_item_yilou_height) + 2)
                * 30;
        missionPager.setLayoutParams(params);

        missionPager.setCurrentItem(0);
        shuzicaiScrollView.bindViews(missionPager, missionHeadLayout);
        missionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Moves the indicator to the image of the selected page, using the Left set in
                // non-direct mode and the Right set in direct mode.
                switch (arg0) {
                    case 0:
                        if (!isDirectMode) {
                            topOneLeft.setVisibility(View.VISIBLE);
                            topTwoLeft.setVisibility(View.INVISIBLE);
                            topThreeLeft.setVisibility(View.INVISIBLE);
                        } else {
                            topOneRight.setVisibility(View.VISIBLE);
                            topTwoRight.setVisibility(View.INVISIBLE);
                            topThreeRight.setVisibility(View.INVISIBLE);
                        }

                        break;
                    case 1:
                        if (!isDirectMode) {
                            topOneLeft.setVisibility(View.INVISIBLE);
                            topTwoLeft.setVisibility(View.VISIBLE);
                            topThreeLeft.setVisibility(View.INVISIBLE);
                        } else {
                            topOneRight.setVisibility(View.INVISIBLE);
                            topTwoRight.setVisibility(View.VISIBLE);
                            topThreeRight.setVisibility(View.INVISIBLE);
                        }

                        break;
                    case 2:
                        if (!isDirectMode) {
                            topOneLeft.setVisibility(View.INVISIBLE);
                            topTwoLeft.setVisibility(View.INVISIBLE);
                            topThreeLeft.setVisibility(View.VISIBLE);
                        } else {
                            topOneRight.setVisibility(View.INVISIBLE);
                            topTwoRight.setVisibility(View.INVISIBLE);
                            topThreeRight.setVisibility(View.VISIBLE);
                        }

                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                missionPager.setDragging(true);
            }
        });
        // Without data the pages stay empty; rows are built and laid out only when mission data
        // exists.
        if (getMissionData() == null || getMissionData().size() == 0) {
            return;
        }

        buildMissionItems(getMissionData());
        layoutMissionViews();
    }

    @Override
    protected void saveLastPlay(String label, int gridType) {
        // Maps a label and grid type to a play: grid type 1 gives 1 or 5 for 直选 or 组六, the two 组三
        // labels give 2 and 3 whatever the grid type, grid type 2 gives 6 to 8, and grid type 3
        // gives 9 or 10. An unmatched pair keeps the current play but still runs the refresh
        // below.
        if (label.equals("直选") && gridType == 1) {
            applyPlayType(1);
        } else if (label.equals("组三单式")) {
            applyPlayType(2);
        } else if (label.equals("组三复式")) {
            applyPlayType(3);
        } else if (label.equals("组六") && gridType == 1) {
            applyPlayType(5);
        } else if (label.equals("直选") && gridType == 2) {
            applyPlayType(6);
        } else if (label.equals("组三") && gridType == 2) {
            applyPlayType(7);
        } else if (label.equals("组六") && gridType == 2) {
            applyPlayType(8);
        } else if (label.equals("组三") && gridType == 3) {
            applyPlayType(9);
        } else if (label.equals("组六") && gridType == 3) {
            applyPlayType(10);
        }
        shuzicaiScrollView
                .setOnTouchListener(new NumLotteryActivity.ScrollTouchListener());
        fullScrollHandler.sendEmptyMessage(2);
        moneyLabel.setText(getPrizeText(getPlayType()));
        // updateBallStats may open the mission panels when 30 rows exist; the lines after it hide
        // them again, so this order keeps the picking view in front.
        updateBallStats();
        missionHeadLayout.setVisibility(View.GONE);
        missionPager.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
    }

    public boolean hasSelected(ArrayList<OptionItem> data) {
        for (int index = 0; index < data.size(); ++index) {
            if (data.get(index).isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the formatted digits of selected balls into up to three position vectors, stores
     * them in numMap and returns the bet count from BetTextFormatter. Only playGroup 2 yields a
     * count; an incomplete selection returns 0 and keeps the previous numMap.
     */
    public int countBetCombinations(byte playGroup, byte playType) {

        Integer secondKey = 1;
        Integer firstKey = 0;
        HashMap<Integer, Vector<String>> nums = new HashMap<Integer, Vector<String>>();
        Vector<String> hundredsBetList = new Vector<String>();
        Vector<String> tensBetList = new Vector<String>();
        Vector<String> unitsBetList = new Vector<String>();
        // Plays 6 to 8 read the sum, group-sum or span list by each item's index, which is its
        // value: 0 to 27, 1 to 26 and 3 to 24.
        if (playType == 6) {
            for (int i = 0; i < getSumBalls().size(); i++) {
                if (getSumBalls().get(i).isSelected()) {
                    hundredsBetList.add(StringUtil2.formatDigit(getSumBalls().get(i).getIndex()));
                }
            }
        } else if (playType == 7) {
            for (int i = 0; i < getGroupSumBalls().size(); i++) {
                if (getGroupSumBalls().get(i).isSelected()) {
                    hundredsBetList.add(StringUtil2.formatDigit(getGroupSumBalls().get(i).getIndex()));
                }
            }
        } else if (playType == 8) {
            for (int i = 0; i < getSpanBalls().size(); i++) {
                if (getSpanBalls().get(i).isSelected()) {
                    hundredsBetList.add(StringUtil2.formatDigit(getSpanBalls().get(i).getIndex()));
                }
            }
        } else if (playType == 9 || playType == 10) {
            // Plays 9 and 10 put the hundreds (胆码) picks at key 0 and the tens (拖码) picks at key
            // 1.
            for (int i = 0; i < getHundredsBalls().size(); i++) {
                if (getHundredsBalls().get(i).isSelected()) {
                    hundredsBetList.add(StringUtil2.formatDigit(getHundredsBalls().get(i).getIndex()));
                }
            }
            for (int i = 0; i < getTensBalls().size(); i++) {
                if (getTensBalls().get(i).isSelected()) {
                    tensBetList.add(StringUtil2.formatDigit(getTensBalls().get(i).getIndex()));
                }
            }
        } else if (playType == 2) {
            // Play 2 packs everything into key 0: the 重号 digit twice followed by the 单号 digit, so
            // picking 4 and 7 gives the digits 4, 4, 7.
            for (int i = 0; i < getHundredsBalls().size(); i++) {
                if (getHundredsBalls().get(i).isSelected()) {
                    hundredsBetList.add(StringUtil2.formatDigit(getHundredsBalls().get(i).getIndex()));
                    hundredsBetList.add(StringUtil2.formatDigit(getHundredsBalls().get(i).getIndex()));
                }
            }
            for (int i = 0; i < getTensBalls().size(); i++) {
                if (getTensBalls().get(i).isSelected()) {
                    hundredsBetList.add(StringUtil2.formatDigit(getTensBalls().get(i).getIndex()));
                }
            }
        } else {
            for (int i = 0; i < getHundredsBalls().size(); i++) {
                if (getHundredsBalls().get(i).isSelected()) {
                    hundredsBetList.add(StringUtil2.formatDigit(getHundredsBalls().get(i).getIndex()));
                }
            }
            for (int i = 0; i < getTensBalls().size(); i++) {
                if (getTensBalls().get(i).isSelected()) {
                    tensBetList.add(StringUtil2.formatDigit(getTensBalls().get(i).getIndex()));
                }
            }
            for (int i = 0; i < getUnitsBalls().size(); i++) {
                if (getUnitsBalls().get(i).isSelected()) {
                    unitsBetList.add(StringUtil2.formatDigit(getUnitsBalls().get(i).getIndex()));
                }
            }
        }
        //直选 三个变量进行传递
        if (playGroup == 2 && playType == 1) {
            // Play 1 needs at least one digit in each of the three positions; each position
            // becomes its own vector under keys 0, 1 and 2.
            if (hundredsBetList.size() != 0 && tensBetList.size() != 0 && unitsBetList.size() != 0) {
                nums.put(firstKey, hundredsBetList);
                nums.put(secondKey, tensBetList);
                nums.put(2, unitsBetList);
                numMap = nums;
                // encodeBetValues runs after counting for plays 1, 3, 5, 6, 7 and 8, but not for
                // 9, 10 or 2.
                int itemCount = BetTextFormatter.countTicketBetsByType(nums, playGroup, playType);
                BetTextFormatter.encodeBetValues(nums, playGroup, playType);
                return itemCount;
            }
        } else if (playGroup == 2 && playType == 3) {
            if (hundredsBetList.size() != 0) {
                nums.put(firstKey, hundredsBetList);
                numMap = nums;
                int itemCount = BetTextFormatter.countTicketBetsByType(nums, playGroup, playType);
                BetTextFormatter.encodeBetValues(nums, playGroup, playType);
                return itemCount;
            }
        } else if (playGroup == 2 && playType == 5) {
            if (hundredsBetList.size() != 0) {
                nums.put(firstKey, hundredsBetList);
                numMap = nums;
                int itemCount = BetTextFormatter.countTicketBetsByType(nums, playGroup, playType);
                BetTextFormatter.encodeBetValues(nums, playGroup, playType);
                return itemCount;
            }
        } else if (playGroup == 2 && playType == 6) {
            if (hundredsBetList.size() != 0) {
                nums.put(firstKey, hundredsBetList);
                numMap = nums;
                int itemCount = BetTextFormatter.countTicketBetsByType(nums, playGroup, playType);
                BetTextFormatter.encodeBetValues(nums, playGroup, playType);
                return itemCount;
            }
        } else if (playGroup == 2 && playType == 7) {
            if (hundredsBetList.size() != 0) {
                nums.put(firstKey, hundredsBetList);
                numMap = nums;
                int itemCount = BetTextFormatter.countTicketBetsByType(nums, playGroup, playType);
                BetTextFormatter.encodeBetValues(nums, playGroup, playType);
                return itemCount;
            }
        } else if (playGroup == 2 && playType == 8) {
            if (hundredsBetList.size() != 0) {
                nums.put(firstKey, hundredsBetList);
                numMap = nums;
                int itemCount = BetTextFormatter.countTicketBetsByType(nums, playGroup, playType);
                BetTextFormatter.encodeBetValues(nums, playGroup, playType);
                return itemCount;
            }
        } else if (playGroup == 2 && playType == 9) {
            if (hundredsBetList.size() != 0 && tensBetList.size() != 0) {
                nums.put(firstKey, hundredsBetList);
                nums.put(secondKey, tensBetList);
                numMap = nums;
                return BetTextFormatter.countTicketBetsByType(nums, playGroup, playType);
            }
        } else if (playGroup == 2 && playType == 10) {
            if (hundredsBetList.size() != 0 && tensBetList.size() != 0) {
                nums.put(firstKey, hundredsBetList);
                nums.put(secondKey, tensBetList);
                numMap = nums;
                return BetTextFormatter.countTicketBetsByType(nums, playGroup, playType);
            }
        } else if (playGroup == 2 && playType == 2 && hundredsBetList.size() != 0) {
            // Play 2 is judged only by key 0 being non-empty; ballClickListener's checks keep it
            // to one 重号 and one 单号 on different digits.
            nums.put(firstKey, hundredsBetList);
            numMap = nums;
            return BetTextFormatter.countTicketBetsByType(nums, playGroup, playType);
        }
        return 0;
    }

    @Override
    public OddsSummary buildDefaultOrder() {
        // numMap and selectedCount must reflect the current selection, which every accepted ball
        // tap and quickPick refresh.
        return buildBetInfo((byte) getPlayType());
    }

    public void applyPlayType(int type) {
        // Clears selections before switching, so every play change starts empty; this needs the
        // adapters from init, and issue must be non-null for the title step below.
        clearSelections();
        setPlayType(type);
        // Pending orders are kept only when isChaodan or isLuck is set.
        if (!isChaodan && !isLuck) {
            getOrders().clear();
        }
        topLayout.setVisibility(View.GONE);
        String shortIssue;
        // Titles use the last three characters of issue, so "123456" gives "456"; a shorter issue
        // gives an empty string.
        if (issue.length() >= 3) {
            String fullIssue = issue;
            shortIssue = fullIssue.substring(fullIssue.length() - 3);
        } else {
            shortIssue = "";
        }
        // Each branch sets isDirectMode, the title, labels, hints, which grids are visible and
        // which adapters they use; play 1 is the only direct mode.
        if (type == 1) {
            isDirectMode = true;
            setShakeEnabled(false);
            showGridForType(1);
            // The tens and units rows that this play fills show under the hundreds
            groupLayoutTwo.setVisibility(View.VISIBLE);
            groupLayoutThree.setVisibility(View.VISIBLE);
            labelHundreds.setText("百位");
            labelTens.setText("十位");
            labelUnits.setText("个位");
            hint1Label.setText("至少选1个号");
            hint2Label.setText("至少选1个号");
            hint3Label.setText("至少选1个号");
            gridHundreds.setAdapter(hundredsAdapter);
            gridTens.setAdapter(tensAdapter);
            gridUnits.setAdapter(unitsAdapter);
        } else if (type == 2) {
            // Play 2 reuses the hundreds grid for the 重号 and the tens grid for the 单号, matching
            // how countBetCombinations and quickPick read them.
            isDirectMode = false;
            setTitleText2("组三单式" + shortIssue + "期");
            shakeImage.setVisibility(View.VISIBLE);
            labelHundreds.setText("重号");
            labelTens.setText("单号");
            hint1Label.setText("选1个重号");
            hint2Label.setText("选1个单号");
            setShakeEnabled(true);
            showGridForType(5);
            gridHundreds.setAdapter(hundredsAdapter);
            gridTens.setAdapter(tensAdapter);
        } else if (type == 3) {
            isDirectMode = false;
            setTitleText2("组三复式" + shortIssue + "期");
            shakeImage.setVisibility(View.VISIBLE);
            labelHundreds.setText("组三复式");
            hint1Label.setText("至少选2个号");
            setShakeEnabled(true);
            showGridForType(2);
            gridHundreds.setAdapter(hundredsAdapter);
        } else if (type == 5) {
            isDirectMode = false;
            setTitleText2("组六" + shortIssue + "期");
            shakeImage.setVisibility(View.VISIBLE);
            labelHundreds.setText("组六");
            hint1Label.setText("至少选3个号");
            setShakeEnabled(true);
            showGridForType(3);
            gridHundreds.setAdapter(hundredsAdapter);
        } else if (type == 6) {
            // Sum plays show only the sum grid and swap in the adapter for sums, group sums or
            // spans, so all three share gridSum.
            isDirectMode = false;
            setTitleText2("直选和值" + shortIssue + "期");
            shakeImage.setVisibility(View.GONE);
            labelHundreds.setText("和值");
            hint1Label.setText("至少选1个号");
            showGridForType(4);
            setShakeEnabled(false);
            gridSum.setAdapter(sumAdapter);
        } else if (type == 7) {
            isDirectMode = false;
            setTitleText2("组三和值" + shortIssue + "期");
            shakeImage.setVisibility(View.GONE);
            labelHundreds.setText("和值");
            hint1Label.setText("至少选1个号");
            showGridForType(4);
            setShakeEnabled(false);
            gridSum.setAdapter(groupSumAdapter);
        } else if (type == 8) {
            isDirectMode = false;
            setTitleText2("组六和值" + shortIssue + "期");
            shakeImage.setVisibility(View.GONE);
            labelHundreds.setText("和值");
            hint1Label.setText("至少选1个号");
            showGridForType(4);
            setShakeEnabled(false);
            gridSum.setAdapter(spanAdapter);
        } else if (type == 9) {
            // Dan-tuo plays reuse the hundreds grid for 胆码 and the tens grid for 拖码, matching keys
            // 0 and 1 in countBetCombinations.
            isDirectMode = false;
            setTitleText2("组三胆拖" + shortIssue + "期");
            showGridForType(5);
            labelHundreds.setText(Html.fromHtml(StringUtil2.formatLabel("胆码①", true)));
            labelTens.setText(Html.fromHtml(StringUtil2.formatLabel("拖码①", true)));
            gridHundreds.setAdapter(hundredsAdapter);
            gridTens.setAdapter(tensAdapter);
        } else if (type == 10) {
            isDirectMode = false;
            setTitleText2("组六胆拖" + shortIssue + "期");
            showGridForType(5);
            labelHundreds.setText(Html.fromHtml(StringUtil2.formatLabel("胆码1-2", true)));
            labelTens.setText(Html.fromHtml(StringUtil2.formatLabel("拖码①", true)));
            gridHundreds.setAdapter(hundredsAdapter);
            gridTens.setAdapter(tensAdapter);
        }
        // 机选 is offered on the plays that quickPick fills.
        setReady(type == 1 || type == 2 || type == 3 || type == 5);
        // After the branch the grids are redrawn, the count reset to 0 and the prize line set,
        // which is null for plays 9 and 10.
        notifyAllAdapters();
        setSelectedCount(0);
        moneyLabel.setText(getPrizeText(getPlayType()));
    }

    /**
     * Lists past draws: even rows get a stripe, the first row is highlighted with its split image
     * shown, and the display text splits on "@" into the number and the trial number.
     */
    private class HistoryAdapter extends BaseAdapter {
        ArrayList<PlayItem> rows;
        LayoutInflater inflater;

        public HistoryAdapter(Context context,
                              ArrayList<PlayItem> rows) {
            this.rows = rows;
            if (this.inflater == null) {
                inflater = LayoutInflater.from(context);
            }
        }

        @Override
        public int getCount() {
            return this.rows.size();
        }

        @Override
        public Object getItem(int position) {
            return this.rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HistoryViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.fucai3d_wangqikaijiang_item, null);
                holder = new HistoryViewHolder();
                holder.issueText = (TextView) convertView.findViewById(R.id.qihao);
                holder.splitImage = (ImageView) convertView.findViewById(R.id.image_split);
                holder.numberText = (TextView) convertView.findViewById(R.id.kaijiangnum);
                holder.typeText = (TextView) convertView.findViewById(R.id.xingtai);
                holder.issueNoText = (TextView) convertView.findViewById(R.id.shijihao);
                convertView.setTag(holder);
            } else {
                holder = (HistoryViewHolder) convertView.getTag();
            }
            // Background and colours are set on every bind because rows are recycled and would
            // otherwise keep an earlier row's look.
            if (position % 2 == 0) {
                convertView.setBackgroundResource(R.color.syxu_geyilan);
            } else {
                convertView.setBackgroundResource(0);
            }
            if (position == 0) {
                holder.splitImage.setVisibility(View.VISIBLE);
                holder.issueText.setTextColor(getResources().getColor(R.color.syxu_kaijianghao));
                holder.numberText.setTextColor(getResources().getColor(R.color.syxu_erlie));
                holder.typeText.setTextColor(getResources().getColor(R.color.syxu_yifenqian));
                holder.issueNoText.setTextColor(getResources().getColor(R.color.syxu_yifenqian));
            } else {
                holder.splitImage.setVisibility(View.GONE);
                holder.issueText.setTextColor(getResources().getColor(R.color.syxu_yifenqian));
                holder.numberText.setTextColor(getResources().getColor(R.color.syxu_erlie));
                holder.typeText.setTextColor(getResources().getColor(R.color.syxu_yifenqian));
                holder.issueNoText.setTextColor(getResources().getColor(R.color.syxu_yifenqian));
            }
            PlayItem historyItem = rows.get(position);
            holder.issueText.setText(historyItem.getIssueLabel());
            // Text with "@" gives number and trial number; without it the whole text is the number
            // and the trial column shows "- - -". getGroupType labels the number in both cases.
            if (historyItem.getDisplayText().contains("@")) {
                holder.numberText.setText(splitParts(historyItem.getDisplayText())[0]);
                holder.typeText.setText(getGroupType(splitParts(historyItem.getDisplayText())[0]));
                holder.issueNoText.setText(splitParts(historyItem.getDisplayText())[1]);
            } else {
                holder.numberText.setText(historyItem.getDisplayText());
                holder.typeText.setText(getGroupType(historyItem.getDisplayText().trim()));
                holder.issueNoText.setText("- - -");
            }
            return convertView;
        }

        class HistoryViewHolder {
            public ImageView splitImage;
            public TextView issueText;
            public TextView numberText;
            public TextView typeText;
            public TextView issueNoText;
        }
    }

    /**
     * Serves a fixed list of pages; a page is added to the pager only while it has no parent and
     * destroyItem removes nothing, so pages once shown stay attached, and identity decides
     * isViewFromObject.
     */
    public class MissionPagerAdapter extends PagerAdapter {

        ArrayList<View> views;

        public MissionPagerAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            if (views.get(position).getParent() == null) {
                ((ViewPager) container).addView(views.get(position), 0);
            }

            return views.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }
    }

    @Override
    public void onClick(View v) {
        // Confirm acts as 机选 when its text says so; otherwise an incomplete selection shows the
        // hint, a total above DEFAULT_TIMEOUT at two per bet is refused, and a valid one goes to
        // onConfirmBet. The other buttons clear, set result 4 and finish, start LoginHomeActivity
        // with request 49 unless isChaodan, or open the result screen and finish.
        if (v.equals(confirmButtonText)) {
            if (confirmButtonText.getText().toString().equals("机选")) {
                trackEventWithValue("event_goucai_shuzicai_jixuan_caizhong", normalizeId(lotteryId));
                quickPick();
            } else if (!pendingSelect) {
                showLongToast(getBetHint());
            } else if (selectedCount * 2 > DEFAULT_TIMEOUT) {
                showToast("单注选择额不能超过" + DEFAULT_TIMEOUT + "元");
            } else {
                onConfirmBet();
                trackEventWithValue("event_goucai_xuanhaole_caizhong", normalizeId(lotteryId));
            }
        } else if (v.equals(this.clearButton)) {
            clearSelections();
        } else if (v.equals(getLeftImageButton())) {
            setResult(4);
            finish();
        } else if (v.equals(this.getRightButton())) {
            if (!isChaodan) {
                startActivityForResult(new Intent(this, LoginHomeActivity.class), 49);
            }
        } else if (v.equals(this.getRightImageButton())) {
            startActivity(buildResultIntent(true));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // lotteryId is set before super.onCreate so it is already in place for any base class code
        // run from there.
        lotteryId = "002";
        super.onCreate(savedInstanceState);
        setTitleText("走势图");
        setContentView(R.layout.fucai3d_layout);
        // init creates the adapters that readIntentExtras needs when it applies the starting play.
        init();
        readIntentExtras();
        scrollToEdge();
    }

    @Override
    protected void onStart() {
        // Every start, including a return from another screen, clears all picks.
        super.onStart();
        clearSelections();
    }

    @Override
    protected void onMissionShown() {
        // Panels open only once at least 30 rows exist; below that a notice is shown and logBet is
        // called with 30 and 0, and null data does nothing.
        if (getMissionData() == null) {
            return;
        }
        if (getMissionData().size() < 30) {
            showNotice(this, "正在获取数据,请稍候...");
            logBet(30, 0);
        } else {
            showMissionPanels();
        }
    }

    public SparseArray<Integer> getSumMissionMap() {
        if (sumMissionMap == null) {
            sumMissionMap = new SparseArray<Integer>();
        }
        return sumMissionMap;
    }

    @Override
    public void onMissionHidden() {
        // Posted so measured heights are current; scrolls so the pager's bottom edge is in view
        // when the pager is taller than the scroll view.
        missionPager.post(new Runnable() {
            @Override
            public void run() {
                if (missionPager.getMeasuredHeight() > shuzicaiScrollView.getMeasuredHeight()) {
                    shuzicaiScrollView.scrollTo(0, (missionPager.getMeasuredHeight() + missionHeadLayout.getMeasuredHeight()) - shuzicaiScrollView.getMeasuredHeight());
                }
            }
        });
    }

    public SparseArray<Integer> getHundredsMissions() {
        if (hundredsMissionMap == null) {
            hundredsMissionMap = new SparseArray<Integer>();
        }
        return hundredsMissionMap;
    }

    public SparseArray<Integer> getUnitsMissions() {
        if (thirdDigitMisses == null) {
            thirdDigitMisses = new SparseArray<Integer>();
        }
        return thirdDigitMisses;
    }

    public SparseArray<Integer> getTensMissions() {
        if (secondDigitMisses == null) {
            secondDigitMisses = new SparseArray<Integer>();
        }
        return secondDigitMisses;
    }

    @Override
    public void loadMenu() {
        buildMenuItems(true, true, false);
    }

    public SparseArray<Integer> getSumMissions() {
        if (sumMisses == null) {
            sumMisses = new SparseArray<Integer>();
        }
        return sumMisses;
    }

    /**
     * Backed by groupMisses: counts for keys 3 to 24, copied onto spanBalls.
     */
    public SparseArray<Integer> getSpanMissions() {
        if (groupMisses == null) {
            groupMisses = new SparseArray<Integer>();
        }
        return groupMisses;
    }

    /**
     * Backed by spanMisses: counts for keys 1 to 26, copied onto groupSumBalls.
     */
    public SparseArray<Integer> getSpanMissionMap() {
        if (spanMisses == null) {
            spanMisses = new SparseArray<Integer>();
        }
        return spanMisses;
    }

    /**
     * Never returns null, so callers can check size directly; setMissionData replaces the list as
     * a whole.
     */
    public ArrayList<DataMissionBall> getMissionData() {
        if (missionData == null) {
            missionData = new ArrayList<DataMissionBall>();
        }
        return missionData;
    }

    /**
     * A shake makes a quick pick, for the play types that enable shaking.
     */
    @Override
    protected void onShake() {
        quickPick();
    }

    public void quickPick() {
        // Clears first, then picks rowCount numbers: 3 for plays 1 and 5, 2 for plays 2 and 3, and
        // 0 for every other play, where nothing gets selected and the count becomes 0.
        clearSelections();
        rowCount = 0;

        // 机选
        if (getPlayType() == 1 || getPlayType() == 5) {
            rowCount = 3;
        }

        if (getPlayType() == 3 || getPlayType() == 2) {
            rowCount = 2;
        }

        try {
            int[] nums = RandomUtil.generateDistinctFilled(rowCount, ballCount);

            // A null result leaves the cleared state and a count of 0.
            if (nums == null) {
                return;
            }
            // Plays 3 and 5 mark every drawn number in the hundreds list; play 1 places the three
            // numbers in hundreds, tens and units; play 2 uses the first as 重号 and the second as
            // 单号. Matching is by item index, which equals the digit.
            if (getPlayType() == 5 || getPlayType() == 3) {
                for (int j = 0; j < rowCount; j++) {
                    for (int i = 0; i < ballCount; i++) {
                        OptionItem tmpbean = getHundredsBalls().get(i);
                        if (nums[j] == tmpbean.getIndex()) {
                            getHundredsBalls().get(i).setSelected(true);
                        }
                    }
                }
            } else if (getPlayType() == 1) {
                for (int i = 0; i < ballCount; i++) {
                    OptionItem tmpbean = getHundredsBalls().get(i);
                    if (nums[0] == tmpbean.getIndex()) {
                        getHundredsBalls().get(i).setSelected(true);
                    }
                    if (nums[1] == tmpbean.getIndex()) {
                        getTensBalls().get(i).setSelected(true);
                    }
                    if (nums[2] == tmpbean.getIndex()) {
                        getUnitsBalls().get(i).setSelected(true);
                    }
                }
            } else if (getPlayType() == 2) {
                for (int i = 0; i < ballCount; i++) {
                    OptionItem bean = getHundredsBalls().get(i);
                    if (nums[0] == bean.getIndex()) {
                        getHundredsBalls().get(i).setSelected(true);
                    }
                    if (nums[1] == bean.getIndex()) {
                        getTensBalls().get(i).setSelected(true);
                    }
                }
            }
            setSelectedCount(countBetCombinations((byte) 2, (byte) getPlayType()));
            notifyAllAdapters();
        } catch (Exception e) {
            // Any exception is printed and swallowed, leaving whatever selection was made before
            // it.
            e.printStackTrace();
        }
    }

    /**
     * Unselects the item in the list its type points to, matching by index: 86 and 88 in hundreds,
     * 87 and 89 in tens, and in play 2 type 0 in hundreds and any other type in tens. Other types
     * change nothing, but the grids are redrawn in every case.
     */
    public void deselectBall(OptionItem bean) {
        if (bean.getType() == 86) {
            for (int index = 0; index < getHundredsBalls().size(); ++index) {
                OptionItem rb = getHundredsBalls().get(index);
                if (bean.getIndex() == rb.getIndex()) {
                    rb.setSelected(false);
                }
            }
        } else if (bean.getType() == 87) {
            for (int index = 0; index < getTensBalls().size(); ++index) {
                OptionItem rb = getTensBalls().get(index);
                if (bean.getIndex() == rb.getIndex()) {
                    rb.setSelected(false);
                }
            }
        } else if (bean.getType() == 88) {
            for (int index = 0; index < getHundredsBalls().size(); ++index) {
                OptionItem rb = getHundredsBalls().get(index);
                if (bean.getIndex() == rb.getIndex()) {
                    rb.setSelected(false);
                }
            }

        } else if (bean.getType() == 89) {
            for (int index = 0; index < getTensBalls().size(); ++index) {
                OptionItem rb = getTensBalls().get(index);
                if (bean.getIndex() == rb.getIndex()) {
                    rb.setSelected(false);
                }
            }
        } else if (getPlayType() == 2) {
            if (bean.getType() == 0) {
                for (int index = 0; index < getHundredsBalls().size(); ++index) {
                    OptionItem rb = getHundredsBalls().get(index);
                    if (bean.getIndex() == rb.getIndex()) {
                        rb.setSelected(false);
                    }
                }
            } else {
                for (int index = 0; index < getTensBalls().size(); ++index) {
                    OptionItem rb = getTensBalls().get(index);
                    if (bean.getIndex() == rb.getIndex()) {
                        rb.setSelected(false);
                    }
                }
            }
        }
        onMissionChanged();
    }

    public void setMissionData(ArrayList<DataMissionBall> missionData) {
        this.missionData = missionData;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Every result first drops picks and pending orders; then an OK for request 49 rebuilds
        // the play menu and an OK for 50 without data clears again, before the base class handles
        // it.
        clearSelections();
        getOrders().clear();
        if (resultCode == RESULT_OK) {
            if (requestCode == 49) {
                setupWanfaMenu();
            } else if (requestCode == 50 && data == null) {
                clearSelections();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isSelectionComplete() {
        // Plays 6, 7 and 8 count as incomplete only when isReady is false and their grid has no
        // pick; every other case returns true.
        if (getPlayType() == 6) {
            int count = 0;
            for (int index = 0; index < getSumBalls().size(); ++index) {
                if (getSumBalls().get(index).isSelected()) {
                    count++;
                }
            }

            if (!isReady()) {
                if (count == 0) {
                    return false;
                }
            }
        }
        if (getPlayType() == 7) {
            int count = 0;
            for (int index = 0; index < getGroupSumBalls().size(); ++index) {
                if (getGroupSumBalls().get(index).isSelected()) {
                    count++;
                }
            }

            if (!isReady()) {
                if (count == 0) {
                    return false;
                }
            }
        }
        if (getPlayType() == 8) {
            int count = 0;
            for (int index = 0; index < getSpanBalls().size(); ++index) {
                if (getSpanBalls().get(index).isSelected()) {
                    count++;
                }
            }

            if (!isReady()) {
                if (count == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public ArrayList<OptionItem> getHundredsBalls() {
        // Hundreds items are typed 0 whatever the play.
        if (hundredsBalls == null) {
            hundredsBalls = new ArrayList<OptionItem>();
            for (int index = 0; index < 10; ++index) {
                hundredsBalls.add(new OptionItem(index, StringUtil2.formatDigit(index),
                        2, 0));
            }
        }
        return hundredsBalls;
    }

    @Override
    protected boolean isMissionEnabled() {
        // True only when ready and none of the six adapter-backed lists has a pick; sumSpanBalls
        // is not checked.
        if (isReady()) {
            if (hasSelected(getHundredsBalls())) {
                return false;
            }
            if (hasSelected(getTensBalls())) {
                return false;
            }
            if (hasSelected(getUnitsBalls())) {
                return false;
            }
            if (hasSelected(getSumBalls())) {
                return false;
            }
            if (hasSelected(getGroupSumBalls())) {
                return false;
            }
            return !hasSelected(getSpanBalls());
        }
        return false;
    }

    public ArrayList<OptionItem> getSumSpanBalls() {
        // Ten digits typed with getBallType at position 0 for the play current at first access;
        // updateBallStats gives them the "zs" counts.
        if (sumSpanBalls == null) {
            sumSpanBalls = new ArrayList<OptionItem>();
            for (int index = 0; index < 10; ++index) {
                sumSpanBalls.add(new OptionItem(index, StringUtil2.formatDigit(index),
                        2, getBallType(getPlayType(), 0)));
            }
        }
        return sumSpanBalls;
    }

}
