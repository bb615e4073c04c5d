/*
 * Shows the details of one football guess order. onCreate reads the order number and the virtual
 * money value from the intent, shows the number, starts loadDetail and then shows a loading
 * dialog. loadDetail fetches the order on an IO thread and handles the reply on the main thread,
 * dismissing the dialog on both success and error. On code "0000" it sets the win/lose labels and
 * the bet amount, then hands the match list to showBetList, which builds one row per match. The
 * request's Disposable is kept so onDestroy can cancel it.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class GuessDetailActivity extends BaseActivity {
    /**
     * Extra names that callers must use when building the intent; onCreate reads only
     * projectNumKey and virtualMoneyKey.
     */
    static String pkGameHelpInfoKey = "pkgamehelpinfo";
    static String projectNumKey = "projectNum";
    static String betCountKey = "betcount";
    static String virtualMoneyKey = "virtualmoney";
    /**
     * Set from the latest successful reply and then passed straight to showBetList.
     */
    List<FootballGameDetailsData.DetailsBean.ContentBean> contentList;
    String virtualMoney;
    String bonusAmount;
    /**
     * Held so onDestroy can cancel the request if the screen closes before the reply arrives.
     */
    private Disposable detailDisposable;

    @BindView(R.id.tv_yes)
    TextView      mTvYes;
    @BindView(R.id.tv_no)
    TextView      mTvNo;
    @BindView(R.id.tv_wait)
    TextView      mTvWait;
    @BindView(R.id.tv_bet_gold_num)
    TextView      mTvBetGoldNum;
    @BindView(R.id.ll_text)
    LinearLayout  mLlText;
    @BindView(R.id.tv_code)
    TextView      mTvCode;
    @BindView(R.id.mypk_betinfo_ll_betcontentlist)
    LinearLayout pk_ll_betcontentlist;

    private void loadDetail(String projectNum) {
        detailDisposable = CaiboApp.getInstance()
                .getAppClient()
                .getFootballGameDetails(projectNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<FootballGameDetailsData>() {
                    @Override
                    public void accept(FootballGameDetailsData lotterBonusDetailData) {
                        // Dismissed before any check, so the dialog closes even when the reply is
                        // null or carries an error code.
                        dismissLoadingDialog();
                        if (lotterBonusDetailData != null) {
                            // "0000" is the success code; any other code shows the server's
                            // message and leaves every view unchanged.
                            if (!lotterBonusDetailData.getCode().equals("0000")) {
                                showToast(lotterBonusDetailData.getMessage());
                            } else {
                                contentList = lotterBonusDetailData.getData().getContent();
                                bonusAmount = lotterBonusDetailData.getData().getBonus_amount();
                                // Status "1" shows only the no-win label and "2" shows only the
                                // win label, e.g. bonus "50" gives "中奖50金豆". Any other status
                                // leaves all three labels as the layout set them.
                                if (lotterBonusDetailData.getData().getBonus_status().equals("1")){
                                    mTvNo.setVisibility(View.VISIBLE);
                                    mTvYes.setVisibility(View.GONE);
                                    mTvWait.setVisibility(View.GONE);
                                }else if (lotterBonusDetailData.getData().getBonus_status().equals("2")){
                                    mTvNo.setVisibility(View.GONE);
                                    mTvYes.setVisibility(View.VISIBLE);
                                    mTvWait.setVisibility(View.GONE);
                                    mTvYes.setText("中奖"+lotterBonusDetailData.getData().getBonus_amount()+"金豆");
                                }
                                mTvBetGoldNum.setText(lotterBonusDetailData.getData().getAmount());
                                showBetList(contentList);
                            }
                        }
                    }
                }, new ErrorHandler(this) {
                    @Override
                    public void accept(Throwable throwable) {
                        // The ErrorHandler runs first, then the dialog is closed, because the
                        // success callback will not run for this request.
                        super.accept(throwable);
                        dismissLoadingDialog();
                    }
                });
    }

    String defaultText = "";

    private void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_detail);

        // If the extra is missing this is null, and the label then reads 订单编号 followed by the text
        // "null".
        String projectnum = getIntent().getStringExtra(projectNumKey);
        virtualMoney = getIntent().getStringExtra(virtualMoneyKey);
        init();
        mTvCode.setText("订单编号   " + projectnum);
        loadDetail(projectnum);
        // Called after loadDetail is started. The reply is delivered through the main-thread
        // scheduler, so it is handled only after onCreate returns, by which time the dialog is
        // already showing.
        showLoadingDialog();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the callbacks from touching the views of an activity that is being
        // destroyed.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Builds one inflated row per match and appends it to pk_ll_betcontentlist. A null list leaves
     * the container untouched. A non-null list first clears the container, so a repeat call
     * replaces the rows and does not duplicate them.
     */
    private void showBetList(List<FootballGameDetailsData.DetailsBean.ContentBean> contentList) {
        if (contentList != null) {
            pk_ll_betcontentlist.removeAllViews();
            for (int i = 0; i < contentList.size(); i++) {
                FootballGameDetailsData.DetailsBean.ContentBean betInfoBean = contentList.get(i);
                // With a null parent the row's root layout_ attributes are dropped, and addView
                // later gives the row the container's default layout params.
                View zucaiItem = getLayoutInflater().inflate(R.layout.mypk_zucai_item_layout, null);
                TextView changci = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_changci);
                TextView time = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_time);
                TextView hostname = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_hostname);
                TextView guestname = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_guestname);
                TextView winpeilv = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_winpeilv);
                TextView drawpeilv = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_drawpeilv);
                TextView matchtype = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype);
                LinearLayout matchtypeLl = (LinearLayout) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_matchtype_ll);
                TextView losepeilv = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_losepeilv);
                TextView rangqiu = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_rangqiu);
                TextView dan = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_dan);
                TextView touzhu = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_touzhu);
                TextView caiguo = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_caiguo);
                TextView score = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_score);
                TextView danguan_tag = (TextView) zucaiItem.findViewById(R.id.danguan_tag);
                TextView leaguename = (TextView) zucaiItem.findViewById(R.id.mybetrecordinfo_zucaiitem_tv_leaguename);
                // An empty match id leaves whatever text the row layout already has.
                if (!StringUtils.isEmpty((Object) betInfoBean.getCc_id())) {
                    changci.setText(betInfoBean.getCc_id());
                }
                time.setText(betInfoBean.getMatch_time());
                touzhu.setVisibility(View.VISIBLE);
                // Play types choose how the bet text is formatted. For "10", commas become line
                // breaks, e.g. "胜,平" shows as "胜" and "平" on two lines. Codes not listed here
                // leave the bet view visible with its layout text.
                if ("10".equals(betInfoBean.getPlay_type_code())) {
                    touzhu.setText(betInfoBean.getBetting().replace(",", "\n"));
                    rangqiu.setText("VS");
                } else if ("01".equals(betInfoBean.getPlay_type_code())) {
                    // handicap play: one bet per line, each outcome marked as a handicap result
                    if (betInfoBean.getBetting().split("\\)").length > 1) {
                        // split drops the trailing empty piece, so ")" is put back between the
                        // parts and once more at the end. For example, "胜(1.50)平(3.20)" becomes
                        // "胜(1.50)" and "平(3.20)" on two lines, which then read "让胜(1.50)" and
                        // "让平(3.20)".
                        StringBuilder touzhuvalue = new StringBuilder();
                        String[] touzhuinfo = betInfoBean.getBetting().split("\\)");
                        for (int j = 0; j < touzhuinfo.length; j++) {
                            // Adds the separator only before the second and later parts, not ahead
                            // of the first one.
                            if (!TextUtils.isEmpty(touzhuvalue)) {
                                touzhuvalue.append(")\n");
                            }
                            touzhuvalue.append(touzhuinfo[j]);
                        }
                        touzhu.setText(touzhuvalue.append(")").toString().replace("胜", "让胜").replace("负", "让负").replace("平", "让平"));
                    } else {
                        // Handles betting with at most one ")", so commas alone separate the bets,
                        // e.g. "胜,负" becomes "让胜" and "让负" on two lines.
                        touzhu.setText(betInfoBean.getBetting().replace(",", "\n").replace("胜", "让胜").replace("负", "让负").replace("平", "让平"));
                    }
                    String rq = betInfoBean.getHandcap();
                    // An empty value or "-" keeps the layout's handicap text. Otherwise spaces
                    // become "+", e.g. " 1" shows as "+1".
                    if (!TextUtils.isEmpty(rq) && !rq.equals("-")) {
                        rangqiu.setText(rq.replace(" ", "+"));
                    }
                } else if ("350".equals(betInfoBean.getPlay_type_code())) {
                    touzhu.setText(betInfoBean.getBetting());
                } else if ("100".equals(betInfoBean.getPlay_type_code())) {
                    touzhu.setText(betInfoBean.getBetting());
                } else if ("410".equals(betInfoBean.getPlay_type_code())) {
                    // Requires at least one "(" in betting. The part before it goes on the first
                    // line and the next piece on the second line, e.g. "3:1(7.00)" shows as "3:1"
                    // over "(7.00)". Anything after a second "(" is not shown.
                    String[] items = betInfoBean.getBetting().split("\\(");
                    touzhu.setText(items[0] + "\n(" + items[1]);
                } else if ("130".equals(betInfoBean.getPlay_type_code())) {
                    String[] items = betInfoBean.getBetting().split("\\(");
                    touzhu.setText(items[0] + "\n(" + items[1]);
                } else if ("140".equals(betInfoBean.getPlay_type_code())) {
                    String[] items = betInfoBean.getBetting().split("\\(");
                    touzhu.setText(items[0] + "\n(" + items[1]);
                }
                // is_hit "0" shows "-" and leaves the bet view's colours alone. "2" and "1" show
                // the score, or "-" if it is empty, then colour the bet as a win when the betting
                // text contains the result, e.g. betting "胜,平" with result "平".
                if (betInfoBean.getIs_hit().equals("0")) {
                    caiguo.setText("-");
                } else if (betInfoBean.getIs_hit().equals("2")) {
                    if (!StringUtils.isEmpty((Object) betInfoBean.getScore())) {
                        caiguo.setText(betInfoBean.getScore());
                    } else {
                        caiguo.setText("-");
                    }


                    // Here the result is not checked for empty. An empty result counts as a win,
                    // because contains("") is true.
                    if (betInfoBean.getBetting().contains(betInfoBean.getResult())) {
                        touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                        touzhu.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
                        touzhu.setTextColor(getResources().getColor(R.color.black));
                    }
                } else if (betInfoBean.getIs_hit().equals("1")) {
                    if (!StringUtils.isEmpty((Object) betInfoBean.getScore())) {
                        caiguo.setText(betInfoBean.getScore());
                    } else {
                        caiguo.setText("-");
                    }

                    // In this branch an empty result is drawn as a loss.
                    if (!StringUtils.isEmpty((Object) betInfoBean.getResult())) {
                        if (betInfoBean.getBetting().contains(betInfoBean.getResult())) {
                            touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                            touzhu.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
                            touzhu.setTextColor(getResources().getColor(R.color.black));
                        }
                    } else {
                        touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_lose_bg);
                        touzhu.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                // Runs after the is_hit branches, so a cancelled match always ends with the
                // win-style background and the text "取消".
                if ("取消".equals(betInfoBean.getResult())) {
                    touzhu.setBackgroundResource(R.drawable.xbp_fanandetail_win_bg);
                    touzhu.setTextColor(getResources().getColor(R.color.white));
                    caiguo.setText("取消");
                }
                // Exactly three odds map to win, draw and lose, e.g. "1.50,3.20,5.00" shows
                // "胜1.50", "平3.20" and "负5.00". Any other count hides all three labels but keeps
                // their space.
                String[] odds = betInfoBean.getOdds().split(",");

                if (odds.length == 3) {
                    winpeilv.setText("胜" + odds[0]);
                    drawpeilv.setText("平" + odds[1]);
                    losepeilv.setText("负" + odds[2]);
                } else {
                    winpeilv.setVisibility(View.INVISIBLE);
                    drawpeilv.setVisibility(View.INVISIBLE);
                    losepeilv.setVisibility(View.INVISIBLE);
                }

                // Team names longer than four characters are cut to their first four.
                hostname.setText(betInfoBean.getHome_name().length() > 4 ? betInfoBean.getHome_name().substring(0, 4) : betInfoBean.getHome_name());
                guestname.setText(betInfoBean.getAway_name().length() > 4 ? betInfoBean.getAway_name().substring(0, 4) : betInfoBean.getAway_name());
                pk_ll_betcontentlist.addView(zucaiItem);
            }
        }
    }
}
