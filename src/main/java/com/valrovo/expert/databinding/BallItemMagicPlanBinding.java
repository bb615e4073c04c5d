/*
 * Keeps typed references to the nine views of the ball_item_magic_plan layout and offers two ways
 * to inflate it. The protected constructor only stores views that a subclass has already located.
 * Callers reach those views through the public final fields. Both inflate overloads end in
 * inflateInternal with this layout's id, and the cast assumes the object built there is of this
 * type.
 */
package com.valrovo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

/**
 * Data binding for ball_item_magic_plan; the subclass BallItemMagicPlanBindingImpl maps the views.
 */
public abstract class BallItemMagicPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView analysisButton;

  @NonNull
  public final TextView guestNameText;

  @NonNull
  public final TextView hostNameText;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final TextView matchNoText;

  @NonNull
  public final LinearLayout oddsContainer;

  @NonNull
  public final TextView resultText;

  /**
   * Declared as a plain View rather than a widget subclass, so callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View singleTag;

  @NonNull
  public final LinearLayout teamsLayout;

  /**
   * Views are taken by position, so two arguments of the same type passed in swapped order would
   * land in each other's fields with no error.
   */
  protected BallItemMagicPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView analysisButton, TextView guestNameText, TextView hostNameText, LinearLayout lockLayout, TextView matchNoText, LinearLayout oddsContainer, TextView resultText, View singleTag, LinearLayout teamsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisButton = analysisButton;
    this.guestNameText = guestNameText;
    this.hostNameText = hostNameText;
    this.lockLayout = lockLayout;
    this.matchNoText = matchNoText;
    this.oddsContainer = oddsContainer;
    this.resultText = resultText;
    this.singleTag = singleTag;
    this.teamsLayout = teamsLayout;
  }

  @NonNull
  public static BallItemMagicPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with DataBindingUtil's default component, which is null unless
    // one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BallItemMagicPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToParent false return the root unattached, so the caller must add it
    // to a container.
    return (BallItemMagicPlanBinding) inflateInternal(inflater, R.layout.ball_item_magic_plan, null, false, component);
  }
}
