/*
 * Shows a ranking list of users that can be switched between two rank types, refreshed by
 * pull-down, and reloaded by the list's load-more hook. Each path calls refreshRankList, which
 * fetches ranking data for the current rankType and rankName. On success, the shared rankList is
 * replaced in place, and RankAdapter redraws it because it holds that same list object. The
 * adapter and loadMoreHelper are built in onViewCreated, and the first request is sent from
 * onActivityCreated, so they already exist when the first response arrives.
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentLiveRankBinding;
import com.sylevo.caibo.databinding.ItemLiveRankBinding;
import com.sylevo.cp365.caibodata.HdLiveRankingListData;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.image.ImageLoader;
import app.util.LoadMoreHelper;

import ptr.AbstractRefreshChecker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

import app.common.ExpertHelper;

import app.util2.DisplayUtils;

public class LiveRankInfoFragment extends BaseVisiableFragment {

    /**
     * Read from the "name" argument in onCreate and sent with every request; it stays null when
     * the fragment has no arguments.
     */
    private String rankName;
    private LoadMoreHelper loadMoreHelper;
    private RankAdapter adapter;
    /**
     * Owned by the fragment but handed by reference to RankAdapter, so it must be mutated in place
     * and never reassigned, or the adapter would keep drawing the old list.
     */
    private List<HdLiveRankingListData.DataBean> rankList = new ArrayList<>();
    /**
     * Starts at 2, the value the left radio button also selects; the right button sets 3.
     */
    private int rankType = 2;

    private FragmentLiveRankBinding binding;

    /**
     * The request always passes "4" as its first argument. The pull-to-refresh spinner is stopped
     * on both the success and the error path, so it never stays spinning.
     */
    private void refreshRankList() {
        mAppClient.getLiveRankingList(this, "4", String.valueOf(rankType), rankName, data -> {
            binding.ptrFrameLayout.refreshComplete();
            // Only a "0000" code replaces the rows. Any other code leaves the current list as it
            // was.
            if ("0000".equals(data.getCode())) {
                rankList.clear();
                // Replaces rather than appends, so a load-more triggered call reloads the whole
                // list instead of adding a page.
                rankList.addAll(data.getData());
                adapter.notifyDataSetChanged();
                loadMoreHelper.setLoadingState(true);
            }
        }, error -> binding.ptrFrameLayout.refreshComplete());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, which guarantees adapter and loadMoreHelper are non-null when
        // the callback uses them.
        refreshRankList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rankName = getArguments().getString("name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_rank, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 排行榜列表适配
    private static class RankAdapter extends DataBoundAdapter<ItemLiveRankBinding> {
        private Context context;
        private List<HdLiveRankingListData.DataBean> items;
        private StyledTextParser formatter;
        private ColorStateList defaultNicknameColors;

        /**
         * The items list is stored as given, not copied, so changes the fragment makes become
         * visible after a notify call.
         */
        public RankAdapter(Context context, List<HdLiveRankingListData.DataBean> items) {
            super(R.layout.item_live_rank);
            this.context = context;
            this.items = items;
            this.formatter = new StyledTextParser();
        }

        /**
         * A user who is not logged in is sent to login and not navigated further. Expert class
         * codes "001" and "002" open their own detail screens. Any other code opens the personal
         * page, but only for a non-empty user name.
         */
        private void onRankItemClick(HdLiveRankingListData.DataBean item) {
            if (ExpertHelper.isNotLoggedIn(context)) {
                ExpertHelper.login(context);
                return;
            }
            if ("001".equals(item.getExpert_class_code())) {
                ExpertHelper.startBallBettingDetail(context, item.getUserName(), "", "");
            } else if ("002".equals(item.getExpert_class_code())) {
                ExpertHelper.startFigureDetail(context, item.getUserName(), "", "");
            } else {
                if (!TextUtils.isEmpty(item.getUserName())) {
                    PersonalActivity.start(context, item.getUserName());
                }
            }
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemLiveRankBinding> holder, int position) {
            HdLiveRankingListData.DataBean item = items.get(position);
            // Captured once from the first bound view, before any row has changed the colour, so
            // it holds the layout's original nickname colours.
            if (defaultNicknameColors == null) {
                defaultNicknameColors = holder.binding.tvNickname.getTextColors();
            }
            // Reset on every bind because a recycled holder may still carry the grey colour set
            // for rows past the third.
            holder.binding.tvNickname.setTextColor(defaultNicknameColors);
            holder.binding.tvNickname.setText(item.getNickName());
            if (!TextUtils.isEmpty(item.getNum())) {
                holder.binding.tvContribution.setVisibility(View.VISIBLE);
                // For example, a num of "120" is wrapped with the colour and a 15dp size, then
                // followed by the literal suffix before parsing.
                holder.binding.tvContribution.setText(formatter.parse(formatter.wrapSized("#F5A623", DisplayUtils.dpToPx(15), item.getNum()) + "贡献值"));
            } else {
                // INVISIBLE rather than GONE keeps the row's layout the same whether or not a
                // value exists.
                holder.binding.tvContribution.setVisibility(View.INVISIBLE);
            }
            ImageLoader.loadImage(holder.binding.ivAvatar.getContext(), item.getUser_img(), holder.binding.ivAvatar, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            // Positions 0–2 show a mark drawable instead of a number. Every later row shows a
            // 1-based label, so position 3 reads "No.4".
            if (position == 0) {
                holder.binding.rankMark.setVisibility(View.VISIBLE);
                holder.binding.tvRankNumber.setVisibility(View.GONE);
                holder.binding.rankMark.setBackgroundResource(R.drawable.app_rank_mark_one);
            } else if (1 == position) {
                holder.binding.rankMark.setVisibility(View.VISIBLE);
                holder.binding.tvRankNumber.setVisibility(View.GONE);
                holder.binding.rankMark.setBackgroundResource(R.drawable.app_rank_mark_two);
            } else if (2 == position) {
                holder.binding.rankMark.setVisibility(View.VISIBLE);
                holder.binding.tvRankNumber.setVisibility(View.GONE);
                holder.binding.rankMark.setBackgroundResource(R.drawable.app_rank_mark_three);
            } else {
                holder.binding.rankMark.setVisibility(View.GONE);
                holder.binding.tvRankNumber.setVisibility(View.VISIBLE);
                holder.binding.tvNickname.setTextColor(Color.parseColor("#333333"));
                holder.binding.tvRankNumber.setText("No." + (position + 1));
            }
            holder.binding.itemLayout.setOnClickListener(v -> onRankItemClick(item));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return items == null ? 0 : items.size();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rankTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both branches clear the rows and notify before the request, so the old type's
                // rankings are not shown while the new ones load.
                if (checkedId == R.id.rb_left) {
                    rankType = 2;
                    rankList.clear();
                    adapter.notifyDataSetChanged();
                    refreshRankList();
                } else if (checkedId == R.id.rb_right) {
                    rankType = 3;
                    rankList.clear();
                    adapter.notifyDataSetChanged();
                    refreshRankList();
                }
            }
        });
        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
               refreshRankList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        // Created here, after the radio listener is registered, because that listener only uses
        // adapter when the selection changes later.
        adapter = new RankAdapter(getContext(), rankList);
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshRankList();
            }
        }, binding.recyclerView, adapter);
    }
}
