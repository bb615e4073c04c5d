/*
 * Lists plan infos in a RecyclerView as one plain TextView row each. Each row shows the expert
 * nickname, the recommend title and the league short name, separated by two spaces.
 * onCreateViewHolder creates the padded row and onBindViewHolder sets its text, with no click
 * handling. The count comes from source(), which substitutes an empty list for null. lotterySource
 * is stored by the constructor but not read by the shown methods.
 */
package com.valrovo.expert.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valrovo.expert.data.LeastMatchDetailInfo;
import java.util.Collections;
import java.util.List;

/**
 * Shows one line per item: its main fields.
 */
public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.RowHolder> {
    private List<LeastMatchDetailInfo.PlanListInfo> plans;
    private String lotterySource;

    public PlanListAdapter(List<LeastMatchDetailInfo.PlanListInfo> plans, String lotterySource) {
        this.plans = plans;
        this.lotterySource = lotterySource;
    }

    /**
     * Returns plans, or an immutable empty list when plans is null, so getItemCount reports 0
     * instead of failing.
     */
    private List<?> source() {
        if (plans != null) {
            return plans;
        }
        return Collections.emptyList();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Concatenates nickname, title and league with two spaces, nulls shown as "": nickname null,
     * title "T" and league "L" gives "  T  L". A null element becomes "null".
     */
    private static String textOf(Object item) {
        if (item instanceof LeastMatchDetailInfo.PlanListInfo) {
            LeastMatchDetailInfo.PlanListInfo bean = (LeastMatchDetailInfo.PlanListInfo) item;
            return nullToEmpty(bean.getExpertsNickName()) + "  " + nullToEmpty(bean.getRecommend_title()) + "  " + nullToEmpty(bean.getLeagueNameSimply());
        }
        return String.valueOf(item);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = newRow(parent.getContext());
        // Rows span the parent's width and wrap their text's height.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(textView);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, final int position) {
        // Text only; the row gets no click listener.
        holder.textView.setText(textOf(source().get(position)));
    }

    @Override
    public int getItemCount() {
        return source().size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        RowHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    private static TextView newRow(Context context) {
        TextView textView = new TextView(context);
        // 12 dp is converted to pixels and truncated, so density 1.75 gives 21 and density 3.0
        // gives 36.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(0xff333333);
        return textView;
    }
}
