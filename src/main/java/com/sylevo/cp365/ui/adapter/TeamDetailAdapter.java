/*
 * Feeds a RecyclerView on a team detail screen from a flat list of TeamDetailItem records, each
 * carrying a viewType that picks one of five row layouts: section header, judge row, dual title,
 * two-player group row or lineup block. ListAdapter diffs submitted lists with diffCallback,
 * getItemViewType reads each item's type, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it from that item's fields. Group rows hand each side to bindLeftPlayer
 * or bindRightPlayer, which tally each player's match events; lineup blocks build one horizontal
 * row of player cells per lineup row at bind time. Player taps open CustomWebActivity with the
 * player's redirect URL, and section header icons report to the SectionListener given to
 * setListener.
 */
package com.sylevo.cp365.ui.adapter;

import android.content.res.Resources;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.caibodata.MatchGroupData;

import app.util.ImageUtils;
import app.util2.DisplayUtils;

import java.util.List;

/**
 * Keeps no list of its own: items live inside ListAdapter, and the only mutable adapter state is
 * the listener field.
 */
public class TeamDetailAdapter extends ListAdapter<TeamDetailAdapter.TeamDetailItem, RecyclerView.ViewHolder> {

    /**
     * Passes the static diffCallback to ListAdapter, which submitList then uses to work out which
     * rows changed.
     */
    public TeamDetailAdapter() {
        super(diffCallback);
    }

    /**
     * May stay null; both section header click handlers check it when tapped, so taps before
     * setListener are ignored.
     */
    private SectionListener listener;

    @Override
    public int getItemViewType(int position) {
        // The value must equal one of the TeamDetailItem TYPE_ constants for onCreateViewHolder to
        // inflate a real layout; any other value gets the placeholder TextView.
        return getItem(position).viewType;
    }

