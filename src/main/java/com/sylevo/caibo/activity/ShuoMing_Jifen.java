/*
 * Shows a fixed rules layout whose one changing line states the points cost per draw, passed as a
 * string under KEY_COST by createIntent.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sylevo.caibo.R;

/**
 * The points rules (积分说明): the cost of one draw that the points screens hand over.
 */
public class ShuoMing_Jifen extends BaseActivity {
    static final String KEY_COST = "shuomingjifen";

    public static Intent createIntent(Context context, String costPerRaffle) {
        Intent intent = new Intent(context, ShuoMing_Jifen.class);
        intent.putExtra(KEY_COST, costPerRaffle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shuoming_jifen);
        setTitle("积分说明");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        // A missing extra shows as 0 (每次抽奖消耗0积分). A given string is shown unparsed, e.g. "20"
        // gives 每次抽奖消耗20积分.
        String costPerRaffle = getIntent().getStringExtra(KEY_COST);
        ((TextView) findViewById(R.id.matchraffle_consume)).setText("每次抽奖消耗" + (costPerRaffle == null ? "0" : costPerRaffle) + "积分");
    }
}
