/*
 * Shows one horse-race bet record. onCreate reads the intent extras, binds the views and sends a
 * project-detail request for projectNum; ResponseSuccess for request type 1642 hands the returned
 * ProjectDetail to bindRecord. bindRecord fills the text fields, renders the draw numbers through
 * showDisplayBalls and then the bet rows through showBetRows. That order matters: showDisplayBalls
 * calls splitCodes, which fills the prefix lists that addPlayRows uses to colour matching bet
 * balls red. Without draw numbers those lists stay null, so every bet ball is grey.
 */
package com.sylevo.horse;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.activity.BaseActivity;
import com.sylevo.know.R;
import com.sylevo.net.bean.SchemeSubmitRequest;
import com.sylevo.net.model.ProjectDetail;
import com.sylevo.protocol.request.RequestFactory;
import com.zentarex.common.util.StringUtils;
import log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;

public class HorseBetRecordInfo extends BaseActivity implements View.OnClickListener {
    public String projectNum;

    public String virtualMoney;

    private TextView playWayText;

    private TextView betWayText;

    private TextView multipleText;

    private TextView betCountText;

    private TextView moneyText;

    private TextView winPointsText;

    private LinearLayout winLayout;

    private TextView timeText;

    private TextView ticketStateText;

    private TextView winStateText;

    /**
     * Read from the "kaijiang" extra; when true the buy-again bar stays hidden even after draw
     * numbers arrive.
     */
    private boolean lotteryDrawn;

    private LinearLayout duyingContent;

    private LinearLayout lianyingContent;

    private LinearLayout dantContent;

    private LinearLayout kaijiangContent;

    private Button buyAgainButton;

    private boolean loaded = false;

    /**
     * Holds the record's draw-number string, two characters per ball; splitCodes reads it.
     */
    private String betNumbers;

    /**
     * Set from record.playWay only when that is non-empty; showBetRows and addPlayRows call equals
     * on it, so they require it to be set first.
     */
    private String playWayCode;

    List<String> displayBalls;
    /**
     * Prefixes of the draw: the first ball, the first two and the first three, matched against
     * bets of codes 1, 11 and 12 respectively.
     */
    List<String> danwanBalls;
    List<String> lianyingBalls;
    List<String> dantBalls;
    private LinearLayout buyAgainLayout;
    private TextView duyingTitle;
    private TextView lianyingTitle;
    private TextView dantTitle;
    private LinearLayout danwanLayout;
    private LinearLayout duowanLayout;