    public void setListener(SectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches below dispatch on the holder class rather than on item.viewType; the two agree
        // because onCreateViewHolder built the holder from that same type.
        final TeamDetailItem item = getItem(position);
        if (holder instanceof SectionTitleVH) {
            final SectionTitleVH vh = (SectionTitleVH) holder;
            vh.title.setText(item.text);
            // layoutMode 0 shows the divider and both action icons, 1 hides all three, and any
            // other value keeps only the divider. Every branch sets all three visibilities because
            // holders are recycled between items.
            if (item.layoutMode == 0) {
                vh.topLine.setVisibility(View.VISIBLE);
                vh.shoufaIcon.setVisibility(View.VISIBLE);
                vh.shareIcon.setVisibility(View.VISIBLE);
                // Listeners are attached only in mode 0; in the other modes the icons are GONE, so
                // listeners left over from an earlier bind cannot be tapped.
                vh.shoufaIcon.setOnClickListener(v -> {
                    if (listener != null) listener.onFirstAction();
                });
                vh.shareIcon.setOnClickListener(v -> {
                    if (listener != null) listener.onSecondAction();
                });
            } else if (1 == item.layoutMode) {
                vh.topLine.setVisibility(View.GONE);
                vh.shoufaIcon.setVisibility(View.GONE);
                vh.shareIcon.setVisibility(View.GONE);
            } else {
                vh.topLine.setVisibility(View.VISIBLE);
                vh.shoufaIcon.setVisibility(View.GONE);
                vh.shareIcon.setVisibility(View.GONE);
            }
        } else if (holder instanceof DualTitleVH) {
            DualTitleVH vh = (DualTitleVH) holder;
            // A dual title item whose dualTitle is null leaves the recycled holder showing
            // whatever it was last bound to.
            if (item.dualTitle != null) {
                vh.leftName.setText(item.dualTitle.title);
                vh.leftTime.setText(item.dualTitle.leftName);
                vh.rightName.setText(item.dualTitle.rightName);
                vh.rightTime.setText(item.dualTitle.leftTime);
                // Both time views are shown or hidden together, decided by leftName and leftTime
                // both being empty; for example leftName "" with leftTime null hides both.
                if (TextUtils.isEmpty(item.dualTitle.leftName) && TextUtils.isEmpty(item.dualTitle.leftTime)) {
                    vh.leftTime.setVisibility(View.GONE);
                    vh.rightTime.setVisibility(View.GONE);
                } else {
                    vh.leftTime.setVisibility(View.VISIBLE);
                    vh.rightTime.setVisibility(View.VISIBLE);
                }

                // Each content pair is hidden only when both sides are empty, so one non-empty
                // side keeps both columns visible; text is set only in the visible case.
                if (TextUtils.isEmpty(item.dualTitle.leftContent1) && TextUtils.isEmpty(item.dualTitle.rightContent1)) {
                    vh.leftContent1.setVisibility(View.GONE);
                    vh.rightContent1.setVisibility(View.GONE);
                } else {
                    vh.leftContent1.setVisibility(View.VISIBLE);
                    vh.rightContent1.setVisibility(View.VISIBLE);
                    vh.leftContent1.setText(item.dualTitle.leftContent1);
                    vh.rightContent1.setText(item.dualTitle.rightContent1);
                }
                if (TextUtils.isEmpty(item.dualTitle.leftContent2) && TextUtils.isEmpty(item.dualTitle.rightContent2)) {
                    vh.leftContent2.setVisibility(View.GONE);
                    vh.rightContent2.setVisibility(View.GONE);
                } else {
                    vh.leftContent2.setVisibility(View.VISIBLE);
                    vh.rightContent2.setVisibility(View.VISIBLE);
                    vh.leftContent2.setText(item.dualTitle.leftContent2);
                    vh.rightContent2.setText(item.dualTitle.rightContent2);
                }

            }
        } else if (holder instanceof JudgeVH) {
            JudgeVH vh = (JudgeVH) holder;
            // As with dual titles, a null judge leaves the previous text in place.
            if (item.judge != null) {
                vh.leftName.setText(item.judge.title);
                vh.title1.setText(item.judge.leftName);
                vh.title1Content.setText(item.judge.rightName);
                vh.title2.setText(item.judge.leftValue);
                vh.title2Content.setText(item.judge.rightValue);
            }
        } else if (holder instanceof GroupRowVH) {
            GroupRowVH vh = (GroupRowVH) holder;
            // trackingName travels to both sides so a tap on either player can log it.
            bindLeftPlayer(vh, item.leftUser, item.leftRowTag, true, item.trackingName);
            bindRightPlayer(vh, item.rightUser, item.rightRowTag, true, item.trackingName);
        } else if (holder instanceof LineupBlockVH) {
            LineupBlockVH vh = (LineupBlockVH) holder;
            // A recycled lineup holder still holds rows built in an earlier bind; clearing first
            // stops rows from piling up.
            vh.container.removeAllViews();
            if (item.lineup != null && item.lineup.lineupRows != null) {
                // isUpLineup picks the top or bottom styling: top uses app_team_bg_top, shows the
                // guest name and shape plus the host coach, and prints the averages in the down
                // views; bottom does the mirror image with the up views.
                if (item.lineup.isUpLineup) {
                    vh.rootLayout.setBackgroundResource(R.drawable.app_team_bg_top);
                    vh.hostTeamName.setVisibility(View.GONE);
                    vh.hostTeamShape.setVisibility(View.GONE);
                    vh.hostCoachName.setVisibility(View.VISIBLE);
                    vh.guestTeamName.setVisibility(View.VISIBLE);
                    vh.guestTeamShape.setVisibility(View.VISIBLE);
                    vh.guestCoachName.setVisibility(View.GONE);
                    vh.upAge.setVisibility(View.GONE);
                    vh.upHeight.setVisibility(View.GONE);
                    vh.upValue.setVisibility(View.GONE);
                    vh.downAge.setVisibility(View.VISIBLE);
                    vh.downHeight.setVisibility(View.VISIBLE);
                    vh.downValue.setVisibility(View.VISIBLE);
                    // Each stat is value plus unit, a newline, then a caption, so an avgAge of
                    // "26.5" renders on two lines with the number first.
                    vh.downAge.setText(item.avgAge + "岁\n平均年龄");
                    vh.downHeight.setText(item.avgHeight + "cm\n平均身高");
                    vh.downValue.setText(item.avgValue+ "\n首发身价");
                } else {
                    vh.rootLayout.setBackgroundResource(R.drawable.app_team_bg_bottom);
                    vh.hostTeamName.setVisibility(View.VISIBLE);
                    vh.hostTeamShape.setVisibility(View.VISIBLE);
                    vh.hostCoachName.setVisibility(View.GONE);
                    vh.guestTeamName.setVisibility(View.GONE);
                    vh.guestTeamShape.setVisibility(View.GONE);
                    vh.guestCoachName.setVisibility(View.VISIBLE);
                    vh.upAge.setVisibility(View.VISIBLE);
                    vh.upHeight.setVisibility(View.VISIBLE);
                    vh.upValue.setVisibility(View.VISIBLE);
                    vh.downAge.setVisibility(View.GONE);
                    vh.downHeight.setVisibility(View.GONE);
                    vh.downValue.setVisibility(View.GONE);
                    vh.upAge.setText(item.avgAge + "岁\n平均年龄");
                    vh.upHeight.setText(item.avgHeight + "cm\n平均身高");
                    vh.upValue.setText(item.avgValue+ "\n首发身价");
                }

                vh.hostTeamName.setText(item.hostTeamName);
                vh.hostTeamShape.setText(item.hostTeamShape);
                vh.hostCoachName.setText(item.hostCoachName);

                vh.guestTeamName.setText(item.hostTeamName);
                vh.guestTeamShape.setText(item.hostTeamShape);
                vh.guestCoachName.setText(item.hostCoachName);

                // Player cells inflate with the container's context so they pick up its theme.
                final LayoutInflater inflater = LayoutInflater.from(vh.container.getContext());
                // dfHeight splits the scaled 254 among all rows but one, and that one row gets the
                // fixed scaled 50. With five rows and 762 px from scaleToPxRounded(254), each
                // other row is 762 / 4 = 190 px. With a single row dfHeight stays 0, but that row
                // is the one given the fixed height, and an empty list builds no rows at all.
                int dfHeight = 0;
                int size = item.lineup.lineupRows.size();
                if(item.lineup.isUpLineup){
                    if (size > 1) {
                        dfHeight = DisplayUtils.scaleToPxRounded(254) / (size - 1);
                    }
                }else {
                    if (size > 1) {
                        dfHeight = DisplayUtils.scaleToPxRounded(254) / (size - 1);
                    }
                }
                int dfHeightFirst = DisplayUtils.scaleToPxRounded(50);
                int dfHeightLast = DisplayUtils.scaleToPxRounded(50);

                // Each inner list becomes one horizontal LinearLayout, added to the container in
                // list order, so the first list ends up as the topmost row.
                for (int rowIndex = 0; rowIndex < item.lineup.lineupRows.size(); rowIndex++) {
                    List<MatchGroupData.DataBean.UserBean> row = item.lineup.lineupRows.get(rowIndex);
                    LinearLayout line = new LinearLayout(vh.container.getContext());
                    line.setOrientation(LinearLayout.HORIZONTAL);

                    // Thirty dp of container padding goes at the bottom for a top-styled block and
                    // at the top for a bottom-styled one; the value does not depend on the row.
                    if(item.lineup.isUpLineup){
                        vh.container.setPadding(dpToPx(vh.container,0),dpToPx(vh.container,0),dpToPx(vh.container,0),dpToPx(vh.container,30));
                    }else {
                        vh.container.setPadding(dpToPx(vh.container,0),dpToPx(vh.container,30),dpToPx(vh.container,0),dpToPx(vh.container,0));
                    }

                    // Ten dp of side padding per row; dpToPx rounds, so 10 dp at density 2.75
                    // gives 28 px.
                    line.setPadding(dpToPx(vh.container, 10), dpToPx(vh.container, 0), dpToPx(vh.container, 10), dpToPx(vh.container, 0));
                    line.setGravity(Gravity.CENTER_VERTICAL);

                    int height;
                    // A top-styled block gives the fixed height to its first row, a bottom-styled
                    // block to its last row; all other rows get dfHeight.
                    if(item.lineup.isUpLineup){
                         height = (rowIndex == 0) ? dfHeightFirst : dfHeight;
                    }else {
                        height = (rowIndex == (size-1) ) ? dfHeightLast : dfHeight;
                    }

                    LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    line.setLayoutParams(lineParams);
                    // Cell width is the screen width less 20 dp, divided by twice the player
                    // count, and doubled again when applied. At 1080 px and density 3.0, 1020 px
                    // over four players gives width 127 and cells of 254 px, 1016 px in all, since
                    // integer division drops the remainder. An empty row divides by 1 and adds no
                    // cells.
                    int count = row.size();
                    Resources res = holder.itemView.getResources();
                    int screenWidth = res.getDisplayMetrics().widthPixels - (int) (20 * res.getDisplayMetrics().density);
                    int width = Math.max(1, screenWidth / (Math.max(1, count * 2)));
                    for (MatchGroupData.DataBean.UserBean player : row) {
                        // Inflated against the row as parent but not attached, so its layout
                        // params resolve; it is added only after its contents are filled.
                        View view = inflater.inflate(R.layout.item_team_detail_single, line, false);

                        ImageView img = view.findViewById(R.id.img);
                        TextView num = view.findViewById(R.id.num);
                        TextView name = view.findViewById(R.id.name);
                        LinearLayout top = view.findViewById(R.id.top);
                        LinearLayout bottom = view.findViewById(R.id.bottom);

                        // loadImage gets -1 for both drawable arguments here, whereas the group
                        // row passes a head icon.
                        ImageUtils.loadImage(img.getContext(), player.getPlayer_image(), img, -1, -1);
                        num.setText(player.getPlayer_number());
                        name.setText(player.getName_simply());

                        // Any Throwable from setting the colored background is swallowed, so one
                        // failing cell does not stop the rest of the lineup from building.
                        try {
                            if(item.lineup.isUpLineup){
                                img.setBackgroundResource(R.drawable.app_team_single_f64646);
                            }else {
                                img.setBackgroundResource(R.drawable.app_team_single_0381f6);
                            }
                        } catch (Throwable th) {
                            //ignore
                        }

                        // Doubling width makes each cell span about screenWidth / count; height
                        // wraps the inflated content.
                        final LinearLayout.LayoutParams item1 = new LinearLayout.LayoutParams(width * 2, LinearLayout.LayoutParams.WRAP_CONTENT);
                        view.setLayoutParams(item1);

                        // Events go to the cell's top or bottom strip according to isHiddenEvent,
                        // each as an 8 dp square icon with a 1 dp left gap, in list order.
                        if (player.getPlayer_event() != null && player.getPlayer_event().size() > 0) {
                            for (MatchGroupData.DataBean.PlayerEventDBean event : player.getPlayer_event()) {
                                ImageView self = new ImageView(view.getContext());
                                self.setImageResource(eventIcon(event.getType()));
                                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dpToPx(view, 8), dpToPx(view, 8));
                                iconParams.setMargins(dpToPx(view, 1), 0, 0, 0);
                                if (isHiddenEvent(event.getType())) {
                                    top.addView(self, iconParams);
                                    // Types 97 and 98 also get a 7 sp white time label right after
                                    // their icon in the top strip.
                                    if ("97".equals(event.getType()) || "98".equals(event.getType())) {
                                        TextView time = new TextView(view.getContext());
                                        time.setTextSize(7);
                                        time.setTextColor(Color.WHITE);
                                        time.setText(String.valueOf(event.getTime()));
                                        LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        timeParams.setMargins(dpToPx(view, 1), 0, 0, 0);
                                        top.addView(time, timeParams);
                                    }
                                } else {
                                    bottom.addView(self, iconParams);
                                }
                            }
                        }

                        // The URL is captured at bind time; a tap opens it only when non-empty,
                        // and unlike the group row no analytics event is logged.
                        final String redPath = player.getRedrict_url();
                        view.setOnClickListener(v -> {
                            if (!isEmpty(redPath)) {
                                v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), redPath, "1"));
                            }
                        });

                        line.addView(view);
                    }

