package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * One 夺宝 product. issue is the draw issue, "-" when the caller has none; productNo names the
 * product.
 */
public class GoodsDetailsActivity extends BaseActivity {
    private String issue;
    private String productNo;

    public static Intent createIntent(Context context, String issue, String productNo) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("issue", issue);
        intent.putExtra("productNo", productNo);
        return intent;
    }

    public static Intent newIntent(Context context, String issue, String productNo) {
        return createIntent(context, issue, productNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        issue = getIntent().getStringExtra("issue");
        productNo = getIntent().getStringExtra("productNo");
    }
}
