/*
 * Lists prediction hit records in a RecyclerView with load-more, behind a pull-to-refresh frame
 * that initView disables. onViewFirstShow requests the first page once. loadData clears the list
 * on a successful reset and routes each page's data to onEvent, which appends hits, advances page
 * and tells LoadMoreHelper whether the page was short. matches is one list shared with
 * PredictionAdapter, so every append shows after notifyDataSetChanged. Each row shows a match with
 * its teams placed by match type, and tapping it opens match analysis.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentPredictType1Binding;
import com.sylevo.caibo.databinding.ItemPredictType1Binding;
import com.sylevo.cp365.caibodata.HistoryAgintOrderListBean;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.DateFormatter;
import app.util.NumberParser;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptr.AbstractRefreshChecker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hit records in pages of 50. The first page arrives back through EventBus and onEvent, not
 * straight from the response; later pages go to onEvent directly.
 */
public class YestodayPredictionFragment extends BaseVisiableFragment {
    private FragmentPredictType1Binding binding;
    private PredictionAdapter adapter;
    /**
     * One list instance, given to the adapter both at construction and through setItems, so clear
     * and addAll here change the rows.
     */
    private List<HistoryAgintOrderListBean.DataBean.HitInfoBean.HitListBean> matches = new ArrayList<>();

    /**
     * Set to 1 on reset; onEvent advances it only when a hit list arrives.
     */
    private int page; //当前页数
    private LoadMoreHelper loadMoreHelper;
    /**
     * A page shorter than this tells LoadMoreHelper the list has ended.
     */
    private final int pageSize = 50;
    /**
     * Keeps onViewFirstShow from reloading, and after the first post it sends data to onEvent
     * directly.
     */
    private boolean dataLoaded = false;

    private void readArguments(Bundle arguments) {

    }

