/*
 * Wraps a data binding as a RecyclerView holder, using the binding's root view as the item view
 * and exposing the binding so adapters can set variables on it. The two factory methods inflate a
 * layout into a binding and wrap it.
 */
package com.valrovo.expert.databound;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用数据绑定ViewHolder
 *
 */
public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public DataBoundViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * 根据上下文和布局id创建holder
     * @param context 上下文
     * @param parent parent
     * @param layoutRes 布局id
     * @return 返回holder，创建失败则返回null
     */
    public static <T extends ViewDataBinding> DataBoundViewHolder<T> createFromContext(Context context, ViewGroup parent, @LayoutRes int layoutRes) {
        // attachToRoot is false because RecyclerView adds the item view itself, while parent only
        // supplies layout params. The inflater comes from the given context, which may differ from
        // the parent's.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, parent, false);
        if (binding == null) {
            return null;
        }
        return new DataBoundViewHolder<>(binding);
    }

    /**
     * 根据父容器和布局id创建holder
     * @param parent parent
     * @param layoutRes 布局id
     * @return 返回holder，创建失败则返回null
     */
    public static <T extends ViewDataBinding> DataBoundViewHolder<T> create(ViewGroup parent, @LayoutRes int layoutRes) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        // When inflation gives no binding, the caller gets null rather than a holder and must
        // check for it.
        if (binding == null) {
            return null;
        }
        return new DataBoundViewHolder<>(binding);
    }
}
