/*
 * Loads the server's draw list once in onCreate and picks the entry whose product number matches
 * productNo and, unless issue is "-", whose issue matches too. It then fills the picture, name,
 * issue and state views from that entry. find and show run in that order on the main thread, and a
 * missing list or no match both end in the same no-info message.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.DrawSoonData;
import com.sylevo.cp365.network.ErrorHandler;

import app.image.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One 夺宝 product. issue is the draw issue, "-" when the caller has none; productNo names the
 * product. The product is the one of that number (and issue) among the 夺宝 draws that the server
 * lists (getDrawSoonList), shown with its picture, issue and draw state.
 */
public class GoodsDetailsActivity extends BaseActivity {
    private String issue;
    private String productNo;

    /**
     * Only the two strings travel in the intent. A null issue matches no entry in find, because it
     * is neither "-" nor equal to any entry's issue.
     */
    public static Intent createIntent(Context context, String issue, String productNo) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("issue", issue);
        intent.putExtra("productNo", productNo);
        return intent;
    }

    /**
     * Builds the same intent as createIntent.
     */
    public static Intent newIntent(Context context, String issue, String productNo) {
        return createIntent(context, issue, productNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        issue = getIntent().getStringExtra("issue");
        productNo = getIntent().getStringExtra("productNo");
        setContentView(R.layout.activity_goods_details);
        setTitle("商品详情");
        // The draw list shows at most three pages of 20.
        appClient.getDrawSoonList("1", "60").compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> show(find(data)), new ErrorHandler(this));
    }

    /**
     * Returns the first match in list order, so duplicate entries for one product and issue
     * resolve to the earliest one. A null list returns null.
     */
    private DrawSoonData.DataEntity find(DrawSoonData data) {
        if (data.getData() == null) {
            return null;
        }
        for (DrawSoonData.DataEntity entity : data.getData()) {
            // Entries with a null product number are skipped. An issue of "-" accepts any issue of
            // the product, e.g. productNo "P1" with issue "-" returns the first P1 entry in the
            // list.
            if (entity.getProduct_no() != null && entity.getProduct_no().equals(productNo)
                    && ("-".equals(issue) || entity.getIssue().equals(issue))) {
                return entity;
            }
        }
        return null;
    }

    /**
     * Only statuses "2" and "1" set the state text; with any other status the picture, name and
     * issue are still filled, but the state view keeps what the layout gave it.
     */
    private void show(DrawSoonData.DataEntity entity) {
        TextView state = findViewById(R.id.goods_state);
        if (entity == null) {
            state.setText("暂无该商品的夺宝信息");
            return;
        }
        ImageLoader.load(this, entity.getProduct_pic(), (ImageView) findViewById(R.id.goods_pic), -1, -1);
        ((TextView) findViewById(R.id.goods_name)).setText(entity.getProduct_name());
        ((TextView) findViewById(R.id.goods_issue)).setText("第" + entity.getIssue() + "期");
        if ("2".equals(entity.getIssue_status())) {
            state.setText("获奖者:" + entity.getBonus_nick_name() + "\n参与人次:" + entity.getParticipation_time()
                    + "\n幸运号码:" + entity.getLuck_number() + "\n揭晓时间:" + entity.getLottery_time());
        } else if ("1".equals(entity.getIssue_status())) {
            state.setText("即将揭晓\n揭晓时间:" + entity.getLottery_time());
        }
    }
}
