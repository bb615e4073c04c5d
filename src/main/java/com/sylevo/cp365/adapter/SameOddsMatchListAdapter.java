/*
 * Shows a match list grouped under sticky date headers, on top of SameOddsMatchListParentAdapter,
 * which owns the items and the score typeface. getHeaderId turns each match time into an id using
 * a date-only pattern, and onBindHeaderViewHolder shows the match date, accepting clicks only when
 * date selection is on. onBindViewHolder fills each row and swaps host and guest whenever league
 * type is not "0". The value from setType chooses between a title with highlighted text (type 0)
 * and a flexbox of content chips (any other value). A row click requires login, then notifies the
 * listener and opens MatchAnalysisActivity.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemLiveAdBinding;
import com.sylevo.caibo.databinding.ItemSameOddsMatchListBinding;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.OddsListData;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import app.util.ImageUtils;

import app.util2.DisplayUtils;

import app.common.text.StringUtil2;

import app.common.DateUtil;

public class SameOddsMatchListAdapter extends SameOddsMatchListParentAdapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Caches the binding's views under its own names. Several names differ from the binding ids
     * they point to, so use the constructor's mapping when tracing a view.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemSameOddsMatchListBinding binding;
        TextView homeName;
        TextView guestName;
        ImageView hostLogo;
        ImageView guestLogo;
        ImageView extraIcon;
        TextView scoreView;
        TextView spareView;
        RelativeLayout clickArea;
        TextView rowText;
        TextView aiContentView;
        TextView leagueName;
        TextView matchDateTime;
        TextView arrowIcon;
        TextView payLabel;
        TextView payIcon;
        View footerView;
        FlexboxLayout aiContentContainer;
        TextView statusMsg;
        TextView ccId;
        TextView aiTitle;

        public ItemViewHolder(ItemSameOddsMatchListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            leagueName = binding.league;
            matchDateTime = binding.matchTime;
            homeName = binding.hostName;
            guestName = binding.guestName;
            statusMsg = binding.matchStatus1;
            aiContentView = binding.winSameLost;
            aiTitle = binding.winSameLostTitle;
            scoreView = binding.matchResult;
            ccId = binding.rightImg;
            hostLogo = binding.hostLogo;
            guestLogo = binding.guestLogo;
            extraIcon = binding.vs;
            arrowIcon = binding.tvComment;
            payLabel = binding.hostRedCard;
            payIcon = binding.hostYellowCard;
            rowText = binding.guestYellowCard;
            spareView = binding.guestRedCard;
            clickArea = binding.eventLayout;
            footerView = binding.bottom;
            aiContentContainer = binding.matchResultFl;
        }
    }
    /**
     * Holder for the ad layout, caching its two image views.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        ItemLiveAdBinding binding;
        ImageView adImageLeft;
        ImageView adImageRight;

        public AdViewHolder(ItemLiveAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            adImageLeft = binding.adView;
            adImageRight = binding.deleteView;
        }
    }
    private Context context;
    private OnItemActionListener listener;
    /**
     * Starts at -1, so until setType is called every binding takes the non-zero paths: chip layout
     * and analysis mode 5.
     */
    private int viewType = -1;
    private String keyword = "";
    /**
     * Controls whether headers show the date icon and forward clicks to onHeaderClick.
     */
    private boolean showDateSelect = false;

    /**
     * onChildClick receives the row position before the analysis screen opens. onHeaderClick fires
     * only while date selection is enabled.
     */
    public interface OnItemActionListener {
        void onChildClick(int position);
        void onHeaderClick(int position);
    }
    public SameOddsMatchListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the match row, and any other type inflates the ad layout.
        if (viewType == 0) {
            return new ItemViewHolder(ItemSameOddsMatchListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new AdViewHolder(ItemLiveAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public long getHeaderId(int position) {
        // The id is the match time parsed with a date-only pattern, so matches parsed to the same
        // value share one header. A parse failure is printed and yields 0, which puts all such
        // rows under a single header.
        try {
            return DateUtil.parseToMillis(getItem(position).getMatch_time(), "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_football_events_header, parent, false);
        // An anonymous holder is enough here because the header's views are looked up by id at
        // bind time.
        return new RecyclerView.ViewHolder(view) {};
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setShowDateSelect(boolean showDateSelect) {
        this.showDateSelect = showDateSelect;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView headerView = (TextView) holder.itemView.findViewById(R.id.header);
        ImageView dateSelectIcon = (ImageView) holder.itemView.findViewById(R.id.select_date_iv);
        LinearLayout headerLayout = (LinearLayout) holder.itemView.findViewById(R.id.header_root_view);
        // The header layout is made visible on every bind, so a recycled header never stays
        // hidden.
        headerLayout.setVisibility(View.VISIBLE);
        headerView.setText(getItem(position).getMatch_date());
        if (showDateSelect) {
            dateSelectIcon.setVisibility(View.VISIBLE);
            headerLayout.setOnClickListener(v -> {
                if (listener != null) {
                    // The bound position is passed on, so the listener can read the date through
                    // getItem(position).
                    listener.onHeaderClick(position);
                }
            });
        } else {
            dateSelectIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OddsListData.DataBean.DataListBean item = getItem(position);

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The footer and the chip container are reset to hidden at the start of each bind, so
            // a recycled row never keeps an earlier row's state.
            itemHolder.footerView.setVisibility(View.GONE);
            itemHolder.aiContentContainer.setVisibility(View.GONE);
            // League type "0" keeps the host on the left, and any other type swaps the sides.
            // Names are cut to their first 5 characters, so a 7-character name shows only 5.
            if ("0".equals(item.getLeague_type())) {
                itemHolder.homeName.setText(item.getHost_name().length() > 5 ? item.getHost_name().substring(0, 5) : item.getHost_name());
                itemHolder.guestName.setText(item.getGuest_name().length() > 5 ? item.getGuest_name().substring(0, 5) : item.getGuest_name());
            } else {
                itemHolder.homeName.setText(item.getGuest_name().length() > 5 ? item.getGuest_name().substring(0, 5) : item.getGuest_name());
                itemHolder.guestName.setText(item.getHost_name().length() > 5 ? item.getHost_name().substring(0, 5) : item.getHost_name());
            }
            itemHolder.statusMsg.setText(item.getMatch_status_msg());
            itemHolder.leagueName.setText(item.getLeague_name());
            // The league color is parsed straight from the data with no fallback.
            itemHolder.leagueName.setTextColor(Color.parseColor(item.getLeague_name_color()));
            itemHolder.matchDateTime.setText(item.getMatch_date_time());
            // scoreTypeface is the font the parent loads from assets.
            itemHolder.scoreView.setTypeface(scoreTypeface);
            if (item.getMatch_status().equals("0")) { //未开始
                itemHolder.scoreView.setText("VS");
                itemHolder.scoreView.setTextColor(0xff333333);
            } else {
                // A started match shows its score in the same order as the names. For example,
                // host 2 and guest 1 in a swapped league show "1:2".
                if ("0".equals(item.getLeague_type())) {
                    itemHolder.scoreView.setText(item.getHost_score() + ":" + item.getGuest_score());
                } else {
                    itemHolder.scoreView.setText(item.getGuest_score() + ":" + item.getHost_score());
                }
                itemHolder.scoreView.setTextColor(0xffD93635);
            }
            itemHolder.scoreView.setVisibility(View.VISIBLE);
            itemHolder.ccId.setText(item.getCc_id());
            // For status "2" the label becomes INVISIBLE rather than GONE, so it keeps its space
            // in the layout.
            itemHolder.ccId.setVisibility("2".equals(item.getMatch_status()) ? View.INVISIBLE : View.VISIBLE);

            // Logos follow the same swap as names and scores, so each logo sits beside its own
            // team's name.
            if (!"0".equals(item.getLeague_type())) {
                ImageUtils.loadImage(itemHolder.hostLogo.getContext(), item.getGuest_logo(),
                        itemHolder.hostLogo, com.valrovo.expert.R.drawable.icon_team_img_default,com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadImage(itemHolder.guestLogo.getContext(), item.getHost_logo(),
                        itemHolder.guestLogo, com.valrovo.expert.R.drawable.icon_team_img_default,com.valrovo.expert.R.drawable.icon_team_img_default);
            } else {
                ImageUtils.loadImage(itemHolder.hostLogo.getContext(), item.getHost_logo(),
                        itemHolder.hostLogo, com.valrovo.expert.R.drawable.icon_team_img_default,com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageUtils.loadImage(itemHolder.guestLogo.getContext(), item.getGuest_logo(),
                        itemHolder.guestLogo, com.valrovo.expert.R.drawable.icon_team_img_default,com.valrovo.expert.R.drawable.icon_team_img_default);
            }
            // Status "1" gets its own text color, and every other status shares the second color.
            switch (item.getMatch_status()) {
            case "1"://进行中
                itemHolder.statusMsg.setTextColor(Color.parseColor("#CE160E"));
                break;
            default:
                itemHolder.statusMsg.setTextColor(Color.parseColor("#999999"));
            }
            itemHolder.clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user is sent to login and nothing else runs. Otherwise the
                    // listener is told first and the analysis screen opens afterwards.
                    if (!CaiboApp.getInstance().isLoggedIn()) {
                        Navigator.goLogin(v.getContext());
                        return;
                    }
                    if (listener != null) {
                        listener.onChildClick(position);
                    }
                    // The second argument is 1 for league type "0" and 2 otherwise. The last
                    // argument is 8 only when setType was 0 and league type is "0"; every other
                    // case passes 5.
                    if ("0".equals(item.getLeague_type())) {
                        if (viewType == 0) {
                            MatchAnalysisActivity.startAnalysis(holder.itemView.getContext(), 1, item.getPlay_id(), 8);
                        } else {
                            MatchAnalysisActivity.startAnalysis(holder.itemView.getContext(), 1, item.getPlay_id(), 5);
                        }
                    } else {
                        MatchAnalysisActivity.startAnalysis(holder.itemView.getContext(), 2, item.getPlay_id(), 5);
                    }
                }
            });
            // The background is the arrow drawable when pay status is "1" and the lock drawable
            // otherwise.
            itemHolder.arrowIcon.setBackgroundResource("1".equals(item.getPay_status()) ?
                    com.sylevo.caibo.R.drawable.app_icon_right_arrow : com.sylevo.caibo.R.drawable.icon_gray_lock);
            // Type 0 shows the title and passes the content to StringUtil2 for highlighting with
            // size 12 and two colors. Any other type hides both views and fills the flexbox
            // instead.
            if (viewType == 0) {
                itemHolder.aiContentContainer.setVisibility(View.GONE);
                itemHolder.aiTitle.setVisibility(View.VISIBLE);
                itemHolder.aiContentView.setVisibility(View.VISIBLE);
                itemHolder.aiTitle.setText(item.getAi_title());
                StringUtil2.setHighlightedText(itemHolder.aiContentView, item.getAi_content(), 12,"#999999","#ce160e");
            } else {
                itemHolder.aiTitle.setVisibility(View.GONE);
                itemHolder.aiContentView.setVisibility(View.GONE);
                itemHolder.aiContentContainer.setVisibility(View.VISIBLE);
                // Chips from the previous binding of this recycled row are removed before new ones
                // are added.
                itemHolder.aiContentContainer.removeAllViews();
                // With hit status "1", the content is split on "、" and each piece becomes a
                // horizontal text-plus-icon layout. A 15 by 1 empty TextView spacer goes between
                // consecutive pieces, so "a、b、c" yields three chips and two spacers.
                if ("1".equals(item.getHit_status())){
                    if (!TextUtils.isEmpty(item.getAi_content())) {
                        String[] contents  = item.getAi_content().split("、");
                        for (int i = 0; i < contents.length; i++) {
                            LinearLayout.LayoutParams linearLayoutParams;
                            LinearLayout linearLayout = new LinearLayout(context);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

                            TextView textView = new TextView(context);
                            textView.setText(contents[i]);
                            textView.setTextSize(DisplayUtils.scaleByScreenWidthRounded(12));
                            textView.setTextColor(0xff999999);
                            textView.setPadding(0, 0, 0, 0);

                            ImageView imageView = new ImageView(context);
                            imageView.setImageResource(com.valrovo.corelib.R.drawable.core_spread_deal);
                            linearLayoutParams = new LinearLayout.LayoutParams(DisplayUtils.scaleToPxRounded(10), DisplayUtils.scaleToPxRounded(10));
                            linearLayoutParams.leftMargin = DisplayUtils.scaleToPxRounded(2);
                            imageView.setLayoutParams(linearLayoutParams);

                            TextView textViewSub = new TextView(context);
                            // The spacer uses FlexboxLayout.LayoutParams because it is added
                            // directly to the flexbox container.
                            textViewSub.setLayoutParams(new FlexboxLayout.LayoutParams(DisplayUtils.scaleToPxRounded(15), DisplayUtils.scaleToPxRounded(1)));

                            linearLayout.addView(textView);
                            linearLayout.addView(imageView);
                            itemHolder.aiContentContainer.addView(linearLayout);
                            if (i != contents.length - 1){
                                itemHolder.aiContentContainer.addView(textViewSub);
                            }
                        }
                    }
                } else {
                    // For any other hit status, the whole content goes into a single unsplit
                    // TextView with a small top padding.
                    TextView textView = new TextView(context);
                    textView.setText(item.getAi_content());
                    textView.setTextSize(DisplayUtils.scaleByScreenWidthRounded(12));
                    textView.setTextColor(0xff999999);
                    textView.setPadding(0, DisplayUtils.scaleToPxRounded(4), 0, 0);
                    itemHolder.aiContentContainer.addView(textView);
                }
            }
            // The footer is shown only under the last row, and only for type 0.
            if (viewType == 0 && position == getItemCount() - 1) {
                itemHolder.footerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This does not notify the adapter, so rows already bound keep their old layout until they are
     * bound again.
     */
    public void setType(int type) {
        this.viewType = type;
    }
}
