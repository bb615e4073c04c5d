package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import com.sylevo.core.bean.JingcaiBean;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class JingcaiZuQiuNewAcitivity extends BaseActivity {

    public static Intent createIntent(Context context, boolean arg1, String issueInfo, boolean arg3, boolean quickBuy) {
        Intent intent = new Intent(context, JingcaiZuQiuNewAcitivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("issueInfo", issueInfo);
        intent.putExtra("arg3", arg3);
        intent.putExtra("quickBuy", quickBuy);
        return intent;
    }

    public static Intent createIntent(Context context, boolean arg1, String issueInfo, boolean arg3, boolean quickBuy, byte arg5, int arg6) {
        Intent intent = new Intent(context, JingcaiZuQiuNewAcitivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("issueInfo", issueInfo);
        intent.putExtra("arg3", arg3);
        intent.putExtra("quickBuy", quickBuy);
        intent.putExtra("arg5", arg5);
        intent.putExtra("arg6", arg6);
        return intent;
    }

    public static Intent createIntent(Context context, String arg1, boolean issueInfo, ArrayList<JingcaiBean> arg3, ArrayList<String> quickBuy, byte cc_id) {
        Intent intent = new Intent(context, JingcaiZuQiuNewAcitivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("issueInfo", issueInfo);
        intent.putExtra("arg3", (java.io.Serializable) arg3);
        intent.putExtra("quickBuy", (java.io.Serializable) quickBuy);
        intent.putExtra("cc_id", cc_id);
        return intent;
    }

    public static Intent newIntent(Context context, boolean arg1, String schemeNo, boolean arg3, boolean open) {
        return createIntent(context, arg1, schemeNo, arg3, open);
    }

    public static Intent newIntentWithCcId(Context context, boolean arg1, String systemTime, boolean arg3, boolean newCard, String ccId) {
        Intent intent = new Intent(context, JingcaiZuQiuNewAcitivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("systemTime", systemTime);
        intent.putExtra("arg3", arg3);
        intent.putExtra("newCard", newCard);
        intent.putExtra("ccId", ccId);
        return intent;
    }

    public static Intent newIntentWithTab(Context context, boolean arg1, String systemTime, boolean arg3, boolean newCard, byte arg5, int arg6) {
        return createIntent(context, arg1, systemTime, arg3, newCard, arg5, arg6);
    }

    public static Intent newIntent(Context context, boolean arg1, String matchId, boolean arg3, boolean setRemberState, byte arg5, int arg6) {
        return createIntent(context, arg1, matchId, arg3, setRemberState, arg5, arg6);
    }

    /**
     * Fills a match from one "||" record of the match list: 0 match id, 1 play id, 2 match
     * number, 3 week, 4 home team, 5 guest team, 6 handicap, 7 win/draw/lose odds and 8 handicap
     * odds (each three values separated by spaces); field 9, the time, is read by the callers.
     * The odds keep win/draw/lose first and the handicap ones after them. The three shown odds are
     * the plain ones when the handicap is "0" and the handicap ones otherwise. Missing trailing
     * fields stay unset.
     */
    public static void parseMatchInfo(JingcaiBean bean, String[] info, boolean huntou) {
        bean.huntou = huntou;
        if (info.length > 0) bean.setMatchId(info[0]);
        if (info.length > 1) bean.playId = info[1];
        if (info.length > 2) bean.matchNo = info[2];
        if (info.length > 3) bean.week = info[3];
        if (info.length > 4) bean.homeTeam = info[4];
        if (info.length > 5) {
            bean.guestTeam = info[5];
            bean.setAwayTeam(info[5]);
        }
        if (info.length > 6) bean.setHandicap(info[6]);
        String[] spf = info.length > 7 ? info[7].trim().split(" ") : new String[0];
        String[] rq = info.length > 8 ? info[8].trim().split(" ") : new String[0];
        if (spf.length == 3) {
            bean.spfWinOdds = spf[0];
            bean.spfDrawOdds = spf[1];
            bean.spfLoseOdds = spf[2];
        }
        bean.setOdds((info.length > 7 ? info[7].trim() : "") + (info.length > 8 ? " " + info[8].trim() : ""));
        String[] shown = "0".equals(bean.getHandicap()) ? spf : rq;
        if (shown.length == 3) {
            bean.setHomeWinOdds(shown[0]);
            bean.setDrawOdds(shown[1]);
            bean.setAwayWinOdds(shown[2]);
        }
    }
}
