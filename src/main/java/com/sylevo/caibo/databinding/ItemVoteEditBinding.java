/*
 * Abstract data-binding holder for a row with an EditText (contentEt) and an ImageView (deleteIv).
 * A subclass constructor passes both views, in that order, along with the root and observed-field
 * count.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoteEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final ImageView deleteIv;

  protected ItemVoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt, ImageView deleteIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.deleteIv = deleteIv;
  }
}
