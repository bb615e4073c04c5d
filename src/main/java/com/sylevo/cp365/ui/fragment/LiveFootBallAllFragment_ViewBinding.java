/*
 * Attaches a click handler to each of four views in LiveFootBallAllFragment's layout. All four
 * forward to the single target.onViewClicked(v), which gets the tapped view and can tell them
 * apart by it. The views are not stored on the fragment. The binding keeps them in its own fields
 * only so unbind() can detach the four listeners.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

@SuppressWarnings("unchecked")
public class LiveFootBallAllFragment_ViewBinding<T extends LiveFootBallAllFragment> extends BaseFragment_ViewBinding<T> {

    private View matchAllView;
    private View matchJingzuView;
    private View matchBeidanView;
    private View matchShengfucaiView;

    public LiveFootBallAllFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // Looked up as a plain View with no cast, because only its listener is needed. A missing
        // match_all id fails with an error naming onViewClicked.
        View view = Utils.findRequiredView(source, R.id.match_all, "method 'onViewClicked'");
        matchAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_jingzu, "method 'onViewClicked'");
        matchJingzuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_beidan, "method 'onViewClicked'");
        matchBeidanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_shengfucai, "method 'onViewClicked'");
        matchShengfucaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // No local target is taken here because no fragment fields were bound; only the four
        // listeners are removed.
        super.unbind();
        matchAllView.setOnClickListener(null);
        matchAllView = null;
        matchJingzuView.setOnClickListener(null);
        matchJingzuView = null;
        matchBeidanView.setOnClickListener(null);
        matchBeidanView = null;
        matchShengfucaiView.setOnClickListener(null);
        matchShengfucaiView = null;
    }
}
