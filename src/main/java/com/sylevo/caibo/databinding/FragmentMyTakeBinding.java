/*
 * Wraps a fragment_my_take view tree: a LinearLayout root and ten typed references to views inside
 * it. inflate builds the tree from the layout resource and hands it to bind. Callers can also pass
 * an existing tree to bind directly. bind resolves each view by id and throws on the first one it
 * cannot find, so every field of a returned binding is non-null. The fields are final and set once
 * in the private constructor, so a binding never picks up later changes to the tree.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;
import com.sylevo.cp365.customview.NonSwipeableViewPager;
import com.valrovo.corelib.customview.RunTextView;

/**
 * A view binding class for the layout file {@code fragment_my_take.xml}.
 */
public final class FragmentMyTakeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same View object that bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton fourRb;

  @NonNull
  public final ConstraintLayout layoutActivity;

  @NonNull
  public final RadioGroup myTakeRg;

  @NonNull
  public final NonSwipeableViewPager myTakeViewpager;

  @NonNull
  public final RadioButton oneRb;

  @NonNull
  public final TextView textCounttime;

  @NonNull
  public final RunTextView textCounttimeSmall;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final RadioButton threeRb;

  @NonNull
  public final RadioButton twoRb;

  private FragmentMyTakeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton fourRb,
      @NonNull ConstraintLayout layoutActivity, @NonNull RadioGroup myTakeRg,
      @NonNull NonSwipeableViewPager myTakeViewpager, @NonNull RadioButton oneRb,
      @NonNull TextView textCounttime, @NonNull RunTextView textCounttimeSmall,
      @NonNull TextView textDes, @NonNull RadioButton threeRb, @NonNull RadioButton twoRb) {
    this.rootView = rootView;
    this.fourRb = fourRb;
    this.layoutActivity = layoutActivity;
    this.myTakeRg = myTakeRg;
    this.myTakeViewpager = myTakeViewpager;
    this.oneRb = oneRb;
    this.textCounttime = textCounttime;
    this.textCounttimeSmall = textCounttimeSmall;
    this.textDes = textDes;
    this.threeRb = threeRb;
    this.twoRb = twoRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attach set to false, so parent serves only to supply layout
   * parameters; attaching is then done by an explicit addView. When attachToParent is true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static FragmentMyTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTakeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups one exit: a missing view breaks out while id still holds
    // that view's resource id, and the code after the block turns that id into the error.
    missingId: {
      // Lookups run in this fixed order and only the first absent view is reported, so a tree
      // missing both fourRb and twoRb produces an error naming fourRb.
      id = R.id.fourRb;
      RadioButton fourRb = ViewBindings.findChildViewById(rootView, id);
      if (fourRb == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      ConstraintLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.mytake_rg;
      RadioGroup myTakeRg = ViewBindings.findChildViewById(rootView, id);
      if (myTakeRg == null) {
        break missingId;
      }

      id = R.id.mytake_viewpager;
      NonSwipeableViewPager myTakeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (myTakeViewpager == null) {
        break missingId;
      }

      id = R.id.oneRb;
      RadioButton oneRb = ViewBindings.findChildViewById(rootView, id);
      if (oneRb == null) {
        break missingId;
      }

      id = R.id.text_counttime;
      TextView textCounttime = ViewBindings.findChildViewById(rootView, id);
      if (textCounttime == null) {
        break missingId;
      }

      id = R.id.text_counttime_small;
      RunTextView textCounttimeSmall = ViewBindings.findChildViewById(rootView, id);
      if (textCounttimeSmall == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.threeRb;
      RadioButton threeRb = ViewBindings.findChildViewById(rootView, id);
      if (threeRb == null) {
        break missingId;
      }

      id = R.id.twoRb;
      RadioButton twoRb = ViewBindings.findChildViewById(rootView, id);
      if (twoRb == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentMyTakeBinding((LinearLayout) rootView, fourRb, layoutActivity, myTakeRg,
          myTakeViewpager, oneRb, textCounttime, textCounttimeSmall, textDes, threeRb, twoRb);
    }
    // getResourceName returns the package:type/entry form, so a missing text_des is reported as
    // the app package followed by :id/text_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
