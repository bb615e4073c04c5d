/*
 * Shows the chosen channels from HdChannelData as draggable rows, each with a title, a delete icon
 * and a drag icon. CrazyBaseDragAdapter supplies the items list, fixedCount and onItemRemoved, and
 * this class only builds and binds rows. The nested holder keeps both edit icons hidden until
 * showControls runs, and hideControls hides them again. The delete button refuses to act while one
 * item is left, so it can never empty the list.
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

public class LeagueDataDragAdapter extends CrazyBaseDragAdapter<HdChannelData.DataBean, LeagueDataDragAdapter.LeagueDragViewHolder> {

    public LeagueDataDragAdapter(DragStarter dragStarter) {
        super(dragStarter);
    }

    @Override
    public LeagueDragViewHolder onCreateViewHolder(final ViewGroup parent,
                                                   final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's size attributes resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item_drag_layout, parent, false);
        return new LeagueDragViewHolder(itemView);
    }

    @Override
    protected void bindItem(final LeagueDragViewHolder holder, int position) {
        holder.titleView.setText(items.get(holder.getAdapterPosition()).getChannel_name());
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a single item left, a short toast asks the user to keep at least one entry
                // and nothing is removed.
                if(1 == items.size()){
                    Toast.makeText(v.getContext(),"最少保留一个赛事",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The position is read from the holder when the click happens, not captured from
                // the bind argument, so a row that has moved since binding removes the item it now
                // shows.
                onItemRemoved(holder.getAdapterPosition());
            }
        });
        // Rows below fixedCount get the lighter #999999 text and the rest get #333333; with
        // fixedCount 2, rows 0 and 1 are gray and row 2 is dark.
        if (position < fixedCount) {
            holder.titleView.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.titleView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Only the two icons change visibility between the normal and edit states; the title is always
     * shown.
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

            // Edit icons start hidden. showControls and hideControls always toggle both
            // together.
            deleteIcon.setVisibility(View.GONE);
            dragIcon.setVisibility(View.GONE);
        }

        /**
         * Dragging causes no visual change, since onItemSelected and onItemClear are both empty.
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
