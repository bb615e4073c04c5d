/*
 * Binding base for the include_match_plan_order_single layout. It exposes the layout's 21 child
 * views as public final fields, among them team, host, guest, match number, match time and match
 * info text views. The protected constructor only stores views that the subclass has already
 * found. The two inflate methods create the layout with no parent.
 */
package com.valrovo.corelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrovo.corelib.R;

/**
 * Data binding for include_match_plan_order_single; the subclass IncludeMatchPlanOrderSingleBindingImpl maps the views.
 */
public abstract class IncludeMatchPlanOrderSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView ccIdText;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final View g;

  @NonNull
  public final TextView guestNameText;

  @NonNull
  public final TextView guestNameTv;

  @NonNull
  public final View h;

  @NonNull
  public final TextView hostNameText;

  @NonNull
  public final TextView hostNameTv;

  @NonNull
  public final TextView leftTeamTv;

  @NonNull
  public final TextView matchInfoTv;

  @NonNull
  public final TextView matchNoTv;

  @NonNull
  public final TextView matchNumTv;

  @NonNull
  public final TextView matchTimeText;

  @NonNull
  public final TextView matchTimeTv;

  @NonNull
  public final TextView rightTeamTv;

  /**
   * Typed as plain View, like two other fields here, so any text call on it needs a cast.
   */
  @NonNull
  public final View tagView;

  @NonNull
  public final TextView vsText;

  /**
   * The parameter order follows the field order and the id-map slots 1 to 21 in the subclass. Any
   * reordering here must be matched there, or views land in the wrong fields or a cast fails.
   */
  protected IncludeMatchPlanOrderSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView b, TextView c, TextView ccIdText, TextView d, TextView e, TextView endTimeText, View g, TextView guestNameText, TextView guestNameTv, View h, TextView hostNameText, TextView hostNameTv, TextView leftTeamTv, TextView matchInfoTv, TextView matchNoTv, TextView matchNumTv, TextView matchTimeText, TextView matchTimeTv, TextView rightTeamTv, View tagView, TextView vsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.ccIdText = ccIdText;
    this.d = d;
    this.e = e;
    this.endTimeText = endTimeText;
    this.g = g;
    this.guestNameText = guestNameText;
    this.guestNameTv = guestNameTv;
    this.h = h;
    this.hostNameText = hostNameText;
    this.hostNameTv = hostNameTv;
    this.leftTeamTv = leftTeamTv;
    this.matchInfoTv = matchInfoTv;
    this.matchNoTv = matchNoTv;
    this.matchNumTv = matchNumTv;
    this.matchTimeText = matchTimeText;
    this.matchTimeTv = matchTimeTv;
    this.rightTeamTv = rightTeamTv;
    this.tagView = tagView;
    this.vsText = vsText;
  }

  @NonNull
  public static IncludeMatchPlanOrderSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMatchPlanOrderSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to its container.
    return (IncludeMatchPlanOrderSingleBinding) inflateInternal(inflater, R.layout.include_match_plan_order_single, null, false, component);
  }
}
