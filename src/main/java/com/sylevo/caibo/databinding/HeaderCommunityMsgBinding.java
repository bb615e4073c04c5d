package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for header_community_msg; the subclass HeaderCommunityMsgBindingImpl maps the views.
 */
public abstract class HeaderCommunityMsgBinding extends ViewDataBinding {
  protected HeaderCommunityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
