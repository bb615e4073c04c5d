/*
 * Abstract binding that keeps four child views of a layout as public final fields: a plain View, a
 * ProgressBar, a TextView and an ImageView. The protected constructor passes root and field count
 * to ViewDataBinding, then stores the views a subclass hands it.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommunityPhotoviewBinding extends ViewDataBinding {
  @NonNull
  public final View gifFlag;

  @NonNull
  public final ProgressBar gifProgress;

  @NonNull
  public final TextView gifProgressLabel;

  @NonNull
  public final ImageView photoView;

  protected ItemCommunityPhotoviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gifFlag, ProgressBar gifProgress, TextView gifProgressLabel,
      ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifFlag = gifFlag;
    this.gifProgress = gifProgress;
    this.gifProgressLabel = gifProgressLabel;
    this.photoView = photoView;
  }
}
