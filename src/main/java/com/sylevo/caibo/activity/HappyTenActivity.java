package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import com.sylevo.core.bet.BetItem;
import java.util.ArrayList;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class HappyTenActivity extends BaseActivity {

    public static Intent createIntent(Context context, String arg1, boolean smart) {
        Intent intent = new Intent(context, HappyTenActivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("smart", smart);
        return intent;
    }

    public static Intent newIntent(Context context, String arg1, boolean open) {
        return createIntent(context, arg1, open);
    }

    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean arg4, boolean arg5, ArrayList<BetItem> bets) {
        Intent intent = new Intent(context, HappyTenActivity.class);
        intent.putExtra("issue", issue);
        intent.putExtra("playWay", playWay);
        intent.putExtra("betWay", betWay);
        intent.putExtra("arg4", arg4);
        intent.putExtra("arg5", arg5);
        intent.putExtra("bets", (java.io.Serializable) bets);
        return intent;
    }
}
