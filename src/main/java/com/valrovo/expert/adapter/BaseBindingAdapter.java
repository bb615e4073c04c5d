/*
 * Gives RecyclerView adapters a single data-binding row layout: every row comes from the one
 * layout given to the constructor. Each bind calls three empty hooks in a fixed order, bindItem,
 * then onBindItem, then convert. A subclass overrides the hook it uses, and if it overrides
 * several, all of them run in that order. Pending bindings are then executed.
 */
package com.valrovo.expert.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 单一布局的数据绑定适配器. Subclasses fill a row in one of bindItem, onBindItem or convert
 * (whichever they override; the others stay empty).
 */
public abstract class BaseBindingAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<T>> {
    @LayoutRes
    private final int layoutRes;

    public BaseBindingAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public BindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached to the parent, since RecyclerView attaches it itself.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
        // All three hooks run on every bind, so a later hook can overwrite what an earlier one set
        // on the same binding.
        bindItem(holder, position);
        onBindItem(holder, position);
        convert(holder, position);
        // Flushes the values the hooks set, so the row shows and measures them now instead of on
        // the next frame.
        holder.binding.executePendingBindings();
    }

    protected void bindItem(BindingViewHolder<T> holder, int position) {
    }

    protected void onBindItem(BindingViewHolder<T> holder, int position) {
    }

    protected void convert(BindingViewHolder<T> holder, int position) {
    }
}
