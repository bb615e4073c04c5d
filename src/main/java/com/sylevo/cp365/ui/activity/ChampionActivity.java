/*
 * Shows the team list of the champion or champion-runner-up game, lets the user pick teams and
 * passes the picks to the sports confirm page. onCreate reads the type, which fixes the lottery
 * id, title and adapter, then loads the teams. showTeams rebuilds championList, which the adapter
 * and the count share. A row counts as picked when its selected string is non-empty. Row taps, the
 * clear button and each reload refresh the "已选N注" count, and confirm sends the picked rows with
 * the issue from the last reply.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.adapter.ChampionAdapter;
import com.sylevo.cp365.adapter.ChampionRunnerupAdapter;
import com.sylevo.cp365.caipiaodata.ChampionMatchData;
import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.rx.ResponseData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 冠军 and 冠亚军 betting (lottery 20106 and 20107). The intent's type picks which one: 0 for the
 * champion game, 1 for the champion-runner-up game.
 */
public class ChampionActivity extends BaseActivity {
    public static final int TYPE_CHAMPION = 0;
    public static final int TYPE_RUNNER_UP = 1;
    private int type;
    private String lotteryId;
    private String issue = "";
    private final ArrayList<JCBean> championList = new ArrayList<>();
    /**
     * Holds either ChampionAdapter or ChampionRunnerupAdapter. Both read championList, so the list
     * is changed in place and each change is followed by notifyDataSetChanged.
     */
    private RecyclerView.Adapter<?> adapter;
    private TextView tvCount;
    private TextView tvDeadline;

    /**
     * Row taps of the champion lists.
     */
    public interface ChampionClickListener {
        void onItemClick(int position);
    }

    /**
     * Every public factory goes through here: createIntent and newChampionIntent give type 0, and
     * the other three give type 1.
     */
    private static Intent intentFor(Context context, int type) {
        Intent intent = new Intent(context, ChampionActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return intentFor(context, TYPE_CHAMPION);
    }

    public static Intent newChampionIntent(Context context) {
        return intentFor(context, TYPE_CHAMPION);
    }

    public static Intent createOtherIntent(Context context) {
        return intentFor(context, TYPE_RUNNER_UP);
    }

    public static Intent newChampionRunnerUpIntent(Context context) {
        return intentFor(context, TYPE_RUNNER_UP);
    }

    public static Intent newRunnerUpIntent(Context context) {
        return intentFor(context, TYPE_RUNNER_UP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra means the champion game. Only 1 selects the runner-up lottery id, title
        // and adapter; any other value counts as champion.
        type = getIntent().getIntExtra("type", TYPE_CHAMPION);
        lotteryId = type == TYPE_RUNNER_UP ? "20107" : "20106";
        setContentView(R.layout.activity_champion);
        setTitle(type == TYPE_RUNNER_UP ? "冠亚军" : "冠军");
        tvCount = findViewById(R.id.champion_tv_count);
        tvDeadline = findViewById(R.id.champion_tv_deadline);
        RecyclerView recycler = findViewById(R.id.champion_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // A row tap only refreshes the count, which is recomputed from every row.
        ChampionClickListener listener = new ChampionClickListener() {
            @Override
            public void onItemClick(int position) {
                refreshCount();
            }
        };
        adapter = type == TYPE_RUNNER_UP ? new ChampionRunnerupAdapter(championList, listener)
                : new ChampionAdapter(championList, listener);
        recycler.setAdapter(adapter);
        findViewById(R.id.champion_btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting each selected string to empty is what selectedTeams reads as not picked.
                for (JCBean bean : championList) {
                    bean.selected = "";
                }
                adapter.notifyDataSetChanged();
                refreshCount();
            }
        });
        findViewById(R.id.champion_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        refreshCount();
        loadTeams();
    }

    /** The team list of the game (reply 2608), its odds and the teams no longer on sale. */
    private void loadTeams() {
        // bindToLifecycle ties the request to this screen, so a reply that arrives after the
        // screen closes does not reach showTeams.
        appClient.getChampionMatchData(lotteryId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData response) {
                        showTeams(ChampionMatchData.parse(response.stream, response.code));
                    }
                }, new ErrorHandler(this));
    }

