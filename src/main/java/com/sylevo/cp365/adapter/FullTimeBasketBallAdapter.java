/*
 * Binds basketball match rows from LiveBasketballMatchData.DataBean into the
 * item_basketball_events layout through DataBoundAdapter, whose bindItem is filled in here for
 * each row. A bind sets team names, logos, score or vs label, odds, interpretation count, video
 * icon and status colour from the row's string fields. It then wires three taps: review, match
 * analysis and focus, and each of them first checks for a logged-in user. Focus taps go to the
 * FocusActionListener with the row position, and the list is only replaced through setDataList or
 * setData.
 */
package com.sylevo.cp365.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemBasketballEventsBinding;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.PublishPostActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;
import app.util.DialogUtils;

import java.util.List;

import listener.FocusActionListener;

import app.common.ExpertHelper;

public class FullTimeBasketBallAdapter extends DataBoundAdapter<ItemBasketballEventsBinding> {

    /**
     * Held by reference and swapped wholesale by setDataList; getItemCount and bindItem read it
     * directly.
     */
    private List<LiveBasketballMatchData.DataBean> dataList;

    private FocusActionListener focusListener;

    /**
     * Kept from the constructor for the review tap's login, bind-phone dialog and post screen; the
     * other taps use the view's own context.
     */
    private Context context;

    public FullTimeBasketBallAdapter(Context content, List<LiveBasketballMatchData.DataBean> matchList, FocusActionListener focusActionListener) {
        super(R.layout.item_basketball_events);
        this.context = content;
        dataList = matchList;
        this.focusListener = focusActionListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemBasketballEventsBinding> holder, final int position) {
        final LiveBasketballMatchData.DataBean match = dataList.get(position);
        holder.binding.setData(match);
        // Names longer than 5 characters are cut to their first 5, so a 7-character name loses its
        // last 2; shorter names pass through unchanged.
        holder.binding.homeName.setText(match.getHome_name().length() > 5 ? match.getHome_name().substring(0, 5) : match.getHome_name());
        holder.binding.guestName.setText(match.getGuest_name().length() > 5 ? match.getGuest_name().substring(0, 5) : match.getGuest_name());
        // Status 2 hides the focus icon; an is_focus of 1 picks the followed icon, and any other
        // value picks the unfollowed one.
        holder.binding.focusImage.setVisibility(match.getMatch_status().equals("2") ? View.GONE : View.VISIBLE);
        holder.binding.focusImage.setImageResource(match.getIs_focus().equals("1") ? R.drawable.icon_live_atten : R.drawable.icon_live_noatten);
        // The score typeface is created from the asset again on every bind.
        holder.binding.score.setTypeface(Typeface.createFromAsset(holder.binding.score.getContext().getAssets(), "fonts/score_type.ttf"));
        // Guest score comes first, then home, the same order as in the odds text below.
        holder.binding.score.setText(match.getGuest_score() + ":" + match.getHome_score());
        holder.binding.matchStatus.setText(match.getMatch_status_str());

        holder.binding.leagueName.setText(match.getMatchNo() + "  " + match.getLeague_name());
        // While isHomeMineShown is true, odds and the interpretation count are hidden whatever the
        // data holds.
        if (ExpertHelper.getInstance().isHomeMineShown(holder.binding.recommendNum.getContext())) {
            holder.binding.odds.setVisibility(View.GONE);
            holder.binding.recommendNum.setVisibility(View.GONE);
        } else {
            // Odds hide when getWin() equals 0.00, ignoring case, even though the text itself is
            // built from getGuest_win() and getHome_win().
            holder.binding.odds.setVisibility("0.00".equalsIgnoreCase(match.getWin()) ? View.GONE : View.VISIBLE);
            holder.binding.odds.setText("客胜" + match.getGuest_win() + "   主胜" + match.getHome_win());
            holder.binding.recommendNum.setText(match.getRecommend_num() + "位作者解读");
            holder.binding.recommendNum.setVisibility(match.getRecommend_num().equals("0") ? View.GONE : View.VISIBLE);
        }
        // Status 0 shows the vs label in place of the score; every other status shows the score.
        holder.binding.score.setVisibility(match.getMatch_status().equals("0") ? View.GONE : View.VISIBLE);
        holder.binding.vsLabel.setVisibility(match.getMatch_status().equals("0") ? View.VISIBLE : View.GONE);

        ImageUtils.loadImage(holder.binding.homeLogo.getContext(), match.getHome_logo(), holder.binding.homeLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
        ImageUtils.loadImage(holder.binding.guestLogo.getContext(), match.getGuest_logo(), holder.binding.guestLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);

        // Video types 1 to 3 each pick an icon; any other value gets the one-pixel dotonepix
        // drawable.
        switch (match.getVideo_type()) {
            case "1":
                holder.binding.videoType.setImageResource(R.drawable.icon_live_video);
                break;
            case "2":
                holder.binding.videoType.setImageResource(R.drawable.icon_anim_live);
                break;
            case "3":
                holder.binding.videoType.setImageResource(R.drawable.icon_collection);
                break;
            default:
                holder.binding.videoType.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
                break;
        }

        // 进行中的比赛状态标红，其余置灰
        if (!match.getMatch_status().equals("1")) {
            holder.binding.matchStatus.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.binding.matchStatus.setTextColor(Color.parseColor("#CE160E"));
        }

        holder.binding.review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is recorded before the login and phone checks, so it also counts taps
                // that stop at either check.
                CaiboApp.getInstance().trackEvent("home_match_review");
                if (CaiboApp.getInstance().getCurrentAccount() == null) {
                    Navigator.goLogin(context);
                    return;
                }
                if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
                    DialogUtils.showBindPhoneDialog(context);
                    return;
                }
                // Reached only by a logged-in account with a bound mobile; it opens the post
                // screen with 2 and the row's play id.
                PublishPostActivity.start(context, 2, match.getPaly_id());
            }
        });

        holder.itemView.setOnClickListener(v -> {
            // Logged-out users go to login; everyone else opens the analysis screen with type 2
            // and the play id.
            if (ExpertHelper.isNotLoggedIn(v.getContext())) {
                Navigator.goLogin(v.getContext());
                return;
            }
            MatchAnalysisActivity.start(holder.itemView.getContext(), 2, match.getPaly_id());
        });

        holder.binding.focusImage.setOnClickListener(v -> {
            if (!CaiboApp.getInstance().isLoggedIn()) {
                // The view context is cast to Activity, so this tap requires the list to sit in an
                // Activity context.
                Navigator.goLogin((Activity) holder.binding.focusImage.getContext());
                return;
            }
            // Status 2 rows get a toast and are not forwarded to the listener.
            if (match.getMatch_status().equals("2")) {
                showToast("已结束的比赛无法关注", holder.itemView.getContext());
                return;
            }
            // Passes the current is_focus value and the position captured at this bind; the
            // listener does the toggle and any refresh.
            focusListener.onFocusClick(match.getIs_focus(), position);
        });
    }

    /**
     * Swaps the list reference without notifying; the caller must call a notify method before the
     * change shows.
     */
    public void setDataList(List<LiveBasketballMatchData.DataBean> matchList) {
        dataList = matchList;
    }

    /**
     * Same as setDataList.
     */
    public void setData(List<LiveBasketballMatchData.DataBean> matchList) {
        setDataList(matchList);
    }

    /**
     * Short toast on the given context.
     */
    public void showToast(String content, Context mContext) {
        Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
    }
}
