/*
 * Placeholder lazy-load fragment whose view is a bare, empty View and whose lazyLoad does nothing.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EmptyFragment extends LazyLoadFragment {

    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(getContext());

        return view;
    }

    @Override
    protected void lazyLoad() {

    }
}
