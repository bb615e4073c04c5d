/*
 * Binds MatchCenterActivity's RecyclerView field to the matchcenter_rv view in its layout and sets
 * the field back to null on unbind, after the base binding's own unbind has run.
 */
package com.sylevo.cp365.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class MatchCenterActivity_ViewBinding<T extends MatchCenterActivity> extends BaseActivity_ViewBinding<T> {
    public MatchCenterActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.matchcenter_rv, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mRecyclerView = null;
    }
}
