// Stand-in for PickerView's OptionsPickerView (com.bigkoo:pickerview, not served by any
// registry).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks one row per column from the wheels of the given layout (first wheel: the first list;
 * second wheel: the second list's entry for the first wheel's row). returnData hands the picked
 * rows to the listener. Items show as their String.valueOf.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener optionsSelectListener;
    private final List<WheelView> wheels = new ArrayList<>();
    private List<List<T>> options2Items;
    private int selectOption;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        optionsSelectListener = builder.optionsSelectListener;
        outSideCancelable = builder.outSideCancelable;
        bgColor = builder.bgColor;
        selectOption = builder.selectOption;
        // The picker's whole layout comes from the resource given to setLayoutRes, with no
        // built-in fallback; the library uses its own layout, with a title bar and buttons, when
        // no custom layout is given.
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        findWheels(contentView, wheels);
        if (wheels.size() > 1) {
            wheels.get(0).setOnItemSelected(this::fillSecondWheel);
        }
        builder.customListener.customLayout(contentView);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        if (!wheels.isEmpty()) {
            wheels.get(0).setItems(texts(options1Items), selectOption);
        }
        fillSecondWheel();
    }

    public void setSelectOptions(int option1) {
        selectOption = option1;
        if (!wheels.isEmpty()) {
            wheels.get(0).setCurrentItem(option1);
            fillSecondWheel();
        }
    }

    private void fillSecondWheel() {
        if (options2Items == null || wheels.size() < 2) {
            return;
        }
        int row = wheels.get(0).getCurrentItem();
        List<T> items = row < options2Items.size() ? options2Items.get(row) : Collections.<T>emptyList();
        wheels.get(1).setItems(texts(items), 0);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(String.valueOf(item));
        }
        return texts;
    }

    /** Hands the rows now picked to the listener. */
    public void returnData() {
        int option1 = wheels.isEmpty() ? 0 : wheels.get(0).getCurrentItem();
        int option2 = wheels.size() < 2 ? 0 : wheels.get(1).getCurrentItem();
        // A third wheel is read here but nothing ever fills it, unlike the library, whose
        // setPicker also takes a third list linked to the second wheel.
        int option3 = wheels.size() < 3 ? 0 : wheels.get(2).getCurrentItem();
        // The view passed is the whole inflated content, whereas the library passes the view that
        // was clicked.
        optionsSelectListener.onOptionsSelect(option1, option2, option3, contentView);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean outSideCancelable = true;
        private int bgColor = -1;
        private int selectOption;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setBgColor(int bgColorWheel) {
            this.bgColor = bgColorWheel;
            return this;
        }

        /**
         * Colours the library's own title bar. The layout given to setLayoutRes takes its place,
         * so there is no title bar here to colour.
         */
        public Builder setTitleBgColor(int bgColorTitle) {
            return this;
        }

        public Builder setSelectOptions(int option1) {
            this.selectOption = option1;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