    /**
     * Keys written here are the ones readExtras reads; needUpdate is stored under "kaijiang".
     */
    public static Intent createIntent(Context context, String pjNum, String virtual,
            boolean needUpdate) {
        Intent intent = new Intent(context, HorseBetRecordInfo.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectNum", pjNum);
        bundle.putString("virtualmoney", virtual);
        bundle.putBoolean("kaijiang", needUpdate);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Sorts the given list in place by integer value and returns the same list; a non-numeric
     * entry makes Integer.valueOf throw NumberFormatException.
     */
    private ArrayList<String> sortNumbers(ArrayList<String> nums) {
        Collections.sort(nums, new Comparator() {
            public int compare(Object first, Object second) {
                return compareValues((String) first, (String) second);
            }

            private int compareValues(String v0, String v1) {
                if (Integer.valueOf(v0) > Integer.valueOf(v1))
                    return 1;
                else
                    return -1;
            }
        });
        return nums;
    }

    /**
     * Cuts data into consecutive pieces of length size, e.g. "0305" with 2 gives ["03","05"]; if
     * the length is not a multiple of size, the last substring call throws
     * StringIndexOutOfBoundsException.
     */
    private List<String> splitBalls(String data, int size) {
        List<String> lst = new ArrayList<String>();
        for (int i = 0; i < data.length(); i += size) {
            String substring = data.substring(i, i + size);
            Logger.debug("DEBUG",substring);
            lst.add(substring);
        }
        return lst;
    }

    private void initViews() {
        winPointsText = (TextView) findViewById(R.id.zhongjiang_jifen);
        winLayout = (LinearLayout) findViewById(R.id.zhongjiang_ll);
        playWayText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_playway);
        betWayText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_abovebetway);
        multipleText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_aboveMultiple);
        betCountText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_betcount);
        moneyText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_money);
        timeText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_time);
        ticketStateText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_bottom_chupiaostate);
        winStateText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_bottom_zhongjiangstate);
        danwanLayout = (LinearLayout) findViewById(R.id.touzhu_danwanfa_ll);
        duowanLayout = (LinearLayout) findViewById(R.id.touzhu_duowanfa_ll);
        duyingTitle =(TextView ) findViewById(R.id.tv_duying_title);
        lianyingTitle =(TextView ) findViewById(R.id.tv_lianying_title);
        dantTitle =(TextView ) findViewById(R.id.tv_dant_title);
        buyAgainButton = (Button) findViewById(R.id.buyagain);
        buyAgainLayout = (LinearLayout) findViewById(R.id.buyagain_ll);
        // The buy-again button routes its clicks to onClick in this activity.
        buyAgainButton.setOnClickListener(this);
        duyingContent = (LinearLayout) findViewById(R.id.mybetrecordinfo_ll_duying_content);
        lianyingContent = (LinearLayout) findViewById(R.id.mybetrecordinfo_ll_lianying_content);
        dantContent = (LinearLayout) findViewById(R.id.mybetrecordinfo_ll_dant_content);
        kaijiangContent = (LinearLayout) findViewById(R.id.mybetrecordinfo_ll_kaijiang_content);
        setTitle("11选5赛马场");
    }

    /**
     * Requires non-null extras; an intent built by createIntent supplies all three keys.
     */
    private void readExtras(Bundle extras) {
        projectNum = extras.getString("projectNum");
        virtualMoney = extras.getString("virtualmoney");
        lotteryDrawn = extras.getBoolean("kaijiang");
    }

    /**
     * A null record leaves the screen unchanged; each empty field leaves its view as it is in the
     * layout.
     */
    private void bindRecord(ProjectDetail record) {
        if (record != null) {
            if (!StringUtils.isEmpty(record.playWay)) {
                playWayCode = record.playWay;
                // Codes other than "0", "01", "11" and "12" leave the play-way label untouched but
                // are still kept in playWayCode.
                if (record.playWay.equals("0")) {
                    playWayText.setText("多玩法");
                } else if (record.playWay.equals("01")) {
                    playWayText.setText("独赢");
                } else if (record.playWay.equals("11")) {
                    playWayText.setText("连赢");
                } else if (record.playWay.equals("12")) {
                    playWayText.setText("单T");
                }
            }
            if (!StringUtils.isEmpty(record.betWay)) {
                betWayText.setText(record.betWay);
            }
            if (!StringUtils.isEmpty(record.multiple)) {
                multipleText.setText(record.multiple + " 倍");
            }
            if (!StringUtils.isEmpty(record.betCount)) {
                betCountText.setText("共 " + record.betCount + " 注 ");
            }
            if (!StringUtils.isEmpty(record.money)) {
                moneyText.setText(record.money);
            }
            if (!StringUtils.isEmpty(record.points)) {
                // Only a positive points value is written; a non-numeric value throws
                // NumberFormatException.
                if (Integer.valueOf(record.points) > 0)
                    winPointsText.setText(record.points);
            }
            if (!StringUtils.isEmpty(record.time)) {
                timeText.setText(record.time);
            }
            // Writes to the same view as points above, so a non-empty winPoints overwrites it; an
            // empty one hides the whole win row.
            if (!StringUtils.isEmpty(record.winPoints)) {
                winLayout.setVisibility(View.VISIBLE);
                winPointsText.setText(record.winPoints);
            } else {
                winLayout.setVisibility(View.GONE);
            }
            // With draw numbers, the balls are shown and buy-again is offered only when the
            // "kaijiang" extra was false; without them, a waiting notice replaces the draw and
            // buy-again stays hidden.
            if (!StringUtils.isEmpty(record.drawNumbers)) {
                betNumbers = record.drawNumbers;
                showDisplayBalls(record.drawNumbers);
                if (lotteryDrawn) {
                    buyAgainLayout.setVisibility(View.GONE);
                } else {
                    buyAgainLayout.setVisibility(View.VISIBLE);
                }
            } else {
                kaijiangContent.addView(createWaitingText("等待开奖"));
                buyAgainLayout.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(record.ticketState)) {
                ticketStateText.setText(record.ticketState);
            }
            // Runs after the draw-number branch so the highlight lists from splitCodes are ready
            // when the rows are coloured.
            if (!StringUtils.isEmpty(record.betContent)) {
                Logger.debug("DEBUG", record.betContent);
                showBetRows(record.betContent);
            }
        }
    }

    /**
     * The reply arrives through ResponseSuccess or ResponseError on this activity's handler.
     */
    private void requestDetail(String projectNum) {
        requestSender.send(getClassName(), RequestFactory.createProjectDetailRequest(getHandler(), getClientInfo(), projectNum));
    }

    /**
     * Sorts numbers, then builds one row of balls in each section whose code (1, 11 or 12) is in
     * ways. A ball is red when the matching prefix list contains it, otherwise grey.
     */
    private void addPlayRows(ArrayList<Integer> ways, ArrayList<String> numbers, boolean highLine) {
        ArrayList<String> set = sortNumbers(numbers);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // One LayoutParams instance is shared by every ball button built in this call.
        params.setMargins(0, 6, 10, 10);
        if (ways.contains(1)) {
            View differenceView = LayoutInflater.from(this).inflate(R.layout.bet_item_layout, null);
            differenceView.findViewById(R.id.jifen).setVisibility(View.INVISIBLE);
            FlowLayout betLL = (FlowLayout) differenceView.findViewById(R.id.bet_ll);
            ImageView delete = (ImageView) differenceView.findViewById(R.id.jifen_delete);
            delete.setVisibility(View.INVISIBLE);
            TextView totalBetCount = (TextView) differenceView.findViewById(R.id.jifen_count);
            totalBetCount.setVisibility(View.INVISIBLE);
            // Section titles are shown only in multi-play mode; showBetRows hides them for
            // single-play records.
            if (playWayCode.equals("0")) {
                duyingTitle.setVisibility(View.VISIBLE);
            }
            // highLine is true for the last row of a record and hides that row's divider.
            if (highLine) {

                differenceView.findViewById(R.id.view_xian).setVisibility(View.GONE);
            }
            for (int i = 0; i < set.size(); ++i) {
                Button asim = new Button(this);
                if (danwanBalls != null && danwanBalls.contains(set.get(i))) {
                    asim.setBackgroundResource(R.drawable.xbp_fanandetail_touzhu_red);
                } else {
                    asim.setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
                }
                asim.setTextColor(0xffffffff);
                asim.setLayoutParams(params);
                asim.setTextSize(15);
                asim.setPadding(0, 0, 0, 0);
                asim.setText(set.get(i));
                betLL.addView(asim);
            }
            duyingContent.addView(differenceView);
        }
        // Same construction as the code-1 section, but balls are matched against the first two
        // drawn balls.
        if (ways.contains(11)) {
            View differenceView = LayoutInflater.from(this).inflate(R.layout.bet_item_layout, null);
            differenceView.findViewById(R.id.jifen).setVisibility(View.INVISIBLE);
            FlowLayout betLL = (FlowLayout) differenceView.findViewById(R.id.bet_ll);
            ImageView delete = (ImageView) differenceView.findViewById(R.id.jifen_delete);
            delete.setVisibility(View.INVISIBLE);
            TextView totalBetCount = (TextView) differenceView.findViewById(R.id.jifen_count);
            totalBetCount.setVisibility(View.INVISIBLE);
            if (playWayCode.equals("0")) {
                lianyingTitle.setVisibility(View.VISIBLE);
            }
            if (highLine) {

                differenceView.findViewById(R.id.view_xian).setVisibility(View.GONE);
            }
            for (int i = 0; i < set.size(); ++i) {
                Button asim = new Button(this);
                if (lianyingBalls != null && lianyingBalls.contains(set.get(i))) {
                    asim.setBackgroundResource(R.drawable.horse_redball);
                } else {
                    asim.setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
                }
                asim.setTextColor(0xffffffff);
                asim.setLayoutParams(params);
                asim.setTextSize(15);
                asim.setPadding(0, 0, 0, 0);
                asim.setText(set.get(i));
                betLL.addView(asim);
            }
            lianyingContent.addView(differenceView);
        }
        // Same construction again, matched against the first three drawn balls.
        if (ways.contains(12)) {
            View differenceView = LayoutInflater.from(this).inflate(R.layout.bet_item_layout, null);
            differenceView.findViewById(R.id.jifen).setVisibility(View.INVISIBLE);
            FlowLayout betLL = (FlowLayout) differenceView.findViewById(R.id.bet_ll);
            ImageView delete = (ImageView) differenceView.findViewById(R.id.jifen_delete);
            delete.setVisibility(View.INVISIBLE);
            TextView totalBetCount = (TextView) differenceView.findViewById(R.id.jifen_count);
            totalBetCount.setVisibility(View.INVISIBLE);
            if (playWayCode.equals("0")) {
                dantTitle.setVisibility(View.VISIBLE);
            }
            if (highLine) {

                differenceView.findViewById(R.id.view_xian).setVisibility(View.GONE);
            }
            for (int i = 0; i < set.size(); ++i) {
                Button asim = new Button(this);
                if (dantBalls != null && dantBalls.contains(set.get(i))) {
                    asim.setBackgroundResource(R.drawable.horse_redball);
                } else {
                    asim.setBackgroundResource(R.drawable.xbp_mybet_huise_touzhu);
                }
                asim.setLayoutParams(params);
                asim.setTextColor(0xffffffff);
                asim.setTextSize(15);
                asim.setPadding(0, 0, 0, 0);
                asim.setText(set.get(i));
                betLL.addView(asim);
            }
            dantContent.addView(differenceView);
        }
    }

    /**
     * Wraps a single code, so exactly one section of addPlayRows is filled per call; the cast is
     * valid because splitBalls builds an ArrayList.
     */
    private void addBetRows(String playWayCode, String betStr, boolean highLine) {
        ArrayList<Integer> playWay = new ArrayList<Integer>();
        // parseInt drops leading zeros, e.g. "01" becomes 1 and "11" stays 11; "0" becomes 0,
        // which matches no section, and a non-numeric code throws NumberFormatException.
        playWay.add(Integer.parseInt(playWayCode));
        addPlayRows(playWay, (ArrayList<String>) splitBalls(betStr, 2), highLine);
    }

    /**
     * Builds the centred "waiting for draw" label with a clock-style icon on its right.
     */
    private TextView createWaitingText(String msg) {
        Drawable img = context.getResources().getDrawable(R.drawable.xbp_mybet_time);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its intrinsic minimum size.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        TextView asim = new TextView(this);
        asim.setText(msg);
        asim.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        asim.setTextColor(getResources().getColor(R.color.mybetkaijiang_new));
        asim.setCompoundDrawables(null, null, img, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 40, 0, 80);
        asim.setGravity(Gravity.CENTER_HORIZONTAL);
        asim.setLayoutParams(params);
        return asim;
    }

    /**
     * Requires at least six characters, or substring throws. For example, "0307110105" gives
     * ["03"], ["03","07"] and ["03","07","11"].
     */
    private void splitCodes() {
        String dan4 = betNumbers.substring(0, 4);
        String dan6 = betNumbers.substring(0, 6);
        danwanBalls = splitBalls(betNumbers.substring(0, 2), 2);
        lianyingBalls = splitBalls(dan4, 2);
        dantBalls = splitBalls(dan6, 2);
    }

    private void showBetRows(String orders) {
        if (playWayCode.equals("0")) {
            // Multi-play records list entries separated by ';', each shaped like balls-code:rest,
            // e.g. "0305-01:2" renders balls 03 and 05 in the code-1 section.
            String[] betEntries = orders.split(";");
            for (int i = 0; i < betEntries.length; i++) {
                String[] entriesSegs = betEntries[i].split("-");
                // An entry without '-' throws ArrayIndexOutOfBoundsException here.
                String zhushu = entriesSegs[1].split(":")[0];
                // Only the final entry gets highLine true, so it alone loses its divider.
                boolean highline = (i==betEntries.length-1);
                addBetRows(zhushu, entriesSegs[0], highline);
            }
        } else {
            dantTitle.setVisibility(View.GONE);
            duyingTitle.setVisibility(View.GONE);
            lianyingTitle.setVisibility(View.GONE);
            // In single-play mode '^' separates groups, all drawn with the record's own play-way
            // code; the last group gets highLine true, and a string without '^' is a single group.
            if (orders.contains("^")) {
                String[] betEntries = orders.split("\\^");
                for (int i = 0; i < betEntries.length; i++) {
                    boolean highline = (i==betEntries.length-1);
                    addBetRows(playWayCode, betEntries[i], highline);
                }
            } else {
                addBetRows(playWayCode, orders, true);
            }

        }
    }

    /**
     * All drawn balls are shown red in one row under the draw section.
     */
    private void showDisplayBalls(String betNumbers) {
        displayBalls = splitBalls(betNumbers, 2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        View differenceView = LayoutInflater.from(this).inflate(R.layout.bet_item_layout, null);
        differenceView.findViewById(R.id.jifen).setVisibility(View.INVISIBLE);
        FlowLayout betLL = (FlowLayout) differenceView.findViewById(R.id.bet_ll);
        ImageView delete = (ImageView) differenceView.findViewById(R.id.jifen_delete);
        delete.setVisibility(View.INVISIBLE);
        TextView totalBetCount = (TextView) differenceView.findViewById(R.id.jifen_count);
        totalBetCount.setVisibility(View.INVISIBLE);
        params.setMargins(0, 6, 10, 10);
        for (int i = 0; i < displayBalls.size(); ++i) {
            Button asim = new Button(this);
            asim.setBackgroundResource(R.drawable.horse_redball);
            asim.setLayoutParams(params);
            asim.setTextColor(0xffffffff);
            asim.setTextSize(15);
            asim.setPadding(0, 0, 0, 0);
            asim.setText(displayBalls.get(i));
            betLL.addView(asim);
        }

        kaijiangContent.addView(differenceView);
        // Must run after betNumbers is set; bindRecord assigns it before calling this method.
        splitCodes();
    }

    @Override
    public void ResponseError(int requestType, Message msg, boolean result) {

    }

    @Override
    public void ResponseSuccess(int requestType, Message msg) {
        switch (requestType) {
        // Only the project-detail reply is handled; the waiting dialog is closed after the record
        // has been bound.
        case 1642:
            ProjectDetail detail = (ProjectDetail) msg.obj;
            bindRecord(detail);
            closeLogoWaitDialog();
            break;
        }
    }

    @Override
    public void NeedResend(int requestType, Message msg) {
        // Sends again the request bean kept for this request type, under this activity's class
        // name.
        SchemeSubmitRequest bean = (SchemeSubmitRequest) getRequestBean(requestType);
        requestSender.send(getClassName(), bean);
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
        // Opens the horse game screen; this activity is not finished, so Back returns here.
        case R.id.buyagain: {
            startActivity(new Intent(this, HorseActivity.class));
            break;
        }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.horse_betrecordinfo_layout);
        // Extras are read before initViews and before the request, because requestDetail needs
        // projectNum.
        Bundle extras = getIntent().getExtras();
        readExtras(extras);
        initViews();
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        requestDetail(projectNum);
    }

}
