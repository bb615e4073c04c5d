/*
 * Connects three views of the world-cup match fragment to its last, next and lunci methods, each
 * through a debouncing click listener. No view fields of the fragment are set. The three views are
 * stored in this binding so that unbind can detach their listeners after the superclass unbind has
 * run.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class WorldCupMatchFragment_ViewBinding<T extends WorldCupMatchFragment> extends BaseFragment_ViewBinding<T> {
    private View lastTv;
    private View nextTv;
    private View lunciTv;

    public WorldCupMatchFragment_ViewBinding(T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.last_tv, "method 'last'");
        lastTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The handler takes no arguments, so the clicked view is not passed on. Each view
                // has its own dedicated method.
                target.last();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_tv, "method 'next'");
        nextTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.lunci_tv, "method 'lunci'");
        lunciTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.lunci();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        // Each listener is cleared before its field is set to null. Only the listener holds the
        // captured target, so clearing it releases the fragment from the view. Unbind expects a
        // single call, since these fields are null afterwards.
        lastTv.setOnClickListener(null);
        lastTv = null;
        nextTv.setOnClickListener(null);
        nextTv = null;
        lunciTv.setOnClickListener(null);
        lunciTv = null;
    }
}
