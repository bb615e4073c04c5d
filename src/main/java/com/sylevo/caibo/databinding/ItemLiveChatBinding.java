/*
 * Abstract data-binding class for the live chat item, exposing four child views as non-null final
 * fields; ItemLiveChatBindingImpl supplies the views and the rebinding logic.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valrovo.corelib.customview.GifDisplayLayout;

public abstract class ItemLiveChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flImage;

  @NonNull
  public final GifDisplayLayout ivImage;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final View vLine;

  protected ItemLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flImage, GifDisplayLayout ivImage, TextView tvMsgContent, View vLine) {
    // Forwards the binding component, root and observed-field count to ViewDataBinding before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.tvMsgContent = tvMsgContent;
    this.vLine = vLine;
  }
}
