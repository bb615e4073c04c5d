/*
 * Creates the invitation binding from an inflated root and runs the standard dirty-flag cycle for
 * a layout with no variables or mapped child ids. The public constructor gets the root slot from
 * mapBindings and casts it to ConstraintLayout for the parent class. It then links the root to
 * this binding and schedules the first pass, after which executeBindings only resets mDirtyFlags
 * to 0.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityInvitationBindingImpl extends ActivityInvitationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * No id'd child is bound (the activity finds the fragment container by id), so mapBindings
   * fills only slot 0 with the root. That is why the array size is 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * A nonzero value means a pass is pending: -1 at creation, 1 after invalidateAll, and 0 after
   * executeBindings.
   */
  private  long mDirtyFlags = -1L;


  public ActivityInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
  }
  private ActivityInvitationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the flag is set and outside the lock, so the scheduled pass sees the dirty state.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }



  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
