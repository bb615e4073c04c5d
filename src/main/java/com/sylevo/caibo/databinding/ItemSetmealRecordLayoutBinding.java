/*
 * Wraps a list-row layout whose root is a LinearLayout and exposes six of its TextViews as final
 * fields. Callers either use inflate, which creates the view and passes it to bind, or call bind
 * on a view that is already inflated. bind looks up every child by id and builds the object only
 * when all six are found; otherwise it throws, naming the first id it could not find.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ItemSetmealRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classDescTv;

  @NonNull
  public final TextView nameDescTv;

  @NonNull
  public final TextView residueDescTv;

  @NonNull
  public final TextView time0Tv;

  @NonNull
  public final TextView time1Tv;

  @NonNull
  public final TextView titleDescTv;

  private ItemSetmealRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classDescTv, @NonNull TextView nameDescTv, @NonNull TextView residueDescTv,
      @NonNull TextView time0Tv, @NonNull TextView time1Tv, @NonNull TextView titleDescTv) {
    this.rootView = rootView;
    this.classDescTv = classDescTv;
    this.nameDescTv = nameDescTv;
    this.residueDescTv = residueDescTv;
    this.time0Tv = time0Tv;
    this.time1Tv = time1Tv;
    this.titleDescTv = titleDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so the parent still
    // supplies layout params; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_setmeal_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that a break leaves it holding the id that failed; for
    // example, if class_desc_tv is found but name_desc_tv is not, the block exits with id equal to
    // R.id.name_desc_tv.
    missingId: {
      id = R.id.class_desc_tv;
      TextView classDescTv = ViewBindings.findChildViewById(rootView, id);
      if (classDescTv == null) {
        break missingId;
      }

      id = R.id.name_desc_tv;
      TextView nameDescTv = ViewBindings.findChildViewById(rootView, id);
      if (nameDescTv == null) {
        break missingId;
      }

      id = R.id.residue_desc_tv;
      TextView residueDescTv = ViewBindings.findChildViewById(rootView, id);
      if (residueDescTv == null) {
        break missingId;
      }

      id = R.id.time0_tv;
      TextView time0Tv = ViewBindings.findChildViewById(rootView, id);
      if (time0Tv == null) {
        break missingId;
      }

      id = R.id.time1_tv;
      TextView time1Tv = ViewBindings.findChildViewById(rootView, id);
      if (time1Tv == null) {
        break missingId;
      }

      id = R.id.title_desc_tv;
      TextView titleDescTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDescTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemSetmealRecordLayoutBinding((LinearLayout) rootView, classDescTv, nameDescTv,
          residueDescTv, time0Tv, time1Tv, titleDescTv);
    }
    // Turns the numeric id into its package:id/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
