/*
 * Shows a list of experts whose source depends on the rankType argument. "101" loads a paged list
 * for the current user, and "100" loads a paged list for the channel picked in a side list. Any
 * other value loads a whole ranking for the picked channel. The factory methods store arguments
 * that onCreate reads, and initList builds the list once the fragment first becomes visible,
 * either requesting data directly or fetching channels first through loadChannels. Channel
 * replies, channel clicks, pull-to-refresh and load-more all end in requestRankList, which refills
 * the expertList that RankAdapter reads; paging state lives in page and channel state in
 * channelParams and channelName.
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentRank2Binding;
import com.sylevo.caibo.databinding.ItemRank2Binding;
import com.sylevo.caibo.databinding.ItemRank2LeagueBinding;
import com.sylevo.cp365.caibodata.ExpertListData;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.NumberParser;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.NetworkChecker;
import app.common.UrlConfig;
import app.common.ExpertHelper;
import ptr.AbstractRefreshChecker;
import event.BuyPlanEvent;

public class Rank2Fragment extends BaseVisiableFragment {

    private FragmentRank2Binding binding;
    private RankAdapter adapter;
    private String tab;
    private LoadMoreHelper loadMoreHelper;
    private RankFragment2.LeftAdapter leftAdapter;
    /**
     * Replaced in onCreate by the argument; it picks the request branch in requestRankList, the
     * layout in initList and the tab name in loadChannels.
     */
    private String rankType = "0";
    /**
     * Params of the selected channel, sent with channel and ranking requests; loadChannels and
     * channel clicks overwrite it.
     */
    private String channelParams = "-201";
    /**
     * Name of the selected channel; a ranking reply passes it to adapter.setName, so it ends up in
     * the event recorded on item clicks.
     */
    private String channelName = "全部";
    /**
     * The adapter keeps this same list object and reads it directly, so every change here is
     * followed by notifyDataSetChanged.
     */
    private List<ExpertListData.DataBean> expertList = new ArrayList<>();
    private String rankName = "";
    /**
     * -1 when the argument is absent; only 0 shows the question view and leaves pull-to-refresh
     * unset.
     */
    private int rankPop = -1;
    /**
     * Both read only by onVisibleToUserChanged; -1 when the argument is absent.
     */
    private int position = -1;
    private int skipPosition = -1;
    /**
     * firstLoad and visibleCount make sure initList runs at most once per fragment instance.
     */
    private boolean firstLoad = true;
    private int visibleCount = 0;
    private List<HdChannelData.DataBean> channelList = new ArrayList<>();
    /**
     * Next page to request in the paged modes; starts at 1, is reset to 1 by refresh, by a channel
     * click in mode "100" and by onEvent, and grows by one after each non-empty page.
     */
    private int page = 1;

    /**
     * Opens the common-questions web page titled with the app name; when whetherSports is true a
     * fixed page is opened and the method returns early.
     */
    private void openQuestionPage() {
        if (whetherSports()) {
            startActivity(CustomWebActivity.getNormalWebIntent(getActivity(), "https://www.sports-help.example/hdgzcms/ty_hdsm.html", "常见问题-" + ExpertHelper.getAppName(getActivity())));
            return;
        }
        String url = UrlConfig.url;
        if (NetworkChecker.isAvailable(CaiboApp.getInstance().getApplicationContext())) {
            url = UrlConfig.url;
        }
        startActivity(CustomWebActivity.getNormalWebIntent(getActivity(), url, "常见问题-" + ExpertHelper.getAppName(getActivity())));
    }

    // The index is not used; the current channel is kept in channelParams.
    private void loadData(int index) {
        requestRankList();
    }

    private void requestRankList() {
        if ("101".equals(rankType)) {
            CaiboApp.getInstance().getAppClient().getUserExpertList(getUserName(), String.valueOf(page), data -> {
                // The refresh indicator is stopped before the code check so it ends on every
                // reply, good or bad.
                binding.ptrFrameLayout.refreshComplete();
                if (data.getCode().equals("0000") && data.getData() != null && data.getData().size() > 0) {
                    List<ExpertListData.DataBean> infos = data.getData();
                    // Page 1 means a first load or refresh, so the old rows are dropped before the
                    // new ones are appended.
                    if (1 == page) {
                        expertList.clear();
                    }
                    // Fewer than 20 rows marks the last page. For example, a 20-row reply keeps
                    // load-more open and moves page from 1 to 2, while a 7-row reply closes it.
                    loadMoreHelper.finishLoadMore(infos.size() < 20);
                    expertList.addAll(infos);
                    adapter.notifyDataSetChanged();
                    page++;
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    // An error code or an empty reply stops load-more. The list is cleared and
                    // the empty view is shown only when this was page 1.
                    if (1 == page) {
                        expertList.clear();
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    loadMoreHelper.finishLoadMore(true);
                }
            }, e -> {
                // On failure only the indicators are stopped; the list and page stay as they were
                // and load-more is closed.
                binding.ptrFrameLayout.refreshComplete();
                loadMoreHelper.finishLoadMore(true);
            });
        } else if ("100".equals(rankType)) {
            String channel = ("100".equals(rankType)) ? channelParams : rankType;
            // Asks for 20 rows per page, the same size the reply is compared with below.
            CaiboApp.getInstance().getAppClient().getChannelExpertList(this, String.valueOf(page), "20", channel, channelParams,
                    data -> {
                        binding.ptrFrameLayout.refreshComplete();
                        if (data.getCode().equals("0000") && data.getData() != null && data.getData().size() > 0) {
                            List<ExpertListData.DataBean> infos = data.getData();
                            if (1 == page) {
                                expertList.clear();
                            }
                            loadMoreHelper.finishLoadMore(infos.size() < 20);
                            expertList.addAll(infos);
                            adapter.notifyDataSetChanged();
                            page++;
                            binding.emptyView.setVisibility(View.GONE);
                        } else {
                            if (1 == page) {
                                expertList.clear();
                                binding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            loadMoreHelper.finishLoadMore(true);
                        }
                    },
                    e -> {
                        binding.ptrFrameLayout.refreshComplete();
                        loadMoreHelper.finishLoadMore(true);
                    });
        } else {
            // Ranking mode is not paged: each reply replaces the whole list, page and
            // loadMoreHelper are not used, and neither the refresh indicator nor the empty view is
            // touched.
            CaiboApp.getInstance().getAppClient().getRankExpertList(this, rankType, channelParams, data -> {
                if (data.getCode().equals("0000") && data.getData() != null && data.getData().size() > 0) {
                    List<ExpertListData.DataBean> infos = data.getData();
                    expertList.clear();
                    expertList.addAll(infos);
                    adapter.setName(channelName);
                    // setName stores the channel name that item clicks include in their recorded
                    // event.
                    adapter.notifyDataSetChanged();
                } else {
                    expertList.clear();
                    adapter.notifyDataSetChanged();
                }
            }, e -> {
                // A failed request empties the list, unlike the paged branches, which keep their
                // rows.
                expertList.clear();
                adapter.notifyDataSetChanged();
            });
        }
    }


    private void loadChannels() {

        String tabName = "";
        // Maps rankType to the tab name sent with the channel request; a type not listed here
        // sends an empty tab name.
        switch (rankType) {
            case "0":
                tabName = "continuous_red_ranking";

                break;
            case "1":
                tabName = "pay_back_ranking";

                break;
            case "2":
                tabName = "mingzhong_ranking";
                break;
            case "3":
                tabName = "active_ranking";

                break;
            case "4":
                tabName = "popularity_ranking";
                break;
            case "5":
                tabName = "league_ranking";
                break;

            case "100":
                tabName = "fkhd_all_ranking";
                break;
        }
        CaiboApp.getInstance().getAppClient().getRankChannels(this, getUserName(), tabName, data -> {
            // Only a "0000" reply with at least one channel has any effect; otherwise the channel
            // list and expert list stay unchanged, and the failure callback does nothing.
            if ("0000".equals(data.getCode())) {
                if (data.getData().size() > 0) {
                    List<HdChannelData.DataBean> list = data.getData();
                    channelList.clear();
                    channelList.addAll(list);

                    // Select the channel matching the tab, or the first one.
                    int j = 0;
                    for (int i = 0; i < channelList.size(); i++) {
                        if (channelList.get(i).getChannal_params().equals(tab) || channelList.get(i).getChannel_name().equals(tab)) {
                            j = i;
                            break;
                        }
                    }
                    // channelList was just refilled with the reply's items, so only the chosen
                    // item is marked selected.
                    channelList.get(j).setSelected(true);
                    leftAdapter.notifyDataSetChanged();
                    channelParams = list.get(j).getChannal_params();
                    // This is the first expert request in modes other than "101"; it uses the
                    // channelParams just set.
                    loadData(j);
                }
            }
        }, e -> {
        });
    }

    /**
     * Runs once, from onVisibleToUserChanged, and sets up one of three layouts keyed on rankType.
     */
    private void initList() {
        if ("101".equals(rankType)) {
            // Pull-to-refresh is set up only when rankPop is not 0, the same case in which the
            // question view is hidden.
            if (rankPop != 0)
                setPtrFrame(binding.ptrFrameLayout);
            binding.channelRecyclerView.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);

            // The user list and channel list share the paged expertRecyclerView together with a
            // LoadMoreHelper.
            adapter = new RankAdapter(expertList, rankType, rankName);
            adapter.setName("全部");
            binding.expertRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
                @Override
                public void onRetry() {

                }

                @Override
                public void onLoadMore() {
                    // Load-more requests the page held in page, which the previous successful
                    // reply already advanced.
                    loadData(-1);
                }
            }, binding.expertRecyclerView, adapter);
            if (rankPop != 0)
                binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
                    @Override
                    public void onRefreshStart(PtrFrameLayout frame) {
                        // Resetting page makes the next reply clear the old rows before adding the
                        // new ones.
                        page = 1;
                        loadData(-1);
                    }
                });

            // In the user mode there is no channel step, so the first page is requested right
            // away.
            loadData(-1);
        } else if ("100".equals(rankType)) {
            if (rankPop != 0)
                setPtrFrame(binding.ptrFrameLayout);
            binding.channelRecyclerView.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);

            adapter = new RankAdapter(expertList, rankType, rankName);
            adapter.setName("全部");
            binding.expertRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
                @Override
                public void onRetry() {

                }

                @Override
                public void onLoadMore() {
                    loadData(-1);
                }
            }, binding.expertRecyclerView, adapter);
            if (rankPop != 0)
                binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
                    @Override
                    public void onRefreshStart(PtrFrameLayout frame) {
                        page = 1;
                        loadData(-1);
                    }
                });

            // In channel mode the first page is requested only after loadChannels has picked a
            // channel.
            loadChannels();
        } else {
            // Ranking mode shows rankRecyclerView instead and uses neither paging nor
            // pull-to-refresh.
            binding.expertRecyclerView.setVisibility(View.GONE);
            // The channel reply leads to requestRankList, which calls the adapter, so this relies
            // on the reply arriving after the adapter below is assigned.
            loadChannels();
            adapter = new RankAdapter(expertList, rankType, rankName);
            adapter.setName("全部");
            binding.rankRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            binding.rankRecyclerView.setAdapter(adapter);

        }
    }

    /**
     * Position and skipPosition are not stored, so both read as -1 and the list is built on the
     * first visible call.
     */
    public static Rank2Fragment newInstance(String tab, String rankType, String rankName, int rankPop) {
        Rank2Fragment fragment = new Rank2Fragment();
        Bundle args = new Bundle();
        args.putString("rankType", rankType);
        args.putString("tab", tab);
        args.putString("name", rankName);
        args.putInt("rankPop", rankPop);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores ontabposition as position and position as skipPosition; rankPop is not stored and
     * reads as -1, which turns pull-to-refresh on and hides the question view.
     */
    public static Rank2Fragment newInstanceWithPosition(String tab, String rankType, String rankName, int ontabposition, int position) {
        Rank2Fragment fragment = new Rank2Fragment();
        Bundle args = new Bundle();
        args.putString("rankType", rankType);
        args.putString("tab", tab);
        args.putString("name", rankName);
        args.putInt("position", ontabposition);
        args.putInt("skipPosition", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created through one
        // of the factory methods.
        rankType = getArguments().getString("rankType");
        tab = getArguments().getString("tab");
        rankName = getArguments().getString("name");
        rankPop = getArguments().getInt("rankPop", -1);
        position = getArguments().getInt("position", -1);
        skipPosition = getArguments().getInt("skipPosition", -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank2, container, false);
        return binding.getRoot();
    }

    /**
     * Reloads the first page after a buy event, but only in mode "101"; other modes ignore the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyPlanEvent event) {
        page = 1;
        if ("101".equals(rankType)) {
            CaiboApp.getInstance().getAppClient().getUserExpertList(getUserName(), String.valueOf(page), data -> {
                binding.ptrFrameLayout.refreshComplete();
                if (data.getCode().equals("0000") && data.getData() != null && data.getData().size() > 0) {
                    List<ExpertListData.DataBean> infos = data.getData();
                    if (1 == page) {
                        expertList.clear();
                    }
                    loadMoreHelper.finishLoadMore(infos.size() < 20);
                    expertList.addAll(infos);
                    adapter.notifyDataSetChanged();
                    page++;
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    if (1 == page) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                    // Here a reply with an error code or no rows clears the list on any page,
                    // while requestRankList keeps the rows when the page is past 1.
                    expertList.clear();
                    adapter.notifyDataSetChanged();
                    loadMoreHelper.finishLoadMore(true);
                }
            }, e -> {
            });
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The question view is shown only for rankPop 0.
        binding.questionView.setVisibility(rankPop == 0 ? View.VISIBLE : View.GONE);
        // The side list adapter reads channelList directly, so loadChannels and clicks only need
        // to refresh it after changing selection flags.
        leftAdapter = new RankFragment2.LeftAdapter(channelList);
        binding.channelRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.channelRecyclerView.setAdapter(leftAdapter);
        binding.channelRecyclerView.setNestedScrollingEnabled(false);
        leftAdapter.setItemClickListener(index -> {
            // Selection is moved by clearing every flag and setting the clicked one, so exactly
            // one channel stays selected.
            if (channelList.size() > 0) {
                for (int i = 0; i < channelList.size(); i++) {
                    channelList.get(i).setSelected(false);
                }
                channelList.get(index).setSelected(true);
                doClickType("home_expert_all_tab", rankName + "," + channelList.get(index).getChannel_name());
                channelParams = channelList.get(index).getChannal_params();
                channelName = channelList.get(index).getChannel_name();
                // Only mode "100" pages, so only there does a channel change restart from page 1;
                // ranking mode always replaces the whole list.
                if ("100".equals(rankType)) {
                    page = 1;
                }
                loadData(index);
            }
            // Runs even when the channel list is empty, so the side list redraws on every click.
            leftAdapter.notifyDataSetChanged();
        });
        binding.questionView.setOnClickListener(v -> openQuestionPage());
    }

    // When opened from tab 0 with a skip position, the list is only built on the second visible call.
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // For example, with position 0 and skipPosition 2, the first visible call only sets
        // visibleCount to 1 and the second sets it to 2 and builds the list; later calls do
        // nothing.
        if (position == 0) {
            if (skipPosition == 0) {
                if (isVisibleToUser && firstLoad) {
                    firstLoad = false;
                    initList();
                }
            } else {
                if (isVisibleToUser && visibleCount == 0) {
                    visibleCount = 1;
                } else if (isVisibleToUser && visibleCount == 1) {
                    visibleCount = 2;
                    initList();
                }
            }
        } else {
            // Any position other than 0, including -1 from newInstance, builds the list on the
            // first visible call.
            if (isVisibleToUser && firstLoad) {
                firstLoad = false;
                initList();
            }
        }
    }

    /**
     * Binds one expert row per entry of the list given to it; rank marks depend on the mode string
     * passed as tab.
     */
    public static class RankAdapter extends DataBoundAdapter<ItemRank2Binding> {

        /**
         * g is the list passed to the constructor and is read on every bind; h is the tab
         * argument, i the name argument, and j the value given to setName.
         */
        private List<ExpertListData.DataBean> g;
        private String h;
        private String i;
        private String j;

        /**
         * This constructor leaves i null, so a click would record the text "null" in its place.
         */
        public RankAdapter(List<ExpertListData.DataBean> g, String tab) {
            super(R.layout.item_rank2);
            this.g = g;
            this.h = tab;
        }

        public RankAdapter(List<ExpertListData.DataBean> g, String tab, String name) {
            super(R.layout.item_rank2);
            this.g = g;
            this.h = tab;
            this.i = name;
        }

        public void setName(String name) {
            this.j = name;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemRank2Binding> holder, int position) {
            final ExpertListData.DataBean data = g.get(position);

            ImageUtils.loadImage(holder.binding.avatarView.getContext(), data.getHead_portrait(), holder.binding.avatarView, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            // Prefers getExpertsNickName and falls back to getExperts_nick_name when it is empty.
            if (!TextUtils.isEmpty(data.getExpertsNickName())) {
                holder.binding.nickNameView.setText(data.getExpertsNickName());
            } else {
                holder.binding.nickNameView.setText(data.getExperts_nick_name());
            }
            holder.binding.tagView.setVisibility(View.GONE);
            // Modes "100" and "101" show no rank at all; otherwise the first three rows get mark
            // drawables and the rest show getRank as text.
            if ("100".equals(h) || "101".equals(h)) {
                holder.binding.rankNumberView.setVisibility(View.GONE);
                holder.binding.rankMarkView.setVisibility(View.GONE);
            } else if (position == 0) {
                holder.binding.rankMarkView.setVisibility(View.VISIBLE);
                holder.binding.rankNumberView.setVisibility(View.GONE);
                holder.binding.rankMarkView.setBackgroundResource(R.drawable.app_rank_mark_one);
                int color = Color.parseColor("#FFC845");
            } else if (1 == position) {
                holder.binding.rankMarkView.setVisibility(View.VISIBLE);
                holder.binding.rankNumberView.setVisibility(View.GONE);
                holder.binding.rankMarkView.setBackgroundResource(R.drawable.app_rank_mark_two);
                int color = Color.parseColor("#BFD2E9");
            } else if (2 == position) {
                holder.binding.rankMarkView.setVisibility(View.VISIBLE);
                holder.binding.rankNumberView.setVisibility(View.GONE);
                holder.binding.rankMarkView.setBackgroundResource(R.drawable.app_rank_mark_three);
                int color = Color.parseColor("#FFC58D");
            } else {
                holder.binding.rankMarkView.setVisibility(View.GONE);
                holder.binding.rankNumberView.setVisibility(View.VISIBLE);
                // Only rows from the fourth on set the nickname color here.
                holder.binding.nickNameView.setTextColor(Color.parseColor("#333333"));
                int color = Color.parseColor("#FFFFFF");
                holder.binding.rankNumberView.setText(data.getRank());
            }

            if (!TextUtils.isEmpty(data.getLeft_label1())) {
                holder.binding.leftLabelView.setVisibility(View.VISIBLE);
                holder.binding.leftLabelView.setText(data.getLeft_label1());
            } else {
                holder.binding.leftLabelView.setVisibility(View.GONE);
            }
            // The count is shown only when it parses to a positive number. For example, "3" shows,
            // while "0" or non-numeric text parses to at most 0 and hides the view.
            if (!TextUtils.isEmpty(data.getOnSaleCount()) && NumberParser.parseIntSafe(data.getOnSaleCount(), 0) > 0) {
                holder.binding.onSaleCountView.setText(data.getOnSaleCount());
                holder.binding.onSaleCountView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.onSaleCountView.setVisibility(View.GONE);
            }
            holder.binding.itemLayout.setOnClickListener(v -> {
                // The recorded event joins i, j and the row position captured when the row was
                // bound.
                CaiboApp.getInstance().recordEvent("event_expertmore_expert", i + "," + j + "," + position);
                // A user who is not logged in is sent to login and no expert page opens.
                if (!BaseActivity.isLogin()) {
                    Navigator.goLogin(v.getContext());
                    return;
                }
                // Rows without an experts_name do nothing after login.
                if (!TextUtils.isEmpty(data.getExperts_name())) {
                    // Class code "001" opens through openExpertPage, any other code through
                    // openExpertPageDefault; an empty lottery code is sent as "0", and the title
                    // comes from the row mode.
                    if ("001".equals(data.getExpert_class_code())) {
                        ExpertHelper.openExpertPage(holder.binding.itemLayout.getContext(), data.getExperts_name(), "", TextUtils.isEmpty(data.getLotteryClassCode()) ? "0" : data.getLotteryClassCode(), getRankTitle(h));
                    } else {
                        ExpertHelper.openExpertPageDefault(holder.binding.itemLayout.getContext(), data.getExperts_name(), "", TextUtils.isEmpty(data.getLotteryClassCode()) ? "0" : data.getLotteryClassCode(), getRankTitle(h));
                    }
                }
            });
            // A new layout manager and LabelAdapter are made on each bind so the nested list
            // always shows this row's leagues.
            if (data.getAdept_match_league() != null && data.getAdept_match_league().size() > 0) {
                holder.binding.leagueRecyclerView.setLayoutManager(new LinearLayoutManager(holder.binding.leagueRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                holder.binding.leagueRecyclerView.setAdapter(new LabelAdapter(data.getAdept_match_league()));
                holder.binding.leagueTitleView.setVisibility(View.VISIBLE);
                holder.binding.leagueRecyclerView.setVisibility(View.VISIBLE);
            } else {
                holder.binding.leagueTitleView.setVisibility(View.GONE);
                holder.binding.leagueRecyclerView.setVisibility(View.GONE);
            }

            holder.binding.rightLabel1View.setText(data.getRight_label1());
            // The font is read from the assets on each bind and applied only to the first right
            // label.
            Typeface fontFace = Typeface.createFromAsset(holder.binding.rightLabel2View.getContext().getAssets(), "fonts/score_type.ttf");
            holder.binding.rightLabel1View.setTypeface(fontFace);

            holder.binding.rightLabel2View.setText(data.getRight_label2());
            holder.binding.rightLabel3View.setText(data.getRight_label3());
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty so the view shows no rows instead of failing.
            return g == null ? 0 : g.size();
        }

        /**
         * Maps the mode string to a page title; modes not listed, such as "5", "100" and "101",
         * give an empty title.
         */
        private String getRankTitle(String rankType) {
            String title = "";
            switch (rankType) {
                case "0":
                    title = "连红榜";
                    break;
                case "1":
                    title = "回报榜";
                    break;
                case "2":
                    title = "命中榜";
                    break;
                case "3":
                    title = "活跃榜";
                    break;
                case "4":
                    title = "人气榜";
                    break;
            }
            return title;
        }
    }

    /**
     * Shows one league name per item for a row's nested horizontal list.
     */
    public static class LabelAdapter extends DataBoundAdapter<ItemRank2LeagueBinding> {

        private List<String> labels;

        public LabelAdapter(List<String> list) {
            super(R.layout.item_rank2_league);
            labels = list;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemRank2LeagueBinding> holder, int position) {
            String data = labels.get(position);
            holder.binding.leagueNameView.setText(data);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, matching RankAdapter's null handling.
            return labels == null ? 0 : labels.size();
        }
    }
}
