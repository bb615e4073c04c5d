/*
 * Renders a standings table from a list of score rows, with group badges, titles, colored bands
 * and an optional footer note. Each row is compared with the one before it, and a qualification
 * badge or title is shown only where its value changes, so each appears at the start of its run.
 * When remarks are non-empty, getItemCount adds one row past the scores. That extra row binds with
 * no bean and, like any row whose group name equals a fixed marker string, hides the table
 * content. leagueType decides which stats the columns show, and footerType 0 allows the footer
 * text under the last row.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.ItemRvScoreboardWorldcupBinding;
import com.sylevo.cp365.caibodata.ScoreRankData;
import com.sylevo.cp365.customview.CircleImageView;
import com.valrovo.expert.data.LeagueScoreData;

import app.util.ImageUtils;

import java.util.List;

public class WorldcupScoreRankAdapter extends RecyclerView.Adapter<WorldcupScoreRankAdapter.ScoreViewHolder> {

    /**
     * Rows are read by index and compared with the previous index, so the list order decides where
     * badges and titles appear.
     */
    private List<LeagueScoreData.DataBean.ScoreGroupListBean.ScoreListBean> scores;
    private List<ScoreRankData.DatasEntity.ColorRemarkEntity> remarks;
    private OnItemClickListener itemClickListener;
    /**
     * Shown under the last row only when footerType is 0 and this text is non-empty.
     */
    private String footerText = "";
    private int footerType = 0;
    private String leagueType;

    @NonNull
    @Override
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvScoreboardWorldcupBinding binding = ItemRvScoreboardWorldcupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        // Reset on every bind because holders are recycled and only the last row turns the footer
        // back on.
        holder.binding.contentRl.setVisibility(View.GONE);
        LeagueScoreData.DataBean.ScoreGroupListBean.ScoreListBean bean;
        // Positions at or past the end of scores, such as the extra row added for remarks, bind
        // with no bean.
        if (position < scores.size()) {
            bean = scores.get(position);
        } else {
            bean = null;
        }
        // Rows with no bean, or with the fixed marker string as their group name, go to the branch
        // below that hides the badge, title and table content.
        if (bean != null && !"!@#$%^&*123".equals(bean.getGroupName())) {

            holder.binding.scoreboardDivider.setVisibility(View.VISIBLE);
            // White is set first so a recycled row does not keep an earlier row's band color when
            // this row has none. A non-empty color must be a format Color.parseColor accepts, or
            // it throws.
            holder.binding.scoreboardItemContent.setBackgroundColor(Color.WHITE);
            if (!TextUtils.isEmpty(bean.getColor())) {
                holder.binding.scoreboardItemContent.setBackgroundColor(Color.parseColor(bean.getColor()));
            }
            // The badge and title start hidden and are turned on below only where this row begins
            // a new run.
            holder.binding.titleQualification.setVisibility(View.GONE);
            holder.binding.titleView.setVisibility(View.GONE);
            // The first row has no row before it, so it shows its badge and title whenever they
            // are non-empty, with white above the badge.
            if (position == 0) {
                if (!TextUtils.isEmpty(bean.getUpDownName())) {
                    holder.binding.scoreboardDivider.setVisibility(View.GONE);
                    holder.binding.titleQualificationTv.setText(bean.getUpDownName());
                    holder.binding.titleQualification.setVisibility(View.VISIBLE);
                    holder.binding.topBg.setBackgroundColor(Color.WHITE);
                    holder.binding.bottomBg.setBackgroundColor(TextUtils.isEmpty(bean.getColor()) ? Color.WHITE : Color.parseColor(bean.getColor()));
                    GradientDrawable drawable0 = (GradientDrawable) holder.binding.titleQualificationTv.getBackground();
                    // Tints the badge by changing the fill of its background drawable. The cast
                    // needs that background to be a GradientDrawable, and getUpDownColor must
                    // parse as a color whenever an up/down name is present.
                    drawable0.setColor(Color.parseColor(bean.getUpDownColor()));
                }
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    holder.binding.titleView.setVisibility(View.VISIBLE);
                    holder.binding.scoreboardTitle.setText(bean.getTitle());
                }
            } else {
                // A badge shows only where the up/down name changes. For names A, A, B the badge
                // appears on rows 0 and 2. The divider is hidden there so the badge separates the
                // two bands.
                if (!TextUtils.isEmpty(bean.getUpDownName()) && !bean.getUpDownName().equals(scores.get(position - 1).getUpDownName())) {
                    holder.binding.scoreboardDivider.setVisibility(View.GONE);
                    holder.binding.titleQualificationTv.setText(bean.getUpDownName());
                    holder.binding.titleQualification.setVisibility(View.VISIBLE);
                    holder.binding.bottomBg.setBackgroundColor(TextUtils.isEmpty(bean.getColor()) ? Color.WHITE : Color.parseColor(bean.getColor()));
                    GradientDrawable drawable0 = (GradientDrawable) holder.binding.titleQualificationTv.getBackground();
                    drawable0.setColor(Color.parseColor(bean.getUpDownColor()));
                    // topBg takes the previous row's color and bottomBg this row's color, so the
                    // area behind the badge continues the band above and the band below.
                    if (!TextUtils.isEmpty(scores.get(position - 1).getColor())) {
                        holder.binding.topBg.setBackgroundColor(Color.parseColor(scores.get(position - 1).getColor()));
                    } else {
                        holder.binding.topBg.setBackgroundColor(Color.WHITE);
                    }
                }
                // Titles follow the same rule: a title shows only where it differs from the
                // previous row's title.
                if (!TextUtils.isEmpty(bean.getTitle()) && !bean.getTitle().equals(scores.get(position - 1).getTitle())) {
                    holder.binding.titleView.setVisibility(View.VISIBLE);
                    holder.binding.scoreboardTitle.setText(bean.getTitle());
                }
            }
            if (position == scores.size()) {
                holder.binding.noteFlowLayout.setVisibility(View.VISIBLE);
                holder.binding.scoreboardItemContent.setVisibility(View.GONE);
                // Earlier children are cleared first so a recycled holder does not show the remark
                // entries twice.
                holder.binding.noteFlowLayout.removeAllViews();
                for (int i = 0; i < remarks.size(); i++) {
                    ScoreRankData.DatasEntity.ColorRemarkEntity remarkEntity = remarks.get(i);
                    View remarkChild = LayoutInflater.from(holder.binding.noteFlowLayout.getContext()).inflate(R.layout.colorremark_score_item, holder.binding.noteFlowLayout, false);
                    CircleImageView remarkImageView = (CircleImageView) remarkChild.findViewById(R.id.remark_label_iv);
                    TextView remarkTextView = (TextView) remarkChild.findViewById(R.id.remark_desc_tv);
                    remarkTextView.setText(remarkEntity.getRemark());
                    if (!TextUtils.isEmpty(remarkEntity.getColor())) {
                        // A remark with no color keeps the label image the inflated layout
                        // provides.
                        remarkImageView.setImageDrawable(new ColorDrawable(Color.parseColor(remarkEntity.getColor())));
                    }
                    holder.binding.noteFlowLayout.addView(remarkChild);
                    holder.binding.noteFlowLayout.requestLayout();
                }
            } else {
                holder.binding.noteFlowLayout.setVisibility(View.GONE);
                holder.binding.scoreboardItemContent.setVisibility(View.VISIBLE);
                holder.binding.tvNum.setText(bean.getRankSort());
                holder.binding.tvSai.setText(bean.getPlayCount());
                // With leagueType "1" the columns show win/tie/lost counts, goal/beGoal/winGoal
                // counts and score. Any other type shows win/lost counts, win rate and win diff.
                if ("1".equals(leagueType)) {
                    holder.binding.tvWin.setText(bean.getWinCount() + "/" + bean.getTieCount() + "/" + bean.getLostCount());
                    holder.binding.goalOrLose.setText(bean.getGoalCount() + "/" + bean.getBeGoalCount() + "/" + bean.getWinGoalCount());
                    holder.binding.tvScore.setText(bean.getScore());
                } else {
                    holder.binding.tvWin.setText(bean.getWinCount() + "/" + bean.getLostCount());
                    holder.binding.goalOrLose.setText(bean.getWinRate());
                    holder.binding.tvScore.setText(bean.getWinDiff());
                }

                holder.binding.tvTeamName.setText(bean.getTeamName());
                ImageUtils.loadImage(holder.binding.logoIv.getContext(), bean.getTeamImage(), holder.binding.logoIv, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                // A tap first reports the position to the listener, if one is set. It then opens
                // the team's page URL in CustomWebActivity when that URL is non-empty.
                holder.binding.scoreboardItemContent.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                    if (!TextUtils.isEmpty(bean.getTeamMsgUrl())) {
                        v.getContext().startActivity(CustomWebActivity.getNormalWithoutTitle(v.getContext(), bean.getTeamMsgUrl(), "1"));
                    }
                });
            }
        } else {
            // Rows without a usable bean hide the badge, title and stats row. The footer check
            // below still runs for them.
            holder.binding.titleQualification.setVisibility(View.GONE);
            holder.binding.titleView.setVisibility(View.GONE);
            holder.binding.scoreboardItemContent.setVisibility(View.GONE);
        }
        // The last position includes the extra remarks row. With 10 scores and some remarks there
        // are 11 items, so the footer goes under position 10.
        if (footerType == 0 && position == getItemCount() - 1) {
            if (!TextUtils.isEmpty(footerText)) {
                holder.binding.contentRl.setVisibility(View.VISIBLE);
                holder.binding.content.setText(footerText);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (scores == null) {
            return 0;
        }
        // With 10 scores and no remarks there are 10 rows. With at least one remark there are 11.
        if (remarks == null || remarks.size() == 0) {
            return scores.size();
        }
        return scores.size() + 1;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setFooterType(int footerType) {
        this.footerType = footerType;
    }

    public WorldcupScoreRankAdapter(List<LeagueScoreData.DataBean.ScoreGroupListBean.ScoreListBean> scores, String leagueType) {
        this.scores = scores;
        this.leagueType = leagueType;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only swaps the reference. Rows refresh only when the adapter is notified or rebound.
     */
    public void setScores(List<LeagueScoreData.DataBean.ScoreGroupListBean.ScoreListBean> scores) {
        this.scores = scores;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    static class ScoreViewHolder extends RecyclerView.ViewHolder {
        private final ItemRvScoreboardWorldcupBinding binding;

        public ScoreViewHolder(ItemRvScoreboardWorldcupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
