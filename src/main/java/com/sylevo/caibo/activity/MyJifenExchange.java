/*
 * Shows the points exchange screen from two strings in the intent: the user's points and the
 * points one draw costs. createIntent writes both, and onCreate reads them back into the fields
 * before showing them.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sylevo.caibo.R;

/**
 * The points exchange (积分兑换): the user's points and the cost of one draw come with it, and the
 * screen shows both.
 */
public class MyJifenExchange extends BaseActivity {
    /**
     * Keys shared by createIntent and onCreate; an intent built elsewhere must use the same
     * strings.
     */
    static final String KEY_JIFEN = "myjifen";
    static final String KEY_COST = "shuomingjifen";

    String jifen;
    String costPerRaffle;

    public static Intent createIntent(Context context, String jifen, String costPerRaffle) {
        Intent intent = new Intent(context, MyJifenExchange.class);
        intent.putExtra(KEY_JIFEN, jifen);
        intent.putExtra(KEY_COST, costPerRaffle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myjifen_exchange);
        // Either value may be missing; the labels then show 0 rather than null.
        jifen = getIntent().getStringExtra(KEY_JIFEN);
        costPerRaffle = getIntent().getStringExtra(KEY_COST);
        setTitle("积分兑换");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        ((TextView) findViewById(R.id.myjifen_num_tv)).setText("我的积分：" + (jifen == null ? "0" : jifen));
        ((TextView) findViewById(R.id.matchraffle_consume)).setText("每次抽奖消耗" + (costPerRaffle == null ? "0" : costPerRaffle) + "积分");
    }
}
