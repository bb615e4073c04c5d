/*
 * Finds the controls of a three-way choice screen under a LinearLayout root. Each option has a
 * selection image and a separate view, and a save text sits below them. inflate builds the layout
 * and calls bind, which looks up seven ids in order and hands the views to the private
 * constructor. A missing id makes bind throw a NullPointerException that names the id, so callers
 * either get a complete holder or an exception.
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

public final class ActivityChangeModelBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView selectModelAllIv;

  @NonNull
  public final android.widget.ImageView selectModelBettingIv;

  @NonNull
  public final android.widget.ImageView selectModelNumberIv;

  /**
   * This field and the next two are plain Views, so only the base View API is available on them.
   */
  @NonNull
  public final android.view.View modelBettingView;

  @NonNull
  public final android.view.View modelNumberView;

  @NonNull
  public final android.view.View modelAllView;

  @NonNull
  public final android.widget.TextView modelSaveTv;

  /**
   * Private: instances come only from bind, after all seven views are found.
   */
  private ActivityChangeModelBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView selectModelAllIv,
      @NonNull android.widget.ImageView selectModelBettingIv,
      @NonNull android.widget.ImageView selectModelNumberIv,
      @NonNull android.view.View modelBettingView,
      @NonNull android.view.View modelNumberView,
      @NonNull android.view.View modelAllView,
      @NonNull android.widget.TextView modelSaveTv) {
    this.rootView = rootView;
    this.selectModelAllIv = selectModelAllIv;
    this.selectModelBettingIv = selectModelBettingIv;
    this.selectModelNumberIv = selectModelNumberIv;
    this.modelBettingView = modelBettingView;
    this.modelNumberView = modelNumberView;
    this.modelAllView = modelAllView;
    this.modelSaveTv = modelSaveTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the returned view is its root, and the
    // root is added to parent only when requested; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeModelBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break carries the id of the first missing view
    // out of the block. For example, if the first three images are found but model_betting_view is
    // missing, the exception names model_betting_view.
    missingId: {
      id = R.id.select_model_all_iv;
      android.widget.ImageView selectModelAllIv = ViewBindings.findChildViewById(rootView, id);
      if (selectModelAllIv == null) {
        break missingId;
      }

      id = R.id.select_model_betting_iv;
      android.widget.ImageView selectModelBettingIv = ViewBindings.findChildViewById(rootView, id);
      if (selectModelBettingIv == null) {
        break missingId;
      }

      id = R.id.select_model_number_iv;
      android.widget.ImageView selectModelNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (selectModelNumberIv == null) {
        break missingId;
      }

      id = R.id.model_betting_view;
      // Accepts any view type, since the field is declared as View.
      android.view.View modelBettingView = ViewBindings.findChildViewById(rootView, id);
      if (modelBettingView == null) {
        break missingId;
      }

      id = R.id.model_number_view;
      android.view.View modelNumberView = ViewBindings.findChildViewById(rootView, id);
      if (modelNumberView == null) {
        break missingId;
      }

      id = R.id.model_all_view;
      android.view.View modelAllView = ViewBindings.findChildViewById(rootView, id);
      if (modelAllView == null) {
        break missingId;
      }

      id = R.id.model_save_tv;
      android.widget.TextView modelSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (modelSaveTv == null) {
        break missingId;
      }

      // Requires the root handed to bind to be the layout's LinearLayout, or this cast fails.
      return new ActivityChangeModelBinding((android.widget.LinearLayout) rootView, selectModelAllIv, selectModelBettingIv, selectModelNumberIv, modelBettingView, modelNumberView, modelAllView, modelSaveTv);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
