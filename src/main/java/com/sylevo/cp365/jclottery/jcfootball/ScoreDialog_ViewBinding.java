/*
 * ButterKnife binding that looks up ten views of a score dialog by id, casts them and stores them
 * in the dialog's fields, then clears those fields again on unbind. The constructor must run after
 * the dialog's layout exists, because each lookup requires its view to be present. unbind may be
 * called only once.
 */
package com.sylevo.cp365.jclottery.jcfootball;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ScoreDialog_ViewBinding<T extends ScoreDialog> implements Unbinder {
    protected T target;

    public ScoreDialog_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type, and the quoted field name appears in the message so the failing binding can be
        // identified.
        target.tv_host = Utils.findRequiredViewAsType(source, R.id.dialog_score_title_tv_host, "field 'tv_host'", TextView.class);
        target.tv_guest = Utils.findRequiredViewAsType(source, R.id.dialog_score_title_tv_guest, "field 'tv_guest'", TextView.class);
        target.tv_europwin = Utils.findRequiredViewAsType(source, R.id.dialog_score_title_tv_europwin, "field 'tv_europwin'", TextView.class);
        target.tv_europdraw = Utils.findRequiredViewAsType(source, R.id.dialog_score_title_tv_europdraw, "field 'tv_europdraw'", TextView.class);
        target.tv_europlose = Utils.findRequiredViewAsType(source, R.id.dialog_score_title_tv_europlose, "field 'tv_europlose'", TextView.class);
        target.tv_europlable = Utils.findRequiredViewAsType(source, R.id.jcdialog_header_tv_europ, "field 'tv_europlable'", TextView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.include_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.img_line = Utils.findRequiredViewAsType(source, R.id.jcdialog_header_img_line, "field 'img_line'", ImageView.class);
        target.tv_letballtoptip = Utils.findRequiredViewAsType(source, R.id.dialog_jcscore_tv_letballtoptip, "field 'tv_letballtoptip'", TextView.class);
        target.tv_letballbottomtip = Utils.findRequiredViewAsType(source, R.id.dialog_jcscore_tv_letballbottomtip, "field 'tv_letballbottomtip'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_host = null;
        target.tv_guest = null;
        target.tv_europwin = null;
        target.tv_europdraw = null;
        target.tv_europlose = null;
        target.tv_europlable = null;
        target.mRecyclerview = null;
        target.img_line = null;
        target.tv_letballtoptip = null;
        target.tv_letballbottomtip = null;

        // Dropping the reference lets the dialog be garbage-collected and marks this binding as
        // spent for the check above.
        this.target = null;
    }
}
