/*
 * Loads one basketball ranking table and shows it as a list with dividers, an empty view and a web
 * page opened per row. onCreate reads the match id, season id and detail URL from the arguments,
 * and onCreateView caches the views. onViewCreated builds the adapter, and onActivityCreated,
 * which the framework calls after that, starts loadRankings. The fragment owns the rankings list
 * and shares it by reference with the adapter, so each accepted reply refills it in place before
 * notifying.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentChartRankingsCbaBinding;
import com.sylevo.cp365.caibodata.ChartBasketballRankings;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;

import app.event.EmptyModelC3;
import api.banner.ErrorToastConsumer;
import app.util.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChartRankingsCBAFragment extends BaseFragment {
    private FragmentChartRankingsCbaBinding binding;
    RecyclerView recycler;
    TextView emptyView;
    /**
     * Shared with the adapter by reference; it must be refilled in place rather than replaced.
     */
    private ArrayList<ChartBasketballRankings.DataBean> rankings = new ArrayList<>();

    private ChartRankingsCBAAdapter adapter;

    /**
     * Replaced in onCreate from "param1", "param2" and "param3"; a missing key yields null, since
     * Bundle.getString returns null.
     */
    private String matchId = "";
    private String seasonId = "";
    private String detailUrl = "";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request starts here, after onViewCreated has created the adapter that the response
        // callback notifies.
        loadRankings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchId = getArguments().getString("param1");
            seasonId = getArguments().getString("param2");
            detailUrl = getArguments().getString("param3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChartRankingsCbaBinding.inflate(inflater, container, false);
        recycler = binding.rankingCbaRecyclerView;
        emptyView = binding.emptyView;
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyModelC3 emptyModelC3) {
        // Throws a NullPointerException on every event
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化列表
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh decoration is added on each onViewCreated; addItemDecoration appends to the
        // RecyclerView, which is recreated along with the view.
        DividerDecoration divItemDecoration = new DividerDecoration(getActivity(), 0);
        divItemDecoration.setDividerColor(R.color.color_F2F2F2);
        recycler.addItemDecoration(divItemDecoration);
        adapter = new ChartRankingsCBAAdapter(rankings);
        // Every row click reports detailUrl through doClickType before the adapter opens that
        // team's page.
        adapter.setOnItemClickListener(position -> {
            doClickType("home_match_database_detail", detailUrl);
        });
        recycler.setAdapter(adapter);
    }

    /**
     * The first request argument comes from ChartMatchBasketballFragment.formatSeasonDate applied
     * to the match and season ids, and the season id is also sent on its own with an empty third
     * argument; the reply is handled on the main thread, and failures go to ErrorToastConsumer.
     */
    public void loadRankings() {
        mAppClient.getBasketballRankings(ChartMatchBasketballFragment.formatSeasonDate(matchId,seasonId), seasonId,"")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChartBasketballRankings>() {
                    @Override
                    public void accept(ChartBasketballRankings result) throws Exception {
                        // Only a non-null reply with code "0000" replaces the list; any other
                        // reply keeps the previous rows and empty-view state.
                        if (result != null && "0000".equals(result.getCode())) {
                            rankings.clear();
                            rankings.addAll(result.getData());
                            adapter.notifyDataSetChanged();
                            // An accepted empty reply shows the empty view; a non-empty one hides
                            // it.
                            if (rankings.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new ErrorToastConsumer());
    }

    /**
     * Draws team rank, logo, short name, win rate and score, and opens each row's redirect URL on
     * tap after notifying the listener.
     */
    static class ChartRankingsCBAAdapter extends RecyclerView.Adapter<ChartRankingsCBAAdapter.ChartRankingsCBAViewHolder> {
        private ArrayList<ChartBasketballRankings.DataBean> items;
        private OnChartRankingsCBAItemClickListener listener;

        public ChartRankingsCBAAdapter(ArrayList<ChartBasketballRankings.DataBean> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ChartRankingsCBAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChartRankingsCBAViewHolder holder = new ChartRankingsCBAViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_rankings_cba, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ChartRankingsCBAViewHolder holder, int position) {
            ChartBasketballRankings.DataBean dataBean = items.get(position);
            // The default team image comes from another module's resources and is used as both
            // fallbacks.
            ImageUtils.loadRemoteImage(holder.logoImage.getContext(),dataBean.getLOGO(), holder.logoImage, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            holder.rankText.setText(dataBean.getRANK());
            holder.teamNameText.setText(dataBean.getTEAM_NAME_SHORT());
            holder.winRateText.setText(dataBean.getWIN_RATE());
            holder.scoreText.setText(dataBean.getSCORE());

            // The click handler captures the bound position and item, which stay current because
            // each data change is followed by notifyDataSetChanged.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
                v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), dataBean.getRedirct_url(), "1"));
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return items == null ? 0 : items.size();
        }

        public void setOnItemClickListener(OnChartRankingsCBAItemClickListener listener) {
            this.listener = listener;
        }

        public interface OnChartRankingsCBAItemClickListener {
            void onItemClick(int position);
        }

        static class ChartRankingsCBAViewHolder extends RecyclerView.ViewHolder {
            TextView rankText;
            ImageView logoImage;
            TextView teamNameText;
            TextView winRateText;
            TextView scoreText;
            public ChartRankingsCBAViewHolder(@NonNull View itemView) {
                super(itemView);
                rankText = itemView.findViewById(R.id.num_tv);
                logoImage = itemView.findViewById(R.id.logo_iv);
                teamNameText = itemView.findViewById(R.id.teamname_tv);
                winRateText = itemView.findViewById(R.id.win_rate_tv);
                scoreText = itemView.findViewById(R.id.score_tv);
            }
        }
    }
}
