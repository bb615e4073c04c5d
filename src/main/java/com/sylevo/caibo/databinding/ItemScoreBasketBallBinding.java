/*
 * Abstract base for a score item that exposes five non-null views and holds a ScoreliveBasketMatch
 * as its bindable variable. A subclass passes the views in through the constructor and implements
 * setMatch. setMatch stores the match and triggers the rebinding that writes the match's values
 * into the views.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.caibodata.ScoreliveBasketMatch;

public abstract class ItemScoreBasketBallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView expertCountTv;

  @NonNull
  public final TextView guestScoreTv;

  @NonNull
  public final TextView hostScoreTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Written only through setMatch; the subclass reads it once per executeBindings pass.
   */
  @Bindable
  protected ScoreliveBasketMatch mMatch;

  protected ItemScoreBasketBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView expertCountTv, TextView guestScoreTv,
      TextView hostScoreTv, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.expertCountTv = expertCountTv;
    this.guestScoreTv = guestScoreTv;
    this.hostScoreTv = hostScoreTv;
    this.statusTv = statusTv;
  }

  /**
   * Accepts null, in which case the subclass clears the texts it derives from the match.
   */
  public abstract void setMatch(@Nullable ScoreliveBasketMatch match);
}
