/*
 * Watches the contact search box and switches the fragment's adapter between the full contact list
 * and search results built off the main thread.
 */
package com.sylevo.cp365.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A non-empty query hides the side bar and points the adapter at filteredContacts once filtered,
 * clearing it first because filterContacts only appends. Filtering runs on the io thread, and its errors are
 * dropped. An empty query restores the full list and the side bar.
 */
class SearchTextWatcher implements TextWatcher {
    final ContactFragment fragment;
    /**
     * The pending filter run. Disposing it before each new query stops an older, slower run from
     * showing its result after a newer one.
     */
    private Disposable filterDisposable;

    SearchTextWatcher(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        final String query = s.toString();
        if (!TextUtils.isEmpty(query)) {
            fragment.binding.quickSideBar.setVisibility(View.GONE);
            fragment.binding.sideBarTips.setVisibility(View.GONE);
            // Empties the list at once, so that stale rows are not shown while the filter runs.
            fragment.adapter.setDatas(new ArrayList<>());
            fragment.adapter.notifyDataSetChanged();
            if (filterDisposable != null) {
                filterDisposable.dispose();
            }
            filterDisposable = Observable
                    .fromCallable(() -> {
                        // The lock keeps two runs from clearing and filling the shared list at the
                        // same time, since a disposed run can still be executing on its io thread.
                        synchronized (fragment.filteredContacts) {
                            fragment.filteredContacts.clear();
                            return fragment.filterContacts(query);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        // Uses the shared filteredContacts field, which is the same object the
                        // callable returned as list.
                        fragment.adapter.setDatas(fragment.filteredContacts);
                        fragment.adapter.notifyDataSetChanged();
                    }, throwable -> {});
        } else {
            if (filterDisposable != null) {
                filterDisposable.dispose();
            }
            // Empty query: points the adapter back at the full list and restores the side bar,
            // with the tip left INVISIBLE until a letter is touched.
            fragment.adapter.setDatas(fragment.contacts);
            fragment.adapter.notifyDataSetChanged();
            fragment.binding.quickSideBar.setVisibility(View.VISIBLE);
            fragment.binding.sideBarTips.setVisibility(View.INVISIBLE);
        }
    }
}
