package com.sylevo.caibo.databinding;

import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot narrows the ViewBinding return type to ListView for callers.
 */
public final class ControlPopListviewBinding implements ViewBinding {
  @NonNull
  private ListView rootView;

  @NonNull
  @Override
  public ListView getRoot() {
    return rootView;
  }
}
