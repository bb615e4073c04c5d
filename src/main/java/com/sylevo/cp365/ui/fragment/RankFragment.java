/*
 * Shows one expert ranking as a row of channel tabs from the server, a podium of the first three
 * experts and a scrolling list of all of them. Nothing loads until the fragment first becomes
 * visible. Then loadTabs requests the channels, builds the tabs, picks the one named by the tab
 * argument and calls refreshData, which fetches the experts for the current rankType and
 * channelParams. The rankType and channelParams fields hold the request state. The experts list is
 * shared by reference with RankAdapter, so each reply clears and refills that one list before
 * notifying the adapter. Tapping a row opens an expert detail screen chosen by the expert's class
 * code.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentRankBinding;
import com.sylevo.caibo.databinding.ItemRankBinding;
import com.sylevo.cp365.caibodata.ExpertListData;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.NetworkChecker;
import app.common.UrlConfig;
import app.common.ExpertHelper;

public class RankFragment extends BaseVisiableFragment {

    //榜单类型
    String rankType = "0";
    //频道参数
    String channelParams = "-201";


    FragmentRankBinding binding;

    private RankAdapter adapter;

    /**
     * The same list instance is handed to RankAdapter in onVisibleToUserChanged. It is only
     * cleared and refilled in place, never replaced, so the adapter always sees the current data.
     */
    private List<ExpertListData.DataBean> experts = new ArrayList<>();
    /**
     * Channel name to preselect, read from the arguments. When no tab name equals it, including
     * when it is null, the first tab is used.
     */
    private String tab;
    private String[] tabNames;
    /**
     * Guards the one-time setup in onVisibleToUserChanged, so later visibility changes do not add
     * a second set of tabs, listeners or adapters.
     */
    private boolean needsLoad = true;

    /**
     * Public entry point for the FAQ page. It only delegates to openFaqPage.
     */
    public void onFaqClick() {
        openFaqPage();
    }

    /**
     * 跳转到常见问题界面
     */
    private void openFaqPage() {
        String url;
        // whetherSports comes from the base class. When it is true, a fixed sports help page
        // opens; otherwise the address in UrlConfig.url opens. Both open with the title 常见问题-
        // followed by the app label.
        if (whetherSports()) {
            url = "https://www.sportsapp.example/hdgzcms/ty_hdsm.html";
            startActivity(CustomWebActivity.getNormalWebIntent(getActivity(), url, "常见问题-" +
                    ExpertHelper.getAppLabel(getActivity())));
        } else {
            url = UrlConfig.url;
            if (NetworkChecker.check(CaiboApp.getInstance().getApplicationContext())) {
                url = UrlConfig.url;
            } else {
                url = UrlConfig.url;
            }
            startActivity(CustomWebActivity.getNormalWebIntent(getActivity(), url, "常见问题-" +
                    ExpertHelper.getAppLabel(getActivity())));
        }
    }

    /**
     * pos is not read. The request takes rankType and channelParams from the fields, so callers
     * set channelParams before calling.
     */
    final void refreshData(int pos) {
        loadRankData();
    }

    /**
     * 加载数据列表
     */
    private void loadRankData() {
        // Both handlers use binding and adapter. This is only reached from loadTabs' reply and the
        // tab listener, which come after onVisibleToUserChanged has set them up.
        mAppClient.getRankExpertList(this, rankType, channelParams, data -> {
            // Only code "0000" with a non-empty list counts as data. Anything else empties the
            // list and resets the three top slots to "暂无" with the default avatar, as does a request
            // error.
            if (data.getCode().equals("0000") && data.getData() != null && data.getData().size() > 0) {
                List<ExpertListData.DataBean> entries = data.getData();
                experts.clear();
                experts.addAll(entries);
                adapter.notifyDataSetChanged();
                fillTopSlot(binding.firstInfo, binding.firstName, binding.firstAvatar, entries, 0);
                fillTopSlot(binding.secondInfo, binding.secondName, binding.secondAvatar, entries, 1);
                fillTopSlot(binding.thirdInfo, binding.thirdName, binding.thirdAvatar, entries, 2);
            } else {
                experts.clear();
                adapter.notifyDataSetChanged();
                binding.firstInfo.setVisibility(View.INVISIBLE);
                binding.firstName.setText("暂无");
                binding.firstAvatar.setImageResource(R.drawable.icon_head_non);
                binding.secondInfo.setVisibility(View.INVISIBLE);
                binding.secondName.setText("暂无");
                binding.secondAvatar.setImageResource(R.drawable.icon_head_non);
                binding.thirdInfo.setVisibility(View.INVISIBLE);
                binding.thirdName.setText("暂无");
                binding.thirdAvatar.setImageResource(R.drawable.icon_head_non);
            }
        }, error -> {
            experts.clear();
            adapter.notifyDataSetChanged();
            // The list was just cleared, so every index is out of range and all three podium slots
            // fall back to the placeholder.
            fillTopSlot(binding.firstInfo, binding.firstName, binding.firstAvatar, experts, 0);
            fillTopSlot(binding.secondInfo, binding.secondName, binding.secondAvatar, experts, 1);
            fillTopSlot(binding.thirdInfo, binding.thirdName, binding.thirdAvatar, experts, 2);
        });
    }

    /**
     * Fills podium slot index from entries, or shows the placeholder when the list is too short.
     * For example, with two entries, indexes 0 and 1 show a name and avatar, and index 2 gets 暂无,
     * the default head and a hidden info view. The same drawable serves as the loading and the
     * error image for the avatar.
     */
    private void fillTopSlot(View info, TextView name, ImageView avatar, List<ExpertListData.DataBean> entries, int index) {
        if (index < entries.size()) {
            ExpertListData.DataBean entry = entries.get(index);
            info.setVisibility(View.VISIBLE);
            name.setText(entry.getExpertsNickName());
            ImageUtils.loadImage(avatar.getContext(), entry.getHead_portrait(), avatar, R.drawable.icon_head_non, R.drawable.icon_head_non);
        } else {
            info.setVisibility(View.INVISIBLE);
            name.setText("暂无");
            avatar.setImageResource(R.drawable.icon_head_non);
        }
    }

    /**
     * Maps rankType to the title passed to the expert detail screen. Any type other than 0 to 4
     * yields an empty string.
     */
    private String getRankTitle(String rankType) {
        switch (rankType) {
            case "0":
                return "连红榜";
            case "1":
                return "回报榜";
            case "2":
                return "命中榜";
            case "3":
                return "活跃榜";
            case "4":
                return "人气榜";
            default:
                return "";
        }
    }

    /**
     * Turns rankType 0 to 4 into the channel key sent to the server. Any other type sends an empty
     * key.
     */
    private void loadTabs() {
        String param = "";
        switch (rankType) {
            case "0":
                param = "continuous_red_ranking";
                break;
            case "1":
                param = "pay_back_ranking";
                break;
            case "2":
                param = "mingzhong_ranking";
                break;
            case "3":
                param = "active_ranking";
                break;
            case "4":
                param = "popularity_ranking";
                break;
            default:
                break;
        }
        mAppClient.getRankChannels(this, getUserName(), param, data -> {
            // A code other than 0000, an empty channel list or a request error leaves the tab row
            // empty and loads no experts.
            if (!"0000".equals(data.getCode())) {
                return;
            }
            if (data.getData().size() <= 0) {
                return;
            }
            List<HdChannelData.DataBean> channels = data.getData();
            // tabNames is indexed like the tabs. Tab i shows the name of channel i, and
            // channels.get(tab.getPosition()) later finds that channel's parameters.
            tabNames = new String[channels.size()];

            for (int i = 0; i < channels.size(); i++) {
                HdChannelData.DataBean channel = channels.get(i);
                tabNames[i] = channel.getChannel_name();
                binding.tabLayout.addTab(binding.tabLayout.newTab());
            }

            // More than five tabs scroll sideways. Five or fewer share the width.
            if (binding.tabLayout.getTabCount() > 5) {
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            // Each tab gets its own TextView so the listener can restyle it: 13sp grey when idle,
            // 15sp bold red when selected.
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TextView tv = new TextView(getContext());
                tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv.setTextSize(13);
                tv.setTextColor(getResources().getColor(R.color.color_888888));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setText(tabNames[i]);
                binding.tabLayout.getTabAt(i).setCustomView(tv);
            }

            // Added after all tabs exist. Selecting a tab restyles it, logs the click with the tab
            // text, stores that channel's parameters and reloads the list.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(15);
                    tv.getPaint().setFakeBoldText(true);
                    tv.setTextColor(Color.parseColor("#CE160E"));
                    doClickType("rank_sub_tab_click_" + rankType, tv.getText().toString());
                    channelParams = channels.get(tab.getPosition()).getChannal_params();
                    refreshData(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(13);
                    tv.getPaint().setFakeBoldText(false);
                    tv.setTextColor(Color.parseColor("#888888"));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // Index of the first tab whose name equals the tab argument. It stays 0 when none
            // matches. For example, names [A, B, C] with tab B give 1.
            int pos = 0;

            for (int i = 0; i < tabNames.length; i++) {
                if (tabNames[i].equals(tab)) {
                    pos = i;
                    break;
                }
            }

            TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(pos);

            // The selected style is applied by hand here. The select() call itself is posted
            // through SelectTabRunnable, so it runs after this handler returns; the click log
            // marks this choice with a 默认 suffix.
            if (selectedTab != null) {
                TextView tv = (TextView) selectedTab.getCustomView();
                tv.setTextSize(15);
                tv.getPaint().setFakeBoldText(true);
                tv.setTextColor(Color.parseColor("#CE160E"));
                binding.tabLayout.post(new SelectTabRunnable(pos));
                doClickType("rank_sub_tab_click_" + rankType, tv.getText().toString() + "（默认）");
            }


            // Loads the experts for the chosen channel directly, whether or not the posted
            // selection reaches the tab listener.
            channelParams = channels.get(pos).getChannal_params();
            refreshData(pos);

        }, error -> {
        });
    }

    /**
     * Arguments are read back in onCreate, which calls getArguments() without a null check. The
     * fragment must therefore be created through this method.
     */
    public static RankFragment newInstance(String tab, String rankType) {
        RankFragment f = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rankType", rankType);
        bundle.putString("tab", tab);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankType = getArguments().getString("rankType");
        tab = getArguments().getString("tab");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank, container, false);
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean fromUser) {
        super.onVisibleToUserChanged(visibleToUser, fromUser);
        // loadTabs only sends the request. Its reply leads to refreshData, whose handlers use the
        // adapter set on the following lines.
        if (visibleToUser && needsLoad) {
            needsLoad = false;
            loadTabs();
            adapter = new RankAdapter(experts, rankType);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Binds expert rows from the list it was given, which is the fragment's own experts list. A
     * notifyDataSetChanged after the fragment refills that list is enough to redraw.
     */
    class RankAdapter extends DataBoundAdapter<ItemRankBinding> {

        private List<ExpertListData.DataBean> experts;
        private String rankType;

        public RankAdapter(List<ExpertListData.DataBean> experts, String rankType) {
            super(R.layout.item_rank);
            this.experts = experts;
            this.rankType = rankType;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemRankBinding> holder, int position) {
            ExpertListData.DataBean data = experts.get(position);
            ImageUtils.loadImage(holder.binding.avatar.getContext(), data.getHead_portrait(), holder.binding.avatar, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            holder.binding.nickName.setText(data.getExpertsNickName());
            // Rows are recycled, so every branch sets the visibility of rankMark, rankNumber,
            // topText and normalText and the name colour, leaving nothing from an earlier
            // position. Positions 0 to 2 get a medal image and topText. Later rows show their
            // rank, for example rank 7 as No.7, together with normalText.
            int backgroundColor;
            if (position == 0) {
                holder.binding.rankMark.setVisibility(View.VISIBLE);
                holder.binding.rankNumber.setVisibility(View.GONE);
                holder.binding.rankMark.setBackgroundResource(R.drawable.app_rank_mark_one);
                holder.binding.topText.setVisibility(View.VISIBLE);
                holder.binding.normalText.setVisibility(View.GONE);
                backgroundColor = Color.parseColor("#FFC845");
                holder.binding.nickName.setTextColor(Color.parseColor("#FFAE00"));
            } else if (1 == position) {
                holder.binding.rankMark.setVisibility(View.VISIBLE);
                holder.binding.rankNumber.setVisibility(View.GONE);
                holder.binding.rankMark.setBackgroundResource(R.drawable.app_rank_mark_two);
                holder.binding.topText.setVisibility(View.VISIBLE);
                holder.binding.normalText.setVisibility(View.GONE);
                backgroundColor = Color.parseColor("#BFD2E9");
                holder.binding.nickName.setTextColor(Color.parseColor("#669EE3"));
            } else if (2 == position) {
                holder.binding.rankMark.setVisibility(View.VISIBLE);
                holder.binding.rankNumber.setVisibility(View.GONE);
                holder.binding.rankMark.setBackgroundResource(R.drawable.app_rank_mark_three);
                holder.binding.topText.setVisibility(View.VISIBLE);
                holder.binding.normalText.setVisibility(View.GONE);
                backgroundColor = Color.parseColor("#FFC58D");
                holder.binding.nickName.setTextColor(Color.parseColor("#FF873C"));
            } else {
                holder.binding.rankMark.setVisibility(View.GONE);
                holder.binding.rankNumber.setVisibility(View.VISIBLE);
                holder.binding.nickName.setTextColor(Color.parseColor("#333333"));
                holder.binding.rankNumber.setText(String.format("No.%s", data.getRank()));
                holder.binding.topText.setVisibility(View.GONE);
                holder.binding.normalText.setVisibility(View.VISIBLE);
                backgroundColor = Color.parseColor("#FFFFFF");
                holder.binding.nickName.setTextColor(Color.parseColor("#333333"));
            }


            // Tints the avatar's background with the colour picked above; rows after the third use
            // white.
            holder.binding.avatar.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);

            // Ranking type 3 shows neither text line at any position. This runs after the branch
            // above, so it overrides the visibility set there.
            if ("3".equals(rankType)) {
                holder.binding.topText.setVisibility(View.GONE);
                holder.binding.normalText.setVisibility(View.GONE);
            }

            // Both text views always receive the text; visibility alone decides which one shows.
            holder.binding.topText.setText(data.getText());
            holder.binding.normalText.setText(data.getText());
            holder.binding.onSaleCount.setText("在售方案：" + data.getOnSaleCount());

            // position and data are captured at bind time and used for the click log and the
            // detail screen.
            holder.binding.contentLayout.setOnClickListener(v -> {
                doClickType("rank_tab_skip_detail_" + rankType, String.valueOf(position));
                openExpertDetail(data);
            });

        }

        @Override
        public int getItemCount() {
            if (experts == null) {
                return 0;
            }
            return experts.size();
        }
    }

    /**
     * 跳转到专家信息界面
     */
    private void openExpertDetail(ExpertListData.DataBean data) {
        // Entries without an expert name open nothing.
        if (TextUtils.isEmpty(data.getExperts_name())) {
            return;
        }

        // Class code 002 opens the figure detail screen, and any other code opens the ball betting
        // one. Both get the ranking title from getRankTitle.
        if ("002".equals(data.getExpert_class_code())) {
            ExpertHelper.startFigureDetailWithType(getActivity(), data.getExperts_name(), "",
                    data.getLotteryClassCode(), getRankTitle(rankType));
        } else {
            ExpertHelper.startBallBettingDetailWithType(getActivity(), data.getExperts_name(), "",
                    data.getLotteryClassCode(), getRankTitle(rankType));
        }

    }

    /**
     * Selects tab pos when run. It is posted from loadTabs, so the selection happens on a later
     * pass of the view's message queue. pos comes from a loop over tabNames, so getTabAt finds a
     * tab.
     */
    class SelectTabRunnable implements Runnable {
        private int pos;

        SelectTabRunnable(int pos) {
            this.pos = pos;
        }

        @Override
        public void run() {
            binding.tabLayout.getTabAt(pos).select();
        }
    }
}
