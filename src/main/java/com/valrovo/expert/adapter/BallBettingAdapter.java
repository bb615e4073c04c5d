/*
 * Fills a RecyclerView with one plain TextView row per plan, showing the expert nickname and the
 * recommend title separated by two spaces. Tapping a row opens that plan's detail page.
 * onCreateViewHolder builds the padded row, and onBindViewHolder sets its text and click handler.
 * getItemCount sizes the list, and both it and onBindViewHolder read through source(), so a null
 * plan list behaves as an empty one.
 */
package com.valrovo.expert.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valrovo.expert.data.BallExpertPlanBean;
import com.valrovo.expert.ui.activity.BallPlanDetailActivity;
import java.util.Collections;
import java.util.List;

/**
 * Shows one line per item: its main fields.
 */
public class BallBettingAdapter extends RecyclerView.Adapter<BallBettingAdapter.RowHolder> {
    private List<BallExpertPlanBean.BallPlanEntity.DataBean> plans;
    private boolean showExpert;
    private OnPlanClickListener onPlanClickListener;

    public BallBettingAdapter(List<BallExpertPlanBean.BallPlanEntity.DataBean> plans) {
        this.plans = plans;
    }

    public BallBettingAdapter(List<BallExpertPlanBean.BallPlanEntity.DataBean> plans, boolean showExpert) {
        this.plans = plans;
        this.showExpert = showExpert;
    }

    public BallBettingAdapter(List<BallExpertPlanBean.BallPlanEntity.DataBean> plans, OnPlanClickListener onPlanClickListener) {
        this.plans = plans;
        this.onPlanClickListener = onPlanClickListener;
    }

    /**
     * Returns the plan list, or an immutable empty list when the constructor received null.
     * getItemCount then reports 0, so no row is bound and the direct plans.get in onBindViewHolder
     * is never reached with a null list.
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
     * Joins the fields with two spaces and turns null fields into empty strings: nickname "A" with
     * a null title gives "A  ". A null element fails the instanceof test and is shown as the text
     * "null".
     */
    private static String textOf(Object item) {
        if (item instanceof BallExpertPlanBean.BallPlanEntity.DataBean) {
            BallExpertPlanBean.BallPlanEntity.DataBean bean = (BallExpertPlanBean.BallPlanEntity.DataBean) item;
            return nullToEmpty(bean.getEXPERTS_NICK_NAME()) + "  " + nullToEmpty(bean.getRECOMMEND_TITLE());
        }
        return String.valueOf(item);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = newRow(parent.getContext());
        // Each row spans the parent's width and is only as tall as its wrapped text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(textView);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, final int position) {
        holder.textView.setText(textOf(source().get(position)));
        // A plan opens on its detail page.
        BallExpertPlanBean.BallPlanEntity.DataBean plan = plans.get(position);
        // A new listener is set on every bind and captures this position's plan, so a recycled row
        // opens the plan it currently shows. The intent carries the plan's order id and lottery
        // class code.
        holder.textView.setOnClickListener(v -> v.getContext().startActivity(BallPlanDetailActivity.newIntent(v.getContext(), plan.getER_AGINT_ORDER_ID(), plan.getLOTTEY_CLASS_CODE())));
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
        // Converts 12 density-independent pixels to pixels and truncates the result: density 1.5
        // gives 18 and density 2.75 gives 33. The same value is used on all four sides.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(0xff333333);
        return textView;
    }

    /**
     * 方案点击回调
     */
    public interface OnPlanClickListener {
    }
}
