/*
 * Loads the current issue and its match list in one chained request, then parses each entry into a
 * BetMatch and a parallel row of texts. MatchAdapter lets the user toggle each match's three pick
 * flags. Each toggle, and the clear button, reruns refreshCount, which keeps betCount and the bar
 * texts up to date. The confirm button trusts that count, so refreshCount must follow any change
 * to the flags. onDestroy disposes the request.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caipiaodata.CurrentLotteryInfo;
import com.sylevo.cp365.caipiaodata.JCBetList;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.protocol.model.BetMatch;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 北京单场投注（胜平负）：the matches of the current issue with their win/draw/lose odds, picked by
 * tapping an odds; the picked matches make one pass (单关 for one match, N串1 otherwise), whose
 * bets the bottom bar counts, and the confirm button opens BeiDanQRActivity with them. The intent
 * builders below carry the callers' choices as extras, under the parameter names.
 */
public class BeiDanActivity extends ZucaiLotteryActivity {
    /** 北单胜平负 */
    static final byte PLAY_TYPE = 5;
    /**
     * Index 0, 1 and 2 go with the first, second and third odds and pick flags of a match.
     */
    static final String[] NAMES = {"胜", "平", "负"};

    /**
     * Filled only by showMatches, together with details, so position i of each list is the same
     * match.
     */
    final ArrayList<BetMatch> matches = new ArrayList<BetMatch>();
    /** The rows' texts by match: number, league, home team, guest team, handicap. */
    final ArrayList<String[]> details = new ArrayList<String[]>();
    BaseAdapter adapter;
    TextView countView, passTypeView;
    View noDataView;
    /**
     * Set from the first request's answer and passed to the confirm screen; it stays empty if that
     * request fails.
     */
    String issue = "";
    /**
     * Kept by refreshCount; the confirm button reads it instead of counting again.
     */
    int betCount;
    Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jczq_pick);
        setTitle("北京单场");
        ListView listView = (ListView) findViewById(R.id.jczq_lv);
        countView = (TextView) findViewById(R.id.jclottery_tv_zhu);
        passTypeView = (TextView) findViewById(R.id.jclottery_chuanfa);
        noDataView = findViewById(R.id.jc_nodata);
        adapter = new MatchAdapter();
        listView.setAdapter(adapter);
        findViewById(R.id.jclottery_clear).setOnClickListener(this);
        findViewById(R.id.jclottery_selOK).setOnClickListener(this);
        // Counting the empty list first shows the zero-pick texts until the matches arrive.
        refreshCount();
        loadMatches();
        setReady(true);
    }

    /** The current issue of 北单 (400), then the bet list of that issue for this play. */
    private void loadMatches() {
        startLogoWaitDialog();
        final AppClient client = new AppClient();
        // flatMap makes the bet list request wait for the issue it needs; the chain is subscribed
        // on an io thread and its result is observed on the main thread.
        request = client.getCurrentLotteryInfo("400")
                .flatMap(new Function<app.rx.ResponseData, ObservableSource<app.rx.ResponseData>>() {
                    @Override
                    public ObservableSource<app.rx.ResponseData> apply(app.rx.ResponseData response) {
                        issue = CurrentLotteryInfo.parse(response.stream, response.code).issue;
                        // The bet list is asked for with this play type and the issue just read.
                        return client.getBetList((byte) 1, PLAY_TYPE, "", "-", issue, "gg");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<app.rx.ResponseData>() {
                    @Override
                    public void accept(app.rx.ResponseData response) {
                        // The wait dialog is closed on both the success path and the error path.
                        closeLogoWaitDialog();
                        showMatches(JCBetList.parse(response.stream, response.code));
                    }
                }, new ErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        closeLogoWaitDialog();
                        // After the base handler runs, a failure leaves the no-data view showing.
                        noDataView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Each entry is one match, its fields joined by ';' as the football list has them: playId,
     * matchId, matchNo, week, league, home team, guest team, handicap, the win, draw and lose odds
     * (separated by spaces).
     */
    void showMatches(JCBetList list) {
        // Both lists are cleared together, so a reload replaces the rows instead of adding to
        // them.
        matches.clear();
        details.clear();
        for (String entry : list.betList) {
            // The -1 limit keeps trailing empty fields; entries with fewer than nine fields are
            // skipped, so the rows never read past the end of an entry.
            String[] fields = entry.split(";", -1);
            if (fields.length < 9) {
                continue;
            }
            BetMatch match = new BetMatch();
            match.matchId = fields[1];
            match.setPlanCode(fields[1]);
            // Example: fields[8] "1.50 3.20 4.10" gives the odds 1.50, 3.20 and 4.10; with only
            // two odds, the third becomes empty.
            String[] odds = fields[8].trim().split(" ");
            match.firstSp = odds.length > 0 ? odds[0] : "";
            match.secondSp = odds.length > 1 ? odds[1] : "";
            match.thirdSp = odds.length > 2 ? odds[2] : "";
            matches.add(match);
            // The row texts skip field 0 and field 3, the week: for fields a to i the row is c, e,
            // f, g, h, while b is the match id.
            details.add(new String[]{fields[2], fields[4], fields[5], fields[6], fields[7]});
        }
        // The no-data view shows when no entry was complete.
        noDataView.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    static int picks(BetMatch match) {
        // Counts the chosen outcomes of one match, from 0 to 3.
        return (match.firstSelected ? 1 : 0) + (match.secondSelected ? 1 : 0) + (match.thirdSelected ? 1 : 0);
    }

    ArrayList<BetMatch> getPicked() {
        ArrayList<BetMatch> picked = new ArrayList<BetMatch>();
        for (BetMatch match : matches) {
            if (picks(match) > 0) {
                picked.add(match);
            }
        }
        return picked;
    }

    /** Every picked match in one pass: the bets are the product of the picks of each match. */
    void refreshCount() {
        ArrayList<BetMatch> picked = getPicked();
        // Starting at 1 only when something is picked keeps an empty choice at 0 bets.
        betCount = picked.isEmpty() ? 0 : 1;
        for (BetMatch match : picked) {
            betCount *= picks(match);
        }
        passTypeView.setText(passType(picked.size()));
        // Example: three matches picked with 1, 2 and 3 outcomes give 6 bets, shown as "3场 6注 12元"
        // at 2 yuan a bet, with the pass type "3串1".
        countView.setText(betCount == 0 ? "已选0场" : picked.size() + "场 " + betCount + "注 " + betCount * 2 + "元");
    }

    static String passType(int size) {
        // No picks show the placeholder, one match is a single, and n matches are n串1.
        return size == 0 ? "过关方式" : size == 1 ? "单关" : size + "串1";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jclottery_clear) {
            // Clearing drops every flag, then rebinds and recounts so the bar shows zero.
            for (BetMatch match : matches) {
                match.firstSelected = false;
                match.secondSelected = false;
                match.thirdSelected = false;
            }
            adapter.notifyDataSetChanged();
            refreshCount();
        } else if (v.getId() == R.id.jclottery_selOK) {
            ArrayList<BetMatch> picked = getPicked();
            // A zero count means nothing is picked, and more than 15 matches are refused;
            // otherwise the single pass type goes in a list along with the picks and the issue.
            if (betCount <= 0) {
                showToast("请至少选择1场比赛");
            } else if (picked.size() > 15) {
                showToast("最多选择15场比赛");
            } else {
                ArrayList<String> passTypes = new ArrayList<String>();
                passTypes.add(passType(picked.size()));
                startActivity(BeiDanQRActivity.createIntent(this, betCount, picked, passTypes, issue, PLAY_TYPE,
                        false, isHemai()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (request != null) {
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
        // Only the help entry is handled; it opens HelpActivity at BJDC.
        if (helpLabel.equals(title)) {
            startActivity(HelpActivity.buildIntent(this, HelpActivity.BJDC));
        }
    }

    /**
     * Empty because the matches load from onCreate through loadMatches.
     */
    @Override
    public void loadContent() {
    }

    /** The match rows: win, draw and lose with their odds, a tap picks or drops one. */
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
                // A recycled row is rebound in full, texts, colors and listeners alike, so no
                // earlier match's state stays on it.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.control_threetree_jc_childitem_horiz_parent, parent, false);
            }
            final BetMatch match = matches.get(position);
            String[] detail = details.get(position);
            // These views are in the same order as a details row: number, league, home, guest,
            // handicap.
            int[] texts = {R.id.jc_itemhead_item_tvid, R.id.jc_itemhead_tv_leaguename, R.id.jc_itemhead_tv_zhudui,
                    R.id.jc_itemhead_tv_kedui, R.id.jc_itemhead_tv_rangqiu};
            for (int i = 0; i < texts.length; i++) {
                ((TextView) view.findViewById(texts[i])).setText(detail[i]);
            }
            int[] buttons = {R.id.jczq_winloseitem_btnwin, R.id.jczq_winloseitem_btndraw, R.id.jczq_winloseitem_btnlose};
            int[] oddsTexts = {R.id.jczq_winloseitem_tv_winsp, R.id.jczq_winloseitem_tv_drawsp, R.id.jczq_winloseitem_tv_losesp};
            // A snapshot of the flags at bind time; after a tap, notifyDataSetChanged rebinds the
            // row so the colors follow the new flags.
            boolean[] chosen = {match.firstSelected, match.secondSelected, match.thirdSelected};
            for (int i = 0; i < 3; i++) {
                // A final copy of i, so each listener knows which outcome it toggles.
                final int option = i;
                TextView oddsView = (TextView) view.findViewById(oddsTexts[i]);
                oddsView.setText(NAMES[i] + " " + match.getSpValues()[i]);
                oddsView.setTextColor(getResources().getColor(chosen[i] ? R.color.white : R.color.bd_sfguoguan_sp));
                LinearLayout button = (LinearLayout) view.findViewById(buttons[i]);
                button.setBackgroundColor(getResources().getColor(chosen[i] ? R.color.jingcai_touzhu_selected : R.color.jingcai_touzhu_normal));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (option == 0) {
                            match.firstSelected = !match.firstSelected;
                        } else if (option == 1) {
                            match.secondSelected = !match.secondSelected;
                        } else {
                            match.thirdSelected = !match.thirdSelected;
                        }
                        // The rebind repaints the colors, and refreshCount updates betCount before
                        // the confirm button can read it.
                        notifyDataSetChanged();
                        refreshCount();
                    }
                });
            }
            return view;
        }
    }

    public static Intent createIntent(Context context, String period, boolean jointPurchase, ArrayList<BetMatch> selectedMatches, ArrayList<String> selectedOptions, byte settingMode) {
        Intent intent = new Intent(context, BeiDanActivity.class);
        intent.putExtra("period", period);
        intent.putExtra("jointPurchase", jointPurchase);
        // The lists are cast to Serializable so that putExtra takes them whole; ArrayList is
        // serializable.
        intent.putExtra("selectedMatches", (java.io.Serializable) selectedMatches);
        intent.putExtra("selectedOptions", (java.io.Serializable) selectedOptions);
        intent.putExtra("settingMode", settingMode);
        return intent;
    }

    /**
     * Stores the three flags as extras named after the parameters.
     */
    public static Intent createIntent(Context context, boolean arg1, boolean arg2, boolean quickBuy) {
        Intent intent = new Intent(context, BeiDanActivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("arg2", arg2);
        intent.putExtra("quickBuy", quickBuy);
        return intent;
    }

    public static Intent newIntent(Context context, boolean arg1, boolean arg2, boolean open) {
        // Forwards to createIntent, so open is stored under the key quickBuy.
        return createIntent(context, arg1, arg2, open);
    }
}
