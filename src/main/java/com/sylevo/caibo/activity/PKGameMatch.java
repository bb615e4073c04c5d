package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;

/**
 * The PK game's match list, for the issues the game screen found open.
 */
public class PKGameMatch extends BaseActivity {
    static final String KEY_ISSUES = "issues";

    String[] issueNumbers;

    public static Intent newIntent(Context context, String[] issueNumbers) {
        Intent intent = new Intent(context, PKGameMatch.class);
        intent.putExtra(KEY_ISSUES, issueNumbers);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        issueNumbers = getIntent().getStringArrayExtra(KEY_ISSUES);
        setTitle("PK赛");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
