/*
 * Declares five bindable variables for a row layout as protected fields with abstract setters: a
 * ScoreLiveMatch, two OnMatchItemClickListener values and two boolean modes.
 * ScoreLiveAttentionItemBindingImpl implements each setter to store its field, mark a dirty bit
 * and request a rebind. It reads the match when binding and reads the two listeners when the row
 * is clicked.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.caibodata.ScoreLiveMatch;
import com.sylevo.cp365.callback.OnMatchItemClickListener;

/**
 * Data binding for scoreliveattention_item; the subclass ScoreLiveAttentionItemBindingImpl maps the views.
 */
public abstract class ScoreLiveAttentionItemBinding extends ViewDataBinding {
  @Bindable
  protected boolean mAttentionMode;

  @Bindable
  protected OnMatchItemClickListener mItemClickListener;

  @Bindable
  protected OnMatchItemClickListener mListener;

  @Bindable
  protected ScoreLiveMatch mMatch;

  @Bindable
  protected boolean mRemoveMode;

  protected ScoreLiveAttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAttentionMode(boolean attentionMode);

  public abstract void setItemClickListener(@Nullable OnMatchItemClickListener itemClickListener);

  public abstract void setListener(@Nullable OnMatchItemClickListener listener);

  public abstract void setMatch(@Nullable ScoreLiveMatch match);

  public abstract void setRemoveMode(boolean removeMode);
}
