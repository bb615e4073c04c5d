/*
 * Lists specialists to customise, one TextView row per entry showing only the expert name. getView
 * goes through getItem and source to textOf, reusing a passed TextView or creating one in newRow;
 * the class code set by setExpertClassCode is held separately from the rows.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.pridavio.expert.recommend.app.model.SpecialistCustomize;
import java.util.Collections;
import java.util.List;

/**
 * Shows one line per item: its main fields.
 */
public class SpecialistCustomizeAdapter extends BaseAdapter {
    private Context context;
    private List<SpecialistCustomize> experts;
    private String expertClassCode;

    public SpecialistCustomizeAdapter(Context context, List<SpecialistCustomize> experts) {
        this.context = context;
        this.experts = experts;
    }

    /**
     * With no expert list the adapter reports 0 rows.
     */
    private List<?> source() {
        if (experts != null) {
            return experts;
        }
        return Collections.emptyList();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * A null name renders as an empty row instead of "null".
     */
    private static String textOf(Object item) {
        if (item instanceof SpecialistCustomize) {
            SpecialistCustomize bean = (SpecialistCustomize) item;
            return nullToEmpty(bean.getEXPERTS_NAME());
        }
        // Other item types print through toString.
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
        // Any view that is not a TextView is replaced by a new row.
        TextView textView = convertView instanceof TextView
                ? (TextView) convertView : newRow(parent.getContext());
        textView.setText(textOf(getItem(position)));
        return textView;
    }

    /**
     * Styling is set only here, so recycled rows keep it unchanged.
     */
    private static TextView newRow(Context context) {
        TextView textView = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(0xff333333);
        return textView;
    }

    /**
     * Replaces the stored class code; row text comes from experts alone.
     */
    public void setExpertClassCode(String expertClassCode) {
        this.expertClassCode = expertClassCode;
    }
}
