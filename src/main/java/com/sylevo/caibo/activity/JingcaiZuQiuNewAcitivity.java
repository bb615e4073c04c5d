/*
 * Wires the pick screen to FootballPresenter, which this activity drives and which reports back
 * through the FootballView methods here. showMatches fills the rows from a Cursor, showBetCount
 * and showSelectedCount set betCount and the count label, and showPassTypes sets the pass-type
 * label. A tap on an odds toggles a result in the match's selectedList and saves that match
 * through the presenter. The pass-type label opens a multi-choice dialog, and confirm converts the
 * presenter's match list with toJingcaiBean before opening JingcaiQRActivity. A BehaviorSubject
 * fed CREATE in onCreate and DESTROY in onDestroy backs the LifecycleProvider handed to the
 * presenter, so work bound to it ends at DESTROY.
 */
package com.sylevo.caibo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;

import com.sylevo.caibo.R;
import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.cp365.caipiaodata.JCBetList;
import com.sylevo.cp365.jclottery.jcfootball.FootballContract;
import com.sylevo.cp365.jclottery.jcfootball.FootballPresenter;
import com.sylevo.cp365.jclottery.jcfootball.FootballStore;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.provider.CursorConverter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 竞彩足球投注：the matches of the bet list with their win/draw/lose odds, picked by tapping an
 * odds; FootballPresenter keeps the picks, the pass types and the bet count, and the confirm
 * button opens JingcaiQRActivity with the picked matches. The intent builders below carry the
 * callers' choices as extras, under the parameter names.
 */
public class JingcaiZuQiuNewAcitivity extends ZucaiLotteryActivity implements FootballContract.FootballView {
    /** 胜平负 */
    static final byte PLAY_TYPE = 1;
    /**
     * The labels stored in selectedList and letSelectedList; indices 0 to 2 match the win, draw
     * and lose buttons.
     */
    static final String[] RESULTS = {"胜", "平", "负"};

    FootballPresenter presenter;
    /**
     * The rows on screen: the non-parent JCBeans of the latest cursor.
     */
    final ArrayList<JCBean> matches = new ArrayList<JCBean>();
    MatchAdapter adapter;
    TextView countView, passTypeView;
    View noDataView;
    /**
     * Set by showBetCount and reset to 0 by showSelectedCount; confirm refuses while it is 0.
     */
    int betCount;
    String issue = "";
    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a binding made after
     * onCreate still sees CREATE.
     */
    final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    final LifecycleProvider<ActivityEvent> lifecycle = new LifecycleProvider<ActivityEvent>() {
        @Override
        public Observable<ActivityEvent> lifecycle() {
            return lifecycleSubject.hide();
        }

        @Override
        public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
            return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
        }

        @Override
        public <T> LifecycleTransformer<T> bindToLifecycle() {
            // Anything bound to the lifecycle ends at DESTROY.
            return RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is emitted before the presenter exists, so its bindings start from a known state.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        setContentView(R.layout.jczq_pick);
        setTitle("竞彩足球");
        Bundle extras = getIntent().getExtras();
        // issueInfo is preferred, then systemTime (the extra newIntentWithCcId sets), then an
        // empty issue.
        issue = extras.getString("issueInfo", extras.getString("systemTime", ""));
        ListView listView = (ListView) findViewById(R.id.jczq_lv);
        countView = (TextView) findViewById(R.id.jclottery_tv_zhu);
        passTypeView = (TextView) findViewById(R.id.jclottery_chuanfa);
        noDataView = findViewById(R.id.jc_nodata);
        adapter = new MatchAdapter();
        listView.setAdapter(adapter);
        findViewById(R.id.jclottery_clear).setOnClickListener(this);
        findViewById(R.id.jclottery_selOK).setOnClickListener(this);
        passTypeView.setOnClickListener(this);

        // The presenter gets the loader manager, a client, an empty string, this activity as its
        // view, a store, the play type and the quickBuy flag.
        presenter = new FootballPresenter(LoaderManager.getInstance(this), new AppClient(), "", this,
                new FootballStore(this), PLAY_TYPE, extras.getBoolean("quickBuy"));
        // The loader starts first, then the wait dialog shows; hideLoading or onBetListLoaded
        // closes it.
        presenter.startLoader();
        startLogoWaitDialog();
        presenter.refreshAndSubmit(PLAY_TYPE, "", lifecycle);
        // Counts the match list the presenter already holds, so the bar is set before the user
        // picks anything.
        presenter.countCombinations(presenter.getMatchList());
        setReady(true);
    }

