/*
 * Feeds a ListView with the win messages of the list it was given, stored as passed rather than
 * copied. Each row shows a message's username, its deal type and its money with 元 appended. A row
 * is inflated only when the ListView offers no recycled view.
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.cp365.caipiaodata.ActiveMsgData;
import com.sylevo.know.R;

import java.util.List;

/**
 * The rolling list of recent wins on the home page: who, what and how much.
 */
public class ActiveMsgAdapter extends BaseAdapter {

    private final List<ActiveMsgData.ActiveMsg> msgs;

    public ActiveMsgAdapter(List<ActiveMsgData.ActiveMsg> msgs) {
        this.msgs = msgs;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return msgs == null ? 0 : msgs.size();
    }

    @Override
    public Object getItem(int position) {
        return msgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attach false lets the row take its layout params from parent
            // without being added to it; a recycled convertView skips this and only has its three
            // texts overwritten below.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_msg, parent, false);
        }
        ActiveMsgData.ActiveMsg msg = msgs.get(position);
        ((TextView) convertView.findViewById(R.id.active_msg_user_tv)).setText(msg.username);
        ((TextView) convertView.findViewById(R.id.active_msg_type_tv)).setText(msg.dealtype);
        ((TextView) convertView.findViewById(R.id.active_msg_money_tv)).setText(msg.money + "元");
        return convertView;
    }
}
