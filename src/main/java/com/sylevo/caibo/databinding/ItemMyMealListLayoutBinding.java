/*
 * Holds direct references to the views of one list row whose root is a LinearLayout, so callers
 * reach them without repeated ID lookups. inflate builds the row from its layout resource and
 * passes the root to bind. bind looks up each required child by ID in a fixed order and stops at
 * the first one that is absent. If every child is found, the private constructor stores them all.
 * Otherwise bind throws a NullPointerException that carries the resource name of the missing ID.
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

/**
 * Every view field is final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
public final class ItemMyMealListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView c;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView goMatchIv;

  @NonNull
  public final TextView goRecordTv;

  @NonNull
  public final ImageView h;

  @NonNull
  public final TextView hint1Tv;

  @NonNull
  public final TextView hint2Tv;

  @NonNull
  public final TextView hint3Tv;

  @NonNull
  public final RelativeLayout k;

  @NonNull
  public final TextView l;

  @NonNull
  public final ImageView resultIv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so bind is the only way in. That guarantees every argument was
   * found and is non-null.
   */
  private ItemMyMealListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView c, @NonNull RelativeLayout contentLayout, @NonNull TextView d,
      @NonNull TextView e, @NonNull TextView f, @NonNull TextView g, @NonNull TextView goMatchIv,
      @NonNull TextView goRecordTv, @NonNull ImageView h, @NonNull TextView hint1Tv,
      @NonNull TextView hint2Tv, @NonNull TextView hint3Tv, @NonNull RelativeLayout k,
      @NonNull TextView l, @NonNull ImageView resultIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.c = c;
    this.contentLayout = contentLayout;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.goMatchIv = goMatchIv;
    this.goRecordTv = goRecordTv;
    this.h = h;
    this.hint1Tv = hint1Tv;
    this.hint2Tv = hint2Tv;
    this.hint3Tv = hint3Tv;
    this.k = k;
    this.l = l;
    this.resultIv = resultIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMealListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, but still passes parent so the root's layout parameters are
    // resolved against it.
    View root = inflater.inflate(R.layout.item_my_meal_list_layout, parent, false);
    if (attachToParent) {
      // Attaches after inflation. A null parent with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMealListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup writes its ID into id before searching. When a lookup returns null and breaks
      // out of the block, id therefore still names the missing view. For example, if hint2_tv is
      // absent, id holds R.id.hint2_tv and the eleven earlier lookups have already succeeded.
      id = R.id.bg_iv;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when nothing matches.
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.go_match_iv;
      TextView goMatchIv = ViewBindings.findChildViewById(rootView, id);
      if (goMatchIv == null) {
        break missingId;
      }

      id = R.id.go_record_tv;
      TextView goRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (goRecordTv == null) {
        break missingId;
      }

      id = R.id.h;
      ImageView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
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

      id = R.id.k;
      RelativeLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.result_iv;
      ImageView resultIv = ViewBindings.findChildViewById(rootView, id);
      if (resultIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded.
      return new ItemMyMealListLayoutBinding((LinearLayout) rootView, bgIv, c, contentLayout, d, e,
          f, g, goMatchIv, goRecordTv, h, hint1Tv, hint2Tv, hint3Tv, k, l, resultIv, titleTv);
    }
    // Reached only through a break. It turns the numeric ID into its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
