/*
 * ButterKnife binder that assigns MatchListDialog's title, close icon and list views from its
 * window, throwing if any is missing or of another type. unbind clears these three fields and the
 * target, and a second call throws IllegalStateException since target is already null.
 */
package com.sylevo.cp365.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class MatchListDialog_ViewBinding<T extends MatchListDialog> implements Unbinder {
    protected T target;

    public MatchListDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
        target.closeIv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeIv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDialogTitle = null;
        target.closeIv = null;
        target.recyclerView = null;

        this.target = null;
    }
}
