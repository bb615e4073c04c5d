/*
 * Shows one list of football or basketball matches, chosen by the "pageType" argument that
 * newInstance stores and onCreate reads back. onViewCreated builds the list and adapter for that
 * type only, and onActivityCreated then fetches the first page. Keyword and league events from
 * EventBus store a filter and fetch again. Each successful fetch drops advertising rows, replaces
 * the list, toggles the empty view and scrolls near the first match whose status is "0" or "1".
 * Tapping a basketball row posts a MatchSelectEvent.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentFbMatchSelectBinding;
import com.sylevo.caibo.databinding.ItemBasketballEventsBinding;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.LeagueChangeEvent;
import app.event.MatchSelectEvent;
import app.event.KeywordEvent;

import org.greenrobot.eventbus.EventBus;

public class MatchTimeFragment extends LazyLoadFragment {

    private FragmentFbMatchSelectBinding binding;
    /**
     * A value of 1 selects the football paths. Any other value selects basketball in onViewCreated
     * and onActivityCreated, while the event handlers test 1 and 2 explicitly.
     */
    private int pageType = 1;//默认足球1  篮球2

    /**
     * Never changed in this class, so every request asks for page 1 with pageSize 20.
     */
    private int page = 1;
    private final int pageSize = 20;

    /**
     * Shared by both event handlers and sent with every request. The first load after creation
     * therefore uses the empty filter.
     */
    private String filterKeyword = "";

    private List<LiveFootballMatchData.DataBean> footballMatches;
    private FBMatchSelectFragment.MatchAdapter footballAdapter;
    private List<LiveBasketballMatchData.DataBean> basketballMatches;
    private BasketballAdapter basketballAdapter;
    /**
     * Recomputed from 0 on every successful load, so no earlier value carries over.
     */
    private int scrollPosition;

    /**
     * The argument key must match the one read in onCreate; otherwise pageType stays at its
     * default of 1.
     */
    public static MatchTimeFragment newInstance(int type) {
        MatchTimeFragment fragment = new MatchTimeFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty: the first fetch is triggered from onActivityCreated instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so the list and adapter that the load callbacks fill
        // already exist for this pageType.
        if (pageType == 1){
            loadFootballMatches();
        } else {
            loadBasketballMatches();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the default of 1 (football) is kept.
        if (getArguments() != null) {
            pageType = getArguments().getInt("pageType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fb_match_select, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Only the pair for this pageType is created and the other stays null, so the load method
        // for the other type must not run in this instance.
        if (pageType == 1){
            footballMatches = new ArrayList<>();
            footballAdapter = new FBMatchSelectFragment.MatchAdapter(getActivity(), footballMatches);
            binding.recyclerView.setAdapter(footballAdapter);
        } else {
            basketballMatches = new ArrayList<>();
            basketballAdapter = new BasketballAdapter(basketballMatches);
            // Only the basketball list gets the custom divider; football rows are left
            // undecorated.
            DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
            binding.recyclerView.addItemDecoration(divider);
            binding.recyclerView.setAdapter(basketballAdapter);
        }
    }

    //联赛筛选只筛选篮球
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeagueChangeEvent event) {
        // isActivityCreated and isVisible are inherited. The check makes hidden or not-yet-ready
        // instances ignore the event instead of refetching.
        if (!isActivityCreated || !isVisible){
            return;
        }
        // A football instance receives the same event but ignores it, so league filtering only
        // reloads basketball lists.
        if (pageType == 2){
            filterKeyword = event.getFilter();
            loadBasketballMatches();
            Logger.logError("MT-"+pageType, filterKeyword);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeywordEvent event) {
        if (!isActivityCreated || !isVisible){
            return;
        }
        // Keyword events reload only football instances; basketball instances keep their filter
        // unchanged.
        if (pageType == 1){
            filterKeyword = event.getKeyword();
            loadFootballMatches();
            Logger.logError("MT-"+pageType, filterKeyword);
        }
    }

    //足球推荐
    private void loadFootballMatches(){
        // The success callback handles both server codes, and the failure callback shows a generic
        // network-error toast.
        mAppClient.getHdFootballLeagueListBasic(this, "4", "", "0", filterKeyword, getUserName(), "1",
                page, pageSize, bean -> {
                    // Only code "0000" counts as success; any other code shows the server's
                    // message and leaves the current list as it is.
                    if ("0000".equals(bean.getCode())) {
                        //排除广告，打开第一个滚动
                        Iterator<LiveFootballMatchData.DataBean> iterator = bean.getData().iterator();
                        while (iterator.hasNext()){
                            if ("1".equalsIgnoreCase(iterator.next().getIs_advertising())){
                                iterator.remove();
                            }
                        }
                        // The empty state is decided after ads are removed, so a page made only of
                        // ads still shows the empty view.
                        binding.emptyView.setVisibility(bean.getData().size() == 0 ? View.VISIBLE : View.GONE);
                        // The page replaces the old contents rather than appending to them, which
                        // fits the fixed page 1.
                        footballMatches.clear();
                        footballMatches.addAll(bean.getData());
                        footballAdapter.notifyDataSetChanged();
                        //找到第一个未结束列表，滚动到该位置
                        int size = footballMatches.size();
                        scrollPosition = 0;
                        for (int i = 0; i < size; i++) {
                            String status = footballMatches.get(i).getMatch_status();
                            // "01".contains(status) is true for "0", "1" and "01", and the empty
                            // check keeps "" out. For statuses 2, 2, 1, 0 the loop stops at index
                            // 2.
                            if (!TextUtils.isEmpty(status) && "01".contains(status)) {
                                scrollPosition = i;
                                break;
                            }
                        }
                        // When no match qualifies, scrollPosition stays 0, and the size check
                        // keeps get() inside the current list.
                        if (scrollPosition < size && "0".equals(footballMatches.get(scrollPosition).getMatch_status())) {
                            if (scrollPosition > 1) {
                                scrollPosition -= 2;
                            } else {
                                scrollPosition = 0;
                            }
                        }
                        // When no row qualifies, the list scrolls to the top.
                        binding.recyclerView.scrollToPosition(scrollPosition);
                    } else {
                        showToast(bean.getMessage());
                    }
                }, throwable -> {
                    showToast("网络异常，请稍后重试");
                });
    }

    //篮球推荐
    private void loadBasketballMatches(){
        // Mirrors loadFootballMatches step for step against the basketball endpoint, so any change
        // to the filtering or scroll rules must be made in both.
        mAppClient.getHdBasketballLeagueList(this, "4", "", "0", filterKeyword, getUserName(), "1",
                page, pageSize, bean -> {
            if ("0000".equals(bean.getCode())) {
                //排除广告，打开第一个滚动
                Iterator<LiveBasketballMatchData.DataBean> iterator = bean.getData().iterator();
                while (iterator.hasNext()){
                    if ("1".equalsIgnoreCase(iterator.next().getIs_advertising())){
                        iterator.remove();
                    }
                }
                binding.emptyView.setVisibility(bean.getData().size() == 0 ? View.VISIBLE : View.GONE);
                basketballMatches.clear();
                basketballMatches.addAll(bean.getData());
                basketballAdapter.notifyDataSetChanged();
                //找到第一个未结束列表，滚动到该位置
                int size = basketballMatches.size();
                scrollPosition = 0;
                for (int i = 0; i < size; i++) {
                    String status = basketballMatches.get(i).getMatch_status();
                    if (!TextUtils.isEmpty(status) && "01".contains(status)) {
                        scrollPosition = i;
                        break;
                    }
                }
                // Same bounds guard as football: with an empty list, size is 0 and get() is
                // skipped.
                if (scrollPosition < size && "0".equals(basketballMatches.get(scrollPosition).getMatch_status())) {
                    if (scrollPosition > 1) {
                        scrollPosition -= 2;
                    } else {
                        scrollPosition = 0;
                    }
                }
                binding.recyclerView.scrollToPosition(scrollPosition);
            } else {
                showToast(bean.getMessage());
            }
        }, throwable -> {
            showToast("网络异常，请稍后重试");
        });
    }

    //篮球
    static class BasketballAdapter extends DataBoundAdapter<ItemBasketballEventsBinding> {
        /**
         * Holds the fragment's own list reference, so the fragment's clear/addAll followed by
         * notifyDataSetChanged is enough to refresh the rows.
         */
        private List<LiveBasketballMatchData.DataBean> matches;

        public BasketballAdapter(List<LiveBasketballMatchData.DataBean> matches) {
            super(R.layout.item_basketball_events);
            this.matches = matches;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemBasketballEventsBinding> holder, int position) {
            LiveBasketballMatchData.DataBean item = matches.get(position);
            holder.binding.setItem(item);

            // Names longer than five characters are cut to their first five. A seven-character
            // name shows its first five characters, and shorter names are shown unchanged.
            holder.binding.homeNameView.setText((item.getHome_name().length() > 5 ? item.getHome_name().substring(0, 5) : item.getHome_name()));
            holder.binding.guestNameView.setText((item.getGuest_name().length() > 5 ? item.getGuest_name().substring(0, 5) : item.getGuest_name()));

            holder.binding.tagView.setVisibility(View.GONE);

            // Status "0" shows the not-started view in place of the score; every other status
            // shows the score.
            holder.binding.notStartedView.setVisibility(item.getMatch_status().equals("0") ? View.VISIBLE : View.GONE);
            holder.binding.scoreView.setVisibility(item.getMatch_status().equals("0") ? View.GONE : View.VISIBLE);
            // The typeface is loaded from assets again on every bind.
            holder.binding.scoreView.setTypeface(Typeface.createFromAsset(holder.binding.scoreView.getContext().getAssets(), "fonts/score_type.ttf"));
            // The guest score is written first, matching the guest-first order of the odds text
            // below.
            holder.binding.scoreView.setText(item.getGuest_score() + ":" + item.getHome_score());
            holder.binding.scoreDetailView.setVisibility(View.GONE);
            holder.binding.extraView.setVisibility(View.GONE);

            // The odds row is hidden when getWin() equals "0.00" ignoring case, but its text is
            // built from getGuest_win() and getHome_win().
            holder.binding.winOddsView.setVisibility("0.00".equalsIgnoreCase(item.getWin()) ? View.GONE : View.VISIBLE);
            holder.binding.winOddsView.setText("客胜" + item.getGuest_win() + "   主胜" + item.getHome_win());

            ImageUtils.loadImage(holder.binding.homeLogoView.getContext(), item.getHome_logo(), holder.binding.homeLogoView, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            ImageUtils.loadImage(holder.binding.guestLogoView.getContext(), item.getGuest_logo(), holder.binding.guestLogoView, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);

            holder.binding.infoView.setVisibility(View.GONE);
            holder.binding.statusView.setText(item.getMatch_status_str());
            // Only status "1" gets the red status colour; all other statuses, including "0", are
            // grey.
            switch (item.getMatch_status()) {
                case "1":
                    holder.binding.statusView.setTextColor(Color.parseColor("#CE160E"));
                    break;
                default:
                    holder.binding.statusView.setTextColor(Color.parseColor("#999999"));
                    break;
            }

            //赛事点击
            holder.itemView.setOnClickListener(v -> {
                // The last argument "2" is the same value this class uses as the basketball
                // pageType. The event goes to the default bus, so any subscriber registered there
                // receives it.
                EventBus.getDefault().post(
                        new MatchSelectEvent(item.getPaly_id(), item.getHome_name(), item.getGuest_name(), item.getHome_logo(),
                                item.getGuest_logo(), item.getMatch_time(), item.getEventId(), "2"));
            });
        }

        @Override
        public int getItemCount() {
            // Guards against a null list, although the fragment always passes a new ArrayList.
            if (matches == null) {
                return 0;
            }
            return matches.size();
        }
    }
}
