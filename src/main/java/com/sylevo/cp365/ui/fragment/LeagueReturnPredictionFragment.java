/*
 * Shows a ranked list of leagues with a percentage value, taken from the league return-per section
 * of the getAIZhanji reply. Rows come from paged requests or from a DataBean posted to onEvent.
 * initView sets up the RecyclerView, a pull-to-refresh frame whose handler reloads page 1, and a
 * LoadMoreHelper that asks for the next page on scroll. page and returnList are shared by loadData
 * and onEvent: page is the next page number to request, and returnList is the list the adapter
 * draws from.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentPredictType1Binding;
import com.sylevo.caibo.databinding.ItemPredictionType3Binding;
import com.sylevo.cp365.caibodata.HistoryAgintOrderListBean;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import ptr.AbstractRefreshChecker;

public class LeagueReturnPredictionFragment extends BaseFragment {
    /**
     * The next page to request. It starts at 0, becomes 1 on a refresh or posted data, and rises
     * by one after each reply that carries a list.
     */
    private int page ;
    /**
     * The page size sent with each request; a reply shorter than this marks the last page.
     */
    private final  int pageSize=50;
    private ReturnPredictionAdapter adapter;
    private FragmentPredictType1Binding binding;
    private LoadMoreHelper loadMoreHelper;
    /**
     * This list is handed to the adapter, so it is changed in place and followed by a notify call.
     */
    private List<HistoryAgintOrderListBean.DataBean.LeagueReturnPerInfoBean.LeagueReturnPerListBean> returnList = new ArrayList<>();

    private void readArguments(Bundle bundle) {

    }

    public static LeagueReturnPredictionFragment newInstance() {
        Bundle bundle = new Bundle();
        LeagueReturnPredictionFragment fragment = new LeagueReturnPredictionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the empty view when returnList has no rows and hides it otherwise.
     */
    private void updateEmptyView() {
        if (returnList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void initView() {
        setPtrFrame(binding.ptrFrameLayout);
        // The pull gesture is disabled, but the handler stays attached, so any refresh the frame
        // starts still reloads page 1.
        binding.ptrFrameLayout.setEnabled(false);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadData(true);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReturnPredictionAdapter(returnList);
        binding.recyclerView.setAdapter(adapter);
        // A scroll near the end calls loadData(false), which appends rows rather than replacing
        // them.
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
     * Passing true resets page to 1 and replaces the rows once the reply arrives; passing false
     * appends. Example: page 1 with 50 rows leaves page at 2 and paging open; page 2 with 8 rows
     * gives 58 rows, ends paging and sets page to 3.
     */
    private void loadData(final boolean initialize) {
        if(initialize)
            page=1;
        mAppClient.getAIZhanji(this,String.valueOf(page), String.valueOf(pageSize),response -> {
            // Stops the refresh indicator for every reply before the code is checked, whatever the
            // code.
            binding.ptrFrameLayout.refreshComplete();
            if ("0000".equals(response.getCode())) {
                // Clearing after the reply, not before the request, keeps the old rows visible
                // while loading.
                if(initialize)
                    returnList.clear();
                if(response.getData()!=null&&response.getData().getLeagueReturnPerInfo()!=null){
                    List<HistoryAgintOrderListBean.DataBean.LeagueReturnPerInfoBean.LeagueReturnPerListBean>  leagueReturnPerList= response.getData().getLeagueReturnPerInfo().getLeagueReturnPerList();
                    if(leagueReturnPerList!=null) {
                        // Exactly 50 rows keeps loading open; any smaller count, including 0,
                        // closes it.
                        loadMoreHelper.finishLoadMore(leagueReturnPerList.size() < pageSize);
                        returnList.addAll(leagueReturnPerList);
                        page++;
                    }
                }
                updateEmptyView();
                adapter.setItems(returnList);
                adapter.notifyDataSetChanged();

            } else {
                // A failed scroll load keeps the current rows and lets the helper show retry; a
                // failed refresh only updates the empty view.
                if(!initialize){
                    loadMoreHelper.showRetry();
                }
                updateEmptyView();

            }
        }, throwable -> {
            throwable.printStackTrace();
            if(!initialize){
                loadMoreHelper.showRetry();
            }else{
                // The error callback skips the refreshComplete call in the reply callback, so a
                // refresh is stopped here instead.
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
     * Treats posted data as page 1 and replaces the rows of returnList with its rows; a later scroll load then
     * requests page 2.
     */
    @Subscribe
    public void onEvent(HistoryAgintOrderListBean.DataBean data) {
        // If the object is null or lacks the return-per section, the rows stay as they are and are
        // only rebound; a section whose list is null empties the rows and leaves page at 1.
        if((data!=null)&&data.getLeagueReturnPerInfo()!=null){
            page=1;
            returnList.clear();
            List<HistoryAgintOrderListBean.DataBean.LeagueReturnPerInfoBean.LeagueReturnPerListBean>  leagueReturnPerList= data.getLeagueReturnPerInfo().getLeagueReturnPerList();
            if(leagueReturnPerList!=null) {
                // Uses the same 50-row last-page test as loadData.
                loadMoreHelper.finishLoadMore(leagueReturnPerList.size() < pageSize);
                returnList.addAll(leagueReturnPerList);
                page++;
            }
        }
        updateEmptyView();
        adapter.setItems(returnList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * A static nested class with no tie to the fragment; it reads only its items list.
     */
    static class ReturnPredictionAdapter extends DataBoundAdapter<ItemPredictionType3Binding> {
        private List<HistoryAgintOrderListBean.DataBean.LeagueReturnPerInfoBean.LeagueReturnPerListBean> items;

        public ReturnPredictionAdapter(List<HistoryAgintOrderListBean.DataBean.LeagueReturnPerInfoBean.LeagueReturnPerListBean> items) {
            super(R.layout.item_prediction_type3);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPredictionType3Binding> holder, int position) {
            HistoryAgintOrderListBean.DataBean.LeagueReturnPerInfoBean.LeagueReturnPerListBean item = items.get(position);
            // top three get a medal, the rest show their rank number
            switch (position){
                // Both the medal and the rank views are set in every case, because a recycled
                // holder would otherwise keep the visibility from its previous row.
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
                    // Positions are zero-based, so the fifth row (position 4) shows "5".
                    holder.binding.rankTv.setText(String.valueOf(position+1));
                    holder.binding.rankTv.setTypeface(Typeface.createFromAsset(holder.binding.rankTv.getContext().getAssets(),"fonts/score_type.ttf"));
                    holder.binding.medalIv.setVisibility(View.GONE);
                    break;
            }
            // The logo string is passed straight to the loader, even when empty, with the default
            // team image as both fallback arguments.
            ImageUtils.loadImage(holder.binding.logoIv.getContext(),item.getLEAGUE_LOGO(),holder.binding.logoIv,com.valrovo.expert.R.drawable.icon_team_img_default,com.valrovo.expert.R.drawable.icon_team_img_default);
            holder.binding.nameTv.setText(item.getLEAGUE_NAME());
            // Appends a percent sign to the raw value, so 12.5 shows as "12.5%", drawn in the
            // score font.
            holder.binding.returnPerTv.setText(item.getRETURN_PER()+"%");
            holder.binding.returnPerTv.setTypeface(Typeface.createFromAsset(holder.binding.returnPerTv.getContext().getAssets(),"fonts/score_type.ttf"));
        }

        /**
         * Replaces only the reference; the callers in this class call notifyDataSetChanged right
         * after.
         */
        public void setItems(List<HistoryAgintOrderListBean.DataBean.LeagueReturnPerInfoBean.LeagueReturnPerListBean> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
