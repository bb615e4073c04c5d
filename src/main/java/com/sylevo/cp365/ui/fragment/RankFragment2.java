/*
 * Shows an expert ranking as two lists, channels on the left and the experts of the selected
 * channel on the right, with an optional bottom bar that opens the FAQ page. On first visibility
 * it builds both adapters over the fragment's channels and experts lists. Then loadChannels
 * fetches the channels, marks the one matching the tab argument and calls loadRankList. Tapping a
 * channel moves the selected flag, updates channelParams and channelName, and reloads the expert
 * list. Both lists are filled in place, so notifying the adapters is enough to redraw them.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentRank2Binding;
import com.sylevo.caibo.databinding.ItemLeftListBinding;
import com.sylevo.cp365.caibodata.ExpertListData;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.NetworkChecker;
import app.common.UrlConfig;
import app.common.ExpertHelper;

public class RankFragment2 extends BaseVisiableFragment {

    //榜单类型
    private String rankType = "5";
    //频道参数
    private String channelParams = "-201";
    //频道名称
    private String channelName = "";

    /**
     * Read from the arguments; it decides whether the FAQ bottom bar is shown.
     */
    private boolean showBottom;

    private FragmentRank2Binding binding;
    private LeftAdapter leftAdapter;
    /**
     * Rows of the expert list are bound by Rank2Fragment.RankAdapter, which is given the experts
     * list below.
     */
    private Rank2Fragment.RankAdapter rankAdapter;

    private List<ExpertListData.DataBean> experts = new ArrayList<>();
    /**
     * Holds the left list's entries and their selected flags. LeftAdapter reads this same list.
     */
    private List<HdChannelData.DataBean> channels = new ArrayList<>();
    private String tab;
    private boolean needsLoad = true;

    /**
     * Called once, at the end of the first-visibility setup.
     */
    private void bindClickListeners() {
        binding.bottomLayout.setOnClickListener(v -> openFaqPage());
    }

    /**
     * 跳转到常见问题界面
     */
    private void openFaqPage() {
        String url;
        // When whetherSports is true, the fixed sports page opens; otherwise UrlConfig.url opens.
        // Both are titled 常见问题- plus the app label.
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
     * 当左侧栏的某项被选择的时候会回调此方法
     */
    private void onChannelSelected(int pos, String channelName) {
        // pos is not used. The request reads rankType and channelParams from the fields, so those
        // are set before this call.
        loadRankList(channelName);
    }


    /**
     * 榜单列表加载
     */
    private void loadRankList(String channelName) {
        // The three fixed leading arguments are sent as they stand. rankType, the channelParams
        // field and the given channelName choose the list.
        CaiboApp.getInstance().getAppClient().getChannelExpertRankList(this, "", "", "0", rankType, channelParams, channelName, data -> {
            // Code "0000" with entries refills the shared list. Any other reply or a request error
            // empties it.
            if (data.getCode().equals("0000") && data.getData() != null && data.getData().size() > 0) {

                List<ExpertListData.DataBean> entries = data.getData();
                experts.clear();
                experts.addAll(entries);
                rankAdapter.notifyDataSetChanged();

            } else {

                experts.clear();
                rankAdapter.notifyDataSetChanged();
            }

        }, error -> {
            experts.clear();
            rankAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 榜单左侧频道加载
     */
    private void loadChannels() {
        String param = "";
        // Uses the same keys as the tab-based ranking, plus league_ranking for type 5, this
        // fragment's default type. Any other type sends an empty key.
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
            case "5":
                param = "league_ranking";
                break;
            default:
                break;
        }
        CaiboApp.getInstance().getAppClient().getRankChannels(this, getUserName(), param, data -> {

            // A code other than 0000 or a request error leaves the left list empty and loads no
            // experts. An empty channel list also hides the left list.
            if (!"0000".equals(data.getCode())) {
                return;
            }
            LogUtils.logMessage(" ---0000  " + data.getData().size());
            if (data.getData().size() <= 0) {
                binding.leftRecyclerView.setVisibility(View.GONE);
                return;
            }
            LogUtils.logMessage(" ---0000  ");
            List<HdChannelData.DataBean> tmp = data.getData();
            // channels starts empty and this runs once per fragment, so after addAll, index pos is
            // the same entry in tmp and channels.
            channels.addAll(tmp);
            int pos = 0;

            // A channel matches tab by either its parameter or its name. With no match, the first
            // channel is used.
            for (int i = 0; i < channels.size(); i++) {
                if (channels.get(i).getChannal_params().equals(tab) || channels.get(i).getChannel_name()
                        .equals(tab)) {
                    pos = i;
                    break;
                }
            }

            // Marks the starting channel so LeftAdapter draws it on white.
            channels.get(pos).setSelected(true);

            leftAdapter.notifyDataSetChanged();

            // The fields are set before onChannelSelected because loadRankList reads channelParams
            // from them.
            channelParams = tmp.get(pos).getChannal_params();
            channelName = tmp.get(pos).getChannel_name();
            onChannelSelected(pos, tmp.get(pos).getChannel_name());

        }, error -> {
        });
    }

    /**
     * Arguments are read back in onCreate without a null check on getArguments(), so the fragment
     * must be created here.
     */
    public static RankFragment2 newInstance(String tab, String rankType, boolean showBottom) {
        RankFragment2 f = new RankFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("rankType", rankType);
        bundle.putBoolean("showBottom", showBottom);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tab = getArguments().getString("tab");
        rankType = getArguments().getString("rankType");
        showBottom = getArguments().getBoolean("showBottom");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean fromUser) {
        super.onVisibleToUserChanged(visibleToUser, fromUser);
        // Runs once. The reply to loadChannels uses leftAdapter and, through loadRankList,
        // rankAdapter, both of which are set on the following lines.
        if (visibleToUser && needsLoad) {
            needsLoad = false;
            loadChannels();

            rankAdapter = new Rank2Fragment.RankAdapter(experts, rankType);
            binding.rankRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            binding.rankRecyclerView.setAdapter(rankAdapter);
            binding.rankRecyclerView.setNestedScrollingEnabled(false);

            leftAdapter = new LeftAdapter(channels);
            binding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            binding.leftRecyclerView.setAdapter(leftAdapter);
            binding.leftRecyclerView.setNestedScrollingEnabled(false);
            // Clears every selected flag before setting the tapped one, so exactly one channel is
            // highlighted. It then logs the tap, stores the channel's parameters and name, and
            // reloads. The final notifyDataSetChanged redraws the backgrounds.
            leftAdapter.setItemClickListener(pos -> {
                if (channels.size() > 0) {
                    for (int i = 0; i < channels.size(); i++) {
                        channels.get(i).setSelected(false);
                    }
                    channels.get(pos).setSelected(true);
                    doClickType("rank_sub_tab_click_" + rankType, channels.get(pos).getChannel_name());

                    channelParams = channels.get(pos).getChannal_params();
                    channelName = channels.get(pos).getChannel_name();

                    onChannelSelected(pos, channels.get(pos).getChannel_name());
                }

                leftAdapter.notifyDataSetChanged();
            });


            // showBottom only toggles visibility; the click listener is bound either way.
            binding.bottomLayout.setVisibility(showBottom ? View.VISIBLE : View.GONE);

            bindClickListeners();

        }
    }

    /**
     * Called by LeftAdapter with the position of the tapped row.
     */
    public interface ItemClickListener {
        void onClick(int pos);
    }

    /**
     * Draws each channel name on white when its selected flag is set and on the f7f7f7 colour
     * otherwise. Clicks call listener without a null check, so setItemClickListener must be called
     * before rows can be tapped. The position passed is the one captured at bind time.
     */
    public static class LeftAdapter extends DataBoundAdapter<ItemLeftListBinding> {
        private List<HdChannelData.DataBean> channels;
        public ItemClickListener listener;
        public LeftAdapter(List<HdChannelData.DataBean> channels) {
            super(R.layout.item_left_list);
            this.channels = channels;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemLeftListBinding> holder, int position) {
            HdChannelData.DataBean data = channels.get(position);
            holder.binding.channelName.setText(data.getChannel_name());
            if (data.isSelected()) {
                holder.binding.itemLayout.setBackgroundResource(R.color.white);
            } else {
                holder.binding.itemLayout.setBackgroundResource(R.color.f7f7f7);
            }
            holder.binding.itemLayout.setOnClickListener(v -> {
                listener.onClick(position);
            });
        }

        @Override
        public int getItemCount() {
            if (channels == null) {
                return 0;
            }
            return channels.size();
        }

        public void setItemClickListener(ItemClickListener listener) {
            this.listener = listener;
        }
    }
}
