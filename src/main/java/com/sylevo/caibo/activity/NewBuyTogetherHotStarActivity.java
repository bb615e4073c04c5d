package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.caibo.R;

/**
 * The 合买红人 tab of the joint purchase hall: the star users of one lottery's issue.
 */
public class NewBuyTogetherHotStarActivity extends BaseActivity {
    String lotteryIssue;
    String lotteryId;
    String lotteryName;
    String sysTime;

    public static Intent newIntent(Context context, String lotteryIssue, String lotteryId, String lotteryName,
                                   String sysTime) {
        Intent intent = new Intent(context, NewBuyTogetherHotStarActivity.class);
        intent.putExtra(NewBuyTogetherHallActivity.lotteryIssueKey, lotteryIssue);
        intent.putExtra(NewBuyTogetherHallActivity.lotteryIdKey, lotteryId);
        intent.putExtra(NewBuyTogetherHallActivity.lotteryNameKey, lotteryName);
        intent.putExtra(NewBuyTogetherHallActivity.sysTimeKey, sysTime);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lotteryIssue = getIntent().getStringExtra(NewBuyTogetherHallActivity.lotteryIssueKey);
        lotteryId = getIntent().getStringExtra(NewBuyTogetherHallActivity.lotteryIdKey);
        lotteryName = getIntent().getStringExtra(NewBuyTogetherHallActivity.lotteryNameKey);
        sysTime = getIntent().getStringExtra(NewBuyTogetherHallActivity.sysTimeKey);
        setTitle(R.string.buytogetherhall_hotstar);
        hideTitleBar();
    }
}
