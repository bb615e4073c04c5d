/*
 * A RecyclerView adapter base that inflates each row as a data-binding layout and keeps binding
 * updates in step with RecyclerView. getItemViewType passes the subclass's layout id to
 * RecyclerView, which hands it back to onCreateViewHolder as the layout to inflate. Each new
 * holder gets a rebind callback that uses the RecyclerView stored by the attach and detach hooks.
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
 * 通用的基础数据绑定适配器
 *
 */
public abstract class BaseDataBoundAdapter<T extends ViewDataBinding> extends
        RecyclerView.Adapter<DataBoundViewHolder<T>> {

    private static final Object LOCK = new Object();
    @Nullable
    private RecyclerView recyclerView;

    /**
     * 根据index返回item的布局id
     *
     * @param index 数据源索引
     * @return 布局id
     */
    @LayoutRes
    public abstract int getLayoutRes(int index);

    /**
     * 设置数据绑定
     *
     * @param holder view holder
     * @param index  数据源索引
     */
    protected abstract void bindItem(DataBoundViewHolder<T> holder, int index);

    /**
     * bindItem sets the binding's variables, then executePendingBindings applies them at once, so
     * the row is measured with this item's data rather than the previous one's.
     */
    @Override
    public final void onBindViewHolder(DataBoundViewHolder<T> holder, int position) {
        bindItem(holder, position);
        holder.binding.executePendingBindings();
    }

    @Override
    @CallSuper
    public DataBoundViewHolder<T> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DataBoundViewHolder<T> holder = DataBoundViewHolder.create(viewGroup, viewType);
        // Routes later changes to this binding's data through the callback below instead of
        // letting them apply on their own.
        holder.binding.addOnRebindCallback(rebindCallback);
        return holder;
    }

    /**
     * The layout id doubles as the view type, so holders are pooled per layout.
     */
    @Override
    public final int getItemViewType(int index) {
        return getLayoutRes(index);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    private final OnRebindCallback rebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            // notifyItemChanged is not allowed while RecyclerView computes a layout, so here and
            // when detached the binding applies its changes itself.
            if (recyclerView == null || recyclerView.isComputingLayout()) {
                return true;
            }
            int childAdapterPosition = recyclerView.getChildAdapterPosition(binding.getRoot());
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return true;
            }
            // Returning false cancels the binding's own rebind; the change reaches the view when
            // RecyclerView calls onBindViewHolder for that position.
            notifyItemChanged(childAdapterPosition);
            return false;
        }
    };

}
