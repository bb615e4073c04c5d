package com.sylevo.cp365.footballgame;

import android.content.Context;
import android.content.Intent;

import com.sylevo.caibo.activity.PKGameActivity;

/**
 * The football guessing game (竞猜游戏), the PK contest of lottery 201: started plainly for all
 * leagues, or through newIntent for one league, whose name, kept in "league", goes on to the
 * match list.
 */
public class FootballGameActivity extends PKGameActivity {

    public static final String EXTRA_LEAGUE = "league";

    public static Intent newIntent(Context context, String league) {
        Intent intent = new Intent(context, FootballGameActivity.class);
        intent.putExtra(EXTRA_LEAGUE, league);
        return intent;
    }
}
