/*
 * Shows the details of one football bet, identified by a project number that createIntent puts
 * into the launching Intent. onCreate inflates the layout, looks up the views, starts the network
 * request and shows a loading dialog. The request runs on an IO thread and its result comes back
 * on the main thread, where the handler fills in the amount, project number and win state. It then
 * rebuilds the bet-row list in bindContent, which inflates one row per content item and formats
 * the betting text by play type code. The request's Disposable is kept so onDestroy can cancel a
 * pending result before the views are gone.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.FootballGameDetailsData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FootballGameDetailActivity extends BaseActivity implements View.OnClickListener {
    TextView winAboveText;

    LinearLayout betContentList;
    LinearLayout bottomLayout;

    TextView timeText;
    TextView shortNoText;
    TextView bonusStateText;

    TextView moneyText;
    TextView yesText;
    TextView noText;
    TextView waitText;
    Context context;
    /**
     * Intent extra keys: createIntent writes projectNumKey, and onCreate reads projectNumKey and
     * virtualMoneyKey.
     */
    static String helpInfoKey = "pkgamehelpinfo";
    static String projectNumKey = "projectNum";
    static String betCountKey = "betcount";
    static String virtualMoneyKey = "virtualmoney";

    String amount;
    String bonusAmount;
    List<FootballGameDetailsData.DetailsBean.ContentBean> contentList;

    /**
     * This starts as an empty string rather than null, so it holds a non-null value before the
     * response arrives.
     */
    String bonusStatus = "";

    private Disposable detailsDisposable;

    /**
     * This is the entry point for opening the screen; only the project number is stored, under
     * projectNumKey.
     */
    public static Intent createIntent(Context context, String projectNum) {
        Intent intent = new Intent(context, FootballGameDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(projectNumKey, projectNum);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 足球游戏详情
     */
    private void loadGameDetails(final String gameId) {
        // subscribeOn applies to the source wherever it appears in the chain, so the request runs
        // on an IO thread, while observeOn delivers the result to both consumers on the main
        // thread, where touching views is allowed.
        detailsDisposable = CaiboApp.getInstance().getAppClient().getFootballGameDetails(gameId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<FootballGameDetailsData>() {
                    @Override
                    public void accept(FootballGameDetailsData footballGameDetailsData){
                        // Both the success consumer and the error handler dismiss the dialog, so
                        // it closes whatever the outcome; a null response only closes the dialog.
                        dismissLoadingDialog();
                        if (footballGameDetailsData != null) {
                            // Only code "0000" counts as success; any other code shows the
                            // server's message and leaves the screen unfilled.
                            if (!footballGameDetailsData.getCode().equals("0000")) {
                                showToast(footballGameDetailsData.getMessage());
                            } else {
                                contentList = footballGameDetailsData.getData().getContent();
                                bonusAmount = footballGameDetailsData.getData().getBonus_amount();


                                // This overwrites the amount read from the Intent extra in
                                // onCreate; the text view is only updated when the value is
                                // non-empty, otherwise it keeps the layout text.
                                amount = footballGameDetailsData.getData().getAmount();
                                if (!StringUtils.isEmpty((Object) amount)) {
                                    moneyText.setText(amount);
                                }


                                // The project number passed in, not a field from the response, is
                                // shown as the short number.
                                shortNoText.setText(gameId);

                                // Status "0" shows the waiting view and "2" shows the win view,
                                // for example bonusAmount "50" becomes "中奖50金豆"; null, empty, "1"
                                // or any other value falls through to the no-win view.
                                bonusStatus = footballGameDetailsData.getData().getBonus_status();
                                if (!StringUtils.isEmpty((Object) bonusStatus) && bonusStatus.equals("0")) {
                                    noText.setVisibility(View.GONE);
                                    waitText.setVisibility(View.VISIBLE);
                                    yesText.setVisibility(View.GONE);
                                } else if ("2".equals(bonusStatus)) {
                                    noText.setVisibility(View.GONE);
                                    waitText.setVisibility(View.GONE);
                                    yesText.setVisibility(View.VISIBLE);
                                    yesText.setText("中奖" + bonusAmount + "金豆");
                                } else {
                                    noText.setVisibility(View.VISIBLE);
                                    waitText.setVisibility(View.GONE);
                                    yesText.setVisibility(View.GONE);
                                }
                                bindContent(contentList);
                            }
                        }
                    }
                }, new ErrorHandler(this) {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        FootballGameDetailActivity.this.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 绑定选项
     */
    private void bindContent(List<FootballGameDetailsData.DetailsBean.ContentBean> list) {
        // A null list leaves any rows already shown; a non-null list replaces all existing rows,
        // so an empty list clears them.
        if (list != null) {
            betContentList.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                FootballGameDetailsData.DetailsBean.ContentBean item = list.get(i);
                // Inflating with a null parent means the layout_ attributes on the item's root are
                // ignored when the row is added below.
                View view = getLayoutInflater().inflate(R.layout.mypk_zucai_item_layout, null);
                TextView tv_changci = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_changci);
                TextView tv_time = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_time);

                TextView tv_hostname = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_hostname);
                TextView tv_guestname = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_guestname);


                TextView tv_winpeilv = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_winpeilv);
                TextView tv_drawpeilv = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_drawpeilv);
                TextView tv_losepeilv = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype);
                LinearLayout tv_losell = (LinearLayout) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype_ll);
                TextView tv_losepeilv1 = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_losepeilv);


                TextView tv_rangqiu = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_rangqiu);
                TextView tv_dan = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_dan);
                TextView tv_touzhu = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_touzhu);
                TextView tv_caiguo = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_caiguo);
                TextView tv_score = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_score);
                TextView danguan_tag = (TextView) view.findViewById(R.id.danguan_tag);
                TextView tv_leaguename = (TextView) view.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_leaguename);
                // The match id is only written when it is non-empty; otherwise the row keeps its
                // layout default.
                if (!StringUtils.isEmpty((Object) item.getCc_id())) {
                    tv_changci.setText(item.getCc_id());
                }
                tv_time.setText(item.getMatch_time());

                tv_touzhu.setVisibility(View.VISIBLE);
                // Play type "10" puts each comma-separated choice on its own line, for example
                // "胜,平" becomes two lines, and the handicap column shows "VS".
                if ("10".equals(item.getPlay_type_code())) {
                    String betting = item.getBetting().replace(",", "\n");
                    tv_touzhu.setText(betting);
                    tv_rangqiu.setText("VS");
                } else if ("01".equals(item.getPlay_type_code())) {

                    // Splitting on ")" drops trailing empty pieces, so "胜(1.5)" gives one piece
                    // and takes the else branch, while "胜(1.5),平(2.0)" gives two pieces and is
                    // rebuilt below.
                    if (item.getBetting().split("\\)").length > 1) { //多玩法 中间加换行
                        StringBuilder multiPlayStrBuilder = new StringBuilder();
                        String[] multiPlayStrDivider = item.getBetting().split("\\)");
                        for (int a = 0; a < multiPlayStrDivider.length; a++) {
                            // A ")" and a newline go before every piece except the first; the
                            // closing ")" removed by the split is appended once at the end, so the
                            // example above becomes "胜(1.5)\n,平(2.0)" before the prefixes are
                            // added.
                            if (!TextUtils.isEmpty(multiPlayStrBuilder)) {
                                multiPlayStrBuilder.append(")\n");
                            }

                            multiPlayStrBuilder.append(multiPlayStrDivider[a]);

                        }
                        // Each of 胜, 负 and 平 gets the 让 prefix; because 让 is none of the three,
                        // later replacements never double it, giving "让胜(1.5)\n,让平(2.0)".
                        String multiPlayStr = multiPlayStrBuilder.append(")").toString()
                                .replace("胜", "让胜")
                                .replace("负", "让负")
                                .replace("平", "让平");

                        tv_touzhu.setText(multiPlayStr);
                    } else //单玩法 逗号换行
                    {
                        // A single play still gets the prefixes, with commas turned into line
                        // breaks, for example "胜,负" becomes "让胜\n让负".
                        tv_touzhu.setText(item.getBetting().replace(",", "\n")
                                .replace("胜", "让胜")
                                .replace("负", "让负")
                                .replace("平", "让平"));

                    }

                    // A handicap of "-" or an empty one leaves the layout default; otherwise
                    // spaces become "+", for example " 1" becomes "+1".
                    String handcap = item.getHandcap();
                    if (!TextUtils.isEmpty(handcap) && !handcap.equals("-")) {
                        tv_rangqiu.setText(handcap.replace(" ", "+"));
                    }
                } else if ("350".equals(item.getPlay_type_code())) {
                    tv_touzhu.setText(item.getBetting());

                } else if ("100".equals(item.getPlay_type_code())) {
                    tv_touzhu.setText(item.getBetting());

                } else if ("410".equals(item.getPlay_type_code())) {
                    // The text is split at "(" so the part in parentheses moves to a second line,
                    // for example "A(2.1)" becomes "A\n(2.1)"; this requires at least one "(", and
                    // anything after a second "(" is not shown. Play type codes not matched above
                    // leave tv_touzhu with its layout text.
                    String[] x = item.getBetting().split("\\(");
                    tv_touzhu.setText(x[0] + "\n" + "(" + x[1]);

                } else if ("130".equals(item.getPlay_type_code())) {
                    String[] x = item.getBetting().split("\\(");
                    tv_touzhu.setText(x[0] + "\n" + "(" + x[1]);

                } else if ("140".equals(item.getPlay_type_code())) {
                    String[] x = item.getBetting().split("\\(");
                    tv_touzhu.setText(x[0] + "\n" + "(" + x[1]);
                }

                // Hit state "0" shows "-" and keeps the default style; "2" uses the win background
                // with white text, and "1" uses the lose background with black text. Both of those
                // show the score, or "-" when it is empty, and any other value leaves the row
                // unstyled.
                if (item.getIs_hit().equals("0")) {
                    tv_caiguo.setText("-");
                } else if (item.getIs_hit().equals("2")) {
                    if (!StringUtils.isEmpty((Object) item.getScore())) {
                        tv_caiguo.setText(item.getScore());
                    } else {
                        tv_caiguo.setText("-");
                    }
                    tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                    tv_touzhu.setTextColor(getResources().getColor(R.color.white));

                } else if (item.getIs_hit().equals("1")) {
                    if (!StringUtils.isEmpty((Object) item.getScore())) {
                        tv_caiguo.setText(item.getScore());
                    } else {
                        tv_caiguo.setText("-");
                    }
                    tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);

                    tv_touzhu.setTextColor(getResources().getColor(R.color.black));

                }
                // A cancelled match overrides the hit styling set above, because it runs
                // afterwards: it forces the win background and white text and shows "取消" instead
                // of the score.
                if ("取消".equals(item.getResult())) {
                    tv_touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                    tv_touzhu.setTextColor(getResources().getColor(R.color.white));
                    tv_caiguo.setText("取消");
                }

                // Odds need exactly three comma-separated values, for example "1.5,3.2,5.0"
                // becomes 胜1.5, 平3.2 and 负5.0; any other count hides the three views with
                // INVISIBLE, so the row keeps its width.
                String[] x = item.getOdds().split(",");
                if (x.length == 3) {
                    tv_winpeilv.setText("胜" + x[0]);
                    tv_drawpeilv.setText("平" + x[1]);
                    tv_losepeilv1.setText("负" + x[2]);
                } else {
                    tv_winpeilv.setVisibility(View.INVISIBLE);
                    tv_drawpeilv.setVisibility(View.INVISIBLE);
                    tv_losepeilv1.setVisibility(View.INVISIBLE);

                }
                // Team names longer than four characters are cut to their first four, so a
                // five-character name loses its last character.
                tv_hostname.setText(item.getHome_name().length() > 4 ? item.getHome_name().substring(0, 4) : item.getHome_name());
                tv_guestname.setText(item.getAway_name().length() > 4 ? item.getAway_name().substring(0, 4) : item.getAway_name());

                // Rows are appended in list order, so the screen order follows the server's
                // content order.
                betContentList.addView(view);

            }

        }
    }



    /**
     * This must run after setContentView, because each lookup searches the inflated layout; the
     * bottom block is forced visible regardless of its layout default.
     */
    public void initViews() {
        winAboveText = (TextView) findViewById(R.id.mybetrecordinfo_tv_win_above);
        yesText = (TextView) findViewById(R.id.tv_yes);
        waitText = (TextView) findViewById(R.id.tv_wait);
        noText = (TextView) findViewById(R.id.tv_no);

        moneyText = (TextView) findViewById(R.id.mybetrecordinfo_tv_basic_moneytv);
        betContentList = (LinearLayout) findViewById(R.id.mypk_betinfo_ll_betcontentlist);

        bottomLayout = (LinearLayout) findViewById(R.id.pkdetail_ll_basic_bottom);
        bottomLayout.setVisibility(View.VISIBLE);

        shortNoText = (TextView) findViewById(R.id.pkdetail_tv_basic_shortno);

        timeText = (TextView) findViewById(R.id.pkdetail_tv_basic_time);
        bonusStateText = (TextView) findViewById(R.id.pkdetail_tv_basic_bottom_zhongjiangstate);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself is kept as the Context.
        context = this;
        setContentView(R.layout.footballgamedetailinfo_layout);
        // The back arrow simply finishes the activity.
        findViewById(R.id.return_iv).setOnClickListener(view -> finish());
        String projectNum;
        initViews();
        projectNum = getIntent().getStringExtra(projectNumKey);
        // createIntent does not put this extra, so it can be null; a successful response replaces
        // it anyway.
        amount = getIntent().getStringExtra(virtualMoneyKey);
        // The dialog is shown after the request starts, but since the result is posted to the main
        // thread, it cannot arrive before onCreate returns and the dialog is up.
        loadGameDetails(projectNum);
        showLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late response from updating views of a destroyed activity; the null
        // check covers the case where no request was ever started.
        if (detailsDisposable != null) {
            detailsDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }
}