    /**
     * Arguments are an empty bundle.
     */
    public static YestodayPredictionFragment newInstance() {
        Bundle args = new Bundle();
        YestodayPredictionFragment fragment = new YestodayPredictionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the empty view when the list is empty and hides it otherwise.
     */
    private void updateEmptyView() {
        if (matches.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after onCreateView has set binding; onViewCreated calls it. The frame is disabled
     * here, though its handler would reload page 1.
     */
    private void initView() {
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setEnabled(false);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadData(true, false);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PredictionAdapter(matches);
        binding.recyclerView.setAdapter(adapter);

        // Load-more requests the current page without reset; onRetry does nothing.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadData(false, false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);

    }

    /**
     * A reset restarts at page 1 but clears matches only after a "0000" response, so a failed
     * refresh keeps the old rows.
     */
    private void loadData(final boolean isReset, boolean firstRequest) {
        if (isReset) {
            page = 1;
        }
        // Items are not added in this callback itself. onEvent appends them from the data posted
        // (or, after the first, handed to it), and also advances page.
        mAppClient.getAIZhanji(this, String.valueOf(page), String.valueOf(pageSize), bean -> {
            // The refresh indicator ends for every completed response, whatever its code.
            binding.ptrFrameLayout.refreshComplete();
            if ("0000".equals(bean.getCode())) {
                if (isReset) {
                    matches.clear();
                }
                if (bean.getData() != null) {
                    // The post happens at most once. onEvent also sets dataLoaded, so later
                    // responses with non-null data go to this page's onEvent alone.
                    if (!dataLoaded) {
                        dataLoaded = true;
                        EventBus.getDefault().post(bean.getData());
                    } else {
                        onEvent(bean.getData());
                    }
                }

                // Runs even when getData is null; e.g. a reset with null data leaves the list
                // cleared and shows the empty view.
                updateEmptyView();
                adapter.setItems(matches);
                adapter.notifyDataSetChanged();
            } else {
                // An error code shows the retry row for load-more; a failed reset only updates the
                // empty view.
                if (!isReset) {
                    loadMoreHelper.showRetry();
                }
                updateEmptyView();
            }
        }, throwable -> {
            // On a network error, the success path's refreshComplete never ran, so a reset ends
            // the indicator here; load-more shows retry instead.
            if (!isReset) {
                loadMoreHelper.showRetry();
            } else {
                binding.ptrFrameLayout.refreshComplete();
            }

            updateEmptyView();
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPredictType1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Appends the hit list only when the data, its hit info and the list are all non-null. A short
     * page passes true, e.g. 12 of 50; a full 50 passes false. page advances only with a list, so
     * missing hit info repeats the same page next time. Views update either way.
     */
    @Subscribe
    public void onEvent(HistoryAgintOrderListBean.DataBean historyAgintOrderDetailsBean) {
        dataLoaded = true;
        if (historyAgintOrderDetailsBean != null && historyAgintOrderDetailsBean.getHitInfo() != null) {
            List<HistoryAgintOrderListBean.DataBean.HitInfoBean.HitListBean> hitList = historyAgintOrderDetailsBean.getHitInfo().getHitList();
            if (hitList != null) {
                loadMoreHelper.finishLoadMore(hitList.size() < pageSize);
                matches.addAll(hitList);
                page++;
            }
        }
        updateEmptyView();
        adapter.setItems(matches);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Fetches the first page the first time the view shows, unless data already arrived.
     */
    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        if (!dataLoaded) {
            loadData(true, true);
        }
    }

    /**
     * Reads rows from the list it holds; setItems swaps that reference without notifying, so
     * callers call notifyDataSetChanged.
     */
    static class PredictionAdapter extends DataBoundAdapter<ItemPredictType1Binding> {
        private List<HistoryAgintOrderListBean.DataBean.HitInfoBean.HitListBean> items;

        public PredictionAdapter(List<HistoryAgintOrderListBean.DataBean.HitInfoBean.HitListBean> items) {
            super(R.layout.item_predict_type1);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPredictType1Binding> holder, int position) {


            HistoryAgintOrderListBean.DataBean.HitInfoBean.HitListBean bean = items.get(position);
            // An empty id hides the number so a recycled row does not show the previous match's
            // id.
            if (!TextUtils.isEmpty(bean.getMATCHES_ID())) {
                holder.binding.matchNumber.setText(bean.getMATCHES_ID());
                holder.binding.matchNumber.setVisibility(View.VISIBLE);
            } else {
                holder.binding.matchNumber.setVisibility(View.GONE);
            }
            // The match time string is parsed, then shown in short form.
            holder.binding.matchTime.setText(DateFormatter.formatShort(DateFormatter.parseDateTime(bean.getMATCH_TIME())));
            holder.binding.leagueName.setText(bean.getLEAGUE_NAME());
            // For type "1" the home team is on the left and the score reads home:away. Other types
            // swap sides and write away:home, so each number stays beside its team; e.g. home 2,
            // away 1 gives "2:1", or "1:2" with the away team left.
            if ("1".equals(bean.getMATCH_TYPE())) {
                holder.binding.leftTeamName.setText(bean.getHOME_NAME());
                holder.binding.rightTeamName.setText(bean.getAWAY_NAME());
                ImageUtils.loadImage(holder.binding.leftTeamLogo.getContext(), bean.getHOST_LOGO(), holder.binding.leftTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadImage(holder.binding.rightTeamLogo.getContext(), bean.getAWAY_LOGO(), holder.binding.rightTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                holder.binding.scoreText.setText(bean.getHOME_SCORE() + ":" + bean.getAWAY_SCORE());
            } else {
                holder.binding.rightTeamName.setText(bean.getHOME_NAME());
                holder.binding.leftTeamName.setText(bean.getAWAY_NAME());
                ImageUtils.loadImage(holder.binding.rightTeamLogo.getContext(), bean.getHOST_LOGO(), holder.binding.rightTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadImage(holder.binding.leftTeamLogo.getContext(), bean.getAWAY_LOGO(), holder.binding.leftTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                holder.binding.scoreText.setText(bean.getAWAY_SCORE() + ":" + bean.getHOME_SCORE());
            }
            // Comma-separated play types are joined so each is followed by one space, e.g. "a,b"
            // becomes "a b ".
            String[] split = bean.getPLAY_TYPE_CODE_DES().split(",");
            StringBuilder sb = new StringBuilder();
            for (String s : split) {
                sb.append(s + " ");
            }
            // A tap logs a tracking event and opens match analysis with the match type as an int,
            // the play id as a string, and 7.
            holder.binding.itemLayout.setOnClickListener(view -> {
                CaiboApp.getInstance().trackHdEventWithLabel("big_data_to_match_detail", "战绩盘点-昨日连红");
                MatchAnalysisActivity.start(holder.binding.itemLayout.getContext(), NumberParser.parseIntSafe(bean.getMATCH_TYPE(), 1), String.valueOf(bean.getPLAY_ID()), 7);
            });
            holder.binding.playTypeText.setText(sb);
            // The score typeface is created from the asset on every bind.
            holder.binding.scoreText.setTypeface(Typeface.createFromAsset(holder.binding.scoreText.getContext().getAssets(), "fonts/score_type.ttf"));
        }

        /**
         * items must not be null; unlike the video adapter, there is no null check here.
         */
        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItems(List<HistoryAgintOrderListBean.DataBean.HitInfoBean.HitListBean> items) {
            this.items = items;
        }
    }


}
