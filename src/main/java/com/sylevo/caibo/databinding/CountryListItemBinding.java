package com.sylevo.caibo.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot narrows the ViewBinding return type to RelativeLayout for callers.
 */
public final class CountryListItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
