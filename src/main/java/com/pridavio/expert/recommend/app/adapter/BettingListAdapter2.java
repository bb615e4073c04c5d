/*
 * RecyclerView adapter that shows each new betting plan as one TextView row and reports long
 * presses by row position. source() returns an empty list when datas is null, so counting and
 * binding still work. onCreateViewHolder builds a row, and onBindViewHolder fills its text and
 * attaches its long-click handler. That handler reads the listener field only when a press
 * happens, so the listener can be set after rows are bound.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valrovo.expert.data.BettingNewReleased;
import java.util.Collections;
import java.util.List;

/**
 * Shows one line per item: its main fields.
 */
public class BettingListAdapter2 extends RecyclerView.Adapter<BettingListAdapter2.RowHolder> {
    private List<BettingNewReleased.ResultEntity.DataEntity> datas;
    private String lotteryClassCode;
    private String searchType;
    private OnItemLongClickListener onItemLongClickListener;

    public BettingListAdapter2(List<BettingNewReleased.ResultEntity.DataEntity> datas, String lotteryClassCode) {
        this.datas = datas;
        this.lotteryClassCode = lotteryClassCode;
    }

    private List<?> source() {
        if (datas != null) {
            return datas;
        }
        return Collections.emptyList();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Joins the title, close time and discount price with two spaces, printing null fields as
     * empty text; any other object goes through String.valueOf.
     */
    private static String textOf(Object item) {
        if (item instanceof BettingNewReleased.ResultEntity.DataEntity) {
            BettingNewReleased.ResultEntity.DataEntity bean = (BettingNewReleased.ResultEntity.DataEntity) item;
            return nullToEmpty(bean.getRecommend_title()) + "  " + nullToEmpty(bean.getCloseTime()) + "  " + nullToEmpty(bean.getDiscountPrice());
        }
        return String.valueOf(item);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = newRow(parent.getContext());
        // Rows span the list's full width and are as tall as their text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(textView);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, final int position) {
        holder.textView.setText(textOf(source().get(position)));
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true only when a listener is set marks the press as consumed; without
                // a listener, false leaves the press unhandled.
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                    return true;
                }
                return false;
            }
        });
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
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        // The padding is 12dp scaled by display density, for example 36 px at density 3.0, and the
        // text is opaque dark grey.
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(0xff333333);
        return textView;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * Replaces the long-press listener; rows that are already bound use the new one on their next
     * press, because onLongClick reads this field each time.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
