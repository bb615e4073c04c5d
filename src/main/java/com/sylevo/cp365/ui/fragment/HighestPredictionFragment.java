/*
 * Lists past predictions on their highest winning streak, paged 50 at a time from the getAIZhanji
 * request. The fragment and its adapter share one `predictions` list, so any change to it shows up
 * after notifyDataSetChanged. The LoadMoreHelper calls loadPredictions(false) to append the next
 * page. A posted `DataBean` event can also fill the list directly. Pull-to-refresh is wired to
 * reload from page 1 but is switched off when the view is set up.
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

import app.util.DateFormatter;
import app.util.ImageUtils;
import app.util.NumberParser;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HighestPredictionFragment extends BaseFragment {

    /**
     * The adapter receives this same list instance, both in its constructor and through
     * setMatches, so clearing or appending here changes what it binds.
     */
    private List<HistoryAgintOrderListBean.DataBean.AiTopRedNumInfoBean.AiTopRedNumListBean> predictions = new ArrayList<>();
    private FragmentPredictType1Binding binding;
    private PredictionAdapter adapter;
    private LoadMoreHelper loadMoreHelper;
    private final int pageSize = 50;
    /**
     * Holds the next page to request: it is reset to 1 on refresh and incremented after each
     * non-null page is appended.
     */
    private int page;


    private void readArguments(Bundle arguments) {
    }

    public static HighestPredictionFragment newInstance() {

        Bundle args = new Bundle();

        HighestPredictionFragment fragment = new HighestPredictionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the empty view when no items are held and hides it otherwise.
     */
    private void updateEmptyState() {
        if (predictions.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Example: a refresh sets page to 1, and a reply of 50 items leaves load-more open and moves
     * page to 2. A following load-more that returns 12 items (fewer than 50) marks loading
     * finished and moves page to 3.
     */
    private void loadPredictions(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        mAppClient.getAIZhanji(this,String.valueOf(page),String.valueOf(pageSize),
                surePredictBean -> {
            // The spinner is stopped on every successful reply, whatever its code.
            binding.ptrFrameLayout.refreshComplete();
            if ("0000".equals(surePredictBean.getCode())) {
                if (refresh) {
                    // The list is cleared only on refresh, so a load-more reply appends to what is
                    // already held.
                    predictions.clear();
                }
                if (null != surePredictBean.getData().getAiTopRedNumInfo()) {
                    List<HistoryAgintOrderListBean.DataBean.AiTopRedNumInfoBean.AiTopRedNumListBean> list = surePredictBean.getData().getAiTopRedNumInfo().getAiTopRedNumList();
                    if (null != list) {
                        loadMoreHelper.finishLoadMore(list.size() < pageSize);
                        predictions.addAll(list);
                        page++;
                    }
                }
                updateEmptyState();
                adapter.setMatches(predictions);
                adapter.notifyDataSetChanged();
                return;
            }
            // For a non-"0000" code, the list is left untouched and only the empty view is
            // updated.
            updateEmptyState();
        }, throwable -> {
            // A failed load-more shows the retry footer, while a failed refresh only stops the
            // spinner.
            if (!refresh) {
                loadMoreHelper.showRetry();
            } else {
                binding.ptrFrameLayout.refreshComplete();
            }
            updateEmptyState();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPredictType1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initView() {
        setPtrFrame(binding.ptrFrameLayout);
        // Pulling is disabled, so the handler below runs only if refresh is re-enabled or started
        // some other way.
        binding.ptrFrameLayout.setEnabled(false);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadPredictions(true);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PredictionAdapter(predictions);
        binding.recyclerView.setAdapter(adapter);
        // The helper watches the recycler view, and when more rows are needed it requests the next
        // page with refresh=false.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadPredictions(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);
    }

    @Subscribe
    public void onEvent(HistoryAgintOrderListBean.DataBean data) {
        // Sets page to 1 and appends the event's list without clearing first, then advances page
        // to 2 when a list was present, like the first page of loadPredictions.
        if (null != data.getAiTopRedNumInfo()) {
            page = 1;
            List<HistoryAgintOrderListBean.DataBean.AiTopRedNumInfoBean.AiTopRedNumListBean> list = data.getAiTopRedNumInfo().getAiTopRedNumList();
            if (null != list) {
                loadMoreHelper.finishLoadMore(list.size() < pageSize);
                predictions.addAll(list);
                page++;
            }
        }
        updateEmptyState();
        adapter.setMatches(predictions);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    static class PredictionAdapter extends DataBoundAdapter<ItemPredictType1Binding> {

      private List<HistoryAgintOrderListBean.DataBean.AiTopRedNumInfoBean.AiTopRedNumListBean> matches;


        public PredictionAdapter(List<HistoryAgintOrderListBean.DataBean.AiTopRedNumInfoBean.AiTopRedNumListBean> predictions) {
            super(R.layout.item_predict_type1);
            this.matches = predictions;
        }

        @Override
        protected void bindItem(final DataBoundViewHolder<ItemPredictType1Binding> holder, int position) {
            HistoryAgintOrderListBean.DataBean.AiTopRedNumInfoBean.AiTopRedNumListBean bean = matches.get(position);

            // The match number is shown only when the id is non-empty; otherwise its view is
            // removed from layout.
            if (!TextUtils.isEmpty(bean.getMATCHES_ID())) {
                holder.binding.matchNumber.setText(bean.getMATCHES_ID());
                holder.binding.matchNumber.setVisibility(View.VISIBLE);
            } else {
                holder.binding.matchNumber.setVisibility(View.GONE);
            }
            //联赛名称、比赛时间
            holder.binding.matchTime.setText(DateFormatter.formatShort(DateFormatter.parseDateTime(bean.getMATCH_TIME())));
            holder.binding.leagueName.setText(bean.getLEAGUE_NAME());

            // For MATCH_TYPE "1", the home team is on the left and the score reads home:away, so
            // home 2 and away 1 gives "2:1". Any other type swaps the sides and the score, so the
            // same match reads "1:2".
            if ("1".equals(bean.getMATCH_TYPE())) {
                holder.binding.leftTeamName.setText(bean.getHOME_NAME());
                holder.binding.rightTeamName.setText(bean.getAWAY_NAME());
                ImageUtils.loadImage(holder.binding.leftTeamLogo.getContext(), bean.getHOST_LOGO(), holder.binding.leftTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadImage(holder.binding.rightTeamLogo.getContext(), bean.getAWAY_LOGO(), holder.binding.rightTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                //主队|客队
                holder.binding.score.setText(bean.getHOME_SCORE() + ":" + bean.getAWAY_SCORE());
            } else {
                holder.binding.rightTeamName.setText(bean.getHOME_NAME());
                holder.binding.leftTeamName.setText(bean.getAWAY_NAME());
                ImageUtils.loadImage(holder.binding.rightTeamLogo.getContext(), bean.getHOST_LOGO(), holder.binding.rightTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadImage(holder.binding.leftTeamLogo.getContext(), bean.getAWAY_LOGO(), holder.binding.leftTeamLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                //主队|客队
                holder.binding.score.setText(bean.getAWAY_SCORE() + ":" + bean.getHOME_SCORE());
            }


            //获取命中位置玩法
            String[] ss = bean.getHIT_PLAY_TYPE_CODE_DES().split(",");
            StringBuilder s = new StringBuilder();
            for (String s1 : ss) {
                s.append(s1 + " ");
            }
            //点击 跳转到竞情分析
            holder.binding.itemLayout.setOnClickListener(v -> {
                CaiboApp.getInstance().trackHdEventWithLabel("big_data_to_match_detail", "战绩盘点-最高连红");
                // MATCH_TYPE is parsed with a fallback of 1 if it is not a number, and PLAY_ID is
                // passed as a string.
                MatchAnalysisActivity.start(holder.binding.itemLayout.getContext(), NumberParser.parseIntSafe(bean.getMATCH_TYPE(), 1), String.valueOf(bean.getPLAY_ID()), 7);
            });
            //设置命中位置玩法
            holder.binding.hitPlayTypes.setText(s);
            //设置比分字体
            holder.binding.score.setTypeface(Typeface.createFromAsset(holder.binding.score.getContext().getAssets(), "fonts/score_type.ttf"));
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        /**
         * Only the reference is replaced; the caller still has to call notifyDataSetChanged for
         * the rows to refresh.
         */
        public void setMatches(List<HistoryAgintOrderListBean.DataBean.AiTopRedNumInfoBean.AiTopRedNumListBean> matches) {
            this.matches = matches;
        }
    }
}
