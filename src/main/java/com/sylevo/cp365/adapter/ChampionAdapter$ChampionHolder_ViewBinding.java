/*
 * Links the five view fields of a ChampionAdapter.ChampionHolder to views found by id in the row
 * layout, and clears them on unbind. All lookups happen in the constructor, so the holder's fields
 * are usable as soon as ButterKnife.bind returns.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public final class ChampionAdapter$ChampionHolder_ViewBinding implements Unbinder {
  private ChampionAdapter.ChampionHolder target;

  public ChampionAdapter$ChampionHolder_ViewBinding(ChampionAdapter.ChampionHolder target,
      View source) {
    this.target = target;

    // Utils throws if the id is absent from source or the view is not an ImageView.
    target.img_hostflag = Utils.findRequiredViewAsType(source, R.id.championitem_img_hostflag, "field 'img_hostflag'", ImageView.class);
    target.tv_host = Utils.findRequiredViewAsType(source, R.id.championitem_tv_host, "field 'tv_host'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.championitem_tv_no, "field 'tv_no'", TextView.class);
    target.tv_salestate = Utils.findRequiredViewAsType(source, R.id.championitem_tv_salestate, "field 'tv_salestate'", TextView.class);
    target.tv_odds = Utils.findRequiredViewAsType(source, R.id.championitem_tv_odds, "field 'tv_odds'", TextView.class);
  }

  @Override
  public void unbind() {
    ChampionAdapter.ChampionHolder target = this.target;
    // Unbinding twice is rejected, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_hostflag = null;
    target.tv_host = null;
    target.tv_no = null;
    target.tv_salestate = null;
    target.tv_odds = null;
  }
}
