/*
 * Gives typed public access to ten views of the expert_label_item layout and a way to inflate that
 * layout into a binding. Both inflate overloads end in inflateInternal with
 * R.layout.expert_label_item. The fields are final and are filled once by the constructor, which
 * the subclass calls with views cast from its mapped slots.
 */
package com.valrovo.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.R;

/**
 * Data binding for expert_label_item; the subclass ExpertLabelItemBindingImpl maps the views.
 */
public abstract class ExpertLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allianceIv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView layoutLabel;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvLabel;

  /**
   * The parameter order must follow the subclass's slots 1 to 10, since each view is matched by
   * position, not by name.
   */
  protected ExpertLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView allianceIv, ImageView arrowIv, LinearLayout contentLayout, ImageView imgIv, ImageView ivArrow, LinearLayout labelLayout, TextView labelTv, TextView layoutLabel, TextView titleTv, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allianceIv = allianceIv;
    this.arrowIv = arrowIv;
    this.contentLayout = contentLayout;
    this.imgIv = imgIv;
    this.ivArrow = ivArrow;
    this.labelLayout = labelLayout;
    this.labelTv = labelTv;
    this.layoutLabel = layoutLabel;
    this.titleTv = titleTv;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ExpertLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then defers to the four-argument form; root and
    // attachToRoot act as they do in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpertLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated binding is cast to this type, so the call throws if the layout yields a binding
    // of another class.
    return (ExpertLabelItemBinding) inflateInternal(inflater, R.layout.expert_label_item, root, attachToRoot, component);
  }
}
