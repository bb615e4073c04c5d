/*
 * Shows two team lineups side by side, one row per index, with the home player on the left and the
 * away player on the right. The row count comes from the longer list, and the shorter side is
 * filled with an empty UserBean. bindItem builds each row's number-and-position label with
 * positionName, using that side's formation string. It then resets and rebuilds the event badges
 * from the player's event list, and wires taps to open the player's redirect URL in
 * CustomWebActivity, logging an event labelled with matchId.
 */
package com.sylevo.cp365.adapter;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ItemMatchGroupBinding;
import com.sylevo.cp365.caibodata.MatchGroupData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事阵容
 */
public class MatchGroupAdapter extends DataBoundAdapter<ItemMatchGroupBinding> {
    /**
     * Home and away player lists are read by index in parallel. Index i on one side sits in the
     * same row as index i on the other, and the two lists may differ in length.
     */
    private List<MatchGroupData.DataBean.UserBean> homeUsers = new ArrayList<>();
    private List<MatchGroupData.DataBean.UserBean> awayUsers = new ArrayList<>();
    /**
     * A formation string is read only for its length, which picks the label table in positionName.
     * Starting from "" means no position text until it is set.
     */
    private String homeFormation = "";
    private String awayFormation = "";
    /**
     * Used only as the label of the tracking event sent when a player row is tapped.
     */
    private String matchId = "";

    public MatchGroupAdapter() {
        super(R.layout.item_match_group);
    }

    /**
     * Returns the larger list size so every player on both sides gets a row. For example, 11 home
     * and 9 away gives 11 rows, and rows 9 and 10 have a blank away side.
     */
    @Override
    public int getItemCount() {
        int allSize = homeUsers.size();

        if (allSize <= awayUsers.size()) {
            allSize = awayUsers.size();
        }

        return allSize;
    }

