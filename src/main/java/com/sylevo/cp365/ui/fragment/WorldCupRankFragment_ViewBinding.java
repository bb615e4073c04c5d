/*
 * Connects the year selector view of the world-cup ranking fragment to its selectYear method
 * through a debouncing listener. The view is kept in a field so unbind can detach that listener
 * after the superclass unbind.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class WorldCupRankFragment_ViewBinding<T extends WorldCupRankFragment> extends BaseFragment_ViewBinding<T> {
    private View selectYearTv;

    public WorldCupRankFragment_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.selectYearTv, "method 'selectYear'");
        selectYearTv = view;
        // The listener captures target and calls selectYear() without the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectYear();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        // Clearing the listener removes the view's only reference to the fragment created here.
        selectYearTv.setOnClickListener(null);
        selectYearTv = null;
    }
}
