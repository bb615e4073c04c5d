/*
 * Builds one row per goal statistic, showing a goal count and, in modes 0 and 1, a lose count
 * beside it. mode decides whether the lose text is shown and which color set the goal background
 * uses. Each background also depends on whether its value is the string "0". Margins are written
 * on every bind, so a recycled row never keeps a gap meant for another position: rows 4 and 5 get
 * a 2-unit gap, scaled by DisplayUtils.scaleToPxRounded, and every other row gets zero.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemAnalyseGoalBinding;
import com.valrovo.corelib.http.bean.AnalyzeEventsData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;

import java.util.List;

public class AnalyseGoalAdapter extends DataBoundAdapter<ItemAnalyseGoalBinding> {
    private List<AnalyzeEventsData.DataBean.HostMapBean.DataListBean> goals;

    /**
     * 模式 0、1：显示失球；0、2：红色系，其余：蓝色系
     */
    private int mode;

    public AnalyseGoalAdapter(List<AnalyzeEventsData.DataBean.HostMapBean.DataListBean> goals, int mode) {
        super(R.layout.item_analyse_goal);
        this.goals = goals;
        this.mode = mode;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemAnalyseGoalBinding> holder, int position) {
        AnalyzeEventsData.DataBean.HostMapBean.DataListBean data = goals.get(position);
        holder.binding.goalText.setText(data.getGoal());

        // Both casts require the texts to sit directly inside a RelativeLayout. The params objects
        // are changed in place rather than replaced.
        RelativeLayout.LayoutParams goalParams = (RelativeLayout.LayoutParams) holder.binding.goalText.getLayoutParams();
        RelativeLayout.LayoutParams loseParams = (RelativeLayout.LayoutParams) holder.binding.loseText.getLayoutParams();

        if (0 == mode || 1 == mode) {
            holder.binding.loseText.setVisibility(View.VISIBLE);
            holder.binding.loseText.setText(data.getLose());

            if (0 == mode) {
                // "0".equals avoids an exception on a null goal; a null goal gets the second
                // color, like any nonzero value.
                holder.binding.goalText.setBackgroundColor("0".equals(data.getGoal()) ? 0xFFFFA3B0 : 0xFFFF647B);
            } else {
                holder.binding.goalText.setBackgroundColor("0".equals(data.getGoal()) ? 0xFF8DB7FB : 0xFF639DFA);
            }

            // The lose cell uses the same test: "0" gets one background, and any other value, null
            // included, gets the other.
            if ("0".equals(data.getLose())) {
                holder.binding.loseText.setBackgroundColor(0xFFD8D8D8);
            } else {
                holder.binding.loseText.setBackgroundColor(0xFFC5C5C5);
            }


            // Row 4 gets a 2-unit right margin and row 5 a 2-unit left margin, and every other row
            // has both set back to 0. The reset is needed because holders are recycled between
            // positions.
            if (4 == position) {
                goalParams.rightMargin = DisplayUtils.scaleToPxRounded(2);
                loseParams.rightMargin = DisplayUtils.scaleToPxRounded(2);

                goalParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
                loseParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
            } else if (5 == position) {
                goalParams.rightMargin = DisplayUtils.scaleToPxRounded(0);
                loseParams.rightMargin = DisplayUtils.scaleToPxRounded(0);

                goalParams.leftMargin = DisplayUtils.scaleToPxRounded(2);
                loseParams.leftMargin = DisplayUtils.scaleToPxRounded(2);
            } else {
                goalParams.rightMargin = DisplayUtils.scaleToPxRounded(0);
                loseParams.rightMargin = DisplayUtils.scaleToPxRounded(0);

                goalParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
                loseParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
            }
        } else {
            // With the lose text GONE, only the goal cell's margins are adjusted; loseParams is
            // read but never changed in this branch.
            holder.binding.loseText.setVisibility(View.GONE);
            // Mode 2 reuses mode 0's goal colors, and every other mode outside 0–2 (3 and up, or a
            // negative value) reuses mode 1's.
            if (2 == mode) {
                holder.binding.goalText.setBackgroundColor("0".equals(data.getGoal()) ? 0xFFFFA3B0 : 0xFFFF647B);
            } else {
                holder.binding.goalText.setBackgroundColor("0".equals(data.getGoal()) ? 0xFF8DB7FB : 0xFF639DFA);
            }

            if (4 == position) {
                goalParams.rightMargin = DisplayUtils.scaleToPxRounded(2);

                goalParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
            } else if (5 == position) {
                goalParams.rightMargin = DisplayUtils.scaleToPxRounded(0);

                goalParams.leftMargin = DisplayUtils.scaleToPxRounded(2);
            } else {
                goalParams.rightMargin = DisplayUtils.scaleToPxRounded(0);

                goalParams.leftMargin = DisplayUtils.scaleToPxRounded(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }
}
