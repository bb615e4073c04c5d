/*
 * Exposes the twelve views of one list item. Five TextViews (time, handicap, overUnder, corner,
 * score) are spread around the item and team layouts. Two more TextViews sit for the left and
 * right teams, a title row holds a further TextView, and a plain View is named bottomLine. All
 * fields are final and are set once in the protected constructor. A subclass must supply the views
 * in declaration order, because several share a type.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorldcupMatchItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView timeTv;

  @NonNull
  public final android.widget.LinearLayout teamLayout;

  @NonNull
  public final android.widget.TextView handicapTv;

  @NonNull
  public final android.widget.TextView overUnderTv;

  @NonNull
  public final android.widget.TextView cornerTv;

  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.widget.TextView scoreTv;

  @NonNull
  public final android.widget.TextView leftTeamTv;

  @NonNull
  public final android.widget.TextView rightTeamTv;

  @NonNull
  public final android.widget.LinearLayout groupTitleLayout;

  @NonNull
  public final android.widget.TextView groupTitleTv;

  @NonNull
  public final android.view.View bottomLine;

  /**
   * Nine of these arguments are TextViews and three are LinearLayouts. A mistake in order compiles
   * cleanly but points a field at the wrong widget.
   */
  protected FragmentWorldcupMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView timeTv
      , android.widget.LinearLayout teamLayout
      , android.widget.TextView handicapTv
      , android.widget.TextView overUnderTv
      , android.widget.TextView cornerTv
      , android.widget.LinearLayout itemLayout
      , android.widget.TextView scoreTv
      , android.widget.TextView leftTeamTv
      , android.widget.TextView rightTeamTv
      , android.widget.LinearLayout groupTitleLayout
      , android.widget.TextView groupTitleTv
      , android.view.View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTv = timeTv;
    this.teamLayout = teamLayout;
    this.handicapTv = handicapTv;
    this.overUnderTv = overUnderTv;
    this.cornerTv = cornerTv;
    this.itemLayout = itemLayout;
    this.scoreTv = scoreTv;
    this.leftTeamTv = leftTeamTv;
    this.rightTeamTv = rightTeamTv;
    this.groupTitleLayout = groupTitleLayout;
    this.groupTitleTv = groupTitleTv;
    this.bottomLine = bottomLine;
  }
}
