/*
 * Binds ReceiveRewardFragment's mRecyclerView to the RecyclerView with id include_recyclerview,
 * failing if it is missing or of another type. unbind clears the field after the base class
 * unbinds.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ReceiveRewardFragment_ViewBinding<T extends ReceiveRewardFragment> extends BaseFragment_ViewBinding<T> {
    public ReceiveRewardFragment_ViewBinding(T target, View source) {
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
