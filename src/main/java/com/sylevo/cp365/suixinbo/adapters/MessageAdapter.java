/*
 * Shows chat messages in a list, one row per message: the row layout passed to the constructor is
 * inflated or reused and its message_content text set to the message summary.
 */
package com.sylevo.cp365.suixinbo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sylevo.caibo.R;

import java.util.List;

import im.sdk.live.chat.model.ChatMessageItem;

/**
 * The chat message list of the match page. Each row is the given layout with the message text
 * in message_content.
 */
public class MessageAdapter extends ArrayAdapter<ChatMessageItem> {

    private final int resourceId;

    public MessageAdapter(Context context, int resource, List<ChatMessageItem> objects) {
        super(context, resource, objects);
        resourceId = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as is and only new rows are inflated, so the layout must
        // contain message_content.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        TextView contentView = view.findViewById(R.id.message_content);
        ChatMessageItem item = getItem(position);
        // A null item shows empty text.
        contentView.setText(item != null ? item.getSummary() : "");
        return view;
    }
}
