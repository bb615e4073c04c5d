/*
 * Abstract data-binding base holding three views (a TextView, an ImageView and a LinearLayout),
 * which a subclass resolves and passes through the protected constructor into public final fields.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMagicPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView hitStatusIv;

  @NonNull
  public final LinearLayout matchContainer;

  protected ItemMagicPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, ImageView hitStatusIv, LinearLayout matchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.hitStatusIv = hitStatusIv;
    this.matchContainer = matchContainer;
  }
}
