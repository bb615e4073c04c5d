/*
 * Binds a mixed list of football match rows and advertisement rows into a RecyclerView, with date
 * headers supplied through the StickyRecyclerHeadersAdapter interface. getItemViewType picks the
 * match or ad layout from each item's is_advertising flag, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills the row. The shared type field steers headers, time
 * text, score details and odds, while starEnabled controls the focus star. For type 0 or 1, the
 * header methods read the previous item's date and hide the header at position 0. Click handlers
 * pass the bound position to the listeners set through the setters, or start login, web, analysis
 * or posting screens.
 */
package com.sylevo.cp365.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ItemLiveAdBinding;
import com.sylevo.caibo.databinding.ItemLiveFootballEventsBinding;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PublishPostActivity;
import com.sylevo.cp365.util.Navigator;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import app.util.ImageUtils;
import app.util.DialogUtils;

import app.util2.DisplayUtils;

import listener.FocusActionListener;
import listener.ItemActionListener;
import listener.ItemClickListener;

import app.common.DateUtil;
import app.common.ExpertHelper;
import app.common.SpannableBuilder;

public class LiveFootballWithStickyHeaderAdapter extends LiveFootballMatchAdapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Starts at -1, which matches neither 0 nor 1, so until setType is called headers use each
     * row's own date and bind takes the non-zero branches (match number before time, odds shown).
     */
    private int type = -1;
    /**
     * Receives focus-star clicks, but only after the login check in the star's click handler
     * passes.
     */
    private FocusActionListener focusListener;
    /**
     * Optional; it is null-checked and notified of row and comment clicks before any navigation
     * happens.
     */
    private ItemActionListener callback;
    /**
     * Kept from the constructor for the comment and ad click handlers, which start login, dialogs
     * and activities with it rather than with the clicked view's context.
     */
    private Context context;

    /**
     * Optional; it is null-checked and receives the position when an ad's close view is clicked.
     */
    private ItemClickListener adListener;
    /**
     * When false, the focus star is hidden on every match row whatever the item's focus flag is.
     */
    private boolean starEnabled = true;

    /**
     * Caches the match row's views once per holder so each bind reuses them instead of looking
     * them up again.
     */
    static class MatchViewHolder extends RecyclerView.ViewHolder {
        ItemLiveFootballEventsBinding binding;
        TextView leagueView;
        TextView timeView;
        TextView homeNameView;
        TextView guestNameView;
        TextView statusView;
        TextView oddsView;
        TextView expertCountView;
        TextView scoreView;
        ImageView videoIcon;
        ImageView startIcon;
        ImageView focusIcon;
        TextView extraTextView;
        TextView homeRedView;
        TextView homeYellowView;
        TextView guestYellowView;
        TextView guestRedView;
        TextView halfScoreView;
        TextView detailView;
        View rootView;
        LinearLayout tabLayout;

        public MatchViewHolder(ItemLiveFootballEventsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            leagueView = binding.league;
            timeView = binding.matchTime;
            homeNameView = binding.hostName;
            guestNameView = binding.guestName;
            statusView = binding.matchStatus1;
            oddsView = binding.winSameLost;
            expertCountView = binding.zjtjCount;
            scoreView = binding.matchResult;
            videoIcon = binding.rightImg;
            startIcon = binding.vs;
            focusIcon = binding.layout1;
            // rootView holds the binding's bottomLine view, not the item root; bind forces it
            // visible every time.
            rootView = binding.bottomLine;
            extraTextView = binding.tvComment;
            homeRedView = binding.hostRedCard;
            homeYellowView = binding.hostYellowCard;
            guestYellowView = binding.guestYellowCard;
            guestRedView = binding.guestRedCard;
            halfScoreView = binding.tvHalfScore;
            detailView = binding.layoutAddTime;
            tabLayout = binding.mathResultInfo;
        }
    }

    /**
     * Caches the ad image and its close button for ad rows (view type 1).
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        ItemLiveAdBinding binding;
        ImageView adImage;
        ImageView adCloseView;

        public AdViewHolder(ItemLiveAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            adImage = binding.adView;
            adCloseView = binding.deleteView;
        }
    }

    public void setAdListener(ItemClickListener adListener) {
        this.adListener = adListener;
    }

    public void setFocusListener(FocusActionListener focusClickListener) {
        this.focusListener = focusClickListener;
    }

    public void setCallback(ItemActionListener callback) {
        this.callback = callback;
    }

    /**
     * Passes the context to the base adapter and keeps it for click handlers that need a context
     * outside a view.
     */
    public LiveFootballWithStickyHeaderAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The library draws one header for each run of adjacent rows that share an id. For type 0 or 1
     * the id of position p comes from item p-1, so position 0 always gets 0. If a date fails to
     * parse, the exception is printed and the method falls through to 0, which puts that row in
     * the same group as position 0.
     */
    @Override
    public long getHeaderId(int position) {
        if (type == 0 || type == 1) {
            if (position == 0) return 0;
            try {
                // Converts the previous item's yyyy-MM-dd match_date to epoch milliseconds, so all
                // rows from the same day share one id.
                return DateUtil.toMillis(getItem(position - 1).getMatch_date(), "yyyy-MM-dd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                return DateUtil.toMillis(getItem(position).getMatch_date(), "yyyy-MM-dd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // header layout.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_football_events_header, parent, false)) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        TextView textView = (TextView) viewholder.itemView.findViewById(R.id.header);
        LinearLayout toplayout = (LinearLayout) viewholder.itemView.findViewById(R.id.header_root_view);
        // Header holders are reused, so visibility is reset first; otherwise a header hidden at
        // position 0 would stay hidden when the holder is reused for another date.
        toplayout.setVisibility(View.VISIBLE);
        if (type == 0 || type == 1) {
            if (position == 0) {
                toplayout.setVisibility(View.GONE);
            } else {
                // Uses item position-1, matching getHeaderId, so the text agrees with the group
                // the library formed.
                textView.setText(DateUtil.getDateText(getItem(position - 1).getMatch_date()) + " " + DateUtil.getDateSuffix(getItem(position - 1).getMatch_date()));
            }
        } else
            textView.setText(DateUtil.getDateText(getItem(position).getMatch_date()) + " " + DateUtil.getDateSuffix(getItem(position).getMatch_date()));
    }

    /**
     * Only is_advertising equal to "1" gives the ad type 1; any other value, including null, gives
     * the match type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if ("1".equals(getItem(position).getIs_advertising())) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 inflates the ad layout, so the two view types map one-to-one
        // to the two holders.
        if (viewType == 0)
            return new MatchViewHolder(ItemLiveFootballEventsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new AdViewHolder(ItemLiveAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Picks the odds text color from a change flag: "1" gives red #FF4C4C, "-1" gives green
     * #00B361, and anything else gives grey #888888.
     */
    private String statusColor(String change) {
        switch (change) {
            case "1":
                return "#FF4C4C";
            case "-1":
                return "#00B361";
        }
        return "#888888";
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveFootballMatchData.DataBean matchItem = getItem(position);
        if (holder instanceof MatchViewHolder) {
            MatchViewHolder matchHolder = (MatchViewHolder) holder;
            // The tag strip is shown only in the default status case for type 0, so it is hidden
            // first to clear what a recycled holder showed.
            matchHolder.tabLayout.setVisibility(View.GONE);
            matchHolder.rootView.setVisibility(View.VISIBLE);

            if (position < getItemCount() - 1) {
                // compared with the next row's date; the divider stays visible either way
                matchItem.getMatch_date().equalsIgnoreCase(getItem(position + 1).getMatch_date());
            }

            // Team names longer than five characters are cut to their first five, so a
            // seven-character name shows only its first five.
            matchHolder.homeNameView.setText(matchItem.getHome_name().length() > 5 ? matchItem.getHome_name().substring(0, 5) : matchItem.getHome_name());
            matchHolder.guestNameView.setText(matchItem.getGuest_name().length() > 5 ? matchItem.getGuest_name().substring(0, 5) : matchItem.getGuest_name());

            // A focused match always shows the filled star. Otherwise the outline star is shown
            // only for status "0" or "1", because the check tests whether the status is contained
            // in the string "01".
            if (starEnabled) {
                if (matchItem.getIs_focus().equals("1")) {
                    matchHolder.focusIcon.setVisibility(View.VISIBLE);
                    matchHolder.focusIcon.setImageResource(R.drawable.icon_star_fill);
                } else {
                    matchHolder.focusIcon.setVisibility(("01").contains(matchItem.getMatch_status()) ? View.VISIBLE : View.GONE);
                    matchHolder.focusIcon.setImageResource(R.drawable.icon_star);
                }
            } else
                matchHolder.focusIcon.setVisibility(View.GONE);

            matchHolder.statusView.setText(matchItem.getMatch_status_str());
            matchHolder.leagueView.setText(matchItem.getLeague_name());

            // League text is colored with the item's own color string, which Color.parseColor must
            // accept, for example "#RRGGBB".
            matchHolder.leagueView.setTextColor(Color.parseColor(matchItem.getColor()));
            // Type 0 shows only the kick-off time; every other type puts the match number before
            // it.
            if (type == 0)
                matchHolder.timeView.setText(matchItem.getMatch_time());
            else
                matchHolder.timeView.setText(matchItem.getMatchNo() + " " + matchItem.getMatch_time());

            // Status "0" hides the score and shows the start icon instead; any other status does
            // the reverse.
            matchHolder.scoreView.setVisibility(matchItem.getMatch_status().equals("0") ? View.GONE : View.VISIBLE);
            matchHolder.scoreView.setTypeface(typeface);
            matchHolder.scoreView.setText(matchItem.getHome_score() + ":" + matchItem.getGuest_score());
            matchHolder.startIcon.setVisibility(matchItem.getMatch_status().equals("0") ? View.VISIBLE : View.GONE);
            // INVISIBLE keeps the icon's space for status "2", so the row layout does not shift.
            matchHolder.videoIcon.setVisibility(("2").equals(matchItem.getMatch_status()) ? View.INVISIBLE : View.VISIBLE);
            switch (matchItem.getVideo_type()) {
                case "1":
                    matchHolder.videoIcon.setImageResource(R.drawable.icon_live_video);
                    break;
                case "2":
                    matchHolder.videoIcon.setImageResource(R.drawable.icon_anim_live);
                    break;
                case "3":
                    matchHolder.videoIcon.setImageResource(R.drawable.icon_collection);
                    break;
                case "0":
                default:
                    // Video type "0" and any unknown value show the one-pixel placeholder
                    // drawable, so the icon effectively shows nothing.
                    matchHolder.videoIcon.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
            }
            // Only status "1" colors the status text red #CE160E; every other status uses grey.
            switch (matchItem.getMatch_status()) {
                case "1":
                    matchHolder.statusView.setTextColor(Color.parseColor("#CE160E"));
                    break;
                default:
                    matchHolder.statusView.setTextColor(Color.parseColor("#999999"));
            }

            // The callback is notified before the login check, so it sees the click even when
            // login is shown instead. The listener captures the position and item from this bind.
            matchHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(position);
                    }
                    if (ExpertHelper.isNotLoggedIn(v.getContext())) {
                        Navigator.goLogin(v.getContext());
                    } else {
                        // Opens analysis for the item's paly_id once the user is logged in.
                        MatchAnalysisActivity.start(holder.itemView.getContext(), 1, matchItem.getPaly_id());
                    }
                }
            });

            // Logged-out users are sent to login, which casts the star's context to Activity.
            // Logged-in users have the current focus flag and position forwarded, and the listener
            // decides the toggle.
            matchHolder.focusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CaiboApp.getInstance().isLoggedIn()) {
                        Navigator.goLogin((Activity) matchHolder.focusIcon.getContext());
                    } else {

                        focusListener.onFocusClick(matchItem.getIs_focus(), position);
                    }
                }
            });

            // Checks run in this order: no account opens login, an account without a bound mobile
            // shows the bind-phone dialog, and only then does posting open for the match.
            matchHolder.extraTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onCommentClick(position);
                    }
                    if (CaiboApp.getInstance().getCurrentAccount() == null) {
                        Navigator.goLogin(context);

                    } else if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {

                        DialogUtils.showBindPhoneDialog(context);
                    } else {
                        PublishPostActivity.start(context, 1, matchItem.getPaly_id());
                    }
                }
            });


            // Each card count is shown only when it is non-null and not "0". For example, home_red
            // "2" shows "2", while "0" or null hides the badge.
            if (matchItem.getHome_red() != null && !matchItem.getHome_red().equals("0")) {
                matchHolder.homeRedView.setText(matchItem.getHome_red());
                matchHolder.homeRedView.setVisibility(View.VISIBLE);
            } else
                matchHolder.homeRedView.setVisibility(View.GONE);

            if (matchItem.getHome_yellow() != null && !matchItem.getHome_yellow().equals("0")) {
                matchHolder.homeYellowView.setText(matchItem.getHome_yellow());
                matchHolder.homeYellowView.setVisibility(View.VISIBLE);
            } else
                matchHolder.homeYellowView.setVisibility(View.GONE);

            if (matchItem.getGuest_red() != null && !matchItem.getGuest_red().equals("0")) {
                matchHolder.guestRedView.setText(matchItem.getGuest_red());
                matchHolder.guestRedView.setVisibility(View.VISIBLE);
            } else
                matchHolder.guestRedView.setVisibility(View.GONE);

            if (matchItem.getGuest_yellow() != null && !matchItem.getGuest_yellow().equals("0")) {
                matchHolder.guestYellowView.setText(matchItem.getGuest_yellow());
                matchHolder.guestYellowView.setVisibility(View.VISIBLE);
            } else
                matchHolder.guestYellowView.setVisibility(View.GONE);


            // zcw_match_status chooses the half-time line and the extra detail line. Each case
            // sets both views' visibility, so recycled holders do not keep stale text.
            switch (matchItem.getZcw_match_status()) {
                case "0":
                case "1":
                    // For statuses "0" and "1", type 0 shows video_exist_text and other types hide
                    // the half line; the detail line is always hidden.
                    if (type == 0) {
                        matchHolder.halfScoreView.setVisibility(View.VISIBLE);
                        matchHolder.halfScoreView.setText(matchItem.getVideo_exist_text());
                    } else {
                        matchHolder.halfScoreView.setVisibility(View.GONE);
                    }
                    matchHolder.detailView.setVisibility(View.GONE);

                    break;
                case "2":
                case "3":
                    if (type == 0) {
                        matchHolder.halfScoreView.setText(matchItem.getVideo_exist_text());
                    } else {
                        // Builds half-time score and corner counts, so half 1 and 0 with corners 5
                        // and 3 gives "半:1-0  角:5-3".
                        matchHolder.halfScoreView.setText(String.format("半:%s-%s  角:%s-%s",
                                matchItem.getHome_score_half(), matchItem.getGuest_score_half(), matchItem.getHome_cornr(), matchItem.getGuest_cornr()));
                    }
                    matchHolder.halfScoreView.setVisibility(View.VISIBLE);
                    matchHolder.detailView.setVisibility(View.GONE);

                    break;
                case "4":
                    if (type == 0) {
                        matchHolder.halfScoreView.setText(matchItem.getVideo_exist_text());
                    } else {
                        matchHolder.halfScoreView.setText(String.format("半:%s-%s  角:%s-%s",
                                matchItem.getHome_score_half(), matchItem.getGuest_score_half(), matchItem.getHome_cornr(), matchItem.getGuest_cornr()));
                    }
                    matchHolder.halfScoreView.setVisibility(View.VISIBLE);
                    // The bracket pairs are score for the regular-time value and score_all for the
                    // current value. With 1-1 and 2-1, the text reads 常规时间90分钟[1-1]，加时中，现在比分[2-1].
                    matchHolder.detailView.setText(String.format("常规时间90分钟[%s-%s]，加时中，现在比分[%s-%s]",
                            matchItem.getHome_score(), matchItem.getGuest_score(), matchItem.getHome_score_all(), matchItem.getGuest_score_all()));
                    matchHolder.detailView.setVisibility(View.VISIBLE);

                    break;
                case "5":
                    if (type == 0) {
                        matchHolder.halfScoreView.setText(matchItem.getVideo_exist_text());
                    } else {
                        matchHolder.halfScoreView.setText(String.format("半:%s-%s  角:%s-%s",
                                matchItem.getHome_score_half(), matchItem.getGuest_score_half(), matchItem.getHome_cornr(), matchItem.getGuest_cornr()));
                    }
                    matchHolder.halfScoreView.setVisibility(View.VISIBLE);

                    // IsAdd "1" inserts the 120-minute score_all pair between the 90-minute and
                    // penalty pairs; otherwise only the 90-minute and penalty pairs appear.
                    if ("1".equals(matchItem.getIsAdd())) {
                        matchHolder.detailView.setText(String.format("90分钟[%s-%s]，120分钟[%s-%s]，点球中[%s-%s]",
                                matchItem.getHome_score(), matchItem.getGuest_score(), matchItem.getHome_score_all(), matchItem.getGuest_score_all(),
                                matchItem.getHome_score_penalty(), matchItem.getGuest_score_penalty()));
                    } else {
                        matchHolder.detailView.setText(String.format("90分钟[%s-%s]，点球中[%s-%s]",
                                matchItem.getHome_score(), matchItem.getGuest_score(), matchItem.getHome_score_penalty(), matchItem.getGuest_score_penalty()));
                    }
                    matchHolder.detailView.setVisibility(View.VISIBLE);

                    break;

                default:
                    if (type == 0) {
                        matchHolder.halfScoreView.setText("");
                        matchHolder.tabLayout.setVisibility(View.VISIBLE);
                        // Removing old children first stops tags from piling up when a recycled
                        // holder is rebound.
                        matchHolder.tabLayout.removeAllViews();
                        String endTab = matchItem.getEndTab();
                        if (!TextUtils.isEmpty(endTab)) {
                            // Each comma-separated endTab entry becomes one white 11sp tag with
                            // 4dp side margins, so "A,B" yields two tags.
                            String[] split = endTab.split(",");
                            for (String s : split) {
                                TextView tableView = new TextView(matchHolder.tabLayout.getContext());
                                tableView.setText(s);
                                tableView.setTextColor(Color.parseColor("#ffffff"));
                                tableView.setTextSize(11f);
                                tableView.setGravity(Gravity.CENTER);
                                tableView.setBackgroundResource(R.drawable.app_rectangle_61ba00_3);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(DisplayUtils.dpToPxRounded(4), 0, DisplayUtils.dpToPxRounded(4), 0);
                                tableView.setLayoutParams(layoutParams);
                                matchHolder.tabLayout.addView(tableView);
                            }

                        }
                    } else {
                        matchHolder.halfScoreView.setText(String.format("半:%s-%s  角:%s-%s",
                                matchItem.getHome_score_half(), matchItem.getGuest_score_half(), matchItem.getHome_cornr(), matchItem.getGuest_cornr()));
                    }
                    matchHolder.halfScoreView.setVisibility(View.VISIBLE);
                    // The detail line is hidden only when all four penalty and score_all values
                    // equal "0". Any non-zero value shows it, with the 120-minute pair added when
                    // IsAdd is "1".
                    if (matchItem.getHome_score_penalty().equals("0") && matchItem.getGuest_score_penalty().equals("0") &&
                            matchItem.getHome_score_all().equals("0") && matchItem.getGuest_score_all().equals("0")) {
                        matchHolder.detailView.setVisibility(View.GONE);
                    } else {
                        if ("1".equals(matchItem.getIsAdd())) {
                            matchHolder.detailView.setText(String.format("90分钟[%s-%s]，120分钟[%s-%s]，点球[%s-%s]",
                                    matchItem.getHome_score(), matchItem.getGuest_score(), matchItem.getHome_score_all(), matchItem.getGuest_score_all(),
                                    matchItem.getHome_score_penalty(), matchItem.getGuest_score_penalty()));
                        } else {
                            matchHolder.detailView.setText(String.format("90分钟[%s-%s]，点球[%s-%s]",
                                    matchItem.getHome_score(), matchItem.getGuest_score(),
                                    matchItem.getHome_score_penalty(), matchItem.getGuest_score_penalty()));
                        }
                        matchHolder.detailView.setVisibility(View.VISIBLE);
                    }

            }
            // Type 0 hides odds and the expert count with INVISIBLE, which keeps their layout
            // space.
            if (type == 0) {
                matchHolder.oddsView.setVisibility(View.INVISIBLE);
                matchHolder.expertCountView.setVisibility(View.INVISIBLE);
            } else {
                // The odds line is hidden when win equals "0", ignoring case.
                matchHolder.oddsView.setVisibility(("0").equalsIgnoreCase(matchItem.getWin()) ? View.INVISIBLE : View.VISIBLE);
                SpannableBuilder builder = new SpannableBuilder();
                // Each odd is colored by its own change flag through statusColor, so
                // home_sp_change "1" makes 胜 plus the win value red. All three share one builder,
                // which turns the joined string into styled text.
                String odd1 = builder.colorText(statusColor(matchItem.getHome_sp_change()), DisplayUtils.fontSizeToPx(11), "胜" + matchItem.getWin());
                String odd2 = builder.colorText(statusColor(matchItem.getSame_sp_change()), DisplayUtils.fontSizeToPx(11), "平" + matchItem.getFlat());
                String odd3 = builder.colorText(statusColor(matchItem.getGuest_sp_change()), DisplayUtils.fontSizeToPx(11), "负" + matchItem.getLose());
                matchHolder.oddsView.setText(builder.build(odd1 + "  " + odd2 + "  " + odd3));
                // Shows recommend_num in the author-count text and hides it when the count is "0".
                matchHolder.expertCountView.setText(String.format("%s位作者解读", matchItem.getRecommend_num()));
                matchHolder.expertCountView.setVisibility(("0").equals(matchItem.getRecommend_num()) ? View.INVISIBLE : View.VISIBLE);
            }

        } else {
            // Only two view types exist, so any holder that is not a match holder is the ad
            // holder.
            AdViewHolder adHolder = (AdViewHolder) holder;

            ImageUtils.loadImageSimple(adHolder.adImage.getContext(), matchItem.getAdvertising_image(), adHolder.adImage, -1, -1);

            // The close button only reports the position; removing the item is left to adListener.
            adHolder.adCloseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) {
                        adListener.onDeleteClick(position);
                    }
                }
            });

            adHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-empty integralUrl takes priority. It requires login and then appends
                    // hdapp and userName with "?", whatever the URL already contains.
                    if (!TextUtils.isEmpty(matchItem.getIntegralUrl())) {
                        if (!CaiboApp.getInstance().isLoggedIn()) {
                            Navigator.goLogin(context);
                        } else {
                            context.startActivity(CustomWebActivity.getNormalWithoutTitleRefresh(context, matchItem.getIntegralUrl() + "?hdapp=hd&userName=" + CaiboApp.getInstance().getCurrentAccount().userName));
                        }
                    } else {
                        // When IsLogin is "1", the user must be logged in. The query is then
                        // joined with "&" if the URL already has "?", otherwise with "?". For
                        // example, page?x=1 becomes page?x=1&state=...
                        if ("1".equalsIgnoreCase(matchItem.getIsLogin())) {
                            if (!CaiboApp.getInstance().isLoggedIn()) {
                                Navigator.goLogin((Activity) adHolder.adCloseView.getContext());
                            } else {
                                v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), matchItem.getAdvertising_url() + (String.valueOf(matchItem.getAdvertising_url()).contains("?") ? "&" : "?") + "state=fengkuangtiyu&userid=" + CaiboApp.getInstance().getCurrentAccount().userId + "&username=" + CaiboApp.getInstance().getCurrentAccount().userName));
                            }

                        } else {
                            // Ads that need no login open the advertising URL in the plain web
                            // screen with a fixed title.
                            Intent intent = CustomWebActivity.getNormalWebIntent(v.getContext(), matchItem.getAdvertising_url(), "红单广告");
                            v.getContext().startActivity(intent);
                        }
                    }
                }
            });
        }
    }


    /**
     * Only changes the field and does not notify the adapter, so rows already bound keep their old
     * look until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Like setType, this takes effect only on rows bound after the call.
     */
    public void setStarEnabled(boolean starEnabled) {
        this.starEnabled = starEnabled;
    }
}
