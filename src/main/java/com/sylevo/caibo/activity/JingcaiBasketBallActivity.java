/*
 * Fetches the server time, takes its date as the issue, then loads that day's 胜负 bet list and
 * parses each entry into a JingcaiBean in matches. MatchAdapter draws the rows. A tap on an odds
 * toggles firstChecked or secondChecked and the selected codes, then calls refreshCount, which
 * derives betCount and the pass-type and count labels from the picks. onClick either clears all
 * picks or, when betCount and the 8-match cap allow it, passes the picked beans, the single N串1
 * pass type and the issue to JingCaiBasketBallQRActivity. The Rx chain is held in request and
 * disposed in onDestroy.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.cp365.caipiaodata.JCBetList;
import com.sylevo.cp365.caipiaodata.SystemTimeData;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.network.ErrorHandler;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 竞彩篮球投注（胜负）：the matches of the day's bet list with the home win and home loss odds,
 * picked by tapping an odds; two or more picked matches make one N串1 pass, whose bets the bottom
 * bar counts, and the confirm button opens JingCaiBasketBallQRActivity with them. The intent
 * builders below carry the callers' choices as extras, under the parameter names.
 */
public class JingcaiBasketBallActivity extends ZucaiLotteryActivity {
    /** 篮球胜负 */
    static final byte PLAY_TYPE = 11;
    /** The option codes of 主胜 and 主负, as the tickets carry them. */
    static final String[] CODES = {"3", "0"};
    /**
     * Index-aligned with CODES and with the beans' flags: index 0 is 主胜 and firstChecked, index 1
     * is 主负 and secondChecked.
     */
    static final String[] NAMES = {"主胜", "主负"};

