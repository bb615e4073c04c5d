/*
 * Binds a detail layout's seven named views, a RecyclerView and six TextViews, to final fields for
 * view binding. inflate builds the root without attaching it, adds it to the parent only when
 * asked, and passes it to bind. bind searches each id in a fixed order and stops at the first that
 * is absent, throwing a NullPointerException with that id's resource name. A binding is therefore
 * returned only when every view exists and the root is a LinearLayout.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

/**
 * No data-binding variables are involved. Text such as amounts and button labels is set by the
 * caller directly through these fields.
 */
public final class ActivityKoiDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView withdrawBtn;

  @NonNull
  public final android.widget.TextView prevPageBtn;

  @NonNull
  public final android.widget.TextView nextPageBtn;

  @NonNull
  public final android.widget.TextView ruleBtn;

  @NonNull
  public final android.widget.TextView gainAmountTv;

  @NonNull
  public final android.widget.TextView withdrawAmountTv;

  /**
   * Private so that only bind, after its null checks, can supply the views. The argument order
   * matches the order bind finds them.
   */
  private ActivityKoiDetailBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.TextView withdrawBtn,
      @NonNull android.widget.TextView prevPageBtn,
      @NonNull android.widget.TextView nextPageBtn,
      @NonNull android.widget.TextView ruleBtn,
      @NonNull android.widget.TextView gainAmountTv,
      @NonNull android.widget.TextView withdrawAmountTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.withdrawBtn = withdrawBtn;
    this.prevPageBtn = prevPageBtn;
    this.nextPageBtn = nextPageBtn;
    this.ruleBtn = ruleBtn;
    this.gainAmountTv = gainAmountTv;
    this.withdrawAmountTv = withdrawAmountTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. Attaching is done separately below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_koi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKoiDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id pointing at the
    // absent view, and the code after the block can report it.
    missingId: {
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      android.widget.TextView withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // prevPageBtn and nextPageBtn are looked up one after the other; if prev_page_btn is absent,
      // next_page_btn and the later ids are not searched.
      id = R.id.prev_page_btn;
      android.widget.TextView prevPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevPageBtn == null) {
        break missingId;
      }

      id = R.id.next_page_btn;
      android.widget.TextView nextPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextPageBtn == null) {
        break missingId;
      }

      id = R.id.rule_btn;
      android.widget.TextView ruleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ruleBtn == null) {
        break missingId;
      }

      id = R.id.gain_amount_tv;
      android.widget.TextView gainAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (gainAmountTv == null) {
        break missingId;
      }

      id = R.id.withdraw_amount_tv;
      android.widget.TextView withdrawAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountTv == null) {
        break missingId;
      }

      // Built only when all seven views were found. The LinearLayout cast on the root is the last
      // check that can fail.
      return new ActivityKoiDetailBinding((android.widget.LinearLayout) rootView, recyclerView, withdrawBtn, prevPageBtn, nextPageBtn, ruleBtn, gainAmountTv, withdrawAmountTv);
    }
    // Converts the failing id into its resource name for the exception message, so the error shows
    // the id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