    /**
     * The team info lists the entries comma separated as "no_team" (the 冠亚军 game names both
     * teams of an entry joined by "-"), the odds follow in the same order, and the teams no longer
     * on sale are listed by number.
     */
    void showTeams(ChampionMatchData data) {
        // A null reply or an empty team list leaves the current rows, issue and deadline
        // unchanged.
        if (data == null || TextUtils.isEmpty(data.getTeamInfoList())) {
            return;
        }
        issue = data.getMatchNum();
        tvDeadline.setText(TextUtils.isEmpty(data.getDeadLine()) ? "" : "截止时间：" + data.getDeadLine());
        // Example: teams "01_巴西,02_德国", odds "5.5,7.0" and unsold "02" give two rows: 巴西 at 5.5 on
        // sale, and 德国 at 7.0 not on sale.
        String[] teams = data.getTeamInfoList().split(",");
        String[] odds = TextUtils.isEmpty(data.getOdds()) ? new String[0] : data.getOdds().split(",");
        List<String> unsold = TextUtils.isEmpty(data.getUnSaleTeam()) ? new ArrayList<String>()
                : Arrays.asList(data.getUnSaleTeam().split(","));
        championList.clear();
        for (int i = 0; i < teams.length; i++) {
            // The limit of 2 keeps any later "_" inside the team name. An entry with no "_"
            // becomes the number alone, with an empty team.
            String[] noAndTeam = teams[i].split("_", 2);
            JCBean bean = new JCBean();
            bean.playId = noAndTeam[0];
            bean.matchNo = noAndTeam[0];
            bean.matchId = data.getMatchId();
            String team = noAndTeam.length > 1 ? noAndTeam[1] : "";
            // For the runner-up game, "03_法国-英格兰" splits at the first "-" into host 法国 and guest
            // 英格兰. A champion entry keeps any "-" in its host name.
            if (type == TYPE_RUNNER_UP && team.contains("-")) {
                bean.hostTeam = team.substring(0, team.indexOf('-'));
                bean.guestTeam = team.substring(team.indexOf('-') + 1);
            } else {
                bean.hostTeam = team;
                bean.guestTeam = "";
            }
            // When the odds list is shorter than the team list, the later rows get empty odds.
            bean.odds = i < odds.length ? odds[i] : "";
            // The unsold list is compared by exact number string, so "2" would not match the entry
            // "02".
            bean.isCurrent = !unsold.contains(bean.playId);
            // Each reload drops all earlier picks.
            bean.selected = "";
            championList.add(bean);
        }
        adapter.notifyDataSetChanged();
        refreshCount();
    }

    private ArrayList<JCBean> selectedTeams() {
        ArrayList<JCBean> selected = new ArrayList<>();
        for (JCBean bean : championList) {
            if (!TextUtils.isEmpty(bean.selected)) {
                selected.add(bean);
            }
        }
        return selected;
    }

    private void refreshCount() {
        tvCount.setText("已选" + selectedTeams().size() + "注");
    }

    /** Each chosen team is one bet; the confirm page sends them as play 06 (冠军) or 07 (冠亚军). */
    private void confirm() {
        ArrayList<JCBean> selected = selectedTeams();
        if (selected.isEmpty()) {
            showToast("请至少选择一支球队");
            return;
        }
        // The play byte 6 or 7 follows the type, and the bet count is the number of picked rows.
        // issue is the match number from the last team reply and stays empty until a reply
        // arrives.
        startActivity(JingcaiConfirmActivity.newIntent(this, selected, new ArrayList<String>(), lotteryId,
                (byte) (type == TYPE_RUNNER_UP ? 7 : 6), selected.size(), false, issue));
    }
}
