/*
 * Base binding for a title row with guest, host and two spacer views plus a title TextView. The
 * subclass supplies them in constructor order, and they stay fixed in final fields.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for layout_fight_title; the subclass LayoutFightTitleBindingImpl maps the views.
 */
public abstract class LayoutFightTitleBinding extends ViewDataBinding {
  @NonNull
  public final View guest;

  @NonNull
  public final View host;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes bindings[1] to bindings[5] in this order, so guest comes from slot 1 and
   * title from slot 5.
   */
  protected LayoutFightTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View guest, View host, View space1, View space2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guest = guest;
    this.host = host;
    this.space1 = space1;
    this.space2 = space2;
    this.title = title;
  }
}
