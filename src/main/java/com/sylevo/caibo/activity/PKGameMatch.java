/*
 * Loads the PK matches of one issue, lets the user toggle win, draw and lose on each, and hands
 * the picked matches to the football confirm screen. onCreate takes the issues either from a field
 * a subclass already set or from the intent, then fetches the match list on an I/O thread and
 * fills the shared matches list on the main thread. The row views and confirm both read the
 * per-match pick flags, which the row buttons flip; nothing is sent on until confirm passes its
 * two-match check.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.db.PKMatchInfo;
import com.sylevo.cp365.ui.activity.FootballGameConfirmActivity;
import com.sylevo.cp365.network.ErrorHandler;

import app.message.PkMatchList;
import app.rx.ResponseData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The PK game's match list: the matches of the first issue that the game screen found open (reply
 * 2639), only those of one league when the caller names it. Each row picks win, draw or lose; the
 * picked matches go on as one N串1 plan, as the helper's picks do, to the confirm page, which bets.
 */
public class PKGameMatch extends BaseActivity {
    /**
     * Intent keys for the issue array and the optional league filter; newIntent sets only the
     * issues.
     */
    static final String KEY_ISSUES = "issues";
    static final String KEY_LEAGUE = "league";

    /**
     * Only the first element is used, for the title, the fetch and the confirm screen.
     */
    String[] issueNumbers;
    String league;
    ArrayList<PKMatchInfo> matches = new ArrayList<PKMatchInfo>();
    /**
     * Reads the matches list that the fetch fills and the row buttons update; the fetch calls
     * notifyDataSetChanged after filling it so the list redraws.
     */
    MatchAdapter adapter = new MatchAdapter();

    public static Intent newIntent(Context context, String[] issueNumbers) {
        Intent intent = new Intent(context, PKGameMatch.class);
        intent.putExtra(KEY_ISSUES, issueNumbers);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass such as PKBetActivity sets issueNumbers before calling this method, so the
        // intent is read only when it has not.
        if (issueNumbers == null) {
            issueNumbers = getIntent().getStringArrayExtra(KEY_ISSUES);
        }
        league = getIntent().getStringExtra(KEY_LEAGUE);
        setContentView(R.layout.pkgamematch);
        setTitle("PK赛");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        ((TextView) findViewById(R.id.pkgamematch_issue)).setText("第" + issueNumbers[0] + "期");
        ((ListView) findViewById(R.id.pkgamematch_list)).setAdapter(adapter);
        findViewById(R.id.pkgamematch_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        // The fetch runs on Schedulers.io and the callback on the main thread, so matches only
        // changes on the UI thread, where the adapter reads it; failures go to ErrorHandler.
        appClient.getPkMatchList(issueNumbers[0]).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        PkMatchList list = PkMatchList.parse(response.stream, response.code);
                        // A reply that cannot be parsed or has no match list leaves the list
                        // empty.
                        if (list == null || list.matchList == null) {
                            return;
                        }
                        for (PKMatchInfo match : list.matchList) {
                            // A null league keeps every match; otherwise only matches whose league
                            // name equals it exactly are kept.
                            if (league == null || league.equals(match.mLeagueName)) {
                                matches.add(match);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, new ErrorHandler(this));
    }

    /**
     * The bets are the product of each picked match's picks; the pass is N串1 of the N picked
     * matches, as the helper sets it.
     */
    private void confirm() {
        ArrayList<PKMatchInfo> picked = new ArrayList<PKMatchInfo>();
        int betCount = 1;
        // Matches with no pick are skipped and leave the product unchanged.
        for (PKMatchInfo match : matches) {
            int picks = (match.winbtn ? 1 : 0) + (match.drawbtn ? 1 : 0) + (match.losebtn ? 1 : 0);
            if (picks > 0) {
                picked.add(match);
                // Each picked match multiplies the count by its number of picks: picks of 2, 1 and
                // 3 over three matches give 6 bets with pass "3x1".
                betCount *= picks;
            }
        }
        // Fewer than two picked matches cannot make an N串1 pass, so the user is told and nothing
        // opens.
        if (picked.size() < 2) {
            showToast("过关玩法至少选择两场哦！");
            return;
        }
        startActivity(FootballGameConfirmActivity.newIntent(this, picked, issueNumbers[0], betCount,
                picked.size() + "x1"));
    }

    private void showPicks(MatchRowHolder row, PKMatchInfo match) {
        // Each bind redraws all three buttons from the flags, so a recycled row never keeps
        // another match's pressed state.
        row.winLayout.setBackgroundResource(match.winbtn ? R.drawable.mpk_newhelper_dkpress : R.drawable.mpk_newhelper_dknormal);
        row.drawLayout.setBackgroundResource(match.drawbtn ? R.drawable.mpk_newhelper_dkpress : R.drawable.mpk_newhelper_dknormal);
        row.loseLayout.setBackgroundResource(match.losebtn ? R.drawable.mpk_newhelper_dkpress : R.drawable.mpk_newhelper_dknormal);
    }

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
        public View getView(int position, View convertView, ViewGroup parent) {
            final PKMatchInfo info = matches.get(position);
            final MatchRowHolder row;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.mpkmatch_listitem, parent, false);
                // The holder is built once per inflated row and kept in its tag; later binds reuse
                // it instead of looking the views up again.
                row = new MatchRowHolder(null);
                row.leagueText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_leaguename);
                row.deadlineText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_jiezhitime);
                row.hostText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_zhudui);
                row.guestText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_kedui);
                row.winLayout = convertView.findViewById(R.id.mpk_winloseitem_btnwin);
                row.drawLayout = convertView.findViewById(R.id.mpk_winloseitem_btndraw);
                row.loseLayout = convertView.findViewById(R.id.mpk_winloseitem_btnlose);
                row.winOddsText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_winsp);
                row.drawOddsText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_drawsp);
                row.loseOddsText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_tv_losesp);
                row.idText = (TextView) convertView.findViewById(R.id.mpk_winloseitem_item_tvid);
                convertView.setTag(row);
            } else {
                row = (MatchRowHolder) convertView.getTag();
            }
            // The row number is position plus one, padded to three digits, so position 0 shows
            // "001".
            row.idText.setText(String.format("%03d", position + 1));
            row.leagueText.setText(info.mLeagueName);
            row.deadlineText.setText(info.mGameStartDate);
            row.hostText.setText(info.mHostName);
            row.guestText.setText(info.mGuestName);
            row.winOddsText.setText("胜" + info.mEurWin);
            row.drawOddsText.setText("平" + info.mEurDraw);
            row.loseOddsText.setText("负" + info.mEurLost);
            showPicks(row, info);
            // Set on every bind, so a recycled row acts on the match it shows now.
            row.setOnButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any clicked id other than the win or draw button toggles lose.
                    if (view.getId() == R.id.mpk_winloseitem_btnwin) {
                        info.winbtn = !info.winbtn;
                    } else if (view.getId() == R.id.mpk_winloseitem_btndraw) {
                        info.drawbtn = !info.drawbtn;
                    } else {
                        info.losebtn = !info.losebtn;
                    }
                    // The match records the row number shown at the time of the click as its
                    // changci id.
                    info.setChangciId(row.idText.getText().toString());
                    showPicks(row, info);
                }
            });
            return convertView;
        }
    }
}
