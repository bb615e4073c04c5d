/*
 * Shows one live-streaming ranking, chosen by the rankType argument, as a pull-to-refresh
 * RecyclerView whose header holds the top three entries and whose rows hold the rest. Setup is
 * spread over the lifecycle: onCreate reads rankType, onCreateView inflates the layout,
 * onViewCreated builds the adapter chain and header, and onActivityCreated wires the day, week and
 * month tabs and makes the first request. Because of that order, loadRankList must not run before
 * onViewCreated. Every reload, whether from a tab, a pull or the first load, goes through
 * loadRankList, which fills the header via bindTopThree and the shared rankList for the rows. Taps
 * on header slots and rows both route through openProfile.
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
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentLiveSubRankBinding;
import com.sylevo.caibo.databinding.FragmentLiveSubRankHeaderBinding;
import com.sylevo.caibo.databinding.ItemLiveRankBinding;
import com.sylevo.cp365.caibodata.HdLiveRankingListData;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;
import app.common.ExpertHelper;
import ptr.AbstractRefreshChecker;
import app.util.DialogUtils;
import app.image.ImageLoader;
import app.util.LoadMoreHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class RankLiveSubFragment extends BaseFragment {
    private FragmentLiveSubRankBinding binding;
    private RankLiveAdapter adapter;
    private HeaderViewRecyclerAdapter headerAdapter;
    private LoadMoreHelper refreshHelper;

    private FragmentLiveSubRankHeaderBinding headerBinding;


    /**
     * Read from the arguments in onCreate. The values handled here are "1", "2" and "3"; they pick
     * the rule text, the row footnote and, for "3", the starting tab.
     */
    private String rankType = "";
    private String rankKey = "-201";
    /**
     * Rows after the top three. The adapter holds this same list object, so it is only cleared and
     * refilled in place; reassigning the field would leave the adapter showing the old list.
     */
    private List<HdLiveRankingListData.DataBean> rankList = new ArrayList<>();
    /**
     * Text shown by the rule dialog; stays empty for a rankType other than "1", "2" or "3".
     */
    private String rankDescription = "";
    /**
     * Period sent with each request as a string: 1 for the day tab, 2 for week, 3 for month.
     * Starts at 2 and is switched to 1 in onActivityCreated when rankType is "3".
     */
    private int selectedTab = 2;

    /**
     * Decodes the "living" SVGA asset and starts it looping on the given view once parsing
     * completes; each call decodes the asset again. On a parse error nothing is changed, so the
     * view keeps whatever it showed.
     */
    private void playLivingAnimation(SVGAImageView svgaImageView) {
        SVGAParser parser = new SVGAParser(svgaImageView.getContext());
        parser.decodeFromAssets("living_display.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.setLoops(Integer.MAX_VALUE);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Requests the ranking for rankType and the current selectedTab. A response with code "0000"
     * and a non-empty list sends the whole list to the header and everything from the fourth entry
     * on to the rows. Any other code, or a null or empty list, clears the rows but leaves the
     * header as it was. A failed request only stops the refresh indicator, so both header and rows
     * stay unchanged.
     */
    private void loadRankList(String rankType) {
        mAppClient.getLiveRankingList(this, rankType, String.valueOf(selectedTab), "", data -> {
            // Stops the pull-to-refresh indicator first, so it ends even when the response carries
            // no rows.
            binding.ptrFrameLayout.refreshComplete();
            refreshHelper.setLoadingState(true);
            if (data.getCode().equals("0000") && data.getData() != null && data.getData().size() > 0) {
                bindTopThree(data.getData());
                rankList.clear();
                //前三名在头部显示
                rankList.addAll(data.getData().subList(Math.min(3, data.getData().size()), data.getData().size()));
                adapter.notifyDataSetChanged();
            } else {
                rankList.clear();
                adapter.notifyDataSetChanged();
            }
        }, throwable -> binding.ptrFrameLayout.refreshComplete());
    }

    /**
     * Fills the three header slots from the first three entries of the full response. A slot with
     * no entry gets the placeholder name, the default avatar and hidden popularity. For a filled
     * slot, popularity shows only when num is non-empty, as the number in a colored size-12 span
     * followed by a fixed suffix. The live badge shows and animates only when status is "1", and
     * tapping the slot opens that entry's profile. The three blocks repeat the same steps, so a
     * change to one slot usually needs the same change in the other two.
     */
    private void bindTopThree(List<HdLiveRankingListData.DataBean> rankList) {
        if (rankList.size() > 0) {
            headerBinding.tvPopularityFirst.setVisibility(View.VISIBLE);
            HdLiveRankingListData.DataBean d = rankList.get(0);
            ImageLoader.loadImage(getActivity(), d.getUser_img(), headerBinding.ivAvatarFirst, -1, -1);
            headerBinding.tvNameFirst.setText(d.getNickName());

            // Hidden first and shown again only when there is a number to display, so an entry
            // without num does not show a previous response's value.
            headerBinding.tvPopularityFirst.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(d.getNum())) {
                headerBinding.tvPopularityFirst.setVisibility(View.VISIBLE);
                headerBinding.tvPopularityFirst.setText(mFontUtil.parse(mFontUtil.wrapSized("#F5A623", DisplayUtils.fontSizeToPx(12), d.getNum()) + "人气值"));
            }

            headerBinding.layoutFirst.setOnClickListener(view -> openProfile(d));

            //判断是否直播中
            if ("1".equals(d.getStatus())) {
                headerBinding.layoutLivingFirst.setVisibility(View.VISIBLE);
                playLivingAnimation(headerBinding.svgaLivingFirst);
            } else {
                headerBinding.layoutLivingFirst.setVisibility(View.INVISIBLE);
            }

        } else {
            headerBinding.tvPopularityFirst.setVisibility(View.INVISIBLE);
            headerBinding.tvNameFirst.setText("暂无");
            headerBinding.ivAvatarFirst.setImageResource(R.drawable.icon_head_non);
        }

        if (rankList.size() > 1) {
            HdLiveRankingListData.DataBean d = rankList.get(1);
            ImageLoader.loadImage(getActivity(), d.getUser_img(), headerBinding.ivAvatarSecond, -1, -1);
            headerBinding.tvNameSecond.setText(d.getNickName());

            headerBinding.tvPopularitySecond.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(d.getNum())) {
                headerBinding.tvPopularitySecond.setVisibility(View.VISIBLE);
                headerBinding.tvPopularitySecond.setText(mFontUtil.parse(mFontUtil.wrapSized("#F5A623", DisplayUtils.fontSizeToPx(12), d.getNum()) + "人气值"));
            }
            headerBinding.layoutSecond.setOnClickListener(view -> openProfile(d));

            //判断是否直播中
            if ("1".equals(d.getStatus())) {
                headerBinding.layoutLivingSecond.setVisibility(View.VISIBLE);
                playLivingAnimation(headerBinding.svgaLivingSecond);
            } else {
                headerBinding.layoutLivingSecond.setVisibility(View.INVISIBLE);
            }
        } else {
            headerBinding.tvPopularitySecond.setVisibility(View.INVISIBLE);
            headerBinding.tvNameSecond.setText("暂无");
            headerBinding.ivAvatarSecond.setImageResource(R.drawable.icon_head_non);
        }

        if (rankList.size() > 2) {
            headerBinding.tvPopularityThird.setVisibility(View.VISIBLE);
            HdLiveRankingListData.DataBean d = rankList.get(2);
            ImageLoader.loadImage(getActivity(), d.getUser_img(), headerBinding.ivAvatarThird, -1, -1);
            headerBinding.tvNameThird.setText(d.getNickName());
            headerBinding.tvPopularityThird.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(d.getNum())) {
                headerBinding.tvPopularityThird.setVisibility(View.VISIBLE);
                headerBinding.tvPopularityThird.setText(mFontUtil.parse(mFontUtil.wrapSized("#F5A623", DisplayUtils.fontSizeToPx(12), d.getNum()) + "人气值"));
            }

            headerBinding.layoutThird.setOnClickListener(view -> openProfile(d));
            //判断是否直播中
            if ("1".equals(d.getStatus())) {
                headerBinding.layoutLivingThird.setVisibility(View.VISIBLE);
                playLivingAnimation(headerBinding.svgaLivingThird);
            } else {
                headerBinding.layoutLivingThird.setVisibility(View.INVISIBLE);
            }

        } else {
            headerBinding.tvPopularityThird.setVisibility(View.INVISIBLE);
            headerBinding.tvNameThird.setText("暂无");
            headerBinding.ivAvatarThird.setImageResource(R.drawable.icon_head_non);
        }
    }

    /**
     * Stores the rank type in the arguments bundle, where onCreate reads it back. A fragment
     * created without arguments would make getArguments() return null in onCreate.
     */
    public static RankLiveSubFragment newInstance(String type) {
        RankLiveSubFragment fragment = new RankLiveSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rankType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A logged-out user is sent to login first. Otherwise expert class code "001" or "002" opens
     * one of the two expert detail screens by user name. Any other code opens the personal page,
     * but only when the user name is non-empty; with an empty name the tap does nothing.
     */
    private void openProfile(HdLiveRankingListData.DataBean d) {
        if (ExpertHelper.isNotLoggedIn(getActivity())) {
            ExpertHelper.login(getActivity());
        } else {
            if ("001".equals(d.getExpert_class_code())) {
                ExpertHelper.startBallBettingDetail(getActivity(), d.getUserName(), "", "");
            } else if ("002".equals(d.getExpert_class_code())) {
                ExpertHelper.startFigureDetail(getActivity(), d.getUserName(), "", "");
            } else {
                if (!TextUtils.isEmpty(d.getUserName())) {
                    PersonalActivity.startFromActivity(getActivity(), d.getUserName());
                }
            }
        }
    }

    /**
     * Runs after onViewCreated, so the binding, adapter, header and refresh helper already exist
     * when the first loadRankList call at the end fires.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // For rankType "3", selectedTab starts at 1, the day tab is made visible and the week tab
        // loses its highlight; other types keep the default of 2.
        if ("3".equals(rankType)) {
            selectedTab = 1;
            binding.tvDay.setVisibility(View.VISIBLE);
            binding.tvWeek.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.tvWeek.setTextColor(0xff666666);
            binding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Each of the three tab listeners styles its own tab as selected, resets the other two and
        // reloads. selectedTab must be set before loadRankList, because the request reads it.
        binding.tvDay.setOnClickListener((v) -> {
            binding.tvDay.setBackgroundResource(R.drawable.app_rectangle_ffffff_8);
            binding.tvDay.setTextColor(0xffd93635);
            binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvWeek.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.tvWeek.setTextColor(0xff666666);
            binding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvMonth.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.tvMonth.setTextColor(0xff666666);
            binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            selectedTab = 1;
            loadRankList(rankType);
        });

        binding.tvWeek.setOnClickListener((v) -> {
            binding.tvWeek.setBackgroundResource(R.drawable.app_rectangle_ffffff_8);
            binding.tvWeek.setTextColor(0xffd93635);
            binding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvDay.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.tvDay.setTextColor(0xff666666);
            binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvMonth.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.tvMonth.setTextColor(0xff666666);
            binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            selectedTab = 2;
            loadRankList(rankType);
        });

        binding.tvMonth.setOnClickListener((v) -> {
            binding.tvMonth.setBackgroundResource(R.drawable.app_rectangle_ffffff_8);
            binding.tvMonth.setTextColor(0xffd93635);
            binding.tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvWeek.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.tvWeek.setTextColor(0xff666666);
            binding.tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvDay.setBackgroundResource(com.valrovo.corelib.R.drawable.dotonepix);
            binding.tvDay.setTextColor(0xff666666);
            binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            selectedTab = 3;
            loadRankList(rankType);
        });

        loadRankList(rankType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankType = getArguments().getString("rankType");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_sub_rank, container, false);
        return binding.getRoot();
    }

    /**
     * Wraps RankLiveAdapter, which sits over the shared rankList, in HeaderViewRecyclerAdapter so
     * the top-three header sits above the rows.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setPtrFrame(binding.ptrFrameLayout);
        binding.ptrFrameLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                // Logs a click event under this fixed key before reloading.
                doClickType("video_list_refresh");
                loadRankList(rankType);
            }
        });
        adapter = new RankLiveAdapter(rankList, rankType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        headerAdapter = new HeaderViewRecyclerAdapter(adapter);
        refreshHelper = new LoadMoreHelper(() -> {
        }, binding.recyclerView, headerAdapter);

        //头部
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.fragment_live_sub_rank_header,binding.recyclerView,false);

        // The header is inflated with the RecyclerView as layout parent but not attached, then
        // given to the wrapper adapter; bindTopThree writes into this binding on every successful
        // load.
        headerAdapter.addHeaderView(headerBinding.getRoot());
        if ("1".equals(rankType)) {
            rankDescription = "每周重置榜单，并对上周榜单前三名主播奖励直播封面专属角标推荐（人气之星）一周";
        } else if ("2".equals(rankType)) {
            rankDescription = "每周重置榜单，并对上周榜单前三名主播奖励直播封面专属角标推荐（魅力之星）一周";
        } else if ("3".equals(rankType)) {
            rankDescription = "每周重置榜单，并对上周榜单前三名主播奖励神壕勋章一周";
        }
        binding.ivRule.setOnClickListener((v) -> DialogUtils.showLiveRankExplain(getActivity(), rankDescription));
    }

    /**
     * Binds rows from the list it is given, which is the fragment's rankList, and keeps rankType
     * for the click event key and the footnote. Positions here count from the first row after the
     * header's top three.
     */
    class RankLiveAdapter extends DataBoundAdapter<ItemLiveRankBinding> {
        private List<HdLiveRankingListData.DataBean> rankList;
        private String rankType;

        public RankLiveAdapter(List<HdLiveRankingListData.DataBean> rankList, String rankType) {
            super(R.layout.item_live_rank);
            this.rankList = rankList;
            this.rankType = rankType;
        }

        /**
         * Same decode-and-loop routine as the fragment's playLivingAnimation, used for the row's
         * live badge.
         */
        private void playLivingAnimation(SVGAImageView svgaImageView) {
            SVGAParser parser = new SVGAParser(svgaImageView.getContext());
            parser.decodeFromAssets("living_display.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setLoops(Integer.MAX_VALUE);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemLiveRankBinding> holder, final int position) {
            final HdLiveRankingListData.DataBean d = rankList.get(position);
            ImageLoader.loadImage(holder.binding.ivAvatar.getContext(), d.getUser_img(), holder.binding.ivAvatar, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            holder.binding.tvName.setText(d.getNickName());

            // Rows are recycled, so every bind resets the rank, name color, popularity, live badge
            // and footnote instead of relying on earlier state.
            holder.binding.ivRank.setVisibility(View.GONE);
            holder.binding.tvRank.setVisibility(View.VISIBLE);
            holder.binding.tvName.setTextColor(Color.parseColor("#333333"));
            // The top three live in the header, so adapter position 0 is rank 4; for example,
            // position 5 shows No.9.
            holder.binding.tvRank.setText(String.format("No.%s", String.valueOf(position + 4)));
            if (!TextUtils.isEmpty(d.getNum())) {
                holder.binding.tvPopularity.setVisibility(View.VISIBLE);
                holder.binding.tvPopularity.setText(mFontUtil.parse(mFontUtil.wrapSized("#F5A623", DisplayUtils.fontSizeToPx(15), d.getNum()) + "人气值"));
            } else {
                holder.binding.tvPopularity.setVisibility(View.INVISIBLE);
            }


            //判断是否直播中
            if ("1".equals(d.getStatus())) {
                holder.binding.layoutLiving.setVisibility(View.VISIBLE);
                // Starts a new asset decode each time a live row is bound, including rebinds while
                // scrolling.
                playLivingAnimation(holder.binding.svgaLiving);
            } else {
                holder.binding.layoutLiving.setVisibility(View.GONE);
            }

            holder.binding.layoutItem.setOnClickListener(v -> {
                // The logged position is the adapter position, which is three less than the rank
                // shown on the row.
                doClickType("rank_tab_skip_detail_" + rankType, String.valueOf(position));
                openProfile(d);
            });

            // Only the last row shows the update-frequency note. Types "1" and "2" share one text
            // and "3" adds the day period; for any other rankType the note becomes visible but no
            // text is set here.
            if (position == rankList.size() - 1) {
                holder.binding.tvNote.setVisibility(View.VISIBLE);
                if ("1".equals(rankType)) {
                    holder.binding.tvNote.setText("注：周榜、月榜每小时更新");
                } else if ("2".equals(rankType)) {
                    holder.binding.tvNote.setText("注：周榜、月榜每小时更新");
                } else if ("3".equals(rankType)) {
                    holder.binding.tvNote.setText("注：日榜每10分钟更新，周榜、月榜每小时更新");
                }
            } else {
                holder.binding.tvNote.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return rankList == null ? 0 : rankList.size();
        }
    }

}
