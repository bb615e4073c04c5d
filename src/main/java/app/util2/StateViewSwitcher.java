/*
 * Shows exactly one of several registered views, picked from a set of named boolean flags. Each
 * flag is a BehaviorSubject that holds its latest value. observeStates joins them, asks the
 * resolver for a view key and hides every other view. Flags must be added with putState before
 * observeStates; flags added later are not observed.
 */
package app.util2;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StateViewSwitcher {
    private final StateResolver resolver;
    private final Map<String, View> views = new HashMap();
    private final Map<String, BehaviorSubject<Boolean>> subjects = new HashMap();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public interface StateResolver {
        String resolve(Map<String, Boolean> map);
    }

    public StateViewSwitcher(StateResolver resolver2) {
        this.resolver = resolver2;
    }

    private void showOnly(String key) {
        for (Map.Entry<String, View> entry : this.views.entrySet()) {
            if (entry.getValue() != null) {
                // 0 is VISIBLE and 8 is GONE. A key that matches no view hides them all.
                entry.getValue().setVisibility(entry.getKey().equals(key) ? 0 : 8);
            }
        }
    }

    /**
     * Ends the subscription made by observeStates; the flags and views stay registered.
     */
    public void dispose() {
        this.disposables.dispose();
    }

    public void putState(String key, boolean defaultValue) {
        this.subjects.put(key, BehaviorSubject.createDefault(defaultValue));
    }

    public void addView(String key, View view) {
        this.views.put(key, view);
    }

    /**
     * Unknown keys are ignored. A known key pushes the value through the combined stream.
     */
    public void setState(String key, boolean value) {
        BehaviorSubject<Boolean> s = this.subjects.get(key);
        if (s != null) {
            s.onNext(value);
        }
    }

    // Combines all state flags, lets the resolver pick a view key and shows only that view.
    public void observeStates() {
        // Every subject starts with a default value, so combineLatest emits straight away instead
        // of waiting for each flag. If no flag has been added, it emits nothing.
        Observable<String> stateChanges = Observable.combineLatest(new ArrayList(this.subjects.values()), new Function<Object[], String>() {
            @Override
            public String apply(Object[] objects) throws Exception {
                Map<String, Boolean> states = new HashMap();
                int idx = 0;
                // The values array follows the order of the values() snapshot. Mapping it back
                // through keySet() matches only while the map is unchanged, which holds as long as
                // no flag is added after this call.
                for (String key : StateViewSwitcher.this.subjects.keySet()) {
                    int idx2 = idx + 1;
                    states.put(key, (Boolean) objects[idx]);
                    idx = idx2;
                }
                return StateViewSwitcher.this.resolver.resolve(states);
            }
        });
        // Repeated keys are skipped, so views change only when the resolved key changes.
        // Visibility is set on the main thread because setState may run on another thread.
        this.disposables.add(stateChanges.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(key -> StateViewSwitcher.this.showOnly(key)));
    }
}
