package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.data.OptionItem;

import com.sylevo.core.util.LotteryUtil;

import java.util.ArrayList;

/**
 * 快3选号界面 (新快三, 江苏, 吉林, 湖北 and 新快3): 和值 over the sums 4 to 17, or the dice plays over
 * 1 to 6. The play is the one the hall last remembered for the lottery (its code "01" to "08" or
 * its name), 和值 when it names none of these.
 */
public class KuaiSanActivity extends FastLotteryActivity {

    /** Play code, name, bet type (as the confirmation maps the code) and the balls 机选 picks. */
    private static final Object[][] PLAYS = {
            {"01", "和值", 0, 1}, {"02", "三同号单选", 1, 1}, {"07", "二同号复选", 4, 1},
            {"05", "三不同号", 5, 3}, {"08", "二不同号", 6, 2}};

    private Object[] play = PLAYS[0];

    public static Intent createIntent(Context context, String issue, boolean smart, String lotteryId) {
        return issueIntent(context, KuaiSanActivity.class, issue, lotteryId, null);
    }

    public static Intent newIntent(Context context, String issue, boolean open, String lotteryCode) {
        return createIntent(context, issue, open, lotteryCode);
    }

    /** The key under which the hall and the play menu remember the lottery's play. */
    private String lastPlayKey() {
        switch (lotteryId) {
            case "013":
                return "jskuaisanlastplayway";
            case "018":
                return "jlkuaisanlastplayway";
            case "020":
                return "ahkuaisanlastplayway";
            case "019":
                return "hbkuaisanlastplayway";
            default:
                return "kuaisanlastplayway";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lotteryId = "012";
        String id = getIntent().getStringExtra(KEY_LOTTERY_ID);
        if (id != null && id.length() > 0) {
            lotteryId = id;
        }
        String last = PrefsHelper.getString(this, lastPlayKey());
        for (Object[] p : PLAYS) {
            if (p[0].equals(last) || p[1].equals(last)) {
                play = p;
            }
        }
        playWay = (String) play[0];
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getLotteryName() {
        return LotteryUtil.getLotteryName(lotteryId);
    }

    @Override
    protected String getPlayName() {
        return (String) play[1];
    }

    @Override
    protected String[] getRowNames() {
        return new String[] {getPlayName()};
    }

    @Override
    protected ArrayList<OptionItem> createRow() {
        ArrayList<OptionItem> balls = new ArrayList<OptionItem>();
        boolean sums = "01".equals(play[0]);
        for (int n = sums ? 4 : 1; n <= (sums ? 17 : 6); n++) {
            balls.add(new OptionItem(n, String.valueOf(n), 2, 13));
        }
        return balls;
    }

    @Override
    protected int getRandomCount() {
        return (Integer) play[3];
    }

    @Override
    protected byte getLotteryType() {
        return (byte) 44;
    }

    @Override
    protected byte getBetType() {
        return (byte) (int) (Integer) play[2];
    }
}
