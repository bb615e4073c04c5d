/*
 * Shows a ranked list of leagues from the league red-num section of the getAIZhanji reply, filled
 * by paged requests or by a DataBean posted to onEvent. initView wires the RecyclerView, a
 * pull-to-refresh frame whose handler reloads page 1, and a LoadMoreHelper whose scroll callback
 * asks for the next page. loadData and onEvent share page and redNumList: page is the number of
 * the next page to request, and redNumList is the one list the adapter reads. The adapter marks
 * the first three rows with medals and the rest with their rank number.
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

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentPredictType1Binding;
import com.sylevo.caibo.databinding.ItemPredictionType2Binding;
import com.sylevo.cp365.caibodata.HistoryAgintOrderListBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ptr.AbstractRefreshChecker;

public class LeaguePredictionFragment extends BaseFragment {
    /**
     * Holds the next page to request. It is 0 until a refresh or posted data sets it to 1, and it
     * goes up by one after each reply that carries a list.
     */
    private int page ;
    /**
     * Sent as the page size and used as the last-page test: a reply with fewer rows than this ends
     * paging.
     */
    private final  int pageSize=50;
    private PredictionAdapter adapter;
    private FragmentPredictType1Binding binding;
    private LoadMoreHelper loadMoreHelper;
    /**
     * The same instance goes to the adapter, so loadData and onEvent edit it in place and then
     * notify.
     */
    private List<HistoryAgintOrderListBean.DataBean.LeagueRedNumInfoBean.LeagueRedNumListBean> redNumList = new ArrayList<>();

    private void readArguments(Bundle bundle) {

    }

    public static LeaguePredictionFragment newInstance() {
        Bundle bundle = new Bundle();
        LeaguePredictionFragment fragment = new LeaguePredictionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Makes the empty view visible when there are no rows and hides it otherwise.
     */
    private void updateEmptyView() {
        if (redNumList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void initView() {
        setPtrFrame(binding.ptrFrameLayout);
        // The pull gesture is off, but the handler is still set, so a refresh that the frame
        // starts reloads page 1.
        binding.ptrFrameLayout.setEnabled(false);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadData(true);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PredictionAdapter(redNumList);
        binding.recyclerView.setAdapter(adapter);
        // Scroll-driven loads call loadData(false), which appends the next page instead of
        // replacing the rows.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadData(false);
            }

            @Override
            public void onRetry() {
            }
        }, binding.recyclerView, adapter);

    }


    /**
     * When initialize is true, this resets to page 1 and clears the list once the reply arrives;
     * when false, it appends. Example: after page 1 returns 50 rows, page is 2. A scroll load then
     * asks for page 2; if it returns 20 rows, it appends them for 70 in all, ends paging, and
     * leaves page at 3.
     */
    private void loadData(final boolean initialize) {
        if(initialize)
            page=1;
        mAppClient.getAIZhanji(this,String.valueOf(page), String.valueOf(pageSize),response -> {
            // Called before the code check, so the refresh indicator stops for every reply,
            // including codes other than "0000".
            binding.ptrFrameLayout.refreshComplete();
            if ("0000".equals(response.getCode())) {
                // The list is cleared only when the reply arrives, so the old rows stay on screen
                // while the request runs.
                if(initialize)
                    redNumList.clear();
                if(response.getData()!=null&&response.getData().getLeagueRedNumInfo()!=null){
                    List<HistoryAgintOrderListBean.DataBean.LeagueRedNumInfoBean.LeagueRedNumListBean>  leagueRedNumList= response.getData().getLeagueRedNumInfo().getLeagueRedNumList();
                    if(leagueRedNumList!=null) {
                        // A full page of 50 passes false, so scrolling can load more; 49 rows or
                        // fewer passes true and ends paging.
                        loadMoreHelper.finishLoadMore(leagueRedNumList.size() < pageSize);
                        redNumList.addAll(leagueRedNumList);
                        page++;
                    }
                }
                updateEmptyView();
                adapter.setItems(redNumList);
                adapter.notifyDataSetChanged();

            } else {
                // A failed page load keeps the rows already shown and puts the helper into its
                // retry state; a failed refresh only updates the empty view.
                if(!initialize){
                    loadMoreHelper.showRetry();
                }
                updateEmptyView();

            }
        }, throwable -> {
            if(!initialize){
                loadMoreHelper.showRetry();
            }else{
                // The error callback never reaches the refreshComplete call at the top of the
                // reply callback, so it ends the refresh here.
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

    /**
     * Takes a posted data object as page 1 and replaces the rows with it, so the next scroll load asks for
     * page 2.
     */
    @Subscribe
    public void onEvent(HistoryAgintOrderListBean.DataBean data) {
        // A null object, or one without the red-num section, leaves the rows as they are but still
        // rebinds them; a section with a null list clears the rows and leaves page at 1.
        if((data!=null)&&data.getLeagueRedNumInfo()!=null){
            page=1;
            redNumList.clear();
            List<HistoryAgintOrderListBean.DataBean.LeagueRedNumInfoBean.LeagueRedNumListBean>  leagueRedNumList= data.getLeagueRedNumInfo().getLeagueRedNumList();
            if(leagueRedNumList!=null) {
                // A posted list sets the last-page flag by the same 50-row test that loadData
                // uses.
                loadMoreHelper.finishLoadMore(leagueRedNumList.size() < pageSize);
                redNumList.addAll(leagueRedNumList);
                page++;
            }
        }
        updateEmptyView();
        adapter.setItems(redNumList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Static, so it holds no reference to the fragment and reads only its items list.
     */
    static class PredictionAdapter extends DataBoundAdapter<ItemPredictionType2Binding> {
        private List<HistoryAgintOrderListBean.DataBean.LeagueRedNumInfoBean.LeagueRedNumListBean> items;

        public PredictionAdapter(List<HistoryAgintOrderListBean.DataBean.LeagueRedNumInfoBean.LeagueRedNumListBean> items) {
            super(R.layout.item_prediction_type2);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPredictionType2Binding> holder, int position) {
            HistoryAgintOrderListBean.DataBean.LeagueRedNumInfoBean.LeagueRedNumListBean item = items.get(position);
            // top three get a medal, the rest show their rank number
            switch (position){
                // Each case sets the visibility of both views because holders are recycled; a
                // holder that once showed a medal would otherwise keep it when reused for a lower
                // rank.
                case 0:holder.binding.medalIv.setVisibility(View.VISIBLE);
                    holder.binding.rankTv.setVisibility(View.GONE);
                    holder.binding.medalIv.setImageResource(R.drawable.icon_first_medal);
                    break;
                case 1:holder.binding.medalIv.setVisibility(View.VISIBLE);
                    holder.binding.medalIv.setImageResource(R.drawable.icon_second_medal);
                    holder.binding.rankTv.setVisibility(View.GONE);
                    break;
                case 2:holder.binding.medalIv.setVisibility(View.VISIBLE);
                    holder.binding.medalIv.setImageResource(R.drawable.icon_third_medal);
                    holder.binding.rankTv.setVisibility(View.GONE);
                    break;
                default:
                    holder.binding.rankTv.setVisibility(View.VISIBLE);
                    // position is zero-based, so position 3 shows "4", drawn in the score font
                    // from assets.
                    holder.binding.rankTv.setText(String.valueOf(position+1));
                    holder.binding.rankTv.setTypeface(Typeface.createFromAsset(holder.binding.rankTv.getContext().getAssets(),"fonts/score_type.ttf"));
                    holder.binding.medalIv.setVisibility(View.GONE);
                    break;
            }
            // An empty logo string skips the image loader and sets the default team image
            // directly.
            if(!TextUtils.isEmpty(item.getLEAGUE_LOGO()))
                ImageUtils.loadImage(holder.binding.logoIv.getContext(),item.getLEAGUE_LOGO(),holder.binding.logoIv,com.valrovo.expert.R.drawable.icon_team_img_default,com.valrovo.expert.R.drawable.icon_team_img_default);
            else
                holder.binding.logoIv.setImageResource(com.valrovo.expert.R.drawable.icon_team_img_default);
            holder.binding.nameTv.setText(item.getLEAGUE_NAME());
            holder.binding.labelTv.setText(item.getSHOW_LABEL());
            // TYPE 2 blanks the unit text; any other TYPE shows the fixed unit string after the
            // label.
            if(2==item.getTYPE()){
                holder.binding.unitTv.setText("");
            }else{
                holder.binding.unitTv.setText("连红");
            }
        }

        /**
         * Swaps only the list reference; callers call notifyDataSetChanged afterwards, as loadData
         * and onEvent do.
         */
        public void setItems(List<HistoryAgintOrderListBean.DataBean.LeagueRedNumInfoBean.LeagueRedNumListBean> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
