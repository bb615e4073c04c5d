package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts a follow-bet order (发起跟单) from a bet confirm page. The intent carries the bet as the
 * confirm page built it: lottery id or issue number, play mode, issue, bet content, amount,
 * privacy, multiple, chase count and the current balance.
 */
public class GenDanAcitivity extends BaseActivity {
    private String lotteryId;
    private String playType;
    private String issue;
    private String content;
    private int amount;
    private byte privacy;
    private short multiple;
    private int chaseCount;
    private double balance;

    public static Intent createIntent(Context context, String lotteryId, String playType, String issue, String content,
                                      int amount, byte privacy, short multiple, int chaseCount, double balance) {
        Intent intent = new Intent(context, GenDanAcitivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("lotteryId", lotteryId);
        bundle.putString("playType", playType);
        bundle.putString("issue", issue);
        bundle.putString("content", content);
        bundle.putInt("amount", amount);
        bundle.putByte("privacy", privacy);
        bundle.putShort("multiple", multiple);
        bundle.putInt("chaseCount", chaseCount);
        bundle.putDouble("balance", balance);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntent(Context context, String lotteryId, byte playType, String issue, String content,
                                      int amount, byte privacy, short multiple, int chaseCount, double balance) {
        return createIntent(context, lotteryId, String.valueOf(playType), issue, content, amount, privacy, multiple, chaseCount, balance);
    }

    public static Intent newIntent(Context context, String lotteryId, String playType, String issue, String content,
                                   int amount, byte privacy, short multiple, int chaseCount, double balance) {
        return createIntent(context, lotteryId, playType, issue, content, amount, privacy, multiple, chaseCount, balance);
    }

    public static Intent newIntent(Context context, String lotteryId, byte playType, String issue, String content,
                                   int amount, byte privacy, short multiple, int chaseCount, double balance) {
        return createIntent(context, lotteryId, String.valueOf(playType), issue, content, amount, privacy, multiple, chaseCount, balance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lotteryId = bundle.getString("lotteryId");
            playType = bundle.getString("playType");
            issue = bundle.getString("issue");
            content = bundle.getString("content");
            amount = bundle.getInt("amount");
            privacy = bundle.getByte("privacy");
            multiple = bundle.getShort("multiple");
            chaseCount = bundle.getInt("chaseCount");
            balance = bundle.getDouble("balance");
        }
    }
}
