package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import com.sylevo.protocol.model.BetMatch;
import java.util.ArrayList;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class BeiDanActivity extends BaseActivity {

    public static Intent createIntent(Context context, String period, boolean jointPurchase, ArrayList<BetMatch> selectedMatches, ArrayList<String> selectedOptions, byte settingMode) {
        Intent intent = new Intent(context, BeiDanActivity.class);
        intent.putExtra("period", period);
        intent.putExtra("jointPurchase", jointPurchase);
        intent.putExtra("selectedMatches", (java.io.Serializable) selectedMatches);
        intent.putExtra("selectedOptions", (java.io.Serializable) selectedOptions);
        intent.putExtra("settingMode", settingMode);
        return intent;
    }

    public static Intent createIntent(Context context, boolean arg1, boolean arg2, boolean quickBuy) {
        Intent intent = new Intent(context, BeiDanActivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("arg2", arg2);
        intent.putExtra("quickBuy", quickBuy);
        return intent;
    }

    public static Intent newIntent(Context context, boolean arg1, boolean arg2, boolean open) {
        return createIntent(context, arg1, arg2, open);
    }
}
