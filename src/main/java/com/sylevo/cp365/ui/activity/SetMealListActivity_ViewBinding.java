/*
 * Binds SetMealListActivity's toolbar, meal list, pull-to-refresh frame, two radio buttons and
 * their group to the activity's fields. None of them get click handlers here, so unbind() only has
 * to null the six fields.
 */
package com.sylevo.cp365.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.sylevo.know.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SetMealListActivity_ViewBinding<T extends SetMealListActivity> extends BaseActivity_ViewBinding<T> {
    public SetMealListActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each view is required: a missing id or a view of another type throws
        // IllegalStateException naming the field.
        target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
        target.mMealRecyclerview = Utils.findRequiredViewAsType(source, R.id.meal_recyclerview, "field 'mMealRecyclerview'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mBettingRb = Utils.findRequiredViewAsType(source, R.id.betting_rb, "field 'mBettingRb'", RadioButton.class);
        target.mNumberRb = Utils.findRequiredViewAsType(source, R.id.number_rb, "field 'mNumberRb'", RadioButton.class);
        target.mSetmealRg = Utils.findRequiredViewAsType(source, R.id.setmeal_rg, "field 'mSetmealRg'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind(), and the fields below are cleared on
        // that local.
        T target = this.target;
        super.unbind();

        target.mToolbarActionbar = null;
        target.mMealRecyclerview = null;
        target.mPtrFrameLayout = null;
        target.mBettingRb = null;
        target.mNumberRb = null;
        target.mSetmealRg = null;
    }
}
