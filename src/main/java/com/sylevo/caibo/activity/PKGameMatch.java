package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sylevo.caibo.R;

/**
 * The PK game's match list, for the issues the game screen found open: each issue is listed by its
 * number; no request of the code lists an issue's matches.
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
        if (issueNumbers == null) {
            issueNumbers = getIntent().getStringArrayExtra(KEY_ISSUES);
        }
        setContentView(R.layout.pkgamematch);
        setTitle("PK赛");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        String[] rows = new String[issueNumbers == null ? 0 : issueNumbers.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = "第" + issueNumbers[i] + "期";
        }
        ((ListView) findViewById(R.id.pkgamematch_issues)).setAdapter(
                new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }
}
