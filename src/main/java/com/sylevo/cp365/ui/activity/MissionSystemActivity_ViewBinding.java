/*
 * Binds the two counter TextViews and the RecyclerView into the activity's fields. It also wires
 * the back button to the activity's back method through a debouncing listener. unbind clears the
 * fields, detaches that listener and drops the stored view.
 */
package com.sylevo.cp365.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class MissionSystemActivity_ViewBinding<T extends MissionSystemActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept as a field so unbind can detach the click listener it was given.
     */
    private View backView;

    public MissionSystemActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mObtainByToday = Utils.findRequiredViewAsType(source, R.id.obtain_by_today, "field 'mObtainByToday'", TextView.class);
        target.mObtainByTotal = Utils.findRequiredViewAsType(source, R.id.obtain_by_total, "field 'mObtainByTotal'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        backView = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
        // The ButterKnife debouncing listener drops a repeated click that arrives before the first
        // one is handled, so back() doesn't run twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mObtainByToday = null;
        target.mObtainByTotal = null;
        target.mRecyclerView = null;

        // Removing the listener releases the anonymous class's reference to the target activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