                    vh.container.addView(line);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each known type inflates its own layout with attachToRoot false, as RecyclerView
        // requires; the holder constructor then looks up its child views once.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TeamDetailItem.TYPE_SECTION) {
            View v = inflater.inflate(R.layout.item_team_section_title, parent, false);
            return new SectionTitleVH(v);
        } else if (viewType == TeamDetailItem.TYPE_JUDGE) {
            View v = inflater.inflate(R.layout.item_team_judge, parent, false);
            return new JudgeVH(v);
        } else if (viewType == TeamDetailItem.TYPE_DUAL_TITLE) {
            View v = inflater.inflate(R.layout.item_team_dual_title, parent, false);
            return new DualTitleVH(v);
        } else if (viewType == TeamDetailItem.TYPE_GROUP_ROW) {
            View v = inflater.inflate(R.layout.item_match_group, parent, false);
            return new GroupRowVH(v);
        } else if (viewType == TeamDetailItem.TYPE_LINEUP_BLOCK) {
            View v = inflater.inflate(R.layout.item_team_lineup_block, parent, false);
            return new LineupBlockVH(v);
        }
        // Fallback for an unknown viewType: a bare TextView with placeholder text in an anonymous
        // holder. No branch of onBindViewHolder matches it, so it is never rebound.
        TextView tv = new TextView(parent.getContext());
        tv.setText("暂无数据");
        return new RecyclerView.ViewHolder(tv) {
        };
    }


    /**
     * Fills the left half of a group row from one player. A null bean is replaced by a fresh
     * UserBean so every getter call below runs on a real object.
     */
    private void bindLeftPlayer(GroupRowVH vh, MatchGroupData.DataBean.UserBean bean, String statusRaw, boolean hasTime, String title) {
        final MatchGroupData.DataBean.UserBean user = (bean == null) ? new MatchGroupData.DataBean.UserBean() : bean;
        // Without an image URL the header gets dotonepix, so a picture from a recycled bind does
        // not linger.
        if (!isEmpty(user.getPlayer_image())) {
            ImageUtils.loadImage(vh.leftHeader.getContext(), user.getPlayer_image(), vh.leftHeader, R.drawable.icon_head_chart_member, R.drawable.icon_head_chart_member);
        } else {
            vh.leftHeader.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
        }
        vh.leftName.setText(nullToEmpty(user.getName_simply()));
        // With a location present the text is number plus 号 and a trailing space, even when the
        // number is empty; without a location it is number plus 号, or empty when there is no
        // number. Number 10 gives 10号 either way, apart from the space.
        if (!isEmpty(user.getPlayer_location())) {
            vh.leftNum.setText(nullToEmpty(user.getPlayer_number()) + "号 ");
        } else {
            if (!isEmpty(user.getPlayer_number())) {
                vh.leftNum.setText(nullToEmpty(user.getPlayer_number()) + "号");
            } else {
                vh.leftNum.setText("");
            }

        }

        // Every event view is reset first because the holder may still show another player's
        // events; only events found below turn views back on.
        vh.leftUp.setVisibility(View.GONE);
        vh.leftDown.setVisibility(View.GONE);
        vh.leftGoal.setVisibility(View.GONE);
        vh.leftGoal.setText("");
        vh.leftRed.setVisibility(View.GONE);
        vh.leftRed.setText("");
        vh.leftYellow.setVisibility(View.GONE);
        vh.leftYellow.setText("");
        // The counters make a badge show a number only from the second event on: one goal shows
        // the icon with empty text, three goals end with text 3. Up and down keep only the time of
        // the last matching event, and other event types are ignored here.
        int goal = 0;
        int red = 0;
        int yellow = 0;

        if (user.getPlayer_event() != null) {
            for (MatchGroupData.DataBean.PlayerEventDBean event : user.getPlayer_event()) {
                String type = event.getType();
                if ("98".equals(type)) {//上场
                    vh.leftUp.setVisibility(View.VISIBLE);
                    vh.leftUp.setText(nullToEmpty(event.getTime()));
                } else if ("97".equals(type)) {//下场
                    vh.leftDown.setVisibility(View.VISIBLE);
                    vh.leftDown.setText(nullToEmpty(event.getTime()));
                } else if ("1".equals(type)) {//进球
                    goal++;
                    vh.leftGoal.setVisibility(View.VISIBLE);
                    if (goal > 1) {
                        vh.leftGoal.setText(String.valueOf(goal));
                    }

                } else if ("2".equals(type)) {//红牌
                    red++;
                    vh.leftRed.setVisibility(View.VISIBLE);
                    if (red > 1) {
                        vh.leftRed.setText(String.valueOf(red));
                    }
                } else if ("3".equals(type)) {//黄牌
                    yellow++;
                    vh.leftYellow.setVisibility(View.VISIBLE);
                    if (yellow > 1) {
                        vh.leftYellow.setText(String.valueOf(yellow));
                    }
                }
            }
        }

        // A tap logs match_team_detail_to_player with the tracking name, empty when null, and then
        // opens the player URL; with no URL neither happens.
        final String path = user.getRedrict_url();
        vh.leftRow.setOnClickListener(v -> {
            if (!isEmpty(path)) {
                CaiboApp.getInstance().logEvent("match_team_detail_to_player", nullToEmpty(title));
                v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), path, "1"));
            }
        });
    }


    /**
     * Mirror of bindLeftPlayer on the right-side views: null bean handling, number format, event
     * counting and tap behaviour are identical, so a change to one must be made to both to keep
     * the halves consistent.
     */
    private void bindRightPlayer(GroupRowVH vh, MatchGroupData.DataBean.UserBean bean, String statusRaw, boolean hasTime, String title) {
        final MatchGroupData.DataBean.UserBean user = (bean == null) ? new MatchGroupData.DataBean.UserBean() : bean;
        if (!isEmpty(user.getPlayer_image())) {
            ImageUtils.loadImage(vh.rightHeader.getContext(), user.getPlayer_image(), vh.rightHeader, R.drawable.icon_head_chart_member, R.drawable.icon_head_chart_member);
        } else {
            vh.rightHeader.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
        }
        vh.rightName.setText(nullToEmpty(user.getName_simply()));
        if (!isEmpty(user.getPlayer_location())) {
            vh.rightNum.setText(nullToEmpty(user.getPlayer_number()) + "号 ");
        } else {
            if (!isEmpty(user.getPlayer_number())) {
                vh.rightNum.setText(nullToEmpty(user.getPlayer_number()) + "号");
            } else {
                vh.rightNum.setText("");
            }

        }

        vh.rightUp.setVisibility(View.GONE);
        vh.rightDown.setVisibility(View.GONE);
        vh.rightGoal.setVisibility(View.GONE);
        vh.rightGoal.setText("");
        vh.rightRed.setVisibility(View.GONE);
        vh.rightRed.setText("");
        vh.rightYellow.setVisibility(View.GONE);
        vh.rightYellow.setText("");
        int goal = 0;
        int red = 0;
        int yellow = 0;
        if (user.getPlayer_event() != null) {
            for (MatchGroupData.DataBean.PlayerEventDBean event : user.getPlayer_event()) {
                String type = event.getType();
                if ("98".equals(type)) {//上场
                    vh.rightUp.setVisibility(View.VISIBLE);
                    vh.rightUp.setText(nullToEmpty(event.getTime()));
                } else if ("97".equals(type)) {//下场
                    vh.rightDown.setVisibility(View.VISIBLE);
                    vh.rightDown.setText(nullToEmpty(event.getTime()));
                } else if ("1".equals(type)) {//进球
                    goal++;
                    vh.rightGoal.setVisibility(View.VISIBLE);
                    if (goal > 1) {
                        vh.rightGoal.setText(String.valueOf(goal));
                    }

                } else if ("2".equals(type)) {//红牌
                    red++;
                    vh.rightRed.setVisibility(View.VISIBLE);
                    if (red > 1) {
                        vh.rightRed.setText(String.valueOf(red));
                    }
                } else if ("3".equals(type)) {//黄牌
                    yellow++;
                    vh.rightYellow.setVisibility(View.VISIBLE);
                    if (yellow > 1) {
                        vh.rightYellow.setText(String.valueOf(yellow));
                    }
                }
            }
        }

        final String path = user.getRedrict_url();
        vh.rightRow.setOnClickListener(v -> {
            if (!isEmpty(path)) {
                CaiboApp.getInstance().logEvent("match_team_detail_to_player", nullToEmpty(title));
                v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), path, "1"));
            }
        });
    }

    /**
     * Holds the section header views; the icons' click listeners are attached per bind in
     * onBindViewHolder.
     */
    static class SectionTitleVH extends RecyclerView.ViewHolder {
        TextView title;
        View topLine;
        ImageView shoufaIcon;
        ImageView shareIcon;

        SectionTitleVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            topLine = itemView.findViewById(R.id.top_line);
            shoufaIcon = itemView.findViewById(R.id.shoufa_what_iv);
            shareIcon = itemView.findViewById(R.id.share_array);
        }
    }

    /**
     * The view held in leftName receives the JudgeInfo title, and the title and content views
     * receive its name and value pairs, as mapped in onBindViewHolder.
     */
    static class JudgeVH extends RecyclerView.ViewHolder {

        TextView leftName;
        TextView title1;
        TextView title1Content;
        TextView title2Content;
        TextView title2;

        JudgeVH(@NonNull View itemView) {
            super(itemView);
            leftName = itemView.findViewById(R.id.tvLeftName);
            title1 = itemView.findViewById(R.id.title1);
            title1Content = itemView.findViewById(R.id.title1_content);
            title2 = itemView.findViewById(R.id.title2);
            title2Content = itemView.findViewById(R.id.title2_content);
        }
    }


    /**
     * Caches the dual title views; onBindViewHolder decides per bind which pairs are visible.
     */
    static class DualTitleVH extends RecyclerView.ViewHolder {
        TextView leftName;
        TextView leftTime;
        TextView rightTime;
        TextView rightName;
        TextView leftContent1;
        TextView leftContent2;
        TextView rightContent1;
        TextView rightContent2;

        DualTitleVH(@NonNull View itemView) {
            super(itemView);
            leftName = itemView.findViewById(R.id.tvLeftName);
            leftTime = itemView.findViewById(R.id.tvLeftTime);
            rightName = itemView.findViewById(R.id.tvRightName);
            rightTime = itemView.findViewById(R.id.tvRightTime);
            leftContent1 = itemView.findViewById(R.id.left_content1);
            leftContent2 = itemView.findViewById(R.id.left_content2);
            rightContent1 = itemView.findViewById(R.id.right_content1);
            rightContent2 = itemView.findViewById(R.id.right_content2);
        }
    }


    /**
     * Left and right halves share one layout; left views use plain ids and right views the _right
     * or back_ ids, so the two bind methods address them only through these fields.
     */
    public static class GroupRowVH extends RecyclerView.ViewHolder {
        public View leftRow;
        public ImageView leftHeader;
        public ImageView rightHeader;
        public TextView leftName;
        public TextView leftNum;
        public TextView leftUp;
        public TextView leftDown;
        public TextView leftGoal;
        public TextView leftRed;
        public TextView leftYellow;

        public View rightRow;
        public TextView rightName;
        public TextView rightNum;
        public TextView rightUp;
        public TextView rightDown;
        public TextView rightGoal;
        public TextView rightRed;
        public TextView rightYellow;

        GroupRowVH(@NonNull View itemView) {
            super(itemView);
            leftRow = itemView.findViewById(R.id.left_rl);
            rightRow = itemView.findViewById(R.id.right_rl);
            leftHeader = itemView.findViewById(R.id.header);
            rightHeader = itemView.findViewById(R.id.header_right);
            leftName = itemView.findViewById(R.id.name);
            leftNum = itemView.findViewById(R.id.num);
            leftUp = itemView.findViewById(R.id.up);
            leftDown = itemView.findViewById(R.id.down);
            leftGoal = itemView.findViewById(R.id.goal);
            leftRed = itemView.findViewById(R.id.red);
            leftYellow = itemView.findViewById(R.id.yellow);
            rightName = itemView.findViewById(R.id.name_right);
            rightNum = itemView.findViewById(R.id.num_right);
            rightUp = itemView.findViewById(R.id.back_up);
            rightDown = itemView.findViewById(R.id.back_down);
            rightGoal = itemView.findViewById(R.id.back_goal);
            rightRed = itemView.findViewById(R.id.back_red);
            rightYellow = itemView.findViewById(R.id.back_yellow);
        }
    }

    /**
     * container is the LinearLayout that onBindViewHolder clears and refills with player rows; the
     * up and down stat trios are alternatives, with exactly one trio visible per bind.
     */
    public static class LineupBlockVH extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        TextView hostTeamName;
        TextView hostTeamShape;
        TextView hostCoachName;
        TextView guestTeamName;
        TextView guestTeamShape;
        TextView guestCoachName;
        TextView upAge;
        TextView upHeight;
        TextView upValue;
        TextView downAge;
        TextView downHeight;
        TextView downValue;
        public LinearLayout container;

        LineupBlockVH(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.lineup_container);
            rootLayout = itemView.findViewById(R.id.root_lineup);
            hostCoachName = itemView.findViewById(R.id.host_team_coach_name);
            hostTeamName = itemView.findViewById(R.id.host_team_name);
            hostTeamShape = itemView.findViewById(R.id.host_team_shape);
            guestCoachName = itemView.findViewById(R.id.guest_team_coach_name);
            guestTeamName = itemView.findViewById(R.id.guest_team_name);
            guestTeamShape = itemView.findViewById(R.id.guest_team_shape);
            upAge = itemView.findViewById(R.id.up_team_age);
            upHeight = itemView.findViewById(R.id.up_team_height);
            upValue = itemView.findViewById(R.id.up_team_value);
            downAge = itemView.findViewById(R.id.down_team_age);
            downHeight = itemView.findViewById(R.id.down_team_height);
            downValue = itemView.findViewById(R.id.down_team_value);
        }
    }

    /**
     * One record type for every row kind, with viewType deciding which other fields are read.
     * Section rows use text and layoutMode, dual title and judge rows their info objects, group
     * rows the two users and trackingName, and lineup blocks lineup, the averages and the team
     * fields; the rest is ignored for that type.
     */
    public static class TeamDetailItem {
        public static final int TYPE_SECTION = 2;
        public static final int TYPE_GROUP_ROW = 7;
        public static final int TYPE_LINEUP_BLOCK = 8;
        public static final int TYPE_JUDGE = 1;
        public int viewType;
        public String text;
        public int layoutMode;
        public DualTitleInfo dualTitle;
        public JudgeInfo judge;
        public MatchGroupData.DataBean.UserBean leftUser;
        public MatchGroupData.DataBean.UserBean rightUser;
        public String leftRowTag;
        public String rightRowTag;
        public String trackingName;
        public static final int TYPE_DUAL_TITLE = 5;
        public LineupInfo lineup;
        public String avgAge;
        public String avgHeight;
        public String avgValue;
        /**
         * The team fields default to empty strings, so setText receives text rather than null when
         * a caller leaves them unset.
         */
        public String hostTeamName = "";
        public String hostTeamShape = "";
        public String hostCoachName = "";

        /**
         * Plain data for a TYPE_DUAL_TITLE row; the visibility checks treat empty strings and
         * nulls alike.
         */
        public static class DualTitleInfo {
            public String title;
            public String leftName;
            public String rightName;
            public String leftTime;
            public String leftContent1;
            public String leftContent2;
            public String rightContent1;
            public String rightContent2;
        }

        public static class JudgeInfo {
            public String title;
            public String leftName;
            public String rightName;

            public String leftValue;
            public String rightValue;
        }

        /**
         * lineupRows is a list of rows, each a list of players placed left to right; isUpLineup
         * selects top or bottom styling and which row gets the fixed height.
         */
        public static class LineupInfo {
            public List<List<MatchGroupData.DataBean.UserBean>> lineupRows;
            public boolean isUpLineup;
        }
    }

    /**
     * Callbacks for the two icons of a layoutMode 0 section header: onFirstAction for the shoufa
     * icon, onSecondAction for the share icon.
     */
    public interface SectionListener {
        void onFirstAction();

        void onSecondAction();
    }

    /**
     * areItemsTheSame uses reference identity, so an item rebuilt as a new object counts as a
     * removal plus an insertion rather than a change.
     */
    private static final DiffUtil.ItemCallback<TeamDetailItem> diffCallback = new DiffUtil.ItemCallback<TeamDetailItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull TeamDetailItem oldItem, @NonNull TeamDetailItem newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull TeamDetailItem oldItem, @NonNull TeamDetailItem newItem) {
            // Only viewType and text are compared; String.valueOf turns a null text into the
            // string null, so two null texts compare equal instead of throwing.
            return oldItem.viewType == newItem.viewType && String.valueOf(oldItem.text).equals(String.valueOf(newItem.text));
        }
    };

    /**
     * Same test as TextUtils.isEmpty for strings: null or length zero.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }


    /**
     * Maps an event type code to its icon; null or any code not listed falls back to dotonepix,
     * the same drawable used elsewhere in this adapter for an empty image.
     */
    private static int eventIcon(String type) {
        if (type == null) return com.valrovo.corelib.R.drawable.dotonepix;
        switch (type) {
            case "1":
                return R.drawable.ball_event_1;
            case "8":
                return R.drawable.ball_event_8;
            case "13":
                return R.drawable.ball_event_13;
            case "2":
                return R.drawable.ball_event_2;
            case "7":
                return R.drawable.ball_event_7;
            case "3":
                return R.drawable.ball_event_3;
            case "97":
                return R.drawable.ball_event_97;
            case "98":
                return R.drawable.ball_event_98;
            case "9":
                return R.drawable.ball_event_9;
            case "11":
                return R.drawable.ball_event_11;
            case "99":
                return R.drawable.ball_event_99;
            default:
                return com.valrovo.corelib.R.drawable.dotonepix;
        }
    }

    // true: the event icon goes into the top row, false: into the bottom row
    private static boolean isHiddenEvent(String type) {
        // null counts as true, so an event without a type goes to the top strip with the fallback
        // icon.
        if (type == null) return true;
        switch (type) {
            case "1":
            case "8":
            case "13":
            case "7":
            case "99":
                return false;
            default:
                return true;
        }
    }

    /**
     * Rounds half up by adding 0.5 before truncating: 1 dp at density 2.75 gives 3 px, and 8 dp
     * gives 22 px.
     */
    private static int dpToPx(View v, int dp) {
        float d = v.getResources().getDisplayMetrics().density;
        return (int) ((dp * d) + 0.5f);
    }
}
