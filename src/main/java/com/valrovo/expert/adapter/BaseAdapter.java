/*
 * Gives RecyclerView adapters a single data-binding row layout: every row is inflated from the one
 * layout resource passed to the constructor, whatever the view type. Subclasses fill a row by
 * implementing bindView. The pending bindings are then flushed before the row is shown.
 */
package com.valrovo.expert.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 单一布局的数据绑定适配器; subclasses fill each row in bindView.
 */
public abstract class BaseAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    @LayoutRes
    private final int layoutRes;

    public BaseAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching (false), because RecyclerView adds the row to the parent
        // itself.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindView(holder, position);
        // Applies the values set in bindView at once rather than on the next frame, so the row is
        // measured with its new content.
        holder.binding.executePendingBindings();
    }

    protected abstract void bindView(BaseViewHolder<T> holder, int position);
}
