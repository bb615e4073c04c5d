/*
 * Abstract base exposing seven non-null views of one item: a WaterBgView, three plain Views and
 * three TextViews. A subclass finds them and passes them to the protected constructor after the
 * binding component, root and local field count. They go in the order authorView, bottomDivider,
 * content, tagBackground, title, topDivider, typeText, which the subclass's array slots must
 * follow.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.customview.WaterBgView;

public abstract class ItemSecretInfoBinding extends ViewDataBinding {
  @NonNull
  public final WaterBgView authorView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView content;

  @NonNull
  public final View tagBackground;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView typeText;

  protected ItemSecretInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaterBgView authorView, View bottomDivider, TextView content, View tagBackground,
      TextView title, View topDivider, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView = authorView;
    this.bottomDivider = bottomDivider;
    this.content = content;
    this.tagBackground = tagBackground;
    this.title = title;
    this.topDivider = topDivider;
    this.typeText = typeText;
  }
}
