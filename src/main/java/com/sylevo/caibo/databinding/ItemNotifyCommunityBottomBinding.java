/*
 * Holds final references to a row's LinearLayout and Button, so callers reach them without view
 * lookups. A subclass passes both views, already found in the inflated tree, through the protected
 * constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotifyCommunityBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button moreButton;

  protected ItemNotifyCommunityBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, Button moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.moreButton = moreButton;
  }
}
