package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A sports plan's details, opened from the expert pages and the bought / released lists. It is
 * the plan-details screen (SchemeDetailsActivity) under the name those callers start: extras
 * "scheme_id" and "lottery_type" (0 betting, 5 asia; the 6 and 7 some callers send take the
 * screen's default branch).
 */
public class SchemeDetailsBettingActivity extends SchemeDetailsActivity {

    public static Intent createIntent(Context context, String schemeId, int lotteryType) {
        Intent intent = new Intent(context, SchemeDetailsBettingActivity.class);
        intent.putExtra("scheme_id", schemeId);
        intent.putExtra("lottery_type", lotteryType);
        return intent;
    }
}
