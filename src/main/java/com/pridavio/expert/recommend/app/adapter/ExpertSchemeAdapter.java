/*
 * RecyclerView adapter that shows each SearchSpecialistScheme as one TextView row, with no click
 * handling on the rows. source() returns an empty list for a null schemes list, so getItemCount is
 * 0 and no rows are bound. onCreateViewHolder builds a plain row, and onBindViewHolder sets its
 * text from textOf.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import java.util.Collections;
import java.util.List;

/**
 * Shows one line per item: its main fields.
 */
public class ExpertSchemeAdapter extends RecyclerView.Adapter<ExpertSchemeAdapter.RowHolder> {
    private List<SearchSpecialistScheme> schemes;

    public ExpertSchemeAdapter(List<SearchSpecialistScheme> schemes) {
        this.schemes = schemes;
    }

    private List<?> source() {
        if (schemes != null) {
            return schemes;
        }
        return Collections.emptyList();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String textOf(Object item) {
        if (item instanceof SearchSpecialistScheme) {
            SearchSpecialistScheme bean = (SearchSpecialistScheme) item;
            // Shows the nick name and order id two spaces apart; a null nick name gives a line
            // that starts with those two spaces.
            return nullToEmpty(bean.getEXPERTS_NICK_NAME()) + "  " + nullToEmpty(bean.getER_AGINT_ORDER_ID());
        }
        return String.valueOf(item);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = newRow(parent.getContext());
        // Rows span the full width and are as tall as their text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(textView);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, final int position) {
        // The row text is replaced on every bind, so a recycled holder does not keep an earlier
        // scheme's line.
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
        // The padding is 12dp scaled by density, for example 24 px at density 2.0, and the text is
        // opaque dark grey.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(0xff333333);
        return textView;
    }
}
