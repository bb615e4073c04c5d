package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;

/**
 * The details of one match of a bet, opened from the bet record with the match and its state.
 */
public class MatchDetailsActivity extends BaseActivity {
    String userId;
    String matchId;
    String lotteryId;
    String matchName;
    String matchState;

    public static Intent createIntent(Context context, String userId, String matchId, String lotteryId,
                                      String matchName, String matchState) {
        Intent intent = new Intent(context, MatchDetailsActivity.class);
        intent.putExtra("userid", userId);
        intent.putExtra("matchid", matchId);
        intent.putExtra("lotteryid", lotteryId);
        intent.putExtra("matchname", matchName);
        intent.putExtra("matchstate", matchState);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userid");
        matchId = getIntent().getStringExtra("matchid");
        lotteryId = getIntent().getStringExtra("lotteryid");
        matchName = getIntent().getStringExtra("matchname");
        matchState = getIntent().getStringExtra("matchstate");
        setTitle(matchName == null ? "比赛详情" : matchName);
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
    }
}
