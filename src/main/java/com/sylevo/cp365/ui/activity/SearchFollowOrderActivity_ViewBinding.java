/*
 * Binds SearchFollowOrderActivity's search box, history list and search button to its fields, and
 * sends debounced clicks on the button to searchClick. unbind() clears the three fields, then
 * removes the button's listener through the stored searchView.
 */
package com.sylevo.cp365.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class SearchFollowOrderActivity_ViewBinding<T extends SearchFollowOrderActivity> extends BaseActivity_ViewBinding<T> {

    private View searchView;

    public SearchFollowOrderActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.recycler_history = Utils.findRequiredViewAsType(source, R.id.search_recyclerview_history, "field 'recycler_history'", RecyclerView.class);
        // The button is found once and then cast, so the same View can be kept in searchView for
        // unbind() to detach its listener. A missing id throws, with the description naming both
        // the field and the method.
        View view = Utils.findRequiredView(source, R.id.searchfollow_tv_search, "field 'tv_search' and method 'searchClick'");
        target.tv_search = Utils.castView(view, R.id.searchfollow_tv_search, "field 'tv_search'", TextView.class);
        this.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.mSearchEdit = null;
        target.recycler_history = null;
        target.tv_search = null;

        this.searchView.setOnClickListener(null);
        this.searchView = null;
    }
}
