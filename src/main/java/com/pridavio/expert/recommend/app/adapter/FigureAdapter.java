/*
 * ListView adapter for published number plans, showing one TextView line each. The type string
 * decides between the new and history lists in source(), which returns an empty list for null.
 * Count, item and view all go through source(). The context passed in is stored, but rows are
 * built from the parent's context.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.valrovo.expert.data.AlreadyFigureHis;
import com.valrovo.expert.data.AlreadyFigureNew;
import java.util.Collections;
import java.util.List;

/**
 * 已发布数字方案: the new plans for type "new", the history plans otherwise.
 */
public class FigureAdapter extends BaseAdapter {
    private String type;
    private Context context;
    private List<AlreadyFigureNew.ResultEntity.DataEntity> newList;
    private List<AlreadyFigureHis.ResultEntity.DataEntity> hisList;

    public FigureAdapter(String type, Context context, List<AlreadyFigureNew.ResultEntity.DataEntity> newList, List<AlreadyFigureHis.ResultEntity.DataEntity> hisList) {
        this.type = type;
        this.context = context;
        this.newList = newList;
        this.hisList = hisList;
    }

    private List<?> source() {
        // "new" has to match exactly, case included; "NEW" or null reads hisList.
        List<?> list = "new".equals(type) ? newList : hisList;
        return list == null ? Collections.<Object>emptyList() : list;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * New plans show the create time, price and issue; history plans show the recommend title,
     * close time and price. Both join their fields with two spaces and print nulls as empty text,
     * and any other object falls back to String.valueOf.
     */
    private static String textOf(Object item) {
        if (item instanceof AlreadyFigureNew.ResultEntity.DataEntity) {
            AlreadyFigureNew.ResultEntity.DataEntity bean = (AlreadyFigureNew.ResultEntity.DataEntity) item;
            return nullToEmpty(bean.getCreateTime()) + "  " + nullToEmpty(bean.getPrice()) + "  " + nullToEmpty(bean.getErIssue());
        }
        if (item instanceof AlreadyFigureHis.ResultEntity.DataEntity) {
            AlreadyFigureHis.ResultEntity.DataEntity bean = (AlreadyFigureHis.ResultEntity.DataEntity) item;
            return nullToEmpty(bean.getRecommendTitle()) + "  " + nullToEmpty(bean.getCloseTime()) + "  " + nullToEmpty(bean.getPrice());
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
        // A recycled view is reused only if it is a TextView; otherwise a new row is made.
        TextView textView = convertView instanceof TextView
                ? (TextView) convertView : newRow(parent.getContext());
        textView.setText(textOf(getItem(position)));
        return textView;
    }

    private static TextView newRow(Context context) {
        TextView textView = new TextView(context);
        // The padding is 12dp in pixels; on a density-1.5 screen that is 18 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(0xff333333);
        return textView;
    }
}
