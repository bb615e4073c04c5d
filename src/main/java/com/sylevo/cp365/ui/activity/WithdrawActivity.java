package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Withdrawal of a red packet's amount, opened from the red packet and koi detail pages.
 */
public class WithdrawActivity extends BaseActivity {
    private String withdrawAmount;
    private String withdrawDetailsId;

    public static void start(Context context, String withdrawAmount, String withdrawDetailsId) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("withdrawAmount", withdrawAmount);
        intent.putExtra("withdrawDetailsId", withdrawDetailsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        withdrawAmount = getIntent().getStringExtra("withdrawAmount");
        withdrawDetailsId = getIntent().getStringExtra("withdrawDetailsId");
    }
}
