/*
 * Holds the four views of a home video item as final fields: the createTime, videoName and
 * videoTime texts and the videoImage. They are set in the constructor after ViewDataBinding is
 * given the component, root and observed-field count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoTime;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0.
   */
  protected ItemHomeVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, ImageView videoImage, TextView videoName, TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.videoImage = videoImage;
    this.videoName = videoName;
    this.videoTime = videoTime;
  }
}
