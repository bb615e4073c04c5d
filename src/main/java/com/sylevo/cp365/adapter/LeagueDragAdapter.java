/*
 * Binds the chosen HdChannelData channels to draggable rows with a title, a delete icon and a drag
 * icon. The list, fixedCount and onItemRemoved come from CrazyBaseDragAdapter. The nested holder
 * starts with its icons hidden and is also reused by the two unsigned adapters, which keep them
 * hidden. Deleting is blocked while exactly one item remains, so this button cannot leave the list
 * empty.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.HdChannelData;

import drag.DragStarter;

public class LeagueDragAdapter extends CrazyBaseDragAdapter<HdChannelData.DataBean, LeagueDragAdapter.LeagueDragViewHolder> {

    public LeagueDragAdapter(DragStarter dragStarter) {
        super(dragStarter);
    }

    @Override
    public LeagueDragViewHolder onCreateViewHolder(final ViewGroup parent,
                                                   final int viewType) {
        // The row is inflated against parent for its layout parameters but not attached, since
        // RecyclerView adds it when laying out.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item_drag_layout, parent, false);
        return new LeagueDragViewHolder(itemView);
    }

    @Override
    protected void bindItem(final LeagueDragViewHolder holder, int position) {
        holder.titleView.setText(items.get(holder.getAdapterPosition()).getChannel_name());
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-item list shows a short toast asking to keep at least one entry and
                // returns before anything is removed.
                if(1 == items.size()){
                    Toast.makeText(v.getContext(),"最少保留一个赛事",Toast.LENGTH_SHORT).show();
                    return;
                }
                // getAdapterPosition is evaluated at click time, so after drags or removals the
                // click still refers to the row's current item rather than the position it was
                // bound at.
                onItemRemoved(holder.getAdapterPosition());
            }
        });
        // Rows whose bind position is below fixedCount are drawn in #999999 and later rows in
        // #333333; for fixedCount 3, rows 0 to 2 are gray.
        if (position < fixedCount) {
            holder.titleView.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.titleView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Also used by LeagueUnsignedAdapter and LeagueDataUnsignedAdapter, which call hideControls
     * on every bind.
     */
    public static class LeagueDragViewHolder extends CrazyBaseDragViewHolder {
        public TextView titleView;
        public ImageView deleteIcon;
        public ImageView dragIcon;

        public LeagueDragViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.channel_item_tv);
            deleteIcon = (ImageView) view.findViewById(R.id.channel_item_del);
            dragIcon = (ImageView) view.findViewById(R.id.channel_item_iv);

            // Delete and drag icons are hidden until showControls is called.
            deleteIcon.setVisibility(View.GONE);
            dragIcon.setVisibility(View.GONE);
        }

        /**
         * onItemSelected and onItemClear are empty, so a drag changes nothing in the row's look.
         */
        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

        @Override
        public void showControls() {
            deleteIcon.setVisibility(View.VISIBLE);
            dragIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideControls() {
            deleteIcon.setVisibility(View.GONE);
            dragIcon.setVisibility(View.GONE);
        }
    }
}
