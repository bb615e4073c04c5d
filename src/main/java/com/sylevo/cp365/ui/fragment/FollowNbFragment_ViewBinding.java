/*
 * Binds FollowNbFragment's list, pull-to-refresh container, tab strip, containing layout and three
 * text views from the inflated layout, after the base binding has run. unbind() lets the base
 * binding finish and then clears the same seven fields. No click handlers are attached here, so
 * there are no listener references to keep or release.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.know.R;
import com.valrovo.corelib.customview.RunTextView;

import in.srain.cube.views.ptr.PtrFrameLayout;

@SuppressWarnings("unchecked")
public class FollowNbFragment_ViewBinding<T extends FollowNbFragment> extends BaseFragment_ViewBinding<T> {
    public FollowNbFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails at bind time with an error naming the field if its id is missing from
        // the layout or the view is not of the given class. text_counttime_small must be a
        // RunTextView, not a plain TextView.
        target.mNbRecyclerView = Utils.findRequiredViewAsType(source, R.id.nb_recyclerView, "field 'mNbRecyclerView'", RecyclerView.class);
        target.mNbPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.nb_ptrFrameLayout, "field 'mNbPtrFrameLayout'", PtrFrameLayout.class);
        target.mTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.type_tabLayout, "field 'mTypeTabLayout'", XTabLayout.class);
        target.layoutActivity = Utils.findRequiredViewAsType(source, R.id.layout_activity, "field 'layoutActivity'", ConstraintLayout.class);
        target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
        target.text_counttime = Utils.findRequiredViewAsType(source, R.id.text_counttime, "field 'text_counttime'", TextView.class);
        target.text_counttime_small = Utils.findRequiredViewAsType(source, R.id.text_counttime_small, "field 'text_counttime_small'", RunTextView.class);


    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mNbRecyclerView=null;
        target.mNbPtrFrameLayout = null;
        target.mTypeTabLayout = null;
        target.layoutActivity = null;
        target.text_des = null;
        target.text_counttime = null;
        target.text_counttime_small = null;
    }
}
