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
}
