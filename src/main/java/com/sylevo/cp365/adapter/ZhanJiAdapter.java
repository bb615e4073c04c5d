/*
 * Renders a list of matches, one row per HistoryBattleListData entry: time and league, team names,
 * full and half-time score, then rangfen, daxiao and jiaoqiu columns. In modes below 100 the host
 * is shown first and all columns appear. In other modes host and guest swap places, the jiaoqiu
 * column gets zero weight and rangfen reads getHandicap instead of getPanlu. A preference read
 * once in the constructor can hide the last three columns. setData fills the list and creates the
 * StyledTextParser used for score and corner text, and setTeamId picks which team's name and
 * result are highlighted.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.LayoutFightValueBinding;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.corelib.http.bean.HistoryBattleListData;

import app.util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.StyledTextParser;

import java.util.ArrayList;
import java.util.List;

public class ZhanJiAdapter extends RecyclerView.Adapter<ZhanJiAdapter.FightViewHolder> {

    /**
     * The adapter owns this list: setData copies entries into it rather than keeping the caller's
     * list.
     */
    private List<HistoryBattleListData.DataBean.DataListBean> battles = new ArrayList<>();
    private boolean hideAnalysis;
    private int mode;
    private String teamId;

    public ZhanJiAdapter(int mode, String userId) {
        this.mode = mode;
        // The key_match_analyse_hide preference is read only here, so a later change takes effect
        // only in a new adapter.
        hideAnalysis = PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance().getApplicationContext(), "key_match_analyse_hide", false);
    }

    @NonNull
    @Override
    public FightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutFightValueBinding binding = LayoutFightValueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FightViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FightViewHolder holder, int position) {
        LinearLayout.LayoutParams layoutPlayTimeParams = (LinearLayout.LayoutParams) holder.binding.playTime.getLayoutParams();
        LinearLayout.LayoutParams layoutMatchInfoParams = (LinearLayout.LayoutParams) holder.binding.matchInfo.getLayoutParams();
        LinearLayout.LayoutParams layoutRangfenParams = (LinearLayout.LayoutParams) holder.binding.rangfen.getLayoutParams();
        LinearLayout.LayoutParams layoutDaxiaoParams = (LinearLayout.LayoutParams) holder.binding.daxiao.getLayoutParams();
        LinearLayout.LayoutParams layoutJiaoqiuParams = (LinearLayout.LayoutParams) holder.binding.jiaoqiu.getLayoutParams();
        // Weights split the row width. Below mode 100 the five columns get 80:166:40:40:40, so
        // match info takes 166/366 of the width. Other modes give jiaoqiu 0 and match info 183.
        if (mode < 100) {
            layoutPlayTimeParams.weight = 80;
            layoutMatchInfoParams.weight = 166;
            layoutRangfenParams.weight = 40;
            layoutDaxiaoParams.weight = 40;
            layoutJiaoqiuParams.weight = 40;
        } else {
            layoutPlayTimeParams.weight = 80;
            layoutMatchInfoParams.weight = 183;
            layoutRangfenParams.weight = 40;
            layoutDaxiaoParams.weight = 40;
            layoutJiaoqiuParams.weight = 0;
        }
        // The hide preference overrides both layouts, leaving only time and match info at 115:245.
        if (hideAnalysis) {
            layoutPlayTimeParams.weight = 115;
            layoutMatchInfoParams.weight = 245;
            layoutRangfenParams.weight = 0;
            layoutDaxiaoParams.weight = 0;
            layoutJiaoqiuParams.weight = 0;
        }
        // Even positions get white and odd positions light grey, so the rows alternate.
        if (position % 2 == 0) {
            holder.binding.rootView.setBackgroundColor(Color.WHITE);
        } else {
            holder.binding.rootView.setBackgroundColor(0xfff9f9f9);
        }
        HistoryBattleListData.DataBean.DataListBean dataListBean = battles.get(position);
        holder.binding.playTime.setText(dataListBean.getMatch_time() + "\n" + dataListBean.getLeague_name());
        if (mode < 100) {
            holder.binding.hostName.setText(dataListBean.getHost_name());
            holder.binding.guestName.setText(dataListBean.getGuest_name());
            // When no team id is set, names keep the layout's text color. Otherwise only the name
            // whose id equals teamId is dark and the other is grey.
            if (!TextUtils.isEmpty(teamId)) {
                if (teamId.equals(dataListBean.getHost_id())) {
                    holder.binding.hostName.setTextColor(0xff333333);
                } else {
                    holder.binding.hostName.setTextColor(0xff999999);
                }
                if (teamId.equals(dataListBean.getGuest_id())) {
                    holder.binding.guestName.setTextColor(0xff333333);
                } else {
                    holder.binding.guestName.setTextColor(0xff999999);
                }
            }

            // Line one is the full-time score, a 12-size span colored by scoreColor. Line two is
            // the half-time score in plain text. spanHelper exists only after setData, which is
            // also the only way rows come to exist.
            holder.binding.match.setText(spanHelper.parse(spanHelper.wrapSized(scoreColor(dataListBean.getHost_goal(), dataListBean.getGuest_goal(), dataListBean.getHost_id(), dataListBean.getGuest_id()), DisplayUtils.fontSizeToPx(12), dataListBean.getHost_goal() + ":" + dataListBean.getGuest_goal())
                    + "\n" + dataListBean.getHost_goal_half() + ":" + dataListBean.getGuest_goal_half()));
            if (!TextUtils.isEmpty(dataListBean.getYp_handicap())) {
                holder.binding.rangfen.setText(dataListBean.getYp_handicap() + "\n" + dataListBean.getPanlu());
                // The text color follows the word in getPanlu, through resultColor.
                holder.binding.rangfen.setTextColor(resultColor(dataListBean.getPanlu()));
            } else {
                holder.binding.rangfen.setText("-");
            }
            if (!TextUtils.isEmpty(dataListBean.getDxq_handicap())) {
                holder.binding.daxiao.setText(dataListBean.getDxq_handicap() + "\n" + dataListBean.getHandicap_bs());
                holder.binding.daxiao.setTextColor(overUnderColor(dataListBean.getHandicap_bs()));
            } else {
                holder.binding.daxiao.setText("-");
            }

            if (TextUtils.isEmpty(dataListBean.getCorner_all())) {
                holder.binding.jiaoqiu.setText("-");
            } else {
                holder.binding.jiaoqiu.setText(spanHelper.parse(spanHelper.wrapSized("#333333", DisplayUtils.fontSizeToPx(12), dataListBean.getCorner_all())
                        + "\n" + dataListBean.getHost_corner() + "-" + dataListBean.getGuest_corner()));
            }
        } else {
            // Here the host fields go to the guestName view and the guest fields to hostName, so
            // the row reads from the other side. Score, half-time score and highlight arguments
            // are swapped to match.
            holder.binding.guestName.setText(dataListBean.getHost_name());
            holder.binding.hostName.setText(dataListBean.getGuest_name());
            if (!TextUtils.isEmpty(teamId)) {
                if (teamId.equals(dataListBean.getGuest_id())) {
                    holder.binding.hostName.setTextColor(0xff333333);
                } else {
                    holder.binding.hostName.setTextColor(0xff999999);
                }
                if (teamId.equals(dataListBean.getHost_id())) {
                    holder.binding.guestName.setTextColor(0xff333333);
                } else {
                    holder.binding.guestName.setTextColor(0xff999999);
                }
            }
            holder.binding.match.setText(spanHelper.parse(spanHelper.wrapSized(scoreColor(dataListBean.getGuest_goal(), dataListBean.getHost_goal(), dataListBean.getGuest_id(), dataListBean.getHost_id()), DisplayUtils.fontSizeToPx(12), dataListBean.getGuest_goal() + ":" + dataListBean.getHost_goal())
                    + "\n" + dataListBean.getGuest_goal_half() + ":" + dataListBean.getHost_goal_half()));
            if (!TextUtils.isEmpty(dataListBean.getYp_handicap())) {
                // In this mode the result word comes from getHandicap instead of getPanlu, and
                // there is no corner column.
                holder.binding.rangfen.setText(dataListBean.getYp_handicap() + "\n" + dataListBean.getHandicap());
                holder.binding.rangfen.setTextColor(resultColor(dataListBean.getHandicap()));
            } else {
                holder.binding.rangfen.setText("-");
            }
            if (!TextUtils.isEmpty(dataListBean.getDxq_handicap())) {
                holder.binding.daxiao.setText(dataListBean.getDxq_handicap() + "\n" + dataListBean.getHandicap_bs());
                holder.binding.daxiao.setTextColor(overUnderColor(dataListBean.getHandicap_bs()));
            } else {
                holder.binding.daxiao.setText("-");
            }
        }
        holder.binding.matchInfo.setOnClickListener(v -> {
            // Opens match analysis with 1 for modes below 100 and with 2 otherwise.
            MatchAnalysisActivity.start(holder.binding.matchInfo.getContext(), mode < 100 ? 1 : 2, dataListBean.getPlay_id());
        });
    }

    @Override
    public int getItemCount() {
        if (battles == null) {
            return 0;
        }
        return battles.size();
    }

    public void setData(List<HistoryBattleListData.DataBean.DataListBean> data) {
        battles.clear();
        battles.addAll(data);
        // A new parser is created on each data load. This method does not redraw rows on its own.
        spanHelper = new StyledTextParser();
    }

    static class FightViewHolder extends RecyclerView.ViewHolder {
        private final LayoutFightValueBinding binding;

        public FightViewHolder(@NonNull LayoutFightValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Colors the score from the highlighted team's side. When teamId equals the first id, more
     * goals give "#FF647B", fewer give "#639DFA" and a draw gives "#69BE6D". When teamId equals
     * the second id, the first two colors swap. Goals that fail to parse count as 0, and "#999999"
     * is returned when teamId matches neither id. Example: 2:1 with teamId as the first id gives
     * "#FF647B".
     */
    private String scoreColor(String host_goal, String guest_goal, String host_id, String guest_id) {
        if (host_id.equals(teamId)) {
            if (NumberParser.parseIntSafe(host_goal, 0) > NumberParser.parseIntSafe(guest_goal, 0))
                return "#FF647B";
            else if (NumberParser.parseIntSafe(host_goal, 0) < NumberParser.parseIntSafe(guest_goal, 0))
                return "#639DFA";
            else
                return "#69BE6D";
        } else if (guest_id.equals(teamId)) {
            if (NumberParser.parseIntSafe(host_goal, 0) > NumberParser.parseIntSafe(guest_goal, 0))
                return "#639DFA";
            else if (NumberParser.parseIntSafe(host_goal, 0) < NumberParser.parseIntSafe(guest_goal, 0))
                return "#FF647B";
            else
                return "#69BE6D";
        }
        return "#999999";
    }

    private int resultColor(String result) {
        // Only the exact strings 赢 and 输 get the two highlight colors. Anything else, including
        // null, gets 0xff666666.
        if ("赢".equals(result)) return 0xffce160e;
        else if ("输".equals(result)) return 0xff639dfa;
        return 0xff666666;
    }

    private int overUnderColor(String bs) {
        // In the same way, 大 and 小 map to the same two colors and anything else to 0xff666666.
        if ("大".equals(bs)) return 0xffce160e;
        if ("小".equals(bs)) return 0xff639dfa;
        return 0xff666666;
    }

    private StyledTextParser spanHelper;

    /**
     * Only rows bound after this call use the new id.
     */
    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
