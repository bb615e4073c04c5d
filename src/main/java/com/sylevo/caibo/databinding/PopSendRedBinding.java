/*
 * Exposes the views of the pop_send_red layout as final public fields, together with one bindable
 * PopSendRedView slot. At creation the concrete subclass resolves each view and passes it by
 * position to the protected constructor, which copies it into the matching field. Nothing in this
 * class reassigns a view afterwards. The PopSendRedView arrives later through the abstract
 * setRedView.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.dialog.PopSendRedView;

/**
 * Data binding for pop_send_red; PopSendRedBindingImpl maps the views and passes them in.
 */
public abstract class PopSendRedBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bottomHint;

  @NonNull
  public final EditText coinCountInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView detailEmptyView;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * This class only stores detailRecycler and recordRecycler and sets no adapter or layout manager
   * on either. Those have to be attached through these references by the code that holds the
   * binding.
   */
  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final LinearLayout moneyLl;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final RelativeLayout moneyView;

  @NonNull
  public final TextView numTitle;

  @NonNull
  public final RelativeLayout numView;

  @NonNull
  public final View recordDetailMask;

  @NonNull
  public final TextView recordDetailTextName;

  @NonNull
  public final View recordDetailViewBg;

  @NonNull
  public final TextView recordEmptyView;

  @NonNull
  public final TextView recordEntry;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final View recordMask;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final TextView recordTextName;

  @NonNull
  public final View recordViewBg;

  @NonNull
  public final EditText redCountInput;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final CardView sendCard;

  @NonNull
  public final View sendMask;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View viewBg;

  @Bindable
  protected PopSendRedView mRedView;

  /**
   * Parameter order differs from the field order and starts with bottomHint, recordEntry and
   * sendCard. Many parameters share the TextView or View type, so two of them swapped in the
   * subclass's call would still compile and wire each field to the wrong view. _localFieldCount is
   * handed unchanged to ViewDataBinding.
   */
  protected PopSendRedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomHint, TextView recordEntry, CardView sendCard, ConstraintLayout recordLayout, ConstraintLayout detailLayout, ConstraintLayout contentLayout, RelativeLayout rootLayout, EditText redCountInput, EditText coinCountInput, TextView recordEmptyView, TextView detailEmptyView, TextView tipText, TextView balanceText, LinearLayout moneyLl, TextView moneyTitle, RelativeLayout moneyView, TextView numTitle, RelativeLayout numView, RecyclerView detailRecycler, TextView recordDetailTextName, View recordDetailMask, View recordDetailViewBg, RecyclerView recordRecycler, TextView recordTextName, View recordMask, View recordViewBg, TextView textName, TextView sendButton, View sendMask, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHint = bottomHint;
    this.recordEntry = recordEntry;
    this.sendCard = sendCard;
    this.recordLayout = recordLayout;
    this.detailLayout = detailLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.redCountInput = redCountInput;
    this.coinCountInput = coinCountInput;
    this.recordEmptyView = recordEmptyView;
    this.detailEmptyView = detailEmptyView;
    this.tipText = tipText;
    this.balanceText = balanceText;
    this.moneyLl = moneyLl;
    this.moneyTitle = moneyTitle;
    this.moneyView = moneyView;
    this.numTitle = numTitle;
    this.numView = numView;
    this.detailRecycler = detailRecycler;
    this.recordDetailTextName = recordDetailTextName;
    this.recordDetailMask = recordDetailMask;
    this.recordDetailViewBg = recordDetailViewBg;
    this.recordRecycler = recordRecycler;
    this.recordTextName = recordTextName;
    this.recordMask = recordMask;
    this.recordViewBg = recordViewBg;
    this.textName = textName;
    this.sendButton = sendButton;
    this.sendMask = sendMask;
    this.viewBg = viewBg;
  }

  public abstract void setRedView(@Nullable PopSendRedView redView);
}
