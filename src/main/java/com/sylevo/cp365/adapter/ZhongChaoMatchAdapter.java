/*
 * Feeds a RecyclerView list of league match rows grouped under sticky date headers. Each item's
 * match day becomes a header id, so adjacent items on the same day share one header that shows the
 * date and its weekday. Binding a row copies team names, scores, odds, cards, corners and ranks
 * into a MatchViewHolder and hides zero counts and empty ranks. It then maps the string match
 * status to an internal view state, which decides what the time cell shows and how it is styled.
 * The Context field is captured while a row is bound, and the styled-text helper and colour
 * lookups depend on it.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.sylevo.cp365.caibodata.ZhongChaoMatchData;
import app.image.ImageLoader;
import com.sylevo.know.R;
import com.valrovo.expert.util.DateUtils;

public class ZhongChaoMatchAdapter extends BaseRecyclerAdapter<ZhongChaoMatchData.MatchesBean.MatchArrayBean, RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Set from the row being bound in bindMatchViewHolder. It is null until the first row is
     * bound, and setStyledText and every colour lookup read it.
     */
    private Context context;

    // The first three characters and the rest of the text get different text appearances
    private void setStyledText(TextView textView, String stateOrMinute) {
        // Callers pass a three-character label, a newline and the minute, for example the
        // first-half label + "\n" + "35". The label gets style0, and the newline and minutes get
        // style1. A string shorter than three characters would make the first setSpan throw.
        SpannableString sp = new SpannableString(stateOrMinute);
        sp.setSpan(new TextAppearanceSpan(context, R.style.zhongchao_match_style0), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAppearanceSpan(context, R.style.zhongchao_match_style1), 3, stateOrMinute.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sp, TextView.BufferType.SPANNABLE);
    }

    @Override
    public long getHeaderId(int position) {
        // Items on the same day produce the same millisecond value and therefore share a sticky
        // header. If parsing throws, id stays 0, so all unparseable days fall under a single
        // header.
        long id = 0;
        try {
            id = DateUtils.parseToMillis(getItem(position).getMatchDay(), "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Header row layout. Its id_header TextView is filled in onBindHeaderViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_bank_match_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public MatchViewHolder createMatchViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row inflates the same match layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_bank_match, parent, false);
        return new MatchViewHolder(view) {
        };
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        TextView textView = (TextView) viewholder.itemView.findViewById(R.id.id_header);
        // Shows the raw day string followed by the weekday that DateUtils derives from it. The
        // position given is one item under this header, so items that share a header id are
        // assumed to share the same day string.
        textView.setText(getItem(position).getMatchDay() + " " + DateUtils.getWeekDay(getItem(position).getMatchDay()));

    }

    public void bindMatchViewHolder(MatchViewHolder holder, int position) {
        final ZhongChaoMatchData.MatchesBean.MatchArrayBean item = getItem(position);
        // Refreshes the shared context from this row before any colour or span lookup below uses
        // it.
        context = holder.itemView.getContext();

        // Counts arrive as strings, and only an exact "0" hides a badge. A null or empty value
        // still leaves the badge visible.
        holder.hostRed.setVisibility("0".equals(item.getHostRed()) ? View.GONE : View.VISIBLE);
        holder.hostYellow.setVisibility("0".equals(item.getHostYellow()) ? View.GONE : View.VISIBLE);
        holder.guestRed.setVisibility("0".equals(item.getGuestRed()) ? View.GONE : View.VISIBLE);
        holder.guestYellow.setVisibility("0".equals(item.getGuestYellow()) ? View.GONE : View.VISIBLE);
        holder.hostCornerLayout.setVisibility("0".equals(item.getHostCorner()) ? View.GONE : View.VISIBLE);
        holder.guestCornerLayout.setVisibility("0".equals(item.getGuestCorner()) ? View.GONE : View.VISIBLE);
        // A rank is hidden only when it is exactly empty. A visible rank is later wrapped in
        // brackets, so "5" is shown as "[5]".
        holder.hostRank.setVisibility("".equals(item.getHostRank()) ? View.GONE : View.VISIBLE);
        holder.guestRank.setVisibility("".equals(item.getGuestRank()) ? View.GONE : View.VISIBLE);

        // 1 上半场 2 中场 3 下半场 -1 已完场
        if ("1".equals(item.getMatchStatus()) || "2".equals(item.getMatchStatus()) || "3".equals(item.getMatchStatus()) || "4".equals(item.getMatchStatus())) {
            holder.hostScore.setVisibility(View.VISIBLE);
            holder.guestScore.setVisibility(View.VISIBLE);
            holder.hostScore.setTextColor(context.getResources().getColor(R.color.color_166FF4));
            holder.guestScore.setTextColor(context.getResources().getColor(R.color.color_166FF4));
        } else if ("-1".equals(item.getMatchStatus())) {
            holder.hostScore.setVisibility(View.VISIBLE);
            holder.guestScore.setVisibility(View.VISIBLE);
            holder.hostScore.setTextColor(context.getResources().getColor(R.color.color_484848));
            holder.guestScore.setTextColor(context.getResources().getColor(R.color.color_484848));
        } else {
            holder.hostScore.setVisibility(View.GONE);
            holder.guestScore.setVisibility(View.GONE);
        }

        holder.hostName.setText(item.getHostName());
        holder.guestName.setText(item.getGuestName());
        holder.hostScore.setText(item.getHostGoal());
        holder.guestScore.setText(item.getGuestGoal());
        // The league label is a fixed string, not read from the item.
        holder.league.setText("中超");
        holder.hostOdds.setText(item.getHostOdds());
        holder.guestOdds.setText(item.getGuestOdds());
        holder.handicapDes.setText(item.getHandicapDes());
        holder.hostRed.setText(item.getHostRed());
        holder.hostYellow.setText(item.getHostYellow());
        holder.guestRed.setText(item.getGuestRed());
        holder.guestYellow.setText(item.getGuestYellow());
        holder.hostRank.setText("[" + item.getHostRank() + "]");
        holder.guestRank.setText("[" + item.getGuestRank() + "]");
        holder.hostCorner.setText(item.getHostCorner());
        holder.guestCorner.setText(item.getGuestCorner());

        ImageLoader.loadImage(context, item.getHostImage(), holder.hostLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);
        ImageLoader.loadImage(context, item.getGuestImage(), holder.guestLogo, R.drawable.icon_team_img_default, R.drawable.icon_team_img_default);

        // The string status codes from the data are mapped to separate int view states below, and
        // the int values differ from the codes. For example, "2" maps to STATUS_2, whose value is
        // 3, and "-1" maps to STATUS_NEG_1, whose value is 4.
        final String STAUTS_0 = "0";
        final String STAUTS_1 = "1";// 上半场
        final String STAUTS_2 = "2";// 中场
        final String STAUTS_3 = "3";// 下半场
        final String STAUTS_4 = "4";
        final String STAUTS_NEG_1 = "-1";// 完场
        final String STAUTS_NEG_10 = "-10";
        final int STATUS_OTHER = -1;
        final int STATUS_0 = 0;
        final int STATUS_1 = 1;// 上半场
        final int STATUS_2 = 3;// 中场
        final int STATUS_3 = 2;// 下半场
        final int STATUS_4 = 5;
        final int STATUS_NEG_1 = 4;// 完场
        final int STATUS_NEG_10 = 10;
        final int STATUS_NEG_11 = 6;
        final int STATUS_NEG_12 = 9;
        final int STATUS_NEG_13 = 7;
        final int STATUS_NEG_14 = 8;

        final String STAUTS_NEG_11 = "-11";
        final String STAUTS_NEG_12 = "-12";
        final String STAUTS_NEG_13 = "-13";
        final String STAUTS_NEG_14 = "-14";

        int viewStatus;
        // A switch on a String requires a non-null status, because a null value throws
        // NullPointerException here. Any code not listed falls to STATUS_OTHER.
        switch (item.getMatchStatus()) {
            case STAUTS_0:
                viewStatus = STATUS_0;
                break;
            case STAUTS_1:
                viewStatus = STATUS_1;
                break;
            case STAUTS_2:
                viewStatus = STATUS_2;
                break;
            case STAUTS_3:
                viewStatus = STATUS_3;
                break;
            case STAUTS_4:
                viewStatus = STATUS_4;
                break;
            case STAUTS_NEG_1:
                viewStatus = STATUS_NEG_1;
                break;
            case STAUTS_NEG_10:
                viewStatus = STATUS_NEG_10;
                break;
            case STAUTS_NEG_11:
                viewStatus = STATUS_NEG_11;
                break;
            case STAUTS_NEG_12:
                viewStatus = STATUS_NEG_12;
                break;
            case STAUTS_NEG_13:
                viewStatus = STATUS_NEG_13;
                break;
            case STAUTS_NEG_14:
                viewStatus = STATUS_NEG_14;
                break;
            default:
                viewStatus = STATUS_OTHER;
                break;
        }

        // Each case label is the same constant that was assigned above, so the mapping stays
        // one-to-one. For example, "3" gives viewStatus 2, which matches case STATUS_3 and shows
        // the second-half label. Every value assigned above has its own case here.
        switch (viewStatus) {
            // This branch clears matchTime.
            case STATUS_OTHER:
                // Only the text is reset in this branch. Colour, typeface and size stay as the
                // previous binding of this recycled view left them.
                holder.matchTime.setText("");
                break;
            case STATUS_0:
                // Not-started state: the scheduled time alone is shown in bold red at 14sp. No
                // other branch uses this size.
                holder.matchTime.setTextColor(context.getResources().getColor(R.color.color_D11A1C));
                holder.matchTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.matchTime.setText(item.getMatchTime());
                holder.matchTime.setTextSize(14);

                break;
            case STATUS_1:
                // 上半场状态
                setStyledText(holder.matchTime, "上半场\n" + item.getMatchMinutes());

                break;
            case STATUS_3:
                // 下半场状态
                setStyledText(holder.matchTime, "下半场\n" + item.getMatchMinutes());
                break;

            case STATUS_2:
                // 中场休息状态
                String sStauts3 = "中场\n休息";
                // Halftime shows fixed two-line text in blue at normal weight, without using the
                // minute.
                holder.matchTime.setTextColor(context.getResources().getColor(R.color.color_166FF4));
                holder.matchTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.matchTime.setText(sStauts3);
                holder.matchTime.setTextSize(12);
                break;
            case STATUS_NEG_1:
                // 已完场
                holder.matchTime.setTextColor(context.getResources().getColor(R.color.color_484848));
                holder.matchTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The finished label sits above the scheduled time, on a second line.
                String sStauts4 = "已完场\n" + item.getMatchTime();
                holder.matchTime.setText(sStauts4);
                holder.matchTime.setTextSize(12);
                break;

            case STATUS_4:
                holder.matchTime.setTextColor(context.getResources().getColor(R.color.color_166FF4));
                holder.matchTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.matchTime.setTextSize(12);
                // Code "4" shows the server-supplied status description above the match time, in
                // the same blue normal style as halftime.
                holder.matchTime.setText(item.getMatchStatusDes() + "\n" + item.getMatchTime());
                break;

            case STATUS_NEG_13:
                holder.matchTime.setTextColor(context.getResources().getColor(R.color.color_166FF4));
                holder.matchTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.matchTime.setTextSize(12);
                // Code "-13" shows only the description, in blue.
                holder.matchTime.setText(item.getMatchStatusDes());
                break;
            case STATUS_NEG_14:
            case STATUS_NEG_12:
            case STATUS_NEG_10:
                // Codes "-14", "-12" and "-10" share this grey, description-only style.
                holder.matchTime.setTextColor(context.getResources().getColor(R.color.color_484848));
                holder.matchTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.matchTime.setTextSize(12);
                holder.matchTime.setText(item.getMatchStatusDes());
                break;

            case STATUS_NEG_11:
                holder.matchTime.setTextColor(context.getResources().getColor(R.color.color_D11A1C));
                holder.matchTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Code "-11" reuses the bold red not-started colouring, but puts the description
                // on a line above the time.
                String sStauts11 = item.getMatchStatusDes() + "\n" + item.getMatchTime();
                holder.matchTime.setText(sStauts11);
                holder.matchTime.setTextSize(12);
                break;

        }

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates MatchViewHolder instances.
        bindMatchViewHolder((MatchViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a match row; headers are created separately through
        // onCreateHeaderViewHolder.
        return createMatchViewHolder(parent, viewType);
    }


    /**
     * Row holder whose view fields are filled by ButterKnife when it is constructed.
     * bindMatchViewHolder then writes data into these fields on every bind.
     */
    static class MatchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_host_score)
        TextView hostScore;

        @BindView(R.id.hostname)
        TextView hostName;

        @BindView(R.id.guestname)
        TextView guestName;

        @BindView(R.id.id_guest_score)
        TextView guestScore;

        @BindView(R.id.id_league)
        TextView league;

        @BindView(R.id.match_time)
        TextView matchTime;

        @BindView(R.id.host_logo)
        ImageView hostLogo;

        @BindView(R.id.guest_logo)
        ImageView guestLogo;

        @BindView(R.id.id_host_rank)
        TextView hostRank;

        @BindView(R.id.id_guest_rank)
        TextView guestRank;

        @BindView(R.id.id_host_red)
        TextView hostRed;

        @BindView(R.id.id_host_yellow)
        TextView hostYellow;

        @BindView(R.id.id_host_corner)
        TextView hostCorner;

        @BindView(R.id.id_guest_red)
        TextView guestRed;

        @BindView(R.id.id_guest_yellow)
        TextView guestYellow;

        @BindView(R.id.id_guest_corner)
        TextView guestCorner;

        @BindView(R.id.id_handicap_des)
        TextView handicapDes;

        @BindView(R.id.id_guest_odds)
        TextView guestOdds;

        @BindView(R.id.id_host_odds)
        TextView hostOdds;

        @BindView(R.id.id_host_corner_layout)
        RelativeLayout hostCornerLayout;

        @BindView(R.id.id_guest_corner_layout)
        RelativeLayout guestCornerLayout;

        public MatchViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class. A missing required
            // view therefore throws at row creation rather than when data is bound.
            ButterKnife.bind(this, itemView);

        }
    }

}
