/*
 * Shows a goal scorer list in which each row gets a rank, the player and team names, the goal
 * total and a circular player picture loaded with Glide. onCreateViewHolder and onBindViewHolder
 * delegate to createShooterHolder and bindViewHolder, which inflate item_shooter_list and fill it
 * from the shooters entry at the same position. The context given at construction serves both
 * Glide and the resources that build the round drawable.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylevo.cp365.caibodata.ShooterData;
import com.sylevo.know.R;

import java.util.List;

public class ShooterListAdapter extends RecyclerView.Adapter {
    private List<ShooterData.ShootersBean> shooters;
    private Context context;

    public ShooterListAdapter(List<ShooterData.ShootersBean> shooters, Context context) {
        this.shooters = shooters;
        this.context = context;
    }

    public ScoreRankViewHolder createShooterHolder(ViewGroup parent, int viewType) {
        return new ScoreRankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shooter_list, parent, false));
    }


    public void bindViewHolder(final ScoreRankViewHolder holder, int position) {
        ShooterData.ShootersBean data = shooters.get(position);
        // A null entry leaves the row untouched, so a recycled holder keeps the text and picture
        // it showed before.
        if (data == null) return;
        // The rank comes from the position, not the data: position 0 shows "1", so the list must
        // already be in rank order.
        holder.rank.setText((position + 1) + "");
        holder.tv_player_name.setText(data.getPlayerName());
        holder.tv_team_name.setText(data.getTeamName());
        holder.tv_goals.setText(data.getTotalGoal());

        // Load the player picture as a bitmap and show it cropped to a circle
        Glide.with(context)
                .asBitmap()
                .load(data.getPlayerImage())
                .placeholder(R.drawable.icon_player_default)
                .error(R.drawable.icon_player_default)
                .centerCrop()
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(holder.iv_player_pic) {
                    // Overrides the default setResource so the decoded, center-cropped bitmap is
                    // wrapped in a circular RoundedBitmapDrawable instead of being shown square.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.iv_player_pic.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty and gives no rows.
        return shooters == null ? 0 : shooters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ScoreRankViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createShooterHolder(parent, viewType);
    }

    static class ScoreRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_rank)
        TextView rank;
        @BindView(R.id.id_player_name)
        TextView tv_player_name;
        @BindView(R.id.id_player_pic)
        ImageView iv_player_pic;
        @BindView(R.id.id_teamname)
        TextView tv_team_name;
        @BindView(R.id.id_goals)
        TextView tv_goals;


        public ScoreRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
