/*
 * Shows a paged list of the last thirty days' hit records for the sport chosen in a tab group.
 * initView builds a RecyclerView around ThirtyDaysAdapter, which holds the same hitList object as
 * the fragment. It also creates a LoadMoreHelper whose onLoadMore asks for the next page.
 * onViewFirstShow, tab changes and load-more all go through loadData, which relies on the adapter
 * and helper made in initView. A refresh resets paging and advances loadGeneration. Each accepted
 * response appends rows, advances the page and notifies the adapter. A failed load-more shows the
 * helper's retry state.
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
import com.sylevo.caibo.databinding.FragmentTodayPredictionBinding;
import com.sylevo.caibo.databinding.ItemPredictType1Binding;
import com.sylevo.cp365.caibodata.History30ListBean;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.DateFormatter;
import app.util.NumberParser;

import java.util.ArrayList;
import java.util.List;

public class ThirtyDaysPredictFragment extends BaseVisiableFragment {

    private FragmentTodayPredictionBinding binding;
    /**
     * This is the same list object handed to the adapter, so clear and addAll here change what the
     * adapter shows after a notify; reassigning the field would leave the adapter on the old list.
     */
    private List<History30ListBean.DataBean.Late30daysHitInfoBean.Late30daysHitListBean> hitList = new ArrayList<>();
    private ThirtyDaysAdapter adapter;
    private LoadMoreHelper loadMoreHelper;

    /**
     * Rows asked for per page; a page returning fewer rows than this tells the load-more helper
     * nothing is left.
     */
    private final int pageSize = 50;
    /**
     * One-based number of the next page to request. Example: a refresh sets it to 1, and one
     * returned page makes it 2.
     */
    private int page;
    /**
     * Filter sent with each request and to the adapter title; the tab listener sets "1", "2" or
     * "0".
     */
    private String sportType = "1";
    /**
     * Advanced on each refresh, so responses to requests sent before it are dropped.
     */
    private int loadGeneration;

    private void parseArguments(Bundle arguments) {

    }

    public static ThirtyDaysPredictFragment newInstance() {
        Bundle args = new Bundle();
        ThirtyDaysPredictFragment fragment = new ThirtyDaysPredictFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the empty view while no rows are held and hides it otherwise.
     */
    private void updateEmptyView() {
        if (hitList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from onViewCreated, once binding exists.
     */
    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ThirtyDaysAdapter(hitList);
        binding.recyclerView.setAdapter(adapter);
        // Load-more passes false so new rows are appended rather than replacing the list.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onRetry() {

            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        }, binding.recyclerView, adapter);

        // A checked id outside the three tabs leaves sportType as it was but still reloads from
        // page 1.
        binding.selectTabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.football) {
                sportType = "1";
            } else if (checkedId == R.id.basketball) {
                sportType = "2";
            } else if (checkedId == R.id.all) {
                sportType = "0";
            }
            loadData(true);
        });
    }

    /**
     * A refresh stamps a new generation, and both callbacks compare their captured copy with the
     * current value. Example: refresh A gets generation 1; a tab switch sends refresh B as
     * generation 2; A's late reply sees 1 != 2 and is dropped. Load-more requests reuse the
     * current generation, so they are dropped only if a refresh starts after them.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            loadGeneration++;
        }
        final int generation = loadGeneration;
        mAppClient.getAIRecentOrderList(this, sportType, String.valueOf(page), String.valueOf(pageSize), result -> {
            if (generation != loadGeneration) {
                return;
            }
            if ("0000".equals(result.getCode())) {
                // The list is cleared only once a refresh succeeds, so old rows stay on screen
                // until new ones arrive or a failure leaves them.
                if (isRefresh) {
                    hitList.clear();
                }
                if (result.getData() != null && result.getData().getLate30daysHitInfo() != null) {
                    List<History30ListBean.DataBean.Late30daysHitInfoBean.Late30daysHitListBean> late30daysHitList = result.getData().getLate30daysHitInfo().getLate30daysHitList();
                    if (late30daysHitList != null) {
                        // Example: 50 rows may mean more pages remain, while 12 rows marks the
                        // last page.
                        loadMoreHelper.finishLoadMore(late30daysHitList.size() < pageSize);
                        hitList.addAll(late30daysHitList);
                        // The page advances only when a list arrived, so a response without one
                        // makes the next load ask for the same page again.
                        page++;
                    }
                }
                // The title becomes the label of the click analytics event, so it is kept in step
                // with the filter that produced the rows.
                adapter.setTitleBySport(sportType);
                adapter.notifyDataSetChanged();
                updateEmptyView();
            } else {
                // Only a failed load-more shows the retry footer; a failed refresh just updates
                // the empty view over whatever rows are held.
                if (!isRefresh) {
                    loadMoreHelper.showRetry();
                }
                updateEmptyView();
            }
        }, error -> {
            if (generation != loadGeneration) {
                return;
            }
            if (!isRefresh) {
                loadMoreHelper.showRetry();
            }
            updateEmptyView();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTodayPredictionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    protected void onViewFirstShow() {
        super.onViewFirstShow();
        // Initial load; later loads come from tab changes and load-more.
        loadData(true);
    }


    /**
     * Binds one row per hitList entry; getItemCount reads the shared list, so the fragment must
     * notify after changing it.
     */
    static class ThirtyDaysAdapter extends DataBoundAdapter<ItemPredictType1Binding> {

        /**
         * Default label, replaced by setTitleBySport after each successful load.
         */
        private String title = "\u4eca\u65e5\u9884\u6d4b-\u8db3\u7403";
        private List<History30ListBean.DataBean.Late30daysHitInfoBean.Late30daysHitListBean> hitList;

        public ThirtyDaysAdapter(List<History30ListBean.DataBean.Late30daysHitInfoBean.Late30daysHitListBean> hitList) {
            super(R.layout.item_predict_type1);
            this.hitList = hitList;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPredictType1Binding> holder, int position) {
            History30ListBean.DataBean.Late30daysHitInfoBean.Late30daysHitListBean hitListBean = hitList.get(position);

            // The else branch is needed because recycled holders may still show a previous row's
            // number.
            if (!TextUtils.isEmpty(hitListBean.getMATCHES_ID())) {
                holder.binding.matchNo.setVisibility(View.VISIBLE);
                holder.binding.matchNo.setText(hitListBean.getMATCHES_ID());
            } else {
                holder.binding.matchNo.setVisibility(View.GONE);
            }
            // The raw match time is parsed and then reformatted into the short form.
            holder.binding.matchTime.setText(DateFormatter.formatShort(DateFormatter.parseDateTime(hitListBean.getMATCH_TIME())));
            holder.binding.leagueName.setText(hitListBean.getLEAGUE_NAME());
            // MATCH_TYPE "1" puts the home team on the left with the home score first, and any
            // other value swaps the sides. Example: home 3, away 1 shows "3:1" for "1" and "1:3"
            // otherwise.
            if ("1".equals(hitListBean.getMATCH_TYPE())) {
                //足球
                holder.binding.leftTeamName.setText(hitListBean.getHOME_NAME());
                ImageUtils.loadImage(holder.binding.leftTeamLogo.getContext(), hitListBean.getHOST_LOGO(), holder.binding.leftTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                holder.binding.rightTeamName.setText(hitListBean.getAWAY_NAME());
                ImageUtils.loadImage(holder.binding.rightTeamLogo.getContext(), hitListBean.getAWAY_LOGO(), holder.binding.rightTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                holder.binding.score.setText(hitListBean.getHOME_SCORE() + ":" + hitListBean.getAWAY_SCORE());
            } else {
                //篮球
                holder.binding.rightTeamName.setText(hitListBean.getHOME_NAME());
                holder.binding.leftTeamName.setText(hitListBean.getAWAY_NAME());
                ImageUtils.loadImage(holder.binding.rightTeamLogo.getContext(), hitListBean.getHOST_LOGO(), holder.binding.rightTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadImage(holder.binding.leftTeamLogo.getContext(), hitListBean.getAWAY_LOGO(), holder.binding.leftTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                holder.binding.score.setText(hitListBean.getAWAY_SCORE() + ":" + hitListBean.getHOME_SCORE());
            }
            // The score typeface is loaded from assets on every bind.
            holder.binding.score.setTypeface(Typeface.createFromAsset(holder.binding.score.getContext().getAssets(), "fonts/score_type.ttf"));
            // The comma-separated play types become tokens each followed by a space. Example:
            // "A,B" shows "A B ".
            String text = hitListBean.getPLAY_TYPE_CODE_DES();
            String[] split = text.split(",");
            StringBuilder type_des_sb = new StringBuilder();
            for (String str : split) {
                type_des_sb.append(str + " ");
            }
            holder.binding.playType.setText(type_des_sb);

            //跳转详情
            holder.binding.itemLayout.setOnClickListener(v -> {
                // The click logs the event with the current title, then opens match analysis.
                // MATCH_TYPE is parsed to an int, falling back to 1 when it can't be parsed, and
                // PLAY_ID is passed as a string.
                CaiboApp.getInstance().trackHdEventWithLabel("big_data_to_match_detail", title);

                MatchAnalysisActivity.start(holder.binding.itemLayout.getContext(),
                        NumberParser.parseIntSafe(hitListBean.getMATCH_TYPE(), 1), String.valueOf(hitListBean.getPLAY_ID()), 7);
            });
        }

        @Override
        public int getItemCount() {
            return hitList.size();
        }

        /**
         * Only "0", "1" and "2" change the title; any other value keeps the previous one.
         */
        public void setTitleBySport(String sportType) {
            if ("0".equals(sportType)) {
                title = "30\u5929\u6218\u7ee9-\u5168\u90e8";
            } else if ("1".equals(sportType)) {
                title = "30\u5929\u6218\u7ee9-\u8db3\u7403";
            } else if ("2".equals(sportType)) {
                title = "30\u5929\u6218\u7ee9-\u7bee\u7403";
            }
        }
    }

}
