/*
 * Shows the leagues of the match centre in a RecyclerView, each row with the league name and a
 * picture loaded from the league's URL through ImageLoader. Rows are inflated from the context
 * given at construction, and a null list shows no rows.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.caibodata.MatchCenter;
import com.sylevo.know.R;

import java.util.List;

import app.image.ImageLoader;

/**
 * The leagues of the match centre, each with its picture and name.
 */
public class MatchCenterAdapter extends RecyclerView.Adapter<MatchCenterAdapter.LeagueHolder> {

    private final Context context;
    private final List<MatchCenter> leagues;

    public MatchCenterAdapter(Context context, List<MatchCenter> leagues) {
        this.context = context;
        // The list is stored as passed, so later changes to it show only after the caller notifies
        // this adapter.
        this.leagues = leagues;
    }

    @NonNull
    @Override
    public LeagueHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeagueHolder(LayoutInflater.from(context).inflate(R.layout.item_match_center, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeagueHolder holder, int position) {
        MatchCenter league = leagues.get(position);
        holder.nameView.setText(league.getName());
        // The picture is requested on every bind, so a recycled row asks for the picture of the
        // league it now shows.
        ImageLoader.loadImage(context, league.getUrl(), holder.photoView, 0, 0);
    }

    @Override
    public int getItemCount() {
        return leagues == null ? 0 : leagues.size();
    }

    /**
     * Looks up the picture and name views once per holder, so each bind only sets content.
     */
    static class LeagueHolder extends RecyclerView.ViewHolder {
        final ImageView photoView;
        final TextView nameView;

        LeagueHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.match_center_photo_iv);
            nameView = itemView.findViewById(R.id.match_center_name_tv);
        }
    }
}
