/*
 * Shows an expert's results per league (match count, hit rate and return rate) for one of three
 * time ranges chosen by tabs. onCreate reads the expert name, expert class code and lottery class
 * code from the intent extras. Each tab click first restyles the tabs and then calls
 * loadDistribution with its time code. The screen opens on the middle tab. loadDistribution
 * cancels any request still running, then replaces the contents of dataList, which the nested
 * adapter shares, and redraws the list.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.banner.ErrorToastConsumer;
import api.banner.ExpertApiClient;

import app.util2.DisplayUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.sylevo.caibo.databinding.ActivityMatchDistributeBinding;
import com.sylevo.caibo.databinding.ItemMatchDistributeLayoutBinding;
import com.valrovo.corelib.util.recyclerutil.DividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.data.MatchDistributeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MatchDistributeActivity extends BaseActivity {
    /**
     * Tabs are identified by DEFAULT_TYPE plus an offset, turned into strings ("0", "1", "2"). The
     * time code sent to the server is always one more than the tab index, so tab 1 sends "2".
     */
    public static final int DEFAULT_TYPE = 0;
    private String expertName;
    private String expertClassCode;
    private String lotteryClassCode;
    private ActivityMatchDistributeBinding binding;
    private MatchDistributeAdapter adapter;

    private ArrayList<MatchDistributeBean.ResultBean.DataBean> dataList = new ArrayList<>();
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMatchDistributeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("赛事分布");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ((RelativeLayout.LayoutParams)binding.statusBarView.getLayoutParams()).height = DisplayUtils.getStatusBarHeight();

        // Expects the intent to carry extras at all. Any missing key falls back to an empty
        // string, which is then sent to the API as it is.
        expertName = getIntent().getExtras().getString("expert_name", "");
        expertClassCode = getIntent().getExtras().getString("expert_classcode", "");
        lotteryClassCode = getIntent().getExtras().getString("lottery_classcode", "");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration dividerDecoration = new DividerDecoration(this, 0);
        // This colour comes from com.sylevo.caibo.R. The unqualified R in this file is
        // com.valrovo.expert.R, so each resource must be read from the R class that defines it.
        dividerDecoration.setDividerColor(com.sylevo.caibo.R.color.color_F2F2F2);
        binding.recyclerView.addItemDecoration(dividerDecoration);
        adapter = new MatchDistributeAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);

        binding.distributeTab0.setOnClickListener(v -> {
            // Tab 0 selects time code "1".
            updateTabs(String.valueOf(DEFAULT_TYPE));
            loadDistribution("1");
        });

        binding.distributeTab1.setOnClickListener(v -> {
            updateTabs(String.valueOf(DEFAULT_TYPE + 1));
            loadDistribution("2");
        });

        binding.distributeTab2.setOnClickListener(v -> {
            updateTabs(String.valueOf(DEFAULT_TYPE + 2));
            loadDistribution("3");
        });

        // The starting state matches a click on tab 1: it is highlighted and time code "2" is
        // loaded.
        updateTabs(String.valueOf(DEFAULT_TYPE + 1));
        loadDistribution("2");
    }

    private void loadDistribution(String time) {
        // Stops an earlier tab's request, so a slow old answer cannot overwrite the list for the
        // tab now selected.
        if (disposable != null) disposable.dispose();
        disposable = ExpertApiClient.getInstance().getExpertMatch(expertName, time, lotteryClassCode, expertClassCode)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A response with no result or no data leaves the list as it was, so after a
                    // tab switch the previous tab's rows stay on screen.
                    if (model != null && model.getResult() != null && model.getResult().getData() != null) {
                        dataList.clear();
                        dataList.addAll(model.getResult().getData());
                        adapter.notifyDataSetChanged();
                    }
                }, new ErrorToastConsumer(this));
    }

    /**
     * Sets all three tabs to grey with grey arrows, then highlights only the tab that matches
     * selectTab. A value that matches no tab leaves all three grey.
     */
    private void updateTabs(String selectTab) {
        binding.distributeTabText0.setTextColor(getResources().getColor(R.color.color_777777));
        binding.distributeTabText1.setTextColor(getResources().getColor(R.color.color_777777));
        binding.distributeTabText2.setTextColor(getResources().getColor(R.color.color_777777));
        binding.distributeTabArrow0.setImageResource(R.drawable.icon_match_distribute_gray_arrow);
        binding.distributeTabArrow1.setImageResource(R.drawable.icon_match_distribute_gray_arrow);
        binding.distributeTabArrow2.setImageResource(R.drawable.icon_match_distribute_gray_arrow);

        if (String.valueOf(DEFAULT_TYPE).equals(selectTab)) {
            // The grey colour and both arrow images come from the unqualified R, while this dark
            // colour comes from the caibo R.
            binding.distributeTabText0.setTextColor(getResources().getColor(com.sylevo.caibo.R.color.color_333333));
            binding.distributeTabArrow0.setImageResource(R.drawable.icon_match_distribute_arrow);
        } else if (String.valueOf(DEFAULT_TYPE + 1).equals(selectTab)) {
            binding.distributeTabText1.setTextColor(getResources().getColor(com.sylevo.caibo.R.color.color_333333));
            binding.distributeTabArrow1.setImageResource(R.drawable.icon_match_distribute_arrow);
        } else if (String.valueOf(DEFAULT_TYPE + 2).equals(selectTab)) {
            binding.distributeTabText2.setTextColor(getResources().getColor(com.sylevo.caibo.R.color.color_333333));
            binding.distributeTabArrow2.setImageResource(R.drawable.icon_match_distribute_arrow);
        }
    }

    /**
     * Static, so it holds no reference to the activity. Its items field is the activity's own
     * dataList, which is why the activity's clear and addAll show up after notifyDataSetChanged.
     */
    static class MatchDistributeAdapter extends RecyclerView.Adapter<MatchDistributeAdapter.DistributeViewHolder> {
        private ArrayList<MatchDistributeBean.ResultBean.DataBean> items;

        public MatchDistributeAdapter(ArrayList<MatchDistributeBean.ResultBean.DataBean> items) {
            this.items = items;
        }

        @Override
        public DistributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMatchDistributeLayoutBinding binding = ItemMatchDistributeLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MatchDistributeAdapter.DistributeViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(DistributeViewHolder holder, int position) {
            MatchDistributeBean.ResultBean.DataBean dataBean = items.get(position);
            holder.leagueNameView.setText(dataBean.getLeague_name());
            holder.numView.setText(dataBean.getNum());
            // The hit rate and return rate are shown with a percent sign added, so a hit value of
            // 65 is shown as "65%".
            holder.hitView.setText(dataBean.getHit() + "%");
            holder.huibaoView.setText(dataBean.getHuibao() + "%");
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return items == null ? 0 : items.size();
        }

        static class DistributeViewHolder extends RecyclerView.ViewHolder {
            private ItemMatchDistributeLayoutBinding binding;

            /**
             * Filled once in the constructor from distributeTv0 to distributeTv3 in this order
             * (league, count, hit, return), so onBindViewHolder only sets text.
             */
            TextView leagueNameView;
            TextView numView;
            TextView hitView;
            TextView huibaoView;

            public DistributeViewHolder(ItemMatchDistributeLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                leagueNameView = binding.distributeTv0;
                numView = binding.distributeTv1;
                hitView = binding.distributeTv2;
                huibaoView = binding.distributeTv3;
            }
        }
    }
}
