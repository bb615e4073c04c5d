/*
 * ButterKnife binder for WidgetDialog2 that looks up the dialog_title TextView in the source view.
 * unbind checks target first and throws IllegalStateException when the bindings are already
 * cleared.
 */
package com.sylevo.cp365.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class WidgetDialog2_ViewBinding<T extends WidgetDialog2> implements Unbinder {
    protected T target;

    public WidgetDialog2_ViewBinding(T target, View source) {
        Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
