/*
 * Holds one TextView reference and two bindable variables, a CampInfoBean and an
 * OnShendanClickListener. A subclass stores them through the abstract setters and reads them when
 * it rebinds or handles a click.
 */
package com.valrovo.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrovo.expert.data.CampInfoData;
import com.valrovo.expert.listener.OnShendanClickListener;

public abstract class ItemShendanBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  /**
   * The field is protected, so the subclass writes it directly in its setter and reads it during
   * rebinding.
   */
  @Bindable
  protected CampInfoData.CampInfoBean mCampInfo;

  @Bindable
  protected OnShendanClickListener mListener;

  protected ItemShendanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
  }

  /**
   * Each implementation must store the value and mark its own dirty bit, so the next pass shows
   * the change.
   */
  public abstract void setCampInfo(@Nullable CampInfoData.CampInfoBean campInfo);

  public abstract void setListener(@Nullable OnShendanClickListener listener);
}
