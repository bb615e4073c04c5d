/*
 * Builds the group packet binding from an inflated view tree and runs the data binding dirty-flag
 * cycle for a layout that has no variables. The public constructor asks mapBindings to walk the
 * tree into a 26-slot array: slot 0 is the root and slots 1 to 25 are the views listed in
 * sViewsWithIds. The private constructor then casts each slot to its field. invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings only clears the flag, so
 * hasPendingBindings turns false after each pass.
 */
package com.sylevo.caibo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class ActivityGroupPacketBindingImpl extends ActivityGroupPacketBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.nike_rl, 4);
    sViewsWithIds.put(R.id.title_icon, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.name, 7);
    sViewsWithIds.put(R.id.title_rl, 8);
    sViewsWithIds.put(R.id.count_icon, 9);
    sViewsWithIds.put(R.id.count_title, 10);
    sViewsWithIds.put(R.id.count, 11);
    sViewsWithIds.put(R.id.count_unit, 12);
    sViewsWithIds.put(R.id.people_number, 13);
    sViewsWithIds.put(R.id.number_hint, 14);
    sViewsWithIds.put(R.id.slogan_rl, 15);
    sViewsWithIds.put(R.id.money_icon, 16);
    sViewsWithIds.put(R.id.money_title, 17);
    sViewsWithIds.put(R.id.money_count, 18);
    sViewsWithIds.put(R.id.money_hint, 19);
    sViewsWithIds.put(R.id.hint_arrow, 20);
    sViewsWithIds.put(R.id.right_guide, 21);
    sViewsWithIds.put(R.id.total_money_icon, 22);
    sViewsWithIds.put(R.id.total_money, 23);
    sViewsWithIds.put(R.id.complete, 24);
    sViewsWithIds.put(R.id.bottom_hint, 25);
  }

  /**
   * All bits are set (-1) until invalidateAll runs. The value is then 1 while a rebind is pending
   * and 0 once executeBindings has run. Any nonzero value counts as pending.
   */
  private  long mDirtyFlags = -1L;


  public ActivityGroupPacketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is one root slot plus the 25 entries put into sViewsWithIds, so it must grow if an id is
    // added there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludedLayouts, sViewsWithIds));
  }
  private ActivityGroupPacketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index comes from sViewsWithIds, e.g. R.id.complete is slot 24. A cast throws
    // ClassCastException if the view type in the layout changes.
    super(bindingComponent, root, 0
        , (TextView) bindings[25]
        , (TextView) bindings[24]
        , (EditText) bindings[11]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (ImageView) bindings[20]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (EditText) bindings[18]
        , (TextView) bindings[19]
        , (ImageView) bindings[16]
        , (TextView) bindings[17]
        , (EditText) bindings[7]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (View) bindings[21]
        , (RelativeLayout) bindings[15]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        , (TextView) bindings[3]
        );
    // Clears the plain tag that marked the root for mapBindings; setRootTag then stores this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so that the first bind is scheduled only after every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
