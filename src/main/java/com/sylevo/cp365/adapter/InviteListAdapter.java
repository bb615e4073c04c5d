/*
 * Lists invited friends, each row showing the nickname and the creation time text as the data
 * gives them, with no formatting. The list is kept as passed, and a null list shows no rows.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.caibodata.ReceiveHome;
import com.sylevo.know.R;

import java.util.List;

/**
 * The friends the user invited, with the date each one joined.
 */
public class InviteListAdapter extends RecyclerView.Adapter<InviteListAdapter.InviteHolder> {

    private final List<ReceiveHome.InviteListEntity> invites;
    private final Context context;

    public InviteListAdapter(List<ReceiveHome.InviteListEntity> invites, Context context) {
        this.invites = invites;
        this.context = context;
    }

    @NonNull
    @Override
    public InviteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows inflate from the constructor's context; parent only supplies layout params, since
        // the view is not attached here.
        return new InviteHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteHolder holder, int position) {
        // RecyclerView passes a position between 0 and getItemCount - 1 of the current list.
        ReceiveHome.InviteListEntity invite = invites.get(position);
        holder.nameView.setText(invite.getNickName());
        holder.timeView.setText(invite.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return invites == null ? 0 : invites.size();
    }

    /**
     * Finds the name and time views once per holder, so each bind only sets text.
     */
    static class InviteHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView timeView;

        InviteHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.invite_name_tv);
            timeView = itemView.findViewById(R.id.invite_time_tv);
        }
    }
}
