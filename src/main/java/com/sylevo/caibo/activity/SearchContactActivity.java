package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;

/**
 * A screen that other screens open; the intent builders below carry the caller's choices as
 * extras, under the parameter names.
 */
public class SearchContactActivity extends BaseActivity {

    public static Intent getSearchIntent(Context context, String userID, int arg2) {
        Intent intent = new Intent(context, SearchContactActivity.class);
        intent.putExtra("userID", userID);
        intent.putExtra("arg2", arg2);
        return intent;
    }
}
