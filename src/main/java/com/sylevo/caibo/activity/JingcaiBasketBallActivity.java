package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import com.sylevo.core.bean.JingcaiBean;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class JingcaiBasketBallActivity extends BaseActivity {

    public static Intent createIntent(Context context, String playType, boolean arg2, boolean quickBuy) {
        Intent intent = new Intent(context, JingcaiBasketBallActivity.class);
        intent.putExtra("playType", playType);
        intent.putExtra("arg2", arg2);
        intent.putExtra("quickBuy", quickBuy);
        return intent;
    }

    public static Intent createIntent(Context context, String schemeId, boolean jointPurchase, ArrayList<JingcaiBean> betItems, ArrayList<String> selectedItems, byte settingMode) {
        Intent intent = new Intent(context, JingcaiBasketBallActivity.class);
        intent.putExtra("schemeId", schemeId);
        intent.putExtra("jointPurchase", jointPurchase);
        intent.putExtra("betItems", (java.io.Serializable) betItems);
        intent.putExtra("selectedItems", (java.io.Serializable) selectedItems);
        intent.putExtra("settingMode", settingMode);
        return intent;
    }

    public static Intent createIntent(Context context, String playType, boolean arg2, boolean quickBuy, String ccId) {
        Intent intent = createIntent(context, playType, arg2, quickBuy);
        intent.putExtra("ccId", ccId);
        return intent;
    }

    public static Intent newIntent(Context context, String firstIssue, boolean arg2, boolean open) {
        return createIntent(context, firstIssue, arg2, open);
    }
}
