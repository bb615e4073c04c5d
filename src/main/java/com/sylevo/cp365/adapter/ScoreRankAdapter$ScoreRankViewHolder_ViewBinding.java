/*
 * Fills the eight view fields of a ScoreRankAdapter row holder from its item view, then clears
 * them again on unbind. The constructor looks up each view by id in source, casts it to TextView
 * or ImageView and stores it on target. unbind nulls those same fields and drops target, so each
 * binding can be unbound once.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ScoreRankAdapter$ScoreRankViewHolder_ViewBinding<T extends ScoreRankAdapter.ScoreRankViewHolder> implements Unbinder {
  protected T target;

  public ScoreRankAdapter$ScoreRankViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the layout lacks that id or the view
    // there has another type, so the row layout must hold all eight ids.
    target.numView = Utils.findRequiredViewAsType(source, R.id.id_view, "field 'numView'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.forcast_jifengbangdialogitem_tv_num, "field 'tv_num'", TextView.class);
    target.tv_teamname = Utils.findRequiredViewAsType(source, R.id.forcast_jifengbangdialogitem_tv_teamname, "field 'tv_teamname'", TextView.class);
    target.tv_sai = Utils.findRequiredViewAsType(source, R.id.forcast_jifengbangdialogitem_tv_sai, "field 'tv_sai'", TextView.class);
    target.tv_win = Utils.findRequiredViewAsType(source, R.id.forcast_jifengbangdialogitem_tv_win, "field 'tv_win'", TextView.class);
    target.tv_lost = Utils.findRequiredViewAsType(source, R.id.forcast_jifengbangdialogitem_tv_lost, "field 'tv_lost'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.forcast_jifengbangdialogitem_tv_score, "field 'tv_score'", TextView.class);
    target.teamImg = Utils.findRequiredViewAsType(source, R.id.id_team_img, "field 'teamImg'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind ends here, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.numView = null;
    target.tv_num = null;
    target.tv_teamname = null;
    target.tv_sai = null;
    target.tv_win = null;
    target.tv_lost = null;
    target.tv_score = null;
    target.teamImg = null;

    this.target = null;
  }
}
