package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import com.sylevo.core.bet.BetItem;
import java.util.ArrayList;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class ShiYiXuanWuActivity extends BaseActivity {

    public static Intent createIntent(Context context, String arg1, boolean quickBuy, String lotteryId) {
        Intent intent = new Intent(context, ShiYiXuanWuActivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("quickBuy", quickBuy);
        intent.putExtra("lotteryId", lotteryId);
        return intent;
    }

    public static Intent newIntent(Context context, String arg1, boolean open, String lotteryCode) {
        return createIntent(context, arg1, open, lotteryCode);
    }

    public static Intent createIntent(Context context, String arg1, boolean smart, String lotteryId, String playType) {
        Intent intent = new Intent(context, ShiYiXuanWuActivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("smart", smart);
        intent.putExtra("lotteryId", lotteryId);
        intent.putExtra("playType", playType);
        return intent;
    }

    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean arg4, ArrayList<BetItem> bets, String lotteryId) {
        Intent intent = new Intent(context, ShiYiXuanWuActivity.class);
        intent.putExtra("issue", issue);
        intent.putExtra("playWay", playWay);
        intent.putExtra("betWay", betWay);
        intent.putExtra("arg4", arg4);
        intent.putExtra("bets", (java.io.Serializable) bets);
        intent.putExtra("lotteryId", lotteryId);
        return intent;
    }

    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean arg4, boolean arg5, ArrayList<BetItem> bets, String lotteryId) {
        Intent intent = new Intent(context, ShiYiXuanWuActivity.class);
        intent.putExtra("issue", issue);
        intent.putExtra("playWay", playWay);
        intent.putExtra("betWay", betWay);
        intent.putExtra("arg4", arg4);
        intent.putExtra("arg5", arg5);
        intent.putExtra("bets", (java.io.Serializable) bets);
        intent.putExtra("lotteryId", lotteryId);
        return intent;
    }
}
