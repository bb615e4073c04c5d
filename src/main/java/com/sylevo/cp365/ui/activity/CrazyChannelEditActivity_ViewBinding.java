/*
 * Connects the channel edit screen's five view fields to the inflated layout. The constructor runs
 * the superclass binding, then looks each view up in source by id with its expected type, and
 * unbind clears the same fields after the superclass unbind.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.sylevo.cp365.customview.CrazyDragRecyclerView;
import com.sylevo.cp365.customview.CrazyUnsignedRecyclerView;
import com.sylevo.know.R;

public class CrazyChannelEditActivity_ViewBinding<T extends CrazyChannelEditActivity> extends BaseActivity_ViewBinding<T> {
    public CrazyChannelEditActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted field name is used in that error.
        target.editClose = Utils.findRequiredViewAsType(source, R.id.crazy_channel_edit_close, "field 'editClose'", ImageView.class);
        target.mQuitTv = Utils.findRequiredViewAsType(source, R.id.info_channel_edit_quit, "field 'mQuitTv'", ImageView.class);
        target.mDragView = Utils.findRequiredViewAsType(source, R.id.info_channel_edit_dragView, "field 'mDragView'", CrazyDragRecyclerView.class);
        target.mUnsignedView = Utils.findRequiredViewAsType(source, R.id.info_channel_edit_unsignedView, "field 'mUnsignedView'", CrazyUnsignedRecyclerView.class);
        target.unTitleLl = Utils.findRequiredViewAsType(source, R.id.un_title_ll, "field 'unTitleLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first, and the local is used for the clears after
        // super.unbind().
        T target = this.target;
        super.unbind();

        target.editClose = null;
        target.mQuitTv = null;
        target.mDragView = null;
        target.mUnsignedView = null;
        target.unTitleLl = null;
    }
}
