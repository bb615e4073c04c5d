/*
 * Keeps four views of a single-picture news item as public final fields that a subclass supplies
 * once through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for worldcup_news_pic_one; the subclass WorldcupNewsPicOneBindingImpl maps the views.
 */
public abstract class WorldcupNewsPicOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Three TextViews and one ImageView arrive in field-name order and are stored unchanged after
   * the ViewDataBinding setup.
   */
  protected WorldcupNewsPicOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, ImageView picImage, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.picImage = picImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
