package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for footer_comment_info_detail; the subclass FooterCommentInfoDetailBindingImpl maps the views.
 */
public abstract class FooterCommentInfoDetailBinding extends ViewDataBinding {
  protected FooterCommentInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
