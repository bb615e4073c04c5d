/*
 * Binds the layout holding four radio buttons in a radio group plus a ViewPager, exposing each as
 * a final field beside the LinearLayout root that getRoot returns. inflate creates the view tree
 * from R.layout.fragment_zhanbao_parent, attaches it to the parent only when asked, and hands it
 * to bind. bind looks up each required child by id and builds the binding, or throws if any child
 * is absent.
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

public final class FragmentZhanbaoParentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.RadioButton rb0;

  @NonNull
  public final android.widget.RadioButton rb1;

  @NonNull
  public final android.widget.RadioButton rb2;

  @NonNull
  public final android.widget.RadioButton rb3;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  private FragmentZhanbaoParentBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.RadioButton rb0,
      @NonNull android.widget.RadioButton rb1,
      @NonNull android.widget.RadioButton rb2,
      @NonNull android.widget.RadioButton rb3,
      @NonNull android.widget.RadioGroup radioGroup,
      @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    this.rootView = rootView;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhanbaoParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhanbaoParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; attaching happens separately below, and because the parent is dereferenced
    // there, a parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zhanbao_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhanbaoParentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id holding the first view
    // that was not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.rb_0;
      android.widget.RadioButton rb0 = ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      android.widget.RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      android.widget.RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      android.widget.RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      android.widget.RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentZhanbaoParentBinding((android.widget.LinearLayout) rootView, rb0, rb1, rb2, rb3, radioGroup, viewPager);
    }
    // Turns the failing id into its package:type/entry resource name, for example ending in
    // id/view_pager when only the ViewPager is missing, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
