/*
 * Binds one football match per row of a data-bound list: league, time, shortened team names,
 * score, card counts, odds colored by their change flags, and the half-time, corner, extra-time
 * and penalty lines. bindItem reads everything from the DataBean at its position in dataList,
 * which comes from the constructor or setDataList. It picks visibility from the string codes in
 * match_status and zcw_match_status. Each of the three tap handlers first checks login. Past that,
 * the row opens match analysis, the focus icon passes the current focus flag and position to the
 * listener set by setFocusListener, and the review button opens the post screen or a phone-binding
 * dialog.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemFootballEventsBinding;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PublishPostActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.DialogUtils;

import app.util2.DisplayUtils;

import java.util.List;

import listener.FocusActionListener;

import app.common.ExpertHelper;
import app.common.SpannableBuilder;

public class FullTimeFootBallAdapter extends DataBoundAdapter<ItemFootballEventsBinding> {
    private FocusActionListener focusListener;

    private List<LiveFootballMatchData.DataBean> dataList;

    public FullTimeFootBallAdapter(List<LiveFootballMatchData.DataBean> fullDraws) {
        super(R.layout.item_football_events);

        this.dataList = fullDraws;
    }


    // Text color for an odds change flag: "1" up, "-1" down, anything else unchanged
    private String colorForChange(String chanFlag) {
        // Switching on a null flag throws NullPointerException, so every change flag must be
        // non-null; any value other than "-1" or "1" gets the third color.
        String color;
        switch (chanFlag) {
            case "-1":
                color = "#00B361";
                break;
            case "1":
                color = "#FF4C4C";
                break;
            default:
                color = "#888888";
        }
        return color;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemFootballEventsBinding> holder, final int position) {
        // The bean is captured here, so the click handlers below act on the item that was bound,
        // not on whatever sits at this position later.
        final LiveFootballMatchData.DataBean item = dataList.get(position);
        holder.binding.setItem(item);
        holder.binding.leagueName.setText(item.getLeague_name());
        holder.binding.leagueName.setTextColor(Color.parseColor(item.getColor()));
        holder.binding.matchTime.setText(item.getMatchNo() + " " + item.getMatch_time());
        // Names longer than five characters are cut to their first five, so "ABCDEFG" shows as
        // "ABCDE"; shorter names pass unchanged.
        holder.binding.homeName.setText(item.getHome_name().length() > 5 ? item.getHome_name().substring(0, 5) : item.getHome_name());
        holder.binding.guestName.setText(item.getGuest_name().length() > 5 ? item.getGuest_name().substring(0, 5) : item.getGuest_name());
        // The score typeface is created from the asset on every bind, before the score text is
        // set.
        Typeface typeface = Typeface.createFromAsset(holder.binding.score.getContext().getAssets(), "fonts/score_type.ttf");
        holder.binding.score.setTypeface(typeface);
        holder.binding.score.setText(item.getHome_score() + ":" + item.getGuest_score());
        // contains makes this a substring test against "01", so match_status "0" or "1" shows the
        // focus icon and other codes such as "2" hide it.
        holder.binding.focusIcon.setVisibility(("01".contains(item.getMatch_status())) ? View.VISIBLE : View.GONE);
        holder.binding.focusIcon.setImageResource(item.getIs_focus().equals("1") ? R.drawable.icon_live_atten : R.drawable.icon_live_noatten);
        // Both odds views use INVISIBLE rather than GONE, so they keep their space in the row
        // layout.
        if (ExpertHelper.getInstance().isHomeMineShown(holder.binding.recommendNum.getContext())) {
            holder.binding.spText.setVisibility(View.INVISIBLE);
            holder.binding.recommendNum.setVisibility(View.INVISIBLE);
        } else {
            // The odds line is hidden, but keeps its space, when the win odds equal "0" (case
            // ignored); the other two odds are not checked.
            holder.binding.spText.setVisibility("0".equalsIgnoreCase(item.getWin()) ? View.INVISIBLE : View.VISIBLE);
            SpannableBuilder spannableBuilder = new SpannableBuilder();
            // Each outcome gets its own color from its own change flag, at font size 11 converted
            // to pixels, with "胜", "平" and "负" put before the win, draw and lose odds.
            String h = spannableBuilder.colorText(colorForChange(item.getHome_sp_change()), DisplayUtils.fontSizeToPx(11), "胜" + item.getWin());
            String s = spannableBuilder.colorText(colorForChange(item.getSame_sp_change()), DisplayUtils.fontSizeToPx(11), "平" + item.getFlat());
            String g = spannableBuilder.colorText(colorForChange(item.getGuest_sp_change()), DisplayUtils.fontSizeToPx(11), "负" + item.getLose());
            // The three colored pieces are joined with two spaces and turned into one styled
            // sequence by the same builder that colored them.
            CharSequence charSequence = spannableBuilder.build(h + "  " + s + "  " + g);
            holder.binding.spText.setText(charSequence);
            holder.binding.recommendNum.setText(String.format("%s位作者解读", item.getRecommend_num()));
            // A recommend count of "0" hides the label; any other string, including a non-numeric
            // one, shows it.
            holder.binding.recommendNum.setVisibility(item.getRecommend_num().equals("0") ? View.INVISIBLE : View.VISIBLE);
        }
        // Score and placeholder swap on status "0": a match with that code shows the placeholder,
        // every other code shows the score.
        holder.binding.score.setVisibility(item.getMatch_status().equals("0") ? View.GONE : View.VISIBLE);
        holder.binding.scorePlaceholder.setVisibility(item.getMatch_status().equals("0") ? View.VISIBLE : View.GONE);
        holder.binding.matchStatus.setText(item.getMatch_status_str());
        // Row tap: if login is needed, the user goes to login and nothing else happens; otherwise
        // match analysis opens with type 1 and the bean's paly_id.
        holder.itemView.setOnClickListener(v -> {
            if (ExpertHelper.needsLogin(v.getContext())) {
                Navigator.goLogin(v.getContext());
                return;
            }
            MatchAnalysisActivity.start(holder.itemView.getContext(), 1, item.getPaly_id());
        });
        // Status "2" hides the video icon but keeps its space; every other status shows it, with
        // the image chosen next.
        holder.binding.videoIcon.setVisibility("2".equals(item.getMatch_status()) ? View.INVISIBLE : View.VISIBLE);
        switch (item.getVideo_type()) {
            case "1": {
                holder.binding.videoIcon.setImageResource(R.drawable.icon_live_video);
                break;
            }
            case "2": {
                holder.binding.videoIcon.setImageResource(R.drawable.icon_anim_live);
                break;
            }
            case "3": {
                holder.binding.videoIcon.setImageResource(R.drawable.icon_collection);
                break;
            }
            default: {
                // Unknown video types get the dotonepix drawable, so a reused row never keeps the
                // icon of a match bound earlier.
                holder.binding.videoIcon.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
            }
        }

        // Only status "1" gets the distinct status text color; every other code falls to the
        // default branch.
        switch (item.getMatch_status()) {
            case "1": {
                holder.binding.matchStatus.setTextColor(Color.parseColor("#CE160E"));

                break;
            }
            default: {

                holder.binding.matchStatus.setTextColor(Color.parseColor("#999999"));
                break;
            }


        }
        // Focus tap: logged out goes to login, status "2" only shows a toast, and otherwise the
        // listener gets the current is_focus value and the bound position and decides what to
        // change.
        holder.binding.focusIcon.setOnClickListener(v -> {
            if (!CaiboApp.getInstance().isLoggedIn()) {
                Navigator.goLogin(holder.binding.focusIcon.getContext());
            } else if (item.getMatch_status().equals("2")) {
                showToast("已结束的比赛无法关注", holder.itemView.getContext());
            } else {
                focusListener.onFocusClick(item.getIs_focus(), position);
            }
        });
        holder.binding.reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The event is tracked before the account check, so taps by users who are not
                // logged in are counted too.
                CaiboApp.getInstance().trackEvent("home_match_review");

                if (CaiboApp.getInstance().getCurrentAccount() == null) {
                    Navigator.goLogin(holder.binding.reviewButton.getContext());
                } else {
                    // A logged-in account without a bound mobile gets the bind-phone dialog
                    // instead of the post screen.
                    if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                        PublishPostActivity.start(holder.binding.reviewButton.getContext(), 1, item.getPaly_id());
                    } else {
                        DialogUtils.showBindPhoneDialog(holder.binding.reviewButton.getContext());
                    }

                }
            }
        });

        // A card count shows only when it is non-null and not "0"; the else branch resets GONE,
        // because a reused row may still show a count from an earlier match.
        if (item.getHome_red() != null && !item.getHome_red().equals("0")) {
            holder.binding.homeRed.setText(item.getHome_red());
            holder.binding.homeRed.setVisibility(View.VISIBLE);
        } else {
            holder.binding.homeRed.setVisibility(View.GONE);
        }

        if (item.getHome_yellow() != null && !item.getHome_yellow().equals("0")) {
            holder.binding.homeYellow.setText(item.getHome_yellow());
            holder.binding.homeYellow.setVisibility(View.VISIBLE);
        } else {
            holder.binding.homeYellow.setVisibility(View.GONE);
        }

        if (item.getGuest_red() != null && !item.getGuest_red().equals("0")) {
            holder.binding.guestRed.setText(item.getGuest_red());

            holder.binding.guestRed.setVisibility(View.VISIBLE);
        } else {
            holder.binding.guestRed.setVisibility(View.GONE);
        }

        if (item.getGuest_yellow() != null && !item.getGuest_yellow().equals("0")) {
            holder.binding.guestYellow.setText(item.getGuest_yellow());

            holder.binding.guestYellow.setVisibility(View.VISIBLE);
        } else {
            holder.binding.guestYellow.setVisibility(View.GONE);
        }

        //加时 点球比分
        switch (item.getZcw_match_status()) {
            // Codes "0" and "1" hide both extra lines.
            case "0":
            case "1": {
                holder.binding.halfCorner.setVisibility(View.GONE);
                holder.binding.extraScore.setVisibility(View.GONE);
                break;
            }
            // Codes "2" and "3" show only the half-time and corner line, for example "半:1-0
            // 角:3-2".
            case "2":
            case "3": {
                holder.binding.halfCorner.setText(String.format("半:%s-%s  角:%s-%s", item.getHome_score_half(), item.getGuest_score_half(),
                        item.getHome_cornr(), item.getGuest_cornr()));
                holder.binding.halfCorner.setVisibility(View.VISIBLE);
                holder.binding.extraScore.setVisibility(View.GONE);

                break;
            }
            // Code "4" adds the extra-time line: home_score 1, guest 1 and score_all 2-1 give
            // "常规时间90分钟[1-1]，加时中，现在比分[2-1]".
            case "4": {

                holder.binding.halfCorner.setText(String.format("半:%s-%s  角:%s-%s", item.getHome_score_half(), item.getGuest_score_half(),
                        item.getHome_cornr(), item.getGuest_cornr()));
                holder.binding.halfCorner.setVisibility(View.VISIBLE);
                holder.binding.extraScore.setText(String.format("常规时间90分钟[%s-%s]，加时中，现在比分[%s-%s]", item.getHome_score(), item.getGuest_score(),
                        item.getHome_score_all(), item.getGuest_score_all()));
                holder.binding.extraScore.setVisibility(View.VISIBLE);
                break;
            }
            case "5": {
                holder.binding.halfCorner.setText(String.format("半:%s-%s  角:%s-%s", item.getHome_score_half(), item.getGuest_score_half(),
                        item.getHome_cornr(), item.getGuest_cornr()));
                holder.binding.halfCorner.setVisibility(View.VISIBLE);
                // When isAdd is "1", the 120-minute score comes between the 90-minute and penalty
                // parts: 1-1, 2-2 and 4-3 give "90分钟[1-1]，120分钟[2-2]，点球中[4-3]".
                if ("1".equals(item.getIsAdd())) {
                    holder.binding.extraScore.setText(String.format("90分钟[%s-%s]，120分钟[%s-%s]，点球中[%s-%s]", item.getHome_score(), item.getGuest_score(),
                            item.getHome_score_all(), item.getGuest_score_all(), item.getHome_score_penalty(), item.getGuest_score_penalty()));
                } else {
                    holder.binding.extraScore.setText(String.format("90分钟[%s-%s]，点球中[%s-%s]", item.getHome_score(), item.getGuest_score(),
                            item.getHome_score_penalty(), item.getGuest_score_penalty()));
                }

                holder.binding.extraScore.setVisibility(View.VISIBLE);

                break;
            }
            case "6":
            case "7":
            // Codes "6", "7" and any unlisted code share this branch and show the final score line
            // without the in-progress marker "中".
            default: {
                holder.binding.halfCorner.setText(String.format("半:%s-%s  角:%s-%s", item.getHome_score_half(), item.getGuest_score_half(),
                        item.getHome_cornr(), item.getGuest_cornr()));
                holder.binding.halfCorner.setVisibility(View.VISIBLE);

                // All four of the penalty and score_all values must equal "0" to hide the extra
                // line; one non-zero value, say home penalty "3", shows it.
                if (item.getHome_score_penalty().equals("0") && item.getGuest_score_penalty().equals("0") && item.getHome_score_all().equals("0") && item.getGuest_score_all().equals("0")) {
                    holder.binding.extraScore.setVisibility(View.GONE);
                } else {
                    if ("1".equals(item.getIsAdd())) {
                        holder.binding.extraScore.setText(String.format("90分钟[%s-%s]，120分钟[%s-%s]，点球[%s-%s]", item.getHome_score(), item.getGuest_score(),
                                item.getHome_score_all(), item.getGuest_score_all(), item.getHome_score_penalty(), item.getGuest_score_penalty()));
                    } else {
                        holder.binding.extraScore.setText(String.format("90分钟[%s-%s]，点球[%s-%s]", item.getHome_score(), item.getGuest_score(),
                                item.getHome_score_penalty(), item.getGuest_score_penalty()));
                    }

                    holder.binding.extraScore.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Only the reference is replaced; the caller must notify the adapter for rows to rebind.
     */
    public void setDataList(List<LiveFootballMatchData.DataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Only focus taps on matches that are not finished, by logged-in users, reach this listener.
     */
    public void setFocusListener(FocusActionListener focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * Shows a short toast with the given context.
     */
    public void showToast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
