/*
 * Looks up eleven child views by id in a LinearLayout-rooted item layout and holds them, with the
 * root, in final fields. inflate creates the view tree and delegates to bind. bind searches for
 * each id in turn and throws as soon as one is absent, naming that id. The only state is the set
 * of view references fixed at construction, and callers reach the root through getRoot.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ItemSetmealListLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView countUnit;

  @NonNull
  public final TextView hint1Tv;

  @NonNull
  public final TextView hint2Tv;

  @NonNull
  public final TextView hint3Tv;

  @NonNull
  public final TextView hint4Tv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleRlHint;

  @NonNull
  public final TextView titleRlTv;

  @NonNull
  public final TextView titleTv;

  private ItemSetmealListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView countUnit, @NonNull TextView hint1Tv,
      @NonNull TextView hint2Tv, @NonNull TextView hint3Tv, @NonNull TextView hint4Tv,
      @NonNull ImageView logoIv, @NonNull RelativeLayout titleRl, @NonNull TextView titleRlHint,
      @NonNull TextView titleRlTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.countUnit = countUnit;
    this.hint1Tv = hint1Tv;
    this.hint2Tv = hint2Tv;
    this.hint3Tv = hint3Tv;
    this.hint4Tv = hint4Tv;
    this.logoIv = logoIv;
    this.titleRl = titleRl;
    this.titleRlHint = titleRlHint;
    this.titleRlTv = titleRlTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot fixed at false lets the parent supply layout
    // parameters without adding the view; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.item_setmeal_list_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the code after the block can report exactly which view is missing.
    missingId: {
      id = R.id.content_rl;
      // findChildViewById searches beneath rootView and returns null when no view there has that
      // id.
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.count_unit;
      TextView countUnit = ViewBindings.findChildViewById(rootView, id);
      if (countUnit == null) {
        break missingId;
      }

      id = R.id.hint1_tv;
      TextView hint1Tv = ViewBindings.findChildViewById(rootView, id);
      if (hint1Tv == null) {
        break missingId;
      }

      id = R.id.hint2_tv;
      TextView hint2Tv = ViewBindings.findChildViewById(rootView, id);
      if (hint2Tv == null) {
        break missingId;
      }

      id = R.id.hint3_tv;
      TextView hint3Tv = ViewBindings.findChildViewById(rootView, id);
      if (hint3Tv == null) {
        break missingId;
      }

      id = R.id.hint4_tv;
      TextView hint4Tv = ViewBindings.findChildViewById(rootView, id);
      if (hint4Tv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_rl_hint;
      TextView titleRlHint = ViewBindings.findChildViewById(rootView, id);
      if (titleRlHint == null) {
        break missingId;
      }

      id = R.id.title_rl_tv;
      TextView titleRlTv = ViewBindings.findChildViewById(rootView, id);
      if (titleRlTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemSetmealListLayoutBinding((LinearLayout) rootView, contentRl, countUnit,
          hint1Tv, hint2Tv, hint3Tv, hint4Tv, logoIv, titleRl, titleRlHint, titleRlTv, titleTv);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
