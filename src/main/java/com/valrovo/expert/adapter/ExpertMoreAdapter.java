/*
 * Lists expert entries in a RecyclerView as one plain TextView row each. Each row shows the
 * nickname, the article title and the league name, separated by two spaces. Rows are created
 * padded in onCreateViewHolder and given text in onBindViewHolder, with no click handling. The
 * count comes from source(), so a null list shows as empty. The context and from fields set by the
 * constructor are not read by the shown methods.
 */
package com.valrovo.expert.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valrovo.expert.data.ExpertListMoreData;
import java.util.Collections;
import java.util.List;

/**
 * Shows one line per item: its main fields.
 */
public class ExpertMoreAdapter extends RecyclerView.Adapter<ExpertMoreAdapter.RowHolder> {
    private Context context;
    private List<ExpertListMoreData.ResultBean.DataBean> experts;
    private String from;

    public ExpertMoreAdapter(Context context, List<ExpertListMoreData.ResultBean.DataBean> experts, String from) {
        this.context = context;
        this.experts = experts;
        this.from = from;
    }

    /**
     * Returns experts, or an immutable empty list when it is null, so getItemCount never
     * dereferences a null list.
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
     * Builds "nickname  title  league", replacing null fields with "": nickname "E", title "T" and
     * league null gives "E  T  ". A null element yields "null".
     */
    private static String textOf(Object item) {
        if (item instanceof ExpertListMoreData.ResultBean.DataBean) {
            ExpertListMoreData.ResultBean.DataBean bean = (ExpertListMoreData.ResultBean.DataBean) item;
            return nullToEmpty(bean.getEXPERTS_NICK_NAME()) + "  " + nullToEmpty(bean.getArticleTitle()) + "  " + nullToEmpty(bean.getLeagueName());
        }
        return String.valueOf(item);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = newRow(parent.getContext());
        // Rows stretch to the parent's width and wrap their text's height.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(textView);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, final int position) {
        // Sets only the text; no listener is attached.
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
        // The padding is 12 dp in whole pixels, truncated: density 2.625 gives 31 (31.5
        // truncated).
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(0xff333333);
        return textView;
    }
}
