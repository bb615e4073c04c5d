package com.sylevo.cp365.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.ForcastActivity;
import com.sylevo.caibo.activity.JingcaiZuQiuNewAcitivity;
import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.cp365.ui.activity.TheLoginActivity;

import java.util.ArrayList;

/**
 * Intents of the Jingcai football screens: the bet screen (JingcaiZuQiuNewAcitivity) opened for
 * an issue or a match, with a preset selection or to edit a bet list, the match screen of the
 * score lists, and the login screen the football entries send a logged-out user to.
 */
public class JingcaiZuQiuIntents {
    /** The preset match selection the bet screen opens with. */
    public static final String EXTRA_BET_MATCH_INFO = "betMatchInfo";
    /** The extra (add-prize) activity flag of the entry. */
    public static final String EXTRA_ADD_PREM = "addPrem";
    /** The matches of a bet being edited. */
    public static final String EXTRA_BET_LIST = "betList";
    /** The play type of a bet being edited. */
    public static final String EXTRA_PLAY_TYPE = "playType";

    /**
     * The bet screen for an issue; quickBuy marks the quick-buy entry.
     */
    public static Intent createIntent(Context context, String issue, boolean quickBuy) {
        return JingcaiZuQiuNewAcitivity.createIntent(context, false, issue, false, quickBuy);
    }

    /**
     * The bet screen for an issue or match id; rememberState keeps the play type the screen
     * remembered.
     */
    public static Intent newIntent(Context context, String id, boolean rememberState) {
        return JingcaiZuQiuNewAcitivity.newIntent(context, false, id, false, rememberState);
    }

    /**
     * Like newIntent, with the match selection to preset.
     */
    public static Intent newIntentWithMatch(Context context, String matchId, boolean rememberState, String betMatchInfo) {
        Intent intent = newIntent(context, matchId, rememberState);
        intent.putExtra(EXTRA_BET_MATCH_INFO, betMatchInfo);
        return intent;
    }

    /**
     * Like newIntent, with the add-prize flag of the entry.
     */
    public static Intent newIntentWithExtra(Context context, String id, boolean rememberState, String addPrem) {
        Intent intent = newIntent(context, id, rememberState);
        intent.putExtra(EXTRA_ADD_PREM, addPrem);
        return intent;
    }

    /**
     * Back to the bet screen to change a bet: the screen below is brought to the front with the
     * matches and the play type of the bet.
     */
    public static Intent createEditIntent(Context context, ArrayList<JCBean> betList, byte playType) {
        Intent intent = newIntent(context, "", false);
        intent.putParcelableArrayListExtra(EXTRA_BET_LIST, betList);
        intent.putExtra(EXTRA_PLAY_TYPE, playType);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * A match of the score lists: a live match ("1") with a live page opens that page, any other
     * match its analysis screen.
     */
    public static Intent createMatchIntent(Context context, String matchId, String lotteryId, String issue,
                                           String start, String liveUrl) {
        if ("1".equals(start) && !TextUtils.isEmpty(liveUrl)) {
            return CustomWebActivity.getNormalWebIntent(context, liveUrl, "比赛直播");
        }
        return ForcastActivity.createIntent(context, matchId);
    }

    /**
     * The login screen.
     */
    public static Intent createLoginIntent(Context context) {
        return new Intent(context, TheLoginActivity.class);
    }
}
