/*
 * Exposes a Toolbar as the root of a view binding, which getRoot returns from the toolbar field.
 */
package com.valrovo.expert.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class IncludeBallToolbarActionbarBinding implements ViewBinding {

    @NonNull
    private Toolbar toolbar;

    @NonNull
    @Override
    public Toolbar getRoot() {
        return toolbar;
    }

}
