// The data-binding mapper of the chat code in this tree (com.tencent.qcloud.tuikit.tuichat): it maps
// its one data-bound layout, pop_card.
package com.tencent.qcloud.tuikit.tuichat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.databinding.PopCardBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // pop_card is the only layout id handled; any other id yields null.
        if (layoutId == R.layout.pop_card) {
            // The root's tag names the layout variant: a missing tag throws RuntimeException, and
            // any tag other than "layout/pop_card_0" throws IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/pop_card_0".equals(tag)) {
                return new PopCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_card is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped; every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup from tag to layout id; any unknown tag gives 0.
        return "layout/pop_card_0".equals(tag) ? R.layout.pop_card : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No bindable variable ids are mapped, so each id gives null.
        return null;
    }
}
