/*
 * Backs a grid of name choices read from LotteryChooseData with a single selection index. Each
 * bind marks a row selected when its position equals that index. A tap stores the new index,
 * rebinds every row through notifyDataSetChanged and only then tells the listener, so the listener
 * already sees the new getSelection. The index starts at 0, so the first row shows as selected
 * until set otherwise.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.caibodata.LotteryChooseData;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.OnItemClickListener;

import java.util.List;

/**
 * The choices of the drop-down grid. One choice is selected at a time; tapping one selects it
 * and reports its position to the listener.
 */
public class LotteryChooseAdapter extends RecyclerView.Adapter<LotteryChooseAdapter.ChoiceHolder> {

    private final Context context;
    private final List<LotteryChooseData> data;
    private final OnItemClickListener listener;
    private int selection;

    public LotteryChooseAdapter(Context context, List<LotteryChooseData> data, OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    public int getSelection() {
        return selection;
    }

    /**
     * There is no bounds check: an index outside the list leaves every row unselected.
     */
    public void setSelection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChoiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoiceHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_popwindow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceHolder holder, int position) {
        holder.nameView.setText(data.get(position).getName());
        holder.nameView.setSelected(position == selection);
        holder.itemView.setOnClickListener(v -> {
            // The holder's current adapter position is read at tap time instead of the bound
            // position, which may be out of date once items have moved without a rebind.
            int pos = holder.getAdapterPosition();
            setSelection(pos);
            if (listener != null) {
                listener.onclick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ChoiceHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        ChoiceHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.choose_name_tv);
        }
    }
}
