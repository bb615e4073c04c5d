/*
 * Declares typed references to a topic list item's five views: an image, name and intro text, the
 * item view and a bottom spacer. ItemTopicListBindingImpl maps them from the inflated root.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final TextView topicIntro;

  @NonNull
  public final View topicItem;

  @NonNull
  public final TextView topicName;

  protected ItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpace, ImageView topicImage, TextView topicIntro, View topicItem,
      TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.topicImage = topicImage;
    this.topicIntro = topicIntro;
    this.topicItem = topicItem;
    this.topicName = topicName;
  }
}
