/*
 * Drives an expandable sales list. Each month entry is a group row showing its month-day name, and
 * its day list supplies the child rows, each showing lottery class name and price. Group and child
 * rows both come from row(), which reuses a recycled TextView and pads groups 12 dp on the left
 * and children 24 dp, so days sit indented under their month. Ids are plain positions, and ids are
 * declared not stable.
 */
package com.valrovo.expert.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.model.SalesDetaliBean;

import java.util.List;

/**
 * 销量明细: a group per month (its name), its day entries as the children.
 */
public class SaleNumAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<SalesDetaliBean.ResultEntity.DataEntity> months;

    public SaleNumAdapter(Context context, List<SalesDetaliBean.ResultEntity.DataEntity> months) {
        this.context = context;
        this.months = months;
    }

    @Override
    public int getGroupCount() {
        return months == null ? 0 : months.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A month whose day list is null has no children, so getChild and getChildView are never
        // called for it.
        List<?> days = months.get(groupPosition).getMonthDayData();
        return days == null ? 0 : days.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return months.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // This does no null check of its own and relies on getChildrenCount having returned 0 for
        // a null day list.
        return months.get(groupPosition).getMonthDayData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the position within its group only, so the first child of every group has id
        // 0. This is allowed because hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private TextView row(View convertView, int leftDp) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // With density 2.0, a group row gets 24 px left padding and a child row 48 px; both get 20
        // px top and bottom and 24 px right.
        textView.setPadding((int) (leftDp * density), (int) (10 * density), (int) (12 * density), (int) (10 * density));
        return textView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView = row(convertView, 12);
        textView.setText(months.get(groupPosition).getMonthDayName());
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView textView = row(convertView, 24);
        SalesDetaliBean.ResultEntity.DataEntity.MonthDayDataBean sale = months.get(groupPosition).getMonthDayData().get(childPosition);
        // The class name and the price are joined with two spaces.
        textView.setText(sale.getLOTTERY_CLASS_NAME() + "  " + sale.getPRICE());
        return textView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets a tap on a day row reach the child-click listener.
        return true;
    }
}
