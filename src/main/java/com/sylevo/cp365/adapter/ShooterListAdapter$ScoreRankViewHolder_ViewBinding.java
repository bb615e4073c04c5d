/*
 * Binds the five views of a ShooterListAdapter row (rank, player name, player picture, team name
 * and goals) from its item view onto the holder, and clears them on unbind. Each lookup throws if
 * the id is missing or the view has another type. unbind throws if the bindings were already
 * cleared.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ShooterListAdapter$ScoreRankViewHolder_ViewBinding<T extends ShooterListAdapter.ScoreRankViewHolder> implements Unbinder {
  protected T target;

  public ShooterListAdapter$ScoreRankViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rank = Utils.findRequiredViewAsType(source, R.id.id_rank, "field 'rank'", TextView.class);
    target.tv_player_name = Utils.findRequiredViewAsType(source, R.id.id_player_name, "field 'tv_player_name'", TextView.class);
    target.iv_player_pic = Utils.findRequiredViewAsType(source, R.id.id_player_pic, "field 'iv_player_pic'", ImageView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.id_teamname, "field 'tv_team_name'", TextView.class);
    target.tv_goals = Utils.findRequiredViewAsType(source, R.id.id_goals, "field 'tv_goals'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rank = null;
    target.tv_player_name = null;
    target.iv_player_pic = null;
    target.tv_team_name = null;
    target.tv_goals = null;

    // Dropping target makes a repeat unbind hit the check above.
    this.target = null;
  }
}
