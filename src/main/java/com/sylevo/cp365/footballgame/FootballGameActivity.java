package com.sylevo.cp365.footballgame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.cp365.ui.activity.BaseActivity;

/**
 * The football guessing game. Started plainly for all leagues, or through newIntent for one
 * league, whose name is kept in "league".
 */
public class FootballGameActivity extends BaseActivity {

    public static final String EXTRA_LEAGUE = "league";

    String league;

    public static Intent newIntent(Context context, String league) {
        Intent intent = new Intent(context, FootballGameActivity.class);
        intent.putExtra(EXTRA_LEAGUE, league);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        league = getIntent().getStringExtra(EXTRA_LEAGUE);
    }
}