    // Position name by line index, depending on the number of lines in the formation
    private String positionName(String formation, String playerType) {
        String showText = "";

        if (!TextUtils.isEmpty(formation)) {
            if (formation.length() == 3) {
                switch (playerType) {
                    case "0":
                        showText = "守门员";
                        break;
                    case "1":
                        showText = "后卫";
                        break;
                    case "2":
                        showText = "中场";
                        break;
                    case "3":
                        showText = "前锋";
                        break;
                    default:
                        break;
                }
            } else if (formation.length() == 4) {
                switch (playerType) {
                    case "0":
                        showText = "守门员";
                        break;
                    case "1":
                        showText = "后卫";
                        break;
                    case "2":
                        showText = "后腰";
                        break;
                    case "3":
                        showText = "中场";
                        break;
                    case "4":
                        showText = "前锋";
                        break;
                    default:
                        break;
                }
            } else if (formation.length() == 5) {
                switch (playerType) {
                    case "0":
                        showText = "守门员";
                        break;
                    case "1":
                        showText = "后卫";
                        break;
                    case "2":
                        showText = "后腰";
                        break;
                    case "3":
                        showText = "中场";
                        break;
                    case "4":
                        showText = "前锋";
                        break;
                    case "5":
                        showText = "前锋";
                        break;
                    default:
                        break;
                }
            }
        }
        return showText;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemMatchGroupBinding> holder, int position) {
        // Rows past the end of a list bind an empty UserBean, so that side's fields fall through
        // to blank text and the one-pixel placeholder image.
        MatchGroupData.DataBean.UserBean userBeanHome;
        if (position >= homeUsers.size()) {
            userBeanHome = new MatchGroupData.DataBean.UserBean();
        } else {
            userBeanHome = homeUsers.get(position);
        }
        MatchGroupData.DataBean.UserBean userBeanAway;
        if (position >= awayUsers.size()) {
            userBeanAway = new MatchGroupData.DataBean.UserBean();
        } else {
            userBeanAway = awayUsers.get(position);
        }

        if (!TextUtils.isEmpty(userBeanHome.getPlayer_image())) {
            ImageUtils.loadImage(holder.binding.ivHomeHead.getContext(), userBeanHome.getPlayer_image(), holder.binding.ivHomeHead, R.drawable.icon_head_chart_member, R.drawable.icon_head_chart_member);
        } else {
            // With no image URL, a placeholder resource is set explicitly so a recycled holder
            // doesn't keep a previous player's photo.
            holder.binding.ivHomeHead.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
        }
        if (!TextUtils.isEmpty(userBeanHome.getName_simply())) {
            holder.binding.tvHomeName.setText(userBeanHome.getName_simply());
        } else {
            holder.binding.tvHomeName.setText("");
        }

        // positionName is reached only with a non-empty location, so its switch never sees an
        // empty key. Without a location, the label falls back to "号" after the number alone, or to
        // blank.
        if (!TextUtils.isEmpty(userBeanHome.getPlayer_location())) {
            holder.binding.tvHomeNumber.setText(userBeanHome.getPlayer_number() + "号 " + positionName(homeFormation, userBeanHome.getPlayer_location()));
        } else {
            if (!TextUtils.isEmpty(userBeanHome.getPlayer_number())) {
                holder.binding.tvHomeNumber.setText(userBeanHome.getPlayer_number() + "号");
            } else {
                holder.binding.tvHomeNumber.setText("");
            }
        }

        // Every badge is hidden and its count cleared before the event loop. Recycled holders
        // would otherwise keep badges from an earlier row, because the loop only ever turns badges
        // on.
        holder.binding.tvHomeEventTime98.setVisibility(View.GONE);
        holder.binding.tvHomeEventTime97.setVisibility(View.GONE);
        holder.binding.tvHomeEventCount1.setVisibility(View.GONE);
        holder.binding.tvHomeEventCount1.setText("");
        holder.binding.tvHomeEventCount2.setVisibility(View.GONE);
        holder.binding.tvHomeEventCount2.setText("");
        holder.binding.tvHomeEventCount3.setVisibility(View.GONE);
        holder.binding.tvHomeEventCount3.setText("");
        List<MatchGroupData.DataBean.PlayerEventDBean> listHome = userBeanHome.getPlayer_event();
        if (listHome != null && listHome.size() > 0) {
            int countYellow = 0;
            int countRed = 0;
            int countGoal = 0;
            // Types "98" and "97" show a time view; if a type repeats, the later event's time
            // wins. Types "1", "2" and "3" each keep a running count. The first hit only makes its
            // badge visible, and the count text appears from the second hit on. Three type-"1"
            // events end with that badge visible and showing "3", while one event leaves the badge
            // with the empty text set above. Other types are ignored.
            for (int j = 0; j < listHome.size(); j++) {
                MatchGroupData.DataBean.PlayerEventDBean playerEventDBean = listHome.get(j);
                if ("98".equals(playerEventDBean.getType())) {
                    holder.binding.tvHomeEventTime98.setVisibility(View.VISIBLE);
                    holder.binding.tvHomeEventTime98.setText(playerEventDBean.getTime());
                } else if ("97".equals(playerEventDBean.getType())) {
                    holder.binding.tvHomeEventTime97.setVisibility(View.VISIBLE);
                    holder.binding.tvHomeEventTime97.setText(playerEventDBean.getTime());
                } else if ("1".equals(playerEventDBean.getType())) {
                    countGoal++;
                    holder.binding.tvHomeEventCount1.setVisibility(View.VISIBLE);
                    if (countGoal > 1) {
                        holder.binding.tvHomeEventCount1.setText(String.valueOf(countGoal));
                    }
                } else if ("2".equals(playerEventDBean.getType())) {
                    countRed++;
                    holder.binding.tvHomeEventCount2.setVisibility(View.VISIBLE);
                    if (countRed > 1) {
                        holder.binding.tvHomeEventCount2.setText(String.valueOf(countRed));
                    }
                } else if ("3".equals(playerEventDBean.getType())) {
                    countYellow++;
                    holder.binding.tvHomeEventCount3.setVisibility(View.VISIBLE);
                    if (countYellow > 1) {
                        holder.binding.tvHomeEventCount3.setText(String.valueOf(countYellow));
                    }
                }
            }
        }

        // The away side repeats the home-side steps: image, name, number and position via
        // awayFormation, then the same badge reset and event loop.
        if (!TextUtils.isEmpty(userBeanAway.getPlayer_image())) {
            ImageUtils.loadImage(holder.binding.ivAwayHead.getContext(), userBeanAway.getPlayer_image(), holder.binding.ivAwayHead, R.drawable.icon_head_chart_member, R.drawable.icon_head_chart_member);
        } else {
            holder.binding.ivAwayHead.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
        }

        if (!TextUtils.isEmpty(userBeanAway.getName_simply())) {
            holder.binding.tvAwayName.setText(userBeanAway.getName_simply());
        } else {
            holder.binding.tvAwayName.setText("");
        }
        if (!TextUtils.isEmpty(userBeanAway.getPlayer_location())) {
            holder.binding.tvAwayNumber.setText(userBeanAway.getPlayer_number() + "号 " + positionName(awayFormation, userBeanAway.getPlayer_location()));
        } else {
            if (!TextUtils.isEmpty(userBeanAway.getPlayer_number())) {
                holder.binding.tvAwayNumber.setText(userBeanAway.getPlayer_number() + "号");
            } else {
                holder.binding.tvAwayNumber.setText("");
            }
        }

        holder.binding.tvAwayEventTime98.setVisibility(View.GONE);
        holder.binding.tvAwayEventTime97.setVisibility(View.GONE);
        holder.binding.tvAwayEventCount1.setVisibility(View.GONE);
        holder.binding.tvAwayEventCount1.setText("");
        holder.binding.tvAwayEventCount2.setVisibility(View.GONE);
        holder.binding.tvAwayEventCount2.setText("");
        holder.binding.tvAwayEventCount3.setVisibility(View.GONE);
        holder.binding.tvAwayEventCount3.setText("");
        List<MatchGroupData.DataBean.PlayerEventDBean> listAway = userBeanAway.getPlayer_event();
        if (listAway != null && listAway.size() > 0) {
            int countYellow = 0;
            int countRed = 0;
            int countGoal = 0;

            for (int j = 0; j < listAway.size(); j++) {
                MatchGroupData.DataBean.PlayerEventDBean playerEventDBean = listAway.get(j);
                if ("98".equals(playerEventDBean.getType())) {
                    holder.binding.tvAwayEventTime98.setVisibility(View.VISIBLE);
                    holder.binding.tvAwayEventTime98.setText(playerEventDBean.getTime());
                } else if ("97".equals(playerEventDBean.getType())) {
                    holder.binding.tvAwayEventTime97.setVisibility(View.VISIBLE);
                    holder.binding.tvAwayEventTime97.setText(playerEventDBean.getTime());
                } else if ("1".equals(playerEventDBean.getType())) {
                    countGoal++;
                    holder.binding.tvAwayEventCount1.setVisibility(View.VISIBLE);
                    if (countGoal > 1) {
                        holder.binding.tvAwayEventCount1.setText(String.valueOf(countGoal));
                    }
                } else if ("2".equals(playerEventDBean.getType())) {
                    countRed++;
                    holder.binding.tvAwayEventCount2.setVisibility(View.VISIBLE);
                    if (countRed > 1) {
                        holder.binding.tvAwayEventCount2.setText(String.valueOf(countRed));
                    }
                } else if ("3".equals(playerEventDBean.getType())) {
                    countYellow++;
                    holder.binding.tvAwayEventCount3.setVisibility(View.VISIBLE);
                    if (countYellow > 1) {
                        holder.binding.tvAwayEventCount3.setText(String.valueOf(countYellow));
                    }
                }
            }
        }

        // Tapping does nothing unless the player has a redirect URL. The empty UserBean used for
        // padding rows has none, so blank cells don't open a page. The tracking call runs before
        // the web screen is started.
        holder.binding.homePlayerLayout.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(userBeanHome.getRedrict_url())) {
                CaiboApp.getInstance().trackHdEventWithLabel("match_team_detail_to_player", matchId);
                holder.binding.homePlayerLayout.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(holder.binding.homePlayerLayout.getContext(), userBeanHome.getRedrict_url(), "1"));
            }
        });

        // The away listener borrows the home layout's context for the intent, which is the same
        // Context both views live in.
        holder.binding.awayPlayerLayout.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(userBeanAway.getRedrict_url())) {
                CaiboApp.getInstance().trackHdEventWithLabel("match_team_detail_to_player", matchId);
                holder.binding.homePlayerLayout.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(holder.binding.homePlayerLayout.getContext(), userBeanAway.getRedrict_url(), "1"));
            }
        });

    }
}
