/*
 * Data-binding base for R.layout.fragment_personal_type1 that exposes five views as public fields.
 * Both inflate methods build the binding through the library's inflateInternal, and a subclass
 * supplies the views through the protected constructor.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class FragmentPersonalType1Binding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView lookMore;
    @NonNull
    public final PtrFrameLayout ptrFrameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View topLine;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it goes
     * straight to ViewDataBinding.
     */
    protected FragmentPersonalType1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, TextView lookMore, PtrFrameLayout ptrFrameLayout, RecyclerView recyclerView, View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.lookMore = lookMore;
        this.ptrFrameLayout = ptrFrameLayout;
        this.recyclerView = recyclerView;
        this.topLine = topLine;
    }

    @NonNull
    public static FragmentPersonalType1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id, root and attach flag to inflateInternal, which inflates the layout and
     * returns the binding typed to this class.
     */
    @Deprecated
    @NonNull
    public static FragmentPersonalType1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonalType1Binding>inflateInternal(inflater, R.layout.fragment_personal_type1, root, attachToRoot, component);
    }
}