    @Override
    protected void onDestroy() {
        // DESTROY is emitted before super, so bound work stops while the views still exist.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jclottery_clear) {
            // The presenter resets the picks; the screen learns the result through its callbacks.
            presenter.reset();
        } else if (v.getId() == R.id.jclottery_chuanfa) {
            choosePassTypes();
        } else if (v.getId() == R.id.jclottery_selOK) {
            confirm();
        }
    }

    /** The pass types that the picks allow, several at once. */
    private void choosePassTypes() {
        final String[] types = presenter.getValidPlayTypes().toArray(new String[0]);
        if (types.length == 0) {
            // When the picks allow no pass type, no dialog opens.
            return;
        }
        final boolean[] checked = new boolean[types.length];
        for (int i = 0; i < types.length; i++) {
            // Each type starts checked when the presenter already has it chosen.
            checked[i] = presenter.getPlayTypes().contains(types[i]);
        }
        new AlertDialog.Builder(this).setTitle("过关方式")
                .setMultiChoiceItems(types, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Ticks change only the local array; the presenter sees nothing until 确定.
                        checked[which] = isChecked;
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ArrayList<String> chosen = new ArrayList<String>();
                        for (int i = 0; i < types.length; i++) {
                            if (checked[i]) {
                                chosen.add(types[i]);
                            }
                        }
                        // Only 确定 hands the ticked types to the presenter; 取消 leaves its choice as
                        // it was.
                        presenter.selectPlayTypes(chosen);
                    }
                }).setNegativeButton("取消", null).show();
    }

    private void confirm() {
        // A bet count and at least one chosen pass type are both required.
        if (betCount <= 0 || presenter.getPlayTypes().isEmpty()) {
            // The toast asks for 2 matches when the list holds exactly one, otherwise for 1.
            showToast("请至少选择" + (presenter.getMatchList().size() == 1 ? "2" : "1") + "场比赛和过关方式");
            return;
        }
        ArrayList<JingcaiBean> selected = new ArrayList<JingcaiBean>();
        // Every match in the presenter's list is converted for the confirm screen.
        for (JCBean match : presenter.getMatchList()) {
            selected.add(toJingcaiBean(match));
        }
        startActivity(JingcaiQRActivity.buildIntent(this, betCount, selected,
                new ArrayList<String>(presenter.getPlayTypes()), issue, PLAY_TYPE, false, isHemai()));
    }

    /** A picked match of the store as the confirm screen takes it; the odds hold the win/draw/lose three, then the handicap three. */
    static JingcaiBean toJingcaiBean(JCBean match) {
        // The odds are trimmed and split on single spaces; null or empty odds give no values.
        String[] odds = TextUtils.isEmpty(match.odds) ? new String[0] : match.odds.trim().split(" ");
        String spf = TextUtils.join(" ", Arrays.copyOfRange(odds, 0, Math.min(3, odds.length)));
        // With odds "1.5 3.2 4.1 2.0 3.3 2.9", spf is "1.5 3.2 4.1" and rq is "2.0 3.3 2.9"; with
        // three or fewer odds rq is "".
        String rq = odds.length > 3 ? TextUtils.join(" ", Arrays.copyOfRange(odds, 3, Math.min(6, odds.length))) : "";
        JingcaiBean bean = new JingcaiBean();
        // The array follows parseMatchInfo's record order; huntou is false.
        parseMatchInfo(bean, new String[]{match.matchId, match.playId, match.matchNo, match.week, match.hostTeam,
                match.guestTeam, match.concedePoint, spf, rq}, false);
        bean.isZhongli = match.isZhongli;
        bean.isDan = match.isDan;
        // The plain picks come from selectedList and the handicap picks from letSelectedList, each
        // matched by its 胜, 平 or 负 label.
        bean.setWinSelected(match.selectedList.contains(RESULTS[0]));
        bean.setDrawSelected(match.selectedList.contains(RESULTS[1]));
        bean.setLoseSelected(match.selectedList.contains(RESULTS[2]));
        bean.setHandicapWinSelected(match.letSelectedList.contains(RESULTS[0]));
        bean.setHandicapDrawSelected(match.letSelectedList.contains(RESULTS[1]));
        bean.setHandicapLoseSelected(match.letSelectedList.contains(RESULTS[2]));
        return bean;
    }

    @Override
    public void showMatches(Cursor cursor) {
        matches.clear();
        for (JCBean bean : CursorConverter.toJCBeans(cursor)) {
            // Parent entries are skipped, so only match rows are shown.
            if (!bean.isParent) {
                matches.add(bean);
            }
        }
        noDataView.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPassTypes(boolean hasValidTypes, ArrayList<String> passTypes) {
        passTypeView.setText(passTypes.isEmpty() ? "过关方式" : TextUtils.join(",", passTypes));
        // The label is disabled while no pass type is valid.
        passTypeView.setEnabled(hasValidTypes);
    }

    @Override
    public void hideLoading() {
        closeLogoWaitDialog();
    }

    @Override
    public void onBetListLoaded(JCBetList result, ArrayList<JCBean> selected) {
        // Closes the wait dialog once the list arrives.
        closeLogoWaitDialog();
    }

    @Override
    public void updateTimeStamp(String timeStamp) {
        // Only an empty issue is filled, so an issue passed in the intent is kept.
        if (TextUtils.isEmpty(issue) && timeStamp != null) {
            // Keeps the part before the first space, as loadMatches does in the basketball screen.
            issue = timeStamp.split(" ")[0];
        }
    }

    @Override
    public void showPassTypeLimit(int max) {
        showToast("最多选择" + max + "种过关方式");
    }

    @Override
    public void showBetCount(int count) {
        betCount = count;
        // Each bet costs 2元: 3 matches with 6 bets read "3场 6注 12元".
        countView.setText(presenter.getMatchList().size() + "场 " + count + "注 " + count * 2 + "元");
    }

    @Override
    public void showSelectedCount(int count) {
        // Reset to 0 so confirm refuses while only a match count is shown.
        betCount = 0;
        countView.setText("已选" + count + "场");
    }

    @Override
    public void showMatchLimit(int max) {
        showToast("最多选择" + max + "场比赛");
    }

    @Override
    public void setSelectionState(boolean selected) {
        // The whole list is redrawn, whatever the state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void prepareMenu() {
        setMenuItems(false, false, false, false, false);
    }

    @Override
    public void onMenuItemSelected(String title) {
        if (helpLabel.equals(title)) {
            startActivity(HelpActivity.buildIntent(this, HelpActivity.JC_SPF));
        }
    }

    @Override
    public void loadContent() {
    }

    /** The match rows, each with its win/draw/lose odds that a tap picks or drops. */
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
            }
            final JCBean match = matches.get(position);
            ((TextView) view.findViewById(R.id.jc_itemhead_item_tvid)).setText(match.week + match.matchNo);
            ((TextView) view.findViewById(R.id.jc_itemhead_tv_leaguename)).setText(match.matchLeague);
            ((TextView) view.findViewById(R.id.jc_itemhead_tv_zhudui)).setText(match.hostTeam);
            ((TextView) view.findViewById(R.id.jc_itemhead_tv_kedui)).setText(match.guestTeam);
            ((TextView) view.findViewById(R.id.jc_itemhead_tv_rangqiu)).setText(match.concedePoint);
            // Odds missing from the split leave their button showing just the label.
            String[] odds = TextUtils.isEmpty(match.odds) ? new String[0] : match.odds.trim().split(" ");
            int[] buttons = {R.id.jczq_winloseitem_btnwin, R.id.jczq_winloseitem_btndraw, R.id.jczq_winloseitem_btnlose};
            int[] texts = {R.id.jczq_winloseitem_tv_winsp, R.id.jczq_winloseitem_tv_drawsp, R.id.jczq_winloseitem_tv_losesp};
            for (int i = 0; i < 3; i++) {
                final String result = RESULTS[i];
                boolean picked = match.selectedList.contains(result);
                TextView oddsView = (TextView) view.findViewById(texts[i]);
                oddsView.setText(result + " " + (i < odds.length ? odds[i] : ""));
                oddsView.setTextColor(getResources().getColor(picked ? R.color.white : R.color.bd_sfguoguan_sp));
                LinearLayout button = (LinearLayout) view.findViewById(buttons[i]);
                button.setBackgroundColor(getResources().getColor(picked ? R.color.jingcai_touzhu_selected : R.color.jingcai_touzhu_normal));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove returns false when the result was absent, so one tap adds a
                        // result or drops it.
                        if (!match.selectedList.remove(result)) {
                            match.selectedList.add(result);
                        }
                        notifyDataSetChanged();
                        // Only the tapped match is saved, wrapped as a one-element list.
                        presenter.saveMatches(new ArrayList<JCBean>(Arrays.asList(match)));
                    }
                });
            }
            return view;
        }
    }

    public static Intent createIntent(Context context, boolean arg1, String issueInfo, boolean arg3, boolean quickBuy) {
        Intent intent = new Intent(context, JingcaiZuQiuNewAcitivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("issueInfo", issueInfo);
        intent.putExtra("arg3", arg3);
        intent.putExtra("quickBuy", quickBuy);
        return intent;
    }

    public static Intent createIntent(Context context, boolean arg1, String issueInfo, boolean arg3, boolean quickBuy, byte arg5, int arg6) {
        Intent intent = new Intent(context, JingcaiZuQiuNewAcitivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("issueInfo", issueInfo);
        intent.putExtra("arg3", arg3);
        intent.putExtra("quickBuy", quickBuy);
        intent.putExtra("arg5", arg5);
        intent.putExtra("arg6", arg6);
        return intent;
    }

    public static Intent createIntent(Context context, String arg1, boolean issueInfo, ArrayList<JingcaiBean> arg3, ArrayList<String> quickBuy, byte cc_id) {
        Intent intent = new Intent(context, JingcaiZuQiuNewAcitivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("issueInfo", issueInfo);
        intent.putExtra("arg3", (java.io.Serializable) arg3);
        intent.putExtra("quickBuy", (java.io.Serializable) quickBuy);
        intent.putExtra("cc_id", cc_id);
        return intent;
    }

    public static Intent newIntent(Context context, boolean arg1, String schemeNo, boolean arg3, boolean open) {
        // Forwards schemeNo as the issueInfo extra and open as quickBuy.
        return createIntent(context, arg1, schemeNo, arg3, open);
    }

    public static Intent newIntentWithCcId(Context context, boolean arg1, String systemTime, boolean arg3, boolean newCard, String ccId) {
        Intent intent = new Intent(context, JingcaiZuQiuNewAcitivity.class);
        intent.putExtra("arg1", arg1);
        intent.putExtra("systemTime", systemTime);
        intent.putExtra("arg3", arg3);
        intent.putExtra("newCard", newCard);
        intent.putExtra("ccId", ccId);
        return intent;
    }

    public static Intent newIntentWithTab(Context context, boolean arg1, String systemTime, boolean arg3, boolean newCard, byte arg5, int arg6) {
        // Forwards systemTime as the issueInfo extra, not the systemTime one.
        return createIntent(context, arg1, systemTime, arg3, newCard, arg5, arg6);
    }

    public static Intent newIntent(Context context, boolean arg1, String matchId, boolean arg3, boolean setRemberState, byte arg5, int arg6) {
        // Forwards matchId as the issueInfo extra.
        return createIntent(context, arg1, matchId, arg3, setRemberState, arg5, arg6);
    }

    /**
     * Fills a match from one "||" record of the match list: 0 match id, 1 play id, 2 match
     * number, 3 week, 4 home team, 5 guest team, 6 handicap, 7 win/draw/lose odds and 8 handicap
     * odds (each three values separated by spaces); field 9, the time, is read by the callers.
     * The odds keep win/draw/lose first and the handicap ones after them. The three shown odds are
     * the plain ones when the handicap is "0" and the handicap ones otherwise. Missing trailing
     * fields stay unset.
     */
    public static void parseMatchInfo(JingcaiBean bean, String[] info, boolean huntou) {
        // huntou is set even when the record is empty.
        bean.huntou = huntou;
        // Each field is read only when the record is long enough, so a short record leaves the
        // later fields unset.
        if (info.length > 0) bean.setMatchId(info[0]);
        if (info.length > 1) bean.playId = info[1];
        if (info.length > 2) bean.matchNo = info[2];
        if (info.length > 3) bean.week = info[3];
        if (info.length > 4) bean.homeTeam = info[4];
        if (info.length > 5) {
            bean.guestTeam = info[5];
            bean.setAwayTeam(info[5]);
        }
        if (info.length > 6) bean.setHandicap(info[6]);
        String[] spf = info.length > 7 ? info[7].trim().split(" ") : new String[0];
        // A missing field gives an empty array, while an empty one splits into a single empty
        // entry; neither has the three values the checks below need.
        String[] rq = info.length > 8 ? info[8].trim().split(" ") : new String[0];
        // The plain odds are stored only when there are exactly three.
        if (spf.length == 3) {
            bean.spfWinOdds = spf[0];
            bean.spfDrawOdds = spf[1];
            bean.spfLoseOdds = spf[2];
        }
        // The plain and handicap odds are joined with one space: "1.5 3.2 4.1" and "2.0 3.3 2.9"
        // give "1.5 3.2 4.1 2.0 3.3 2.9"; without field 8 only the plain odds are stored.
        bean.setOdds((info.length > 7 ? info[7].trim() : "") + (info.length > 8 ? " " + info[8].trim() : ""));
        // A handicap of "0" shows the plain odds, while any other value, such as "-1", shows the
        // handicap odds.
        String[] shown = "0".equals(bean.getHandicap()) ? spf : rq;
        // A shown set without exactly three values leaves the shown odds unset.
        if (shown.length == 3) {
            bean.setHomeWinOdds(shown[0]);
            bean.setDrawOdds(shown[1]);
            bean.setAwayWinOdds(shown[2]);
        }
    }
}
