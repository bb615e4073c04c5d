/*
 * Shows a picker list of football matches from mAppClient and reports the tapped one as a
 * MatchSelectEvent on the default EventBus. pageType, read from the arguments in onCreate, chooses
 * one of two request variants: type "1" with pageSize rows, or type "5" with 100 rows. Both
 * variants drop advertising rows, replace the contents of the list the adapter shares, and scroll
 * to a computed start row. A KeywordEvent stores a new search keyword and repeats the same
 * request. The adapter must be built in onViewCreated before onActivityCreated starts the first
 * load, because the response handlers call adapter.notifyDataSetChanged().
 */
package com.sylevo.cp365.ui.fragment;

import android.content.Context;
import android.graphics.Color;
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
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentFbMatchSelectBinding;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;

import app.util2.DisplayUtils;
import log.Logger;

import app.event.KeywordEvent;
import app.event.MatchSelectEvent;

import app.common.SpannableBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class FBMatchSelectFragment extends LazyLoadFragment {
    /**
     * Defaults to 1, so a fragment created without arguments loads the type "1" list.
     */
    private int pageType = 1;
    private FragmentFbMatchSelectBinding binding;
    private int page;
    private final int pageSize = 20;
    private String keyword = "";
    private int scrollPosition = 0; //首屏定位
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it here is what
     * the adapter displays after notifyDataSetChanged.
     */
    private List<LiveFootballMatchData.DataBean> matches = new ArrayList<>();
    private MatchAdapter adapter;

    public FBMatchSelectFragment() {
        page = 1;
    }

    /**
     * Left empty; loads for this fragment start from onActivityCreated and onEvent.
     */
    @Override
    protected void lazyLoad() {

    }

    private void loadLiveMatches() {
        // Sends type "5" with the current page and a row count of 100; this variant has no error
        // handling.
        mAppClient.getHdFootballLeagueList(this, "5", "", "0", keyword, getUserName(), "", page, 100, 0, lfmd -> {
            if ("0000".equals(lfmd.getCode())) {
                //去除广告
                for (Iterator<LiveFootballMatchData.DataBean> iterator = lfmd.getData().iterator(); iterator.hasNext(); ) {
                    LiveFootballMatchData.DataBean dataBean = iterator.next();
                    if ("1".equalsIgnoreCase(dataBean.getIs_advertising())) {
                        iterator.remove();
                    }
                }

                // Checked after filtering, so a response that held only advertising rows still
                // shows the empty view.
                binding.emptyView.setVisibility(lfmd.getData().size() == 0 ? View.VISIBLE : View.GONE);
                matches.clear();
                matches.addAll(lfmd.getData());
                adapter.notifyDataSetChanged();

                scrollPosition = 0;
                // Finds the first row whose status is contained in "01", which means status "0",
                // "1" or "01" (empty is excluded above). If none matches, scrollPosition stays 0.
                for (int i = 0, j = matches.size(); i < j; i++) {
                    String status = matches.get(i).getMatch_status();
                    if (!TextUtils.isEmpty(status)) {
                        if ("01".contains(status)) {
                            scrollPosition = i;
                            break;
                        }
                    }
                }

                // When the start row has status "0", it moves back two rows so earlier rows stay
                // in view. For statuses ["2","2","2","0"], the loop picks 3 and this step gives 1.
                // For ["2","0"], it picks 1, which is not above 1, so the result is 0. A row with
                // status "1" keeps its index.
                if (matches.size() > 0 && matches.get(scrollPosition).getMatch_status().equals("0")) {
                    if (scrollPosition > 1) {
                        scrollPosition -= 2;
                    } else {
                        scrollPosition = 0;
                    }
                }
                binding.recyclerView.scrollToPosition(scrollPosition);
            } else {
                showToast(lfmd.getMessage());
            }
        }, error -> {
        });
    }

    private void loadScheduledMatches() {
        // Same handling as the type "5" load, but it asks for type "1", passes "2" where the other
        // passes "", always requests page 1 with pageSize rows, and shows a toast on failure.
        mAppClient.getHdFootballLeagueList(this, "1", "", "0", keyword, getUserName(), "2", 1, pageSize, 0,
                lfmd -> {
                    if ("0000".equals(lfmd.getCode())) {
                        //剔除广告类型的球赛
                        for (Iterator<LiveFootballMatchData.DataBean> iterator = lfmd.getData().iterator();
                             iterator.hasNext(); ) {
                            LiveFootballMatchData.DataBean dataBean = iterator.next();
                            if ("1".equalsIgnoreCase(dataBean.getIs_advertising())) {
                                iterator.remove();
                            }
                        }

                        binding.emptyView.setVisibility(lfmd.getData().size() == 0 ? View.VISIBLE : View.GONE);
                        matches.clear();
                        matches.addAll(lfmd.getData());
                        adapter.notifyDataSetChanged();

                        scrollPosition = 0;
                        for (int i = 0, j = matches.size(); i < j; i++) {
                            String status = matches.get(i).getMatch_status();
                            if (!TextUtils.isEmpty(status)) {
                                if ("01".contains(status)) {
                                    scrollPosition = i;
                                    break;
                                }
                            }
                        }

                        if (matches.size() > 0 && matches.get(scrollPosition).getMatch_status().equals("0")) {
                            if (scrollPosition > 1) {
                                scrollPosition -= 2;
                            } else {
                                scrollPosition = 0;
                            }
                        }

                        binding.recyclerView.scrollToPosition(scrollPosition);
                    } else {
                        showToast(lfmd.getMessage());
                    }
                }, error -> {
                    showToast("获取比赛列表失败");
                });
    }

    /**
     * The pageType stored here is read back in onCreate. Pass 1 for the type "1" list; any other
     * value selects the type "5" list.
     */
    public static FBMatchSelectFragment newInstance(int pageType) {
        FBMatchSelectFragment fragment = new FBMatchSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated has built the adapter that the response handlers use.
        if (pageType == 1) {
            loadScheduledMatches();
        } else {
            loadLiveMatches();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getInt("pageType");
            Logger.logDebug("pageType", "当前页面:" + pageType);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fb_match_select, container, false);
        return binding.getRoot();
    }

    /**
     * 名  称：搜索的关键字
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeywordEvent event) {
        // isActivityCreated and isVisible come from the base class. Events that arrive while the
        // fragment is hidden or not yet set up are dropped, and the keyword is not stored.
        if (!isActivityCreated || !isVisible) {
            return;
        }

        // The stored keyword is also used by any later load.
        keyword = event.getKeyword();
        if (pageType == 1) {
            loadScheduledMatches();
        } else {
            loadLiveMatches();
        }
        Logger.logDebug("FB-" + pageType, keyword);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Passes the fragment's own matches list, not a copy, so later changes to it reach the
        // adapter.
        adapter = new MatchAdapter(getActivity(), matches);
        binding.recyclerView.setAdapter(adapter);
    }

    static
    class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.MatchViewHolder> {

        private Context context;
        private List<LiveFootballMatchData.DataBean> matches;

        public MatchAdapter(Context context, List<LiveFootballMatchData.DataBean> matches) {
            this.context = context;
            this.matches = matches;
        }

        /**
         * Chooses the odds colour from a change code: "-1" gives green, "1" gives red, and any
         * other value gives grey.
         */
        private String spColorFor(String result) {
            switch (result) {
                case "-1":
                    return "#00B361";
                case "1":
                    return "#FF4C4C";
            }
            return "#888888";
        }

        @Override
        public void onBindViewHolder(MatchViewHolder holder, int position) {
            final LiveFootballMatchData.DataBean match = matches.get(position);

            holder.bottomLineView.setVisibility(View.VISIBLE);
            // Names longer than five characters are cut to their first five, so "Barcelona" shows
            // as "Barce".
            holder.hostNameView.setText(match.getHome_name().length() > 5 ?
                    match.getHome_name().substring(0, 5) : match.getHome_name());
            holder.guestNameView.setText(match.getGuest_name().length() > 5 ?
                    match.getGuest_name().substring(0, 5) : match.getGuest_name());
            holder.leagueView.setText(match.getLeague_name());

            // Color.parseColor throws on a missing or malformed colour string. The catch then
            // falls back to a fixed red, so one bad colour does not break the row.
            try {
                holder.leagueView.setTextColor(Color.parseColor(match.getColor()));
            } catch (Exception e) {
                holder.leagueView.setTextColor(Color.parseColor("#e31c1b"));
            }

            holder.matchTimeView.setText(match.getMatch_time());
            // Status "0" shows the VS image and hides the score; every other status does the
            // opposite.
            holder.vsImageView.setVisibility(match.getMatch_status().equals("0") ?
                    View.VISIBLE : View.GONE);
            holder.matchResultView.setVisibility(match.getMatch_status().equals("0") ?
                    View.GONE : View.VISIBLE);
            // Loads the score font from the assets each time a row is bound.
            holder.matchResultView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "fonts/score_type.ttf"));
            holder.matchResultView.setText(match.getHome_score() + ":" + match.getGuest_score());
            // INVISIBLE, rather than GONE, keeps the row height when the win value is "0".
            holder.winSameLostView.setVisibility("0".equalsIgnoreCase(match.getWin()) ?
                    View.INVISIBLE : View.VISIBLE);

            SpannableBuilder sb = new SpannableBuilder();
            // Each of the three odds segments is a label plus its value, coloured by its change
            // code at 11 sp. The segments are joined with two spaces and rendered through
            // sb.build.
            String spHost = sb.colorText(spColorFor(match.getHome_sp_change()), DisplayUtils.fontSizeToPx(11), "胜" + match.getWin());
            String spDraw = sb.colorText(spColorFor(match.getSame_sp_change()), DisplayUtils.fontSizeToPx(11), "平" + match.getFlat());
            String spGuest = sb.colorText(spColorFor(match.getGuest_sp_change()), DisplayUtils.fontSizeToPx(11), "负" + match.getLose());
            holder.winSameLostView.setText(sb.build(spHost + "  " + spDraw + "  " + spGuest));
            holder.matchStatusView.setText(match.getMatch_status_str());

            // Only status "1" gets the darker red text; every other status is grey.
            switch (match.getMatch_status()) {
                case "1":
                    holder.matchStatusView.setTextColor(Color.parseColor("#CE160E"));
                    break;
                default:
                    holder.matchStatusView.setTextColor(Color.parseColor("#999999"));
                    break;
            }

            // The row layout has elements this picker does not use. They are hidden on every bind
            // so a recycled row always shows the same set of views.
            holder.attentionImageView.setVisibility(View.INVISIBLE);
            holder.zjtjCountView.setVisibility(View.INVISIBLE);
            holder.rightImageView.setVisibility(View.INVISIBLE);
            holder.commentView.setVisibility(View.GONE);
            holder.hostRedCardView.setVisibility(View.GONE);
            holder.hostYellowCardView.setVisibility(View.GONE);
            holder.guestRedCardView.setVisibility(View.GONE);
            holder.guestYellowCardView.setVisibility(View.GONE);
            holder.halfScoreView.setVisibility(View.GONE);
            holder.addTimeView.setVisibility(View.GONE);

            // The listener captures the row's match at bind time. A new listener replaces the old
            // one when the holder is reused.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the chosen match's id, team names, logos, time and event id, plus the
                    // literal "1".
                    EventBus.getDefault().post(new MatchSelectEvent(match.getPaly_id(), match.getHome_name(),
                            match.getGuest_name(), match.getHome_logo(), match.getGuest_logo(),
                            match.getMatch_time(), match.getEventId(), "1"));
                }
            });
        }

        @Override
        public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_football_events, parent, false);
            return new MatchViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Returns 0 when no list was supplied, so a null list shows no rows instead of
            // throwing.
            return matches == null ? 0 : matches.size();
        }

        static
        class MatchViewHolder extends RecyclerView.ViewHolder {
            TextView leagueView;
            TextView matchTimeView;
            TextView hostNameView;
            TextView guestNameView;
            TextView matchStatusView;
            TextView winSameLostView;
            TextView zjtjCountView;
            TextView matchResultView;
            ImageView rightImageView;
            ImageView vsImageView;
            ImageView attentionImageView;
            View bottomLineView;
            TextView commentView;
            TextView hostRedCardView;
            TextView hostYellowCardView;
            TextView guestYellowCardView;
            TextView guestRedCardView;
            TextView halfScoreView;
            TextView addTimeView;

            /**
             * Each view is found by its id in item_live_football_events. A wrong cast would throw
             * here when the row is created, not later during a bind.
             */
            public MatchViewHolder(View itemView) {
                super(itemView);
                leagueView = (TextView) itemView.findViewById(R.id.league);
                matchTimeView = (TextView) itemView.findViewById(R.id.match_time);
                hostNameView = (TextView) itemView.findViewById(R.id.host_name);
                guestNameView = (TextView) itemView.findViewById(R.id.guest_name);
                matchStatusView = (TextView) itemView.findViewById(R.id.match_status1);
                winSameLostView = (TextView) itemView.findViewById(R.id.win_same_lost);
                zjtjCountView = (TextView) itemView.findViewById(R.id.zjtj_count);
                matchResultView = (TextView) itemView.findViewById(R.id.match_result);
                rightImageView = (ImageView) itemView.findViewById(R.id.right_img);
                vsImageView = (ImageView) itemView.findViewById(R.id.vs);
                attentionImageView = (ImageView) itemView.findViewById(R.id.isAtten);
                bottomLineView = itemView.findViewById(R.id.bottom_line);
                commentView = (TextView) itemView.findViewById(R.id.tv_comment);
                hostRedCardView = (TextView) itemView.findViewById(R.id.host_red_card);
                hostYellowCardView = (TextView) itemView.findViewById(R.id.host_yellow_card);
                guestYellowCardView = (TextView) itemView.findViewById(R.id.guest_yellow_card);
                guestRedCardView = (TextView) itemView.findViewById(R.id.guest_red_card);
                halfScoreView = (TextView) itemView.findViewById(R.id.tv_half_score);
                addTimeView = (TextView) itemView.findViewById(R.id.layout_add_time);

            }
        }

    }

}
