/*
 * Loads the detail of one order, chosen by orderId, and renders it. The request is built in
 * loadGameDetails, runs on an IO thread and is observed on the main thread. On a "0000" reply it
 * sets the result header, the explanation, the order number and the amount, then rebuilds one row
 * per content entry through populateBetList, which shares the response list through contentList.
 * onCreate must bind the views and read orderId before loadGameDetails, because the subscriber
 * writes into those fields. The Disposable is kept so onDestroy can cancel a reply still in
 * flight.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.FootballGameDetailsData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BasketballGameDetailActivity extends BaseActivity {


    /**
     * Read from the "orderId" extra that createIntent writes, then used both for the request and
     * for the order number shown on screen.
     */
    private String orderId;

    private TextView winView;
    private TextView loseView;
    private TextView waitView;
    private TextView goldNumView;
    private LinearLayout betLayout;
    private TextView orderIdView;
    private TextView winStatusBottomView;
    /**
     * Assigned in loadGameDetails and disposed in onDestroy, so a late reply cannot reach views of
     * a destroyed activity.
     */
    private Disposable detailDisposable;

    /**
     * Replaced by each successful reply and read only by populateBetList.
     */
    List<FootballGameDetailsData.DetailsBean.ContentBean> contentList;


    /**
     * The extra key "orderId" must match the one read in onCreate, or the request goes out with a
     * null id.
     */
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, BasketballGameDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_game_detail);
        winView = (TextView) findViewById(R.id.tv_yes);
        loseView = (TextView) findViewById(R.id.tv_no);
        waitView = (TextView) findViewById(R.id.tv_wait);
        goldNumView = (TextView) findViewById(R.id.goldNum);
        betLayout = (LinearLayout) findViewById(R.id.bet_layout);
        orderIdView = (TextView) findViewById(R.id.orderId);
        winStatusBottomView = (TextView) findViewById(R.id.win_status_bottom);
        findViewById(R.id.return_iv).setOnClickListener(v -> finish());
        // Must come before loadGameDetails, which passes this value to the request.
        orderId = getIntent().getStringExtra("orderId");
        loadGameDetails();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before loadGameDetails has assigned the field.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * subscribeOn puts the network call on Schedulers.io, and observeOn delivers the result on the
     * main thread, so accept can touch views directly.
     */
    private void loadGameDetails() {
        detailDisposable = CaiboApp
                .getInstance()
                .getAppClient()
                .getFootballGameDetails(orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<FootballGameDetailsData>() {
                       @Override
                       public void accept(FootballGameDetailsData footballGameDetailsData) {
                           // Runs on every delivered reply, including those with a code other than
                           // "0000", but not on the error path.
                           dismissLoadingDialog();
                           if (footballGameDetailsData != null) {
                               // Any code other than "0000" only shows the server message and
                               // leaves every view unchanged.
                               if (!"0000".equals(footballGameDetailsData.getCode())) {
                                   showToast(footballGameDetailsData.getMessage());
                               } else {
                                   // Each known status shows exactly one of the three header
                                   // views; any other status keeps the layout's own visibility but
                                   // still fills the text fields below.
                                   if ("0".equals(footballGameDetailsData.getData().getBonus_status())) {
                                       // 代表未开奖
                                       loseView.setVisibility(View.GONE);
                                       winView.setVisibility(View.GONE);
                                       waitView.setVisibility(View.VISIBLE);
                                   } else if ("1".equals(footballGameDetailsData.getData().getBonus_status())) {
                                       // 代表未中奖
                                       loseView.setVisibility(View.VISIBLE);
                                       winView.setVisibility(View.GONE);
                                       waitView.setVisibility(View.GONE);
                                   } else if ("2".equals(footballGameDetailsData.getData().getBonus_status())) {
                                       // 代表中奖
                                       loseView.setVisibility(View.GONE);
                                       winView.setVisibility(View.VISIBLE);
                                       waitView.setVisibility(View.GONE);
                                       // For example, a bonus_amount of "50" gives "中奖50金豆".
                                       winView.setText("中奖" + footballGameDetailsData.getData().getBonus_amount() + "金豆");
                                   }
                                   // 奖金的说明
                                   winStatusBottomView.setText(footballGameDetailsData.getData().getBonus_status_explain());
                                   // 订单号
                                   orderIdView.setText("订单号" + orderId);
                                   // 金豆
                                   goldNumView.setText(footballGameDetailsData.getData().getAmount());
                                   // An empty list skips populateBetList, so rows from an earlier
                                   // reply stay, because betLayout is cleared only inside that
                                   // method.
                                   contentList = footballGameDetailsData.getData().getContent();
                                   if (contentList.size() > 0) {
                                       populateBetList();
                                   }
                               }
                           }
                       }
                   },
                        new ErrorHandler(this) {
                            // Only delegates to ErrorHandler; the loading dialog is not dismissed
                            // here.
                            @Override
                            public void accept(Throwable e) {
                                super.accept(e);
                            }
                        }
                );
    }

    /**
     * Clears betLayout and then inflates one row per entry of contentList, in list order, so
     * repeated calls never stack duplicate rows.
     */
    private void populateBetList() {
        betLayout.removeAllViews();
        for (int i = 0; i < contentList.size(); i++) {
            FootballGameDetailsData.DetailsBean.ContentBean contentBean = contentList.get(i);
            // Passing false for attachToRoot lets the layout parameters come from betLayout while
            // the row is attached only once, by addView at the end of the loop.
            View view = LayoutInflater.from(BasketballGameDetailActivity.this).inflate(R.layout.item_basketballgame_detail_bet, betLayout, false);
            TextView ccid = (TextView) view.findViewById(R.id.bet_ccid);
            TextView guestName = (TextView) view.findViewById(R.id.bet_guestName);
            TextView hostName = (TextView) view.findViewById(R.id.bet_hostName);
            TextView leagueName = (TextView) view.findViewById(R.id.bet_leagueName);
            TextView score = (TextView) view.findViewById(R.id.bet_score);
            TextView detailDes = (TextView) view.findViewById(R.id.bet_result_score);
            TextView betting = (TextView) view.findViewById(R.id.bet_playType);
            ccid.setText(contentBean.getCc_id());
            guestName.setText(contentBean.getAway_name());
            hostName.setText(contentBean.getHome_name());
            leagueName.setText(contentBean.getLeague_name());
            score.setText(contentBean.getHandcap());
            // More than one piece after splitting on ")" means text follows the first ")", and a
            // line break is then put after it. For example, "(+3.5)胜" splits into ["(+3.5", "胜"]
            // and becomes "(+3.5)\n让分主胜". A string that ends in ")" splits into a single piece,
            // because trailing empty strings are dropped, so it takes the else branch.
            if (contentBean.getBetting().split("\\)").length > 1) {
                String betTypeBefore = contentBean.getBetting().substring(0, contentBean.getBetting().indexOf(")") + 1);
                String betTypeAfter = contentBean.getBetting().substring(contentBean.getBetting().indexOf(")") + 1, contentBean.getBetting().length());
                String betTypeAll = betTypeBefore + "\n" + betTypeAfter;
                betting.setText(betTypeAll.replace("胜", "让分主胜").replace("负", "让分主负"));
            } else {
                betting.setText(contentBean.getBetting().replace("胜", "让分主胜").replace("负", "让分主负"));
            }

            // Values of is_hit other than "0", "1" and "2" leave the result text and the colours
            // as inflated.
            if ("0".equals(contentBean.getIs_hit())) {
                // 未开奖
                detailDes.setText("-");
            } else if ("1".equals(contentBean.getIs_hit()) || "2".equals(contentBean.getIs_hit())) {
                // 已开奖
                // 将数据展示结果，如果"-"那么展示"-"
                if (!TextUtils.isEmpty(contentBean.getScore())) {
                    // The score, a blank line, then the result text.
                    detailDes.setText(contentBean.getScore() + "\n\n" + contentBean.getResult());
                } else {
                    detailDes.setText("-");
                }

                // 2代表中 背景颜色red
                // 1 代表未中 黄色yellow
                if ("2".equals(contentBean.getIs_hit())) {
                    betting.setTextColor(getResources().getColor(R.color.white));
                    betting.setBackgroundResource(R.drawable.bg_win_status_red);
                } else {
                    betting.setTextColor(getResources().getColor(R.color.black_87));
                    betting.setBackgroundResource(R.drawable.bg_win_status_yellow);
                }
            }
            // 赛果是取消
            if ("取消".equals(contentBean.getResult())) {
                betting.setTextColor(getResources().getColor(R.color.white));
                betting.setBackgroundResource(R.drawable.bg_win_status_red);
                detailDes.setText("取消");
            }
            // The row goes in only after all of its fields are set.
            betLayout.addView(view);
        }
    }
}
