/*
 * Connects the fragment's RecyclerView field to the view with id include_recyclerview after the
 * base class binds its own views. Binding fails at once if that view is missing or is not a
 * RecyclerView, and unbind nulls the field again.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class LotteryHomeGameFragment_ViewBinding<T extends LotteryHomeGameFragment> extends BaseFragment_ViewBinding<T> {
    public LotteryHomeGameFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.include_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
    }
}
