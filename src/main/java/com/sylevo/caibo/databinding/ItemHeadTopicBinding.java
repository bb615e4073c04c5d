/*
 * Exposes the four views of a topic head item, two images and two texts, as final fields assigned
 * once in the constructor after ViewDataBinding receives the component, root and observed-field
 * count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeadTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topicBgImage;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final TextView topicIntroText;

  @NonNull
  public final TextView topicNameText;

  /**
   * Arguments come in the same order as the fields, matching the slot order the subclass passes.
   */
  protected ItemHeadTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topicBgImage, ImageView topicImage, TextView topicIntroText,
      TextView topicNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicBgImage = topicBgImage;
    this.topicImage = topicImage;
    this.topicIntroText = topicIntroText;
    this.topicNameText = topicNameText;
  }
}