    /**
     * Every parsed match; the picks live on each bean's own flags, not in a separate list.
     */
    final ArrayList<JingcaiBean> matches = new ArrayList<JingcaiBean>();
    BaseAdapter adapter;
    TextView countView, passTypeView;
    View noDataView;
    /**
     * Empty until loadMatches sets it to the server date; it is passed on as the issue of the
     * confirm screen.
     */
    String issue = "";
    /**
     * Recomputed by refreshCount; 0 means the confirm button refuses.
     */
    int betCount;
    /**
     * Kept so onDestroy can dispose the chain.
     */
    Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jczq_pick);
        setTitle("竞彩篮球");
        ListView listView = (ListView) findViewById(R.id.jczq_lv);
        countView = (TextView) findViewById(R.id.jclottery_tv_zhu);
        passTypeView = (TextView) findViewById(R.id.jclottery_chuanfa);
        noDataView = findViewById(R.id.jc_nodata);
        adapter = new MatchAdapter();
        listView.setAdapter(adapter);
        findViewById(R.id.jclottery_clear).setOnClickListener(this);
        findViewById(R.id.jclottery_selOK).setOnClickListener(this);
        // Run before any data arrives, so the bar starts as "过关方式" and "已选0场".
        refreshCount();
        loadMatches();
        setReady(true);
    }

    /** The server's date, then the bet list of that day for this play. */
    private void loadMatches() {
        startLogoWaitDialog();
        final AppClient client = new AppClient();
        request = client.getSystemTime()
                .flatMap(new Function<app.rx.ResponseData, ObservableSource<app.rx.ResponseData>>() {
                    @Override
                    public ObservableSource<app.rx.ResponseData> apply(app.rx.ResponseData response) {
                        // The issue is the part of the server time before its first space, so a
                        // stamp of the form "D T" gives "D"; this runs on the io thread, before
                        // the bet-list request.
                        issue = SystemTimeData.parse(response.stream, response.code).systemTime.split(" ")[0];
                        // Requests the bet list of PLAY_TYPE for the issue date just taken.
                        return client.getBetList((byte) 1, PLAY_TYPE, "", "-", issue, "gg");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<app.rx.ResponseData>() {
                    @Override
                    public void accept(app.rx.ResponseData response) {
                        // The wait dialog is closed on the success path and on the error path.
                        closeLogoWaitDialog();
                        showMatches(JCBetList.parse(response.stream, response.code));
                    }
                }, new ErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The shared ErrorHandler handles the error first; this screen then closes
                        // the dialog and shows the no-data view.
                        super.accept(throwable);
                        closeLogoWaitDialog();
                        noDataView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Each entry is one match, its fields joined by ';' as the football list has them: playId,
     * matchId, matchNo, week, league, home team, guest team, handicap, the 主胜 and 主负 odds
     * (separated by a space), isZhongli.
     */
    void showMatches(JCBetList list) {
        matches.clear();
        for (String entry : list.betList) {
            // The limit of -1 keeps trailing empty fields, so an entry ending in ';' still has its
            // last field and isZhongli becomes "".
            String[] fields = entry.split(";", -1);
            // Entries with fewer than the nine required fields are skipped without notice.
            if (fields.length < 9) {
                continue;
            }
            JingcaiBean bean = new JingcaiBean();
            bean.playId = fields[0];
            bean.setMatchId(fields[1]);
            // The match id is also used as the bean's tag.
            bean.setTag(fields[1]);
            bean.matchNo = fields[2];
            bean.week = fields[3];
            bean.lineInfo = fields[4];
            bean.homeTeam = fields[5];
            bean.guestTeam = fields[6];
            // The guest team is stored twice, as guestTeam and as the away team.
            bean.setAwayTeam(fields[6]);
            bean.setHandicap(fields[7]);
            // The odds field is trimmed before it is stored; the first two values of getOdds
            // become firstValue and secondValue, and each is empty when missing.
            bean.setOdds(fields[8].trim());
            String[] odds = bean.getOdds();
            bean.firstValue = odds.length > 0 ? odds[0] : "";
            bean.secondValue = odds.length > 1 ? odds[1] : "";
            // The tenth field is optional; without it isZhongli is empty.
            bean.isZhongli = fields.length > 9 ? fields[9] : "";
            matches.add(bean);
        }
        // The no-data view shows when no entry parsed.
        noDataView.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * A match counts as picked when either of its options is checked.
     */
    ArrayList<JingcaiBean> getPicked() {
        ArrayList<JingcaiBean> picked = new ArrayList<JingcaiBean>();
        for (JingcaiBean bean : matches) {
            if (bean.firstChecked || bean.secondChecked) {
                picked.add(bean);
            }
        }
        return picked;
    }

    /** Every picked match in one pass: the bets are the product of the picks of each match. */
    void refreshCount() {
        ArrayList<JingcaiBean> picked = getPicked();
        // The product starts at 1 only with two or more picked matches; otherwise it starts at 0
        // and stays 0.
        betCount = picked.size() < 2 ? 0 : 1;
        for (JingcaiBean bean : picked) {
            // Each match multiplies by its number of checked options. With three picks where one
            // has both options: 1×1×2×1 = 2 bets, labelled "3串1" and "3场 2注 4元".
            betCount *= (bean.firstChecked ? 1 : 0) + (bean.secondChecked ? 1 : 0);
        }
        passTypeView.setText(picked.size() < 2 ? "过关方式" : picked.size() + "串1");
        // Each bet costs 2元; without a valid pass only the number of picked matches is shown.
        countView.setText(betCount == 0 ? "已选" + picked.size() + "场" : picked.size() + "场 " + betCount + "注 " + betCount * 2 + "元");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jclottery_clear) {
            // Clearing resets both flags and the selected codes of every match, then redraws the
            // list and recounts.
            for (JingcaiBean bean : matches) {
                bean.firstChecked = false;
                bean.secondChecked = false;
                bean.setSelectedCodes("");
            }
            adapter.notifyDataSetChanged();
            refreshCount();
        } else if (v.getId() == R.id.jclottery_selOK) {
            ArrayList<JingcaiBean> picked = getPicked();
            // betCount is above 0 only with at least two picked matches, so this check covers
            // fewer than two.
            if (betCount <= 0) {
                showToast("请至少选择2场比赛");
            } else if (picked.size() > 8) {
                showToast("最多选择8场比赛");
            } else {
                ArrayList<String> passTypes = new ArrayList<String>();
                // The only pass type is all picked matches in one, so 4 picks give "4串1".
                passTypes.add(picked.size() + "串1");
                startActivity(JingCaiBasketBallQRActivity.createIntent(this, betCount, picked, passTypes, issue,
                        PLAY_TYPE, false, isHemai()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (request != null) {
            // Disposing stops the callbacks that would otherwise touch this screen's views after
            // it is gone.
            request.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void prepareMenu() {
        setMenuItems(false, false, false, false, false);
    }

    @Override
    public void onMenuItemSelected(String title) {
        // Only the help entry is handled; it opens the 篮球胜负 help page.
        if (helpLabel.equals(title)) {
            startActivity(HelpActivity.buildIntent(this, HelpActivity.JC_BASKET_WINLOSE));
        }
    }

    @Override
    public void loadContent() {
    }

    /** The match rows: 主胜 and 主负 with their odds, a tap picks or drops one. */
    class MatchAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return matches.size();
        }

        @Override
        public Object getItem(int position) {
            return matches.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.control_threetree_jc_childitem_horiz_parent, parent, false);
                // The draw button is hidden once, at inflate time; recycled rows come from this
                // same inflate, so it stays hidden.
                view.findViewById(R.id.jczq_winloseitem_btndraw).setVisibility(View.GONE);
            }
            final JingcaiBean match = matches.get(position);
            ((TextView) view.findViewById(R.id.jc_itemhead_item_tvid)).setText(match.week + match.matchNo);
            ((TextView) view.findViewById(R.id.jc_itemhead_tv_leaguename)).setText(match.lineInfo);
            ((TextView) view.findViewById(R.id.jc_itemhead_tv_zhudui)).setText(match.homeTeam);
            ((TextView) view.findViewById(R.id.jc_itemhead_tv_kedui)).setText(match.guestTeam);
            ((TextView) view.findViewById(R.id.jc_itemhead_tv_rangqiu)).setText(match.getHandicap());
            int[] buttons = {R.id.jczq_winloseitem_btnwin, R.id.jczq_winloseitem_btnlose};
            int[] texts = {R.id.jczq_winloseitem_tv_winsp, R.id.jczq_winloseitem_tv_losesp};
            for (int i = 0; i < 2; i++) {
                final int option = i;
                // Option 0 reads firstChecked and firstValue, option 1 secondChecked and
                // secondValue.
                boolean picked = i == 0 ? match.firstChecked : match.secondChecked;
                TextView oddsView = (TextView) view.findViewById(texts[i]);
                oddsView.setText(NAMES[i] + " " + (i == 0 ? match.firstValue : match.secondValue));
                // A picked option gets white text on the selected background; an unpicked one gets
                // the normal colours.
                oddsView.setTextColor(getResources().getColor(picked ? R.color.white : R.color.bd_sfguoguan_sp));
                LinearLayout button = (LinearLayout) view.findViewById(buttons[i]);
                button.setBackgroundColor(getResources().getColor(picked ? R.color.jingcai_touzhu_selected : R.color.jingcai_touzhu_normal));
                // The listener is set again on every bind because a recycled row may have shown
                // another match; it captures this row's match and option.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (option == 0) {
                            match.firstChecked = !match.firstChecked;
                        } else {
                            match.secondChecked = !match.secondChecked;
                        }
                        // The codes are rebuilt from both flags in fixed order: both checked give
                        // "3,0", only 主负 gives "0", and none gives "".
                        ArrayList<String> codes = new ArrayList<String>();
                        if (match.firstChecked) {
                            codes.add(CODES[0]);
                        }
                        if (match.secondChecked) {
                            codes.add(CODES[1]);
                        }
                        match.setSelectedCodes(TextUtils.join(",", codes));
                        // Redraws the row colours, then recounts the bets and labels.
                        notifyDataSetChanged();
                        refreshCount();
                    }
                });
            }
            return view;
        }
    }

    public static Intent createIntent(Context context, String playType, boolean arg2, boolean quickBuy) {
        Intent intent = new Intent(context, JingcaiBasketBallActivity.class);
        intent.putExtra("playType", playType);
        intent.putExtra("arg2", arg2);
        intent.putExtra("quickBuy", quickBuy);
        return intent;
    }

    public static Intent createIntent(Context context, String schemeId, boolean jointPurchase, ArrayList<JingcaiBean> betItems, ArrayList<String> selectedItems, byte settingMode) {
        Intent intent = new Intent(context, JingcaiBasketBallActivity.class);
        intent.putExtra("schemeId", schemeId);
        intent.putExtra("jointPurchase", jointPurchase);
        intent.putExtra("betItems", (java.io.Serializable) betItems);
        intent.putExtra("selectedItems", (java.io.Serializable) selectedItems);
        intent.putExtra("settingMode", settingMode);
        return intent;
    }

    public static Intent createIntent(Context context, String playType, boolean arg2, boolean quickBuy, String ccId) {
        // Same extras as the four-argument builder, plus ccId.
        Intent intent = createIntent(context, playType, arg2, quickBuy);
        intent.putExtra("ccId", ccId);
        return intent;
    }

    public static Intent newIntent(Context context, String firstIssue, boolean arg2, boolean open) {
        // Forwards firstIssue as the playType extra and open as the quickBuy extra.
        return createIntent(context, firstIssue, arg2, open);
    }
}
