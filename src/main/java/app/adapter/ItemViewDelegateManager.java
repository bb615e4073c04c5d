/*
 * Picks a row delegate for each list item and binds through it. Each added delegate gets the view
 * type equal to the count at the time it was added, so types run 0, 1, 2 in order. getItemViewType
 * searches from the newest delegate down, but convert searches from the oldest up.
 */
package app.adapter;

import androidx.collection.SparseArrayCompat;

import com.lxj.easyadapter.ViewHolder;

public class ItemViewDelegateManager<T> {
    SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat();

    public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
        // The key is taken before the null check, so a null delegate is skipped and the next
        // delegate reuses the same number.
        int viewType = this.delegates.size();
        if (delegate != null) {
            this.delegates.put(viewType, delegate);
        }
        return this;
    }

    public int getItemViewType(T item, int position) {
        // Newest first, so a later delegate whose rule also matches wins the view type.
        for (int i = this.delegates.size() - 1; i >= 0; i--) {
            if (this.delegates.valueAt(i).isForViewType(item, position)) {
                return this.delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public void convert(ViewHolder holder, T item, int position) {
        int delegatesCount = this.delegates.size();
        // Oldest first: if two delegates match one item, the view type comes from the newer one
        // while binding uses the older one.
        for (int i = 0; i < delegatesCount; i++) {
            ItemViewDelegate<T> delegate = this.delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate getDelegate(int viewType) {
        return this.delegates.get(viewType);
    }

    public int getDelegateCount() {
        return this.delegates.size();
    }
}
