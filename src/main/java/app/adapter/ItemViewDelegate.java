/*
 * Contract for one row type: its layout, matching rule and binding.
 */
package app.adapter;

import com.lxj.easyadapter.ViewHolder;

public interface ItemViewDelegate<T> {
    int getLayoutId();

    void convert(ViewHolder holder, T t, int i);

    boolean isForViewType(T t, int i);
}
