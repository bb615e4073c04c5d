/*
 * Keeps its own list of items that grows a page at a time through addAll and is emptied by clear;
 * both calls redraw the list. getView shows each item in a single padded TextView whose text
 * depends on the item's runtime class. A SearchSpecialistScheme shows nickname and order id, a
 * LeastMatchDetailInfo.PlanListInfo shows nickname and recommend title, and anything else shows
 * String.valueOf. T has no bound, so one adapter can hold either bean type.
 */
package com.valrovo.expert.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.data.LeastMatchDetailInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows one line per item: its main fields.
 */
public class RecommendSchemeAdapter<T> extends BaseAdapter {
    private Context context;
    private String source;
    private final List<T> schemes = new ArrayList<>();

    public RecommendSchemeAdapter(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    /**
     * Appends one page of plans and redraws.
     */
    public void addAll(List<? extends T> items) {
        // The page's elements are copied into the adapter's own list, so later changes to the
        // caller's list do not show here. A null page throws NullPointerException before any
        // redraw.
        schemes.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        schemes.clear();
        notifyDataSetChanged();
    }

    /**
     * getCount and getItem both read through this, so they always agree on the list they use.
     */
    private List<?> source() {
        if (schemes != null) {
            return schemes;
        }
        return Collections.emptyList();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * The checks run in order. An item that matches neither bean type, including a null element,
     * shows String.valueOf: "null" for null.
     */
    private static String textOf(Object item) {
        if (item instanceof SearchSpecialistScheme) {
            SearchSpecialistScheme bean = (SearchSpecialistScheme) item;
            // Missing fields become "", so a scheme with no nickname and order id "A1" reads "
            // A1".
            return nullToEmpty(bean.getEXPERTS_NICK_NAME()) + "  " + nullToEmpty(bean.getER_AGINT_ORDER_ID());
        }
        if (item instanceof LeastMatchDetailInfo.PlanListInfo) {
            LeastMatchDetailInfo.PlanListInfo plan = (LeastMatchDetailInfo.PlanListInfo) item;
            return nullToEmpty(plan.getExpertsNickName()) + "  " + nullToEmpty(plan.getRecommend_title());
        }
        return String.valueOf(item);
    }

    @Override
    public int getCount() {
        return source().size();
    }

    @Override
    public Object getItem(int position) {
        return source().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows from newRow are TextViews, so recycled rows are reused; any other view type gets a
        // new row.
        TextView textView = convertView instanceof TextView
                ? (TextView) convertView : newRow(parent.getContext());
        textView.setText(textOf(getItem(position)));
        return textView;
    }

    private static TextView newRow(Context context) {
        TextView textView = new TextView(context);
        // 12 dp in pixels; for example, density 2.0 gives 24 px padding on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(0xff333333);
        return textView;
    }
}
