/*
 * Single-layout adapter: the layout id given at construction is returned for every position, so
 * all rows share one view type and subclasses only implement bindItem.
 */
package com.valrovo.expert.databound;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

/**
 * 支持一种布局的通用数据绑定适配器
 */
public abstract class DataBoundAdapter<T extends ViewDataBinding> extends BaseDataBoundAdapter<T> {

    @LayoutRes
    private final int layoutRes;

    public DataBoundAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public int getLayoutRes(int position) {
        return layoutRes;
    }
}
