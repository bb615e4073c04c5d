/*
 * Keeps final references to a row's four views, three TextViews and a LinearLayout named
 * blogLayout, set once by a subclass through the protected constructor. Arguments arrive in
 * field-name order, and the three TextViews share a type, so a swapped pair would compile.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView blogContentTv;

  @NonNull
  public final LinearLayout blogLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView createTimeTv;

  protected ItemPersonalReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blogContentTv, LinearLayout blogLayout, TextView contentTv, TextView createTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogContentTv = blogContentTv;
    this.blogLayout = blogLayout;
    this.contentTv = contentTv;
    this.createTimeTv = createTimeTv;
  }
}
