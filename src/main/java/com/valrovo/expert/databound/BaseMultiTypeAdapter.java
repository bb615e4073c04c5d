/*
 * A multi-layout RecyclerView adapter over untyped ViewDataBinding holders that works like the
 * typed base adapter. The layout id returned per position is the view type, onCreateViewHolder
 * inflates that id and attaches a rebind callback, and onBindViewHolder runs bindItem and then
 * flushes the bindings at once. The RecyclerView reference kept by the attach and detach hooks
 * lets the callback route later data changes through notifyItemChanged.
 */
package com.valrovo.expert.databound;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 多类型适配器
 */
public abstract class BaseMultiTypeAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ViewDataBinding>> {

    private static final Object LOCK = new Object();

    /**
     * 根据position返回item的布局id
     *
     * @param position 数据源position
     * @return 布局id
     */
    @LayoutRes
    public abstract int getLayoutRes(int position);

    /**
     * 设置数据绑定
     *
     * @param holder       view holder
     * @param position 数据源position
     */
    protected abstract void bindItem(DataBoundViewHolder<ViewDataBinding> holder, int position);

    @Override
    public final void onBindViewHolder(DataBoundViewHolder<ViewDataBinding> holder, int position) {
        bindItem(holder, position);
        ViewDataBinding binding = holder.binding;
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    @CallSuper
    public DataBoundViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create returns null when inflation gives no binding; that null goes back to RecyclerView
        // unchanged and no callback is registered.
        DataBoundViewHolder<ViewDataBinding> db = DataBoundViewHolder.create(viewGroup, viewType);
        if (db != null && db.binding != null) {
            db.binding.addOnRebindCallback(rebindCallback);
        }
        return db;
    }

    @Override
    public final int getItemViewType(int position) {
        return getLayoutRes(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Nullable
    private RecyclerView recyclerView;

    private final OnRebindCallback rebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            // While detached or mid-layout, returning true lets the binding update the view
            // directly, because notifying is not allowed during layout.
            if (recyclerView == null || recyclerView.isComputingLayout()) {
                return true;
            }
            int childAdapterPosition = recyclerView.getChildAdapterPosition(binding.getRoot());
            // A view that is not yet laid out or is already removed has no adapter position, so it
            // also updates directly.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return true;
            }
            // Returning false cancels this rebind; RecyclerView then calls onBindViewHolder for
            // the position, which reruns bindItem.
            notifyItemChanged(childAdapterPosition);
            return false;
        }
    };
}
