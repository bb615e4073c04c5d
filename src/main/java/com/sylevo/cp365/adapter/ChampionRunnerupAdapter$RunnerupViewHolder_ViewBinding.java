/*
 * Links the five text views of a ChampionRunnerupAdapter.RunnerupViewHolder to views found by id
 * in the row layout, and clears them on unbind. All lookups run once in the constructor, so the
 * fields are ready as soon as ButterKnife.bind returns.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public final class ChampionRunnerupAdapter$RunnerupViewHolder_ViewBinding implements Unbinder {
  private ChampionRunnerupAdapter.RunnerupViewHolder target;

  public ChampionRunnerupAdapter$RunnerupViewHolder_ViewBinding(
      ChampionRunnerupAdapter.RunnerupViewHolder target, View source) {
    this.target = target;

    // Utils throws, naming the field, if the id is missing from source or the view is not a
    // TextView.
    target.tv_guest = Utils.findRequiredViewAsType(source, R.id.championrunnerupitem_tv_guest, "field 'tv_guest'", TextView.class);
    target.tv_host = Utils.findRequiredViewAsType(source, R.id.championrunnerupitem_tv_host, "field 'tv_host'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.championrunnerupitem_tv_no, "field 'tv_no'", TextView.class);
    target.tv_odds = Utils.findRequiredViewAsType(source, R.id.championrunnerupitem_tv_odds, "field 'tv_odds'", TextView.class);
    target.tv_salestate = Utils.findRequiredViewAsType(source, R.id.championrunnerupitem_tv_salestate, "field 'tv_salestate'", TextView.class);
  }

  @Override
  public void unbind() {
    ChampionRunnerupAdapter.RunnerupViewHolder target = this.target;
    // A repeated unbind is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_guest = null;
    target.tv_host = null;
    target.tv_no = null;
    target.tv_odds = null;
    target.tv_salestate = null;
  }
}
