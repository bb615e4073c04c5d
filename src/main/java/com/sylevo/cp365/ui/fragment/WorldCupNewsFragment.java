/*
 * Shows a paged news feed with a header grid of up to four matches, inside a pull-to-refresh
 * frame. The fragment owns two lists, entities and matches, and hands the same list objects to
 * WorldCupNewsAdapter and MatchAdapter, so every load changes a list in place and then notifies.
 * loadNews fetches pages of 20 items, can insert placeholder rows every few items, and on a first
 * page calls insertAdvertisements, which overwrites rows with ad placeholders. Loading starts in
 * onActivityCreated, after onViewCreated has built the adapters and pageLoader that the reply
 * callbacks use.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentWorldCupNewsBinding;
import com.sylevo.caibo.databinding.FragmentWorldcupNewsHeaderBinding;
import com.sylevo.caibo.databinding.FragmentWorldcupNewsMatchBinding;
import com.sylevo.cp365.adapter.WorldCupNewsAdapter;
import com.sylevo.cp365.caibodata.SportsHomeInfo;
import com.sylevo.cp365.caibodata.WorldCupNewsMatch;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.expert.data.GetRecommendPosition;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.LivePlayerManager;
import app.util.NumberParser;

import in.srain.cube.views.ptr.PtrDefaultHandler;

import app.util2.DisplayUtils;
import app.util2.LogUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

import com.sylevo.cp365.event.HomeRefreshEvent;

import api.banner.ErrorToastConsumer;

import org.greenrobot.eventbus.EventBus;

import app.common.ExpertHelper;

public class WorldCupNewsFragment extends BaseFragment {


    FragmentWorldCupNewsBinding binding;

    FragmentWorldcupNewsHeaderBinding headerBinding;

    private WorldCupNewsAdapter adapter;

    private LinearLayoutManager layoutManager;

    private MatchAdapter matchAdapter;
    /**
     * Feed rows shown by adapter; this same list object is given to WorldCupNewsAdapter. Besides
     * server items it holds placeholder rows with type_flag -100 (added in loadNews) and -101
     * (added by insertAdvertisements).
     */
    private ArrayList<SportsHomeInfo.DataEntity> entities = new ArrayList<>();
    /**
     * Header grid data, shared by reference with MatchAdapter, which shows at most the first four
     * entries.
     */
    private ArrayList<WorldCupNewsMatch.DataBean> matches = new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";

    /**
     * Read from the arguments in onCreate and sent with every news request.
     */
    private String category;
    /**
     * Pull-to-refresh is allowed only while this is 0; it is set from outside through setMode.
     */
    private int mode;
    /**
     * Page number that the next load-more asks for; it is set to one past the last page that
     * loaded successfully.
     */
    private int page;

    private LoadMoreHelper pageLoader;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param param1 Parameter 1.
     * @return A new instance of fragment WorldCupNewsFragment.
     */
    public static WorldCupNewsFragment newInstance(String param1) {
        WorldCupNewsFragment fragment = new WorldCupNewsFragment();
        Bundle args = new Bundle();
        // The string stored here becomes category in onCreate.
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Number of ad placeholders placed by the latest ad reply; it is also the index handed to each
     * new placeholder, so placed ads are numbered 0, 1, 2 in reply order.
     */
    public int advertisingCount = 0;

    /**
     * Asks for recommendation slots and writes an ad placeholder over the entities row at each
     * slot's position. It must run after entities holds the first page, because positions are
     * checked against entities.size(); rows already at those indices are replaced, not pushed
     * down.
     */
    public void insertAdvertisements(){
        mAppClient.getRecommendPosition(this, new Consumer<GetRecommendPosition>() {
            @Override
            public void accept(GetRecommendPosition getRecommendPosition) throws Exception {
                // Any code other than "0000" leaves the feed untouched.
                if (getRecommendPosition == null || !"0000".equals(getRecommendPosition.getCode())) {
                    return;
                }
                List<GetRecommendPosition.DataBean> dataBeanList = getRecommendPosition.getData();
                if (dataBeanList == null) return;
                // Reset per reply, so numbering restarts on each first-page load.
                advertisingCount = 0;
                // Only entries whose recomType is "7" are placed; the others are skipped but still
                // reach setRecommendList below.
                for (int index=0;index<dataBeanList.size();index++){
                    //插入广告位置和数据
                    if (!"7".equals(dataBeanList.get(index).getRecomType()))continue;
                    // An ad whose position is at or past the end of entities ends the whole loop,
                    // so later ads in the reply are not placed either, but the adapter update below
                    // still runs.
                    if (!TextUtils.isEmpty(dataBeanList.get(index).getPosition()) &&
                            Integer.parseInt(dataBeanList.get(index).getPosition()) >= entities.size())break;
                    // An entry with an empty position is skipped without ending the loop.
                    if (TextUtils.isEmpty(dataBeanList.get(index).getPosition()))continue;
                    SportsHomeInfo.DataEntity de= new SportsHomeInfo.DataEntity();
                    de.setType_flag(-101);
                    de.setAdvertisingPosition(advertisingCount);
                    advertisingCount++;
                    // Example: with 25 rows and type-7 positions "3" then "10", rows 3 and 10
                    // become placeholders numbered 0 and 1 and advertisingCount ends at 2.
                    entities.set(Integer.parseInt(dataBeanList.get(index).getPosition()), de);
                }
                // If no ad was placed, the adapter keeps its previous recommend list.
                if (advertisingCount != 0 ) {
                    adapter.setRecommendList(dataBeanList);
                    adapter.notifyDataSetChanged();
                }
            }
        }, throwable -> LogUtils.logMessage("插入广告有异常 = " + throwable.getMessage()));


    }

    /**
     * Stops video in the feed: the adapter's video view is reset and the shared LivePlayerManager
     * instance is released. Called when a detail page opens and when the fragment stops being
     * visible.
     */
    void clearAdapter() {
        if (adapter != null) {
            adapter.resetVideoView();
            LivePlayerManager.getInstance().release();
        }
    }


    public void setMode(int mode) {
        this.mode = mode;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both the match grid and the first news page are requested here; over is false only for
        // this first load.
        loadMatches();
        loadNews(true, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (FragmentWorldCupNewsBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_world_cup_news,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The match grid is refetched on every resume, including the first one, which follows the
        // request in onActivityCreated.
        loadMatches();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());

        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter reads entities directly, so rows added or removed here appear after a
        // notify.
        adapter = new WorldCupNewsAdapter(getActivity(), entities);
        adapter.setListener(new WorldCupNewsAdapter.ItemActionListener() {
            @Override
            public void onDetailOpen() {
                clearAdapter();
            }

            @Override
            public void onLinkOpen() {
            }

            @Override
            public void onAdClose(int position) {
                // position is used as an index into entities, so removing it shifts every later
                // row up by one.
                entities.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        // The header holds the match grid; it is inflated against the feed's RecyclerView but not
        // attached, because the wrapper adapter adds it as a header row.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_worldcup_news_header, binding.recyclerView, false);

        HeaderViewRecyclerAdapter headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(adapter);
        headerViewRecyclerAdapter.addHeaderView(headerBinding.getRoot());
        // Nested scrolling is off so the grid scrolls with the outer feed rather than on its own;
        // it lays out in two columns.
        headerBinding.recyclerView.setNestedScrollingEnabled(false);
        headerBinding.recyclerView.setLayoutManager(new GridLayoutManager(headerBinding.recyclerView.getContext(), 2));
        matchAdapter = new MatchAdapter(matches);
        headerBinding.recyclerView.setAdapter(matchAdapter);

        // Load-more is tied to the header-wrapped adapter; each trigger fetches the page held in
        // page with over set to true.
        pageLoader = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadNews(false, true);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, headerViewRecyclerAdapter);
        binding.ptrFrameLayout.setHorizontalScrollBarEnabled(false);
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Besides mode being 0, the content must be scrolled to the top so a pull is not
                // taken from a scroll.
                return mode == 0 && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Other screens listening for HomeRefreshEvent are told before matches and the
                // first news page are reloaded.
                EventBus.getDefault().post(new HomeRefreshEvent());
                loadMatches();
                loadNews(true, true);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the visible state stops any playing video.
        if (!getUserVisibleHint()) {
            clearAdapter();
        }
    }

    /**
     * Replaces the match grid only on a "0000" reply, clearing and refilling the shared list;
     * failures are ignored, so the old matches stay shown.
     */
    private void loadMatches() {
        mAppClient.getWorldCupMatches(getUserID())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorldCupNewsMatch>() {
                    @Override
                    public void accept(WorldCupNewsMatch worldCupNewsMatch) throws Exception {
                        if (worldCupNewsMatch != null && "0000".equals(worldCupNewsMatch.getCode())) {
                            matches.clear();
                            matches.addAll(worldCupNewsMatch.getData());
                            matchAdapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> {
                });
    }


    /**
     * initLoad picks page 1 and clears the feed before adding; over is passed through to the
     * request as is. Page size is fixed at 20 items.
     */
    private void loadNews(boolean initLoad, boolean over) {

        // A first load asks for page 1, but page is set only after a successful reply, so a
        // failed page is requested again next time.
        final int requestPage = initLoad ? 1 : page;
        mAppClient.getInfoPostList(over, category, "1", requestPage, 20, "")
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SportsHomeInfo>() {
                    @Override
                    public void accept(SportsHomeInfo sportsHomeInfo) {
                        // The refresh spinner is stopped for every reply, including null or failed
                        // codes.
                        binding.ptrFrameLayout.refreshComplete();
                        if (sportsHomeInfo == null) {
                            return;
                        }
                        if ("0000".equals(sportsHomeInfo.getCode())) {
                            // Clearing happens only once the reply is good, so a failed refresh
                            // keeps the old rows.
                            if (initLoad) {
                                adapter.resetData();
                                entities.clear();
                            }

                            // Example: a first load sets page to 2; the next load-more asks for 2
                            // and then sets 3.
                            page = requestPage + 1;
                            String s = PreferenceHelper.getString2(getContext(), "key_chuanshj_step");
                            // A missing or unparsable preference gives 0, which turns the
                            // placeholder rows off.
                            int step = NumberParser.parseIntSafe(s, 0);
                            if (step > 0) {
                                for (int i = 0; i < sportsHomeInfo.getData().size(); i++) {
                                    entities.add(sportsHomeInfo.getData().get(i));
                                    // Example with step 3 and 7 items: placeholders follow items 3
                                    // and 6, giving d0 d1 d2 d3 P d4 d5 d6 P. These rows shift ad
                                    // positions, which index entities after insertion.
                                    if (i > 0 && i % step == 0) {
                                        SportsHomeInfo.DataEntity dataEntity = new SportsHomeInfo.DataEntity();
                                        dataEntity.setType_flag(-100);
                                        entities.add(dataEntity);
                                    }
                                }
                            } else {
                                entities.addAll(sportsHomeInfo.getData());
                            }
                            // Ads are placed only on a first page, after the new rows are in
                            // entities.
                            if (initLoad) insertAdvertisements();
                            adapter.notifyDataSetChanged();
                            // true is passed when fewer than the 20 requested items came back, for
                            // example 13.
                            pageLoader.finishLoadMore(sportsHomeInfo.getData().size() < 20);
                        } else {
                            showToast(sportsHomeInfo.getMessage());
                        }
                    }
                }, throwable -> {
                    binding.ptrFrameLayout.refreshComplete();
                    // A failed request reports false so paging can be tried again.
                    pageLoader.finishLoadMore(false);
                    new ErrorToastConsumer().accept(throwable);
                });
    }

    /**
     * Binds the header grid cards from the fragment's matches list. boll_type "1" puts the host
     * team on the left and "2" the guest team, and the score and the analysis page follow the same
     * choice.
     */
    static class MatchAdapter extends DataBoundAdapter<FragmentWorldcupNewsMatchBinding> {

        private ArrayList<WorldCupNewsMatch.DataBean> matches;
        private StyledTextParser textFormatter;

        public MatchAdapter(ArrayList<WorldCupNewsMatch.DataBean> matches) {
            super(R.layout.fragment_worldcup_news_match);
            this.matches = matches;
            textFormatter = new StyledTextParser();
        }

        @Override
        protected void bindItem(DataBoundViewHolder<FragmentWorldcupNewsMatchBinding> holder, int position) {
            WorldCupNewsMatch.DataBean item = matches.get(position);
            if ("1".equals(item.getBoll_type())) {
                holder.binding.leftTeamName.setText(item.getHostName());
                holder.binding.rightTeamName.setText(item.getGuestName());
                ImageUtils.loadRemoteImage(holder.binding.leftTeamImage.getContext(), item.getHostImage(), holder.binding.leftTeamImage, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadRemoteImage(holder.binding.rightTeamImage.getContext(), item.getGuestImage(), holder.binding.rightTeamImage, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            } else if ("2".equals(item.getBoll_type())) {
                holder.binding.leftTeamName.setText(item.getGuestName());
                holder.binding.rightTeamName.setText(item.getHostName());
                ImageUtils.loadRemoteImage(holder.binding.leftTeamImage.getContext(), item.getGuestImage(), holder.binding.leftTeamImage, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadRemoteImage(holder.binding.rightTeamImage.getContext(), item.getHostImage(), holder.binding.rightTeamImage, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            }

            holder.binding.groupText.setText(item.getGroup());

            holder.binding.liveText.setText(item.getLiveUrl());

            // The text shown is getLiveUrl itself; the icon depends on whether it contains the
            // live word 直播 or the highlights word 集锦, and neither clears it so a recycled row
            // shows no stale icon.
            if (item.getLiveUrl().contains(("直播"))) {
                holder.binding.liveText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_match_live, 0, 0, 0);
            } else if (item.getLiveUrl().contains(("集锦"))) {
                holder.binding.liveText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_match_collection, 0, 0, 0);
            } else {
                holder.binding.liveText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            holder.binding.statusText.setText(item.getMatch_status_name());
            // Status "0" hides the status label and shows the match time instead of a score;
            // replacing spaces with <br> before Html.fromHtml splits date and time onto two lines.
            if ("0".equals(item.getMatch_status())) {
                //未开赛
                holder.binding.statusText.setVisibility(View.GONE);
                holder.binding.scoreText.setText(textFormatter.parse(textFormatter.wrapSizedSequence("#444444", DisplayUtils.fontSizeToPx(12), Html.fromHtml(item.getMatch_time().replace(" ", "<br>")))));
                holder.binding.scoreText.setTypeface(null);
            } else {
                // Status "1" is drawn in red; every other started status is grey.
                if ("1".equals(item.getMatch_status())) {
                    holder.binding.statusText.setTextColor(Color.parseColor("#D93635"));
                } else {
                    holder.binding.statusText.setTextColor(Color.parseColor("#999999"));
                }

                holder.binding.statusText.setVisibility(View.VISIBLE);
                // The score font is loaded from assets each time a started match is bound.
                holder.binding.scoreText.setTypeface(Typeface.createFromAsset(holder.binding.scoreText.getContext().getAssets(), "fonts/score_type.ttf"));
                if ("1".equals(item.getBoll_type())) {
                    holder.binding.scoreText.setText(textFormatter.parse(textFormatter.wrapSized("#444444", DisplayUtils.fontSizeToPx(24), item.getHostScore() + ":" + item.getGuestScore())));

                } else if ("2".equals(item.getBoll_type())) {
                    holder.binding.scoreText.setText(textFormatter.parse(textFormatter.wrapSized("#444444", DisplayUtils.fontSizeToPx(24), item.getGuestScore() + ":" + item.getHostScore())));
                }
            }

            // A tap records a tracking event, then sends users who are not logged in to login;
            // logged-in users open match analysis with 1 or 2 taken from boll_type.
            holder.itemView.setOnClickListener(v -> {
                CaiboApp.getInstance().trackEvent("ball_home_information_focus");
                if (ExpertHelper.isNotLoggedIn(v.getContext())) {
                    Navigator.goLogin(v.getContext());
                } else {
                    if ("1".equals(item.getBoll_type())) {
                        MatchAnalysisActivity.start(v.getContext(), 1, item.getPlayId());
                    } else if ("2".equals(item.getBoll_type())) {
                        MatchAnalysisActivity.start(v.getContext(), 2, item.getPlayId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            if (matches == null || matches.isEmpty()) {
                return 0;
            } else {
                // Example: six matches give a count of 4, so entries 4 and 5 are never bound.
                if (matches.size() > 4) {
                    return 4;
                }
                return matches.size();
            }
        }
    }
}
