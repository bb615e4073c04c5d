/*
 * Lists search history strings, one TextView row each, and reports taps and long presses to a
 * single listener field. A tap passes the row's string to onItemClick. A long press calls onDelete
 * only when the listener also implements OnHistoryListener, whose default onItemClick forwards to
 * onSelect. getData, setData and setOnHistoryListener just call the history and listener
 * accessors. The list is held by reference, so setHistoryList and setData only swap it.
 */
package com.sylevo.cp365.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylevo.know.R;

import java.util.ArrayList;

public class SearchHistoryAdapter extends RecyclerView.Adapter{
    ArrayList<String> historyList;
    OnHistoryItemClickListener listener;
    public SearchHistoryAdapter(ArrayList<String> historyList){
        this.historyList = historyList;
    }

    public ArrayList<String> getHistoryList() {
        return historyList;
    }

    public void setListener(OnHistoryItemClickListener listener) {
        this.listener = listener;
    }

    public void setHistoryList(ArrayList<String> historyList){
        this.historyList = historyList;
    }
    @Override
    public int getItemCount() {
        return historyList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof HistoryHolder){
            HistoryHolder history = (HistoryHolder) holder;
            history.tv_content.setText(historyList.get(position));
            // The click handler reads historyList at the captured position when the tap happens,
            // so it indexes whatever list the adapter holds at that moment.
            history.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps do nothing.
                    if(listener != null){
                        listener.onItemClick(historyList.get(position));
                    }
                }
            });
            history.itemView.setOnLongClickListener(view -> {
                // A listener that is only an OnHistoryItemClickListener returns false here, so the
                // long press is not consumed and the view's normal long-click handling goes on.
                if (listener instanceof OnHistoryListener) {
                    ((OnHistoryListener) listener).onDelete(historyList.get(position));
                    return true;
                }
                return false;
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryHolder holder = new HistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchhistory,parent,false));
        return holder;
    }

    static class HistoryHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.historyitem_tv_content)
        TextView tv_content;
        public HistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnHistoryItemClickListener{
        void onItemClick(String content);
    }

    /**
     * Tap selects a keyword; a long press deletes it.
     */
    public interface OnHistoryListener extends OnHistoryItemClickListener {
        void onDelete(String content);

        void onSelect(String content);

        /**
         * Routes taps to onSelect, so implementers handle tap and long press through onSelect and
         * onDelete alone.
         */
        @Override
        default void onItemClick(String content) {
            onSelect(content);
        }
    }

    public void setOnHistoryListener(OnHistoryListener listener) {
        setListener(listener);
    }

    public ArrayList<String> getData() {
        return getHistoryList();
    }

    public void setData(ArrayList<String> historyList) {
        setHistoryList(historyList);
    }
}
