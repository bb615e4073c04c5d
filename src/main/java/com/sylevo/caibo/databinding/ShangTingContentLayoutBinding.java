/*
 * Holds the views of a two-section layout, home and guest, as public final fields. Each section
 * has a name text, a title row, a recycler and an included empty-hint binding. A subclass finds
 * the views and passes them once to the constructor, so callers read the fields directly with no
 * later lookup.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for shang_ting_content_layout; the subclass ShangTingContentLayoutBindingImpl maps the views.
 */
public abstract class ShangTingContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding object, not a view; the hint's inner views are reached through it.
   */
  @NonNull
  public final HintNotVipLayoutBinding guestEmptyBinding;

  @NonNull
  public final LinearLayout guestTitleLayout;

  @NonNull
  public final HintNotVipLayoutBinding homeEmptyBinding;

  @NonNull
  public final LinearLayout homeTitleLayout;

  @NonNull
  public final RecyclerView recyclerGuest;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final TextView textGuestName;

  @NonNull
  public final TextView textHostName;

  /**
   * Arguments come in alphabetical field order, not layout order, so a caller passing them by
   * position must keep this exact sequence or views land in the wrong fields.
   */
  protected ShangTingContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, HintNotVipLayoutBinding guestEmptyBinding,
      LinearLayout guestTitleLayout, HintNotVipLayoutBinding homeEmptyBinding,
      LinearLayout homeTitleLayout, RecyclerView recyclerGuest, RecyclerView recyclerHome,
      TextView textGuestName, TextView textHostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.guestEmptyBinding = guestEmptyBinding;
    this.guestTitleLayout = guestTitleLayout;
    this.homeEmptyBinding = homeEmptyBinding;
    this.homeTitleLayout = homeTitleLayout;
    this.recyclerGuest = recyclerGuest;
    this.recyclerHome = recyclerHome;
    this.textGuestName = textGuestName;
    this.textHostName = textHostName;
  }
}
