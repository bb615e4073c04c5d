/*
 * Holds eleven public final view references for the guess screen, including a FlipTextView from
 * another package. The protected constructor fills them once, from views a subclass supplies. No
 * inflate helper is declared here.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valrovo.expert.customview.FlipTextView;

public abstract class FragmentMatchGuessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView riceNumTv;

  @NonNull
  public final android.widget.LinearLayout parentLayout;

  @NonNull
  public final android.widget.LinearLayout riceLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView moreTv;

  @NonNull
  public final android.widget.TextView recordTv;

  @NonNull
  public final android.widget.TextView rankTv;

  @NonNull
  public final android.widget.TextView rulesTv;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView guessTitleTv;

  /**
   * Declared as FlipTextView, so the view with id message_view must be that class or a subclass,
   * or the subclass constructor's cast fails.
   */
  @NonNull
  public final FlipTextView messageView;

  protected FragmentMatchGuessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView riceNumTv
      , android.widget.LinearLayout parentLayout
      , android.widget.LinearLayout riceLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView moreTv
      , android.widget.TextView recordTv
      , android.widget.TextView rankTv
      , android.widget.TextView rulesTv
      , android.widget.LinearLayout contentLayout
      , android.widget.TextView guessTitleTv
      , FlipTextView messageView) {
    // The subclass passes views by slot number in parameter order, so reordering these parameters
    // would change which view lands in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.riceNumTv = riceNumTv;
    this.parentLayout = parentLayout;
    this.riceLayout = riceLayout;
    this.recyclerView = recyclerView;
    this.moreTv = moreTv;
    this.recordTv = recordTv;
    this.rankTv = rankTv;
    this.rulesTv = rulesTv;
    this.contentLayout = contentLayout;
    this.guessTitleTv = guessTitleTv;
    this.messageView = messageView;
  }
}
